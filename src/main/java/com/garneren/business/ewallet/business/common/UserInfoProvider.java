package com.garneren.business.ewallet.business.common;

import android.text.TextUtils;

import com.garneren.lib.netpay.ApiV2Error;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * The current member number for a request chain, read when the chain is subscribed. With no member
 * set the chain fails with code "103" (login required, as the gateway reports it).
 */
public class UserInfoProvider {

    public static Single<String> getMemberNo() {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String memberNo = UserManager.getInstance().getMemberNo();
                if (TextUtils.isEmpty(memberNo)) {
                    throw new ApiV2Error("103", "请先登录");
                }
                return memberNo;
            }
        });
    }
}
