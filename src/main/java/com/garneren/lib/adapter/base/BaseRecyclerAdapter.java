/*
 * Positions below data.size() are rows the subclass creates and binds; the single position after
 * them is the footer. Every holder keeps a reference back to this adapter, so child clicks
 * registered through BaseViewHolder reach dispatchItemClick and then the ItemClickListener. Every
 * footer status change calls notifyDataSetChanged, so the whole list rebinds, not just the footer.
 */
package com.garneren.lib.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garneren.business.ewallet.common.widget.LoadMoreFooter;

import java.util.List;

/**
 * RecyclerView adapter over a shared list, with a load-more footer.
 * <p>
 * Once setLoadMoreListener is called, a footer row follows a non-empty list. When it comes into
 * view in its default state it turns to "loading" and the listener's onLoadMore runs (posted, once
 * per state). The caller then reports loadMoreComplete (ready to load again), loadMoreFail (tap
 * the footer to retry) or setLoadMoreEnd (no more data; gone = true removes the footer row).
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Item rows all report type 0 from getItemViewType, so only the footer position maps to this
     * type.
     */
    private static final int TYPE_FOOTER = 0x10000111;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface ItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    protected List<T> data;
    private LoadMoreFooter loadMoreFooter = new LoadMoreFooter();
    private LoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private ItemClickListener itemClickListener;
    /**
     * Only setLoadMoreEnd(true) sets this; it hides the footer row until loadMoreComplete or
     * loadMoreFail clears it again.
     */
    private boolean footerGone;

    public BaseRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    protected abstract VH createItemHolder(ViewGroup parent, int viewType);

    protected abstract void bindItem(VH holder, T item, int position);

    public List<T> getData() {
        return data;
    }

    public void setLoadMoreFooter(LoadMoreFooter footer) {
        this.loadMoreFooter = footer;
    }

    public void setLoadMoreListener(LoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void loadMoreComplete() {
        footerGone = false;
        updateFooter(LoadMoreFooter.STATUS_DEFAULT);
    }

    public void loadMoreFail() {
        footerGone = false;
        updateFooter(LoadMoreFooter.STATUS_FAIL);
    }

    public void setLoadMoreEnd(boolean gone) {
        footerGone = gone;
        updateFooter(LoadMoreFooter.STATUS_END);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    private void updateFooter(int status) {
        loadMoreFooter.setStatus(status);
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        // The footer exists only after setLoadMoreListener, with at least one item, and not after
        // setLoadMoreEnd(true). An empty list therefore shows no footer and never triggers a load.
        return loadMoreListener != null && data.size() > 0 && !footerGone;
    }

    void dispatchItemClick(View view, int position) {
        // Positions outside the data are dropped, such as -1 from a holder no longer bound or the
        // footer's own index.
        if (itemClickListener != null && position >= 0 && position < data.size()) {
            itemClickListener.onItemClick(this, view, position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past data.size() is the footer. For example, with 10 items, position
        // 10 is the footer.
        return position >= data.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == TYPE_FOOTER) {
            holder = new BaseViewHolder(loadMoreFooter.createView(parent));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps retry only in the failed state. Taps while loading, in the default
                    // state or after the end do nothing.
                    if (loadMoreFooter.getStatus() == LoadMoreFooter.STATUS_FAIL) {
                        requestLoadMore();
                    }
                }
            });
        } else {
            holder = createItemHolder(parent, viewType);
        }
        // This back reference lets BaseViewHolder.addOnClickListener reach dispatchItemClick.
        holder.adapter = this;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            loadMoreFooter.bind(holder.itemView);
            if (loadMoreFooter.getStatus() == LoadMoreFooter.STATUS_DEFAULT) {
                // The status has already switched to loading when the posted refresh rebinds the
                // footer, so each default state yields a single onLoadMore.
                requestLoadMore();
            }
            return;
        }
        bindItem((VH) holder, data.get(position), position);
    }

    private void requestLoadMore() {
        if (loadMoreListener == null) {
            return;
        }
        // The status is set synchronously, so a second bind of the footer before the posted
        // runnable runs sees loading and does not request again.
        loadMoreFooter.setStatus(LoadMoreFooter.STATUS_LOADING);
        Runnable load = new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        };
        // Posting moves notifyDataSetChanged out of onBindViewHolder, because RecyclerView throws
        // if notified while it computes a layout. Without a RecyclerView, the refresh and the
        // listener run at once.
        if (recyclerView != null) {
            recyclerView.post(load);
        } else {
            load.run();
        }
    }
}
