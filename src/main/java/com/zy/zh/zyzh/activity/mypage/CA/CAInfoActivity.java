/*
 * Collects both sides of an ID card for a certificate application. Tapping a side sets isFront,
 * checks camera permission and opens a photo dialog. The camera or gallery image is then cropped
 * into a fixed file, and that file is sent to Baidu OCR. Fields from each side are checked and
 * copied into the shared AuthenticationItem, and only then is that side marked accepted. The
 * submit button needs both sides accepted; it sends the item as JSON to CAInfoPhoneActivity.
 * Because isFront is set on tap and read in every later callback, it decides which file and which
 * fields each result belongs to.
 */
package com.zy.zh.zyzh.activity.mypage.CA;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.Item.AuthenticationItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.io.File;

/**
 * Description:证书申请实名认证页面
 */

public class CAInfoActivity extends BaseActivity {

    /**
     * Path of the cropped front image, set as soon as the crop returns, before OCR has checked it.
     */
    private String imagePhoto_front;
    private String imagePhoto_back;
    /**
     * Set only after the front passes OCR checks; submit tests this field, not imagePhoto_front.
     */
    private String imagePhoto_front1;
    private String imagePhoto_back1;
    /**
     * Set on each tap; onActivityResult and the OCR callback both read it to pick the side.
     */
    private boolean isFront;
    /**
     * Kept so the camera result can read back the path the dialog captured to.
     */
    private Photo_Dialog_Fragment photo_dialog_fragment;

    /**
     * memberSex starts as "男" but is overwritten by the OCR gender on every front recognition.
     */
    private String memberIdcard, membername, address, birthday,ethnic,signDate,expiryDate,issueAuthority, memberSex = "男";
    @BindView(R.id.authentication_ll1)
    LinearLayout authenticationLl1;
    @BindView(R.id.authentication_front_iv)
    ImageView authenticationFrontIv;
    @BindView(R.id.authentication_ll2)
    LinearLayout authenticationLl2;
    @BindView(R.id.authentication_back_iv)
    ImageView authenticationBackIv;
    /**
     * Filled in by both sides' OCR results and serialised as a whole on submit.
     */
    private AuthenticationItem item = new AuthenticationItem();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca_info);
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy, so the two must stay paired.
        ActivityCollector.addActivity(this);
        setTitle("信息采集");
        initBarBack();
    }

    @OnClick({R.id.authentication_rela1, R.id.authentication_rela2, R.id.authentication_btn})
    public void onViewClicked(View view) {
        // A false result from isFastClick drops the tap entirely.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.authentication_rela1:
                isFront = true;
                // Request code 108 marks the front and 109 the back; each callback acts only on
                // its own code.
                PermissionCheckUtil.checkCameraPermiss(CAInfoActivity.this, 108, new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (requestCode == 108) {
                            showPhotoDialog();
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if (requestCode == 108) {
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                        }
                    }
                });
                break;
            case R.id.authentication_rela2:
                isFront = false;
                PermissionCheckUtil.checkCameraPermiss(CAInfoActivity.this, 109, new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (requestCode == 109) {
                            showPhotoDialog();
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if (requestCode == 109) {
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                        }
                    }
                });
                break;
            case R.id.authentication_btn:
                // Front is checked before back, so only one missing-side message shows at a time.
                if (StringUtil.isEmpty(imagePhoto_front1)) {
                    showToast("请上传身份证正面照");
                } else if (StringUtil.isEmpty(imagePhoto_back1)) {
                    showToast("请上传身份证反面照");
                } else {
                    Bundle bundle = new Bundle();
                    // The collected fields go on as the "auth" extra; finish() removes this page
                    // from the back stack.
                    bundle.putString("auth", new Gson().toJson(item));
                    openActivity(CAInfoPhoneActivity.class, bundle);
                    finish();
                }
                break;
        }
    }

    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers and crops end here with no change.
        if (resultCode != RESULT_OK) {
            return;
        }
        String to;
        // Each side always crops to the same file name, so retaking a side overwrites the earlier
        // image.
        if (isFront) {
            to = AAPath.getPathPhoto("front.jpg");
        } else {
            to = AAPath.getPathPhoto("back.jpg");
        }
        // Camera (51) and gallery (52) both lead to UCrop writing into "to"; the crop result then
        // returns under UCrop.REQUEST_CROP.
        if (requestCode == 51) {
            //相机 - 裁剪
            Photo_Take_Util.startUCrop(this, photo_dialog_fragment.getCameraPath(), to, Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
        } else if (requestCode == 52) {
            //相册 - 裁剪
            String path = AAImageUtil.getImageAbsolutePath(CAInfoActivity.this, data.getData());
            // The gallery URI may not resolve to a local file; if so the crop is never started.
            boolean isSuccess_from = (path != null) && (new File(path).exists());
            if (!isSuccess_from) {
                showToast("图片在本地不存在");
                return;
            }
            Photo_Take_Util.startUCrop(this, path, to, Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
        } else if (requestCode == UCrop.REQUEST_CROP) {
            //裁剪 - 回调
            Uri uri = com.yalantis.ucrop.UCrop.getOutput(data);
            if (uri == null) {
                return;
            }
            if (isFront) {
                // Reads the fixed file rather than the returned URI; this works because the crop
                // was told to write to that same path.
                imagePhoto_front = AAPath.getPathPhoto("front.jpg");
                recIDCard("front", imagePhoto_front);
            } else {
                imagePhoto_back = AAPath.getPathPhoto("back.jpg");
                recIDCard("back", imagePhoto_back);
            }
        }
    }

    /**
     * 百度api接口识别身份证
     */
    private void recIDCard(final String idCardSide, String filePath) {
        // The progress dialog is closed in both onResult and onError.
        OkHttp3Util.showPd(this, "");
        // 身份证识别
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // Image quality 20 is passed to the OCR request as-is.
        param.setImageQuality(20);
        OCR.getInstance(CAInfoActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                OkHttp3Util.closePd();
                // A null result only closes the progress dialog; the side stays unaccepted.
                if (result != null) {
                    LogUtil.showLog("====>>>" + result.toString());
                    //成功了开始赋值
                    if (isFront) {
                        //身份证正面
                        memberIdcard = String.valueOf(result.getIdNumber());
                        membername = String.valueOf(result.getName());
                        address = String.valueOf(result.getAddress());
                        memberSex = String.valueOf(result.getGender());
                        birthday = String.valueOf(result.getBirthday());
                        ethnic = String.valueOf(result.getEthnic());
                        // If any field is empty or the birthday is shorter than 8 characters,
                        // imagePhoto_front1 stays unset, so submit keeps blocking.
                        if (StringUtil.isEmpty(memberIdcard) || StringUtil.isEmpty(membername) || StringUtil.isEmpty(address) || StringUtil.isEmpty(memberSex) || StringUtil.isEmpty(birthday) || birthday.length() < 8 ||StringUtil.isEmpty(ethnic)) {
                            showToast("身份证照片拍摄不清晰，请重新拍摄");
                        } else {
                            // Hides the placeholder layout and shows the captured photo in its
                            // place.
                            authenticationLl1.setVisibility(View.GONE);
                            authenticationFrontIv.setImageBitmap(ImageUtil.getBitmapByPath(imagePhoto_front));
                            imagePhoto_front1 = imagePhoto_front;
                            // Requires at least 8 characters in yyyyMMdd form. For example,
                            // "19900102" becomes "1990年01月02日". A shorter value is rejected above.
                            birthday = birthday.substring(0, 4) + "年" + birthday.substring(4, 6) + "月" + birthday.substring(6, 8) + "日";
                            // Only these front fields reach the item; nothing else is sent on.
                            item.setAddress(address);
                            item.setBirthday(birthday);
                            item.setIdNum(memberIdcard);
                            item.setName(membername);
                            item.setSex(memberSex);
                            item.setFolk(ethnic);
                        }

                    } else {
                        //身份证反面
                        signDate = String.valueOf(result.getSignDate());
                        expiryDate = String.valueOf(result.getExpiryDate());
                        issueAuthority = String.valueOf(result.getIssueAuthority());
                        // All three back fields must be present before the back counts as
                        // accepted.
                        if (StringUtil.isEmpty(signDate) || StringUtil.isEmpty(expiryDate) || StringUtil.isEmpty(issueAuthority)) {
                            showToast("身份证照片拍摄不清晰，请重新拍摄");
                        } else {
                            authenticationLl2.setVisibility(View.GONE);
                            authenticationBackIv.setImageBitmap(ImageUtil.getBitmapByPath(imagePhoto_back));
                            imagePhoto_back1 = imagePhoto_back;
                            // Sign date goes into period and issuing authority into issue.
                            item.setPeriod(signDate);
                            item.setIssue(issueAuthority);
                        }

                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // Shows the OCR error message; neither side's state changes, so the user can
                // simply retake.
                showToast(error.getMessage());
                OkHttp3Util.closePd();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the activity that was added to the collector in onCreate.
        ActivityCollector.removeActivity(this);
    }
}
