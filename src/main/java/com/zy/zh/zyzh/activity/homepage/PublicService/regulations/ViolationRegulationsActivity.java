/*
 * Shows the user's saved vehicle lookups in a swipeable list and starts a violation lookup for a
 * tapped row. Every onResume reloads the rows from the server through getNetUtil. Tapping a row
 * posts that vehicle's four fields to get an order number, then opens the detail screen with it.
 * Swiping right shows a delete button. Once the removal animation ends, the server deletion is
 * sent and the row is dropped locally without waiting for the reply. The field list is shared by
 * the adapter and all callbacks, and each change to it is followed by notifyDataSetChanged.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.regulations;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.yydcdut.sdlv.Menu;
import com.yydcdut.sdlv.MenuItem;
import com.yydcdut.sdlv.SlideAndDragListView;
import com.zy.zh.zyzh.Item.ViolationRegulationsItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.adapter.ViolationRegulationsAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 违章查询
 */

public class ViolationRegulationsActivity extends BaseActivity {

    private SlideAndDragListView listveiw;
    /**
     * Backing rows handed to the adapter in init; callbacks change this same instance, so it must
     * never be reassigned.
     */
    private List<ViolationRegulationsItem> list;
    private ViolationRegulationsAdapter adapter;
    private TextView tv_send;
    /**
     * Built by initMenu and attached to the list in init; it holds a single right-side delete
     * item.
     */
    private Menu mMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violation_regulations);
        initBarBack();
        setTitle("违章查询");
        init();
    }

    private void init() {
        list = new ArrayList<>();
        listveiw = (SlideAndDragListView) findViewById(R.id.listveiw);
        // Must run before setMenu on the next line, which reads mMenu.
        initMenu();
        listveiw.setMenu(mMenu);
        adapter = new ViolationRegulationsAdapter(this, list);
        listveiw.setAdapter(adapter);
        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                openActivity(NoRegulationsActivity.class);
            }
        });
        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as an index into list, with no header adjustment.
                getNetUtilOrderId(list.get(position));
            }
        });
        listveiw.setOnSlideListener(new SlideAndDragListView.OnSlideListener() {

            @Override
            public void onSlideOpen(View view, View parentView, int position, int direction) {

            }

            @Override
            public void onSlideClose(View view, View parentView, int position, int direction) {

            }
        });
        listveiw.setOnMenuItemClickListener(new SlideAndDragListView.OnMenuItemClickListener() {
            @Override
            public int onMenuItemClick(View v, int itemPosition, int buttonPosition, int direction) {
                // Only button 0 on the right side, the one delete item from initMenu, starts row
                // removal. Any other direction or button returns ITEM_NOTHING and leaves the row
                // in place.
                switch (direction) {
                    case MenuItem.DIRECTION_RIGHT:
                        switch (buttonPosition) {
                            case 0:
                                return Menu.ITEM_DELETE_FROM_BOTTOM_TO_TOP;
                        }
                }
                return Menu.ITEM_NOTHING;
            }
        });

        listveiw.setOnItemDeleteListener(new SlideAndDragListView.OnItemDeleteListener() {
            @Override
            public void onItemDeleteAnimationFinished(View view, int position) {
                // The id is read before the row is removed below, so it is the entry being
                // deleted. If the server rejects the deletion, getDelNetUtil reloads the list.
                getDelNetUtil(list.get(position).getHistoryId());
                // Turns a list position into a data index by subtracting header rows. For example,
                // with no headers position 2 gives index 2. The guard skips removal when the index
                // falls on a header or the adapter is empty.
                int index = position - listveiw.getHeaderViewsCount();
                if (index >= 0 && adapter.getCount() > 0) {
                    list.remove(index);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Asks the server to delete one history entry by id. Nothing is shown on success, and a
     * transport failure is reported and the list reloaded.
     */
    private void getDelNetUtil(String historyId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", historyId);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DEL_PECCANCY, maps, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (!JSONUtil.isStatus(result)) {
                    showToast(JSONUtil.getMessage(result));
                    // deletion failed on the server: reload the list to restore the removed entry
                    getNetUtil();
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络异常，请稍后重试");
                getNetUtil();
            }


        });
    }

    public void initMenu() {
        // Adds one right-side button, 48dp wide, showing only the delete icon.
        mMenu = new Menu(true);
        mMenu.addItem(new MenuItem.Builder()
                .setWidth((int) getResources().getDimension(R.dimen.dp_48))
                .setDirection(MenuItem.DIRECTION_RIGHT)
                .setIcon(getResources().getDrawable(R.mipmap.collection_list_del))
                .setTextColor(Color.GRAY)
                .build());
    }


    /**
     * Posts the vehicle's plate, type, frame number and engine id to GET_PECCANCY. On success, the
     * returned data string becomes orderNumber and is passed with the same four fields to
     * ViolationRegulationsInfoActivity, which reads all five extras. A rejection or transport
     * failure only shows a toast.
     */
    private void getNetUtilOrderId(final ViolationRegulationsItem item) {
        Map<String, String> maps = new HashMap<>();
        maps.put("carno", item.getCarno());
        maps.put("cartype", item.getCartype());
        maps.put("framenumber", item.getFramenumber());
        maps.put("engineid", item.getEngineid());
        OkhttpUtils.getInstance(this).doPost(UrlUtils.GET_PECCANCY, maps, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNumber", JSONUtil.getData(result));
                    bundle.putString("carno", item.getCarno());
                    bundle.putString("cartype", item.getCartype());
                    bundle.putString("framenumber", item.getFramenumber());
                    bundle.putString("engineid", item.getEngineid());
                    openActivity(ViolationRegulationsInfoActivity.class, bundle);

                } else {
                    showToast(JSONUtil.getMessage(result));
                }

            }

            @Override
            public void No(Exception e) {
                showToast("网络异常，请稍后重试");
            }


        });
    }

    /**
     * Loads the lookup history. OkHttp callbacks run off the UI thread, so the body is read there
     * and all list and toast work is posted through runOnUiThread.
     */
    private void getNetUtil() {
        OkHttp3Util.doPost(ViolationRegulationsActivity.this, UrlUtils.GET_PECCANCY_HISTORY, null, false, new okhttp3.Callback() {

            @Override
            public void onFailure(final Call call, IOException e) {
                ViolationRegulationsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络异常，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String body = response.body().string();
                ViolationRegulationsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(body)) {
                            Gson gson = new Gson();
                            List<ViolationRegulationsItem> items = gson.fromJson(JSONUtil.getData(body), new TypeToken<List<ViolationRegulationsItem>>() {
                            }.getType());
                            // A null or empty reply keeps the current rows instead of clearing
                            // them.
                            if (items != null && items.size() > 0) {
                                list.clear();
                                list.addAll(items);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(JSONUtil.getMessage(body));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloads on every resume, so the list is refreshed when the user returns from the detail
        // or other screens.
        getNetUtil();
    }

}
