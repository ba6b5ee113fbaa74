/*
 * Shows the outcome of a withdrawal from a WithdrawDetail read out of the bundle given to initData
 * under "withdraw_info". If no detail is found, the screen finishes at once. Otherwise it fills in
 * the apply date, the accounting date, the bank display name, and the withdrawn, fee and real
 * amounts, with each money value prefixed by "¥". initView binds the views and sets the toolbar
 * title, and the finish button closes the screen. initData depends on those bindings, so it must
 * run after initView.
 */
package com.garneren.business.ewallet.business.rechargewithdraw.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.base.EwalletBaseActivity;
import com.garneren.business.ewallet.business.rechargewithdraw.api.response.WithdrawDetail;

public class WithdrawSuccessActivity extends EwalletBaseActivity {
    private TextView moneyText;
    private TextView feeText;
    private TextView bankNameText;
    private TextView finishButton;
    private TextView firstLabel;
    private TextView firstValue;
    private TextView secondLabel;
    private TextView secondValue;

    /**
     * Set only in initData; stays null until then.
     */
    WithdrawDetail withdrawInfo;
    private TextView realMoneyText;
    View feeLayout;

    @Override
    protected int layoutResId() {
        return R.layout.ewallet_withdraw_success_activity;
    }

    @Override
    protected void initView() {
        realMoneyText = findViewById(R.id.ewallet_withdraw_money_real);
        feeLayout = findViewById(R.id.ewallet_withdraw_fee_ll);
        firstLabel = findViewById(R.id.ewallet_withdraw_success_tv11);
        firstValue = findViewById(R.id.ewallet_withdraw_success_tv12);
        secondLabel = findViewById(R.id.ewallet_withdraw_success_tv21);
        secondValue = findViewById(R.id.ewallet_withdraw_success_tv22);

        moneyText = findViewById(R.id.ewallet_withdraw_money);
        feeText = findViewById(R.id.ewallet_withdraw_success_fee);
        bankNameText = findViewById(R.id.ewallet_withdraw_success_bankName);
        finishButton = findViewById(R.id.ewallet_withdraw_success_finish_btn);

        // The finish button only closes this screen and returns nothing to the caller.
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle("提现");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The detail comes from the Bundle argument of initData under the key "withdraw_info", so
        // the starter must put a serializable WithdrawDetail there.
        withdrawInfo = (WithdrawDetail) savedInstanceState.getSerializable("withdraw_info");
        // A missing detail ends the activity before any view is filled, so no field is left partly
        // set.
        if(withdrawInfo == null){
            this.finish();
            return;
        }
        firstValue.setText(withdrawInfo.getApplyDateText());
        secondValue.setText(withdrawInfo.getAccountingDateText());
        // The amount text comes from the detail, which the withdraw presenter stamps with the
        // requested amount before passing it on.
        moneyText.setText("¥" + withdrawInfo.getWithdrawAmountText());
        bankNameText.setText(withdrawInfo.getBankDisplayName());
        feeText.setText("¥" + withdrawInfo.getFeeText());
        realMoneyText.setText("¥" + withdrawInfo.getRealAmountText());
    }
}
