/*
 * Shows the payment page for a scanned QR code. onCreate parses the JSON in the qr_scan_result
 * extra into a QrcodeDetailItem and shows the merchant name. It then either shows the fixed amount
 * from the code or lets the user type one in amountEt. The amt field is shared by the setup, the
 * text watcher and the pay button handler, which sends the amount and the merchant order number to
 * NewPayActivity with from set to 2.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.QrcodeDetailItem;
import com.zy.zh.zyzh.NewAccount.activity.NewPayActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.InputUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;

public class ScanDetailActivity extends BaseActivity {

    @BindView(R.id.pay_iv)
    ImageView payIv;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.amount_et)
    EditText amountEt;
    @BindView(R.id.amount_et2)
    TextView amountEt2;
    @BindView(R.id.tip_et)
    EditText tipEt;
    @BindView(R.id.pay_btn)
    TextView payBtn;

    private PopupWindow popupWindow;
    private QrcodeDetailItem qrcodeDetailItem;

    /**
     * Amount passed on to payment: set from the QR data in onCreate, then overwritten by the typed
     * text in the watcher and again on click while amountEt is visible.
     */
    private String amt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_detail);
        ButterKnife.bind(this);
        setTitle("付款");
        initBarBack();

        // When the extra is missing or empty, nothing below runs, qrcodeDetailItem stays null and
        // the amount views keep their layout state.
        String content = getIntent().getStringExtra("qr_scan_result");
        if (!StringUtil.isEmpty(content)) {
            Gson gson = new Gson();
            // Only the data part of the scanned JSON, as picked out by JSONUtil.getData, is mapped
            // onto QrcodeDetailItem.
            String data = JSONUtil.getData(content);
            qrcodeDetailItem = gson.fromJson(data, QrcodeDetailItem.class);
            String merchantName = qrcodeDetailItem.getMerchantName();
            amt = qrcodeDetailItem.getAmount();
            payTv.setText(merchantName);

            // No amount in the code means the user must type one, so the input is limited through
            // InputUtil.filterEditText and the button state follows the text.
            if (StringUtil.isEmpty(amt)) {
                InputUtil.filterEditText(amountEt, 10);
                amountEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Enables the pay button only while the field holds text, e.g. clearing
                        // the last digit greys it out and makes it unclickable again.
                        amt = amountEt.getText().toString();
                        if (TextUtils.isEmpty(amt)) {
                            payBtn.setBackgroundResource(R.drawable.shape_btn_no);
                            payBtn.setClickable(false);
                        } else {
                            payBtn.setBackgroundResource(R.drawable.shape_but_1);
                            payBtn.setClickable(true);
                        }
                    }
                });
            } else {
                // A fixed amount is shown read-only in amountEt2 and the editable field is hidden,
                // which is what onViewClicked checks to decide whether to reread the input.
                amountEt2.setVisibility(View.VISIBLE);
                amountEt2.setText(amt);
                amountEt.setVisibility(View.GONE);
                payBtn.setBackgroundResource(R.drawable.shape_but_1);
                payBtn.setClickable(true);
            }
        }

    }

    @OnClick(R.id.pay_btn)
    public void onViewClicked() {
        // The click goes on only when Utils.isFastClick returns true for this button id.
        if (!Utils.isFastClick(R.id.pay_btn)) {
            return;
        }

        // Only the typed-amount case rereads the field and refuses an empty value; a fixed amount
        // from the QR code is used as stored in amt.
        if (amountEt.getVisibility() == View.VISIBLE) {
            ETUtil.hideSoftKeyboard(this, amountEt);

            amt = amountEt.getText().toString();
            if (TextUtils.isEmpty(amt)) {
                showToast("请输入金额");
                return;
            }
        }
        Bundle b = new Bundle();
        b.putInt("from", 2);
        b.putString("amount", amt);
        // The order number comes from the parsed QR data, so this handler relies on onCreate
        // having filled qrcodeDetailItem.
        b.putString("orderid", qrcodeDetailItem.getMchOrderNo());
        openActivity(NewPayActivity.class, b);
    }

}
