/*
 * Entry point of the SDK. init logs in, saves the uid and token, fetches the user profile, caches
 * its raw JSON, builds static door and house lookup maps, logs into the push service when push
 * settings are present, and uploads device info. IkeawellCallBack.onFinish reports the end of that
 * chain: true only when the device upload answers ret "0", and false from any failing step. All
 * state is static and is shared by the singleton: the context, the listener and both maps. The
 * find methods read the maps, while getHouse, findHouseId and joinSendBleContent re-parse the
 * cached JSON on each call.
 */
package com.ixmerex;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixmerex.model.DoorInfoBean;
import com.ixmerex.model.HouseAddress;
import com.ixmerex.model.PushInfo;
import com.ixmerex.model.UserDetailBean;
import com.ixmerex.util.CommonUtil;
import com.ixmerex.util.ConstantUtil;
import com.ixmerex.util.DeviceHelper;
import com.ixmerex.util.SharedUtils;
import com.ixmerex.util.http.HttpUtil;
import com.ixmerex.util.http.IxmerexRequestListener;
import com.ixmerex.util.log.YLog;
import com.ixmerex.util.yjpush.PushServiceInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入口
 */
public class Ikeawell {

	/**
	 * Set by init. Until then getContext returns null, which FaceUtils and every SharedUtils call
	 * here depend on.
	 */
	private static Context mContext;
	private static UserDetailBean userBean;
	/**
	 * Read inside each asynchronous callback, so it must be set before the responses arrive; when
	 * null, outcomes are only logged.
	 */
	public static IkeawellCallBack mListener;
	/**
	 * House id as text (String.valueOf of getHouseId) mapped to the house. It is rebuilt by
	 * initHouseData and emptied by logout.
	 */
	private static Map<String, HouseAddress> mHouseinforMap = new HashMap<String, HouseAddress>();
	/**
	 * Door id mapped to the door's details, rebuilt by initDoorInfo.
	 */
	private static Map<String, DoorInfoBean> mDoorinfoMap = new HashMap<String, DoorInfoBean>();

	private static Ikeawell mInstance = null;

	public static void setIkeawellListener(IkeawellCallBack mListener) {
		Ikeawell.mListener = mListener;
	}

	private Ikeawell() {

	}

	public static Ikeawell getInstance() {
		if (mInstance == null) {
			mInstance = new Ikeawell();
		}
		return mInstance;
	}

	/**
	 * Delegates to the three-argument init with a fixed password string.
	 */
	public void init(final Context context, final String userName) {

		Ikeawell.getInstance().init(context, userName, "12345678");
	}

	/**
	 * 通过图片名获取图片全路径
	 * 
	 * @param names
	 * @return
	 */
	public String getImagUrl(String names) {
		// Appends the file name as the fileName query parameter to the business host.
		String IMG_URL = ConstantUtil.SERVER_IP_BUSINESS
				+ "/ikeawell_door/getObj?fileName=" + names;

		return IMG_URL;
	}

	/*
	 * 获取context
	 */
	public static Context getContext() {
		return Ikeawell.mContext;
	}

	/*
	 * 设置请求服务器地址
	 */
	public static void resetServerAddress(String ip, String port) {
		boolean isValidateIp = CommonUtil.isValidateIp(ip);
		boolean isNumeric = CommonUtil.isNumeric(port);
		if (isValidateIp && isNumeric) {
			String address = "http://" + ip + ":" + port;
			ConstantUtil.resetSERVER_IP_BUSINESS(address);
			ConstantUtil.restSERVER_IP_SSO(address);
		}

	}
	/*
	 * 修改log日志的写入目录
	 */
	public static void resetLogPath(String yolooPath){
		// The log path switches only to a path that already exists; any exception is swallowed,
		// leaving the old path in place.
		try {
			File file = new File(yolooPath);
			if (file.exists()) {   
				ConstantUtil.resetLogPath(yolooPath);
			}
		} catch (Exception e) {
		
		}
		
	}

	public String getPwd() {
		return SharedUtils.getPwd(getContext());
	}

	/**
	 * 登录，成功后获取用户信息（包含推送）
	 * 
	 * @param context
	 * @param userName
	 * @param pwd
	 */
	public void init(final Context context, final String userName,
			final String pwd) {
		// Stored before the request so that the callbacks and getContext can see the context.
		mContext = context;
		Map<String, String> postparams = new HashMap<String, String>();
		postparams.put("cellphone", userName);
		postparams.put("password", pwd);
		postparams.put("type", "0");
		postparams.put("method", "login");
		HttpUtil.httpRequest(0, context, ConstantUtil.SERVER_IP_SSO
				+ "/insurekeeper_sso/user.do", postparams,
				new IxmerexRequestListener() {

					@Override
					public void onSuccess(int tag, String content, String url) {
						YLog.writeLog("onSuccess:URL_LOGIN");
						parseData(content);
					}

					@Override
					public void onFail(final int tag, final String msg, String url) {
						YLog.writeLog("onFail:URL_LOGIN" + msg);
						if (mListener != null) {
							mListener.onFinish(false, msg);
						}

					}

					private void parseData(final String content) {
						try {
							final JSONObject jsonObject = new JSONObject(
									content);
							 // ret is read as an int here. Any non-zero value, -1 included,
							 // reports the server message through onFinish(false, ...).
							 int ret = jsonObject.getInt("ret");
							String message = jsonObject.getString("message");
							if (ret == 0) {// 登录成功
								JSONObject body = jsonObject
										.getJSONObject("body");
								String uid = body.getString("uid");
								String token = body.getString("token");
								// The uid and token are persisted before the next step, because
								// the user-info request, the device upload and FaceUtils all read
								// them back from SharedUtils.
								SharedUtils.setUid(context, uid);
								SharedUtils.setToken(context, token);
								getUserInfoFromServer(uid, token);
							} else {
								if (ret == -1) {
									if (mListener != null) {
										mListener.onFinish(false, message);
									}
								} else if (mListener != null) {
									mListener.onFinish(false, message);
								}
							}

						} catch (Exception e) {

							// A malformed reply or a missing ret, message, body, uid or token
							// field lands here and ends the chain with the exception text.
							e.printStackTrace();
							if (mListener != null) {
								mListener.onFinish(false, e.getMessage());
							}

						}

					}
				}, 0);

	}

	/**
	 * 包括 个人信息、推送信息、门锁信息、设备信息
	 * 
	 * @param uid
	 * @param token
	 */

	private void getUserInfoFromServer(final String uid, final String token) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("token", token);
		YLog.writeLog("获取个人信息：开始");
		HttpUtil.httpRequest(0, mContext,
				ConstantUtil.SERVER_IP_BUSINESS
						+ "/insurekeeper_enterprise/user/customer/get_user_info", params,
				new IxmerexRequestListener() {

					@Override
					public void onSuccess(int tag, String content, String url) {
						YLog.writeLog("onSuccess:USER_INFO");
						parsePersonInfo(content);
					}

					@Override
					public void onFail(final int tag, final String msg, String url) {
						YLog.writeLog("onFail:USER_INFO" + msg);
						if (mListener != null) {
							mListener.onFinish(false, msg);
						}

					}

					private void parsePersonInfo(final String content) {
						try {
							final JSONObject jsonObject = new JSONObject(
									content);
							YLog.writeLog("用户信息 json:" + content);
							// ret is compared as text here, unlike the int read at login.
							final String ret = jsonObject.getString("ret");
							if ("0".equals(ret)) {
								String body = jsonObject.getString("body");
								// An empty body ends the chain without any callback, and so does a
								// ret other than "0" or "-1".
								if (!TextUtils.isEmpty(body)) {
									// The raw JSON is cached before parsing so that getUserBean,
									// getHouse and FaceUtils.getGroupId can re-parse it later.
									SharedUtils.setUserDetailInfo(mContext,
											body);
									// 解析数据
									getUserInfoFromLocal(body);

								}
							} else if ("-1".equals(ret)) {
								YLog.writeLog("ret=-1 :"
										+ jsonObject.getString("message"));
								if (mListener != null) {
									mListener
											.onFinish(
													false,
													jsonObject
															.getString("message"));
								}
							}
						} catch (final JSONException e) {
							e.printStackTrace();
							if (mListener != null) {
								mListener.onFinish(false, e.getMessage());
							}
						}

					}
				}, 0);

	}

	/**
	 * 刷新用户数据
	 * 
	 * @param context
	 * @param requestUserCallBack
	 */
	public void refreshUserInfoFromServer(final Context context,
			final RequestUserCallBack requestUserCallBack) {
		// Reuses the uid and token saved by a previous login, so init must have succeeded first.
		// It refreshes only the cached JSON: it does not rebuild the maps, log into push or upload
		// device info, and it reports through requestUserCallBack rather than mListener.
		String uid = SharedUtils.getUid(context);
		String token = SharedUtils.getToken(context);
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("token", token);

		HttpUtil.httpRequest(0, context,
				ConstantUtil.SERVER_IP_BUSINESS
						+ "/insurekeeper_enterprise/user/customer/get_user_info", params,
				new IxmerexRequestListener() {

					@Override
					public void onSuccess(int tag, String content, String url) {
						YLog.writeLog("onSuccess:USER_INFO");
						parsePersonInfo(content);
					}

					@Override
					public void onFail(final int tag, final String msg, String url) {
						YLog.writeLog("onFail:USER_INFO" + msg);
						if (requestUserCallBack != null) {
							requestUserCallBack.onFail(msg);
						}

					}

					private void parsePersonInfo(final String content) {
						try {
							final JSONObject jsonObject = new JSONObject(
									content);
							YLog.writeLog("用户信息 json:" + content);
							final String ret = jsonObject.getString("ret");
							if ("0".equals(ret)) {
								String body = jsonObject.getString("body");
								if (!TextUtils.isEmpty(body)) {
									SharedUtils.setUserDetailInfo(context,
											body);
									if (requestUserCallBack != null) {
										requestUserCallBack.onSuccess();
									}

								} else if (requestUserCallBack != null) {
									requestUserCallBack.onFail(jsonObject
											.optString("message"));
								}
							} else if ("-1".equals(ret)) {
								YLog.writeLog("ret=-1 :"
										+ jsonObject.getString("message"));
								if (requestUserCallBack != null) {
									requestUserCallBack.onFail(jsonObject
											.getString("message"));
								}
							}
						} catch (final JSONException e) {
							e.printStackTrace();
							if (requestUserCallBack != null) {
								requestUserCallBack.onFail(e.getMessage());
							}
						}

					}
				}, 0);

	}

	/*
	 * 从json解析中得到各信息，包括设备推送、门锁、成员家庭信息
	 */
	private void getUserInfoFromLocal(String userDetailStr) {
		// Order matters: the door map is filled before the house map, and the push login runs
		// before the device upload, whose reply fires the final onFinish.
		if (!TextUtils.isEmpty(userDetailStr)) {
			UserDetailBean userBean = new UserDetailBean();
			userBean = new Gson().fromJson(userDetailStr, UserDetailBean.class);
			if (userBean == null) {
				return;
			}
			YLog.writeLog("UserDetailBean:" + userBean.toString());
			// Kept in the static field as well as being returned through the maps built below.
			Ikeawell.userBean = userBean;
			PushInfo pushInfo = userBean.getMconnServer();
			if (pushInfo != null) {
				YLog.writeLog("pushInfo:" + pushInfo.toString());
			}
			initDoorInfo(userBean.getDoor());
			initHouseData(userBean.getHouse());
			// 登录推送
			if (pushInfo != null) {
				// The current uid is used as the push login name, with a fixed password.
				initIxmerexPush(SharedUtils.getUid(mContext), "123456", pushInfo.getIp(), pushInfo.getPort());
			}
			// 发送设备信息
			uploadDeviceInfo();

		}

	}

	/*
	 * 登录宜家推送
	 */
	private void initIxmerexPush(String name, String password, String ip,
			String port) {
		YLog.writeLog("宜家推送：登录参数->(" + name + "," + ip + "," + port + ")");
		Bundle bundle = new Bundle();
		bundle.putString("name", name);
		bundle.putString("password", password);
		bundle.putString("ip", ip);
		bundle.putString("port", port);
		PushServiceInterface.getInstance().login(bundle, mContext,
				"com.ixmerex");
	}

	/*
	 * 发送设备信息
	 */
	private synchronized void uploadDeviceInfo() {
		String signature = SharedUtils.getSignature(mContext);
		String signatureNumber = "";
		// null, the literal text "null" and "" are all treated as having no signature and sent as
		// "".
		if (signature != null && !"null".equals(signature)
				&& !"".equals(signature)) {
			signatureNumber = signature;
		}

		String Brand = DeviceHelper.getPhoneBrand();
		String model1 = DeviceHelper.getPhoneModel();
		String RELEASE = DeviceHelper.getPhoneOSVersion();
		float density = DeviceHelper.getScreen_density(mContext);
		String tel = DeviceHelper.getDeviceId(mContext);
		String versionName = CommonUtil.getVersionName(mContext);
		String deviceToken = SharedUtils.getDeviceToken(mContext);
		String deviceToken_XG = SharedUtils.getDeviceToken_XINGE(mContext);
		YLog.writeLog(" BRAND" + Brand + " model" + model1 + " RELEASE"
				+ RELEASE + " density" + density + " tel" + tel
				+ "deviceToken is " + deviceToken);
		String deviceToken_fin = "";
		// If either token is present, both are sent in the form "2:<XINGE token>,6:<other token>".
		// For example, XINGE token "abc" and an empty other token give "2:abc,6:".
		if (TextUtils.isEmpty(deviceToken) && TextUtils.isEmpty(deviceToken_XG)) {
			deviceToken_fin = "";

		} else {
			deviceToken_fin = "2:" + deviceToken_XG + ",6:" + deviceToken;
		}
		final Map<String, String> params = new HashMap<String, String>();
		params.put("uid", SharedUtils.getUid(mContext));
		params.put("token", SharedUtils.getToken(mContext));
		params.put("signature", signatureNumber);
		params.put("brand", Brand);
		params.put("model", model1);
		params.put("OS", "A");
		params.put("OSVersion", RELEASE);
		params.put("resolution", String.valueOf(density));
		params.put("UQID", tel);
		params.put("appVersion", versionName);
		params.put("appType", "yezhu");
		params.put("deviceToken", deviceToken_fin);
		YLog.writeLog("上传设备信息：开始");
		HttpUtil.httpRequest(0, mContext,
				ConstantUtil.getBussinessHost()
						+ "/insurekeeper_enterprise/user/customer/submit_device_info", params,
				new IxmerexRequestListener() {

					@Override
					public void onSuccess(int tag, String content, String url) {
						YLog.writeLog("上传设备信息：结束");
						try {
							JSONObject jsonObject = new JSONObject(content);
							String ret = jsonObject.getString("ret");
							if ("0".equals(ret)) {
								JSONObject object = jsonObject
										.getJSONObject("body");
								String signatureNumber = object
										.getString("signature");
								if (!TextUtils.isEmpty(signatureNumber)) {
									SharedUtils.setSignatureNumber(mContext,
											signatureNumber);
								}
								if (mListener != null) {
									// The only place where the login chain reports success.
									mListener.onFinish(true, "");
								}

							} else {// 上传失败
								if (mListener != null) {
									mListener.onFinish(false,
											"upload device fail");
								}

							}
						} catch (Exception e) {
							e.printStackTrace();
							if (mListener != null) {
								mListener.onFinish(false, e.getMessage());
							}
						}

					}

					@Override
					public void onFail(final int tag, final String msg, String url) {
						if (mListener != null) {
							mListener.onFinish(false, msg);
						}

					}

				}, 0);

	}

	/*
	 * 获取User信息bean
	 */
	private UserDetailBean getUserBean() {
		// Re-parses the cached JSON on every call and refreshes the static userBean. It returns
		// null when nothing is cached or the parse yields null.
		UserDetailBean userBean = new UserDetailBean();
		String userDetailStr = SharedUtils.getUserDetailInfo(mContext);
		YLog.writeLog("从本地解析用户信息");
		if (!TextUtils.isEmpty(userDetailStr)) {
			userBean = new UserDetailBean();
			userBean = new Gson().fromJson(userDetailStr, UserDetailBean.class);
			if (userBean == null) {
				return null;
			} else {
				Ikeawell.userBean = userBean;
				return userBean;
			}
		}

		return null;
	}

	/**
	 * @param userBean
	 */
	public void setUserBean(UserDetailBean userBean) {
		// Replaces only the static field; neither the maps nor the cached JSON change.
		Ikeawell.userBean = userBean;
	}

	/*
	 * 获取house信息bean
	 */
	public List<HouseAddress> getHouse() {
		// Parses the cached JSON fresh each time and leaves the maps untouched. It returns null
		// when nothing is cached or the user has no houses.
		UserDetailBean userBean = new UserDetailBean();
		List<HouseAddress> houseAddresses = null;
		String userDetailStr = SharedUtils.getUserDetailInfo(mContext);
		YLog.writeLog("从本地解析用户信息");
		if (!TextUtils.isEmpty(userDetailStr)) {
			userBean = new UserDetailBean();
			userBean = new Gson().fromJson(userDetailStr, UserDetailBean.class);
			if (userBean == null) {
				return null;
			} else {
				houseAddresses = userBean.getHouse();
				return houseAddresses;
			}
		}

		return houseAddresses;
	}

	public void realse() {
		if (PushServiceInterface.getInstance() != null) {
			PushServiceInterface.getInstance().releaseService();
		}
	}

	/**
	 * 通过houseId获取对应的门禁信息
	 * 
	 * @param houseId
	 *            houseId
	 */
	public List<DoorInfoBean> getDoorByHouseId(String houseId) {
		if (TextUtils.isEmpty(houseId)) {
			return null;
		}
		UserDetailBean userBean = getUserBean();
		if (userBean != null) {
			initDoorInfo(userBean.getDoor());
			initHouseData(userBean.getHouse());
			if (mHouseinforMap != null) {
				HouseAddress houseAddress = mHouseinforMap.get(houseId);
				if (houseAddress != null) {

					List<String> doorIdList = houseAddress.getDids();
					if (houseAddress != null && doorIdList != null
							&& doorIdList.size() > 0 && mDoorinfoMap != null) {
						List<DoorInfoBean> doorinfoList = new ArrayList<DoorInfoBean>(
								doorIdList.size());
						for (String doorId : doorIdList) {
							DoorInfoBean doorinfo = mDoorinfoMap.get(doorId);
							if (doorinfo != null) {
								doorinfoList.add(doorinfo);
							}

						}
						return doorinfoList;
					}
				}
			}

		}
		return null;

	}

	/*
	 * 初始化所属房间
	 */
	private void initHouseData(List<HouseAddress> houserAddressList) {
		// Cleared first so that houses no longer in the data disappear; a null list leaves the map
		// empty. If two houses share an id, the later one wins.
		mHouseinforMap.clear();
		if (houserAddressList == null) {
			return;
		}
		for (int i = 0; i < houserAddressList.size(); i++) {
			mHouseinforMap.put(String.valueOf(houserAddressList.get(i)
					.getHouseId()), houserAddressList.get(i));

		}
	}

	/*
	 * 初始化设备信息
	 */
	private void initDoorInfo(List<DoorInfoBean> doorInfoList) {
		// Besides the map, each door's video id is persisted under its door id, where
		// sendYunXinMessage looks it up.
		mDoorinfoMap.clear();
		if (doorInfoList == null) {
			return;
		}
		for (int i = 0; i < doorInfoList.size(); i++) {
			mDoorinfoMap
					.put(doorInfoList.get(i).getDoorId(), doorInfoList.get(i));
			SharedUtils.setDoorVideoId(getContext(), doorInfoList.get(i)
					.getDoorId(), doorInfoList.get(i).getVideoId());
		}
	}

	/*
	 * 根据houseId获取开锁密码
	 */
	public String findPwd(String houseId) {
		// Reads only the in-memory map, so it returns null until the login chain or
		// getDoorByHouseId has filled it.
		String password = null;
		if (mHouseinforMap != null) {
			HouseAddress houseinfor = mHouseinforMap.get(houseId);
			if (houseinfor != null) {
				password = houseinfor.getOpenPassword();
			}
		}
		return password;

	}

	/*
	 * 根据doorId 获取设备名称
	 */
	public String findDoorName(String doorId) {
		String doorName = null;
		if (mDoorinfoMap != null) {
			DoorInfoBean doorInfor = mDoorinfoMap.get(doorId);
			if (doorInfor != null) {
				doorName = doorInfor.getDoorName();
			}
		}
		return doorName;
	}

	/*
	 * 根据doorId 获取设备蓝牙名称
	 */

	public String findBleName(String doorId) {
		String bleName = null;
		if (mDoorinfoMap != null) {
			DoorInfoBean doorInfor = mDoorinfoMap.get(doorId);
			if (doorInfor != null) {
				bleName = mDoorinfoMap.get(doorId).getDoorBtLowName();
			}
		}
		return bleName;
	}

	/*
	 * 根据doorId查找拥有这扇门的房间
	 */
	public String findHouseId(String doorId) {
		String houseId = null;

		List<HouseAddress> houseAddressesArray = getHouse();

		if (houseAddressesArray != null && houseAddressesArray.size() > 0) {
			for (int i = 0; i < houseAddressesArray.size(); i++) {
				HouseAddress addressInfor = houseAddressesArray.get(i);
				if (addressInfor != null) {
					List<String> dids = addressInfor.getDids();
					if(dids!=null&&dids.size()>0){
						for(String did:dids){
							if(did.equals(doorId)){
								houseId = String.valueOf(addressInfor.getHouseId());
							}
						}
					}
				}
			}

		}

		return houseId;
	}

	/**
	 * 用于拼接蓝牙需要暗码
	 * 
	 * @param openOrClose
	 *            开了true
	 * @param gateNumber
	 *            门禁编号
	 */
	public String joinSendBleContent(boolean openOrClose, String gateNumber) {
		// Uses the same last-match scan as findHouseId; the payload is built by CommonUtil from
		// the open flag, the house id and that house's open password.
		List<HouseAddress> houseAddressesArray = getHouse();

		String sendBleContent = null;

		if (houseAddressesArray != null && houseAddressesArray.size() > 0) {
			for (int i = 0; i < houseAddressesArray.size(); i++) {
				HouseAddress addressInfor = houseAddressesArray.get(i);
				if (addressInfor != null) {
					List<String> dids = addressInfor.getDids();
					if(dids!=null&&dids.size()>0){
						for(String did:dids){
							if(did.equals(gateNumber)){
								sendBleContent = CommonUtil.getBleSendData(openOrClose,
										String.valueOf(addressInfor.getHouseId()),
										addressInfor.getOpenPassword());
							}
						}
					}
				}
			}

		}

		return sendBleContent;
	}

	/*
	 * 关闭日志输出
	 */
	public static void closeLog(boolean isClose) {
		// Can only turn logging off; passing false leaves the current setting as it is.
		if (isClose) {
			YLog.isDebug = false;
		}
	}

	/*
	 * 发送云信消息
	 */
	public void sendYunXinMessage(Context context, String toUid, String toImg,
			String aid) {
		// The video id is looked up with toUid as the key under which initDoorInfo stored door
		// video ids. The message is nested as {ACTION REQ_REDIRECT, TO_UID, EXT: {ACTION VIDEO,
		// imgId, ext: {videoId, msgTime, uid}}}.
		String videoId = SharedUtils.getDoorVideoId(context, toUid);
		try {

			JSONObject jsonEXTInfor = new JSONObject();// 发送云信视频信息
			jsonEXTInfor.put("videoId", videoId);
			jsonEXTInfor.put("msgTime", toImg);
			jsonEXTInfor.put("uid", SharedUtils.getUid(context));

			JSONObject jsonEXT = new JSONObject();
			jsonEXT.put("ACTION", "VIDEO");
			jsonEXT.put("imgId", aid);
			jsonEXT.put("ext", jsonEXTInfor);

			JSONObject jsonVideoInfor = new JSONObject();
			jsonVideoInfor.put("ACTION", "REQ_REDIRECT");
			jsonVideoInfor.put("TO_UID", toUid);
			jsonVideoInfor.put("EXT", jsonEXT);
			YLog.writeLog("sendYunxinmsg:" + jsonVideoInfor.toString());
			PushServiceInterface.getInstance().sendDataToServer(
					jsonVideoInfor.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void handup(String scene, String toUid, String aid) {

		// Returns silently if any argument is empty; scene is checked here but is not part of the
		// message.
		if (TextUtils.isEmpty(scene) || TextUtils.isEmpty(toUid)
				|| TextUtils.isEmpty(aid)

		) {
			return;
		}
		// The HANDUP payload from msgIM becomes the EXT object of a REQ_REDIRECT envelope
		// addressed to toUid.
		String strMsg = msgIM(aid);
		JSONObject jsonvalue = new JSONObject();
		JSONObject jsonos = null;
		try {
			jsonvalue.put("ACTION", "REQ_REDIRECT");
			jsonvalue.put("TO_UID", toUid);
			jsonos = new JSONObject(strMsg);
			jsonvalue.put("EXT", jsonos);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		YLog.writeLog("send handup msg：" + jsonvalue.toString());
		PushServiceInterface.getInstance().sendDataToServer(
				jsonvalue.toString());
	}

	/**
	 * 拼接消息
	 * 
	 * @return
	 */
	private String msgIM(String aid) {
		// Builds {ACTION HANDUP, imgId: aid, ext: {HANDUP "2"}} as a JSON string.
		JSONObject json = null;
		try {
			JSONObject jsonEXTInfor = new JSONObject();// 发送云信挂机信息
			jsonEXTInfor.put("HANDUP", "2");

			json = new JSONObject();
			json.put("ACTION", "HANDUP");
			json.put("imgId", aid);
			json.put("ext", jsonEXTInfor);

		} catch (JSONException e) {

			e.printStackTrace();
		}
		return json.toString();

	}

	/*
	 * 退出登录账号
	 */
	public void logout() {

		// Clears the cached JSON and both maps. The saved uid, token and push session are not
		// touched.
		SharedUtils.setUserDetailInfo(mContext, "");
		mHouseinforMap.clear();
		mDoorinfoMap.clear();

	}

}
