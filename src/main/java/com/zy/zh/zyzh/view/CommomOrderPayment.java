/*
 * A summary dialog for card orders that lists bank-card and industry-card applicants in two
 * sections. initView counts the people in each non-empty list, fills that section's ListView
 * through CommomOrderPaymentAdapter and shows its line, and hides any section whose list is null
 * or empty. The title shows the total count. Submit reports confirm true to OnCloseListener and
 * dismisses. Only the five-argument constructor supplies lists, context and listener.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.bankCardUserItem;
import com.zy.zh.zyzh.adapter.ApplyCard.CommomOrderPaymentAdapter;

import java.util.List;

/**
 *
 * 办卡订单支付上传
 */
public class CommomOrderPayment extends Dialog {

    /**
     * With this constructor both lists are null, so both sections are hidden and the title reads a
     * total of 0.
     */
    public CommomOrderPayment(Context context) {
        super(context);
    }

    private Context context;
    private TextView title, content1, content2, submit;
    private ListView list_yhk, list_hyk;
    private LinearLayout linear_yhk, linear_hyk;
    private CommomOrderPaymentAdapter adapter_yhk, adapter_hyk;
    /**
     * Recomputed from zero on every initView. For example, 2 bank-card and 3 industry-card entries
     * give n = 5.
     */
    private int n; //人员总数
    private List<bankCardUserItem> yhks; //银行卡
    private List<bankCardUserItem> hyks; //行业卡
    private OnCloseListener listener;

    public CommomOrderPayment(Context context, int themeResId, List<bankCardUserItem> yhks,
                              List<bankCardUserItem> hyks, OnCloseListener listener) {
        super(context, themeResId);
        this.context = context;
        this.yhks = yhks;
        this.hyks = hyks;
        this.listener = listener;
    }

    protected CommomOrderPayment(Context context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_order_payment);
        //设置属性
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        title = findViewById(R.id.title);
        content1 = findViewById(R.id.content1);
        content2 = findViewById(R.id.content2);
        list_yhk = findViewById(R.id.list_yhk);
        list_hyk = findViewById(R.id.list_hyk);
        linear_yhk = findViewById(R.id.linear_yhk);
        linear_hyk = findViewById(R.id.linear_hyk);
        submit = findViewById(R.id.submit);
        // Reset here so that the total never carries over from an earlier creation.
        n = 0;
        // A null list and an empty list are handled the same way: the section is hidden and no
        // adapter is created.
        if (yhks != null && yhks.size() > 0) {
            n = n + yhks.size();
            linear_yhk.setVisibility(View.VISIBLE);
            adapter_yhk = new CommomOrderPaymentAdapter(context, yhks);
            list_yhk.setAdapter(adapter_yhk);
            content1.setText("办理银行卡：" + yhks.size() + "人");
        } else {
            linear_yhk.setVisibility(View.GONE);
        }
        if (hyks != null && hyks.size() > 0) {
            n = n + hyks.size();
            linear_hyk.setVisibility(View.VISIBLE);
            adapter_hyk = new CommomOrderPaymentAdapter(context, hyks);
            list_hyk.setAdapter(adapter_hyk);
            content2.setText("办理行业卡：" + hyks.size() + "人");
        } else {
            linear_hyk.setVisibility(View.GONE);
        }
        // The total is written after both branches, so it includes only the lists that were shown.
        title.setText("办卡人员详情（共" + n + "人）");
        // Submit goes through OnMultiClickListener rather than the Utils.isFastClick check used by
        // the other dialogs. There is no cancel button, and touching outside does not close the
        // dialog.
        submit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (listener != null) {
                    listener.onClick(CommomOrderPayment.this, true);
                }
                dismiss();
            }
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

}
