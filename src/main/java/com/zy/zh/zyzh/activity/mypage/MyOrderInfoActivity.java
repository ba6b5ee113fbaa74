/*
 * Shows one order's details, loaded from the server by the id passed in the launching intent, and
 * lets the user pay, cancel or refund it. onCreate reads the "orderId" and "from" extras, init
 * binds the views and calls getNetUtil(), and its parsed response goes to initData, which fills
 * the views and wires the action buttons. Cancel and refund post to the server; a successful
 * cancel, or a successful refund followed by a status update to "6", broadcasts
 * "action_my_order_sx" and reloads the order. The back button and the back key share one rule
 * based on "from".
 */
package com.zy.zh.zyzh.activity.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.MyORderInfoUrlItem;
import com.zy.zh.zyzh.Item.MyOrderInfoItem;
import com.zy.zh.zyzh.Item.PayItem;
import com.zy.zh.zyzh.NewAccount.activity.NewPayActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyOrderInfoActivity extends BaseActivity {

    private LinearLayout linear_code;
    private LinearLayout linear2;
    private LinearLayout linear3;
    private TextView tv_time;
    private TextView tv_id;
    private TextView tv_code;
    private TextView relative_tv_type;
    private ImageView image_type;
    private TextView tv_yf;
    private TextView tv_order_pay;
    private TextView tv_name_num;
    private TextView tv_num;
    private TextView tv_name_pay;
    private TextView tv_pay;
    private TextView tv_address;
    private TextView tv_type;
    private ImageView image;
    private TextView tv_close;
    private TextView tv_pay_ok;
    /**
     * History id sent as "historyId" when loading the order; read once in onCreate and reused by
     * every reload.
     */
    private String orderId;
    /**
     * Null or empty means the screen just closes on back; "webview" means MainActivity is opened
     * before closing; any other value leaves both back paths without an action.
     */
    private String from ;//webview

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_info);
        // Both extras must be read before init(), because init() ends by starting the load that
        // uses orderId.
        orderId = getIntent().getStringExtra("orderId");
        from = getIntent().getStringExtra("from");
        setTitle("我的订单");
        init();
    }

    private void init() {
        ImageView image_back = findViewById(R.id.image_back);
        image_back.setVisibility(View.VISIBLE);
        image_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Same branching as onKeyDown, so the on-screen back arrow and the hardware back
                // key behave alike.
                if(StringUtil.isEmpty(from)){
                    finish();
                }else{
                    if(from.equals("webview")){
                        openActivity(MainActivity.class);
                        finish();
                    }
                }
            }
        });
        linear_code = getLinearLayout(R.id.linear_code);
        linear2 = getLinearLayout(R.id.linear2);
        linear3 = getLinearLayout(R.id.linear3);
        tv_close = getTextView(R.id.tv_close);
        image_type = getImageView(R.id.image_type);
        tv_pay_ok = getTextView(R.id.tv_pay_ok);
        image = getImageView(R.id.image);
        tv_type = getTextView(R.id.tv_type);
        tv_pay = getTextView(R.id.tv_pay);
        tv_num = getTextView(R.id.tv_num);
        tv_address = getTextView(R.id.tv_address);
        tv_name_pay = getTextView(R.id.tv_name_pay);
        tv_name_num = getTextView(R.id.tv_name_num);
        tv_order_pay = getTextView(R.id.tv_order_pay);
        tv_code = getTextView(R.id.tv_code);
        tv_id = getTextView(R.id.tv_id);
        tv_time = getTextView(R.id.tv_time);
        // These three fields are declared near the end of the class but are bound here with the
        // rest; tv_edit_pay is the refund trigger wired in initData.
        linear_tv_address = getTextView(R.id.linear_tv_address);
        tv_pay_code = getTextView(R.id.tv_pay_code);
        relative_tv_type = getTextView(R.id.relative_tv_type);
        tv_yf = getTextView(R.id.tv_yf);
        tv_edit_pay = getTextView(R.id.tv_edit_pay);
        // Runs last so that every view field is bound before a response can reach initData.
        getNetUtil();
    }

    /**
     * Called on every successful load, so the listeners are replaced each time and always act on
     * the latest order item.
     */
    private void initData(final MyOrderInfoItem item, final String url) {
        tv_pay_ok.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // NewPayActivity receives from=1, the order number under the lowercase key
                // "orderid" and the amount taken from getAccount().
                Bundle bundle = new Bundle();
                bundle.putInt("from",1);
                bundle.putString("orderid",item.getOrderNumber());
                bundle.putString("amount",item.getAccount());
                openActivity(NewPayActivity.class,bundle);
            }
        });
        tv_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtilCancel(item);
            }
        });
        tv_edit_pay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtilExit(item);
            }
        });
        // linear3 is reset to hidden on each fill so that only status "7" shows it after a reload;
        // linear2 is only changed by statuses "2" and "8" and otherwise keeps its current state.
        linear3.setVisibility(View.GONE);
        // Status codes arrive as strings; the switch needs a non-null value. Codes with no case
        // leave the icon and text unchanged, and "3" and "10" set only the text, keeping whatever
        // icon is already shown.
        switch (item.getIsSuccess()) {
            case "0"://失败
                image_type.setImageResource(R.mipmap.order_no);
                relative_tv_type.setText("失败");
                break;
            case "1"://已完成',
                image_type.setImageResource(R.mipmap.order_ok);
                relative_tv_type.setText("已完成");
                break;
            case "2"://待支付',
                image_type.setImageResource(R.mipmap.order_wait);
                relative_tv_type.setText("待支付");
                linear2.setVisibility(View.VISIBLE);
                break;
            case "3"://已支付',
                relative_tv_type.setText("已支付");
                break;
            case "4"://处理中',
                image_type.setImageResource(R.mipmap.order_handle);
                relative_tv_type.setText("处理中");
                break;
            case "5"://退款中',
                relative_tv_type.setText("退款中");
                image_type.setImageResource(R.mipmap.order_exit_ing);
                break;
            case "6"://已退款',
                image_type.setImageResource(R.mipmap.order_refund);
                relative_tv_type.setText("已退款");
                break;
            case "7"://退款失败',
                image_type.setImageResource(R.mipmap.order_exit_no);
                relative_tv_type.setText("退款失败");
                linear3.setVisibility(View.VISIBLE);
                break;
            case "8"://已取消',
                image_type.setImageResource(R.mipmap.order_cancel);
                linear2.setVisibility(View.GONE);
                relative_tv_type.setText("已取消");
                break;
            case "10":
                relative_tv_type.setText("支付失败");
                break;
            case "11":
                image_type.setImageResource(R.mipmap.order_time_out);
                relative_tv_type.setText("订单超时");
                break;
        }

        // linear_code is shown only for type "0" and hidden only for type "3"; other types leave
        // it as it was.
        switch (item.getType()) {
            case "0":
                tv_type.setText("便民缴费-水费");
                image.setImageResource(R.mipmap.order_sf);
                linear_code.setVisibility(View.VISIBLE);
                break;
            case "1":
                tv_type.setText("便民缴费-电费");
                image.setImageResource(R.mipmap.convenient_df);
                break;
            case "2":
                tv_type.setText("便民缴费-燃气费");
                image.setImageResource(R.mipmap.convenient_rqf);
                break;
            case "3":
                linear_code.setVisibility(View.GONE);
                tv_type.setText("手机充值");
                image.setImageResource(R.mipmap.phone_recharge_record);
                // For phone top-ups tv_address holds the phone number, so the later mechanism
                // check skips type "3".
                if (StringUtil.isEmpty(item.getNumberCard())) {
                    tv_address.setVisibility(View.GONE);
                }else{
                    tv_address.setVisibility(View.VISIBLE);
                    tv_address.setText("手机号码：" + item.getNumberCard());
                }
                break;
            case "4":
                tv_type.setText("银行卡");
                image.setImageResource(R.mipmap.order_yhk);
                // For bank-card orders the status is mapped again after the first switch and
                // overrides it; the only different label is "4", which reads 制卡中 instead of 处理中.
                switch (item.getIsSuccess()) {
                    case "0"://失败
                        relative_tv_type.setText("失败");
                        image_type.setImageResource(R.mipmap.order_no);
                        break;
                    case "1"://已完成',
                        relative_tv_type.setText("已完成");
                        image_type.setImageResource(R.mipmap.order_ok);
                        break;
                    case "2"://待支付',
                        image_type.setImageResource(R.mipmap.order_wait);
                        relative_tv_type.setText("待支付");
                        linear2.setVisibility(View.VISIBLE);
                        break;
                    case "3"://已支付',
                        relative_tv_type.setText("已支付");
                        break;
                    case "4"://制卡中',
                        relative_tv_type.setText("制卡中");
                        image_type.setImageResource(R.mipmap.order_handle);
                        break;
                    case "5"://退款中',
                        relative_tv_type.setText("退款中");
                        image_type.setImageResource(R.mipmap.order_exit_ing);
                        break;
                    case "6"://已退款',
                        image_type.setImageResource(R.mipmap.order_refund);
                        relative_tv_type.setText("已退款");
                        break;
                    case "7"://退款失败',
                        image_type.setImageResource(R.mipmap.order_exit_no);
                        relative_tv_type.setText("退款失败");
                        linear3.setVisibility(View.VISIBLE);
                        break;
                    case "8"://已取消',
                        image_type.setImageResource(R.mipmap.order_cancel);
                        relative_tv_type.setText("已取消");
                        linear2.setVisibility(View.GONE);
                        break;
                    case "10":
                        relative_tv_type.setText("支付失败");
                        break;
                    case "11":
                        image_type.setImageResource(R.mipmap.order_time_out);
                        relative_tv_type.setText("订单超时");
                        break;
                }
                break;
        }
        // Non-phone orders show the paying unit in tv_address, or hide it when the mechanism is
        // empty.
        if (item.getType().equals("3")) {
            // tv_address was already set by the type switch above.
        } else if (StringUtil.isEmpty(item.getMechanism())) {
            tv_address.setVisibility(View.GONE);
        } else {
            tv_address.setVisibility(View.VISIBLE);
            tv_address.setText("缴费单位：" + item.getMechanism());
        }
        // All three amount views depend on actualAmount alone. For example, actualAmount "30" with
        // account "30" on a water bill gives tv_pay and tv_order_pay "¥30" and tv_name_pay
        // "金额：30元"; a phone top-up takes the label figure from actualNumber instead.
        if (StringUtil.isEmpty(item.getActualAmount())) {
            tv_name_pay.setVisibility(View.GONE);
            tv_order_pay.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);
        } else {
            tv_name_pay.setVisibility(View.VISIBLE);
            tv_order_pay.setVisibility(View.VISIBLE);
            tv_pay.setVisibility(View.VISIBLE);
            tv_pay.setText("¥" + item.getActualAmount());
            tv_order_pay.setText("¥" + item.getActualAmount());
            if (item.getType().equals("3")) {
                tv_name_pay.setText("金额：" + item.getActualNumber() + "元");
            } else {
                tv_name_pay.setText("金额：" + item.getAccount() + "元");
            }

        }
        // An empty count is treated as one item; numberCards "2" gives "×2" and "共2件商品".
        if (StringUtil.isEmpty(item.getNumberCards())) {
            tv_num.setText("×1");
            tv_name_num.setText("共1件商品");
        } else {
            tv_num.setText("×" + item.getNumberCards());
            tv_name_num.setText("共" + item.getNumberCards() + "件商品");
        }
        // Freight is hidden when empty or exactly the string "0"; a value such as "0.00" is still
        // shown. Freight "5" gives "(含5元运费)".
        if(StringUtil.isEmpty(item.getFreight()) || item.getFreight().equals("0")){
            tv_yf.setVisibility(View.GONE);
        }else{
            tv_yf.setVisibility(View.VISIBLE);
            tv_yf.setText("(含"+item.getFreight()+"元运费)");
        }
        tv_code.setText(item.getNumberCard());
        tv_id.setText(item.getOrderNumber());
        tv_time.setText(item.getCreateTime());
    }
    /**
     * Cancels by the record id from getId(), not by the order number used by the refund and status
     * calls.
     */
    private void getNetUtilCancel(final MyOrderInfoItem item){
        Map<String, String> map = new HashMap<>();
        map.put("id",item.getId());
        OkHttp3Util.doPost(this, UrlUtils.ORDER_CANCEL,map,false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Callback methods do not touch views directly; toasts and view updates are posted
                // with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a string on the callback thread before switching threads,
                // since an OkHttp response body can be consumed only once.
                final String data =  response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(JSONUtil.isStatus(data)){
                            // The broadcast lets any listening screen refresh its order list, and
                            // getNetUtil() then redraws this screen with the new status.
                            sendBroadcast(new Intent("action_my_order_sx"));
                            getNetUtil();
                        }else{
                            showToast(JSONUtil.getMessage(data));
                        }
                    }
                });
            }
        });
    }
    /**
     * Requests a refund by order number with an empty remark; on success it then calls the
     * two-argument getNetUtil with status "6", so two requests run in sequence and the refresh
     * comes from the second.
     */
    private void getNetUtilExit(final MyOrderInfoItem item){
        Map<String, String> map = new HashMap<>();
        map.put("orderNo",item.getOrderNumber());
        map.put("remark","");
        OkHttp3Util.doPost(this, UrlUtils.ORDER_REFUND,map,false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String data =  response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(JSONUtil.isStatus(data)){
                            getNetUtil(item.getOrderNumber(),"6");
                        }else{
                            showToast(JSONUtil.getMessage(data));
                        }
                    }
                });
            }
        });
    }
    /**
     * Loads the order through OkhttpUtils; the response is expected to carry a data object whose
     * psOrder holds the order. If that object or psOrder is null, the views are left as they are
     * and no message is shown.
     */
    private void getNetUtil(){
        Map<String,String> map = new HashMap<>();
        map.put("historyId",orderId);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.GET_ORDER_HISTORY_INFO,map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if(JSONUtil.isStatus(data)){
                    Gson gson = new Gson();
                    MyORderInfoUrlItem item = gson.fromJson(JSONUtil.getData(data),MyORderInfoUrlItem.class);
                    if(item != null){
                        if(item.getPsOrder() != null){
                            initData(item.getPsOrder(),item.getUrl());
                        }
                    }

                }else{
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception error) {

            }
        });
    }

    /**
     * Builds an online payment request; txnAmt is the amount in cents. For example "12.34" becomes
     * 12.34 × 100 = 1233.9999…, which Math.round turns into 1234. Phone top-ups use
     * discountNumber, other types use account.
     */
    private void getNetUtilPay(final MyOrderInfoItem item){
        // Local copy of the order number that the callback uses for the status update and for the
        // web view; it shadows the orderId field, which holds the history id.
        final String orderId = item.getOrderNumber();
        Map<String,String> map = new HashMap<>();
        map.put("frontUrl", "https://www.app.example/trading/close");
        map.put("backUrl",UrlUtils.BACKURL);
        map.put("orderId",item.getOrderNumber());
        map.put("orderTime",item.getCreateTime());
        // orderBody is put before the amount is parsed, so if parsing throws, the request still
        // goes out with orderBody but without txnAmt.
        try{
            if (item.getType().equals("3")) {//手机充值
                map.put("orderBody","手机充值");
                map.put("txnAmt",Math.round(Double.parseDouble(item.getDiscountNumber()) * 100)+"");
            }else{
                map.put("orderBody","生活缴费");
                map.put("txnAmt",Math.round(Double.parseDouble(item.getAccount()) * 100)+"");
            }
        }catch (Exception e){}
        OkhttpUtils.getInstance(this).doPost(UrlUtils.ONLINE_PAY_PRE,map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if(JSONUtil.isStatus(data)){
                    Gson gson = new Gson();
                    PayItem item = gson.fromJson(JSONUtil.getData(data),PayItem.class);
                    // Status "10" (payment failed) and "11" (timeout) are written back to the
                    // server, which broadcasts and reloads; any other status opens the returned
                    // payUrl in WebViewActivity, or does nothing when payUrl is empty.
                    if(item.getStatus().equals("10")){
                        showToast("支付失败 ");
                        getNetUtil(orderId,item.getStatus());
                    }else if(item.getStatus().equals("11")){
                        showToast("订单超时");
                        getNetUtil(orderId,item.getStatus());
                    }else{
                        if(!StringUtil.isEmpty(item.getPayUrl())){
                            Bundle bundle = new Bundle();
                            bundle.putString("url",item.getPayUrl());
                            bundle.putString("orderId",orderId);
                            openActivity(WebViewActivity.class,bundle);
                        }
                    }
                }else{
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception error) {

            }
        });
    }


    /**
     * Sets an order's status on the server by order number; shared by the refund and payment flows
     * and, on success, broadcasts and reloads like the cancel request.
     */
    private void getNetUtil(String orderNumber,String orderStatus){
        Map<String, String> map = new HashMap<>();
        map.put("orderNumber",orderNumber);
        map.put("orderStatus",orderStatus);
        OkHttp3Util.doPost(this, UrlUtils.UPDATE_ORDER_STATUS,map,false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String data =  response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(JSONUtil.isStatus(data)){
                            sendBroadcast(new Intent("action_my_order_sx"));
                            getNetUtil();
                        }else{
                            showToast(JSONUtil.getMessage(data));
                        }
                    }
                });
            }
        });
    }

    private TextView linear_tv_address;
    private TextView tv_pay_code;
    private TextView tv_edit_pay;

    /**
     * The back key follows the same rule as the back arrow and is always consumed, even when
     * "from" matches neither branch; the menu key is consumed with no action, and every other key
     * goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                if(StringUtil.isEmpty(from)){
                    finish();
                }else{
                    if(from.equals("webview")){
                        openActivity(MainActivity.class);
                        finish();
                    }
                }
                return true;
            case KeyEvent.KEYCODE_MENU:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
