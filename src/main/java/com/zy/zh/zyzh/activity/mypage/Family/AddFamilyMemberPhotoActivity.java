/*
 * Collects three identity photos for a new family member (front, back and a hand-held shot) as
 * either an ID card or a household register, uploads each one, and submits the member's details
 * under the family id passed in the launching intent. Tapping a photo slot records it in pos,
 * checks camera permission and opens the photo dialog, whose camera or gallery result comes back
 * through onActivityResult and is cropped with UCrop. A cropped ID-card front goes through
 * recIDCard first, which fills name, ID number, address and sex from OCR before uploading, while
 * every other crop is uploaded straight away by updata, which stores the returned URL in the
 * matching photoPath field. The send button validates the fields for the current document mode,
 * shows a confirmation dialog and hands off to getNetUtil. Switching mode calls initData, which
 * clears all photo and member fields, so nothing from one mode is submitted in the other.
 */
package com.zy.zh.zyzh.activity.mypage.Family;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.IDCardValidate;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomTextDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: (设置照片)
 */
public class AddFamilyMemberPhotoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The three image views map to slots 1, 2 and 3, and the two sex views act as a radio pair
     * shown only in household-register mode.
     */
    private ImageView image1, image2, image3,image_six_n,image_six_v;
    private TextView tv_send;
    /**
     * The photoPath fields hold the server URLs returned by the upload, not local files, and they
     * are sent as photo1 to photo3 on submit.
     */
    private String photoPath1, photoPath2, photoPath3, familyId, membername, memberSex, memberIdcard, address;
    private EditText et_name, et_idCode, et_address;
    private LinearLayout linear_hkb, linear_sfz, linear,linear_six_n,linear_six_v;
    /**
     * Stays 0 until a slot is tapped, and an upload started with 0 stores nothing because updata's
     * switch has no case for it.
     */
    private int pos = 0;//1正面，2反面，3手持
    /**
     * Chooses which checks run on send, which placeholder images are shown, and whether a front
     * photo goes through OCR.
     */
    private boolean isCode = true;//判断证件类型 true 身份证 false 户口本

    Photo_Dialog_Fragment photo_dialog_fragment;

    /**
     * The familyId extra is kept and later sent as homeNumber and passed back to MyFamilyActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_member_photo);
        familyId = getIntent().getStringExtra("familyId");
        setTitle("验证身份信息");
        initBarBack();
        init();
    }

    private void init() {
        linear_hkb = getLinearLayout(R.id.linear_hkb);
        linear_sfz = getLinearLayout(R.id.linear_sfz);
        linear_six_v=getLinearLayout(R.id.linear_six_v);
        linear_six_n=getLinearLayout(R.id.linear_six_n);
        linear = getLinearLayout(R.id.linear);
        tv_send = getTextView(R.id.tv_send);
        image1 = getImageView(R.id.image1);
        image2 = getImageView(R.id.image2);
        image3 = getImageView(R.id.image3);
        et_name = getEditText(R.id.et_name);
        et_idCode = getEditText(R.id.et_idCode);
        et_address = getEditText(R.id.et_address);
        image_six_n = getImageView(R.id.image_six_n);
        image_six_v = getImageView(R.id.image_six_v);

        tv_send.setOnClickListener(this);
        image1.setOnClickListener(this);
        image2.setOnClickListener(this);
        image3.setOnClickListener(this);
        linear_sfz.setOnClickListener(this);
        linear_hkb.setOnClickListener(this);
        linear_six_v.setOnClickListener(this);
        linear_six_n.setOnClickListener(this);
        // Male is the default sex, which getNetUtil sends as "0" unless the user or OCR changes
        // it.
        memberSex = "男";
        initData();
    }

    /**
     * Resets every uploaded URL and member field, so after a mode switch all three photos must be
     * taken again.
     */
    private void initData() {
        photoPath1 = "";
        photoPath2 = "";
        photoPath3 = "";
        membername = "";
        memberIdcard = "";
        address = "";
        image1.setImageDrawable(null);
        image2.setImageDrawable(null);
        image3.setImageDrawable(null);
        // In ID-card mode the manual entry block is hidden, because name, ID number and address
        // come only from OCR of the front photo.
        if (isCode) {
            linear.setVisibility(View.GONE);
            image1.setBackgroundResource(R.mipmap.add_family_member_photo_z);
            image2.setBackgroundResource(R.mipmap.add_family_member_photo_f);
            image3.setBackgroundResource(R.mipmap.add_family_member_photo_ren);
        } else {
            // Household-register mode shows the entry fields and resets the sex toggle and text
            // fields to empty.
            linear.setVisibility(View.VISIBLE);
            image_six_n.setImageResource(R.mipmap.six_yes);
            image_six_v.setImageResource(R.mipmap.six_no);
            memberSex = "男";
            et_address.setText("");
            et_idCode.setText("");
            et_name.setText("");
            image1.setBackgroundResource(R.mipmap.photo_hkb_z);
            image2.setBackgroundResource(R.mipmap.photo_hkb_b);
            image3.setBackgroundResource(R.mipmap.photo_hkb_s);
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that Utils.isFastClick rejects for this view id are dropped before any
        // state changes.
        if (!Utils.isFastClick(v.getId())) {return;}
        switch (v.getId()) {
            case R.id.image1:
                pos = 1;
                checkPhotoDialog();
                break;
            case R.id.image2:
                pos = 2;
                checkPhotoDialog();
                break;
            case R.id.image3:
                pos = 3;
                checkPhotoDialog();
                break;
            // Switching mode discards any photos already uploaded for the previous mode.
            case R.id.linear_hkb:
                isCode = false;
                initData();
                break;
            case R.id.linear_sfz:
                isCode = true;
                initData();
                break;
            case R.id.linear_six_n:
                image_six_n.setImageResource(R.mipmap.six_yes);
                image_six_v.setImageResource(R.mipmap.six_no);
                memberSex = "男";
                break;
            case R.id.linear_six_v:
                image_six_v.setImageResource(R.mipmap.six_yes);
                image_six_n.setImageResource(R.mipmap.six_no);
                memberSex = "女";
                break;
            case R.id.tv_send:
                // In household-register mode the text is read from the EditTexts on every send,
                // and the ID number must also pass IDCardValidate.
                if (!isCode) {
                    membername = getString(et_name);
                    memberIdcard = getString(et_idCode);
                    address = getString(et_address);
                    if (StringUtil.isEmpty(photoPath1)) {
                        showToast("户口本首页不能为空");
                        return;
                    }
                    if (StringUtil.isEmpty(photoPath2)) {
                        showToast("户口本本人页不能为空");
                        return;
                    }
                    if (StringUtil.isEmpty(photoPath3)) {
                        showToast("手持户口本照片不能为空");
                        return;
                    }
                    if (StringUtil.isEmpty(membername)) {
                        showToast("姓名不能为空");
                        return;
                    }
                    if (StringUtil.isEmpty(memberIdcard)) {
                        showToast("身份证不能为空");
                        return;
                    }
                    if (!IDCardValidate.validate_effective(memberIdcard)) {
                        showToast("请输入正确的身份证号");
                        return;
                    }
                    if (StringUtil.isEmpty(address)) {
                        showToast("地址不能为空");
                        return;
                    }
                } else {
                    // In ID-card mode name, ID number and address can only be empty if OCR did not
                    // fill them, so the toast asks for the ID photo again.
                    if (StringUtil.isEmpty(photoPath1)) {
                        showToast("身份证正面照不能为空");
                        return;
                    }
                    if (StringUtil.isEmpty(photoPath2)) {
                        showToast("身份证背面照不能为空");
                        return;
                    }
                    if (StringUtil.isEmpty(photoPath3)) {
                        showToast("手持身份证照片不能为空");
                        return;
                    }
                    if (StringUtil.isEmpty(membername)) {
                        showToast("身份证照片不能为空");
                        return;
                    }
                    if (StringUtil.isEmpty(memberIdcard)) {
                        showToast("身份证照片不能为空");
                        return;
                    }
                    if (StringUtil.isEmpty(address)) {
                        showToast("身份证照片不能为空");
                        return;
                    }
                }

                // The dialog shows sex, name, ID number and address as read or typed, and its
                // callback runs getNetUtil when the confirm flag is false.
                CommomTextDialog dialog = new CommomTextDialog(this, R.style.dialog, "性别：        " + memberSex, "姓名：        " + membername,
                        "身份证号：" + memberIdcard, "家庭住址：" + address, new CommomTextDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (!confirm) {
                            getNetUtil();
                        }
                    }
                });
                dialog.setTitle("请确认身份信息");
                dialog.show();
                break;

        }
    }


    private void checkPhotoDialog() {
        // Request code 111 is tested in both callbacks, so only the answer to this request opens
        // the dialog or shows the refusal message.
        PermissionCheckUtil.checkCameraPermiss(this, 111, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 111)
                    showPhotoDialog();
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 111)
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
            }
        });
    }

    /**
     * A new dialog is made on each tap and kept in the field, because onActivityResult later reads
     * its camera path and update path.
     */
    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        // Every slot uses the same update path from AAPath, which is where UCrop writes the crop
        // and where updata reads the file.
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.show(getFragmentManager(), Photo_Dialog_Fragment.class.getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps its previous photo.
        if (resultCode == RESULT_OK) {
            // 51: 拍照返回
            if (requestCode == 51) {
                // All three branches pass the same size limit and ratio, so neither the slot nor
                // the document type changes how the camera photo is cropped.
                if (pos == 3) {
                    Photo_Take_Util.startUCrop(AddFamilyMemberPhotoActivity.this, photo_dialog_fragment.getCameraPath(), photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                } else if (!isCode) {
                    Photo_Take_Util.startUCrop(AddFamilyMemberPhotoActivity.this, photo_dialog_fragment.getCameraPath(), photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                } else {
                    Photo_Take_Util.startUCrop(AddFamilyMemberPhotoActivity.this, photo_dialog_fragment.getCameraPath(), photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                }
            // 52: 相册选图返回
            } else if (requestCode == 52) {
                // The gallery Uri is resolved to a file path, and a null path or missing file
                // stops the flow with a toast instead of cropping.
                String AbsolutePath = AAImageUtil.getImageAbsolutePath(this, data.getData());
                if (AbsolutePath != null && new File(AbsolutePath).exists()) {
                    if (pos == 3) {
                        Photo_Take_Util.startUCrop(AddFamilyMemberPhotoActivity.this, AbsolutePath, photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                    } else if (!isCode) {
                        Photo_Take_Util.startUCrop(AddFamilyMemberPhotoActivity.this, AbsolutePath, photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                    } else {
                        Photo_Take_Util.startUCrop(AddFamilyMemberPhotoActivity.this, AbsolutePath, photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                    }
                } else {
                    showToast("图片在本地不存在");
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                //处理剪切后结果
                final Uri resultUri = UCrop.getOutput(data);
                // Only an ID-card front goes through OCR; every other slot, including a
                // household-register first page, is uploaded directly.
                if (resultUri != null) {
                    if (pos == 1 && isCode) {
                        // The OCR file path comes from the crop output Uri through
                        // getRealPathFromURI, and recIDCard then uploads that same path.
                        recIDCard("front", getRealPathFromURI(resultUri));
                    } else {
                        updata(photo_dialog_fragment.getUpdatePath());
                    }

                }
            }
        }
    }

    /**
     * The upload always sends the part as photo1.jpg, and the slot that receives the URL is fixed
     * before the request starts.
     */
    private void updata(final String path) {
        File file = new File(path);
        final int slot = pos;
        OkhttpUtils.getInstance(this).uploadFile(UrlUtils.UPLOADUSERIDCARD, file, "photo1.jpg", null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // Only a successful status stores the URL, and any failure response shows the
                // server's message while leaving the slot's old value.
                if (JSONUtil.isStatus(result)) {
                    OkHttp3Util.closePd();
                    showToast("图片上传成功");
                    // The slot is taken when the upload starts, so tapping another slot before
                    // the upload returns does not change where the URL is stored and shown.
                    switch (slot) {
                        case 1:
                            photoPath1 = JSONUtil.getData(result);
                            // A success reply with empty data still empties the slot, so the send
                            // checks reject it until the photo is uploaded again.
                            if (StringUtil.isEmpty(photoPath1)) {
                                showToast("照片地址不能为空，请重新上传");
                            } else {
                                Picasso.with(AddFamilyMemberPhotoActivity.this).load(photoPath1).error(R.mipmap.icon).into(image1);
                            }
                            break;
                        case 2:
                            photoPath2 = JSONUtil.getData(result);
                            if (StringUtil.isEmpty(photoPath2)) {
                                showToast("照片地址不能为空，请重新上传");
                            } else {
                                Picasso.with(AddFamilyMemberPhotoActivity.this).load(photoPath2).error(R.mipmap.icon).into(image2);
                            }
                            break;
                        case 3:
                            photoPath3 = JSONUtil.getData(result);
                            if (StringUtil.isEmpty(photoPath3)) {
                                showToast("照片地址不能为空，请重新上传");
                            } else {
                                Picasso.with(AddFamilyMemberPhotoActivity.this).load(photoPath3).error(R.mipmap.icon).into(image3);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    OkHttp3Util.closePd();
                    showToast((JSONUtil.getMessage(result)));
                }
            }

            @Override
            public void No(Exception s) {
                OkHttp3Util.closePd();
                showToast("图片上传失败，请重试");
            }
        });
    }

    /**
     * Sends every collected field in one post, with sex encoded as "1" for female and "0" for
     * male.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("homeNumber", familyId);
        map.put("photo1", photoPath1);
        map.put("photo2", photoPath2);
        map.put("photo3", photoPath3);
        map.put("membername", membername);
        map.put("memberIdcard", memberIdcard);
        map.put("address", address);

        // A sex value that is neither Chinese word, for example an unexpected OCR reading, leaves
        // the memberSex key out of the request.
        if (memberSex.equals("女")){
            map.put("memberSex", "1");
        }else if (memberSex.equals("男")){
            map.put("memberSex", "0");
        }

        // The document type is sent as the Chinese name of the mode chosen on screen.
        if (isCode) {
            map.put("documentType", "身份证");
        } else {
            map.put("documentType", "户口本");
        }
        OkhttpUtils.getInstance(this).doPost(UrlUtils.NO_PHONE_HOME_MEMBER, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // On success the screen opens MyFamilyActivity for the same family with isFamily
                // set and finishes, so it leaves the back stack.
                if (JSONUtil.isStatus(result)) {
                    AddFamilyMemberPhotoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("证件照已提交等待审核");
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putString("familyId", familyId);
                    bundle.putBoolean("isFamily", true);
                    openActivity(MyFamilyActivity.class, bundle);
                    finish();
                }else {
                    showToast((JSONUtil.getMessage(result)));
                }
            }

            @Override
            public void No(Exception s) {
                showToast("提交失败，请检查网络后重试");
            }
        });
    }

    //OCR实名认证
    private void recIDCard(String idCardSide, final String filePath) {
        // The progress dialog opened here is closed on every OCR exit path, or in updata once the
        // upload answers.
        OkHttp3Util.showPd(this, "");
        // Builds an OCR request for one side of the card; only "front" is passed here.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // The OCR result fills name, ID number, address and sex, replacing any earlier
                // values, and an empty ID number or name stops the flow before the upload.
                if (result != null) {
                    LogUtil.showLog("====>>>" + result.toString());
                    memberIdcard = String.valueOf(result.getIdNumber());
                    membername = String.valueOf(result.getName());
                    address = String.valueOf(result.getAddress());
                    memberSex = String.valueOf(result.getGender());
                    if (StringUtil.isEmpty(String.valueOf(result.getIdNumber())) || StringUtil.isEmpty(String.valueOf(result.getName()))){
                        OkHttp3Util.closePd();
                        showToast("身份证照片拍摄不清晰，请重新拍摄");
                        return;
                    }
                    // Uploading only after recognition succeeds means slot 1 never holds a front
                    // photo whose details could not be read.
                    updata(filePath);
                } else {
                    OkHttp3Util.closePd();
                }
            }

            @Override
            public void onError(OCRError error) {
                showToast(error.getMessage());
                OkHttp3Util.closePd();
            }
        });
    }

    /**
     * If the resolver query returns no cursor, the Uri's own path is used; otherwise the "_data"
     * column of the first row gives the file path.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String res = null;
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            res = contentUri.getPath();
        } else {
            // The cursor is moved to its first row before reading, because the query is expected
            // to match the single file this Uri names.
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex("_data");
            res = cursor.getString(idx);
            cursor.close();
        }
        return res;
    }
}
