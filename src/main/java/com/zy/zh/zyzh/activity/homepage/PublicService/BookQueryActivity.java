/*
 * Book search screen that shows recommended books and the user's search history. On creation it
 * loads page 1 of recommended books (empty keyword) into a non-scrolling list, and further pages
 * come through load-more. On every resume it refetches the history from the server. History names
 * feed up to three chips in the flow layout and a dropdown popup under the keyword box, which is
 * refiltered by substring on each text change. A chip, a popup entry or the query button each end
 * in toQuery, and a successful search hands the raw response to BookListActivity. Network
 * callbacks read the body on the OkHttp thread and apply results through runOnUiThread, closing
 * the progress dialog each time.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.zy.zh.zyzh.Item.BookItem;
import com.zy.zh.zyzh.Item.HistoryItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.adapter.BookListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.FlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BookQueryActivity extends BaseActivity {

    @BindView(R.id.book_keyword_et)
    EditText bookKeywordEt;
    @BindView(R.id.book_delete)
    TextView bookDelete;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.book_recommand)
    TextView bookRecommand;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.history_rela)
    LinearLayout historyRela;

    /**
     * Created only when the first recommendation page returns at least one book; later pages just
     * call notifyDataSetChanged on it.
     */
    private BookListAdapter bookListAdapter;

    /**
     * Accumulates every recommended page; the adapter and its item clicks both index into this
     * same list.
     */
    private List<BookItem> bookList = new ArrayList<>();
    private Gson gson = new Gson();

    /**
     * Last requested recommendation page, starting at 1; onLoadMore increments it before sending,
     * and failed loads decrement it back.
     */
    private int index = 1;

    /**
     * History entries from the last successful history fetch; popup clicks map a displayed name
     * back to an entry here.
     */
    private List<HistoryItem> list = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Up to 20 history book names in server order; the unfiltered source for both the chips and
     * the popup filter.
     */
    private List<String> datas = new ArrayList<>();
    /**
     * The subset of datas containing the current keyword, and the list the popup's ArrayAdapter
     * displays, so it is cleared and refilled in place rather than reassigned.
     */
    private List<String> datass = new ArrayList<>();

    /**
     * Null until the popup is first shown; showHistoryPop does nothing while it is null.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_book_query);
        ButterKnife.bind(this);
        setTitle("图书查询");
        initBarBack();

        // Gaining focus opens the popup only when none is open and filtered history exists; losing
        // focus, including the clearFocus calls elsewhere, dismisses it.
        bookKeywordEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (popupWindow == null) {
                        if (datass != null && datass.size() > 0) {
                            showPop();
                        }
                    }
                } else {
                    hidePop();
                }
            }
        });

        bookKeywordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires for programmatic setText, so choosing a chip or popup entry refilters
                // the popup too.
                showHistoryPop();
            }
        });

        // The progress dialog opened here is closed by whichever callback of this first request
        // runs.
        OkHttp3Util.showPd(BookQueryActivity.this, "");
        // Empty keyword, page 1, recommendation mode: the result fills this screen's list instead
        // of opening the results screen.
        queryBook("", "1", true);
    }

    /**
     * 在输入框内输入关键字后，匹配已有历史记录并显示
     */
    private void showHistoryPop() {
        if (adapter != null) {
            // Example: with history ["Java", "Python"] and keyword "Ja", datass becomes ["Java"];
            // an empty keyword keeps every entry, since any string contains "".
            String keyword = bookKeywordEt.getText().toString().trim();
            datass.clear();
            datass.addAll(datas);
            Iterator<String> iterator = datass.iterator();
            while (iterator.hasNext()) {
                String his = iterator.next();
                if (!his.contains(keyword)) {
                    iterator.remove();
                }
            }
            // No match closes the popup; otherwise an open popup is only refreshed, and a closed
            // one is rebuilt with a fresh adapter.
            if (datass.size() == 0) {
                hidePop();
            } else {
                if (popupWindow != null && popupWindow.isShowing()) {
                    adapter.notifyDataSetChanged();
                } else {
                    showPop();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Runs on every resume, so history is refetched each time the screen comes back to the
        // foreground, for example after returning from the results screen.
        queryHistory();
    }

    private void hidePop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Nulling the reference is what marks the popup as closed for the focus listener and
            // showHistoryPop.
            popupWindow = null;
        }
    }

    private void showPop() {
        View view = LayoutInflater.from(BookQueryActivity.this).inflate(R.layout.popup_list_history, null, false);
        ListView listView = view.findViewById(R.id.listView);

        // More than five entries pins the list at 180dp so it scrolls; five or fewer wrap to their
        // content.
        if (datass.size() > 5) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = ScreenUtils.dp2px(BookQueryActivity.this, 180);
            listView.setLayoutParams(params);
        }

        adapter = new ArrayAdapter<>(BookQueryActivity.this, R.layout.popup_item_history, datass);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, final View view, final int pos, long id) {
                // Maps the displayed name to the first HistoryItem with exactly that name; if none
                // matches, the click does nothing.
                String history = datass.get(pos);

                for (HistoryItem item : list) {
                    if (item.getBookName().equals(history)) {
                        bookKeywordEt.setText(item.getBookName());
                        bookKeywordEt.setSelection(item.getBookName().length());
                        ETUtil.hideSoftKeyboard(BookQueryActivity.this, bookKeywordEt);
                        // Clearing focus fires the focus listener, which dismisses this popup
                        // before the search is sent.
                        bookKeywordEt.clearFocus();
                        toQuery();
                        break;
                    }
                }
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // Shown directly below the keyword box with a transparent background.
        popupWindow.showAsDropDown(bookKeywordEt);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // On each touch-down, if ETUtil.isHideInput accepts the focused view and this touch,
            // the keyboard hides and focus clears, which also dismisses the history popup through
            // the focus listener.
            if (ETUtil.isHideInput(view, ev)) {
                ETUtil.hideSoftKeyboard(BookQueryActivity.this, view);
                view.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.book_delete, R.id.book_query})
    public void onViewClicked(View view) {
        // Proceeds only when Utils.isFastClick returns true for this view id; otherwise the click
        // is ignored.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.book_delete:
                // Local history is emptied at once, before the server answers; the chips stay in
                // the flow layout, and only their container is hidden on success.
                datas.clear();
                datass.clear();
                clearHistory();
                break;
            case R.id.book_query:
                toQuery();
                break;
        }
    }

    private void toQuery() {
        String keyword = bookKeywordEt.getText().toString().trim();
        // Blank or whitespace-only input shows a toast and sends no request.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入查询关键字");
            return;
        }

        // Non-recommendation mode: success opens BookListActivity rather than touching this
        // screen's list.
        queryBook(keyword, "1", false);
    }

    /**
     * 查询历史记录
     */
    private void queryHistory() {
        // The history request carries no parameters.
        Map<String, String> map = new HashMap<>();
        OkHttp3Util.doPost(BookQueryActivity.this, UrlUtils.BOOK_HISTORY, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp callback thread; views are touched only inside
                // runOnUiThread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            list = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<HistoryItem>>() {
                            }.getType());
                            // A null or empty history leaves the previous chips, lists and
                            // visibility unchanged.
                            if (list != null && list.size() > 0) {
                                historyRela.setVisibility(View.VISIBLE);

                                flowlayout.removeAllViews();

                                datas.clear();
                                datass.clear();
                                // datas is swapped for a new list, while datass is only cleared,
                                // because the popup adapter keeps its reference to datass.
                                datas = new ArrayList<>();

                                for (int i = 0; i < list.size(); i++) {
                                    datas.add(i, list.get(i).getBookName());
                                }
                                // Keeps the first 20 names; for example 25 entries become 20, all
                                // of which feed the popup filter while initData turns only the
                                // first three into chips.
                                if (datas.size() > 20) {
                                    datas = datas.subList(0, 20);
                                }
                                initData(datas);
                                datass.addAll(datas);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Adds a chip for each of the first three names and skips the rest; each chip's listener
     * captures its own text.
     */
    private void initData(List<String> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if (i < 3) {
                TextView tv = (TextView) LayoutInflater.from(BookQueryActivity.this).inflate(R.layout.list_item_history,
                        flowlayout, false);
                tv.setText(datas.get(i));
                final String str = tv.getText().toString();
                tv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        bookKeywordEt.setText(str);
                        bookKeywordEt.setSelection(str.length());
                        // The setText above triggers the text watcher, which may reopen the popup,
                        // so it is dismissed here before searching.
                        hidePop();
                        toQuery();
                    }
                });
                flowlayout.addView(tv);
            }
        }
    }

    /**
     * 清除历史记录
     */
    private void clearHistory() {
        Map<String, String> map = new HashMap<>();
        OkHttp3Util.doPost(BookQueryActivity.this, UrlUtils.BOOK_HISTORY_CLEAR, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            // Success hides the whole history area; on failure it stays visible
                            // even though the local lists were already cleared.
                            historyRela.setVisibility(View.GONE);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * 根据关键字查询图书
     *
     * @param keyword     关键字
     * @param page        分页
     * @param isRecommand 是否要显示推荐图书
     */
    private void queryBook(final String keyword, final String page, final boolean isRecommand) {
        Map<String, String> map = new HashMap<>();
        map.put("q", keyword);
        map.put("page", page);
        // Pages hold 10 books; a page with fewer than 10 is treated as the last.
        map.put("limit", "10");
        OkHttp3Util.doPost(BookQueryActivity.this, UrlUtils.BOOK_LIST, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        OkHttp3Util.closePd();
                        // Only recommendation pages after the first undo the increment from
                        // onLoadMore, so the next load-more retries the same page; for example,
                        // index 2 fails, drops back to 1, and the next pull asks for page 2 again.
                        if (isRecommand && !"1".equals(page)) {
                            index--;
                            refreshLayout.finishLoadMore();
                        }
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            if (isRecommand) {
                                List<BookItem> books = gson.fromJson(JSONUtil.getData(result), new TypeToken<List<BookItem>>() {
                                }.getType());
                                if (books != null) {
                                    if ("1".equals(page)) {
                                        // A first page with zero books shows nothing and sets no
                                        // load-more listener, so further pages are never
                                        // requested.
                                        if (books.size() > 0) {
                                            bookRecommand.setVisibility(View.VISIBLE);
                                            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                                                @Override
                                                public void onLoadMore(RefreshLayout refreshLayout) {
                                                    // The index advances before the request; a failed
                                                    // request steps it back.
                                                    index++;
                                                    queryBook("", String.valueOf(index), true);
                                                }
                                            });
                                            // For example, a first page of 7 books ends paging
                                            // immediately.
                                            if (books.size() < 10) {
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            }
                                            // The list never scrolls vertically on its own.
                                            recyclerView.setLayoutManager(new LinearLayoutManager(BookQueryActivity.this) {
                                                @Override
                                                public boolean canScrollVertically() {
                                                    return false;
                                                }
                                            });
                                            // Page 1 appends to bookList and builds the adapter
                                            // over that same list, so later pages need only
                                            // notifyDataSetChanged.
                                            bookList.addAll(books);
                                            bookListAdapter = new BookListAdapter(BookQueryActivity.this, bookList);
                                            bookListAdapter.setOnItemClicker(new BookListAdapter.OnItemClicker() {
                                                @Override
                                                public void onItemClick(int pos) {
                                                    // The position indexes bookList; the book goes to
                                                    // BookDetailActivity as JSON under "detail".
                                                    BookItem book = bookList.get(pos);
                                                    Intent intent = new Intent(BookQueryActivity.this, BookDetailActivity.class);
                                                    intent.putExtra("detail", gson.toJson(book));
                                                    startActivity(intent);
                                                }
                                            });
                                            recyclerView.setAdapter(bookListAdapter);
                                        }
                                    } else {
                                        // Later pages reach here only after page 1 built the
                                        // adapter, since only that branch registers the load-more
                                        // listener.
                                        bookList.addAll(books);
                                        bookListAdapter.notifyDataSetChanged();
                                        if (books.size() < 10) {
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            refreshLayout.finishLoadMore();
                                        }
                                    }
                                }
                            } else {
                                // 查询图书的时候不需要显示推荐图书
                                Intent intent = new Intent(BookQueryActivity.this, BookListActivity.class);
                                // The raw response string and the keyword go to the results screen
                                // unparsed.
                                intent.putExtra("result", result);
                                intent.putExtra("keyword", keyword);
                                startActivity(intent);
                            }
                        } else {
                            // The same page rollback as in onFailure, applied when the server
                            // reports an error status.
                            if (isRecommand && !"1".equals(page)) {
                                index--;
                                refreshLayout.finishLoadMore();
                            }
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
