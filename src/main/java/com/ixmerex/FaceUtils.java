/*
 * Wraps a remote face-recognition service for the logged-in user. Each public method builds a
 * fresh Youtu client with fixed credentials and endpoint, passes the bitmap and/or the current uid
 * read through SharedUtils, and returns the service's JSONObject reply unchanged. A caught
 * exception is printed and the method returns null, so callers must null-check. DetectFace,
 * Delperson and GetInfo catch every Exception, while the rest catch only the listed checked ones,
 * so a runtime exception escapes from those. The uid and the cached user JSON come from Ikeawell's
 * login chain, so Ikeawell.init must have run first.
 */
package com.ixmerex;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixmerex.model.HouseAddress;
import com.ixmerex.model.UserDetailBean;
import com.ixmerex.util.SharedUtils;
import com.ixmerex.util.log.YLog;
import com.ixmerex.youtu.Youtu;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceUtils {
	/**
	 * Created lazily on the first getInstance call and then reused; the class holds no other
	 * state.
	 */
	private static FaceUtils mInstance;

	public static FaceUtils getInstance() {
		if (mInstance == null) {
			mInstance = new FaceUtils();
		}

		return mInstance;
	}

	public JSONObject NewPerson(Bitmap bitmap) {
		try {
			Youtu facetest = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID",
					"YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
			// Registers the bitmap as a new person whose id is the current uid, placed in every
			// group that getGroupId derives from the user's houses.
			return facetest.NewPerson(bitmap,SharedUtils.getUid(Ikeawell.getContext()),
					getGroupId());
		} catch (KeyManagementException | NoSuchAlgorithmException | IOException | JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 检测图片中包含的人脸，返回位置和属性信息
	 * 
	 * @param bitmap
	 *            图片
	 * @return JSONObject
	 */
	public JSONObject DetectFace(Bitmap bitmap) {
		try {
			Youtu facetest = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID",
					"YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
			return facetest.DetectFace(bitmap, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 将图片与当前用户对应的person进行人脸验证
	 * 
	 * @param bitmap
	 *            图片
	 * @return JSONObject
	 */
	public JSONObject FaceVerify(Bitmap bitmap) {
		try {
			Youtu facetest = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID",
					"YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
			// Compares the bitmap against the person stored under the current uid, so NewPerson
			// must have enrolled that uid first.
			return facetest.FaceVerify(bitmap, SharedUtils.getUid(Ikeawell.getContext()));
		} catch (KeyManagementException | NoSuchAlgorithmException | IOException | JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 将图片插入当前用户对应的已存在的person
	 * 
	 * @param bitmap
	 *            图片
	 * @return JSONObject
	 */

	public JSONObject AddFace(Bitmap bitmap) {
		try {
			Youtu facetest = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID",
					"YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
			// Adds the face to the existing person keyed by the current uid rather than creating
			// one.
			return facetest.AddFace(SharedUtils.getUid(Ikeawell.getContext()), bitmap);
		} catch (KeyManagementException | NoSuchAlgorithmException | IOException | JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	public JSONObject Delperson() {

		try {
			Youtu facetest = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID",
					"YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
			return facetest.DelPerson(SharedUtils.getUid(Ikeawell.getContext()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public JSONObject GetInfo() {

		try {
			Youtu facetest = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID",
					"YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
			return facetest.GetInfo(SharedUtils.getUid(Ikeawell.getContext()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Collects group ids from the cached user JSON: for each house, in list order, its danyuanId
	 * then its xiaoquId, each added only once. For example, houses (danyuan 3, xiaoqu 7) and
	 * (danyuan 4, xiaoqu 7) give ["3", "7", "4"]. If nothing is cached or there are no houses, the
	 * result is an empty list, not null.
	 */
	private List<String> getGroupId() {
		List<String> groupIds = new ArrayList<String>();
		String userInfo = SharedUtils.getUserDetailInfo(Ikeawell.getContext());
		YLog.writeLog("load data from local");
		if (!TextUtils.isEmpty(userInfo)) {
			UserDetailBean userBean = new UserDetailBean();
			userBean = new Gson().fromJson(userInfo, UserDetailBean.class);
			if (userBean != null) {
				List<HouseAddress> houseAddressesArray = userBean.getHouse();
				if (houseAddressesArray != null && houseAddressesArray.size() > 0) {
					for (int i = 0; i < houseAddressesArray.size(); i++) {
						HouseAddress addressInfor = houseAddressesArray.get(i);
						if (addressInfor != null) {
							// Both ids are compared as text, so a danyuanId and a xiaoquId with
							// the same value collapse into one entry.
							String danyuanId = String.valueOf(addressInfor.getDanyuanId());
							String xiaoquId = String.valueOf(addressInfor.getXiaoquId());
							if (!groupIds.contains(danyuanId)) {
								groupIds.add(danyuanId);
							}
							
							if(!groupIds.contains(xiaoquId)){
								groupIds.add(xiaoquId);
							}
						}
					}

				}

			}
		}

		YLog.writeLog("getGroupId:"+groupIds);
		return groupIds;
	}

}
