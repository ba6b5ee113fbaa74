/*
 * Shows the logged-in user's profile (avatar, phone, nickname, real name and ID number), lets the
 * user change the nickname and avatar, and reloads the profile from the server. The views are
 * first filled from the cached LoginInfo user. Then the info request overwrites the cached photo
 * and nickname, saves the user, and colors the name and ID rows by the verification state. An
 * avatar change runs as a chain: camera permission, photo sheet, camera (51) or album (52) result,
 * UCrop, file upload, then saving the returned server path. Each successful change persists the
 * user through LoginInfo.saveUserInfo and broadcasts "zkt_action_me_info". Every network callback
 * hops to the UI thread before calling OkHttp3Util.closePd and touching views.
 */
package com.zy.zh.zyzh.activity.mypage;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.Item.InfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomEditDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyInfoActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Kept in a field so that onDestroy unregisters the same instance that initBroadCastReceiver
     * registered.
     */
    private BroadcastReceiver receiveBroadCast;
    private RelativeLayout linear_IdCode,linear_yiCode,linear_image,relative_nick;
    private ImageView image;
    private TextView tv_phone,tv_name,tv_idCode,tv_nick;
    /**
     * Last profile parsed from a successful info response; each reload replaces it.
     */
    private InfoItem item;
    /**
     * Nickname accepted by the edit dialog. Both the update request and its success handler read
     * it, so it must be set before getNetUtilNickName runs.
     */
    private String nick;
    /**
     * The layout's own text colors, taken in init before any gray is applied. A verified reply can
     * then restore them after an earlier unverified reply turned the rows gray.
     */
    private ColorStateList nameColor,idCodeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet closes once camera or album is picked, so a screen rebuilt while the camera or
        // album is in front takes the sheet back from the FragmentManager or makes a new one, with
        // the path the camera writes to.
        if (savedInstanceState != null && savedInstanceState.getString("cameraPath") != null) {
            photo_dialog_fragment = (Photo_Dialog_Fragment) getFragmentManager().findFragmentByTag("Photo_Dialog_Fragment");
            if (photo_dialog_fragment == null) photo_dialog_fragment = new Photo_Dialog_Fragment();
            photo_dialog_fragment.SetCameraPath(savedInstanceState.getString("cameraPath"));
        }
        setContentView(R.layout.activity_info_activity);
        initBarBack();

        setTitle("个人资料");

        // init must run before getNetUtilInfo, because the response handler writes into the views
        // and colors that init looks up.
        init();

        getNetUtilInfo();
        // The receiver is registered here and unregistered in onDestroy. This keeps the
        // register/unregister pair tied to the activity's lifetime.
        initBroadCastReceiver();
    }

    /**
     * Looks up the views, wires the clickable rows to onClick, and shows the cached phone,
     * nickname and avatar until the server reply arrives.
     */
    private void init(){
        tv_phone = getTextView(R.id.tv_phone);
        tv_name = getTextView(R.id.tv_name);
        tv_idCode = getTextView(R.id.tv_idCode);
        tv_nick = getTextView(R.id.tv_nick);
        // Captured before anything recolors the rows; these are the colors restored for a verified
        // user.
        nameColor = tv_name.getTextColors();
        idCodeColor = tv_idCode.getTextColors();
        linear_image = getRelativeLayout(R.id.linear_image);
        relative_nick = getRelativeLayout(R.id.relative_nick);
        image = getImageView(R.id.image);
        linear_IdCode = getRelativeLayout(R.id.linear_IdCode);
        linear_yiCode = getRelativeLayout(R.id.linear_yiCode);

        linear_IdCode.setOnClickListener(this);
        linear_yiCode.setOnClickListener(this);
        linear_image.setOnClickListener(this);
        relative_nick.setOnClickListener(this);


        // Any exception here, for example when there is no cached user, is swallowed, and the
        // labels keep their layout text.
        try {
            tv_phone.setText(LoginInfo.getInstance(this).getUser().getPhone());
            tv_nick.setText(LoginInfo.getInstance(this).getUser().getNickName());
        }catch (Exception e){ }

        try{
            // A null photo throws NullPointerException from isEmpty, which the catch absorbs. An
            // empty photo skips loading, so the ImageView keeps the layout's image.
            if (!LoginInfo.getInstance(this).getUser().getPhoto().isEmpty()){
                Picasso.with(this).load(LoginInfo.getInstance(this).getUser().getPhoto()).
                        placeholder(R.mipmap.icon)
                        .error(R.mipmap.icon).into(image);

            }
        }catch (Exception e){

        }

    }

    @Override
    public void onClick(View view) {
        // The click is dropped whenever Utils.isFastClick returns false for this view's id.
        if (!Utils.isFastClick(view.getId())){
            return;
        }

        switch (view.getId()){
            case R.id.linear_image:
                // Request code 102 is passed in and checked again in both callbacks. Only this
                // request opens the photo sheet or shows the refusal handler.
                PermissionCheckUtil.checkCameraPermiss(this, 102, new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if(requestCode == 102){
                            showPhotoDialog();
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if(requestCode == 102){
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                        }
                    }
                });
                break;
            case R.id.relative_nick:
                // The dialog is prefilled with the nickname label's current text.
                CommomEditDialog dialog = new CommomEditDialog(this, R.style.dialog, "请输入昵称",
                        getString(tv_nick), new CommomEditDialog.OnCloseListener() {
                    @Override
                    public void onClick(final Dialog dialog, boolean confirm, String content) {
                        if (confirm) {
                            // Empty input keeps the dialog open with a toast. Only non-empty text
                            // is stored in nick and sent.
                            if (StringUtil.isEmpty(content)){
                                showToast("请输入昵称");
                                return;
                            }

                            nick = content;

                            dialog.dismiss();
                            getNetUtilNickName();

                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.setTitle("修改昵称");
                dialog.show();
                break;
            case R.id.linear_yiCode:
                showToast("该功能暂未开通，敬请期待");
                break;
        }
    }

    //修改昵称
    private void getNetUtilNickName() {
        Map<String, String> params = new HashMap<>();
        params.put("nickName", nick);

        OkHttp3Util.doPost(this, UrlUtils.UPDATENICKNAME, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread. Only the view work is posted to
                // the UI thread.
                final String res = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            LoginInfo.getInstance(MyInfoActivity.this).getUser().setNickName(nick);
                            LoginInfo.getInstance(MyInfoActivity.this).saveUserInfo(new Gson().
                                    toJson(LoginInfo.getInstance(MyInfoActivity.this).getUser()), MyInfoActivity.this);

                            showToast("修改成功");
                            tv_nick.setText(nick);
                            //发送广播更新个人资料
                            sendBroadcast(new Intent("zkt_action_me_info"));
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    //获取照片
    Photo_Dialog_Fragment photo_dialog_fragment;
    private void showPhotoDialog() {
        // A fresh sheet is made on every tap. Its upload path is AAPath.getPathPhoto1(), which is
        // where the crop writes and which updata later reads.
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera path is saved only when a sheet exists. onCreate reads it back under the same
        // "cameraPath" key.
        if (photo_dialog_fragment != null) {
            outState.putString("cameraPath", photo_dialog_fragment.getCameraPath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so cancelled pickers, camera or crop do nothing.
        if (resultCode == Activity.RESULT_OK) {
            //相册选择
            if (requestCode == 52) {
                Uri imageUri = data.getData();
                // The album Uri is turned into a file path. A null path or a missing file ends
                // with a toast instead of a crop.
                String imagePath = AAImageUtil.getImageAbsolutePath(this, imageUri);
                if (imagePath != null && new File(imagePath).exists() == true) {
                    Photo_Take_Util.startUCrop(this, imagePath, photo_dialog_fragment.getUpdatePath(),
                            Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);

                } else {
                    showToast("图片在本地不存在");
                }
            //拍照
            } else if (requestCode == 51) {
                // The photo file written by the camera is cropped into the same upload path the
                // album branch uses.
                Photo_Take_Util.startUCrop(this, photo_dialog_fragment.getCameraPath(),
                        photo_dialog_fragment.getUpdatePath(),
                        Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);

            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Only the presence of a crop output is checked; the upload reads the file at the
                // sheet's upload path. Example: album pick gives 52, then startUCrop, then
                // REQUEST_CROP, then updata(path), then getNetUtilPhoto.
                if (UCrop.getOutput(data) != null) {
                    updata(photo_dialog_fragment.getUpdatePath());
                }
            }
        }
    }


    //个人信息详情查询
    private void getNetUtilInfo() {
        OkHttp3Util.doPost(this, UrlUtils.INFO_BYID, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            // The response's data part becomes the InfoItem that the rest of this
                            // handler reads.
                            item = new Gson().fromJson(JSONUtil.getData(res), InfoItem.class);

                            LoginInfo.getInstance(MyInfoActivity.this).getUser().setPhoto(item.getPhoto());
                            LoginInfo.getInstance(MyInfoActivity.this).getUser().setNickName(item.getNickName());
                            // The real name is stored under "idcode_userName" whatever the
                            // verification state.
                            SpUtil.getInstance().savaString("idcode_userName",item.getName());

                            LoginInfo.getInstance(MyInfoActivity.this).saveUserInfo(new Gson().
                                    toJson(LoginInfo.getInstance(MyInfoActivity.this).getUser()), MyInfoActivity.this);

                            // Any exception from the image load is swallowed, leaving the view's
                            // current image.
                            try {
                                Picasso.with(MyInfoActivity.this).load(item.getPhoto()).
                                        placeholder(R.mipmap.icon)
                                        .error(R.mipmap.icon).into(image);
                            }catch (Exception e){ }

                            // Three outcomes, each also saving "is_idcode_user". An empty state
                            // and any state other than "1" give false and gray "暂无信息" rows. State
                            // "1" gives true, shows the name and ID number in the saved colors,
                            // and refreshes the nickname and phone.
                            if (StringUtil.isEmpty(item.getState())){
                                SpUtil.getInstance().savaBoolean("is_idcode_user",false);

                                tv_name.setText("暂无信息");
                                tv_name.setTextColor(getResources().getColor(R.color.btn_gray));
                                tv_idCode.setText("暂无信息");
                                tv_idCode.setTextColor(getResources().getColor(R.color.btn_gray));

                            }else {
                                if ("1".equals(item.getState())){
                                    SpUtil.getInstance().savaBoolean("is_idcode_user",true);

                                    tv_idCode.setText(item.getIdcartnum());
                                    tv_name.setText(item.getName());
                                    tv_idCode.setTextColor(idCodeColor);
                                    tv_name.setTextColor(nameColor);

                                    tv_nick.setText(item.getNickName());
                                    tv_phone.setText(item.getPhone());

                                }else {
                                    SpUtil.getInstance().savaBoolean("is_idcode_user",false);

                                    tv_name.setText("暂无信息");
                                    tv_name.setTextColor(getResources().getColor(R.color.btn_gray));
                                    tv_idCode.setText("暂无信息");
                                    tv_idCode.setTextColor(getResources().getColor(R.color.btn_gray));
                                }
                            }


                            // Sent after every successful reply, whichever state branch ran.
                            sendBroadcast(new Intent("zkt_action_me_info"));
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    //修改头像
    private String photoPath;
    /**
     * Saves the uploaded photo's server path as the user's avatar. On success it writes the path
     * into the cached user, persists it and broadcasts the change.
     */
    private void getNetUtilPhoto() {
        Map<String, String> params = new HashMap<>();
        params.put("photoPath", photoPath);

        OkHttp3Util.doPost(this, UrlUtils.SAVE_USET_PHOTO, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();

                        if (JSONUtil.isStatus(result)) {

                            // An exception while updating the cache skips the success toast, but
                            // the broadcast below is still sent.
                            try{
                                LoginInfo.getInstance(MyInfoActivity.this).getUser().setPhoto(photoPath);
                                LoginInfo.getInstance(MyInfoActivity.this).saveUserInfo(new Gson().
                                        toJson(LoginInfo.getInstance(MyInfoActivity.this).getUser()), MyInfoActivity.this);
                                showToast("图片上传成功");

                            }catch (Exception e){ }

                            sendBroadcast(new Intent("zkt_action_me_info"));

                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });

            }
        });
    }

    //上传图片，服务器返回路径
    private void updata(String upDataPath) {
        // Uploads the cropped file under the name "photo1.jpg". A success status chains on to
        // getNetUtilPhoto; anything else shows the server's message.
        File file = new File(upDataPath);
        OkHttp3Util.uploadFile(this, UrlUtils.UPLOADFILE, file
                , "photo1.jpg", null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });

                // The trace is printed on the callback thread, independent of the toast posted
                // above.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                // The status is checked on the callback thread before the hop, so each branch
                // posts its own UI runnable.
                if (JSONUtil.isStatus(res))
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            OkHttp3Util.closePd();

                            // photoPath has to be set before getNetUtilPhoto runs, because that
                            // method reads the field rather than taking a parameter.
                            photoPath = JSONUtil.getData(res);
                            LogUtil.showLog("图片333"+photoPath);

                            Picasso.with(MyInfoActivity.this).load(photoPath).error(R.mipmap.icon).into(image);
                            getNetUtilPhoto();
                        }
                    });
                else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(res));
                        }
                    });
                }
            }
        });

    }


    //实名广播
    private void initBroadCastReceiver() {
        // Listens for real-name and face-verification success, so the name and ID rows update
        // without reopening the screen.
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_name_success");
        filter.addAction("action_face_identity_success");

        registerReceiver(receiveBroadCast, filter);
    }

    /**
     * Re-checks the action and reloads the profile for either of the two registered actions.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_name_success") ||
                    intent.getAction().equals("action_face_identity_success") ){

                getNetUtilInfo();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate. Leaving it out would keep the receiver
        // registered after the activity is gone.
        unregisterReceiver(receiveBroadCast);
    }
}
