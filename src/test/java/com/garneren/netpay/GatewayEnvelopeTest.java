/*
 * Checks the wallet gateway's JSON envelope of code, message and data from four sides. The Gson
 * built by NetManager fills a missing data field with an empty value that suits the declared type.
 * ResponseTransformer turns a non-200 code into an ApiV2Error, and BaseRespThrowableObserver maps
 * network, HTTP and gateway failures to a code and a text. A refused recharge request travels from
 * the HTTP backend through PaymentPresenter to its view, and the download helper must hand the
 * installer a content URI with read permission.
 */
package com.garneren.netpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garneren.business.ewallet.business.bill.model.response.BillItem2;
import com.garneren.business.ewallet.business.common.ResponseTransformer;
import com.garneren.business.ewallet.business.rechargewithdraw.presenter.PaymentPresenter;
import com.garneren.business.ewallet.business.rechargewithdraw.view.WithdrawBaseView;
import com.garneren.business.ewallet.core.EWalletManager;
import com.garneren.lib.netpay.ApiV2Error;
import com.garneren.lib.netpay.NetManager;
import com.garneren.lib.netpay.download.FileUtils;
import com.garneren.lib.netpay.resp.BaseRespThrowableObserver;
import com.garneren.lib.netpay.resp.CodeMessageResponse;
import com.garneren.lib.netpay.resp.VoidObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.zy.zh.zyzh.AppTestHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.List;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The e-wallet gateway's envelope {code, message, data}: how it is read and how failures reach the screens. */
@Config(application = android.app.Application.class)
public class GatewayEnvelopeTest extends AppTestHost {

    /**
     * Uses the app's own Gson so the adapters it registers are the ones under test.
     */
    private final Gson gson = NetManager.createGson();

    /**
     * The TypeToken keeps the generic argument that erasure would drop, so Gson knows what to
     * build for data.
     */
    private <T> CodeMessageResponse<T> read(String json, TypeToken<CodeMessageResponse<T>> type) {
        return gson.fromJson(json, type.getType());
    }

    @Test
    public void envelopeDataIsNeverNull() {
        CodeMessageResponse<VoidObject> empty = read("{\"code\":\"200\",\"message\":\"ok\"}",
                new TypeToken<CodeMessageResponse<VoidObject>>() {});
        // A missing data for VoidObject becomes the shared instance rather than null.
        assertSame(VoidObject.getInstance(), empty.data);

        // A JSON object arriving where String is declared is kept as its raw JSON text.
        CodeMessageResponse<String> text = read("{\"code\":\"200\",\"data\":{\"url\":\"https://h5/bind\"}}",
                new TypeToken<CodeMessageResponse<String>>() {});
        assertEquals("{\"url\":\"https://h5/bind\"}", text.data);

        // For a list type with no data, an empty list comes back.
        CodeMessageResponse<List<BillItem2>> list = read("{\"code\":\"200\"}",
                new TypeToken<CodeMessageResponse<List<BillItem2>>>() {});
        assertTrue(list.data.isEmpty());
    }

    @Test
    public void codeOtherThan200BecomesTheGatewaysError() {
        ResponseTransformer<String> unwrap = ResponseTransformer.create();
        // Code 200 unwraps to the data alone.
        Single.just(envelope("200", null, "paid")).compose(unwrap).test().assertValue("paid");
        // Any other code becomes an ApiV2Error that carries the gateway's code and message.
        Single.just(envelope("E1001", "余额不足", null)).compose(unwrap).test()
                .assertError(e -> e instanceof ApiV2Error && "E1001".equals(((ApiV2Error) e).getCode())
                        && "余额不足".equals(e.getMessage()));
        // With an empty message, the error text falls back to a fixed text that ends with the code
        // in parentheses, here (E1002).
        Single.just(envelope("E1002", "", null)).compose(unwrap).test()
                .assertError(e -> "系统异常，请稍后重试(E1002)".equals(e.getMessage()));
    }

    @Test
    public void transportFailuresGetTheirCodeAndText() {
        // An IOException is reported with code -1 and a fixed text.
        assertEquals("-1 网络不佳，请稍后重试", observed(new IOException("reset")));
        // The body is empty, so the text must come from the status code; 503 maps to its own fixed
        // text.
        ResponseBody body = ResponseBody.create("", MediaType.parse("text/plain"));
        assertEquals("503 系统维护中，请稍后重试", observed(new HttpException(Response.error(503, body))));
        // A gateway error passes its own code and message through unchanged.
        assertEquals("E1001 余额不足", observed(new ApiV2Error("E1001", "余额不足")));
    }

    @Test
    public void aDownloadedPackageReachesTheInstallerThroughTheFileProvider() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Creates an empty file in the download directory so installApk has a real path to share.
        File apk = new File(FileUtils.getDownloadDir(activity), "update.apk");
        apk.createNewFile();
        FileUtils.installApk(activity, apk.getAbsolutePath());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("content", install.getData().getScheme()); // a file:// uri throws on Android 7 and later
        // Without the read grant, the installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** A recharge payment the gateway refuses reaches the screen that asked for it. */
    @Test
    public void refusedRechargePaymentReachesItsScreen() {
        // The backend answers the recharge path with a refusal envelope; the host class has
        // already pointed EWalletManager's host URL setting at this backend.
        backend.setBody("/purse-gateway/api/recharge", "{\"code\":\"E1001\",\"message\":\"余额不足\"}");
        EWalletManager.getInstance().init(app);
        final String[] seen = new String[1];
        PaymentPresenter payment = new PaymentPresenter();
        // Only the error callback records anything; the loading callbacks are ignored.
        payment.attachView(new WithdrawBaseView() {
            @Override
            public void showRechargeError(String code, String message) {
                seen[0] = code + " " + message;
            }

            @Override
            public void showLoading(String msg) {
            }

            @Override
            public void dismissLoading() {
            }
        });
        // The request is answered off the main thread, so await lets main-looper time pass until
        // the view has a value.
        payment.submitPayment("M1", "WECHAT", 100);
        assertEquals("E1001 余额不足", await(() -> seen[0]));
    }

    /**
     * Feeds the throwable straight to the observer's accept and captures what onV2Error receives;
     * the result is null if it never fires.
     */
    private static String observed(Throwable error) {
        final String[] seen = new String[1];
        new BaseRespThrowableObserver() {
            @Override
            public void onV2Error(String errorCode, String errorMsg) {
                seen[0] = errorCode + " " + errorMsg;
            }
        }.accept(error);
        return seen[0];
    }

    /**
     * Builds an envelope directly, without JSON, so only the transformer's logic is under test.
     */
    private static CodeMessageResponse<String> envelope(String code, String message, String data) {
        CodeMessageResponse<String> response = new CodeMessageResponse<>();
        response.code = code;
        response.message = message;
        response.data = data;
        return response;
    }
}
