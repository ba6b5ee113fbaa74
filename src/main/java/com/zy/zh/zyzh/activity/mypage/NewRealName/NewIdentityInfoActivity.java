/*
 * Runs the personal real-name step in one of two ways: photographing both sides of an ID card, or
 * typing a name and ID number. On the photo path, a tap on a card side records that side in
 * isFront and asks for camera permission. The photo picker opens next, and the image is then
 * cropped, read by Baidu OCR and uploaded. The OCR fields and the returned server paths wait in
 * fields until the photo button submits them. Both paths first post the card number to a check
 * endpoint and, on success, call authentication, which either forwards the identity to
 * NewIdentityFaceActivity or posts a primary certification and opens a result screen.
 */
package com.zy.zh.zyzh.activity.mypage.NewRealName;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.IDCardValidate;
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
import okhttp3.Callback;
import okhttp3.Response;

// 个人信息
public class NewIdentityInfoActivity extends BaseActivity {
    /**
     * Preview for the front side; its bitmap is set only after that side's upload returns a
     * non-empty server path.
     */
    @BindView(R.id.identity_front_iv)
    ImageView                      identityFrontIv;
    /**
     * Preview for the back side; its bitmap is set only after that side's upload returns a
     * non-empty server path.
     */
    @BindView(R.id.identity_back_iv)
    ImageView                      identityBackIv;
    /**
     * Clear button for the ID number field, shown only while that field has text (see the watcher
     * in onCreate).
     */
    @BindView(R.id.input_delete)
    RelativeLayout inputDelete;
    @BindView(R.id.radio1)
    RadioButton radio1;
    /**
     * When checked, the typed-in path sends sex 女; otherwise 男 is sent, so radio1 itself is never
     * read here.
     */
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.input_name)
    EditText etName;
    @BindView(R.id.input_idnum)
    EditText etIdnum;
    /**
     * Container for the photo method; switch_tv1 shows it and hides identityLayout2, and
     * switch_tv2 does the reverse.
     */
    @BindView(R.id.identity_layout1)
    RelativeLayout identityLayout1;
    @BindView(R.id.identity_layout2)
    LinearLayout   identityLayout2;
    /**
     * Tapping tv_front or tv_side opens a sample image of that card side, not a picker.
     */
    @BindView(R.id.tv_front)
    TextView tv_front;
    @BindView(R.id.tv_side)
    TextView tv_side;

    /**
     * Set from the "type" extra, or empty when it is absent; the value "1" makes authentication
     * forward to the face step instead of posting the certification itself.
     */
    private String type;
    /**
     * Set from the "form" extra, or empty; only "8" matters, and only on the type "1" path, where
     * it is passed on as the face screen's type.
     */
    private String form;
    /**
     * Which card side the current capture belongs to; set on a side tap and read later in
     * onActivityResult, in the OCR callback and in the upload callback, so a tap on the other side
     * before those finish changes where the result is stored.
     */
    private boolean isFront;

    /**
     * OCR results: the first six come from the front side and the last three from the back; they
     * fill the confirm dialog and the photo-path certification request.
     */
    private String memberIdcard, membername, address, memberSex, ethnic, birthday, signDate, expiryDate, issueAuthority;
    /**
     * Local file paths of the cropped front and back images, set when a crop succeeds and used for
     * OCR, upload and the preview bitmaps.
     */
    private String imagePhoto_front, imagePhoto_back;
    /**
     * Points at the running activity from onCreate until onDestroy resets it to null.
     */
    public static NewIdentityInfoActivity instance;
    /**
     * checkBox gates the photo submit button and checkBox2 the typed-in submit button; both start
     * unchecked.
     */
    private CheckBox checkBox, checkBox2;
    /**
     * Kept so onActivityResult can ask it for the camera file path; replaced by a new fragment
     * each time a side tap gets permission.
     */
    private Photo_Dialog_Fragment photo_dialog_fragment;

    /**
     * Binds the views, reads the two intent extras with empty-string defaults so later equals
     * calls never see null, and records this activity in instance.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_info);
        ButterKnife.bind(this);
        setTitle("个人认证");
        initBarBack();
        checkBox = findViewById(R.id.checkbox);
        checkBox2 = findViewById(R.id.checkbox2);
        checkBox2.setChecked(false);
        checkBox.setChecked(false);
        type = getIntent().getStringExtra("type") == null ? "" : getIntent().getStringExtra("type");
        form = getIntent().getStringExtra("form") != null ? getIntent().getStringExtra("form") : "";
        // Keeps the clear button in step with the field: after typing "4101" it is visible, and
        // once input_delete sets the text to "" it hides again.
        etIdnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isEmpty(etIdnum.getText().toString())) {
                    inputDelete.setVisibility(View.GONE);
                } else {
                    inputDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        instance = this;
    }

    /**
     * Shows a sample image in a dialog that closes only by tapping the image or the close icon,
     * because outside taps and the back key are disabled.
     */
    private void showDialogImg(int res) {
        View views = LayoutInflater.from(this).inflate(R.layout.dialog_manually_review, null);
        Dialog dialogs = new Dialog(this, R.style.dialog_pay_theme);
        dialogs.setContentView(views);
        ImageView iv_close = views.findViewById(R.id.iv_close);
        ImageView iv_img = views.findViewById(R.id.iv_img);
        iv_img.setImageResource(res);
        iv_img.setOnClickListener(view -> dialogs.dismiss());
        iv_close.setOnClickListener(view -> dialogs.dismiss());
        dialogs.setCanceledOnTouchOutside(false);
        dialogs.setCancelable(false);
        dialogs.show();
    }

    /**
     * One handler for all the listed view ids; a view not in this list never reaches it.
     */
    @OnClick({R.id.switch_tv1, R.id.switch_tv2, R.id.input_delete, R.id.identity_btn1, R.id.identity_btn2, R.id.identity_back_layout, R.id.identity_front_layout, R.id.tv_front, R.id.tv_side})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_front:
                showDialogImg(R.mipmap.example_front);
                break;
            case R.id.tv_side:
                showDialogImg(R.mipmap.example_side);
                break;
            case R.id.switch_tv1://上传照片认证
                identityLayout1.setVisibility(View.VISIBLE);
                identityLayout2.setVisibility(View.GONE);
                break;
            case R.id.switch_tv2://输入信息认证
                identityLayout2.setVisibility(View.VISIBLE);
                identityLayout1.setVisibility(View.GONE);
                break;
            case R.id.input_delete:
                etIdnum.setText("");
                break;
            // Back side: request code 115 ties the permission result to this callback, and isFront
            // is set before the picker opens because every later step reads it.
            case R.id.identity_back_layout:
                //反面
                isFront = false;
                PermissionCheckUtil.checkCameraPermiss(NewIdentityInfoActivity.this, 115, new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (requestCode == 115) {
                            showPhotoDialog();
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if (requestCode == 115) {
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(NewIdentityInfoActivity.this.context);
                        }
                    }
                });
                break;
            case R.id.identity_front_layout:
                //正面
                isFront = true;
                // Same as the back side, but with request code 114; each callback ignores any code
                // other than its own.
                PermissionCheckUtil.checkCameraPermiss(NewIdentityInfoActivity.this, 114, new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (requestCode == 114) {
                            showPhotoDialog();
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if (requestCode == 114) {
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(NewIdentityInfoActivity.this.context);
                        }
                    }
                });
                break;

            // The checks run in order and stop at the first failure: authorisation box, then front
            // upload, then back upload. A side whose OCR fields were incomplete has its path
            // cleared, so it blocks here until it is retaken.
            case R.id.identity_btn1://照片认证按钮
                if (!checkBox.isChecked()) {
                    showToast("请同意并勾选用户信息授权");
                    return;
                }
                if (StringUtil.isEmpty(netPath1)) {
                    showToast("请上传身份证正面照");
                    return;
                }
                if (StringUtil.isEmpty(netPath2)) {
                    showToast("请上传身份证反面照");
                    return;
                }

                // Shows the OCR fields for the user to confirm; the network check starts only on
                // submit, and outside taps or the back key cannot dismiss the dialog.
                View views = LayoutInflater.from(this).inflate(R.layout.dialog_face_info, null);
                Dialog dialogs = new Dialog(this, R.style.dialog);
                dialogs.setContentView(views);
                TextView infoName = views.findViewById(R.id.info_name);//姓名
                TextView infoNation = views.findViewById(R.id.info_nation);//民族
                TextView infoSex = views.findViewById(R.id.info_sex);//性别
                TextView infoTime = views.findViewById(R.id.info_time);//出生日期
                TextView infoIdnum = views.findViewById(R.id.info_idnum);//身份证号
                TextView infoAddress = views.findViewById(R.id.info_address);//地址
                TextView infoValidity = views.findViewById(R.id.info_validity);//有效期限
                TextView infoAuthority = views.findViewById(R.id.info_issueAuthority);
                TextView cancel = views.findViewById(R.id.cancel);
                TextView submit = views.findViewById(R.id.submit);
                infoName.setText("姓名：" + membername);
                infoIdnum.setText("身份证号：" + memberIdcard);
                infoAddress.setText("家庭地址：" + address);
                infoSex.setText("性别：" + memberSex);
                infoTime.setText("出生日期：" + TimeUtils.getPatternDate("yyyy年MM月dd日", birthday));
                infoNation.setText("民族：" + ethnic);
                infoAuthority.setText("签发机关：" + issueAuthority);
                // The validity line joins the back side's sign date and expiry date, each
                // reformatted by TimeUtils, with a hyphen between them.
                infoValidity.setText("有效期限：" + TimeUtils.getPatternDate("yyyy.MM.dd", signDate) + "-" + TimeUtils.getPatternDate("yyyy.MM.dd", expiryDate));
                submit.setOnClickListener(view1 -> {
                    dialogs.dismiss();
                    checkIdcardNum();
                });
                cancel.setOnClickListener(view2 -> dialogs.dismiss());
                dialogs.setCanceledOnTouchOutside(false);
                dialogs.setCancelable(false);
                dialogs.show();
                break;
            // Typed-in path: the authorisation box, a non-empty name, the name format, a non-empty
            // ID number and ID number validity are checked in this order, and each failure shows
            // its own toast.
            case R.id.identity_btn2://信息认证按钮
                if (!checkBox2.isChecked()) {
                    showToast("请同意并勾选用户信息授权");
                    return;
                }
                String name = etName.getText().toString();
                String idNum = etIdnum.getText().toString();
                if (StringUtil.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                if (!IDCardValidate.verifyName(name)) {
                    showToast("请输入正确的姓名");
                    return;
                }
                if (StringUtil.isEmpty(idNum)) {
                    showToast("请输入身份证号");
                    return;
                }
                if (!IDCardValidate.validate_effective(idNum)) {
                    showToast("请输入正确的身份证号");
                    return;
                }
                // For example, with radio2 checked the call sends sex 女; with radio1 checked, or
                // with neither checked, it sends 男.
                checkIdcardNum2(name, idNum, radio2.isChecked() ? "女" : "男");//性别
                break;
        }
    }

    /**
     * 照片认证的身份证号校验
     */
    private void checkIdcardNum() {
        // Posts only the OCR card number; the loading dialog opened by doPost is closed on the UI
        // thread in both callbacks.
        Map<String, String> map = new HashMap<>();
        map.put("cardNum", memberIdcard);
        OkHttp3Util.doPost(this, UrlUtils.CHECK_IDCARD_NUM, map, true, new Callback() {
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
                        // Three outcomes: a success status moves on to authentication with nulls,
                        // so the OCR fields are used; the isReturnCodeSM case offers a manual
                        // page; any other reply shows the server message with a single button.
                        if (JSONUtil.isStatus(result)) {
                            authentication(null, null, null);
                        } else if (JSONUtil.isReturnCodeSM(result)) {
                            CommomDialog dialog = new CommomDialog(NewIdentityInfoActivity.this, R.style.dialog, JSONUtil.getMessage(result), new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirmOrCancel) {
                                    // Only the positive button opens the manual, loaded from the
                                    // app_book string into WebViewActivity; the negative button
                                    // just closes the dialog.
                                    if (confirmOrCancel) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", getResources().getString(R.string.app_book));
                                        openActivity(WebViewActivity.class, bundle);
                                    }
                                }
                            }, false);
                            dialog.setTitle("实名认证提示");
                            dialog.setNegativeButton("暂不修改");
                            dialog.setPositiveButton("查看修改手册");
                            dialog.show();
                        } else {
                            CommomDialog commomDialog = new CommomDialog(NewIdentityInfoActivity.this, R.style.dialog, JSONUtil.getMessage(result), true);
                            commomDialog.setPositiveButton("知道了");
                            commomDialog.show();
                        }
                    }
                });
            }
        });
    }


    //照片认证授权，跳转传值
    private void authentication(String name, String idnum, String sex) {
        // A null name marks the photo path, where each null argument falls back to its OCR field
        // and sex falls back to memberSex; the typed-in path passes all three values.
        Bundle bundle = new Bundle();
        // With type "1" nothing is posted here; the identity is saved to SpUtil and handed to the
        // face step. For example, type "1" with form "8" opens NewIdentityFaceActivity with type
        // "8", and any other form gives type "1".
        if (type.equals("1")) {
            if (name == null) {
                // Only the photo path saves the local image paths, so the next screen can find
                // both card photos.
                SpUtil.getInstance().savaString("photoFront", AAPath.getPathPhoto("photoFront.jpg"));
                SpUtil.getInstance().savaString("photoBack", AAPath.getPathPhoto("photoBack.jpg"));
            }
            SpUtil.getInstance().savaString("ori_oriName", name != null ? name : membername);
            SpUtil.getInstance().savaString("ori_idcode_idcartnum", idnum != null ? idnum : memberIdcard);
            bundle.putString("UserName", name == null ? membername : name);
            bundle.putString("UserId", idnum == null ? memberIdcard : idnum);
            if ("8".equals(form)) {
                bundle.putString("type", "8");
            } else {
                bundle.putString("type", "1");
            }
            openActivity(NewIdentityFaceActivity.class, bundle);
        } else {
            // Any other type posts the certification directly. Missing optional fields are sent as
            // empty strings, while name, cardNum and sex fall back to the OCR values.
            Map<String, String> map = new HashMap<>();
            map.put("name", name != null ? name : membername);
            map.put("cardNum", idnum != null ? idnum : memberIdcard);
            map.put("photoFront", netPath1 == null ? "" : netPath1);
            map.put("photoBack", netPath2 == null ? "" : netPath2);
            map.put("address", address == null ? "" : address);
            map.put("expirationDate", expiryDate == null ? "" : expiryDate);
            map.put("effectiveDate", signDate == null ? "" : signDate);
            map.put("ethnicGroup", ethnic == null ? "" : ethnic);//民族
            map.put("sex", sex == null ? memberSex : sex);//性别
            map.put("issueOffice", issueAuthority == null ? "" : issueAuthority);//签发机关
            OkHttp3Util.doPost(this, UrlUtils.PRIMARY_CERTIFICATION, map, true, new Callback() {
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
                    OkHttp3Util.closePd();
                    String res = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On success, the identity, the is_idcode_user flag and
                            // authentication_level 1 are stored, and the action_name_success
                            // broadcast is sent before this screen moves on.
                            if (JSONUtil.isStatus(res)) {
                                SpUtil.getInstance().savaString("ori_oriName", name != null ? name : membername);
                                SpUtil.getInstance().savaString("ori_idcode_idcartnum", idnum != null ? idnum : memberIdcard);
                                SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                SpUtil.getInstance().savaInteger("authentication_level", 1);
                                Bundle bundle = new Bundle();
                                sendBroadcast(new Intent("action_name_success"));
                                if (type.equals("1")) {
                                    bundle.putString("UserName",SpUtil.getInstance().getString("ori_oriName"));
                                    bundle.putString("UserId",SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                                    bundle.putString("type", "1");
                                    openActivity(NewIdentityFaceActivity.class, bundle);
                                } else {
                                    // Opens the result screen with the name and ID number, then
                                    // finishes this activity.
                                    bundle.putString("name", name != null ? name : membername);
                                    bundle.putString("idnum", idnum != null ? idnum : memberIdcard);
                                    if (JSONUtil.isStatus(res)) {
                                        bundle.putString("type", "1");
                                    } else {
                                        bundle.putString("type", "2");
                                    }
                                    openActivity(NewIdentityResultActivity.class, bundle);
                                    finish();
                                }
                            } else {
                                // On a failed status the result screen still opens, this activity
                                // finishes and the server message is shown; the photo path also
                                // stores the local image paths.
                                if (name == null) {
                                    SpUtil.getInstance().savaString("photoFront", AAPath.getPathPhoto("photoFront.jpg"));
                                    SpUtil.getInstance().savaString("photoBack", AAPath.getPathPhoto("photoBack.jpg"));
                                }
                                Bundle bundle = new Bundle();
                                if (JSONUtil.isStatus(res)) {
                                    bundle.putString("type", "1");
                                } else {
                                    bundle.putString("type", "2");
                                }
                                openActivity(NewIdentityResultActivity.class, bundle);
                                finish();
                                showToast(JSONUtil.getMessage(res));
                            }
                        }
                    });
                }
            });
        }
    }


    //信息验证
    private void checkIdcardNum2(String name, String idNum, String sex) {
        // Same check as checkIdcardNum but with the typed ID number; on success the typed name,
        // number and sex are passed on, so authentication uses them instead of the OCR fields.
        Map<String, String> map = new HashMap<>();
        map.put("cardNum", idNum);
        OkHttp3Util.doPost(this, UrlUtils.CHECK_IDCARD_NUM, map, true, new Callback() {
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
                            authentication(name, idNum, sex);
                        } else if (JSONUtil.isReturnCodeSM(result)) {
                            CommomDialog dialog = new CommomDialog(NewIdentityInfoActivity.this, R.style.dialog, JSONUtil.getMessage(result), new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirmOrCancel) {
                                    if (confirmOrCancel) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", getResources().getString(R.string.app_book));
                                        openActivity(WebViewActivity.class, bundle);
                                    }
                                }
                            }, false);
                            dialog.setTitle("实名认证提示");
                            dialog.setNegativeButton("暂不修改");
                            dialog.setPositiveButton("查看修改手册");
                            dialog.show();
                        } else {
                            CommomDialog commomDialog = new CommomDialog(NewIdentityInfoActivity.this, R.style.dialog, JSONUtil.getMessage(result), true);
                            commomDialog.setPositiveButton("知道了");
                            commomDialog.show();
                        }
                    }
                });
            }
        });
    }

    /**
     * A new fragment is made on each call; its camera path is read back in onActivityResult for
     * request code 51.
     */
    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }


    /**
     * 相机或者相册返回后裁剪，裁剪后识别身份证
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled capture or crop, are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The crop target depends on isFront: the front goes to photoFront.jpg and the back to
            // photoBack.jpg, so a retake overwrites the earlier file of that side.
            String photoPath = "";
            if (isFront) {
                photoPath = AAPath.getPathPhoto("photoFront.jpg");
            } else {
                photoPath = AAPath.getPathPhoto("photoBack.jpg");
            }
            // Request codes 51 and 52 start a crop; the crop's own result then returns here with
            // UCrop.REQUEST_CROP.
            if (requestCode == 51) {
//                上传相机
                try {
                    Photo_Take_Util.startUCrop(this, photo_dialog_fragment.getCameraPath(), photoPath, Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                } catch (Exception e) {
                    showToast("图片处理失败，请重新拍摄");
                }
            } else if (requestCode == 52) {//相册
                // The gallery URI is resolved to a file path; a null path or a missing file stops
                // here with a toast and no crop.
                String imagePath = AAImageUtil.getImageAbsolutePath(NewIdentityInfoActivity.this, data.getData());
                if (imagePath != null) {
                    if (new File(imagePath).exists()) {
                        Photo_Take_Util.startUCrop(this, imagePath, photoPath, Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                    } else {
                        showToast("图片在本地不存在");
                    }
                } else {
                    showToast("图片在本地不存在");
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {//Ucrop截图
                // The cropped image is read from the fixed side path that was passed as the crop
                // target; resultUri is only checked for null.
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    if (isFront) { //身份证正面 (头像面)
                        imagePhoto_front = AAPath.getPathPhoto("photoFront.jpg");
                        //通过百度AP,识别身份证
                        recIDCard("front", imagePhoto_front);
                    } else {//身份证背面 (国徽面)
                        imagePhoto_back = AAPath.getPathPhoto("photoBack.jpg");
                        //通过百度AP,识别身份证
                        recIDCard("back", imagePhoto_back);
                    }
                }
            }
        }
    }


    /**
     * @param imgPath 身份证图片的绝对路径 前or后
     */
    private void recIDCard(String option, final String imgPath) {
        // The loading dialog shown here is closed by both OCR callbacks.
        OkHttp3Util.showPd(NewIdentityInfoActivity.this, "");
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(imgPath));
        // option is "front" or "back", as passed from onActivityResult, and tells the OCR which
        // card side to expect.
        param.setIdCardSide(option);
        param.setDetectDirection(true);// 设置是否检测图片朝向
        param.setImageQuality(20);// 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长
        OCR.getInstance(NewIdentityInfoActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                OkHttp3Util.closePd();
                // A null result only closes the dialog; no field or server path changes.
                if (result != null) {
                    LogUtil.showLog("====>>>" + result.toString());
                    // isFront, not option, decides which fields are filled here.
                    if (isFront) {
                        memberIdcard = String.valueOf(result.getIdNumber());//身份证号码
                        membername = String.valueOf(result.getName());//姓名
                        address = String.valueOf(result.getAddress());// 住址
                        memberSex = String.valueOf(result.getGender());// 性别
                        birthday = String.valueOf(result.getBirthday());// 出生日期
                        ethnic = String.valueOf(result.getEthnic());//民族
                        // The upload starts only when all six front fields are non-empty.
                        // Otherwise the user is asked to retake, and netPath1 is cleared.
                        if (StringUtil.isEmpty(memberIdcard) ||
                                StringUtil.isEmpty(membername) ||
                                StringUtil.isEmpty(address) ||
                                StringUtil.isEmpty(memberSex) ||
                                StringUtil.isEmpty(birthday) ||
                                StringUtil.isEmpty(ethnic)) {
                            netPath1 = null;
                            showToast("身份证照片拍摄不清晰，请重新拍摄");
                        } else {
                            updata(imagePhoto_front);
                        }
                    } else {
                        // Back side: the upload starts only when all three fields are non-empty;
                        // otherwise netPath2 is cleared and a retake is requested.
                        signDate = String.valueOf(result.getSignDate());//签发日期
                        expiryDate = String.valueOf(result.getExpiryDate());//截止日期
                        issueAuthority = String.valueOf(result.getIssueAuthority());//签发机关
                        if (StringUtil.isEmpty(signDate) ||
                                StringUtil.isEmpty(expiryDate) ||
                                StringUtil.isEmpty(issueAuthority)
                        ) {
                            netPath2 = null;
                            showToast("身份证照片拍摄不清晰，请重新拍摄");
                        } else {
                            updata(imagePhoto_back);
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                OkHttp3Util.closePd();
                // The OCR error message is shown as it is, and neither server path changes.
                showToast(error.getMessage());
            }
        });
    }

    /**
     * Server paths of the uploaded front and back images, taken from the data of the upload reply;
     * the photo submit button requires both.
     */
    private String netPath1;//正面
    private String netPath2;//反面

    /**
     * 上传
     */
    private void updata(String path) {
        // Uploads the cropped file under the name file.jpg; the reply is stored in netPath1 or
        // netPath2 according to isFront at the time the reply arrives.
        File file = new File(path);
        Map<String, String> map = null;
        OkHttp3Util.uploadFile(this, UrlUtils.FILE_UPLOAD, file, "file.jpg", map, false, new Callback() {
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
                // The body is read on the network thread, and then the UI work is posted to the
                // main thread in both branches.
                if (JSONUtil.isStatus(res)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            showToast("图片上传成功");
                            if (isFront) {
                                netPath1 = JSONUtil.getData(res);
                                // A success reply with empty data still leaves the side unusable:
                                // the preview is not set, and the submit button will ask for that
                                // side.
                                if (StringUtil.isEmpty(netPath1)) {
                                    showToast("照片地址不能为空，请重新上传");
                                } else {
                                    identityFrontIv.setImageBitmap(ImageUtil.getBitmapByPath(imagePhoto_front));
                                }
                            } else {
                                netPath2 = JSONUtil.getData(res);
                                if (StringUtil.isEmpty(netPath2)) {
                                    showToast("照片地址不能为空，请重新上传");
                                } else {
                                    identityBackIv.setImageBitmap(ImageUtil.getBitmapByPath(imagePhoto_back));
                                }
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            // On a failed status the server message is shown, and the stored
                            // server path of that side is left as it was.
                            showToast(JSONUtil.getMessage(res));
                        }
                    });
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
