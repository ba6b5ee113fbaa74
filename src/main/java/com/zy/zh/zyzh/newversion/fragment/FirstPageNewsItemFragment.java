/*
 * A page inside a WrapContentHeightViewPager that lists the first ten news items of one news
 * column and opens a tapped item's detail page in WebViewActivity. The column bean and page index
 * arrive through the constructor and are also copied into the arguments, so onCreate can restore
 * them when the fragment is rebuilt through the empty constructor. onCreateView registers the
 * page's view with the pager, binds views, builds the adapter and its click listener, and only
 * then sends the list request. The response fills the list field, which the click listener later
 * reads to find each item's id.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CommonUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.adapter.FirstPageNewsAdapter;
import com.zy.zh.zyzh.newversion.bean.MainPageNewsListBean;
import com.zy.zh.zyzh.newversion.bean.MainPageNewsRecommendBean;
import com.zy.zh.zyzh.newversion.imp.MyOnItemClickListener;
import com.zy.zh.zyzh.view.viewpager.WrapContentHeightViewPager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirstPageNewsItemFragment extends BaseFragment {


    @BindView(R.id.rv_item_first_page_news_item)
    RecyclerView recyclerView;

    private FirstPageNewsAdapter adapter;
    private MainPageNewsRecommendBean mNewsRecommendBean;
    /**
     * Stays null until the news request succeeds, and is replaced by each response; the row click
     * handler indexes into it.
     */
    private List<MainPageNewsListBean> list;

    /**
     * Page index inside the pager; it comes from the constructor or, after a rebuild, from the
     * "position" argument.
     */
    private int position;

    private View view;
    private WrapContentHeightViewPager mViewPager;


    public FirstPageNewsItemFragment() {
    }

    /**
     * The pager and position are kept so the inflated view can be registered with the pager for
     * this page index. The column and position are also kept in the arguments, and a page the
     * system rebuilds takes the pager it is added to (its container).
     */
    public FirstPageNewsItemFragment(WrapContentHeightViewPager mViewPager, MainPageNewsRecommendBean mNewsRecommendBean, int position) {
        this.mViewPager = mViewPager;
        this.position = position;
        this.mNewsRecommendBean = mNewsRecommendBean;
        Bundle args = new Bundle();
        args.putString("newsRecommendBean", new Gson().toJson(mNewsRecommendBean));
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment built through the empty constructor has a null bean here, so in that
        // case the column and index are read back from the JSON and int stored in the arguments.
        if (mNewsRecommendBean == null && getArguments() != null) {
            mNewsRecommendBean = new Gson().fromJson(getArguments().getString("newsRecommendBean"), MainPageNewsRecommendBean.class);
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_first_page_news_item, container, false);
        // The cast needs the fragment's container to be a WrapContentHeightViewPager itself, or it
        // throws ClassCastException.
        if (mViewPager == null) {
            mViewPager = (WrapContentHeightViewPager) container;
        }
        mViewPager.setViewForPosition(view, position);
        ButterKnife.bind(this, view);
        // The adapter must exist before init(), which sets its listener, and before the request,
        // whose callback fills it.
        adapter = new FirstPageNewsAdapter();
        init();
        getNewsList();
        return view;
    }

    private void getNewsList() {
        Map<String, String> map = new HashMap<>();
        // The column id is turned into a string because the request parameters are a
        // String-to-String map.
        map.put("newsColumnsId", mNewsRecommendBean.getId() + "");
        // Asks only for page 1 with 10 items; nothing here loads later pages.
        map.put("page", "1");
        map.put("limit", "10");
        OkhttpUtils.getInstance(getActivity()).doPost(UrlUtils.MAIN_PAGE_BOTTOM_NEWS_LIST, map, false, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                Type listType = new TypeToken<List<MainPageNewsListBean>>() {
                }.getType();
                Gson gson = new Gson();
                // The payload is taken out of the response with JSONUtil.getData, then parsed by
                // Gson as a list through the TypeToken, because a plain List.class would lose the
                // element type.
                String data = JSONUtil.getData(json);
                list = gson.fromJson(data, listType);
                adapter.setList(list);
                // The adapter is attached only once data has arrived, so the RecyclerView shows
                // nothing until then.
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void No(Exception data) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setListener(new MyOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Chooses the live or the test detail-URL template through CommonUtils.isOnline(),
                // then puts the tapped item's id in place of "NEWS_ID"; for example, an id of 42
                // puts "42" where NEWS_ID stood.
                String url = CommonUtils.isOnline() ? UrlUtils.APP_NEWS_DETAIL.replace("NEWS_ID", list.get(position).getId() + "") : UrlUtils.APP_NEWS_DETAIL_TEST.replace("NEWS_ID", list.get(position).getId() + "");
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                openActivity(WebViewActivity.class, bundle);
            }
        });
    }
}
