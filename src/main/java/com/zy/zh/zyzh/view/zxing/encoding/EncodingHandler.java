/*
 * Encodes content into a zxing BitMatrix of the requested size, copies it row by row into an ARGB
 * pixel array, and builds a bitmap from it. When a logo is given, addLogo draws the code and the
 * logo onto a new bitmap. Bad input or a WriterException gives null.
 */
package com.zy.zh.zyzh.view.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码: draws content as a black-on-white QR code of widthPix x heightPix pixels, with logo
 * (when not null) scaled to a fifth of the code's width in its centre; the high error-correction
 * level keeps a code with a logo readable. Returns null for empty content.
 */
public class EncodingHandler {

    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logo) {
        // Non-positive sizes are rejected along with null or empty content.
        if (content == null || content.isEmpty() || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A one-module quiet zone instead of the writer's default of four leaves more of the
            // bitmap for the code.
            hints.put(EncodeHintType.MARGIN, 1);
            // The writer scales the modules to fill widthPix x heightPix, so the matrix can be
            // indexed directly at every pixel.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Row-major index y*widthPix+x matches the stride widthPix passed to
                    // setPixels.
                    pixels[y * widthPix + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logo != null) {
                bitmap = addLogo(bitmap, logo);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // A zero-size logo leaves the code unchanged and avoids dividing by zero in the scale.
        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // Example: for a 500px code and a 200px logo, 500/5/200 = 0.625, so the logo is drawn
        // 125px wide.
        float scale = srcWidth / 5f / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling about the centre keeps the logo centred. In the example it is placed at 150..350
        // and ends up at 187.5..312.5.
        canvas.scale(scale, scale, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
        return bitmap;
    }
}
