/*
 * Lets the user create a family from a name and a display name, with an optional photo that is
 * cropped and uploaded before the create request is sent. Tapping the image checks camera
 * permission and opens a photo dialog; its camera and gallery results come back through
 * onActivityResult, which sends the picture to UCrop and then uploads the cropped file. The URL
 * the upload returns is kept in photoPath, and getNetUtil adds it to the create request only when
 * it is set. The camera and crop paths survive recreation through onSaveInstanceState, and a
 * successful create opens MyFamilyActivity with the new id.
 */
package com.zy.zh.zyzh.activity.mypage.Family;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CreateFamilyActivity extends BaseActivity implements View.OnClickListener{
    private EditText et_name,et_nick;
    private CircleImageView image;
    private TextView tv_send,tv_photo;
    /**
     * URL returned by a successful upload; it stays empty until then, and getNetUtil sends
     * homePhoto only when it is non-empty.
     */
    private String photoPath="";
    /**
     * Null until the first showPhotoDialog call, and null again in a recreated instance, which is
     * why the path getters fall back to the saved fields.
     */
    Photo_Dialog_Fragment photo_dialog_fragment;
    /**
     * Filled only from the saved-state bundle in onCreate; they stay null on a fresh start.
     */
    private String savedCameraPath, savedUpdatePath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only when the activity is rebuilt, for example after the camera
        // app pushed it out of memory.
        if (savedInstanceState != null) {
            savedCameraPath = savedInstanceState.getString("cameraPath");
            savedUpdatePath = savedInstanceState.getString("updatePath");
        }
        setContentView(R.layout.activity_create_family);
        setTitle("创建家庭");
        initBarBack();
        init();
    }

    private void init() {
        et_name=getEditText(R.id.et_name);
        tv_send=getTextView(R.id.tv_send);
        et_nick=getEditText(R.id.et_nick);
        tv_photo=getTextView(R.id.tv_photo);
        image = (CircleImageView) findViewById(R.id.image);
        image.setOnClickListener(this);
        tv_send.setOnClickListener(this);
    }
    //弹出图片选择框
    private void showPhotoDialog() {
        //初始化图片的路径
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        // This path is the crop destination: getUpdatePathValue later hands it to UCrop as the
        // output and to updata as the file to upload.
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without these, a camera or crop result that arrives after recreation would have no paths
        // to work with.
        outState.putString("cameraPath", getCameraPathValue());
        outState.putString("updatePath", getUpdatePathValue());
    }
    /**
     * The live dialog's value wins; otherwise the value restored in onCreate is used, which may be
     * null if neither exists.
     */
    private String getCameraPathValue() {
        return photo_dialog_fragment != null ? photo_dialog_fragment.getCameraPath() : savedCameraPath;
    }
    private String getUpdatePathValue() {
        return photo_dialog_fragment != null ? photo_dialog_fragment.getUpdatePath() : savedUpdatePath;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three branches read the paths from photo_dialog_fragment, or from the saved state
        // when this activity instance was recreated after the dialog was opened.
        if (resultCode == RESULT_OK) {
            // 51: camera result, 52: gallery result
            if (requestCode == 51) {
                // The photo the camera wrote to the camera path is cropped into the update path,
                // using the size bound and ratio constants from Photo_Take_Util.
                Photo_Take_Util.startUCrop(CreateFamilyActivity.this, getCameraPathValue(), getUpdatePathValue(), Photo_Take_Util.maxWhSmall, Photo_Take_Util.oneTOone);
            } else if (requestCode == 52) {
                // The gallery returns a content Uri, but startUCrop takes a file path, so the Uri
                // is resolved first; a null or missing path shows a toast and skips the crop.
                String imagePath = AAImageUtil.getImageAbsolutePath(this, data.getData());
                if (imagePath == null || !new File(imagePath).exists()) {
                    showToast("图片在本地不存在");
                } else {
                    Photo_Take_Util.startUCrop(CreateFamilyActivity.this, imagePath, getUpdatePathValue(), Photo_Take_Util.maxWhSmall, Photo_Take_Util.oneTOone);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Only a non-null output is checked; the upload reads the file at the update path,
                // not resultUri.
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    updata(getUpdatePathValue());
                }
            }
        }

    }
    private void updata(String photo_croped_path) {
        File file = new File(photo_croped_path);
        // The file is sent under the name photo1.jpg; the callbacks run on an OkHttp thread, so
        // every UI change and closePd call is posted with runOnUiThread.
        OkHttp3Util.uploadFile(CreateFamilyActivity.this, UrlUtils.UPLOADFILE, file, "photo1.jpg", null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CreateFamilyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread, before switching to the UI
                // thread, and string() can be called only once per response.
                final String res = response.body().string();
                if (JSONUtil.isStatus(res)) {
                    CreateFamilyActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            showToast("图片上传成功");
                            tv_photo.setVisibility(View.GONE);
                            // The data field of the reply becomes photoPath and is loaded into the
                            // avatar; if Picasso cannot load it, the mipmap icon is shown, and the
                            // hint text is hidden either way.
                            photoPath=JSONUtil.getData(res);
                            Picasso.with(CreateFamilyActivity.this).load(photoPath).error(R.mipmap.icon).into(image);

                        }
                    });
                } else {
                    CreateFamilyActivity.this.runOnUiThread(new Runnable() {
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



    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id within the fast-click window are ignored.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.image:
                //调用拍照或相册
                PermissionCheckUtil.checkCameraPermiss(this, 112, new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if(requestCode==112){
                            showPhotoDialog();
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if(requestCode==112){
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(CreateFamilyActivity.this.context);
                        }
                    }
                });
                break;
            case R.id.tv_send:
                // Both fields must be non-empty before any network call; each failure shows its
                // own toast and returns.
                if(StringUtil.isEmpty(getString(et_name))){
                    showToast("请输入家庭名称");
                    return;
                }
                if(StringUtil.isEmpty(getString(et_nick))){
                    showToast("请输入你在家庭里显示的名字");
                    return;
                }
                getNetUtil();
                break;
            default:
                break;
        }
    }

    private void getNetUtil() {
        Map<String,String> map=new HashMap<String,String>();
        // The display-name field is sent under the key homeAddress.
        map.put("homename",getString(et_name));
        map.put("homeAddress",getString(et_nick));
        if(!StringUtil.isEmpty(photoPath)){
            map.put("homePhoto",photoPath);
        }
        OkHttp3Util.doPost(this, UrlUtils.CREATE_HOME, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CreateFamilyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res=response.body().string();
                CreateFamilyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // On failure, the server's message is shown and the form stays open for
                        // another try.
                        if(JSONUtil.isStatus(res)){
                            showToast("创建成功");
                            Bundle b=new Bundle();
                            // familyId is the reply's data; isFamily is true only when that data
                            // is non-empty, and finish() keeps the form out of the back stack.
                            b.putString("familyId", JSONUtil.getData(res));
                            if(!StringUtil.isEmpty(JSONUtil.getData(res))){
                                b.putBoolean("isFamily",true);
                            }else{
                                b.putBoolean("isFamily",false);
                            }
                            openActivity(MyFamilyActivity.class,b);
                            finish();
                        }else{
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }
}
