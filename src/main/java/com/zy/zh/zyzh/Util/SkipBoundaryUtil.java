/*
 * Guards the face-detection and real-name flows behind a camera permission check, then builds a
 * bundle of identity fields and launches the face screen. Each permission callback compares the
 * code it receives with the one the caller supplied, so callbacks for other requests are ignored.
 * The first entry point fills the bundle from a known identity record and opens the screen without
 * waiting for a result. The two for-result variants send blank document fields and deliver the
 * outcome to the calling Activity's onActivityResult. The context is cast to Activity or
 * BaseActivity, so it must be one.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.view.CommomDialog;

/**
 * 页面跳转，带权限申请
 */

public class SkipBoundaryUtil {

    /**
     * faceIdentityItem must be non-null once permission is granted, because every field is read
     * from it; type is passed through unchanged under the "type" key.
     */
    public static void toFaceDetect(final Context context, final String type, final FaceIdentityItem faceIdentityItem,final int requestcode) {
        PermissionCheckUtil.checkCameraPermiss(context, requestcode, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == requestcode){
                    Bundle bundle = new Bundle();

                    bundle.putString("UserName", faceIdentityItem.getName());
                    bundle.putString("UserId", faceIdentityItem.getCardNum());
                    bundle.putString("type", type);
                    bundle.putString("path1", faceIdentityItem.getPhotoFront());
                    bundle.putString("path2", faceIdentityItem.getPhotoBack());
                    bundle.putString("birthday", faceIdentityItem.getBirthday());
                    bundle.putString("ethnic", faceIdentityItem.getEthnicGroup());
                    bundle.putString("signDate", faceIdentityItem.getEffectiveDate());
                    bundle.putString("expiryDate", faceIdentityItem.getExpirationDate());
                    bundle.putString("issueAuthority", faceIdentityItem.getIssueOffice());
                    // Only a sex value of 1 maps to 男; any other value, 0 or 2 for instance, is
                    // sent as 女.
                    if(faceIdentityItem.getSex() == 1){
                        bundle.putString("memberSex", "男");
                    }else {
                        bundle.putString("memberSex", "女");
                    }

                    bundle.putString("address", faceIdentityItem.getAddress());
                    ((BaseActivity)context).openActivity(NewIdentityFaceActivity.class,bundle);
                }

            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == requestcode){
                    // A denial here goes to the shared refusal handler, whereas the for-result
                    // variants only show a toast.
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                }
            }


        });
    }

    /**
     * 跳转到人脸检测，人脸识别
     * @param name 用户姓名，可空
     * @param idcard 身份证，可空
     * @param title 标题
     * @param requestcode 权限请求码
     */
    public static void toFaceDetectForResult(final Context context, final String type , final String name, final String idcard, final String title, final int requestcode) {
        PermissionCheckUtil.checkCameraPermiss(context, requestcode, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == requestcode){
                    Intent intent = new Intent(context, NewIdentityFaceActivity.class);
                    Bundle bundle = new Bundle();


                    // The document fields are sent as empty strings rather than left out, keeping
                    // the same key set as toFaceDetect while only name, ID number, type and title
                    // carry data.
                    bundle.putString("path1","");
                    bundle.putString("path2","");

                    // name and idcard may be null; they are stored as given.
                    bundle.putString("UserName", name);
                    bundle.putString("UserId", idcard);
                    bundle.putString("birthday", "");
                    bundle.putString("ethnic", "");
                    bundle.putString("signDate", "");
                    bundle.putString("expiryDate","");
                    bundle.putString("issueAuthority", "");
                    bundle.putString("memberSex", "");

                    bundle.putString("address", "");
                    bundle.putString("type", type);

                    bundle.putString("title",title);
                    // The result arrives under the fixed request code 123; the overload with a
                    // code argument lets the caller choose another.
                    intent.putExtras(bundle);
                    ((Activity)context).startActivityForResult(intent,123);
                }

            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == requestcode){
                    ((BaseActivity)context).showToast(context.getResources().getString(R.string.permission_camera));
                }
            }


        });

    }

    /**
     * 跳转到人脸检测，人脸识别
     * @param name 用户姓名，可空
     * @param idcard 身份证，可空
     * @param title 标题
     * @param requestcode 权限请求码
     * @param code 页面请求码
     */
    public static void toFaceDetectForResult(final Context context, final String type , final String name, final String idcard, final String title, final int requestcode , final int code) {
        // Identical to the previous overload except that code, not 123, becomes the activity
        // request code, letting a caller run several face checks from one screen and tell their
        // results apart.
        PermissionCheckUtil.checkCameraPermiss(context, requestcode, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == requestcode){
                    Intent intent = new Intent(context, NewIdentityFaceActivity.class);
                    Bundle bundle = new Bundle();


                    bundle.putString("path1","");
                    bundle.putString("path2","");

                    bundle.putString("UserName", name);
                    bundle.putString("UserId", idcard);
                    bundle.putString("birthday", "");
                    bundle.putString("ethnic", "");
                    bundle.putString("signDate", "");
                    bundle.putString("expiryDate","");
                    bundle.putString("issueAuthority", "");
                    bundle.putString("memberSex", "");

                    bundle.putString("address", "");
                    bundle.putString("type", type);

                    bundle.putString("title",title);
                    intent.putExtras(bundle);
                    ((Activity)context).startActivityForResult(intent,code);
                }

            }

            @Override
            public void onDenied(int requestCode) {
                // A denial only shows the camera-permission string as a toast; no retry is
                // offered.
                if (requestCode == requestcode){
                    ((BaseActivity)context).showToast(context.getResources().getString(R.string.permission_camera));
                }
            }


        });

    }

    /**
     * Asks an unverified user to complete real-name verification; only a confirmed click opens the
     * identity-info screen, and the context must be a BaseActivity for that cast.
     */
    public static void showIdentityDialog(final Context context) {

        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "你还未实名认证，请先认证", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    ((BaseActivity) context).openActivity(NewIdentityInfoActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去认证");
        dialog.show();
    }
}
