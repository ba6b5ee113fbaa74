package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

/**
 * Modal loading dialogs: a spinner with a short text on a dark rounded card. Each create method
 * shows its dialog at once and returns it; closeDialog dismisses it.
 */
public class DialogUtils {

    /**
     * The loading dialog of network requests ("加载中..."); it can be cancelled with back.
     */
    public static Dialog ShowDialog(Context context) {
        return show(context, "加载中...", true);
    }

    /**
     * The dialog shown while a payment is being confirmed ("支付中..."); back does not close it.
     */
    public static Dialog createPayLoadingDialog(Context context) {
        return show(context, "支付中...", false);
    }

    /**
     * The dialog shown while a face photo is being verified ("认证中..."); back does not close it.
     */
    public static Dialog ShowDialogFace(Context context) {
        return show(context, "认证中...", false);
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static Dialog show(Context context, String text, boolean cancelable) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.setMinimumWidth((int) (110 * density));

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (10 * density);
        layout.addView(textView, textParams);

        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
