package com.zy.zh.zyzh.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zy.zh.base.R;

/**
 * CommomDialog whose confirm button is red, for requests the user should think twice about
 * (asking a family member for access, leaving or handing over a family).
 */
public class CommomRedDialog extends CommomDialog {

    public CommomRedDialog(Context context, int theme, String content, OnCloseListener listener) {
        super(context, theme, content, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView submit = findViewById(R.id.submit);
        submit.setTextColor(getContext().getResources().getColor(R.color.text_red));
    }
}
