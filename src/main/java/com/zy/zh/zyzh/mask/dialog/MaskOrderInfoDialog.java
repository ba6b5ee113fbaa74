/*
 * Shows a dialog with the details of one mask reservation and a QR code built from its order
 * number. The values arrive only through the constructor that takes them; the other constructors
 * leave them null. onCreate sets the layout and calls initView, which looks up the views, draws
 * the QR code and sets the status label in createQRcodeImage, then fills the four text lines.
 * createQRcodeImage writes to image_ewm and tv_status, so it can only run after initView has found
 * them.
 */
package com.zy.zh.zyzh.mask.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zy.zh.zyzh.R;

import java.util.Hashtable;

public class MaskOrderInfoDialog extends Dialog {
    private Context mContext;
    private TextView tv_mask_name,tv_mask_num,tv_mask_pharmacy,tv_mask_address,tv_status;
    private ImageView image_ewm;
    /**
     * These display values are read by initView and createQRcodeImage. They stay null unless the
     * eight-argument constructor is used, and a null text value then shows as the word null after
     * its label prefix.
     */
    private String maskName,maskNum,maskPharmacy,maskAddress,status,orderNo;
    public MaskOrderInfoDialog(Context context) {
        super(context);
        mContext = context;
    }

    public MaskOrderInfoDialog(Context context, int themeResId, String maskName, String maskNum, String maskPharmacy, String maskAddress, String status, String orderNo) {
        super(context, themeResId);
        mContext = context;
        this.maskName = maskName;
        this.maskNum = maskNum;
        this.maskPharmacy = maskPharmacy;
        this.maskAddress = maskAddress;
        this.status = status;
        this.orderNo = orderNo;
    }

    public MaskOrderInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected MaskOrderInfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mask_order_info_dialog);
        // A touch outside the dialog window dismisses it.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        image_ewm = findViewById(R.id.image_ewm);
        tv_mask_name = findViewById(R.id.tv_mask_name);
        tv_mask_num = findViewById(R.id.tv_mask_num);
        tv_mask_pharmacy = findViewById(R.id.tv_mask_pharmacy);
        tv_mask_address = findViewById(R.id.tv_mask_address);
        tv_status = findViewById(R.id.tv_status);
        // This runs before the text lines are set, and it also sets the status label, which
        // nothing else in the dialog sets.
        createQRcodeImage(orderNo);
        tv_mask_name.setText("预约人："+maskName);
        tv_mask_address.setText("药房地址："+maskAddress);
        tv_mask_num.setText("预约数量："+maskNum);
        tv_mask_pharmacy.setText("预约药房："+maskPharmacy);
    }


    public void createQRcodeImage(String url) {
        // Both sides come from the same dimension resource converted to whole pixels, so the code
        // is square; the matrix is requested at this size directly.
        int width = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_200);
        int height = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_200);
        // A null or empty order number skips encoding entirely, so the image keeps the layout's
        // default and the status label is never set.
        if (url == null || "".equals(url) || url.length() < 1) {
        } else {
            try {
                // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
                Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
                // The UTF-8 hint lets characters outside ASCII in the order number be encoded.
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                BitMatrix matrix = null;
                matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);

                // 二维矩阵转为一维像素数组,也就是一直横着排了
                int[] pixels = new int[width * height];

                // Pixels are stored row by row at index y*width+x; with width 400, the module at
                // x=5, y=2 goes to 2*400+5 = 805. Dark modules become opaque black and light ones
                // opaque white.
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (matrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                            // The status label is set here once for every dark module, each time
                            // with the same result, so a matrix with no dark module would leave it
                            // unset. A null status throws NullPointerException on the first dark
                            // module. Codes 8 and 9 and any code not listed leave the label as the
                            // layout defined it.
                            switch (status) {
                                case "0":
                                    tv_status.setText("未支付");
                                    tv_status.setTextColor(mContext.getResources().getColor(R.color.money_tip));
                                    break;
                                case "1":
                                    tv_status.setText("支付中");
                                    tv_status.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    break;
                                case "2":
                                    tv_status.setText("处理中");
                                    tv_status.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    break;
                                case "3":
                                    tv_status.setText("已完成");
                                    tv_status.setTextColor(mContext.getResources().getColor(R.color.green));
                                    break;
                                case "4":
                                    tv_status.setText("失败");
                                    tv_status.setTextColor(mContext.getResources().getColor(R.color.money_tip));
                                    break;
                                case "5":
                                    tv_status.setText("退款中");
                                    tv_status.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    break;
                                case "6":
                                    tv_status.setText("退款成功");
                                    tv_status.setTextColor(mContext.getResources().getColor(R.color.green));
                                    break;
                                case "7":
                                    tv_status.setText("退款失败");
                                    tv_status.setTextColor(mContext.getResources().getColor(R.color.money_tip));
                                    break;
                                case "10":
                                    tv_status.setText("订单关闭");
                                    tv_status.setTextColor(mContext.getResources().getColor(R.color.money_tip));
                                    break;
                                //11缴费失败、12未领取、13已领取
                                case "11":
                                    tv_status.setText("缴费失败");
                                    tv_status.setTextColor(mContext.getResources().getColor(R.color.money_tip));
                                    break;
                                case "12":
                                    tv_status.setText("未领取");
                                    tv_status.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    break;
                                case "13":
                                    tv_status.setText("已领取");
                                    tv_status.setTextColor(mContext.getResources().getColor(R.color.green));
                                    break;
                            }
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }


                // ARGB_8888 keeps the full opaque colours, and setPixels reads the array with a
                // stride of width, matching the row layout filled above.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                image_ewm.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }
}
