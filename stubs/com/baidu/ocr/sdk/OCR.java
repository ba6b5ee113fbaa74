// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OCR). The OCR service can't be reached from
// here, so it answers with what the run feeds it: OCR.setAccessToken(token) is the token the
// service grants, OCR.setIDCardResult(side, result) what it reads from a card photo of that side
// ("front"/"back"). Without them each call fails through onError with "not available", as the
// SDK does when the service can't be reached. A photo file that doesn't exist fails too.
// Answers come on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OCR {

    private static OCR sInstance;
    private static String sAccessToken;
    private static final Map<String, IDCardResult> sIdCardResults = new HashMap<>();

    private final Handler mMain = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    /** The run: the token the service grants (null = the service can't be reached). */
    public static synchronized void setAccessToken(String accessToken) {
        sAccessToken = accessToken;
    }

    /** The run: what the service reads from a photo of that side of a card (null = nothing to hand back). */
    public static synchronized void setIDCardResult(String idCardSide, IDCardResult result) {
        if (result == null) {
            sIdCardResults.remove(idCardSide);
        } else {
            sIdCardResults.put(idCardSide, result);
        }
    }

    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        final String token;
        synchronized (OCR.class) {
            token = sAccessToken;
        }
        mMain.post(() -> {
            if (token == null) {
                listener.onError(new OCRError(OCRError.SERVICE_UNAVAILABLE, "文字识别服务不可用"));
            } else {
                listener.onResult(new AccessToken(token));
            }
        });
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        File image = params.getImageFile();
        final IDCardResult result;
        synchronized (OCR.class) {
            result = sIdCardResults.get(params.getIdCardSide());
        }
        final boolean imageMissing = image == null || !image.isFile();
        mMain.post(() -> {
            if (imageMissing) {
                listener.onError(new OCRError(OCRError.IMAGE_FILE_ERROR, "图片文件不存在"));
            } else if (result == null) {
                listener.onError(new OCRError(OCRError.SERVICE_UNAVAILABLE, "文字识别服务不可用"));
            } else {
                listener.onResult(result);
            }
        });
    }
}
