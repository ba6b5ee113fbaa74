package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.zy.zh.zyzh.R;

/**
 * 授权方式: a family member chooses how to grant access: 0 永久同意, 1 仅同意一次, 2 同意若干天
 * (the number of days is typed in the field, which is enabled only for that choice). Either button
 * reports to the listener (confirm, the day count text, the chosen type) and closes the dialog.
 */
public class CommomRadioGroupEditDialog extends Dialog implements View.OnClickListener {
    private final String days;
    private final String hint;
    private final OnCloseListener listener;
    private RadioGroup radioGroup;
    private EditText et_days;
    private int type;

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String days, int type);
    }

    /**
     * days prefills the day count and hint is its hint; empty values keep the layout's.
     */
    public CommomRadioGroupEditDialog(Context context, int themeResId, String days, String hint, OnCloseListener listener) {
        super(context, themeResId);
        this.days = days;
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_radio_group_edit);
        setCanceledOnTouchOutside(false);
        radioGroup = findViewById(R.id.rg_type);
        et_days = findViewById(R.id.et_days);
        if (!TextUtils.isEmpty(days)) {
            et_days.setText(days);
        }
        if (!TextUtils.isEmpty(hint)) {
            et_days.setHint(hint);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_type1) {
                    type = 1;
                } else if (checkedId == R.id.rb_type2) {
                    type = 2;
                } else {
                    type = 0;
                }
                et_days.setEnabled(type == 2);
            }
        });
        radioGroup.check(R.id.rb_type0);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        boolean confirm = v.getId() == R.id.submit;
        if (listener != null) {
            listener.onClick(this, confirm, et_days.getText().toString().trim(), type);
        }
        dismiss();
    }
}
