/*
 * Fetches the current user's face-identity record from the server, caches the identity fields in
 * preferences on success, and updates the logged-in user's name. It notifies interested screens
 * through EventBus events tagged with the caller's postCode or errorCode. The OkHttp callbacks run
 * off the main thread, so each one hops to the UI thread through the context, which therefore must
 * be an Activity. A null postCode or errorCode suppresses the matching event, and with a null
 * errorCode a server-side failure is shown as a toast instead of being reported to analytics.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RequestUtils {
    /**
     * postCode tags the event sent when the record is verified (status 1); errorCode tags events
     * for a missing or unverified record and also selects analytics reporting over a toast when
     * the status check fails.
     */
    public static void getFaceState(final Context context, final String postCode, final String errorCode) {
        OkHttp3Util.doPost(context, UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().showToast(context, "连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the network thread, because string() blocks and can be
                // consumed only once; the UI runnable captures the resulting text.
                final String responseBody = response.body().string();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(responseBody)) {
                            FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(responseBody), FaceIdentityItem.class);
                            // Gson gives null for a null or empty data section, which is treated
                            // as no identity record: the flag is cleared and the errorCode event
                            // carries no item.
                            if (null == item) {
                                if (errorCode != null) {
                                    EventBus.getDefault().post(new EventUser(responseBody, errorCode, null));
                                }
                                SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                return;
                            }
                            // Any exception in this block lands in the catch, which resets
                            // is_idcode_user to false, while keys already written before the throw
                            // stay stored.
                            try {
                                if (item.getStatus() == 1) {
                                    if (postCode != null) {
                                        // The event is posted before the fields below are stored,
                                        // so a subscriber that runs synchronously on this thread
                                        // still reads the previous preference values.
                                        EventBus.getDefault().post(new EventUser(responseBody, postCode, item));
                                    }
                                    //保存识别库返回的原始信息
                                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(responseBody));
                                    //保存当前使用的里面属性
                                    SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                    SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                    //保存人证对比的人脸库中属性
                                    SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                    SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                                    //识别库中存在该用户
                                    SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                    SpUtil.getInstance().savaInteger("sex", item.getSex());

                                    //保存用户name到缓存

                                    UserItem user = LoginInfo.getInstance(context).getUser();
                                    // The verified name from the comparison library replaces the
                                    // cached user's name before the user is serialized back to
                                    // JSON and saved.
                                    user.setName(item.getOriName());
                                    //保存LoginInfo用户信息
                                    LoginInfo.getInstance(context).saveUserInfo(new Gson().toJson(user),context);
                                    SpUtil.getInstance().savaString("idcode_phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                                    SpUtil.getInstance().savaString("account_accessAccount", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                                    SpUtil.getInstance().savaString("account_accountId", LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());

                                } else {
                                    // Any status other than 1 counts as unverified; the event
                                    // carries the parsed item so subscribers can inspect it.
                                    if (errorCode != null) {
                                        EventBus.getDefault().post(new EventUser(responseBody, errorCode, item));
                                    }
                                    SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                }
                            } catch (Exception e) {
                                SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                Log.e("RequestUtils", "getFaceState save failed", e);
                            }
                        } else {
                            if (errorCode != null) {
                                // The server message is sent as the "error" attribute of an
                                // analytics event rather than shown to the user.
                                Map<String, String> map = new HashMap<>();
                                map.put("error", JSONUtil.getMessage(responseBody));
                                UmengEventUtils.onEvent(context, map, "android-welcome-findUserIdentityFace");
                            } else {
                                Toast.makeText(context, JSONUtil.getMessage(responseBody), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        });
    }
}
