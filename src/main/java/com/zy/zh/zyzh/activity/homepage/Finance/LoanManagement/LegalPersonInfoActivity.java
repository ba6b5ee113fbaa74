/*
 * Collects three identity photos for a company's legal representative (ID front, ID back, and
 * holding the ID), uploads each one, then submits the returned URLs with the company id to a
 * certification endpoint. Tapping a photo slot records the slot in pos, checks camera permission
 * and opens a photo dialog. The camera or gallery result is cropped by UCrop into the dialog's
 * update path, and updata uploads that file and stores the server URL in the field chosen by pos.
 * getNetUtil submits only once qyId and all three URLs are set. On success it opens the
 * certification screen and closes earlier enterprise screens.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zy.zh.zyzh.activity.mypage.RealName.EnterpriseCertificationActivity;
import com.zy.zh.zyzh.activity.mypage.RealName.EnterpriseinfoActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 贷款管理-法人信息
 */
public class LegalPersonInfoActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Both come from the launching intent and are sent unchanged with the submission; submitting
     * stops with a toast while qyId is empty.
     */
    private String qyId,qyPicturesAs;
    /**
     * URLs returned by the upload endpoint, one per photo slot; each stays null until that slot's
     * upload succeeds, and getNetUtil refuses to submit while any is empty.
     */
    private String frontIdentityCard,reverseCard,allIdCard;
    private TextView et_name,et_code,tv_send;
    /**
     * Shown in the two text views only; neither value is part of the submitted parameters.
     */
    private String name,code;
    /**
     * Each numbered slot pairs a tappable RelativeLayout, a LinearLayout placeholder that is
     * hidden once an upload succeeds, and an ImageView that shows the uploaded picture.
     */
    private RelativeLayout authentication_rela1,authentication_rela2,authentication_rela3;
    private LinearLayout authentication_ll1,authentication_ll2,authentication_ll3;
    private ImageView authentication_front_iv,authentication_front_iv2,authentication_front_iv3;
    /**
     * Kept as a field because onActivityResult reads its camera and update paths after capture; it
     * is null until showPhotoDialog first runs.
     */
    Photo_Dialog_Fragment photo_dialog_fragment;
    /**
     * Slot number 1 to 3 set on each tap; it is read when an upload finishes, not when it starts,
     * so the URL goes to the slot tapped most recently.
     */
    private int pos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before init because init copies name and code into the text views.
        setContentView(R.layout.activity_legal_person_info);
        qyPicturesAs = getIntent().getStringExtra("qyPicturesAs");
        qyId = getIntent().getStringExtra("qyId");
        name = getIntent().getStringExtra("name");
        code = getIntent().getStringExtra("code");
        initBarBack();
        setTitle("企业实名认证");
        init();
    }

    private void init() {
        et_name = getTextView(R.id.et_name);
        et_name.setText(name);
        et_code = getTextView(R.id.et_code);
        et_code.setText(code);
        authentication_rela1=getRelativeLayout(R.id.authentication_rela1);
        authentication_ll1=getLinearLayout(R.id.authentication_ll1);
        authentication_front_iv=getImageView(R.id.authentication_front_iv);
        authentication_rela2=getRelativeLayout(R.id.authentication_rela2);
        authentication_ll2=getLinearLayout(R.id.authentication_ll2);
        authentication_front_iv2=getImageView(R.id.authentication_front_iv2);
        authentication_rela3=getRelativeLayout(R.id.authentication_rela3);
        authentication_ll3=getLinearLayout(R.id.authentication_ll3);
        authentication_front_iv3=getImageView(R.id.authentication_front_iv3);
        tv_send=getTextView(R.id.tv_send);
        tv_send.setOnClickListener(this);
        authentication_rela1.setOnClickListener(this);
        authentication_rela2.setOnClickListener(this);
        authentication_rela3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // tv_send triggers submission; the three slot layouts each set pos before the permission
        // check, so pos is already correct when the photo flow begins.
        switch (v.getId()){
            case R.id.tv_send://确认
                getNetUtil();
                break;
            case R.id.authentication_rela1://身份证正面照片
                pos=1;
                checkPhotoDialog();
                break;
            case R.id.authentication_rela2://身份证背面照片
                pos=2;
                checkPhotoDialog();
                break;
            case R.id.authentication_rela3://法人持身份证照片
                pos=3;
                checkPhotoDialog();
                break;
        }
    }

    private void checkPhotoDialog() {
        // Request code 106 is passed in and compared in both callbacks, so only this request opens
        // the dialog or shows the refusal handler.
        PermissionCheckUtil.checkCameraPermiss(this, 106, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 106){
                    showPhotoDialog();
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 106){
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                }
            }
        });
    }

    private void getNetUtil() {
        // Checks run in a fixed order and stop at the first missing value, so the toast names only
        // the first gap, e.g. company id before any photo.
        if (StringUtil.isEmpty(qyId)){
            showToast("抱歉，未找到企业信息");
            return;
        }
        if (StringUtil.isEmpty(frontIdentityCard)){
            showToast("请上传身份证正面照片");
            return;
        }
        if (StringUtil.isEmpty(reverseCard)){
            showToast("请上传身份证背面照片");
            return;
        }
        if (StringUtil.isEmpty(allIdCard)){
            showToast("请上传法人持身份证照片");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("qyPicturesAs", qyPicturesAs);
        param.put("frontIdentityCard", frontIdentityCard);
        param.put("reverseCard", reverseCard);
        param.put("allIdCard", allIdCard);
        param.put("qyId", qyId);
        OkHttp3Util.doPost(this, UrlUtils.CERTIFICATION_SAVE_DATA, param, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's worker thread and captured as final so the
                // posted Runnable can use it.
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // On success the certification screen opens with title and from=3, then
                        // any still-open EnterpriseinfoActivity and
                        // EnterpriseCertificationActivity instances, held in static fields, are
                        // finished before this screen finishes itself.
                        if (JSONUtil.isStatus(body)){
                            Bundle bundle = new Bundle();
                            bundle.putString("title","企业认证");
                            bundle.putInt("from",3);
                            openActivity(EnterpriseCertificationActivity.class,bundle);
                            if (EnterpriseinfoActivity.enterpriseinfoActivity != null){
                                EnterpriseinfoActivity.enterpriseinfoActivity.finish();
                            }
                            if (EnterpriseCertificationActivity.enterpriseCertificationActivity != null){
                                EnterpriseCertificationActivity.enterpriseCertificationActivity.finish();
                            }
                            finish();
                        }else {
                            // On failure the server's message is shown and the screen stays open,
                            // keeping the uploaded URLs for a retry.
                            showToast(JSONUtil.getMessage(body));
                        }
                    }
                });
            }
        });
    }

    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        // Every slot uses the same update path, so each crop overwrites the previous file; this
        // works because that file is uploaded as soon as cropping returns.
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; camera (51) and gallery (52) results are both sent
        // to UCrop with the dialog's update path as output and the same size and ratio settings.
        if (resultCode == RESULT_OK) {
            if(requestCode == 51) {
                // 拍照返回
                Photo_Take_Util.startUCrop(LegalPersonInfoActivity.this,
                        photo_dialog_fragment.getCameraPath(),
                        photo_dialog_fragment.getUpdatePath(),
                        Photo_Take_Util.max_maxWhSmall,
                        Photo_Take_Util.TwoTOone);
            }else if(requestCode == 52) {
                // 相册选择返回
                String imagePath = AAImageUtil.getImageAbsolutePath(LegalPersonInfoActivity.this, data
                        .getData());
                // A gallery item with no resolvable local path, or a path whose file is missing,
                // is rejected with a toast and no crop starts.
                if(imagePath == null||!(new File(imagePath).exists())){
                    showToast("图片在本地不存在");
                }else{
                    Photo_Take_Util.startUCrop(LegalPersonInfoActivity.this,
                            imagePath,
                            photo_dialog_fragment.getUpdatePath(),
                            Photo_Take_Util.max_maxWhSmall,
                            Photo_Take_Util.TwoTOone);
                }
            }else if(requestCode == UCrop.REQUEST_CROP){
                // The upload starts only when UCrop reports an output Uri; the file is then read
                // from the update path, which is where the crop was told to write.
                final Uri resultUri = UCrop.getOutput(data);
                if(resultUri!=null) {
                    updata(photo_dialog_fragment.getUpdatePath());
                }
            }
        }
    }
    /**
     * Uploads the cropped file under the name photo1.jpg with fileType "0"; the response decides
     * which slot field is filled, using pos.
     */
    private void updata(String path) {
        File uploadFile=new File(path);
        Map<String, String> param = new HashMap<>();
        param.put("fileType", "0");
        OkHttp3Util.uploadFile(this, UrlUtils.UPLOADFILE, uploadFile, "photo1.jpg", param, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
                // The stack trace is printed on the worker thread, while the toast is posted to
                // the UI thread.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                // The status is checked on the worker thread; only the view and toast work is
                // posted to the UI thread.
                if (JSONUtil.isStatus(res)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            showToast("图片上传成功");
                            // A pos value other than 1 to 3 leaves all three URL fields and images
                            // unchanged.
                            switch (pos){
                                case 1:
                                    // The URL from the response data is stored for submission, the
                                    // slot's placeholder is hidden, and Picasso loads the same URL
                                    // into that slot's image view.
                                    frontIdentityCard=JSONUtil.getData(res);
                                    authentication_ll1.setVisibility(View.GONE);
                                    Picasso.with(LegalPersonInfoActivity.this)
                                            .load(frontIdentityCard)
                                            .into(authentication_front_iv);
                                    break;
                                case 2:
                                    reverseCard=JSONUtil.getData(res);
                                    authentication_ll2.setVisibility(View.GONE);
                                    Picasso.with(LegalPersonInfoActivity.this)
                                            .load(reverseCard)
                                            .into(authentication_front_iv2);
                                    break;
                                case 3:
                                    allIdCard=JSONUtil.getData(res);
                                    authentication_ll3.setVisibility(View.GONE);
                                    Picasso.with(LegalPersonInfoActivity.this)
                                            .load(allIdCard)
                                            .into(authentication_front_iv3);
                                    break;
                            }
                        }
                    });
                } else {
                    // A rejected upload shows the server's message and leaves the slot's previous
                    // URL, if any, in place, so the user must pick that slot again to replace it.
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
}
