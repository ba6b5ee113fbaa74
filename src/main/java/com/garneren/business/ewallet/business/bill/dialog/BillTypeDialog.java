/*
 * Shows a full-width dialog anchored to the bottom of the screen, holding a grid of type strings
 * and a cancel button. The list passed to the constructor backs both the grid adapter and the
 * click handler, so a tapped position maps straight back to the chosen string. That string goes to
 * the listener, if one is set, and then the dialog closes. Cancel closes it without calling the
 * listener.
 */
package com.garneren.business.ewallet.business.bill.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.lib.adapter.listview.BaseHolder;
import com.garneren.lib.adapter.listview.ListBaseAdapter;

import java.util.List;

/**
 * usage :账单页面类型下拉框
 */
public class BillTypeDialog extends Dialog {

    /**
     * Root of the inflated layout; initView searches inside it, so it must be inflated before
     * initView runs.
     */
    private View view;
    private TextView cancelView;
    private GridView typeGrid;
    private OnTypeSelectedListener typeListener;

    private void initView() {
        typeGrid = view.findViewById(R.id.ewallet_pay_type_grid);
        cancelView = view.findViewById(R.id.ewallet_tv_cancel);
    }

    public BillTypeDialog(Context context, List<String> data) {
        super(context, R.style.EwalletBottomDialogStyle);
        // Inflated with a null parent, so the layout root's own size parameters are not applied;
        // the window attributes set at the end of the constructor decide the size instead.
        view = LayoutInflater.from(context).inflate(R.layout.ewallet_pay_bill_type_dialog, null);
        initView();
        setContentView(view);

        BillTypeAdapter adapter = new BillTypeAdapter(context, data);
        typeGrid.setAdapter(adapter);
        typeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is optional; with none set, a tap only dismisses the dialog.
                if (typeListener != null) {
                    // position indexes the same list the adapter shows, so tapping the third cell
                    // passes data.get(2).
                    typeListener.onTypeSelected(data.get(position));
                }
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Gravity, width and height are changed on the attributes object, which only affects the
        // window once it is written back with setAttributes.
        WindowManager.LayoutParams dialogWindow = getWindow().getAttributes();
        dialogWindow.gravity = Gravity.BOTTOM;
        dialogWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置生效
        getWindow().setAttributes(dialogWindow);
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener typeListener) {
        this.typeListener = typeListener;
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(String data);
    }

    /**
     * Fills in the hooks of ListBaseAdapter for the grid: the cell layout, how a holder is built,
     * and how one string is bound into it.
     */
    public static class BillTypeAdapter extends ListBaseAdapter<String, BillTypeAdapter.BillTypeHolder> {

        public BillTypeAdapter(Context context, List<String> data) {
            super(context, data);
        }

        @Override
        public BillTypeHolder createBaseHolder(View view) {
            return new BillTypeHolder(view);
        }

        @Override
        public void setData(BillTypeHolder holder, String data, int position) {
            holder.typeText.setText(data);
        }

        @Override
        public int layout() {
            return R.layout.ewallet_pay_bill_type_item;
        }

        public static class BillTypeHolder extends BaseHolder {
            /**
             * Looked up once when the holder is built, so setData only has to set the text.
             */
            TextView typeText;

            public BillTypeHolder(View itemView) {
                super(itemView);
                typeText = itemView.findViewById(R.id.ewallet_pay_tv_type);
            }
        }
    }
}
