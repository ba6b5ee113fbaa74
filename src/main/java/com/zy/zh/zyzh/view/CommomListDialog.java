/*
 * A bottom-anchored, full-width list dialog for picking an entry, with a back button and an add
 * row. onCreate inflates the views, pins the window to the bottom at full width, and then builds a
 * ListDialogWithIconAdpater from the icon and title arrays, the alignment, the is flag and the
 * preselected pos. Tapping a list row passes its position to ItemClickListener and cancels the
 * dialog. The back and add controls report to OnCloseListener with false and true. title and pos
 * are only read during onCreate, so set them before the dialog is first shown.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.base.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.adapter.ListDialogWithIconAdpater;

/**
 * 添加绑定就诊人
 */
public class CommomListDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Must be set through setItemClickListener before a row can be tapped, because onItemClick
     * calls it with no null check.
     */
    private ItemClickListener itemClickListener;
    private ListView dialog_content;
    private ImageView image_back;
    private TextView tv_title, tv_add;
    private RelativeLayout add_relative;
    private String title;
    /**
     * Passed to the adapter once in initData; a later setPos does not move the selection of a list
     * already built.
     */
    private int pos = 0; //默认选中第一个
    /**
     * Passed to the adapter unchanged. Only the six-argument constructor sets it; otherwise it
     * stays false.
     */
    private boolean is = false;//是否第一个排除空的一条数据
    private int textAlign = 0;//默认居中 0  1 左侧
    /**
     * Parallel to titles; both arrays go straight to the adapter. Both stay null with the
     * one-argument constructor.
     */
    private int[] iconsResources;
    private String[] titles;
    private ListDialogWithIconAdpater dialogAdapter;
    private Context context;
    private OnCloseListener listener;

    /**
     * Uses the default theme and leaves the arrays, listener and context unset.
     */
    public CommomListDialog(Context mContext) {
        super(mContext);
    }

    public CommomListDialog(Context mContext, int[] iconsResources, String[] titles,
                            OnCloseListener listener, int textAlign) {
        super(mContext, R.style.dialog);
        this.iconsResources = iconsResources;
        this.titles = titles;
        this.context = mContext;
        this.textAlign = textAlign;
        this.listener = listener;
    }

    public CommomListDialog(Context mContext, int[] iconsResources, String[] titles,
                            OnCloseListener listener, int textAlign, boolean is) {
        super(mContext, R.style.dialog);
        this.iconsResources = iconsResources;
        this.titles = titles;
        this.context = mContext;
        this.textAlign = textAlign;
        this.is = is;
        this.listener = listener;
    }

    /**
     * Takes effect only if called before onCreate, since initViews copies the title once. An empty
     * value keeps the layout's own title.
     */
    public CommomListDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomListDialog setPos(int pos) {
        this.pos = pos;
        return this;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private void initData() {
        dialogAdapter = new ListDialogWithIconAdpater(iconsResources, titles, getContext(), textAlign, is, pos);
        dialog_content.setAdapter(dialogAdapter);
        dialog_content.setOnItemClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.requestWindowFeature has to be called before setContentView, or the platform
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.commom_list_dialog);
        initViews();
        Window dialogWindow = this.getWindow(); //获得当前对话框的window
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获得window的布局属性
        lp.gravity = Gravity.BOTTOM; // 设置该对话框显示在底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);
        initData();
    }

    private void initViews() {
        dialog_content = (ListView) findViewById(R.id.dialog_content_list);
        add_relative = (RelativeLayout) findViewById(R.id.add_relative);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_add = (TextView) findViewById(R.id.tv_add);
        image_back = findViewById(R.id.image_back);
        image_back.setOnClickListener(this);
        add_relative.setOnClickListener(this);
        if (!StringUtil.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemClickListener.onItemClick(position);
        // cancel(), unlike dismiss(), also fires any OnCancelListener set on the dialog.
        this.cancel();
    }

    @Override
    public void onClick(View v) {
        // The click goes ahead only when Utils.isFastClick returns true for the view id.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.image_back) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (id == R.id.add_relative) {
            if (listener != null) {
                listener.onClick(this, true);
            }
            dismiss();
        }
    }
}
