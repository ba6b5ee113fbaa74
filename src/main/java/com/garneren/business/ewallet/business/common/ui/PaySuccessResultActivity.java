/*
 * Base result screen: subclasses supply the title and status text, initView fills the views and
 * asks the presenter for data, and the countdown callbacks relabel the button until the countdown
 * ends. The button, the back key and the end of the countdown all go through finishPage. A
 * subclass that overrides it changes every exit path at once.
 */
package com.garneren.business.ewallet.business.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.base.BasePresenter2;
import com.garneren.business.ewallet.base.BaseActivity2;
import com.garneren.business.ewallet.business.pwd.presenter.PwdPresenter;
import com.garneren.business.ewallet.business.pwd.view.PwdCountDownListener;
import com.garneren.business.ewallet.toolbar.EwalletToolbar;

/**
 * 描述：结果页，倒计时结束或点击完成后关闭
 * <p>
 */

public abstract class PaySuccessResultActivity extends BaseActivity2 implements View.OnClickListener, PwdCountDownListener {

    protected EwalletToolbar toolbar;
    protected TextView statusText;
    /**
     * Typed as TextView but bound to a Button; onClick matches it by identity.
     */
    protected TextView nextBtn;


    @Override
    protected BasePresenter2 createPresenter() {
        return createPwdPresenter();
    }

    /**
     * Override to supply another presenter; requestData casts presenter to PwdPresenter, so the
     * result must be one.
     */
    protected PwdPresenter createPwdPresenter() {
        return new PwdPresenter(4);
    }

    @Override
    protected int layoutResId() {
        return R.layout.ewallet_activity_pay_success_result;
    }

    @Override
    protected void initView() {
        toolbar = (EwalletToolbar) findViewById(R.id.ewallet_activity_toolbar);
        toolbar.setTitle(getTitleText());
        statusText = (TextView) findViewById(R.id.ewallet_status_tv);
        nextBtn = (Button) findViewById(R.id.ewallet_pay_result_next);

        statusText.setText(getStatusText());
        toolbar.showUnderDivider(true);

        nextBtn.setOnClickListener(this);

        // Runs last, after the views and the listener are bound.
        requestData();

    }

    /**
     * The cast relies on createPwdPresenter having supplied the presenter.
     */
    protected void requestData() {
        ((PwdPresenter) presenter).requestData();
    }

    @Override
    public void onClick(View v) {
        if (v == nextBtn) {
            finishPage();
        }
    }

    @Override
    public void onCountDown(int countDown) {
        // Example: countDown 3 shows "完成(3s)".
        String text = "完成(" + countDown + "s)";
        nextBtn.setText(text);
    }

    @Override
    public void onCountDownFinish() {
        // The page closes the same way as when the button is tapped.
        finishPage();
    }

    protected abstract String getTitleText();

    protected abstract String getStatusText();

    /**
     * Subclasses override this to add work before the page closes.
     */
    protected void finishPage() {
        finish();
    }

    /**
     * Default back handling is skipped, so an overridden finishPage covers the back key too.
     */
    @Override
    public void onBackPressed() {
        finishPage();
    }

    @Override
    protected void initData(Bundle bundle) {

    }

}
