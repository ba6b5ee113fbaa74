/*
 * Wraps each MemberApi call in a Single that is ready to subscribe to. Each method builds the API
 * proxy and sends the member number, plus a return code for reset, inside a SignedRequest to the
 * URL from MemberUrls. It unwraps the response through ResponseTransformer, runs the request on
 * the io scheduler and delivers the result on the Android main thread. Nothing is sent until the
 * caller subscribes.
 */
package com.garneren.business.ewallet.business.member.service;

import com.garneren.business.ewallet.business.common.ResponseTransformer;
import com.garneren.business.ewallet.business.common.member.MemberNoRequest;
import com.garneren.business.ewallet.business.member.api.MemberApi;
import com.garneren.business.ewallet.business.member.api.MemberUrls;
import com.garneren.business.ewallet.business.member.api.request.ResetRequest;
import com.garneren.business.ewallet.business.member.api.response.CancelStatus;
import com.garneren.lib.netpay.ServiceFactory;
import com.garneren.lib.netpay.model.SignedRequest;
import com.garneren.lib.netpay.resp.VoidObject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MemberService {

    /**
     * createService runs on every call, so no proxy is held between requests; the transformer
     * turns the CodeMessageResponse wrapper into its payload type.
     */
    public static Single<VoidObject> resetMember(String memberNo, String returnCode) {
        return ServiceFactory.createService(MemberApi.class)
                .resetMember(MemberUrls.resetUrl(), new SignedRequest<>(new ResetRequest(memberNo, returnCode)))
                .compose(ResponseTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<VoidObject> cancelMember(String memberNo) {
        return ServiceFactory.createService(MemberApi.class)
                .cancelMember(MemberUrls.cancelUrl(), new SignedRequest<>(new MemberNoRequest(memberNo)))
                .compose(ResponseTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pipeline as cancelMember, but sent to the validity URL, and the payload it yields is a
     * CancelStatus rather than VoidObject.
     */
    public static Single<CancelStatus> getCancelStatus(String memberNo) {
        return ServiceFactory.createService(MemberApi.class)
                .checkCancelValid(MemberUrls.cancelValidUrl(), new SignedRequest<>(new MemberNoRequest(memberNo)))
                .compose(ResponseTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
