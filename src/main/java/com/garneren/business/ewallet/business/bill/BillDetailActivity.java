/*
 * Shows the details of one bill fetched through a TransactionPresenter. initView binds the
 * toolbar, the status wrapper and the detail fields. initData reads the order keys and calls
 * requestDetail, which shows loading and asks the presenter for the summary. The presenter replies
 * through RecordView: showBillDetail fills the fields and reveals the content, while showError
 * switches to the error state, whose retry calls requestDetail again.
 */
package com.garneren.business.ewallet.business.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.base.BaseActivity2;
import com.garneren.business.ewallet.base.BasePresenter2;
import com.garneren.business.ewallet.business.bankcard.view.RecordView;
import com.garneren.business.ewallet.business.bill.model.response.BillItem2;
import com.garneren.business.ewallet.business.presenter.TransactionPresenter;
import com.garneren.business.ewallet.business.pay.net.resp.BillDetailResponse;
import com.garneren.business.ewallet.common.utils.ViewUtils;
import com.garneren.business.ewallet.common.widget.RetryListener;
import com.garneren.business.ewallet.common.widget.StatusView;
import com.garneren.business.ewallet.common.utils.Util;
import com.garneren.business.ewallet.toolbar.EwalletToolbar;
import com.garneren.lib.image.ImageLoader;

import java.util.List;

public class BillDetailActivity extends BaseActivity2
        implements RecordView {
    /**
     * Switches between loading, error and the content view registered in initView; every request
     * and reply passes through it.
     */
    private StatusView statusView;

    private TextView titleView;
    private TextView moneyView;
    private TextView statusNameView;
    private TextView goodNameView;
    private View goodNameAllLayout;
    private View goodAllLayout;
    private TextView goodNameAllValueView;
    private TextView timeView;
    private TextView payTypeView;
    private TextView zhangdanView;
    private ImageView logoView;
    private View contentView;
    View payTypeLayout;

    /**
     * Order keys read once in initData and reused unchanged by every retry of requestDetail.
     */
    String orderNo;
    String mchOrderNo;
    String tradeType;


    @Override
    protected BasePresenter2 createPresenter() {
        return createDetailPresenter();
    }

    @Override
    protected int layoutResId() {
        return R.layout.ewallet_pay_bill_detail_activity;
    }

    @Override
    protected void initView() {
        EwalletToolbar ewalletToolbar = (EwalletToolbar) findViewById(R.id.ewallet_activity_toolbar);
        ewalletToolbar.setTitle(getString(R.string.ewallet_bill_detail_title));
        ewalletToolbar.addBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        statusView = (StatusView) findViewById(R.id.ewallet_pay_yue_record_statusView);
        contentView = findViewById(R.id.ll_content);
        // Registers which view showContent reveals, so the detail fields stay hidden until a
        // summary arrives.
        statusView.setContentView(contentView);

        logoView = (ImageView) findViewById(R.id.iv_detail_logo);
        goodNameAllLayout = findViewById(R.id.ll_detail_good_name_all);
        titleView = (TextView) findViewById(R.id.tv_detail_title);
        moneyView = (TextView) findViewById(R.id.tv_detail_money);
        statusNameView = (TextView) findViewById(R.id.tv_detail_status_name);
        goodNameView = (TextView) findViewById(R.id.tv_detail_good_name_value);
        goodNameAllValueView = (TextView) findViewById(R.id.tv_detail_good_name_all_value);
        timeView = (TextView) findViewById(R.id.tv_detail_time_value);
        payTypeView = (TextView) findViewById(R.id.tv_detail_pay_type_value);
        zhangdanView = (TextView) findViewById(R.id.tv_detail_zhangdan_value);
        goodAllLayout = findViewById(R.id.ll_detail_good_all);
        payTypeLayout = findViewById(R.id.ll_payType);
        statusView.setTryListener(new RetryListener() {
            @Override
            public void onRetry() {
                requestDetail();
            }
        });

        ViewUtils.afterInitView();
    }

    @Override
    protected void initData(Bundle bundle) {
        // The bundle is dereferenced directly, so it must not be null; absent order keys come back
        // as null and go to the presenter as they are.
        mchOrderNo = bundle.getString("mchOrderNo");
        orderNo = bundle.getString("orderNo");
        // Falls back to "PAY" only when the key is absent.
        tradeType = bundle.getString("tradeType", "PAY");
        requestDetail();
    }


    protected TransactionPresenter createDetailPresenter() {
        return new TransactionPresenter();
    }


    @Override
    public void showList(List<BillItem2> list, boolean hasMore) {
    }

    @Override
    public void showBillDetail(BillDetailResponse summary) {
        statusView.showContent();
        moneyView.setText(summary.getMoneyText());
        statusNameView.setText(summary.statusName);

        timeView.setText(summary.getTimeText());

        int logoWidth = summary.getLogoSize();
        ImageLoader.loadImage(this, logoView, summary.logoUrl, logoWidth, logoWidth);
        zhangdanView.setText(summary.orderNo);
        // The logo is shown only when goodsName has text, whatever logoUrl holds.
        logoView.setVisibility(Util.isEmpty(summary.goodsName) ? View.GONE : View.VISIBLE);
        titleView.setText(summary.goodsName);
        goodNameView.setText(summary.goodsName);
        goodNameAllValueView.setText(summary.goodsFullName);
        payTypeView.setText(summary.payTypeName);

        // Each optional row hides when its field is empty, e.g. an empty payTypeName sets
        // payTypeLayout to GONE while the other rows stay visible.
        goodNameAllLayout.setVisibility(Util.isEmpty(summary.goodsFullName) ? View.GONE : View.VISIBLE);
        goodAllLayout.setVisibility(Util.isEmpty(summary.goodsName) ? View.GONE : View.VISIBLE);
        payTypeLayout.setVisibility(Util.isEmpty(summary.payTypeName) ? View.GONE : View.VISIBLE);
    }


    @Override
    public void showError(String code, String msg) {
        // Code and message are ignored; the status view's retry listener is the way back to
        // requestDetail.
        statusView.showError();
    }

    void requestDetail() {
        // Loading is shown before the call so it stays up until showBillDetail or showError
        // replaces it.
        statusView.showLoading();
        ((TransactionPresenter) presenter).loadSummary(mchOrderNo, orderNo, tradeType);
    }
}
