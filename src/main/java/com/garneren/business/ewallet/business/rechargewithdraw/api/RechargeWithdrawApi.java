/*
 * Retrofit interface for the recharge, withdrawal-fee and withdrawal calls. Each call POSTs a
 * SignedRequest body to an address given at call time and returns a Single that emits the server's
 * CodeMessageResponse. RechargeWithdrawUrls builds one address for each method here.
 */
package com.garneren.business.ewallet.business.rechargewithdraw.api;

import com.garneren.business.ewallet.business.pay.net.resp.PayResp;
import com.garneren.business.ewallet.business.rechargewithdraw.api.request.RechargeRequest;
import com.garneren.business.ewallet.business.rechargewithdraw.api.request.WithdrawPasswordRequest;
import com.garneren.business.ewallet.business.rechargewithdraw.api.request.WithdrawRequest;
import com.garneren.business.ewallet.business.rechargewithdraw.api.response.FeeCalcResp;
import com.garneren.business.ewallet.business.rechargewithdraw.api.response.WithdrawDetail;
import com.garneren.lib.netpay.model.SignedRequest;
import com.garneren.lib.netpay.resp.CodeMessageResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RechargeWithdrawApi {
    @POST()
    Single<CodeMessageResponse<PayResp>> recharge(@Url String url, @Body SignedRequest<RechargeRequest> request);

    /**
     * Sends only memberNo and withdrawAmt and gets back a fee quote as FeeCalcResp.
     */
    @POST()
    Single<CodeMessageResponse<FeeCalcResp>> calcWithdrawFee(@Url String url, @Body SignedRequest<WithdrawRequest> request);

    /**
     * The real withdrawal uses WithdrawPasswordRequest, which adds the password, and the result is
     * a WithdrawDetail.
     */
    @POST()
    Single<CodeMessageResponse<WithdrawDetail>> personWithdraw(@Url String url, @Body SignedRequest<WithdrawPasswordRequest> request);

}
