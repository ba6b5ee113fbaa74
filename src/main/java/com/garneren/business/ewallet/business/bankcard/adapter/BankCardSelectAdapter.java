/*
 * Turns a list of any BankCardItem type into picker rows: getView inflates a row only when the
 * list view has none to reuse, then fills the logo, display name and card type from the card at
 * that position.
 */
package com.garneren.business.ewallet.business.bankcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.business.bankcard.model.BankCardItem;
import com.garneren.lib.image.ImageLoader;

import java.util.List;

/**
 * Rows of a bank card picker: bank logo, "bank (last four digits)" and the card type.
 */
public class BankCardSelectAdapter<T extends BankCardItem> extends BaseAdapter {

    private final Context context;
    private final List<? extends T> cards;

    public BankCardSelectAdapter(Context context, List<? extends T> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never asks getItem or getView for a row.
        return cards == null ? 0 : cards.size();
    }

    @Override
    public T getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids; the id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled in full below, so no view keeps the previous card's logo or
        // text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ewallet_bank_card_select_item, parent, false);
        }
        T card = getItem(position);
        ImageView logo = convertView.findViewById(R.id.ewallet_bank_card_select_item_logo);
        // The same default drawable is passed for both image slots.
        ImageLoader.loadImage(context, logo, card.getBankLogo(),
                R.drawable.ewallet_bg_default_image_color, R.drawable.ewallet_bg_default_image_color);
        ((TextView) convertView.findViewById(R.id.ewallet_bank_card_select_item_name)).setText(card.getDisplayName());
        ((TextView) convertView.findViewById(R.id.ewallet_bank_card_select_item_type)).setText(card.getCardTypeName());
        return convertView;
    }
}
