package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Code images (QR and other zxing formats) with an optional logo in the middle. The QR codes use
 * error correction level H, so the logo (a fifth of the width) leaves them readable.
 */
public class ZxingCodeUtil {
    private static final int DEFAULT_SIZE = 500;

    /**
     * A width x height QR code of content with logo centred; margin is the quiet zone in modules
     * (e.g. "1").
     */
    public static Bitmap createCodeWithLogo(String content, Bitmap logo, int width, int height, String margin) throws WriterException {
        Map<EncodeHintType, Object> hints = hints();
        try {
            hints.put(EncodeHintType.MARGIN, Integer.parseInt(margin));
        } catch (NumberFormatException e) {
            hints.put(EncodeHintType.MARGIN, 1);
        }
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        return withLogo(toBitmap(matrix, Color.BLACK), logo);
    }

    /**
     * A code of format for content, drawn in color, with logo centred.
     */
    public static Bitmap createCode(Context context, String content, Bitmap logo, BarcodeFormat format, int color) throws WriterException {
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, DEFAULT_SIZE, DEFAULT_SIZE, hints());
        return withLogo(toBitmap(matrix, color), logo);
    }

    /**
     * A black code of format for content with logo centred.
     */
    public static Bitmap createCode(String content, Bitmap logo, BarcodeFormat format) throws WriterException {
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, DEFAULT_SIZE, DEFAULT_SIZE, hints());
        return withLogo(toBitmap(matrix, Color.BLACK), logo);
    }

    private static Map<EncodeHintType, Object> hints() {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        return hints;
    }

    private static Bitmap toBitmap(BitMatrix matrix, int color) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static Bitmap withLogo(Bitmap code, Bitmap logo) {
        if (logo == null || logo.getWidth() == 0 || logo.getHeight() == 0) {
            return code;
        }
        int w = code.getWidth();
        int h = code.getHeight();
        float scale = w / 5f / logo.getWidth();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(code, 0, 0, null);
        canvas.scale(scale, scale, w / 2f, h / 2f);
        canvas.drawBitmap(logo, (w - logo.getWidth()) / 2f, (h - logo.getHeight()) / 2f, null);
        return result;
    }
}
