/*
 * Collected-article list on BaseListMenuFragment in which each row can be opened or deleted. The
 * title number decides where a tap goes. Deleting a row removes it from the adapter at once and
 * then posts the delete to the server. If the post fails, or the server reports an error, the list
 * is reloaded so that it matches the server again. The list also reloads on every onResume.
 */
package com.zy.zh.zyzh.List;

import android.app.Activity;
import android.os.Bundle;

import com.zy.zh.zyzh.Item.ConvenientServiceInfoItem;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.Lifepage.ConvenientServiceInfoActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.adapter.DeliciousListAdapter;
import com.zy.zh.zyzh.beas.BaseListMenuFragment;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class JournalismListFragment extends BaseListMenuFragment {
    /**
     * Category number supplied by the caller. Only the value 3 changes the behaviour here, and
     * every other value is forwarded to the detail screen.
     */
    private int title;


    public static JournalismListFragment newInstance(String url, Map<String, String> params1, int title) {
        JournalismListFragment newFragment = new JournalismListFragment();
        newFragment.url = url;
        newFragment.params1 = params1;
        newFragment.title = title;
        return newFragment;
    }

    /**
     * Unlike the other list fragments, this one does no null check on the item before reading it.
     */
    @Override
    public void onItemClick(int position) {
        ConvenientServiceInfoItem item = (ConvenientServiceInfoItem) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // When title is 3, the tap opens the article's h5 page, built from UrlUtils.URL and the
        // articleId, in a WebView. Any other title opens ConvenientServiceInfoActivity with the
        // title and the whole item.
        if(title==3){
            bundle.putString("url", UrlUtils.URL + "/article/h5/" + item.getArticleId());
            openActivity(WebViewActivity.class, bundle);
        }else{
            bundle.putInt("title", title);
            bundle.putSerializable("item", item);
            openActivity(ConvenientServiceInfoActivity.class, bundle);
        }
    }

    @Override
    public void onItemDelete(int position) {
        ConvenientServiceInfoItem item = (ConvenientServiceInfoItem) adapter.getItem(position);
        // The id is read before the row is removed, because the position no longer points at this
        // item after the removal.
        String articleId = item.getArticleId();
        // The row disappears right away, before the server replies. A failed delete brings it back
        // only through the reload in the callback.
        adapter.getList().remove(position);
        adapter.notifyDataSetChanged();
        getNetUtil(articleId);
    }

    @Override
    public void initAdapter() {
        adapter = new DeliciousListAdapter(getActivity());
        ViewUtil.updateListViewHeight(getListView());
    }

    public void getNetUtil(String articleId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("articleId", articleId);
        // The true flag and the later closePd calls suggest OkHttp3Util shows a progress dialog
        // that these callbacks close.
        OkHttp3Util.doPost(getActivity(), UrlUtils.COLLECTION_DELETE, maps, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, and the fragment may have been
                // detached by then. With no activity there is nothing to post UI work to, so the
                // callback returns.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("删除失败");
                        // Reloads so that the row removed on the optimistic path shows up again.
                        onRefreshStarted();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the UI thread, because string() does blocking I/O and
                // the body can be consumed only once.
                final String res = response.body().string();
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // On success the local removal already matches the server, so no reload is
                        // needed. Otherwise the server's message is shown and the list is
                        // reloaded.
                        if (JSONUtil.isStatus(res)) {
                            showToast("删除成功");
                        } else {
                            showToast(JSONUtil.getMessage(res));
                            onRefreshStarted();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void setEmptyString() {

    }

    /**
     * Reloads every time the fragment becomes visible, which also picks up collections changed on
     * other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefreshStarted();
    }
}
