/*
 * A single-column wheel picker shown in its own bottom-anchored, full-width dialog rather than
 * being a Dialog subclass. The constructor builds the dialog right away, loads the list into the
 * WheelView and preselects pos. Wheel scrolls update pos through onSelected, and confirm hands pos
 * to the Callback. Cancel and confirm both close the dialog. After onDestroy, show does nothing.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zy.zh.base.R;
import com.zy.zh.zyzh.Util.Utils;

import java.util.List;

/**
 * 选择Dalog
 */
public class CommomPickerDalog implements View.OnClickListener, WheelView.OnWheelViewListener {

    private Context mContext;
    private Callback mCallback;
    private Dialog mPickerDialog;
    private WheelView mDpvYear;
    List<String> list;
    /**
     * The selection reported on confirm. It starts as the constructor's value and is updated on
     * every wheel change.
     */
    private int pos;
    /**
     * Null when initView runs, so the title view starts empty until setTitle is called.
     */
    private String title;
    private TextView tv_title;

    @Override
    public void onSelected(int selectedIndex, String item) {
        // Subtracts the wheel's offset from the reported index. For example, with offset 1 an
        // index of 3 gives pos 2, which is what onTimeSelected receives.
        pos = selectedIndex - mDpvYear.getOffset();
    }


    public interface Callback {
        void onTimeSelected(int pos);
    }

    /**
     * initView runs here, so list and pos must be assigned first: the wheel reads both.
     */
    public CommomPickerDalog(Context mContext, List<String> list, int pos,Callback mCallback) {
        this.mContext = mContext;

        this.list = list;
        this.pos = pos;
        this.mCallback = mCallback;
        initView();
    }

    private void initView() {
        mPickerDialog = new Dialog(mContext, R.style.date_picker_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.picker_view_item);
        Window window = mPickerDialog.getWindow();
        // getWindow can return null, so the bottom and full-width layout is applied only when a
        // window exists.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
        tv_title = mPickerDialog.findViewById(R.id.tv_title);
        mDpvYear = (WheelView) mPickerDialog.findViewById(R.id.dpv_year);
        mDpvYear.setOnWheelViewListener(this);

        mDpvYear.setItems(list);
        mDpvYear.setSeletion(pos);
        tv_title.setText(title);

    }

    public void setTitle(String title){
        this.title = title;
        // 视图在构造时已创建，需同步更新标题
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks go ahead only when Utils.isFastClick returns true for the view id.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        int i = v.getId();
        // Cancel only falls through to the shared dismiss below, without calling the callback.
        if (i == R.id.tv_cancel) {
        } else if (i == R.id.tv_confirm) {
            if (mCallback != null) {
                mCallback.onTimeSelected(pos);
            }
        }
        // The dismiss is skipped after onDestroy has cleared the dialog, or when it is not
        // showing.
        if (mPickerDialog != null && mPickerDialog.isShowing()) {
            mPickerDialog.dismiss();
        }
    }

    public void show() {
        if (!canShow()) {
            return;
        }
        mPickerDialog.show();
    }

    /**
     * False only after onDestroy, which turns later show calls into no-ops.
     */
    private boolean canShow() {
        return mPickerDialog != null;
    }

    /**
     * Clearing the reference makes this object unusable for showing again. A second call does
     * nothing.
     */
    public void onDestroy() {
        if (mPickerDialog != null) {
            mPickerDialog.dismiss();
            mPickerDialog = null;
        }
    }
}
