/*
 * Collects the front and back photos of an identity card, plus a selfie for the face-review title,
 * reads the card text with Baidu OCR, uploads each image, and then submits a manual review
 * request. Capture goes through a camera permission check, the photo dialog fragment, the camera
 * or gallery result, and uCrop. After cropping, onActivityResult sends card sides to recIDCard and
 * sends the selfie straight to updata. The shared photoSide field decides, at each callback, which
 * image a result belongs to, so it must be set before the step it routes. Photo paths cached in
 * SpUtil are re-read on start and re-recognised front first, with the back chained through the
 * handler. Submitting needs a server address for every required image, and a successful review
 * request clears the cache.
 */
package com.zy.zh.zyzh.newversion.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.TimeUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类名：人工审核
 */

public class ManuallyReviewActivity extends BaseActivity implements View.OnClickListener {
    private ImageView identity_back_iv, identity_front_iv, identity_photo_iv;
    private RelativeLayout identity_back_layout, identity_front_layout, identity_photo_layout;
    private LinearLayout ll_photo;
    private TextView tv_photo, tv_side, tv_front, identity_btn1;


    private Photo_Dialog_Fragment photo_dialog_fragment;
    /**
     * Names the image the current step handles: 1 is the card front, 2 the card back, 3 the
     * selfie. The OCR and upload callbacks read it when they fire, not when their request started,
     * and onActivityResult uses it to choose the crop file.
     */
    private int photoSide;
    /**
     * Cropped files from this session. imagePhoto is also the file the selfie preview loads after
     * its upload succeeds.
     */
    private String imagePhoto_front, imagePhoto_back, imagePhoto;//本地照片地址

    /**
     * Server addresses are set only by updata, one per image. A side whose OCR check fails has its
     * address cleared, and submit stops while a required address is empty.
     */
    private String netPath1, netPath2, netPath3;//身份证正面 ，反面地址，个人头像

    /**
     * Filled from the front OCR result, shown in the confirm dialog, and sent to the card check
     * and the review request.
     */
    private String memberIdcard, membername, address, memberSex;//身份证号码，姓名，住址，性别
    /**
     * Filled from the back OCR result. The dates are reformatted by TimeUtils for display and for
     * the request.
     */
    private String birthday, ethnic, signDate, expiryDate, issueAuthority;//生日，民族，签发日期，有效期，签发机关
    /**
     * True only while the cached photos found in onCreate are being processed. It makes a
     * successful front upload hand off to the handler so that the back is recognised next.
     */
    private boolean cachedPhotoPass = false;
    /**
     * Created while the activity is constructed on the UI thread, so it is bound to the main
     * looper, and only message code 1 does anything.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Second step of the cached-photo chain. Clearing cachedPhotoPass first makes the back upload end
            // the chain instead of sending another message. The message is queued, so the back
            // recognition starts only after the front upload callback has finished.
            if (msg.what == 1) {
                cachedPhotoPass = false;
                photoSide = 2;
                recIDCard("back", photoBack);
            }
        }
    };
    /**
     * Read from SpUtil in onCreate. photoBack is used again later by the handler, after the front
     * has been uploaded.
     */
    private String photoFront, photoBack;//缓存的本地照片地址
    /**
     * Comes from the launching intent. "人脸认证审核" makes the selfie required and selects authLevel 3,
     * and "身份认证审核" hides the selfie section.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manually_review);
        title = getIntent().getStringExtra("title");
        setTitle(title);
        initBarBack();
        init();

        // Only this exact title hides the selfie section and every other title shows it, but only
        // "人脸认证审核" makes the selfie required at submit.
        if (title.equals("身份认证审核")) {
            ll_photo.setVisibility(View.GONE);
        } else {
            ll_photo.setVisibility(View.VISIBLE);
        }
        photoFront = SpUtil.getInstance().getString("photoFront");
        photoBack = SpUtil.getInstance().getString("photoBack");
        // The cached pass starts only when both paths are non-empty. With just one cached path
        // nothing is re-read, and both sides must be captured again.
        if (photoFront != null && !"".equals(photoFront)) {
            if (photoBack != null && !"".equals(photoBack)) {
                // The flag and photoSide are set before recIDCard so that its OCR and upload
                // callbacks treat this as the front step of the cached pass.
                cachedPhotoPass = true;
                photoSide = 1;
                recIDCard("front", photoFront);

                // The previews are drawn from the cached files at once, before recognition or
                // upload finishes, and they stay on screen even if OCR rejects a photo.
                identity_front_iv.setImageBitmap(ImageUtil.getBitmapByPath(photoFront));
                identity_back_iv.setImageBitmap(ImageUtil.getBitmapByPath(photoBack));
            }
        }

    }

    /**
     * Binds the views and routes every clickable one to onClick. It must run before the visibility
     * and preview calls in onCreate, which use these fields.
     */
    private void init() {

        identity_photo_iv = (ImageView) findViewById(R.id.identity_photo_iv);
        ll_photo = (LinearLayout) findViewById(R.id.ll_photo);
        identity_back_iv = (ImageView) findViewById(R.id.identity_back_iv);
        identity_front_iv = (ImageView) findViewById(R.id.identity_front_iv);
        identity_btn1 = (TextView) findViewById(R.id.identity_btn1);
        tv_photo = (TextView) findViewById(R.id.tv_photo);
        tv_side = (TextView) findViewById(R.id.tv_side);
        tv_front = (TextView) findViewById(R.id.tv_front);

        identity_photo_layout = (RelativeLayout) findViewById(R.id.identity_photo_layout);
        identity_back_layout = (RelativeLayout) findViewById(R.id.identity_back_layout);
        identity_front_layout = (RelativeLayout) findViewById(R.id.identity_front_layout);


        identity_btn1.setOnClickListener(this);
        tv_photo.setOnClickListener(this);
        tv_side.setOnClickListener(this);
        tv_front.setOnClickListener(this);
        identity_photo_layout.setOnClickListener(this);
        identity_back_layout.setOnClickListener(this);
        identity_front_layout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The three example links only open a dialog with a sample image and change no state.
            case R.id.tv_photo:
                showDialogImg(R.mipmap.example_photo);
                break;
            case R.id.tv_side:
                showDialogImg(R.mipmap.example_side);
                break;
            case R.id.tv_front:
                showDialogImg(R.mipmap.example_front);
                break;
            case R.id.identity_front_layout:    //正面人头像
                // photoSide is set before the permission check so that the later results crop into
                // the front file. It stays set even if permission is denied.
                photoSide = 1;
                // Request code 114 marks the front, and each callback acts only when it receives
                // that same code.
                PermissionCheckUtil.checkCameraPermiss(ManuallyReviewActivity.this, 114, new PermissionCallback() {
                    @Override
                    public void onGranted(int permissionCode) {
                        if (permissionCode == 114) {
                            showPhotoDialog();  // 打开相机
                        }
                    }

                    @Override
                    public void onDenied(int permissionCode) {
                        if (permissionCode == 114) {
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                        }

                    }

                });
                break;
            case R.id.identity_back_layout:  //反面国徽
                photoSide = 2;
                PermissionCheckUtil.checkCameraPermiss(ManuallyReviewActivity.this, 115, new PermissionCallback() {
                    @Override
                    public void onGranted(int permissionCode) {
                        if (permissionCode == 115) {
                            showPhotoDialog();  // 打开相机
                        }
                    }

                    @Override
                    public void onDenied(int permissionCode) {
                        if (permissionCode == 115) {
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                        }

                    }

                });

                break;
            case R.id.identity_photo_layout:  //手持人头像
                // The selfie uses the same permission code, 115, as the back. The two are told
                // apart by photoSide, not by the code.
                photoSide = 3;

                PermissionCheckUtil.checkCameraPermiss(ManuallyReviewActivity.this, 115, new PermissionCallback() {
                    @Override
                    public void onGranted(int permissionCode) {
                        if (permissionCode == 115) {
                            showPhotoDialog();  // 打开相机
                        }
                    }

                    @Override
                    public void onDenied(int permissionCode) {
                        if (permissionCode == 115) {
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                        }

                    }

                });
                break;
            case R.id.identity_btn1:

                // A side counts as provided only once its upload has returned a server address,
                // including uploads made by the cached-photo pass.
                if (StringUtil.isEmpty(netPath1)) {
                    showToast("请上传身份证正面照");
                    return;
                }
                if (StringUtil.isEmpty(netPath2)) {
                    showToast("请上传身份证反面照");
                    return;
                }
                // The selfie address is checked only under this title, so other titles can submit
                // with just the two card sides.
                if ("人脸认证审核".equals(title)) {
                    if (StringUtil.isEmpty(netPath3)) {
                        showToast("请上传自拍照");
                        return;
                    }
                }

                /**
                 * 此Activity 的弹窗布局
                 */
                final LayoutInflater inflater = LayoutInflater.from(this);
                View view = inflater.inflate(R.layout.dialog_face_info, null);
                // Only the dialog's own buttons can close it, because touches outside it and the
                // back key are disabled below.
                final Dialog dialog = new Dialog(this, R.style.dialog);
                dialog.setContentView(view);

                TextView info_name, info_nation, info_sex, info_time, info_idnum, info_address, info_validity, info_issueAuthority, cancel, submit;
                info_name = (TextView) view.findViewById(R.id.info_name);
                info_nation = (TextView) view.findViewById(R.id.info_nation);
                info_sex = (TextView) view.findViewById(R.id.info_sex);
                info_time = (TextView) view.findViewById(R.id.info_time);
                info_idnum = (TextView) view.findViewById(R.id.info_idnum);
                info_address = (TextView) view.findViewById(R.id.info_address);
                info_validity = (TextView) view.findViewById(R.id.info_validity);
                info_issueAuthority = (TextView) view.findViewById(R.id.info_issueAuthority);
                cancel = (TextView) view.findViewById(R.id.cancel);
                submit = (TextView) view.findViewById(R.id.submit);

                //设置数据
                info_name.setText("姓名：" + membername);
                info_idnum.setText("身份证号：" + memberIdcard);
                info_address.setText("家庭地址：" + address);
                info_sex.setText("性别：" + memberSex);
                // The birthday and validity dates are the raw OCR strings, which TimeUtils
                // reformats into these display patterns.
                info_time.setText("出生日期：" + TimeUtils.getPatternDate("yyyy年MM月dd日", birthday));
                info_nation.setText("民族：" + ethnic);
                info_issueAuthority.setText("签发机关：" + issueAuthority);
                info_validity.setText("有效期限：" + TimeUtils.getPatternDate("yyyy.MM.dd", signDate) + "-" + TimeUtils.getPatternDate("yyyy.MM.dd", expiryDate));

                //确定监听
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Under "人脸认证审核", confirming goes straight to applyReview. Any other title
                        // first checks the card number on the server, which calls applyReview only
                        // on success.
                        dialog.dismiss();
                        if ("人脸认证审核".equals(title)) {
                            applyReview();
                        } else {
                            checkIdcardNum();
                        }

                    }
                });
                //取消监听
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                break;
        }
    }

    /**
     * 校验身份证号码
     */
    private void checkIdcardNum() {
        // Sends only the OCR card number, and the server's reply decides whether the review
        // request follows.
        Map<String, String> map = new HashMap<>();
        map.put("cardNum", this.memberIdcard);
        OkHttp3Util.doPost(this, UrlUtils.CHECK_IDCARD_NUM, map, true, new okhttp3.Callback() {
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
                // The body is read on OkHttp's callback thread, and the dialogs and toasts are
                // then posted to the UI thread, where view work must happen.
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // There are three outcomes. Success submits the review. The isReturnCodeSM
                        // case shows a dialog whose confirm button opens the app_book URL in
                        // WebViewActivity. Any other reply shows the server message with a single
                        // button.
                        if (JSONUtil.isStatus(result)) {
                            applyReview();
                        } else if (JSONUtil.isReturnCodeSM(result)) {
                            CommomDialog commomDialog = new CommomDialog(ManuallyReviewActivity.this, R.style.dialog, JSONUtil.getMessage(result), new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", getResources().getString(R.string.app_book));
                                        openActivity(WebViewActivity.class, bundle);
                                    }
                                }
                            }, false);

                            commomDialog.setTitle("实名认证提示");
                            commomDialog.setNegativeButton("暂不修改");
                            commomDialog.setPositiveButton("查看修改手册");
                            commomDialog.show();

                        } else {
                            CommomDialog commomDialog = new CommomDialog(ManuallyReviewActivity.this, R.style.dialog, JSONUtil.getMessage(result), true);
                            commomDialog.setPositiveButton("知道了");
                            commomDialog.show();
                        }
                    }
                });
            }
        });

    }

    /**
     * 申请人工审核
     */
    private void applyReview() {
        // Builds the request from the OCR fields and the uploaded addresses. Both dates are
        // reformatted to yyyy-MM-dd, as the inline examples show.
        Map<String, String> map = new HashMap<>();
        map.put("name", membername);
        map.put("idType", "1");//证件类型 1:身份证
        map.put("cardNum", memberIdcard);//证件号码
        map.put("address", address);//住址
        map.put("picFront", netPath1);//证件正面照
        map.put("picBack", netPath2);//证件反面照
        map.put("startTime", TimeUtils.getPatternDate("yyyy-MM-dd", signDate));//证件开始时间(身份证是有签发日期) 如：2017-01-01
        map.put("endTime", TimeUtils.getPatternDate("yyyy-MM-dd", expiryDate));//证件结束时间(身份证是有效期限) 如： 2018-12-12

        // Under "人脸认证审核" the selfie address is added and authLevel is 3. Otherwise authLevel is 1
        // and no selfPhoto key is sent.
        if ("人脸认证审核".equals(title)) {
            map.put("selfPhoto", netPath3);//自拍照
            map.put("authLevel", "3");//审核等级
        } else {
            map.put("authLevel", "1");//审核等级
        }

        // Logs only the keys, not the values.
        for (String key : map.keySet()) {
            Log.e("请求数据——", key);
        }

        OkHttp3Util.doPost(this, UrlUtils.APPLY_REVIEW, map, true, new okhttp3.Callback() {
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
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            // Storing empty strings means the next onCreate finds no cached photos
                            // and skips the cached pass.
                            SpUtil.getInstance().savaString("photoFront", "");
                            SpUtil.getInstance().savaString("photoBack", "");
                            finish();

                        }
                        // The server message is shown on success as well as on failure. finish()
                        // does not end this method, so the toast still appears.
                        showToast(JSONUtil.getMessage(result));
                    }
                });
            }
        });


    }

    /**
     * 示例点击出现的弹窗
     *
     * @param id 图片的id
     */
    private void showDialogImg(int id) {
        /**
         * 此Activity 的弹窗布局
         */
        final LayoutInflater inflater = LayoutInflater.from(this);
        // Shows the example image. It closes when the image or the close icon is tapped, because
        // the back key and touches outside are disabled.
        View view = inflater.inflate(R.layout.dialog_manually_review, null);
        final Dialog dialog = new Dialog(this, R.style.dialog_pay_theme);
        dialog.setContentView(view);

        ImageView iv_close, iv_img;

        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_img = (ImageView) view.findViewById(R.id.iv_img);

        //设置数据
        iv_img.setImageResource(id);

        //图片点击监听
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //关闭按钮监听
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 展示拍照界面
     */
    private void showPhotoDialog() {
        // A new fragment is made each time. For camera results, onActivityResult reads
        // getCameraPath from this latest instance.
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // The output path is chosen from photoSide before the switch. Each side always crops into
        // the same fixed file name, so retaking a side overwrites its previous crop.
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so photoSide and the earlier paths and addresses stay as
        // they were.
        if (resultCode == RESULT_OK) {
            String imagePath="";
            String path = "";
            if (photoSide == 1) {
                imagePath = AAPath.getPathPhoto("photoFront.jpg");
            } else if (photoSide == 2) {
                imagePath = AAPath.getPathPhoto("photoBack.jpg");
            } else if (photoSide == 3) {
                imagePath = AAPath.getPathPhoto("photo.jpg");
            }
            switch (requestCode) {

                // Camera result: the raw capture path comes from the dialog fragment and goes to
                // cropping. Failures show a message, and no crop result follows.
                case 51: //拍照
                    try {
                        Photo_Take_Util.startUCrop(ManuallyReviewActivity.this, photo_dialog_fragment.getCameraPath(), imagePath, Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone); //可以设置压缩宽高 ，与是否保持原比例
                    } catch (Exception e) {
                        showToast("拍照失败，请重新拍摄");
                    }
                    break;
                case 52: //本地图库
                    // A gallery result gives a URI, which AAImageUtil resolves to a file path. A
                    // null or missing file ends handling with a message, and no crop starts.
                    path = AAImageUtil.getImageAbsolutePath(this, data.getData());
                    if (path == null || !new File(path).exists()) {
                        showToast("图片在本地不存在");
                        return;
                    }
                    Photo_Take_Util.startUCrop(ManuallyReviewActivity.this, path, imagePath, Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                    break;

                case UCrop.REQUEST_CROP:
                    // imagePath matches the crop destination here because it comes from the same
                    // photoSide that chose that destination before cropping. The selfie skips OCR
                    // and is uploaded directly.
                    if (UCrop.getOutput(data) != null) {
                        if (photoSide == 1) {
                            imagePhoto_front = imagePath;
                            recIDCard("front", imagePhoto_front);
                        } else if (photoSide == 2) {
                            imagePhoto_back = imagePath;
                            recIDCard("back", imagePhoto_back);
                        } else if (photoSide == 3) {
                            imagePhoto = imagePath;
                            updata(imagePhoto);
                        }
                    }
                    break;

            }
        }
    }

    /**
     * 识别身份证
     *
     * @param idCardSide 身份证正反面 front/back
     * @param filePath   图片路径
     */

    private void recIDCard(String idCardSide, final String filePath) {
        // The progress dialog opened here is closed in both onResult and onError.
        OkHttp3Util.showPd(ManuallyReviewActivity.this, "");
        IDCardParams param = new IDCardParams();
        // The result fields read below depend on photoSide, not on idCardSide, so callers pair
        // "front" with 1 and "back" with 2.
        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(ManuallyReviewActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                OkHttp3Util.closePd();
                // A null result only closes the progress dialog, and the side keeps its previous
                // address.
                if (result != null) {
                    LogUtil.showLog("====>>>" + result.toString());
                    if (photoSide == 1) {
                        memberIdcard = String.valueOf(result.getIdNumber());
                        membername = String.valueOf(result.getName());
                        address = String.valueOf(result.getAddress());
                        memberSex = String.valueOf(result.getGender());
                        birthday = String.valueOf(result.getBirthday());
                        ethnic = String.valueOf(result.getEthnic());
                        // All six front fields must be present before the image is uploaded.
                        // Otherwise netPath1 is cleared and a retake prompt is shown, and during
                        // the cached pass the chain stops here.
                        if (StringUtil.isEmpty(memberIdcard) || StringUtil.isEmpty(membername) || StringUtil.isEmpty(address) || StringUtil.isEmpty(memberSex) || StringUtil.isEmpty(birthday) || StringUtil.isEmpty(ethnic)) {
                            netPath1 = null;
                            showToast("身份证照片拍摄不清晰，请重新拍摄");
                        } else {
                            // The photo just read is the one uploaded: the cached front during the
                            // cached pass, the fresh crop after a retake.
                            updata(filePath);
                        }

                    } else if (photoSide == 2) {
                        // All three back fields must be present before the back image is uploaded.
                        signDate = String.valueOf(result.getSignDate());
                        expiryDate = String.valueOf(result.getExpiryDate());
                        issueAuthority = String.valueOf(result.getIssueAuthority());

                        if (StringUtil.isEmpty(signDate) || StringUtil.isEmpty(expiryDate) || StringUtil.isEmpty(issueAuthority)) {
                            netPath2 = null;
                            showToast("身份证照片拍摄不清晰，请重新拍摄");
                        } else {
                            // As for the front, the photo just read is uploaded.
                            updata(filePath);
                        }
                    }


                }
            }

            @Override
            public void onError(OCRError error) {
                // An error only shows its message. The side's address is not cleared, and during
                // the cached pass no upload follows, so the back is never chained.
                showToast(error.getMessage());
                OkHttp3Util.closePd();

            }
        });
    }


    /**
     * 服务器上传
     */
    private void updata(String imagePath) {
        // Uploads under the fixed name file.jpg, and the data string in the reply becomes the
        // address of the image that photoSide selects.
        File file = new File(imagePath);
        OkHttp3Util.uploadFile(this, UrlUtils.FILE_UPLOAD, file, "file.jpg", null, true, new okhttp3.Callback() {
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
                // The status is checked on the callback thread, and every view update is posted to
                // the UI thread.
                if (JSONUtil.isStatus(res)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();//关闭加载动画
                            showToast("图片上传成功");
                            // Routed by photoSide as it stands when the reply arrives. An empty
                            // returned address is stored as it is, which keeps submit blocked for
                            // that side.
                            if (photoSide == 1) {
                                netPath1 = JSONUtil.getData(res);
                                if (StringUtil.isEmpty(netPath1)) {
                                    showToast("照片地址不能为空，请重新上传");
                                } else {
                                    identity_front_iv.setImageBitmap(ImageUtil.getBitmapByPath(imagePath));
                                }

                            } else if (photoSide == 2) {
                                netPath2 = JSONUtil.getData(res);
                                if (StringUtil.isEmpty(netPath2)) {
                                    showToast("照片地址不能为空，请重新上传");
                                } else {
                                    identity_back_iv.setImageBitmap(ImageUtil.getBitmapByPath(imagePath));
                                }

                            } else {
                                netPath3 = JSONUtil.getData(res);
                                if (StringUtil.isEmpty(netPath3)) {
                                    showToast("照片地址不能为空，请重新上传");
                                } else {
                                    // The selfie preview loads imagePhoto, which onActivityResult
                                    // set to the same path that was passed in here.
                                    identity_photo_iv.setImageBitmap(ImageUtil.getBitmapByPath(imagePhoto));
                                }

                            }

                            // Only the front upload of the cached pass sees cachedPhotoPass true; the handler
                            // clears it before the back is recognised. This message is sent even
                            // when the returned address was empty.
                            if (cachedPhotoPass) {
                                Message msg = handler.obtainMessage();
                                msg.what = 1;
                                handler.sendMessage(msg);
                            }
                        }
                    });

                } else {
                    // A server rejection shows its message and leaves that side's previous address
                    // untouched. The cached chain stops here, since the flag is checked only in
                    // the success branch.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {//关闭加载动画
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(res));
                        }
                    });
                }
            }
        });
    }
}
