/*
 * Bottom-anchored, full-width dialog that lists the given titles as rows under a header with left
 * and right buttons. Builder-style setters only store values that onCreate reads once, so setTitle
 * must come before show. onCreate inflates the layout, binds the views, pins the window to the
 * bottom and then fills the list. A row tap reports its index to the ItemClickListener and cancels
 * the dialog. The left and right buttons report false and true to the OnCloseListener and dismiss
 * it.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.base.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.ListDialogWithIconAdpater;

/**
 * @描述: 底部列表的Dialog
 */

public class BottomListDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {
    private String[] titles;
    private int[] iconsResources;
    private Context context;
    private TextView tv_title, tv_left, tv_right;
    private ListView dialog_content;
    private ListDialogWithIconAdpater dialogAdapter;
    private ItemClickListener itemClickListener;
    private OnCloseListener listener;
    private String title;
    private int pos = 0;
    private boolean is = false;

    public BottomListDialog(Context context) {
        super(context);
    }

    /**
     * Uses the dialog style from resources. titles supplies the row text, and listener may be null
     * because the button handler checks it first.
     */
    public BottomListDialog(Context context, int[] iconsResources, String[] titles, OnCloseListener listener, int textAlign) {
        super(context, R.style.dialog);
        this.iconsResources = iconsResources;
        this.titles = titles;
        this.context = context;
        this.textAlign = textAlign;
        this.listener = listener;
    }

    public BottomListDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomListDialog(Context context, int[] iconsResources, String[] titles, OnCloseListener listener, int textAlign, boolean is) {
        super(context, R.style.dialog);
        this.iconsResources = iconsResources;
        this.titles = titles;
        this.context = context;
        this.textAlign = textAlign;
        this.is = is;
        this.listener = listener;
    }

    public BottomListDialog setPos(int pos) {
        this.pos = pos;
        return this;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Must be set before any row is tapped, because onItemClick calls this listener without a null
     * check.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int pos);
    }

    private int textAlign = 0;

    private void initData() {
        // Each title becomes one row through the list_item_year layout, so the position passed to
        // onItemClick is the index into titles.
        dialog_content.setAdapter(new ArrayAdapter(context, R.layout.list_item_year, titles));
        dialog_content.setOnItemClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_list_dialog);
        initViews();
        // getAttributes returns the window's parameters, and edits to them take effect only when
        // they are written back with setAttributes below.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // With MATCH_PARENT width, the dialog spans the bottom edge.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        initData();
    }

    private void initViews() {

        dialog_content = findViewById(R.id.dialog_content_list);

        tv_title = findViewById(R.id.tv_title);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);

        // Without a title, the header keeps whatever text the layout gives it.
        if (!StringUtil.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemClickListener.onItemClick(position);
        // cancel rather than dismiss, so any cancel listener set on the dialog also fires after a
        // row pick.
        cancel();
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    @Override
    public void onClick(View v) {
        // Left reports confirm=false and right reports confirm=true; both dismiss the dialog even
        // when no listener is set.
        int id = v.getId();
        if (id == R.id.tv_left) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (id == R.id.tv_right) {
            if (listener != null) {
                listener.onClick(this, true);
            }

            dismiss();
        }
    }
}
