package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.adapter.ListDialogWithIconAdpater;

/**
 * Action sheet at the bottom edge: one row per title (the callers put "取消" last), with
 * iconsResources[i] before row i when icons are given. A tap on a row reports its index and
 * closes the sheet.
 */
public class InsureHelperListDialog extends Dialog implements AdapterView.OnItemClickListener {
    private final int[] iconsResources;
    private final String[] titles;
    private final int textAlign;
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * textAlign: 1 left, 2 right, else centred. theme: 0 for the plain dialog style.
     */
    public InsureHelperListDialog(Context context, int[] iconsResources, String[] titles, int textAlign, int theme) {
        super(context, theme == 0 ? R.style.ActionSheetDialogStyle : theme);
        this.iconsResources = iconsResources;
        this.titles = titles;
        this.textAlign = textAlign;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_insure_helper_list);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        ListView listView = findViewById(R.id.dialog_content_list);
        listView.setAdapter(new ListDialogWithIconAdpater(iconsResources, titles, getContext(), textAlign, false, 0));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
        dismiss();
    }
}
