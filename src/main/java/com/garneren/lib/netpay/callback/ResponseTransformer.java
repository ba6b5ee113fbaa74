/*
 * Turns a response wrapped in a code and message into its bare data payload on a Single. Before
 * subscribing it checks connectivity and fails fast if there is none. Work runs on the IO
 * scheduler, and results arrive on the Android main thread. Any code other than "200" is handed to
 * the ResultDispatcher singleton before the Single errors, so a registered ResultCallback sees
 * every failed result.
 */
package com.garneren.lib.netpay.callback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garneren.lib.netpay.ApiV2Error;
import com.garneren.lib.netpay.NetManager;
import com.garneren.lib.netpay.NetPayErrorUtils;
import com.garneren.lib.netpay.resp.CodeMessageResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ResponseTransformer<T> implements SingleTransformer<CodeMessageResponse<T>, T> {

    @Override public SingleSource<T> apply(Single<CodeMessageResponse<T>> upstream) {
        return upstream.doOnSubscribe(new Consumer<Disposable>() {
            @Override public void accept(Disposable disposable) {
                // A Single that throws here terminates with this ApiV2Error instead of running the
                // request; the error carries code "-1".
                if (!isNetworkAvailable(NetManager.getInstance().config.context)) {
                    throw new ApiV2Error("-1", "网络不佳，请稍后重试");
                }
            }
        }).subscribeOn(Schedulers.io()).flatMap(new Function() {
            @Override public Object apply(Object codeMessageResponse) {
                return unwrapData((CodeMessageResponse<T>) codeMessageResponse);
            }

            // Any code other than "200" is reported to the ResultDispatcher and raised as an error
            public SingleSource<? extends T> unwrapData(CodeMessageResponse<T> response) {
                String code = response.code;
                // Comparison is exact, so "0200" or a null code also counts as a failure; for
                // example, code "401" dispatches and then errors with code "401".
                if (!"200".equals(code)) {
                    ResultDispatcher.getInstance().dispatch(response);
                    throw new ApiV2Error(code, NetPayErrorUtils.errorMessage(code, response.message));
                }

                return Single.just(response.data);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each call makes a new stateless instance; the type parameter is taken from the call site.
     */
    public static <R> ResponseTransformer<R> io() {
        return new ResponseTransformer<>();
    }

    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // The connection counts only when an active network exists and reports that it is
        // connected.
        return info != null && info.isConnected();
    }
}
