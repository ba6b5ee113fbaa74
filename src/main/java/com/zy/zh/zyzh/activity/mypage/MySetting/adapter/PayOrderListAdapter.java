/*
 * Adapts the payment-way list to rows whose handle starts a drag on touch-down. The touch helper
 * then reports each step as onItemMove, which rotates the list in place and animates the move.
 * Because setList keeps the caller's reference rather than copying it, the screen sees the new
 * order without asking the adapter.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.activity.mypage.MySetting.dragHelper.ItemTouchHelperAdapter;
import com.zy.zh.zyzh.activity.mypage.MySetting.dragHelper.OnStartDragListener;
import com.zy.zh.zyzh.activity.mypage.MySetting.item.PaySortItem;
import com.zy.zh.zyzh.databinding.ItemPayOrderBinding;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 付款顺序: the payment ways in the order they are tried, each row dragged by its handle; a drag
 * reorders the list given by setList itself (the screen saves that list).
 */
public class PayOrderListAdapter extends RecyclerView.Adapter<PayOrderListAdapter.ViewHolder>
        implements ItemTouchHelperAdapter {

    private final Context context;
    private final OnStartDragListener dragListener;
    /**
     * It starts empty so getItemCount works before setList is called.
     */
    private List<PaySortItem> list = new LinkedList<>();

    public PayOrderListAdapter(Context context, OnStartDragListener dragListener) {
        this.context = context;
        this.dragListener = dragListener;
    }

    public void setList(List<PaySortItem> list) {
        // A null argument becomes a new list that the caller does not hold, so later drags are not
        // visible to the caller.
        this.list = list == null ? new LinkedList<PaySortItem>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPayOrderBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.binding.text.setText(list.get(position).getName());
        // Only ACTION_DOWN starts the drag, through the listener, which hands it to its
        // ItemTouchHelper. Returning false leaves the event unconsumed.
        holder.binding.handle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // An out-of-range position, such as the -1 getAdapterPosition gives for a row being
        // rebound, is ignored without changing the list.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= list.size() || toPosition >= list.size()) {
            return;
        }
        // Adjacent swaps rotate the range. Moving from 0 to 2 in [A,B,C] gives [B,A,C] and then
        // [B,C,A], so A lands at 2 and the rows between shift up by one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // One move notification matches the rotation, letting RecyclerView animate a single row
        // instead of rebinding all of them.
        notifyItemMoved(fromPosition, toPosition);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPayOrderBinding binding;

        ViewHolder(ItemPayOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
