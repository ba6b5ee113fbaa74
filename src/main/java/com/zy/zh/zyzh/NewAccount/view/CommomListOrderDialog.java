/*
 * Shows a bottom-anchored, full-width list of CashWithdrawalItem entries and reports which row or
 * header control the user picks. The list, text alignment, the is flag and the selected position
 * are kept in fields and handed to ListDialogWithIconOrderAdpater only when onCreate runs, so
 * setTitle and setPos must be called before the dialog is first shown. Row taps go to
 * ItemClickListener and cancel the dialog. The back and add-card controls go to OnCloseListener
 * and dismiss it. The tips icon opens WebViewActivity and leaves the dialog open.
 */
package com.zy.zh.zyzh.NewAccount.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.NewAccount.Item.CashWithdrawalItem;
import com.zy.zh.zyzh.NewAccount.adapter.ListDialogWithIconOrderAdpater;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.List;

public class CommomListOrderDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {
    private Context context;
    private ListView dialog_content;

    private ListDialogWithIconOrderAdpater dialogAdapter;
    // 当前的position
    private int pos = 0;
    private List<CashWithdrawalItem> list;
    private ItemClickListener itemClickListener;
    private boolean is = false;
    private int textAlign = 0;
    // 添加常用转账视图按钮
    private TextView tv_add, tv_title;
    private RelativeLayout add_relative;
    private ImageView image_back, image_tips;
    private String title;
    private OnCloseListener listener;

    /**
     * Receives false when the back icon is tapped and true when the add-new-card row is tapped, in
     * both cases before the dialog is dismissed.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean content);
    }

    public CommomListOrderDialog(Context context) {
        super(context);
    }

    public CommomListOrderDialog(Context context, List<CashWithdrawalItem> list, OnCloseListener listener, int textAlign) {
        super(context, R.style.dialog);
        this.list = list;
        this.context = context;
        this.textAlign = textAlign;
        this.listener = listener;
    }

    /**
     * Works like the four-argument constructor but also sets the is flag, which is passed to the
     * adapter unchanged.
     */
    public CommomListOrderDialog(Context context, List<CashWithdrawalItem> list, OnCloseListener listener, int textAlign, boolean is) {
        super(context, R.style.dialog);
        this.list = list;
        this.context = context;
        this.textAlign = textAlign;
        this.is = is;
        this.listener = listener;
    }

    public CommomListOrderDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Only initData reads this value, during onCreate, so calling it after the first show does not
     * change the adapter's position.
     */
    public CommomListOrderDialog setPos(int pos) {
        this.pos = pos;
        return this;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Builds the adapter from the current field values; it must run after initViews because
     * dialog_content has to be looked up first.
     */
    private void initData() {
        dialogAdapter = new ListDialogWithIconOrderAdpater(list, getContext(),
                textAlign, is, pos);
        dialog_content.setAdapter(dialogAdapter);
        dialog_content.setOnItemClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, otherwise Android throws
        // when the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.commom_list_order_dialog);
        initViews();
        // Window attributes are changed after the content is set so that the dialog sits at the
        // bottom of the screen and spans its full width.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // 获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM; // 显示在底部
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);
        initData();
    }

    private void initViews() {
        dialog_content = (ListView) findViewById(R.id.dialog_content_list);
        add_relative = (RelativeLayout) findViewById(R.id.add_relative);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_add = (TextView) findViewById(R.id.tv_add);
        tv_add.setTextColor(context.getResources().getColor(R.color.blue_deep));
        tv_add.setText("+使用新卡转出");
        image_back = (ImageView) findViewById(R.id.image_back);
        image_tips = (ImageView) findViewById(R.id.image_tips);
        image_back.setOnClickListener(this);
        add_relative.setOnClickListener(this);
        image_tips.setOnClickListener(this);
        image_tips.setVisibility(View.VISIBLE);
        // When no title has been set, the layout's own title text stays in place.
        if (StringUtil.isEmpty(title)) {
        } else {
            tv_title.setText(title);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The position is the row index in the adapter, which matches the index into list.
        // cancel() is used rather than dismiss(), so an OnCancelListener fires but OnCloseListener
        // does not.
        itemClickListener.onItemClick(position);
        cancel();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                if (listener != null)
                    listener.onClick(this, false);
                dismiss();
                break;
            case R.id.add_relative:
                if (listener != null)
                    listener.onClick(this, true);
                dismiss();
                break;
            case R.id.image_tips:
                // Starts the page with the context passed to the constructor; the dialog is not
                // dismissed, so it is still showing when the user comes back.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", UrlUtils.DIALOG_BANK_TIPS);
                context.startActivity(intent);
                break;
        }
    }

    public interface ItemClickListener {
        public void onItemClick(int position);
    }
}
