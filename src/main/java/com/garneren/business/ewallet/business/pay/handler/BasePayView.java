package com.garneren.business.ewallet.business.pay.handler;

import android.os.Bundle;

import com.garneren.business.ewallet.base.BaseMvpActivity;
import com.garneren.business.ewallet.base.BasePresenter2;
import com.garneren.business.ewallet.business.common.UserManager;
import com.garneren.business.ewallet.business.pay.view.PayView;

/**
 * One step of the pay flow (password, SMS code, paying ...), shown inside the cashier that holds
 * the pay session (a PayView: the parent fragment or the activity). orderNo comes from that
 * session (or the "orderNo" argument without one) and memberNo from UserManager, both set when the
 * step's view is built.
 */
public abstract class BasePayView extends BaseMvpActivity<BasePresenter2> {

    protected String orderNo;
    protected String memberNo;

    /**
     * The cashier holding the pay session, or null when the step is not hosted by one.
     */
    public PayView getPayInfo() {
        if (getParentFragment() instanceof PayView) {
            return (PayView) getParentFragment();
        }
        if (getActivity() instanceof PayView) {
            return (PayView) getActivity();
        }
        return null;
    }

    @Override
    protected void initData(Bundle bundle) {
        PayView payInfo = getPayInfo();
        orderNo = payInfo != null ? payInfo.getOrderNo() : bundle.getString("orderNo");
        memberNo = UserManager.getInstance().getMemberNo();
    }
}
