/*
 * Polls a bill's status until it settles or a time window runs out, then reports to a
 * PayQueryListener view. pollOrderStatus queries PayModel.queryOrderDtl; the transformer lets
 * SUCCESS, UNPAID and PROCESSING through and turns anything else into an ApiV2Error. SUCCESS is
 * delivered, while UNPAID or PROCESSING triggers another query one second later as long as
 * POLL_LONG_WINDOW_MS has not passed since startTime. deliverOrder and deliverFailure hold results
 * back until POLL_SHORT_WINDOW_MS after the first query, using scheduleDelay, which keeps a single
 * timer in timerDisposable. onDetach clears both the queries and that timer.
 */
package com.garneren.business.ewallet.business.pay.presenter;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.core.EWalletManager;
import com.garneren.business.ewallet.base.BasePresenter;
import com.garneren.business.ewallet.business.common.ResponseTransformer;
import com.garneren.business.ewallet.business.pay.view.PayQueryListener;
import com.garneren.business.ewallet.business.pay.model.PayModel;
import com.garneren.business.ewallet.business.pay.net.resp.BillDetailResponse;
import com.garneren.lib.netpay.ApiV2Error;
import com.garneren.lib.netpay.NetPayErrorUtils;
import com.garneren.lib.netpay.resp.BaseRespThrowableObserver;
import com.garneren.lib.netpay.resp.CodeMessageResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 查询支付结果
 */

public class PayQueryPresenter extends BasePresenter<PayQueryListener> {

    /**
     * 从首次查询起，结果至少在该时长后回调
     */
    private static final int POLL_SHORT_WINDOW_MS = 2000;
    /**
     * 从首次查询起的轮询总时长上限
     */
    private static final int POLL_LONG_WINDOW_MS = 4000;

    /**
     * Receives one subscription per query, so each repoll adds another entry until onDetach clears
     * them.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The single pending timer. Each scheduleDelay disposes the previous one, so at most one
     * repoll or delivery is waiting at a time.
     */
    private Disposable timerDisposable;
    /**
     * Epoch milliseconds of the first query, and every delay is measured from it. If the first
     * call does not pass isFirst=true, the value stays 0, elapsed time becomes huge, both delays
     * go negative, and results are delivered at once with no repoll.
     */
    long startTime = 0;

    public PayQueryPresenter() {
    }

    /**
     * isFirst resets the clock and shows the loading tip, while repolls pass false. orderNo is
     * used only for the timeout fallback. With isLydc true, an undecided, timed-out or failed poll
     * still yields a result; with false, these cases mostly just dismiss the loading state.
     */
    public void pollOrderStatus(final String billNo, final String merchantNo, final String orderNo, final String tradeType, final boolean isLydc, final boolean isFirst) {

        if (isFirst) {
            startTime = System.currentTimeMillis();
        }

        ResponseTransformer<BillDetailResponse> transformer = new ResponseTransformer<BillDetailResponse>() {
            @Override
            public boolean checkResponse(CodeMessageResponse<BillDetailResponse> response) {
                // Null data fails this check.
                boolean isSuccess = response.data != null && ("SUCCESS".equalsIgnoreCase(response.data.status)
                        || "UNPAID".equalsIgnoreCase(response.data.status)
                        || "PROCESSING".equalsIgnoreCase(response.data.status));
                if (isSuccess) {
                    return false;
                } else {
                    // Every other status, or missing data, throws ApiV2Error with the response
                    // code. The message comes from the data, or is empty when data is null.
                    throw new ApiV2Error(response.code, response.data != null ? response.data.message : "");
                }
            }
        };

        if (isFirst) {
            String content = EWalletManager.getInstance().getApplication().getString(R.string.ewallet_pay_waiting_tip);
            getView().showLoading(content);
        }

        // subscribeOn puts the query on an io thread, and observeOn brings results to the main
        // thread, where the view and scheduleDelay are used.
        Disposable disposable = PayModel.queryOrderDtl(billNo, merchantNo, tradeType, POLL_LONG_WINDOW_MS)
                .compose(transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BillDetailResponse>() {
                    @Override
                    public void accept(BillDetailResponse data) {
                        // Example: first query at t=0 and response at t=600 gives
                        // decisionDelay=1400 and maxWaitDelay=3400.
                        long decisionDelay = POLL_SHORT_WINDOW_MS - (System.currentTimeMillis() - startTime);
                        long maxWaitDelay = POLL_LONG_WINDOW_MS - (System.currentTimeMillis() - startTime);
                        // SUCCESS waits out the rest of the short window, for example 1400 ms in
                        // the trace above.
                        if ("SUCCESS".equalsIgnoreCase(data.status)) {
                            deliverOrder(data, decisionDelay);
                        } else if ("UNPAID".equalsIgnoreCase(data.status)
                                || "PROCESSING".equalsIgnoreCase(data.status)) {
                            // 状态未定且未超出轮询时长时，1 秒后再次查询
                            if (maxWaitDelay > 0) {
                                // The window is checked only when a response arrives. A response
                                // at t=3800 (maxWaitDelay=200) still schedules one more query
                                // around t=4800.
                                scheduleDelay(1000, new TimerCallback() {
                                    @Override
                                    public void onTimerFinished() {
                                        pollOrderStatus(billNo, merchantNo, orderNo, tradeType, isLydc, false);
                                    }

                                    @Override
                                    public void onTimerCancelled() {
                                        // Reached only if the timer itself errors; disposing the
                                        // timer calls neither callback.
                                        getView().dismissLoading();
                                    }
                                });

                            } else {
                                // At this point elapsed time is at least 4000 ms, so decisionDelay
                                // is negative and scheduleDelay delivers the last undecided status
                                // at once.
                                if (isLydc) {
                                    deliverOrder(data, decisionDelay);
                                } else {
                                    // Without isLydc, a poll that ends undecided gives the view
                                    // nothing beyond dismissing the loading state.
                                    getView().dismissLoading();
                                }
                            }

                        } else {
                            getView().dismissLoading();
                        }
                    }
                }, new BaseRespThrowableObserver() {
                    @Override
                    public void onV2Error(String code, String msg, Throwable errorThrowable) {
                        long decisionDelay = POLL_SHORT_WINDOW_MS - (System.currentTimeMillis() - startTime);
                        // On a timeout with isLydc, a PROCESSING result is built from orderNo and
                        // delivered with delay 0, which means immediately. Without isLydc, the
                        // query is reported as cancelled.
                        if (errorThrowable instanceof TimeoutException) {
                            // 超时：isLydc 时按处理中返回结果
                            if (isLydc) {
                                BillDetailResponse fallback = new BillDetailResponse();
                                fallback.status = "PROCESSING";
                                fallback.orderId = orderNo;
                                deliverOrder(fallback, 0);
                            } else {
                                getView().dismissLoading();
                                getView().onQueryCancelled();
                            }
                        } else if (NetPayErrorUtils.CODE_NO_NETWORK.equals(code)) {
                            getView().dismissLoading();
                            getView().onQueryCancelled();
                        } else {
                            // Other errors become onQueryFailed after the rest of the short
                            // window, but only when isLydc is true.
                            if (isLydc) {
                                deliverFailure(code, msg, decisionDelay);
                            } else {
                                getView().dismissLoading();
                            }
                        }
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Because scheduleDelay disposes the previous timer first, delivering an order also cancels
     * any repoll still waiting.
     */
    void deliverOrder(final BillDetailResponse order, long delay) {
        scheduleDelay(delay, new TimerCallback() {
            @Override
            public void onTimerFinished() {
                getView().dismissLoading();
                getView().onQueryResult(order);
            }

            @Override
            public void onTimerCancelled() {
                getView().dismissLoading();
            }
        });
    }

    /**
     * Same timing rule as deliverOrder, but it reports onQueryFailed with the error's code and
     * message.
     */
    void deliverFailure(final String code, final String msg, long delay) {
        scheduleDelay(delay, new TimerCallback() {
            @Override
            public void onTimerFinished() {
                getView().dismissLoading();
                getView().onQueryFailed(code, msg);
            }

            @Override
            public void onTimerCancelled() {
                getView().dismissLoading();
            }
        });
    }

    /**
     * Any delay of 100 ms or less, including zero and negative values, runs onTimerFinished
     * synchronously on the caller's thread. Longer delays fire on the main thread. Disposing the
     * old timer first keeps a superseded callback from ever running.
     */
    public void scheduleDelay(long delay, final TimerCallback callback) {
        disposeQuietly(timerDisposable);
        if (delay <= 100) {
            if (callback != null) {
                callback.onTimerFinished();
            }
            return;
        }
        // A timer error goes to onTimerCancelled. Disposing the timer calls neither callback.
        timerDisposable = Single.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        if (callback != null) {
                            callback.onTimerFinished();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (callback != null) {
                            callback.onTimerCancelled();
                        }
                    }
                });
    }

    public void disposeQuietly(Disposable disposable) {
        // Null or already-disposed inputs are ignored.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Callback used by scheduleDelay: onTimerFinished runs when the delay elapses, and
     * onTimerCancelled only when the timer errors.
     */
    public interface TimerCallback {
        void onTimerFinished();

        void onTimerCancelled();
    }

    @Override
    public void onDetach(boolean retainInstance) {
        disposables.clear();
        // The timer is disposed as well, because scheduleDelay never adds it to disposables.
        // Setting the field to null afterwards leaves no reference to the old timer.
        disposeQuietly(timerDisposable);
        timerDisposable = null;
        super.onDetach(retainInstance);
    }

}
