/*
 * Receives the WeChat Open SDK's callback after a payment and sends the user to a result screen.
 * onCreate and onNewIntent both pass the launching intent to the SDK handle, which calls back
 * onResp. For pay responses, onResp broadcasts notices, then uses errCode and the extData tag set
 * when the payment was requested to pick the recharge or the order result screen, passing the
 * amount cached in SpUtil. Each branch that opens a result screen finishes this activity right
 * after.
 */
package hnxx.com.zy.zh.zyzh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.zh.zyzh.NewAccount.activity.NewRechargeResultActivity;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentResultActivity;

import hnxx.com.zy.zh.zyzh.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //微信手机客户端回调该函数
        setIntent(intent);
        // Runs after setIntent so that later getIntent calls see this newer callback; the SDK
        // parses it and calls onResp on this handler.
        api.handleIntent(intent, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Requests started from the WeChat side are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other command types get no handling, and the activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Sent for every pay response, before errCode is examined.
            sendBroadcast(new Intent("action_pay_wx"));

            // The cast holds because the type check above admits only pay responses.
            PayResp payResp = (PayResp) resp;
            String extData = payResp.extData;
            int errCode = payResp.errCode;
            switch (errCode) {
                case 0:
                    // 支付成功
                    sendBroadcast(new Intent("action_pay_end"));
                    // extData is matched by substring. A recharge opens its result screen with
                    // from=1, status "1" and the cached amount.
                    if (extData.contains("RechargePay")) { // 充值支付
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("from", 1);
                        mBundle.putString("amount1", SpUtil.getInstance().getString("account_cz_or_pay_amount"));
                        mBundle.putString("amount2", "微信");
                        mBundle.putString("status", "1");
                        Intent mIntent = new Intent(this, NewRechargeResultActivity.class);
                        mIntent.putExtras(mBundle);
                        startActivity(mIntent);
                        finish();
                    } else if (extData.contains("OrderPay")) { // 订单支付
                        Bundle mBundle = new Bundle();
                        mBundle.putString("status", "2");
                        mBundle.putString("amount", SpUtil.getInstance().getString("account_cz_or_pay_amount"));
                        // The "OrderPay4" test must come before the plain strip: "OrderPay4123"
                        // gives from=4 and orderId "123", while replacing only "OrderPay" would
                        // leave "4123". "OrderPay123" gives orderId "123" with no from extra.
                        if (extData.contains("OrderPay4")) {
                            mBundle.putInt("from", 4);
                            mBundle.putString("orderId", extData.replace("OrderPay4", ""));
                        } else {
                            mBundle.putString("orderId", extData.replace("OrderPay", ""));
                        }
                        Intent mIntent = new Intent(this, PaymentResultActivity.class);
                        mIntent.putExtras(mBundle);
                        startActivity(mIntent);
                        finish();
                    }
                    break;
                // Codes -1 and 1 both count as failure. A recharge gets status "0" and a message,
                // and an order gets status "0" with amount and orderId parsed as on success.
                case -1:
                case 1:
                    // 支付失败
                    if (extData.contains("RechargePay")) { // 充值支付
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("from", 1);
                        mBundle.putString("message", "支付失败");
                        mBundle.putString("status", "0");
                        Intent mIntent = new Intent(this, NewRechargeResultActivity.class);
                        mIntent.putExtras(mBundle);
                        startActivity(mIntent);
                        finish();
                    } else if (extData.contains("OrderPay")) { // 订单支付
                        Bundle mBundle = new Bundle();
                        mBundle.putString("status", "0");
                        mBundle.putString("amount", SpUtil.getInstance().getString("account_cz_or_pay_amount"));
                        if (extData.contains("OrderPay4")) {
                            mBundle.putInt("from", 4);
                            mBundle.putString("orderId", extData.replace("OrderPay4", ""));
                        } else {
                            mBundle.putString("orderId", extData.replace("OrderPay", ""));
                        }
                        Intent mIntent = new Intent(this, PaymentResultActivity.class);
                        mIntent.putExtras(mBundle);
                        startActivity(mIntent);
                        finish();
                    }
                    break;
                // Cancel codes close the activity without any result screen.
                case -2:
                    // 用户取消
                case 2:
                    finish();
                    break;
                // Codes -3, -4, -5 and any unlisted value also just close the activity.
                case -3:
                    // 发送失败
                case -4:
                    // 认证被否决
                case -5:
                    // 不支持错误
                default:
                    finish();
                    break;
            }
        }
    }
}
