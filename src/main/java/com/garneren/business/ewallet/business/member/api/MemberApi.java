/*
 * Declares three Retrofit POST calls: member cancel, member reset and a cancel-eligibility check.
 * Each takes its full endpoint URL at call time through @Url and a signed request body. Each
 * returns an RxJava Single of a code/message response wrapper.
 */
package com.garneren.business.ewallet.business.member.api;

import com.garneren.business.ewallet.business.common.member.MemberNoRequest;
import com.garneren.business.ewallet.business.member.api.request.ResetRequest;
import com.garneren.business.ewallet.business.member.api.response.CancelStatus;
import com.garneren.lib.netpay.model.SignedRequest;
import com.garneren.lib.netpay.resp.CodeMessageResponse;
import com.garneren.lib.netpay.resp.VoidObject;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MemberApi {
    @POST
    Single<CodeMessageResponse<VoidObject>> cancelMember(@Url String url, @Body SignedRequest<MemberNoRequest> requestSignedRequest);

    @POST
    Single<CodeMessageResponse<VoidObject>> resetMember(@Url String url, @Body SignedRequest<ResetRequest> requestSignedRequest);

    /**
     * Unlike the other two calls, this one returns data, a CancelStatus, rather than VoidObject.
     */
    @POST
    Single<CodeMessageResponse<CancelStatus>> checkCancelValid(@Url String url,
                                                               @Body SignedRequest<MemberNoRequest> requestSignedRequest);
}
