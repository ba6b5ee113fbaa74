/*
 * Wraps the Youtu face client. Each public request method builds a new Youtu object with the same
 * fixed arguments, makes one call with a bitmap and/or person id, and returns the JSON reply.
 * Caught failures are printed and give null, so callers must check for null. DelFace chains two
 * calls: it fetches the person's face ids, turns them into a list with getPersons, then deletes
 * those faces. getGroupId instead reads cached user details and gathers ids from the user's
 * houses.
 */
package com.zy.zh.zyzh.Util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixmerex.model.HouseAddress;
import com.ixmerex.model.UserDetailBean;
import com.ixmerex.util.SharedUtils;
import com.ixmerex.util.log.YLog;
import com.ixmerex.youtu.Youtu;
import com.zy.zh.zyzh.App.door.YJIkeawell;
import com.zy.zh.zyzh.application.MyApp;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceUtils {

    private static FaceUtils mInstance;


    /**
     * The instance is created on the first call and holds no state of its own.
     */
    public static FaceUtils getInstance() {

        if (mInstance == null) {
            mInstance = new FaceUtils();
        }
        return mInstance;
    }


    public JSONObject NewPerson(Bitmap bitmap, String personid) {
        JSONObject jsonObject = null;
        try {
            Youtu faceYoutu = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
            List<String> list=new ArrayList<>();
            list.add("76");
            list.add("428");
            // The fixed list is passed as the third argument of NewPerson.
            jsonObject = faceYoutu.NewPerson(bitmap, personid,list);
        } catch (NoSuchAlgorithmException | IOException | JSONException | KeyManagementException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public JSONObject DetectFace(Bitmap bitmap) {
        JSONObject jsonObject = null;
        try {
            Youtu faceYoutu = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
            jsonObject = faceYoutu.DetectFace(bitmap, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    public JSONObject FaceVerify(Bitmap bitmap) {
        JSONObject jsonObject = null;
        try {
            Youtu faceYoutu = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
            // The person id is the uid stored through SharedUtils for YJIkeawell.getContext(), not
            // a parameter.
            jsonObject = faceYoutu.FaceVerify(bitmap, SharedUtils.getUid(YJIkeawell.getContext()));
        } catch (NoSuchAlgorithmException | IOException | JSONException | KeyManagementException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    public JSONObject AddFace(Bitmap bitmap, String personid) {
        JSONObject jsonObject = null;
        try {
            Youtu faceYoutu = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
            // AddFace takes the person id first and the bitmap second, the reverse of NewPerson.
            jsonObject = faceYoutu.AddFace(personid, bitmap);
        } catch (NoSuchAlgorithmException | IOException | JSONException | KeyManagementException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public JSONObject DelFace(String personid) {
        JSONObject jsonObject = null;
        try {
            Youtu faceYoutu = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
            JSONObject faces = faceYoutu.GetFaceIds(personid);
            // If the reply has no "face_ids" array, getJSONArray throws JSONException. The method
            // then returns null and no delete request is sent.
            JSONArray jsonArray = faces.getJSONArray("face_ids");
            jsonObject = faceYoutu.DelFace(personid, getPersons(jsonArray));
        } catch (NoSuchAlgorithmException | IOException | JSONException | KeyManagementException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Keeps the array's order and any duplicates. If reading an element fails, the ids collected
     * so far are returned.
     */
    public static List getPersons(JSONArray pidsJSONArray) {
        List pidArray = new ArrayList();
        try {
            for (int i = 0; i < pidsJSONArray.length(); i++) {
                String faceId = pidsJSONArray.getString(i);
                pidArray.add(faceId);
            }
        } catch (Exception e) {
            return pidArray;
        }
        return pidArray;
    }

    public JSONObject getFaces(String personid) {
        JSONObject jsonObject = null;
        try {
            Youtu faceYoutu = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
            jsonObject = faceYoutu.GetFaceIds(personid);
        } catch (NoSuchAlgorithmException | IOException | JSONException | KeyManagementException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public JSONObject Delperson(String personid) {
        JSONObject jsonObject = null;
        try {
            Youtu faceYoutu = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
            jsonObject = faceYoutu.DelPerson(personid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public JSONObject GetInfo(String personid) {
        JSONObject jsonObject = null;
        try {
            Youtu faceYoutu = new Youtu("YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
            jsonObject = faceYoutu.GetInfo(personid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    // Collects the distinct unit and community ids of the user's houses.
    private List<String> getGroupId() {
        List<String> groupId = new ArrayList<>();
        String userInfo = SharedUtils.getUserDetailInfo(MyApp.getApplication());
        YLog.writeLog("load data from local");
        // A missing or empty cached JSON string yields an empty list.
        if (!TextUtils.isEmpty(userInfo))
        {
            UserDetailBean infoBean = new UserDetailBean();
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw, and nothing here catches it.
            infoBean = gson.fromJson(userInfo, UserDetailBean.class);
            if (infoBean != null) {
                List<HouseAddress> houseAddress = infoBean.getHouse();
                if (houseAddress != null && houseAddress.size() > 0) {
                    for (int i = 0; i < houseAddress.size(); i++) {
                        HouseAddress item = houseAddress.get(i);
                        if (item != null) {
                            String danyuan = String.valueOf(item.getDanyuanId());
                            String xiaoqu = String.valueOf(item.getXiaoquId());
                            // The contains checks keep first-seen order and drop repeats across
                            // both kinds. For example, houses (unit 5, community 1) and (unit 6,
                            // community 1) give ["5", "1", "6"].
                            if (!groupId.contains(danyuan)) {
                                groupId.add(danyuan);
                            }
                            if (!groupId.contains(xiaoqu)) {
                                groupId.add(xiaoqu);
                            }
                        }
                    }
                }
            }
        }
        YLog.writeLog("getGroupId:"+groupId);
        return groupId;
    }

}
