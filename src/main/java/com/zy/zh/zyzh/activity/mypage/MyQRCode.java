/*
 * Shows the signed-in user's health QR code with links to related medical pages. The "isClick"
 * extra picks the mode: when true, the code is drawn locally from the "id" extra and most links
 * are hidden; otherwise the code image is fetched as raw bytes from the server. The save label
 * writes whatever image the code view holds into the camera folder. Two further labels look up the
 * user's identity record before opening the health archive or the medical case page. A failed
 * server fetch turns the save label into an error message and makes it unclickable.
 */
package com.zy.zh.zyzh.activity.mypage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.squareup.picasso.Picasso;
import com.videogo.util.MediaScanner;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.EZUtils;
import com.zy.zh.zyzh.activity.homepage.Medical.DataAcquisitionActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyArchivesActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyCaseActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyQRCode extends BaseActivity implements View.OnClickListener {

    private TextView tv_name;
    private TextView tv_save_image;
    private TextView tv_phone;
    private TextView tv_help_others;

    private TextView textView1;
    private TextView textView2;
    private CircleImageView image;
    private ImageView image_or;
    private RelativeLayout relative;
    /**
     * Mode flag from the intent, false when the extra is absent. Both onCreate and init branch on
     * it, so it is read before init runs.
     */
    private boolean isClick;
    /**
     * Content encoded into the QR code in local mode.
     */
    private String id;
    private TextView tv_tips;
    private LinearLayout linear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_or_code);
        this.isClick = this.getIntent().getBooleanExtra("isClick", false);
        this.id = this.getIntent().getStringExtra("id");
        initBarBack();
        setTitle("健康码");
        init();
        // Local mode draws the code at once and shows the tips line. Server mode hides the tips
        // and waits for the download.
        if (isClick) {
            this.createQRcodeImage(id);
            tv_tips.setVisibility(View.VISIBLE);
        } else {
            tv_tips.setVisibility(View.GONE);
            getNetUtil();
        }
    }

    /**
     * Looks up the views, sets their visibility for the current mode, attaches this activity as
     * the click handler, and fills in phone, name and photo from LoginInfo.
     */
    private void init() {
        this.relative = getRelativeLayout(R.id.relative);
        this.tv_tips = getTextView(R.id.tv_tips);
        this.linear = getLinearLayout(R.id.linear);
        this.tv_save_image = getTextView(R.id.tv_save_image);
        this.tv_help_others = getTextView(R.id.tv_help_others);
        // Local mode hides the member links and the help label and gives the save label a shorter
        // caption; server mode shows them all.
        if (isClick) {
            linear.setVisibility(View.GONE);
            relative.setVisibility(View.GONE);
            tv_help_others.setVisibility(View.GONE);
            tv_save_image.setText("挂号/就诊 二维码");
        } else {
            relative.setVisibility(View.VISIBLE);
            linear.setVisibility(View.VISIBLE);
            tv_help_others.setVisibility(View.VISIBLE);
            tv_save_image.setText("挂号/就诊/查病历/结算 二维码");
        }

        this.textView2 = getTextView(R.id.textView2);
        this.textView1 = getTextView(R.id.textView1);
        this.tv_name = getTextView(R.id.tv_name);
        this.image = (CircleImageView) findViewById(R.id.image);
        this.tv_phone = getTextView(R.id.tv_phone);
        this.image_or = getImageView(R.id.image_or);

        this.tv_save_image.setOnClickListener(this);
        this.tv_help_others.setOnClickListener(this);
        this.textView1.setOnClickListener(this);
        this.textView2.setOnClickListener(this);
        // The phone is always shown; the name replaces the layout text only when it is non-empty.
        tv_phone.setText(LoginInfo.getInstance(this).getUser().getPhone());
        if (!LoginInfo.getInstance(this).getUser().getName().isEmpty()) {
            tv_name.setText(LoginInfo.getInstance(this).getUser().getName());
        }
        // Photo loading sits inside a try, so any exception thrown while reading or loading the
        // photo leaves the image view as it was.
        try {
            if (!LoginInfo.getInstance(this).getUser().getPhoto().isEmpty()) {
                Picasso.with(this).load(LoginInfo.getInstance(this).getUser().getPhoto()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(image);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save_image:// 保存到系统
                // Enabling the drawing cache first lets getDrawingCache build a bitmap of what the
                // code view currently shows, whether that is a local code, a downloaded one or the
                // fail image.
                this.image_or.setDrawingCacheEnabled(true);
                Bitmap bmp = image_or.getDrawingCache();
                String path;
                Date date = new Date();
                // All parts come from one Date. The folder name is eight digits (year, month, day)
                // and the file name is nine digits (hour, minute, second, milliseconds) plus .jpg.
                path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + String.format("%tY", date)
                        + String.format("%tm", date) + String.format("%td", date) + "/" + String.format("%tH", date)
                        + String.format("%tM", date) + String.format("%tS", date) + String.format("%tL", date) + ".jpg";
                EZUtils.saveCapturePictrue(path, bmp);
                // 最后通知图库更新
                MediaScanner mediaScanner = new MediaScanner(this);
                mediaScanner.scanFile(path, "jpg");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(getResources().getString(R.string.already_saved_to_volume));
                    }
                });
                break;
            case R.id.tv_help_others:// 帮助他人
                // Opens the data acquisition screen with isClick set to true.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isClick", true);
                openActivity(DataAcquisitionActivity.class, bundle);
                break;
            case R.id.textView2:// 查病历
                getNetUtilSelect(false);
                break;
            case R.id.textView1:// 健康档案
                getNetUtilSelect(true);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the current user's system id to the identity lookup and routes on the returned status.
     * isSel true leads to the health archive and false to the medical case page. No record and
     * status 2 both only show a refusal toast, status 1 opens the page, and any other status does
     * nothing.
     */
    private void getNetUtilSelect(final boolean isSel) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", LoginInfo.getInstance(this).getUser().getSysUserId());
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Gson gson = new Gson();
                    String data = JSONUtil.getData(result);
                    FaceIdentityItem info = gson.fromJson(data, FaceIdentityItem.class);
                    if (info == null) {
                        if (isSel) {
                            showToast("该成员暂未实名认证，无法查看健康档案");
                        } else {
                            showToast("该成员暂未实名认证，无法查看电子病历");
                        }
                    } else {
                        int status = info.getStatus();
                        switch (status) {
                            case 2:
                                if (isSel) {
                                    showToast("该成员暂未实名认证，无法查看健康档案");
                                } else {
                                    showToast("该成员暂未实名认证，无法查看电子病历");
                                }
                                break;
                            case 1:
                                // Before the page opens, the raw data JSON, the card number, the
                                // original card number and the name are stored in preferences.
                                SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(result));
                                SpUtil.getInstance().savaString("idcode_idcartnum", info.getCardNum());
                                SpUtil.getInstance().savaString("ori_idcode_idcartnum", info.getOriCardNum());
                                SpUtil.getInstance().savaString("idcode_userName", info.getName());
                                if (isSel) {
                                    openActivity(MyArchivesActivity.class);
                                } else {
                                    openActivity(MyCaseActivity.class);
                                }
                                break;
                        }
                    }
                } else {
                    // A failure status shows the server's message, and nothing is opened.
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("连接超时，请检查您的网络");
            }
        });
    }

    /**
     * Requests the code image with no parameters. OkHttp3Util.closePd is called on every outcome
     * below before the views are updated.
     */
    private void getNetUtil() {
        OkHttp3Util.doPost(this, UrlUtils.CREATE_QRCODE, null, true, new Callback() {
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
                // The body is read once as bytes because an OkHttp body can be consumed only once.
                // The same bytes serve both the JSON check and the bitmap.
                final byte[] bytes = response.body().bytes();
                try {
                    final String str = new String(bytes, "UTF-8");
                    // A JSON body with a failure status shows the fail image and the server
                    // message and makes the label unclickable. An image body is not JSON, and the
                    // success path restores clickability.
                    if (str.startsWith("{") && !JSONUtil.isStatus(str)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttp3Util.closePd();
                                image_or.setImageResource(R.mipmap.fail_bg);
                                tv_save_image.setText(JSONUtil.getMessage(str));
                                tv_save_image.setClickable(false);
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        tv_save_image.setClickable(true);
                        // This path also runs for a JSON body whose status is success, so the
                        // label is re-enabled whatever the bytes decode to.
                        image_or.setImageBitmap(ImageUtil.getPicFromBytes(bytes, null));
                    }
                });
            }
        });
    }

    /**
     * Encodes the content as a UTF-8 QR code, dp_224 converted to pixels on both sides, and shows
     * it in the code view. Null or empty content leaves the view unchanged, and an encoding error
     * is only printed.
     */
    public void createQRcodeImage(String content) {
        int QR_WIDTH = getResources().getDimensionPixelOffset(R.dimen.dp_224);
        int QR_HEIGHT = getResources().getDimensionPixelOffset(R.dimen.dp_224);
        // 内容为空时不生成
        if (content == null || "".equals(content) || content.length() < 1) {
            return;
        }
        try {
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);

            // Pixels are stored row by row: with a width of 100, module (x=3, y=2) lands at index
            // 2*100+3 = 203. Set modules become opaque black and all others opaque white.
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the rows are packed with no padding between
            // them.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            image_or.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
