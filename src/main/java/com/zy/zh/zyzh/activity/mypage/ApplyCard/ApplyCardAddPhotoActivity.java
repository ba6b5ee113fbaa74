/*
 * Collects an applicant's identity details from a photo of the front of an ID card and hands them
 * on for a card application. A camera or gallery image is cropped to one fixed file, sent to Baidu
 * OCR, and, if every needed field comes back, uploaded and used to fill the form and build an
 * ApplyCardAddItem. The gender rows and the birthday picker then edit both the form and that item.
 * Sending is refused until recognition has created the item. After the user confirms, the "from"
 * extra decides whether the item goes on to CardTypeActivity (value 2) or straight into the local
 * database.
 */
package com.zy.zh.zyzh.activity.mypage.ApplyCard;

import android.app.Dialog;
import android.content.Intent;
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
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.DateFormatUtils;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.ApplyCardAddItem;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomTextDialog;
import com.zy.zh.zyzh.view.CustomDatePicker;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ApplyCardAddPhotoActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_send;
    private LinearLayout linear1, linear2;
    private ImageView image1, image2;
    private EditText et_membername;
    private EditText et_memberIdcard;
    private TextView et_birthday;
    private EditText et_ethnic;
    private EditText et_address;
    /**
     * Intent extra "from" (0 when absent): copied into the item's type and used to choose the
     * confirmation route.
     */
    private int from;
    private LinearLayout linear_birthday;
    private ImageView identityFrontIv;
    private Photo_Dialog_Fragment photo_dialog_fragment;
    /**
     * Path of the cropped front image, set when the crop returns; the upload and the preview both
     * read it.
     */
    private String imagePhoto_front;
    /**
     * Raw recognition results shown in the confirmation dialog; memberSex is also overwritten by
     * the gender rows.
     */
    private String memberSex;
    private String memberIdcard;
    private String membername;
    private String address,ethnic;
    /**
     * Shared yyyy-MM-dd pattern for the picker's lower bound and the chosen birthday text.
     */
    SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_card_add_photo);
        from = getIntent().getIntExtra("from", 0);
        setTitle("申请办卡");
        initBarBack();
        init();
    }

    private void init() {
        tv_send = getTextView(R.id.tv_send);
        linear1 = getLinearLayout(R.id.linear1);
        linear2 = getLinearLayout(R.id.linear2);
        image1 = getImageView(R.id.image1);
        image2 = getImageView(R.id.image2);
        et_membername = getEditText(R.id.et_membername);
        et_memberIdcard = getEditText(R.id.et_memberIdcard);
        et_birthday = getTextView(R.id.et_birthday);
        et_ethnic = getEditText(R.id.et_ethnic);
        et_address = getEditText(R.id.et_address);
        linear_birthday = getLinearLayout(R.id.linear_birthday);
        identityFrontIv = getImageView(R.id.identityFrontIv);
        linear1.setOnClickListener(this);
        linear2.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        linear_birthday.setOnClickListener(this);
        identityFrontIv.setOnClickListener(this);
    }

    /**
     * The fragment is kept in a field because the camera result (51) reads the captured file's
     * path back from it.
     */
    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera, gallery or crop results fall through and change nothing.
        if (resultCode == RESULT_OK) {
            // Both sources crop into this one file, so each new photo overwrites the previous
            // crop.
            String outFilePath = AAPath.getPathPhoto("photoFront.jpg");//裁剪出来的
            // 51: 拍照返回；52: 相册返回
            if (requestCode == 51) {
                Photo_Take_Util.startUCrop(this, photo_dialog_fragment.getCameraPath(), outFilePath, Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
            } else if (requestCode == 52) {
                // The gallery gives a content Uri; it is turned into a file path because the
                // cropper is given a path.
                String s_image1_path = AAImageUtil.getImageAbsolutePath(this, data.getData());
                if (s_image1_path == null || !new File(s_image1_path).exists()) {
                    showToast("图片在本地不存在");
                    return;
                }
                Photo_Take_Util.startUCrop(this, s_image1_path, outFilePath, Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);

            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The output Uri is only checked for null; the file is then read through the same
                // AAPath name given as the crop target.
                Uri outPutUrl = UCrop.getOutput(data);
                if (outPutUrl != null) {
                    imagePhoto_front = AAPath.getPathPhoto("photoFront.jpg");
                    recIDCard("front", imagePhoto_front);
                }
            }
        }

    }

    /**
     * Runs ID-card recognition on the file at filePath, with a progress dialog shown until either
     * callback closes it; idCardSide is passed as given ("front" here).
     */
    private void recIDCard(final String idCardSide, String filePath) {
        OkHttp3Util.showPd(this, "");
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
                OkHttp3Util.closePd();
                if (result != null) {
                    LogUtil.showLog("====>>>" + result.toString());
                    memberIdcard = String.valueOf(result.getIdNumber());
                    membername = String.valueOf(result.getName());
                    address = String.valueOf(result.getAddress());
                    memberSex = String.valueOf(result.getGender());
                    birthday = String.valueOf(result.getBirthday());
                    ethnic = String.valueOf(result.getEthnic());
                    // All six fields must be non-empty; otherwise only a retake toast appears, and
                    // item keeps its earlier value (null on a first attempt).
                    if (!StringUtil.isEmpty(memberIdcard) && !StringUtil.isEmpty(membername) && !StringUtil.isEmpty(address) && !StringUtil.isEmpty(memberSex) && !StringUtil.isEmpty(birthday) && !StringUtil.isEmpty(ethnic)) {
                        // The upload starts only after a complete recognition, and the preview
                        // image is set only when the upload returns a server path.
                        updata(imagePhoto_front);
                        et_membername.setText(membername);
                        et_memberIdcard.setText(memberIdcard);
                        et_birthday.setText(birthday);
                        et_ethnic.setText(ethnic);
                        et_address.setText(address);
                        // Each complete recognition builds a fresh item, replacing any earlier one
                        // along with its manual gender or birthday edits.
                        item = new ApplyCardAddItem();
                        item.setAddress(address);
                        item.setName(membername);
                        item.setBirthday(birthday);

                        // Any gender text other than the exact male value is stored as "2" and
                        // selects the second row.
                        if ("男".equals(memberSex)) {
                            image1.setImageResource(R.mipmap.payment_select_true);
                            image2.setImageResource(R.mipmap.payment_select_false);
                            item.setGender("1");
                        } else {
                            item.setGender("2");
                            image2.setImageResource(R.mipmap.payment_select_true);
                            image1.setImageResource(R.mipmap.payment_select_false);
                        }
                        item.setIdentityCode(memberIdcard);
                        item.setNationality(ethnic);
                        // Type is the "from" value as text, e.g. 2 becomes "2".
                        item.setType(from + "");
                        item.setIscheck(true);

                    } else {
                        showToast("身份证照片拍摄不清晰，请重新拍摄");
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // On failure the message is shown and the form keeps its previous values.
                showToast(error.getMessage());
                OkHttp3Util.closePd();
            }
        });
    }

    /**
     * Shows the values captured by recognition (with gender as last chosen) for confirmation;
     * nothing is sent before an item exists.
     */
    private void showDialog() {
        if (item == null) {
            showToast("请先上传身份证照片");
            return;
        }
        new CommomTextDialog(this, R.style.dialog, "性别　　   " + memberSex, "姓名　　   " + membername, "身份证号   " + memberIdcard, "家庭住址   " + address, new CommomTextDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // From 2, the item is passed serialized to the card type page and this page
                    // closes; otherwise it is saved locally and the done page opens while this one
                    // stays open.
                    if (from == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", item);
                        openActivity(CardTypeActivity.class, bundle);
                        finish();
                    } else {
                        DatabaseHelper.getInstance(ApplyCardAddPhotoActivity.this).insertCardBank(item);
                        openActivity(ApplyCardAddOkActivity.class);
                    }
                } else {
                    LogUtil.showLog("重新上传");
                }
            }
        }).setTitle("请确认身份信息").setPositiveButton("确定").setPositiveColor(getResources().getColor(R.color.blue_deep))
                .setNegativeButton("重新上传").setNegativeColor(getResources().getColor(R.color.blue_deep)).show();
    }

    /**
     * Null until the first complete recognition; the send button, gender rows and date picker all
     * check for that.
     */
    private ApplyCardAddItem item;
    /**
     * Birthday text as returned by recognition, shown directly in the birthday field.
     */
    private String birthday;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.identityFrontIv:
                // 107: 相机权限请求码
                PermissionCheckUtil.checkCameraPermiss(this, 107, new BaseActivity.PermissionCallback() {
                            @Override
                            public void onGranted(int requestCode) {
                                if (requestCode == 107) {
                                    showPhotoDialog();
                                }
                            }

                            @Override
                            public void onDenied(int requestCode) {
                                if (requestCode == 107) {
                                    // A refusal shows the permission failure message instead of
                                    // the photo dialog.
                                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                                }
                            }
                        });
                break;
            case R.id.linear1:
                image1.setImageResource(R.mipmap.payment_select_true);
                image2.setImageResource(R.mipmap.payment_select_false);
                // memberSex and, once recognition has created it, the item's gender change here.
                memberSex = "男";
                if (item != null) {
                    item.setGender("1");
                }
                break;
            case R.id.linear2:
                image2.setImageResource(R.mipmap.payment_select_true);
                image1.setImageResource(R.mipmap.payment_select_false);
                memberSex = "女";
                if (item != null) {
                    item.setGender("2");
                }
                break;
            case R.id.linear_birthday:
                showDatePicker();
                break;
            case R.id.tv_send:
                showDialog();
                break;

        }
    }

    /**
     * Server path of the uploaded image, taken from the upload response data; here it is only
     * checked for emptiness.
     */
    private String netPath1;

    /**
     * Uploads the cropped image as "file.jpg"; both callbacks post their UI work through
     * runOnUiThread and close the progress dialog.
     */
    private void updata(String path) {
        File[] files = new File[1];
        files[0] = new File(path);
        OkHttp3Util.uploadFile(this, UrlUtils.FILE_UPLOAD, files[0], "file.jpg", null, false, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                ApplyCardAddPhotoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here, before posting to the UI thread, and the same string
                // is reused for status, data and message.
                final String res = response.body().string();
                if (JSONUtil.isStatus(res)) {
                    ApplyCardAddPhotoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            showToast("图片上传成功");
                            netPath1 = JSONUtil.getData(res);
                            if (StringUtil.isEmpty(netPath1)) {
                                showToast("照片地址不能为空，请重新上传");
                            } else {
                                // The preview shows the local cropped file, not the uploaded copy.
                                identityFrontIv.setImageBitmap(ImageUtil.getBitmapByPath(imagePhoto_front));
                            }
                        }
                    });
                } else {
                    ApplyCardAddPhotoActivity.this.runOnUiThread(new Runnable() {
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

    /**
     * Offers birthdays from 99 years ago up to now and writes the chosen day to the field and,
     * when present, to the item.
     */
    private void showDatePicker() {
        Calendar c = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, -99);
        long maxtime = System.currentTimeMillis();
        // Formatting through yyyy-MM-dd drops the time of day, so the lower bound starts at the
        // beginning of that day.
        long mintime = DateFormatUtils.str2Long(sdf3.format(calendar.getTime()), false);
        CustomDatePicker customDatePicker = new CustomDatePicker(ApplyCardAddPhotoActivity.this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                try {
                    // The timestamp is reduced to a day, shown as yyyy-MM-dd and stored on the
                    // item with the dashes removed.
                    Date d = (StringUtil.longToDate(timestamp, "yyyy-MM-dd"));
                    String time = sdf3.format(d);
                    String[] id = time.split("-");
                    et_birthday.setText(time);
                    if (item != null) {
                        // Kept in the yyyyMMdd form that recognition gives.
                        item.setBirthday(time.replace("-", ""));
                    }
                } catch (Exception e) {
                    // A conversion failure is only printed; the field and item keep their old
                    // birthday.
                    e.printStackTrace();
                }
            }
        }, mintime, maxtime);
        customDatePicker.setCancelable(false);
        customDatePicker.setCanShowPreciseTime(false);
        customDatePicker.setScrollLoop(false);
        customDatePicker.setCanShowAnim(false);
        // The picker opens on the current time, which is its upper bound.
        customDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
    }
}
