/*
 * Checks the current member's pay password. The member number is read first; then a signed POST to
 * the gateway's verify_pay_pwd path carries it with the password, and the envelope is reduced to
 * its VerifyPasswordResponse or an error. The work runs on the io scheduler, and the outcome is
 * delivered on the main thread.
 */
package com.garneren.business.ewallet.business.pwd.model;

import com.garneren.business.ewallet.business.common.CommonUrl;
import com.garneren.business.ewallet.business.common.ResponseTransformer;
import com.garneren.business.ewallet.business.common.UserInfoProvider;
import com.garneren.business.ewallet.business.pwd.net.resp.VerifyPasswordResponse;
import com.garneren.lib.netpay.ServiceFactory;
import com.garneren.lib.netpay.model.SignedRequest;
import com.garneren.lib.netpay.resp.CodeMessageResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Pay-password check against the gateway (api/verify_pay_pwd, body {memberNo, payPwd}).
 */
public class PwdModel {

    interface PwdApi {
        @POST
        Single<CodeMessageResponse<VerifyPasswordResponse>> verifyPassword(@Url String url,
                                                                          @Body SignedRequest<Map<String, String>> request);
    }

    public static String verifyPasswordUrl() {
        return CommonUrl.getHostAndGateWay() + "api/verify_pay_pwd";
    }

    /**
     * Succeeds when the gateway accepts the current member's password; a wrong password fails with
     * the gateway's code and message. The result arrives on the main thread.
     */
    public static Single<VerifyPasswordResponse> verifyPassword(final String password) {
        // flatMap waits for the member number, so the request is never built without it; the
        // subscribeOn below applies to this lookup as well.
        return UserInfoProvider.getMemberNo()
                .flatMap(new Function<String, SingleSource<VerifyPasswordResponse>>() {
                    @Override
                    public SingleSource<VerifyPasswordResponse> apply(String memberNo) {
                        // The keys must match the gateway's field names exactly; the password is
                        // sent as typed.
                        Map<String, String> body = new HashMap<>();
                        body.put("memberNo", memberNo);
                        body.put("payPwd", password);
                        return ServiceFactory.createService(PwdApi.class)
                                .verifyPassword(verifyPasswordUrl(), new SignedRequest<>(body))
                                .compose(ResponseTransformer.<VerifyPasswordResponse>create());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
