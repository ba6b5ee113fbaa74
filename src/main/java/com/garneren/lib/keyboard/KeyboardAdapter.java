/*
 * Supplies the twelve cells of the keypad grid, one per entry of the string list it is given.
 * Position 9 shows its text and can switch between a flat highlight colour and the label's
 * original background. Position 11 hides the text and shows the delete layout instead. Every other
 * position just shows its text. Views are inflated once and reused through a holder stored in each
 * view's tag.
 */
package com.garneren.lib.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.business.ewallet.R;

import java.util.ArrayList;

public class KeyboardAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference, so the caller's list and this adapter share entries; any change shows on
     * the next getView.
     */
    private ArrayList<String> values;
    /**
     * Read only for position 9; set it before the grid first draws its cells.
     */
    private boolean highlight;

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public KeyboardAdapter(Context mContext, ArrayList<String> values) {
        this.mContext = mContext;

        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, since labels can repeat (for example, two empty strings).
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;
        // A new cell is inflated only when there is no recycled view; its child views are cached
        // in the holder so later calls skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ewallet_grid_item_virtual_keyboard, null);
            viewHolder = new ViewHolder2();
            viewHolder.keyLabel = ((TextView) convertView.findViewById(R.id.btn_keys));
            viewHolder.deleteLayout = ((RelativeLayout) convertView.findViewById(R.id.imgDelete));
            // The label's background is captured before any change, so position 9 can restore it
            // when highlight is off.
            viewHolder.defaultBackground = viewHolder.keyLabel.getBackground();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();

        }
        // Index 9 is the bottom-left key; its label is ".", "X" or empty depending on the keyboard
        // type that built the list.
        if (position == 9) {
            viewHolder.deleteLayout.setVisibility(View.INVISIBLE);
            viewHolder.keyLabel.setVisibility(View.VISIBLE);
            viewHolder.keyLabel.setText(values.get(position));
            if (highlight) {
                viewHolder.keyLabel.setBackgroundColor(Color.parseColor("#E8E8E8"));
            } else {
                viewHolder.keyLabel.setBackgroundDrawable(viewHolder.defaultBackground);
            }
        } else if (position == 11) {
            // The last cell ignores its list entry; the label is kept INVISIBLE rather than GONE
            // so the cell keeps its size while the delete layout shows.
            viewHolder.keyLabel.setBackgroundResource(R.drawable.ewallet_keyborad_delete);
            viewHolder.deleteLayout.setVisibility(View.VISIBLE);
            viewHolder.keyLabel.setVisibility(View.INVISIBLE);
        }else{
            // Resets visibility explicitly, because a recycled view may have come from the delete
            // cell.
            viewHolder.deleteLayout.setVisibility(View.INVISIBLE);
            viewHolder.keyLabel.setVisibility(View.VISIBLE);
            viewHolder.keyLabel.setText(values.get(position));
        }
        return convertView;
    }

    public final class ViewHolder2 {
        public TextView keyLabel;
        public RelativeLayout deleteLayout;
        public Drawable defaultBackground;
    }
}
