/*
 * Shows a member's balance bills as a swipe-refreshable list that pages by cursor and is fed by a
 * TransactionPresenter. The filter callbacks (search keyword, start date, end date, retry) reset
 * filters and start a refresh through loadData. For a load-more, loadData also sends the
 * nextCursor of the last item shown. Responses come back through showList or showError. These
 * clear the loading flags, run any refresh that was put off during a load-more, then merge the
 * page into bills and switch the status view between content, empty, loading and error.
 */
package com.garneren.business.ewallet.business.bill;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.base.BasePresenter2;
import com.garneren.business.ewallet.business.RouterManager;
import com.garneren.business.ewallet.business.bill.adapter.BillRecordAdapter;
import com.garneren.business.ewallet.business.bill.model.response.BillItem2;
import com.garneren.business.ewallet.business.presenter.TransactionPresenter;
import com.garneren.business.ewallet.business.bankcard.view.RecordView;
import com.garneren.business.ewallet.business.bankcard.view.ResultCallback;
import com.garneren.business.ewallet.business.common.UserManager;
import com.garneren.business.ewallet.business.helper.DateUtils2;
import com.garneren.business.ewallet.business.pay.net.resp.BillDetailResponse;
import com.garneren.business.ewallet.common.utils.Util;
import com.garneren.business.ewallet.common.widget.AutoRefreshSwipeLayout;
import com.garneren.business.ewallet.common.widget.LoadMoreFooter;
import com.garneren.business.ewallet.common.widget.RetryListener;
import com.garneren.business.ewallet.common.widget.StatusView;
import com.garneren.lib.adapter.base.BaseRecyclerAdapter;
import com.garneren.lib.pay.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BalanceBillFragment extends BaseBillActivity implements ResultCallback, RecordView {

    private StatusView statusView;
    LoadMoreFooter loadMoreView;
    private BillRecordAdapter adapter;
    /**
     * Size asked for on every request; a response with fewer items than this is treated as the
     * last page.
     */
    private final int pageSize = 20;
    private AutoRefreshSwipeLayout refreshLayout;
    private String startDate;
    private String endDate;

    private String keyword; //关键字搜索
    private String memberNo;
    /**
     * Items shown so far: cleared on refresh and search, appended on load-more, and read by
     * position in the item click handler.
     */
    private List<BillItem2> bills = new ArrayList<>();

    /**
     * Range received through onResult; sent to the presenter alongside startDate and endDate,
     * which the filter callbacks may set to null.
     */
    private String baseStartDate;
    private String baseEndDate;
    /**
     * Mode of the request in flight: showList reads it to choose replace or append, and showError
     * reads it to choose a toast or a failed footer.
     */
    private boolean isRefresh = true;
    /**
     * Set from searchFlag in initData; while true, loadData sends nothing until a keyword is set.
     */
    private boolean isSearch = false;
    /**
     * True from a load-more request until its response; refreshPending records a refresh asked for
     * in that window.
     */
    private boolean loadingMore = false;
    private boolean refreshPending = false;
    /**
     * Receives the date range forwarded by onResult.
     */
    private ResultCallback callback;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    @Override
    public void onItemSelected(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignores a repeat of the current non-empty keyword; an empty keyword always passes. Otherwise
     * it clears the list and adapter, drops both date filters and refreshes, so a search replaces
     * any date filter.
     */
    @Override
    public void onSearch(String keywordl) {
        //防止重复请求
        if (!Util.isEmpty(keywordl) && keywordl.equals(this.keyword)) {
            return;
        }
        // With bills empty, loadData shows the full loading view instead of the swipe spinner.
        bills.clear();
        // adapter is null until initView has run.
        if (adapter != null) {
            adapter.clear();
        }
        this.keyword = keywordl;
        this.startDate = null;
        this.endDate = null;
        this.loadData(true);
    }

    /**
     * Filters by a start date alone, dropping the end date and keyword, then reloads from the top.
     */
    @Override
    public void onPageTitle(String currDate) {
        this.startDate = currDate;
        this.endDate = null;
        this.keyword = null;
        this.loadData(true);
    }

    /**
     * Mirror of onPageTitle, filtering by an end date alone.
     */
    @Override
    public void onPageSubtitle(String currDate) {
        this.startDate = null;
        this.keyword = null;
        this.endDate = currDate;
        this.loadData(true);
    }

    /**
     * Clears all three filters; baseStartDate and baseEndDate are kept and still sent with the
     * next request.
     */
    @Override
    public void onRetry() { //重置时间
        this.startDate = null;
        this.keyword = null;
        this.endDate = null;
        this.loadData(true);
    }

    protected TransactionPresenter newPresenter() {
        return new TransactionPresenter();
    }

    /**
     * Wraps the refresh layout in the status view and binds the adapter to bills; the retry,
     * pull-to-refresh and load-more listeners all end in loadData.
     */
    @Override
    protected void initView() {
        statusView = findViewById(R.id.ewallet_pay_base_statusView);
        refreshLayout = findViewById(R.id.ewallet_pay_base_refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.ewallet_pay_base_recyclerView);
        statusView.setContentView(refreshLayout);
        adapter = new BillRecordAdapter(getActivity(), bills);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadMoreFooter(loadMoreView = new LoadMoreFooter());
        recyclerView.setAdapter(adapter);

        statusView.setEmptyInfo(R.drawable.ewallet_pay_bill_empty, "没有相关账单信息");
        // Starts hidden; loadData shows the loading view or spinner once a request goes out.
        statusView.hideAll();
        statusView.setTryListener(new RetryListener() {
            @Override
            public void onRetry() {
                loadData(true);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });
        adapter.setLoadMoreListener(new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A pull-to-refresh is running, so the footer is reset and no load-more is sent;
                // the refresh result would replace the list anyway.
                if (refreshLayout.isRefreshing()) {
                    adapter.loadMoreComplete();
                    return;
                }
                loadData(false);
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes bills directly. A tap on the month-bill view opens that month
                // using the year and month parsed from the item's date. Any other tap opens the
                // single bill by its type, order number and source.
                BillItem2 item = bills.get(i);
                if (view.getId() == R.id.ewallet_pay_month_bill_tv) {
                    int[] parseYearMonth = DateUtils2.parseYearMonth(item.getDate());
                    RouterManager.BalanceBillRouter
                            .gotoBillMonth(getActivity(), memberNo, parseYearMonth[0], parseYearMonth[1]);
                } else {
                    String bizType = item.billType;
                    String orderNo = item.orderNo;
                    String bizChannel = item.billSource;
                    RouterManager.BalanceBillRouter
                            .gotoBillDetail(getActivity(), bizType, orderNo, bizChannel);
                }
            }
        });
    }

    @Override
    protected int layoutResId() {
        return R.layout.ewallet_pay_base_recycler_include;
    }

    /**
     * Reads searchFlag and memberNo from the given bundle, falling back to the member from
     * UserManager, then starts the first load; with searchFlag set, the month entry is hidden and
     * that load waits for a keyword.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        isSearch = savedInstanceState.getBoolean("searchFlag");
        memberNo = savedInstanceState.getString("memberNo", UserManager.getInstance().getMemberNo());
        adapter.setShowBillRoot(!isSearch); //搜索隐藏月份账单入口
        loadData(true);
    }

    /**
     * hasMore is not read; the end of data is inferred from a short page.
     */
    @Override
    public void showList(List<BillItem2> billItems2, boolean hasMore) {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        loadingMore = false;
        // A refresh that was put off during the load-more takes priority: this page is dropped and
        // a fresh first page is requested.
        if (refreshPending) {
            refreshPending = false;
            loadData(true);
            return;
        }
        if (isRefresh) {
            bills.clear();
        }
        String dateCur = null;
        // If the new page starts on the same date as the last item shown, that item's footer and
        // the new item's header are both turned off, so one group runs across the page break. For
        // example, with 20 shown and a next page whose first item shares item 20's date, item 20's
        // showMonthFooter and the new item's showMonthHeader become false.
        if (bills.size() > 0) {
            dateCur = bills.get(bills.size() - 1).getDate();
        }
        //去除重复的footer和header
        if (billItems2.size() > 0 && !Util.isEmpty(dateCur)) {
            BillItem2 itemNext = billItems2.get(0);
            String bizDate = itemNext.getDate();
            if (dateCur.equals(bizDate)) {
                itemNext.showMonthHeader = false;
                bills.get(bills.size() - 1).showMonthFooter = false;
            }
        }
        bills.addAll(billItems2);

        // Example: a first page of 7 gives 7 < 20 twice, so the end view is hidden. A page of 5
        // after 20 gives 25 ≥ 20, so the end view is shown. A full page of 20 leaves load-more
        // enabled.
        if (billItems2.size() < pageSize) { //说明没有更多数据了
            if (bills.size() < pageSize) { //展示页面的隐藏footerView
                loadMoreView.setHideEndView(true);
                adapter.setLoadMoreEnd(false);
            } else {
                loadMoreView.setHideEndView(false);
                adapter.setLoadMoreEnd(false);
            }
        } else {
            loadMoreView.setHideEndView(false);
            adapter.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
        if (bills.size() > 0) {
            statusView.showContent();
        } else {
            statusView.showEmpty();
        }
    }

    /**
     * A deferred refresh is retried first. With items on screen, a failed refresh keeps the old
     * list and shows a toast, while a failed load-more marks the footer failed. With no items, the
     * error view appears, and its retry listener refreshes.
     */
    @Override
    public void showError(String code, String message) {
        refreshLayout.setRefreshing(false);
        loadingMore = false;
        if (refreshPending) {
            refreshPending = false;
            adapter.loadMoreComplete();
            loadData(true);
            return;
        }
        if (bills.size() > 0) {
            if (isRefresh) {
                ToastUtils.toastMsg(R.string.ewallet_toast_network_error_and_retry);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreFail();
            }
        } else {
            statusView.showError();
        }
    }

    /**
     * Sends one request with the current filters. A refresh passes a null cursor; a load-more
     * continues from the nextCursor of the last item in bills, so bills must still end with the
     * last item of the previous page.
     */
    void loadData(boolean isRefresh) {
        if (isSearch && Util.isEmpty(keyword)) { //如果是查询，则不展示默认账单
            return;
        }
        // A refresh asked for while a load-more is in flight runs once that response arrives.
        if (loadingMore) {
            refreshPending = refreshPending || isRefresh;
            return;
        }
        this.isRefresh = isRefresh;
        loadingMore = !isRefresh;
        // An empty list shows the full loading view; a refresh over existing items shows the swipe
        // spinner instead, and a load-more shows neither.
        if (bills.size() == 0) {
            statusView.showLoading();
        } else if (bills.size() > 0 && isRefresh) {
            refreshLayout.showRefreshing();
        }
        String lastNextCursor = null;
        int size = bills.size();
        if (!isRefresh && size > 0) {
            BillItem2 recordItem = bills.get(size - 1);
            lastNextCursor = recordItem.nextCursor;
        }
        ((TransactionPresenter) presenter)
                .loadTransactions(memberNo, startDate, baseStartDate, lastNextCursor, pageSize, endDate, baseEndDate,
                        keyword);
    }

    /**
     * Stores the range both as the base range and as the active filters, overwriting any date set
     * by onPageTitle or onPageSubtitle. It then passes the range on to the registered callback, if
     * there is one. It does not start a load.
     */
    @Override
    public void onResult(String start, String endDate) {
        baseStartDate = start;
        this.startDate = baseStartDate;
        baseEndDate = endDate;
        this.endDate = baseEndDate;
        if (callback != null) {
            callback.onResult(start, endDate);
        }
    }

    @Override
    public void showBillDetail(BillDetailResponse billItem) {

    }
}
