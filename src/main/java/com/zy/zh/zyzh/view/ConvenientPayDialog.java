/*
 * Shows a confirm/cancel dialog with two text lines, household and instruction, both fixed at
 * construction and copied into the views once, in onCreate. A press on either button is passed to
 * OnCloseListener with confirm as true or false, and the dialog is then dismissed. Presses count
 * only when Utils.isFastClick returns true for the button's id.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zy.zh.base.R;
import com.zy.zh.zyzh.Util.Utils;

public class ConvenientPayDialog extends Dialog implements View.OnClickListener{
    private OnCloseListener listener;
    private Context mContext;
    private TextView tv_household,tv_instruction;
    private TextView tv_confirm,tv_cancel;
    private String household;
    private String instruction;

    /**
     * This is the only constructor, so the listener and both strings are always supplied here; a
     * null listener makes both buttons just dismiss.
     */
    public ConvenientPayDialog(Context mContext, int themeResId,String household,String instruction ,OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.listener = listener;
        this.household = household;
        this.instruction = instruction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_convenient_pay_sure);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tv_household = findViewById(R.id.tv_household);
        tv_instruction = findViewById(R.id.tv_instruction);
        tv_confirm= (TextView) findViewById(R.id.tv_confirm);
        tv_cancel= (TextView) findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        // An empty or null string leaves the layout's own text in that view.
        if (!TextUtils.isEmpty(household))
            tv_household.setText(household);
        if (!TextUtils.isEmpty(instruction))
            tv_instruction.setText(instruction);
    }


    @Override
    public void onClick(View v) {
        // The listener is called before dismiss, so during the callback the dialog is still
        // showing.
        if (Utils.isFastClick(v.getId())) {
            int id = v.getId();
            if (id == R.id.tv_cancel) {
                    if (listener != null)
                        listener.onClick(ConvenientPayDialog.this, false);
                    dismiss();
            } else if (id == R.id.tv_confirm) {
                    if (listener != null)
                        listener.onClick(ConvenientPayDialog.this, true);
                    dismiss();
            }
        }
    }

    /**
     * confirm is true for tv_confirm and false for tv_cancel.
     */
    public interface OnCloseListener {
        /**
         * 监听事件
         * @param dialog Dialog  弹框
         * @param confirm boolean  是否确认
         */
        void onClick(Dialog dialog, boolean confirm);

    }
}
