/*
 * Polls the server every five seconds for the status of the member's social-card QR payment, and
 * opens a result, quick-pay or payment-method screen depending on the status returned. Starting
 * the service or clearing the QR cache restarts polling with no limit on the number of queries. A
 * receiver registered in onCreate handles the stop ("quitSocialPay") and clear ("closeSocialPay")
 * broadcasts. Fields such as amount, linkUrl, mchNo, mchOrderNo, bankCardId and orderState carry
 * values from one poll response to the next and into the card-list request. Bound clients get the
 * instance through MyBinder and can set an OnPayResultListener or call timingQuery themselves.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.Gson;
import com.zy.zh.zyzh.NewAccount.Item.CodePayChannelItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PayQuickActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentResultActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SocialCardDialogService extends Service {


    /**
     * Created by timingQuery and nulled by cancelTiming; timingQuery overwrites both without
     * cancelling, so every restart in this class calls cancelTiming first, otherwise the old timer
     * would keep firing alongside the new one.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Number of queries sent since the last timingQuery: reset to 0 there and incremented on the
     * timer thread right after each queryResult call; showBottomLayout reads it to tell the first
     * poll from later ones.
     */
    private int index;

    /**
     * Read by case "4" to detect a change from "5" to "4".
     */
    private String orderState;//上一次轮询到的二维码状态

    private String amount,linkUrl;
    private String channel="3";//默认电子账户支付
    private String mchNo;//商户号
    private String mchOrderNo;//商户订单号
    /**
     * Index into payModeVOList that getNetUtilList uses to pick the pay mode.
     */
    private int position;
    private String bankCardId;
    private OnPayResultListener onPayResultListener;
    private boolean isShow;
    private SocialPaymentResultItem socialPaymentResultItem;

    /**
     * Each bind returns a new MyBinder, whose getService gives the caller this instance so it can
     * call setOnPayResultListener or timingQuery directly.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.showLog("开始轮询了---->");
        // Paired with unregisterReceiver in onDestroy, so the receiver lives exactly as long as
        // the service.
        initReceiver();
    }

    private void initReceiver() {
        IntentFilter filter=new IntentFilter();
        filter.addAction("quitSocialPay");//停止
        filter.addAction("closeSocialPay");//关闭二维码
        registerReceiver(receiver,filter);
    }

    /**
     * Schedules the task with no initial delay and a 5000 ms period. With limitTime true, the
     * first query runs at 0 s and the twelfth at 55 s; from 60 s on, each tick calls onResultError
     * every 5 s instead of querying, until someone calls cancelTiming.
     */
    public void timingQuery(final boolean limitTime){//limitTime是否限制轮询次数，最多12次
        LogUtil.showLog("是否限制时间"+limitTime);
        index=0;
        timer=new Timer();
        timerTask=new TimerTask() {
            @Override
            public void run() {

                if (limitTime) {
                    if (index < 12) {
                        // A lost connection stops polling altogether rather than skipping a tick;
                        // polling resumes only after timingQuery is called again.
                        if (!OkHttp3Util.isNetworkConnected(MyApp.getApplication().getmContext())) {
                            cancelTiming();
                            return;
                        }
                        queryResult();
                        index++;
                        LogUtil.showLog("轮询次数"+index);
                    } else {
                        if (onPayResultListener != null)
                            onPayResultListener.onResultError();
                    }
                }else {
                    if (!OkHttp3Util.isNetworkConnected(MyApp.getApplication().getmContext())) {
                        cancelTiming();
                        return;
                    }
                    queryResult();
                    index++;
                    LogUtil.showLog("轮询次数"+index);

                }

            }
        };
        timer.schedule(timerTask,0,5000);
    }

    /**
     * Sends the member number saved under "account_memberNo"; the response is handled on OkHttp's
     * callback thread, not the main thread.
     */
    private void queryResult() {
        Map<String,String>map=new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPost(null, UrlUtils.SOCIAL_CARD_QR_STATUS, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // This callback runs on a background thread with no Looper, so the toast is
                // posted to the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String result=response.body().string();
                if (JSONUtil.isStatus(result)) {
                    LogUtil.showLog("轮询社保卡返回的支付结果=" + result);
                    Gson gson = new Gson();
                    socialPaymentResultItem = gson.fromJson(JSONUtil.getData(result), SocialPaymentResultItem.class);
                    amount = socialPaymentResultItem.getOrderAmount();//金额
                    linkUrl = socialPaymentResultItem.getLinkUrl();//二维码链接
                    //订单号
                    String orderNo = socialPaymentResultItem.getOrderNo();
                    // A response without an order number keeps the previous mchOrderNo, so the
                    // result page still gets one.
                    if (!StringUtil.isEmpty(orderNo)) {
                        mchOrderNo = socialPaymentResultItem.getOrderNo();
                    }
                    mchNo = socialPaymentResultItem.getMchNo();
                    String status = socialPaymentResultItem.getQrCodeStatus();//二维码状态
                    if (!StringUtil.isEmpty(status)) {
                        // Any status other than those listed does nothing here, though it is still
                        // stored in orderState below.
                        switch (status) {
                            // Both "0" and "1" open the result page with the status passed
                            // through; polling is not cancelled on this path.
                            case "0":
                            case "1":
                                //关闭网络加载对话框
                                OkHttp3Util.closePd();
                                Intent intent = new Intent(SocialCardDialogService.this, PaymentResultActivity.class);
                                // Needed because the activity is started from a Service context,
                                // which has no task of its own.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Bundle bundle = new Bundle();
                                bundle.putString("status", status);
                                bundle.putString("orderId", mchOrderNo);//订单号
                                bundle.putString("amount", amount);//金额
                                bundle.putString("name", socialPaymentResultItem.getPaymentName());
                                bundle.putString("url", socialPaymentResultItem.getLinkUrl());//二维码链接
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case "4":
                                isShow = true;
                                //上一次状态为"5"时重启轮询
                                if ("5".equals(orderState)) {
                                    cancelTiming();
                                    timingQuery(false);
                                }
                                break;
                            case "6"://携带社保卡的memberNo进入快捷支付页面
                                //关闭网络加载对话框
                                OkHttp3Util.closePd();
                                Bundle bun = new Bundle();
                                // The quick-pay page receives the member number as "qrCode" and
                                // the bankCardId last set by getNetUtilList.
                                bun.putInt("from", 7);
                                bun.putString("amount", amount);
                                bun.putString("bankCardId", bankCardId);
                                bun.putString("mchOrderNo", socialPaymentResultItem.getOrderNo());
                                bun.putString("qrCode", SpUtil.getInstance().getString("account_memberNo"));
                                bun.putString("linkUrl", linkUrl);

                                Intent quickIntent = new Intent(SocialCardDialogService.this, PayQuickActivity.class);
                                quickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                quickIntent.putExtras(bun);
                                startActivity(quickIntent);
                                break;
                            case "5":
                                //关闭网络加载对话框
                                OkHttp3Util.closePd();
                                break;
                            case "8":
                                // Polling keeps running while this request is in flight;
                                // showBottomLayout cancels it once a screen is shown.
                                getNetUtilList();
                                break;
                        }
                        // Stored only after the switch, so case "4" compares against the status of
                        // the previous poll.
                        orderState = status;
                    }
                } else {
                    //提示错误信息，取消轮询
                    try {
                        String message = JSONUtil.getMessage(result);
                        CommomDialog dialog=new CommomDialog(getApplicationContext(), R.style.dialog, message, true);
                        dialog.setPositiveButton("知道了");
                        dialog.show();
                        cancelTiming();
                    } catch (Exception e) {
                        cancelTiming();
                    }
                }
            }
        });
    }

    /**
     * Decides what to show from four flags. Union support with a tied card shows the bind-card
     * tip. Union support with no tied card and no opened third account picks a pay mode and shows
     * it. Otherwise, with third-account support, an opened account picks a pay mode and shows it,
     * and an unopened one shows the open-account tip. Example: union false, third-account true,
     * opened false leads to shopBankTipOpen. If none of these match, nothing is shown and polling
     * continues.
     */
    private void getNetUtilList() {
        Map<String,String>map=new HashMap<>();
        map.put("channel","0");
        map.put("mchNo",mchNo);
        map.put("payMemberNo",SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.HEALTH_PAYMENT_BOUND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String Str) {
                if (JSONUtil.isStatus(Str)){
                    Gson gson = new Gson();
                    CodePayChannelItem codePayChannelItem = gson.fromJson(JSONUtil.getData(Str),CodePayChannelItem.class);
                    boolean supportForUnion = codePayChannelItem.isSupportForUnion();
                    boolean tiedCard = codePayChannelItem.isTiedCard();
                    boolean supportForThirdAcc = codePayChannelItem.isSupportForThirdAcc();
                    boolean wheOpenThirdAcct = codePayChannelItem.isWheOpenThirdAcct();
                    if(supportForUnion&&tiedCard){
                        //弹窗提醒绑卡
                        showBindCardTip();
                    }else if(supportForUnion&&!tiedCard&&!wheOpenThirdAcct){
                        List<CodePayChannelItem.PayModeVOListBean> payModeVOList = codePayChannelItem.getPayModeVOList();
                        //判断当前选中的是电子账户支付还是数字货币支付
                        if (payModeVOList.get(position).getPayModeDesc().contains("电子账户")) {//电子账户支付
                            SpUtil.getInstance().savaString("account_balance", payModeVOList.get(position).getBalance());
                            channel = "3";
                        } else {//数字货币支付
                            channel = "11";//渠道号
                            bankCardId = payModeVOList.get(position).getBankCardId();//已绑数币卡的id
                        }
                        showBottomLayout(codePayChannelItem);
                    }else if(supportForThirdAcc){
                        //已开通数字账户
                        if(wheOpenThirdAcct){
                            List<CodePayChannelItem.PayModeVOListBean> payModeVOList = codePayChannelItem.getPayModeVOList();
                            //判断当前选中的是电子账户支付还是数字货币支付
                            if (payModeVOList.get(position).getPayModeDesc().contains("电子账户")) {//电子账户支付
                                SpUtil.getInstance().savaString("account_balance", payModeVOList.get(position).getBalance());
                                channel = "3";
                            } else {//数字货币支付
                                channel = "11";//渠道号
                                bankCardId = payModeVOList.get(position).getBankCardId();//已绑数币卡的id
                            }
                            showBottomLayout(codePayChannelItem);
                        }else {
                            shopBankTipOpen();
                        }

                    }
                } else {
                    showToast(JSONUtil.getMessage(Str));
                }
            }

            @Override
            public void No(Exception e) {

            }

        });

    }

    /**
     * On success, clears the QR code on the server and restarts polling from index 0 with no
     * limit; on error, shows only the server message.
     */
    private void clearQRCache() {
        Map<String,String>map=new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPost(null, UrlUtils.SOCIAL_CARD_QR_CLEAR, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast("连接超时，请重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String result=response.body().string();
                if (JSONUtil.isStatus(result)){
                    cancelTiming();
                    timingQuery(false);
                }else {
                    showToast(JSONUtil.getMessage(result));
                }
            }
        });
    }

    /**
     * SocialCardDialogActivity switches on the "state" extra: "0" here, "1" in shopBankTipOpen and
     * "2" in showOrderPay.
     */
    private void showBindCardTip() {
        Intent intent = new Intent(SocialCardDialogService.this,SocialCardDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("state","0");
        startActivity(intent);
    }

    private void shopBankTipOpen() {
        Intent intent = new Intent(SocialCardDialogService.this,SocialCardDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("state","1");
        startActivity(intent);
    }

    private void showOrderPay(SocialPaymentResultItem socialPaymentResultItem,CodePayChannelItem codePayChannelItem) {
        Intent intent = new Intent(SocialCardDialogService.this,SocialCardDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("socialPaymentResultItem",socialPaymentResultItem);
        // The list Gson builds is an ArrayList, which is Serializable, so the cast lets it travel
        // as a single extra.
        intent.putExtra("codePayChannelItem",(Serializable) codePayChannelItem.getPayModeVOList());
        intent.putExtra("state","2");
        startActivity(intent);
    }

    /**
     * When index is 1, the response belongs to the first query since polling started (unless a
     * second tick has already fired), and the order-pay dialog is shown; otherwise the pay dialog
     * is shown. Both paths stop polling.
     */
    private void showBottomLayout(CodePayChannelItem codePayChannelItem){
        LogUtil.showLog("pop弹窗弹出来");
        if(index==1){
            showOrderPay(socialPaymentResultItem,codePayChannelItem);
        }else {
            Intent intent = new Intent(SocialCardDialogService.this,SocialCardPayDialogActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("mchOrderNo",mchOrderNo);
            bundle.putString("amount",amount);
            bundle.putString("linkUrl",linkUrl);
            intent.putExtra("codePayChannelItem",(Serializable) codePayChannelItem.getPayModeVOList());
            bundle.putSerializable("socialPaymentResultItem", socialPaymentResultItem);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        cancelTiming();
    }

    /**
     * Empty or null messages show nothing.
     */
    public void showToast(String result) {
        if(!StringUtil.isEmpty(result))
        DialogUtil.getInstance().showToast(getApplicationContext(),result);
    }

    /**
     * Each start command discards any running poll and begins unlimited polling again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.showLog("服务已经启动了");
        cancelTiming();
        timingQuery(false);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The null checks allow this to be called when nothing is scheduled; Timer.cancel lets a task
     * that is already running finish.
     */
    public void cancelTiming(){
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        if(timerTask!=null){
            timerTask.cancel();
            timerTask=null;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.showLog("服务停止了------->");
        this.unregisterReceiver(receiver);
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

    }
    /**
     * "quitSocialPay" stops polling and the service; "closeSocialPay" clears the server-side QR
     * code, which restarts polling.
     */
    private BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("quitSocialPay".equals(intent.getAction())){
                LogUtil.showLog("关闭轮询和服务------->");
                cancelTiming();
                stopSelf();
            }else if ("closeSocialPay".equals(intent.getAction())){//关闭社保卡二维码
               clearQRCache();
            }
        }
    };

    public void setOnPayResultListener(OnPayResultListener onPayResultListener) {
        this.onPayResultListener = onPayResultListener;
    }

    /**
     * Called from the timer thread once limited polling has used its 12 queries, so
     * implementations that touch UI must switch to the main thread.
     */
    public interface OnPayResultListener{
        void onResultError();
    }

    public class MyBinder extends Binder {

        public SocialCardDialogService getService() {
            return SocialCardDialogService.this;
        }
    }
}
