/*
 * Builds a QR code that grants door access for a chosen length of time and lets the user share it
 * as an image. onCreate sizes the code to three fifths of the screen width; init reads the door id
 * and house name and draws the default seven-day code. Each duration tap resets the three option
 * icons, marks one, and calls showQR with a type from 1 to 4; the custom option opens a bottom
 * dialog whose two pickers set hours and minutes before showQR(4). showQR puts the door id, device
 * id and an AES-encrypted "start#end" millisecond pair into a URL, renders it with createQRImage,
 * and keeps the bitmap in shareBitMap for the send button.
 */
package com.zy.zh.zyzh.activity.door;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.forward.androids.utils.LogUtil;
import cn.forward.androids.views.ScrollPickerView;
import cn.forward.androids.views.StringScrollPicker;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixmerex.util.log.YLog;
import com.zy.zh.zyzh.App.Share;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.BottomDialog;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * 分享开门的页面
 */
public class ShareOpenActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_one_z;
    private TextView tv_one_m;
    private TextView tv_one_h;
    private TextView tv_zdy;
    private TextView tv_send;
    private TextView tv_time;
    private ImageView image;
    private TextView tv_house_name;
    private Point screenResolution;
    int QRwidth;
    private BottomDialog bottomDialog;
    private String did;
    private String houseName;
    /**
     * Set only from the custom-time dialog; type 4 in showQR unboxes both, so they must be filled
     * first.
     */
    Integer hours;
    Integer minutes;
    /**
     * Stays null until showQR has rendered a code, and is what ShareImage hands to the share
     * helper.
     */
    Bitmap shareBitMap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_open);
        initBarBack();
        setTitle("分享开门");
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenResolution = new Point(display.getWidth(), display.getHeight());
        // A 1080-pixel-wide screen gives 1080 * 3 / 5 = 648, used for both the width and the
        // height of the square code.
        QRwidth = screenResolution.x * 3 / 5;
        init();
    }

    public void ShareImage() {
        //分享二维码
        Share.showShareImage(this, shareBitMap);
    }

    private void init() {
        did = getIntent().getStringExtra("did");
        houseName = getIntent().getStringExtra("houseName");
        image = getImageView(R.id.image);
        tv_one_z = getTextView(R.id.tv_one_z);
        tv_one_m = getTextView(R.id.tv_one_m);
        tv_one_h = getTextView(R.id.tv_one_h);
        tv_send = getTextView(R.id.tv_send);
        tv_zdy = getTextView(R.id.tv_zdy);
        tv_time = getTextView(R.id.tv_time);
        tv_house_name = getTextView(R.id.tv_house_name);
        if (!StringUtil.isEmpty(houseName)) {
            tv_house_name.setText(houseName);
        } else {
            tv_house_name.setText("");
        }
        tv_one_h.setOnClickListener(this);
        tv_one_m.setOnClickListener(this);
        tv_one_z.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        tv_zdy.setOnClickListener(this);
        // Marks the first option as selected to match the showQR(1) call just below, so the screen
        // opens on the seven-day code.
        tv_one_h.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.shear_ok), null, null, null);
        showQR(1);
    }

    /**
     * Does nothing when no door id was passed. The type picks the validity end relative to now: 1
     * is seven days, 2 one day, 3 one hour, 4 the dialog's hours plus minutes.
     */
    private void showQR(int type) {
        if (!TextUtils.isEmpty(did)) {
            long bEtime = 0;
            long cTime = System.currentTimeMillis();
            switch (type) {
                case 1:
                    // 7 * 24 * 3600 * 1000L is 604,800,000 ms; the L suffix makes the product long
                    // before cTime is added.
                    bEtime = 7 * 24 * 3600 * 1000L + cTime;
                    break;
                case 2:
                    bEtime = 24 * 3600 * 1000L + cTime;
                    break;
                case 3:
                    bEtime = 3600 * 1000L + cTime;
                    break;
                case 4:
                    // hours and minutes are set by the dialog before type 4 is used. The largest
                    // product, 24 h = 86,400,000 ms, still fits in int.
                    int hoursMillis = hours * 60 * 60 * 1000;
                    int minutesMillis = minutes * 60 * 1000;
                    bEtime = cTime + hoursMillis + minutesMillis;
                    break;
            }
            // A type outside 1 to 4 leaves bEtime at 0, which fails this check and shows the toast
            // instead of a code.
            if (bEtime > cTime) {
                try {
                    // Only the start and end times are encrypted; the door id and device id go
                    // into the query string as plain text.
                    String content = UrlUtils.ACCESS_OP_DOOR + "?doorId=" + did
                            + "&imei=" + Utils.getDeciveId(this) + "&bEtime=" + AesUtils.encrypt(MyApp.getApplication(), cTime + "#" + bEtime);
                    YLog.writeLog(QRwidth + "****二维码：" + content);
                    //生成二维码
                    Bitmap bitmap = createQRImage(content, QRwidth, QRwidth);
                    shareBitMap = bitmap;
                    if (bitmap != null) {
                        image.setImageBitmap(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast("结束日期不能小于开始日期");
            }
        }
    }

    //生成二维码
    public static Bitmap createQRImage(String url, final int width, final int height) {
        try {
            // 判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Set modules become opaque black and all others opaque white.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Resets the three preset options to the unselected icon; the custom-time option carries no
     * icon of its own.
     */
    private void initTv() {
        tv_one_h.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.shear_no, null), null, null, null);
        tv_one_m.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.shear_no, null), null, null, null);
        tv_one_z.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.shear_no, null), null, null, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_one_h:
                initTv();
                tv_one_h.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.shear_ok, null), null, null, null);
                showQR(1);
                // Picking a preset clears any custom duration text left over from the dialog.
                tv_time.setText("");
                break;
            case R.id.tv_one_m:
                initTv();
                showQR(2);
                tv_one_m.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.shear_ok, null), null, null, null);
                tv_time.setText("");
                break;
            case R.id.tv_one_z:
                initTv();
                showQR(3);
                tv_one_z.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.shear_ok, null), null, null, null);
                tv_time.setText("");
                break;
            case R.id.tv_send:
                ShareImage();
                break;
            case R.id.tv_zdy:
                dialogtime();
                break;

        }
    }

    /**
     * Builds a fresh picker view and listeners on every call, but shows it only when no earlier
     * dialog is still open.
     */
    private void dialogtime() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_window_share, null);

        final StringScrollPicker mMinuteView = (StringScrollPicker) view.findViewById(R.id.view_day);
        final StringScrollPicker mHourView = (StringScrollPicker) view.findViewById(R.id.view_month);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        // Hours run "00" to "24" (25 entries) and minutes "01" to "60", so a custom duration is
        // never zero.
        final ArrayList<String> hourList = getHourData(0);
        ArrayList<String> minuteList = getMinuteData();

        mHourView.setData(hourList);
        mMinuteView.setData(minuteList);
        mHourView.setColor(Color.parseColor("#FFFFFF"), Color.parseColor("#D9D9D9"));
        mMinuteView.setColor(Color.parseColor("#FFFFFF"), Color.parseColor("#D9D9D9"));
        // Both pickers start at their first entry, which is "00" hours and "01" minute.
        mHourView.setSelectedPosition(0);
        mMinuteView.setSelectedPosition(0);
        mHourView.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                LogUtil.i("zyzh", "month " + mHourView.getSelectedItem());
            }
        });
        mMinuteView.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                LogUtil.i("zyzh", "day " + mMinuteView.getSelectedItem());
            }
        });
        tv_ok.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Integer.valueOf reads the zero-padded labels directly, so "05" becomes 5.
                bottomDialog.dismiss();
                Object hourItem = mHourView.getSelectedItem();
                Object minuteItem = mMinuteView.getSelectedItem();
                // The view_month picker supplies the hours and the view_day picker the minutes.
                hours = Integer.valueOf(String.valueOf(hourItem));
                minutes = Integer.valueOf(String.valueOf(minuteItem));
                tv_time.setText(hours + "小时" + minutes + "分钟");
                showToast(hours + "小时" + minutes + "分钟");
                initTv();
                showQR(4);
            }
        });
        //初始化Dialog
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        } else {
            return;
        }
        bottomDialog.setContentView(view);
        bottomDialog.show();
    }

    /**
     * Produces zero-padded labels from index up to 24 inclusive; this screen always passes 0.
     */
    private ArrayList<String> getHourData(int index) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = index; i <= 24; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add(String.valueOf(i));
            }
        }
        return list;
    }

    /**
     * Produces zero-padded labels from 1 to 60 inclusive, so 60 minutes can be picked alongside
     * any hour.
     */
    private ArrayList<String> getMinuteData() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 60; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add(String.valueOf(i));
            }
        }

        return list;
    }

}
