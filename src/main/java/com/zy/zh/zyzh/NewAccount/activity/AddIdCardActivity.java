/*
 * Lets the user photograph or pick the front and back of an identity card, crop each image, read
 * it with Baidu OCR, upload it, and then submit both uploaded file ids for an audit. A click sets
 * isFront and opens the photo dialog once camera permission is granted. onActivityResult sends
 * camera or album results to UCrop. A finished crop starts recIDCard and getNetUtilToken together.
 * The token reply drives getNetUtilUpdataImage, which stores frontSideImgId or backSideImgId.
 * tv_send calls getNetUitl, which needs both ids. isFront is shared state that later callbacks
 * read.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.NewAccount.Item.AccountTokenItem;
import com.zy.zh.zyzh.NewAccount.Item.FileImageItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AddIdCardActivity extends BaseActivity {

    @BindView(R.id.identity_front_iv)
    ImageView identityFrontIv;
    @BindView(R.id.identity_front_layout)
    RelativeLayout identityFrontLayout;
    @BindView(R.id.identity_back_iv)
    ImageView identityBackIv;
    @BindView(R.id.identity_back_layout)
    RelativeLayout identityBackLayout;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Reassigned by showPhotoDialog on every open; the camera branch of onActivityResult (request
     * 51) reads its camera path, so a dialog must have been shown before that result arrives.
     */
    private Photo_Dialog_Fragment photo_dialog_fragment;
    /**
     * Local paths of the cropped files, set only when a crop for that side returns output; they
     * also decide which file each upload sends.
     */
    private String imagePhoto_back;
    private String imagePhoto_front;
    /**
     * Holds the side the current photo flow belongs to. The crop and OCR callbacks read this flag
     * when they run, so it must still match the side that started the flow.
     */
    private boolean isFront;
    private String phone;
    private String idNo;
    private String userName;
    private String memberIdcard;
    /**
     * Starts as a default and is overwritten by the gender from a front-side OCR result.
     */
    private String memberSex = "男";
    private String membername;
    private String address;
    private String signDate;
    private String expiryDate;
    private String issueAuthority;
    private String birthday;
    private String ethnic;
    /**
     * File ids returned by a successful upload of each side; getNetUitl refuses to submit until
     * both are non-empty, and uploading a side again overwrites its id.
     */
    private String frontSideImgId;
    private String backSideImgId;
    /**
     * Read from the "from" extra and defaults to 0; it decides whether handleType is sent with the
     * token request and where a successful submit leads.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_idcard);
        from = getIntent().getIntExtra("from", 0);
        ButterKnife.bind(this);
        setTitle("上传身份证");
        initBarBack();
        init();

    }

    private void init() {
        // Extras that are absent stay null; they are sent as-is in the token request and passed on
        // to AddMyInfoActivity.
        idNo = getIntent().getStringExtra("idNo");
        userName = getIntent().getStringExtra("userName");
        phone = getIntent().getStringExtra("phone");
    }

    @OnClick({R.id.identity_front_iv, R.id.identity_front_layout, R.id.identity_back_iv, R.id.identity_back_layout, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.identity_front_iv:
            case R.id.identity_front_layout: {
                // The flag is set before the dialog opens so the crop and OCR results that follow
                // are credited to this side.
                isFront = true;
                checkPhotoDialog();
            }
            break;
            case R.id.identity_back_iv:
            case R.id.identity_back_layout: {
                isFront = false;
                checkPhotoDialog();
            }
            break;
            case R.id.tv_send: {
                getNetUitl();
            }
            break;
        }
    }

    private void checkPhotoDialog() {
        // Request code 103 is passed in and checked in both callbacks, so only this request opens
        // the dialog or shows the permission-failure notice.
        PermissionCheckUtil.checkCameraPermiss(this, 103, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 103) {
                    showPhotoDialog();
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 103) {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                }
            }
        });
    }

    /**
     * Front is checked first, so when both ids are missing only the front-side message is shown.
     * auditType and bizScene are fixed values sent with every submit.
     */
    private void getNetUitl() {
        if (StringUtil.isEmpty(frontSideImgId)) {
            showToast("身份证正面照识别失败，请重新上传");
            return;
        }
        if (StringUtil.isEmpty(backSideImgId)) {
            showToast("身份证反面照识别失败，请重新上传");
            return;
        }
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("auditType", "10");
        stringStringMap.put("backSideImgId", backSideImgId);
        stringStringMap.put("bizScene", "4");
        stringStringMap.put("frontSideImgId", frontSideImgId);
        stringStringMap.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.CHECK_IMAGES, stringStringMap, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    // Example: from == 2 opens AddMyInfoActivity with no "from" extra, from == 3
                    // opens it with from = 2, and any other value such as 0 shows the approval
                    // dialog. The first two cases finish this screen.
                    if (from == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("idNo", idNo);
                        bundle.putString("userName", userName);
                        openActivity(AddMyInfoActivity.class, bundle);
                        finish();
                    } else if (from == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putInt("from", 2);
                        bundle.putString("idNo", idNo);
                        bundle.putString("userName", userName);
                        openActivity(AddMyInfoActivity.class, bundle);
                        finish();
                    } else {
                        showDialog();
                    }

                } else {
                    showToast(JSONUtil.getMessage(res));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void showDialog() {
        // The listener ignores the confirm flag, so closing the dialog either way sends the
        // action_my_info_add broadcast and finishes the activity.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "审核通过", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                Intent intent = new Intent("action_my_info_add");
                sendBroadcast(intent);
                finish();
            }
        }, true);
        dialog.setPositiveButton("继续开户");
        dialog.show();

    }


    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //正确返回
        if (resultCode == RESULT_OK) {
            // Each side crops into its own fixed file, so a front crop never overwrites the back
            // image, but cropping the same side again replaces the earlier file.
            String cropImageName = "";
            if (isFront) {
                cropImageName = AAPath.getPathPhoto("photoFront.jpg");
            } else {
                cropImageName = AAPath.getPathPhoto("photoBack.jpg");
            }
            //==============系统相机返回===============
            if (requestCode == 51) {
                //裁剪
                Photo_Take_Util.startUCrop(this, photo_dialog_fragment.getCameraPath(),
                        cropImageName, Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.TwoTOone);
            }
            //==============相册选择返回===============
            else if (requestCode == 52) {

                // The album Uri is turned into a file path; a null path or a file that does not
                // exist stops here with a toast, before any crop starts.
                String pathResult = AAImageUtil.getImageAbsolutePath(this, data.getData());
                if (pathResult == null || !new File(pathResult).exists()) {
                    showToast("图片在本地不存在");
                    return;
                }
                Photo_Take_Util.startUCrop(this, pathResult, cropImageName,
                        Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.TwoTOone);
            }
            //==============图片裁剪返回===============
            else if (requestCode == UCrop.REQUEST_CROP) {

                // A null output Uri skips OCR, upload and the button change. When the Uri is
                // present, the same fixed path chosen above is used rather than the Uri itself.
                Uri cropUri = UCrop.getOutput(data);

                if (cropUri != null) {

                    if (isFront) {
                        imagePhoto_front = AAPath.getPathPhoto("photoFront.jpg");
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, imagePhoto_front);
                    } else {
                        imagePhoto_back = AAPath.getPathPhoto("photoBack.jpg");
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, imagePhoto_back);

                    }
                    // The send button gets its active background once both sides have been
                    // cropped; this does not wait for OCR or upload to succeed.
                    if (!StringUtil.isEmpty(imagePhoto_back) && !StringUtil.isEmpty(imagePhoto_front))
                        tvSend.setBackgroundResource(R.drawable.shape_but_1);

                    // Runs right after OCR starts and does not wait for its result, so the upload
                    // goes ahead even if recognition later fails.
                    getNetUtilToken();

                }

            }
        }
    }

    private void getNetUtilToken() {

        Map<String, String> stringStringMap = new HashMap<>();
        // handleType is sent only for from values 0, 2 and 3; any other value leaves the key out.
        if (from == 0 || from == 2 || from == 3)
            stringStringMap.put("handleType", "0");
        stringStringMap.put("idCardNo", idNo);
        stringStringMap.put("name", userName);
        stringStringMap.put("phone", phone);
        stringStringMap.put("fileType", ".jpg");
        stringStringMap.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));

        for (String key : stringStringMap.keySet()) {
            LogUtil.showLog(key + "=" + stringStringMap.get(key));
        }

        // The side is copied into a final local, so the reply uploads the side that started this
        // request even if the user switches sides before it arrives.
        final boolean front = isFront;
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.CHECK_UPLOAD_TOKEN, stringStringMap, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    // The data section is parsed as AccountTokenItem; a null result quietly skips
                    // the upload.
                    AccountTokenItem accountTokenItem = new Gson().fromJson(JSONUtil.getData(res), AccountTokenItem.class);
                    if (accountTokenItem != null) {
                        getNetUtilUpdataImage(accountTokenItem, front);
                    }
                } else
                    showToast(JSONUtil.getMessage(res));
            }

            @Override
            public void No(Exception e) {
                showToast("图片上传失败，请重新上传");
            }
        });
    }

    /**
     * Uploads the cropped file of the given side, using the project, uuid, expiry and token
     * returned by the server. On success it stores the returned file id for that side.
     */
    private void getNetUtilUpdataImage(AccountTokenItem accountTokenItem, final boolean front) {

        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("project", accountTokenItem.getProject());
        // fileName carries the full local path of the cropped file, not only its name.
        stringStringMap.put("fileName", front ? imagePhoto_front : imagePhoto_back);
        stringStringMap.put("expiredTime", accountTokenItem.getExpiredTime());
        stringStringMap.put("uuid", accountTokenItem.getUuid());
        stringStringMap.put("weFileToken", accountTokenItem.getWeFileToken());

        for (String key : stringStringMap.keySet()) {
            // the upload token is not written to the log
            LogUtil.showLog(key + "=" + ("weFileToken".equals(key) ? "***" : stringStringMap.get(key)));
        }

        // OkHttp calls Callback methods on a background thread, so both branches post to the UI
        // thread before they show a toast or touch fields.
        OkHttp3Util.uploadFile(AddIdCardActivity.this, accountTokenItem.getWefileUrl(),
                new File(front ? imagePhoto_front : imagePhoto_back), front ? "photoFront.jpg" : "photoBack.jpg", stringStringMap, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AddIdCardActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("图片上传失败，请重新上传");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to a string on the background thread before posting; a response
                // body can be read only once.
                final String res = response.body().string();
                AddIdCardActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only an exact "000000" response code counts as success; any other value
                        // shows the server's message and leaves the side's file id unchanged.
                        if ("000000".equals(JSONUtil.getResponseCode(res))) {
                            FileImageItem fileImageItem = new Gson().fromJson(JSONUtil.getData(res), FileImageItem.class);
                            if (fileImageItem != null) {
                                if (front)
                                    frontSideImgId = fileImageItem.getFileId();
                                else
                                    backSideImgId = fileImageItem.getFileId();
                            }
                        } else
                            showToast(JSONUtil.getResponseMsg(res));
                    }
                });

            }
        });

    }

    /**
     * Shows a progress dialog that both onResult and onError close. It asks OCR to detect
     * orientation and compress the image at quality 20 for the given side.
     */
    private void recIDCard(String idCardSide, String photoPath) {
        OkHttp3Util.showPd(this, "");

        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(photoPath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                OkHttp3Util.closePd();
                if (result != null) {
                    LogUtil.showLog("====>>>" + result.toString());
                    // The side is read from isFront when the result arrives, not from idCardSide.
                    if (isFront) {
                        memberIdcard = String.valueOf(result.getIdNumber());
                        membername = String.valueOf(result.getName());
                        address = String.valueOf(result.getAddress());
                        memberSex = String.valueOf(result.getGender());
                        birthday = String.valueOf(result.getBirthday());
                        ethnic = String.valueOf(result.getEthnic());
                        // All six front fields must be non-empty for the preview to show the
                        // cropped image; if any is empty, a toast appears and the preview stays as
                        // it was.
                        if (StringUtil.isEmpty(memberIdcard) || StringUtil.isEmpty(membername) || StringUtil.isEmpty(address)
                                || StringUtil.isEmpty(memberSex) || StringUtil.isEmpty(birthday) || StringUtil.isEmpty(ethnic))
                            showToast("未能识别出身份信息");
                        else
                            identityFrontIv.setImageBitmap(ImageUtil.getBitmapByPath(imagePhoto_front));

                    } else {
                        signDate = String.valueOf(result.getSignDate());
                        expiryDate = String.valueOf(result.getExpiryDate());
                        issueAuthority = String.valueOf(result.getIssueAuthority());
                        // The back side needs sign date, expiry date and issuing authority before
                        // its preview is updated.
                        if (StringUtil.isEmpty(signDate) || StringUtil.isEmpty(expiryDate) || StringUtil.isEmpty(issueAuthority))
                            showToast("未能识别出身份信息");
                        else
                            identityBackIv.setImageBitmap(ImageUtil.getBitmapByPath(imagePhoto_back));

                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // The OCR error message is shown and the progress dialog is closed.
                showToast(error.getMessage());
                OkHttp3Util.closePd();
            }
        });
    }
}
