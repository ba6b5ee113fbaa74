/*
 * Collects two text inputs in a dialog and reports them through OnCloseListener. setTitle may be
 * called before or after onCreate, because the title is kept in a field and applied once the views
 * exist. The submit button passes both trimmed texts with confirm true and leaves the dialog
 * showing. Any other click this class handles reports false with empty strings and then dismisses.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

/**
 * Asks for an amount and a rate (申请合作 by default, setTitle for others). Confirm hands both
 * texts to the listener and leaves the dialog open, so the listener checks them and dismisses;
 * cancel reports false and closes it.
 */
public class EditDialog extends Dialog implements View.OnClickListener {
    private final OnCloseListener listener;
    private CharSequence title;
    private TextView titleTxt;
    private EditText et_money, et_rate;

    public interface OnCloseListener {
        /**
         * Mind the argument order: rate comes before money, the reverse of the field declarations.
         */
        void onClick(Dialog dialog, boolean confirm, String rate, String money);
    }

    public EditDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    public void setTitle(CharSequence title) {
        // A title set before onCreate finds titleTxt still null, so it is only stored here and
        // shown when onCreate runs.
        this.title = title;
        if (titleTxt != null) {
            titleTxt.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        setCanceledOnTouchOutside(false);
        titleTxt = findViewById(R.id.title);
        et_money = findViewById(R.id.et_money);
        et_rate = findViewById(R.id.et_rate);
        if (title != null) {
            titleTxt.setText(title);
        }
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            if (listener != null) {
                // Both values are trimmed, so input made only of spaces arrives as an empty
                // string.
                listener.onClick(this, true, et_rate.getText().toString().trim(), et_money.getText().toString().trim());
            }
        } else {
            if (listener != null) {
                listener.onClick(this, false, "", "");
            }
            // Dismissal comes after the callback, so the listener still sees the dialog showing.
            // It also runs when no listener is set.
            dismiss();
        }
    }
}
