/*
 * Loads transaction lists for a RecordView in two paging styles: by last order number as a cursor,
 * and by page number with page size. It also fetches one order's detail. Both list loaders turn an
 * "ALL" trade type into no filter, mark group headers in a map step, and then deliver results on
 * the Android main thread to showList. A view that implements ResultCallback receives the raw
 * filter values on success and the display names on failure. Every subscription shares one
 * CompositeDisposable, cleared in onDestroy.
 */
package com.garneren.business.ewallet.business.presenter;

import com.garneren.lib.netpay.resp.BaseRespThrowableObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import com.garneren.business.ewallet.base.BasePresenter;
import com.garneren.business.ewallet.business.bankcard.view.RecordView;
import com.garneren.business.ewallet.business.bankcard.view.ResultCallback;
import com.garneren.business.ewallet.business.bill.model.request.MonthBillRequest;
import com.garneren.business.ewallet.business.bill.model.request.OrderListRequest;
import com.garneren.business.ewallet.business.bill.model.response.BillItem2;
import com.garneren.business.ewallet.business.bill.model.response.OrderPage;
import com.garneren.business.ewallet.business.bill.service.BillService;
import com.garneren.business.ewallet.business.pay.net.req.OrderQueryRequest;
import com.garneren.business.ewallet.business.pay.net.resp.BillDetailResponse;

public class TransactionPresenter extends BasePresenter<RecordView> {

    /**
     * Package-visible and shared by all three loaders, so onDestroy disposes any of their pending
     * requests at once.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Paging is by cursor, sent as lastOrderNo. tradeTypeName and yearMonthName are
     * used only on error, where they go to ResultCallback in place of the raw values.
     */
    public void loadTransactions(String memberNo, String tradeType, String tradeTypeName, String lastOrderNo, int limit, String yearMonth, String yearMonthName,String keyword) {
        OrderListRequest request = new OrderListRequest();
        request.memberNo = memberNo;
        // "ALL" means no trade type filter
        if ("ALL".equalsIgnoreCase(tradeType)) {
            // The match ignores case, so "all" also clears the filter; a null tradeType fails the
            // match and is copied as null anyway.
            request.tradeType = null;
        } else {
            request.tradeType = tradeType;
        }
        request.lastOrderNo = lastOrderNo;
        request.limit = limit;
        request.yearOfMonth = yearMonth;
        request.keyWord =keyword;
        // map sits before observeOn, so the grouping runs on the thread the service emits on and
        // only the callbacks below move to the main thread.
        Disposable disposable = BillService.getOrderList(request).map(new Function<OrderPage, OrderPage>() {
            @Override
            public OrderPage apply(OrderPage orderPage) {
                return markGroups(orderPage);
            }

            // Flags the first record and each record whose group key differs, ignoring case, from
            // the key of the latest header. Keys A, a, B give headers on records 0 and 2. Records
            // that are not flagged keep their existing groupHeader value, and an empty list gets
            // no headers.
            OrderPage markGroups(OrderPage orderPage) {
                List<BillItem2> records = orderPage.getOrders();
                int size = records.size();
                String last = null;
                for (int i = 0; i < size; i++) {
                    BillItem2 r = records.get(i);
                    if (i == 0) {
                        r.groupHeader = true;
                        last = r.getGroupKey();
                    } else {
                        String current = r.getGroupKey();
                        if (!current.equalsIgnoreCase(last)) {
                            r.groupHeader = true;
                            last = current;
                        }
                    }
                }
                return orderPage;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<OrderPage>() {
            @Override
            public void accept(OrderPage orderPage) {
                showOrderPage(orderPage);
            }

            void showOrderPage(OrderPage orderPage) {
                getView().showList(orderPage.getOrders(), orderPage.hasMore());
                // Success reports the raw values, so an "ALL" filter arrives here as "ALL", not
                // null.
                if (getView() instanceof ResultCallback) {
                    ((ResultCallback) getView()).onResult(tradeType, yearMonth);
                }
            }
        }, new BaseRespThrowableObserver() {
            @Override
            public void onV2Error(String errorCode, String errorMsg) {
                getView().showError(errorCode, errorMsg);
                if (getView() instanceof ResultCallback) {
                    ((ResultCallback) getView()).onResult(tradeTypeName, yearMonthName);
                }
            }
        });
        disposables.add(disposable);
    }

    /**
     * Looks up a single order's detail with no grouping and no observeOn, so the view callbacks
     * run on whatever thread getPayInfo emits on.
     */
    public void loadSummary(String mchOrderNo, String orderNo, String tradeType) {
        OrderQueryRequest request = new OrderQueryRequest(mchOrderNo, orderNo, tradeType);
        disposables.add(BillService.getPayInfo(request).subscribe(new Consumer<BillDetailResponse>() {
            @Override
            public void accept(BillDetailResponse response) {
                handleDetail(response);
            }

            void handleDetail(BillDetailResponse response) {
                getView().showBillDetail(response);
            }
        }, new BaseRespThrowableObserver() {
            @Override
            public void onV2Error(String errorCode, String errorMsg) {
                getView().showError(errorCode, errorMsg);
            }
        }));
    }

    /**
     * Same flow as loadTransactions, but paged by number and size instead of a cursor, with
     * results drawn from the monthly bill service.
     */
    public void loadMonthTransactions(String memberNo, String tradeType, String tradeTypeName, int pageNum,
                                 int pageSize, String yearMonth, String yearMonthName,String keyword) {
        MonthBillRequest request = new MonthBillRequest(memberNo);
        // "ALL" means no trade type filter
        if ("ALL".equalsIgnoreCase(tradeType)) {
            request.tradeType = null;
        } else {
            request.tradeType = tradeType;
        }
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        request.yearOfMonth = yearMonth;
        request.keyWord = keyword;
        Disposable disposable = BillService.getMonthBills(request).map(new Function<OrderPage, OrderPage>() {

            @Override
            public OrderPage apply(OrderPage orderPage) {
                return markGroups(orderPage);
            }

            OrderPage markGroups(OrderPage orderPage) {
                // This chain sets useListField on the page before reading getOrders; the same page
                // object later goes to showList and hasMore.
                orderPage.useListField = true;
                List<BillItem2> records = orderPage.getOrders();
                int size = records.size();
                String last = null;
                // Same header marking as loadTransactions: the first record, then each change of
                // group key, ignoring case.
                for (int i = 0; i < size; i++) {
                    BillItem2 r = records.get(i);
                    if (i == 0) {
                        r.groupHeader = true;
                        last = r.getGroupKey();
                    } else {
                        String current = r.getGroupKey();
                        if (!current.equalsIgnoreCase(last)) {
                            r.groupHeader = true;
                            last = current;
                        }
                    }
                }
                return orderPage;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<OrderPage>() {
            @Override
            public void accept(OrderPage orderPage) {
                showOrderPage(orderPage);
            }

            void showOrderPage(OrderPage orderPage) {
                getView().showList(orderPage.getOrders(), orderPage.hasMore());
                // As in loadTransactions, success reports tradeType and yearMonth while failure
                // reports tradeTypeName and yearMonthName.
                if (getView() instanceof ResultCallback) {
                    ((ResultCallback) getView()).onResult(tradeType, yearMonth);
                }
            }
        }, new BaseRespThrowableObserver() {
            @Override
            public void onV2Error(String errorCode, String errorMsg) {
                getView().showError(errorCode, errorMsg);
                if (getView() instanceof ResultCallback) {
                    ((ResultCallback) getView()).onResult(tradeTypeName, yearMonthName);
                }
            }
        });
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Disposes requests from all three loaders before base teardown.
        disposables.clear();
        super.onDestroy();
    }

}
