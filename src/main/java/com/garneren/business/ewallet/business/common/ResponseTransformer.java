/*
 * Turns a Single of CodeMessageResponse into a Single of its data. Subscribing fails at once when
 * no network is connected. Otherwise each response goes through the checkResponse hook and is
 * either passed on, when the code is "200", or turned into an ApiV2Error whose message is mapped
 * by NetPayErrorUtils. create() gives a typed instance without spelling out the generic type.
 */
package com.garneren.business.ewallet.business.common;

import com.garneren.lib.netpay.ApiV2Error;
import com.garneren.lib.netpay.NetPayErrorUtils;
import com.garneren.lib.netpay.resp.CodeMessageResponse;
import com.garneren.lib.pay.common.util.NetworkUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 描述：网络请求数据转换
 * <p>
 */

public class ResponseTransformer<T> implements SingleTransformer<CodeMessageResponse<T>, T> {
    @Override
    public SingleSource<T> apply(Single<CodeMessageResponse<T>> upstream) {

        return upstream.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                // 无网络时直接失败
                if (!NetworkUtils.isNetworkConnected()) {
                    // Thrown in doOnSubscribe, so the subscriber gets it as an error with code
                    // "-1" and never sees a response.
                    throw new ApiV2Error("-1", "网络不佳，请稍后重试");
                }
            }
        }).flatMap(new Function<CodeMessageResponse<T>, SingleSource<? extends T>>() {
            @Override
            public SingleSource<? extends T> apply(CodeMessageResponse<T> response) {
                // The return value is ignored, so an override can only change the flow by
                // throwing.
                checkResponse(response);
                String code = response.code;
                // success
                if ("200".equals(code)) {
                    return Single.just(response.data);
                } else {
                    String msg = response.message;
                    // Any other code, null included, ends here: the raw code stays on the error
                    // and only the message is mapped.
                    String msgParsed = NetPayErrorUtils.parseErrorMessage(code, msg);
                    throw new ApiV2Error(code, msgParsed);
                }
            }
        });
    }

    public static <R> ResponseTransformer<R> create() {
        return new ResponseTransformer<>();
    }

    // 供子类检查响应的钩子
    public boolean checkResponse(CodeMessageResponse<T> t) {
        return false;
    }
}
