/*
 * Shows book search results page by page, with a load-more footer. The first page arrives
 * ready-made as the JSON result extra. The keyword extra is kept so later pages repeat the same
 * query. Each load-more raises index, posts that page with a limit of 10 through queryBook, and
 * appends the reply to list. A page shorter than 10 marks the end, and a failed page rolls index
 * back. Tapping a row opens BookDetailActivity with that book as JSON.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zy.zh.zyzh.Item.BookItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.adapter.BookListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BookListActivity extends BaseActivity {
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    private RefreshLayout refreshLayout;
    private Gson gson = new Gson();
    private List<BookItem> list;
    /**
     * Number of the last page shown, counting from 1; the page passed in the result extra counts
     * as page 1.
     */
    private int index = 1;
    private String keyword;
    private BookListAdapter bookListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);
        ButterKnife.bind(this);
        setTitle("图书查询");
        initBarBack();
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that it asks for the next page; loadMoreFailed
                // undoes this.
                index++;
                queryBook(String.valueOf(index));
            }
        });
        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        keyword = getIntent().getStringExtra("keyword");
        String result = getIntent().getStringExtra("result");
        // With no result extra, nothing is set up: the list, adapter and empty view stay as
        // inflated.
        if (result != null) {
            list = gson.fromJson(JSONUtil.getData(result), new TypeToken<List<BookItem>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                // A first page under the page size of 10 means there is nothing more to load, so
                // load-more is turned off at once. For example, 7 results show 7 rows and no
                // load-more.
                if (list.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                bookListAdapter = new BookListAdapter(this, list);
                bookListAdapter.setOnItemClicker(new BookListAdapter.OnItemClicker() {
                    @Override
                    public void onItemClick(int position) {
                        // Looks the book up in list, the same list that later pages are appended
                        // to.
                        BookItem item = list.get(position);
                        Intent intent = new Intent(BookListActivity.this, BookDetailActivity.class);
                        intent.putExtra("detail", gson.toJson(item));
                        startActivity(intent);
                    }
                });
                rv.setAdapter(bookListAdapter);
            } else {
                // An empty first page shows the empty view in place of the list and turns off
                // load-more.
                emptyLl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Steps index back and ends the load-more as failed, so the next pull asks for the same page.
     * For example, page 3 fails, index drops to 2, and the next pull requests page 3 again.
     */
    private void loadMoreFailed() {
        index--;
        refreshLayout.finishLoadMore(false);
    }

    /**
     * The index parameter is the page number as text, and it hides the field of the same name.
     */
    private void queryBook(String index) {
        Map<String, String> map = new HashMap<>();
        map.put("q", keyword);
        map.put("page", index);
        map.put("limit", "10");
        OkHttp3Util.doPost(this, UrlUtils.BOOK_LIST, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        loadMoreFailed();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            List<BookItem> temp = gson.fromJson(JSONUtil.getData(result), new TypeToken<List<BookItem>>() {
                            }.getType());
                            if (temp != null) {
                                // Appends to list, which the adapter was built with, then redraws
                                // all rows.
                                list.addAll(temp);
                                bookListAdapter.notifyDataSetChanged();
                                // A full page of 10 keeps load-more on; 4 rows, or 0, turns it off
                                // for good.
                                if (temp.size() < 10) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                            } else {
                                // A null parse counts as a failed page but shows no toast.
                                loadMoreFailed();
                            }
                        } else {
                            loadMoreFailed();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
