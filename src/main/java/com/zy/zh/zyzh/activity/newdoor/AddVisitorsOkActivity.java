/*
 * Shows the result of a visitor registration. The server data from the Intent is drawn as a QR
 * bitmap, the visitor's name appears with a masked phone number, and a plate row is shown when a
 * plate was passed. The same bitmap is stored in shareBitMap and handed to Share when the send
 * button is tapped. onCreate also broadcasts action_open_door_ok_fk after init has run.
 */
package com.zy.zh.zyzh.activity.newdoor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zy.zh.zyzh.App.Share;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.util.Hashtable;

public class AddVisitorsOkActivity extends BaseActivity {

    private TextView tv_send, tv_name, tv_cardNumber;
    private ImageView image;
    private LinearLayout relative;
    private String data, name, phone, card;
    /**
     * Generated once in init and reused for both display and sharing; null when data is empty or
     * encoding fails.
     */
    private Bitmap shareBitMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visitors_ok);
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        data = getIntent().getStringExtra("data");
        card = getIntent().getStringExtra("card");
        setTitle("访客二维码");
        initBarBack();
        init();
        sendBroadcast(new Intent("action_open_door_ok_fk"));
    }

    private void init() {
        image = getImageView(R.id.image);
        tv_name = getTextView(R.id.tv_name);
        tv_send = getTextView(R.id.tv_send);
        tv_cardNumber = getTextView(R.id.tv_cardNumber);
        relative = getLinearLayout(R.id.relative);
        // The plate row appears only when the previous screen passed a plate, which it does only
        // for visitors coming by car.
        if (StringUtil.isEmpty(card)) {
            relative.setVisibility(View.GONE);
        } else {
            relative.setVisibility(View.VISIBLE);
            tv_cardNumber.setText(card);
        }
        // 隐藏手机号中间四位
        tv_name.setText(name+":"+phone.substring(0,3)+"****"+phone.substring(7));
        // The dp_150 dimension is read as a pixel size, so the matrix is encoded at the exact
        // display size.
        shareBitMap = createQRImage(data,
                getResources().getDimensionPixelOffset(R.dimen.dp_150), getResources().getDimensionPixelOffset(R.dimen.dp_150));
        image.setImageBitmap(shareBitMap);

        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ShareImage();
            }
        });
    }

    /**
     * Shares whatever bitmap init produced, which may be null.
     */
    public void ShareImage() {
        Share.showShareImage(this, shareBitMap);
    }

    /**
     * 根据内容生成二维码
     *
     * @param text     内容
     * @param width    二维码宽度
     * @param height   二维码高度
     * @return 二维码图片,内容为空时返回null
     */
    public static Bitmap createQRImage(String text, int width, int height) {
        try {
            // 内容为空时不生成
            if (text == null || "".equals(text) || text.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // The UTF-8 hint lets non-ASCII content encode as intended.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,以防模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(text,
                    BarcodeFormat.QR_CODE, width, height, hst);
            // Row-major ARGB buffer: pixel (x, y) sits at y * width + x, so width 300, x 2 and y 1
            // give index 302.
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法,逐个生成二维码的图片,两个for循环是图片横列扫描的结果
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
            // The stride equals width because the buffer holds no padding per row.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
