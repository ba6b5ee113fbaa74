/*
 * Builds a bottom-styled dialog that lists bank cards from the given data, under a toolbar that
 * shows the title and has a left close icon that dismisses it. A tap on a row is forwarded to the
 * listener set through setItemClickListener, if there is one. The dialog then closes whether or
 * not a listener was set. A touch outside the dialog also cancels it.
 */
package com.garneren.business.ewallet.business.rechargewithdraw.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.business.bankcard.model.BankCardItem;
import com.garneren.business.ewallet.business.bankcard.adapter.BankCardSelectAdapter;
import com.garneren.business.ewallet.toolbar.EwalletToolbar;

import java.util.List;

public class BankCardSelectDialog extends Dialog {

    private EwalletToolbar toolbar;
    private ListView listView;
    private BankCardSelectAdapter adapter;
    /**
     * Optional and read only when a row is tapped, so it can be set after construction and may
     * stay null.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public BankCardSelectDialog(Context context, List<? extends BankCardItem> dataList, String title) {
        super(context, R.style.EwalletBottomDialogStyle);

        // Inflated without a parent and set as the whole content; the toolbar and list are looked
        // up on this root.
        View rootView = LayoutInflater.from(context).inflate(R.layout.ewallet_bank_card_select_view, null);
        setContentView(rootView);

        this.toolbar = rootView.findViewById(R.id.ewallet_bank_card_select_toolbar);
        this.listView = rootView.findViewById(R.id.ewallet_bank_card_select_lv);

        this.toolbar.setTitle(title);
        setCanceledOnTouchOutside(true);
        this.toolbar.addLeftIconButton(R.drawable.ewallet_close_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The adapter receives the list as given; row positions passed to the listener match its
        // order.
        adapter = new BankCardSelectAdapter<>(context, dataList);
        this.listView.setAdapter(adapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a listener the tap only closes the dialog.
                if(itemClickListener != null){
                    itemClickListener.onItemClick(parent, view, position, id);
                }
                // Runs after the listener, so the listener still sees the dialog open.
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }
}
