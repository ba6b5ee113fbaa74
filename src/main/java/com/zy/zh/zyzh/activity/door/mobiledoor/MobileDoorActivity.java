/*
 * Shows the signed-in user's doors for opening by phone and drives every open request. It loads
 * one door list from the server, then shows scan-type doors as a list whose visible entry fetches
 * a door code to render as a QR image, and network-type doors as taps that send an open request
 * and report the outcome in a full-screen popup. Both popups share the popupWindow field, and the
 * network path depends on showDoorPop installing doorStatusListener before any status is reported.
 * On first use, three stacked guide overlays are shown one after another, and users who have face
 * data get a title-bar action that routes into the face screens.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.zy.zh.zyzh.Item.DoorUserItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.ZxingCodeUtil;
import com.zy.zh.zyzh.activity.newdoor.OpenAuthorizationActivity;
import com.zy.zh.zyzh.adapter.DoorListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.SimpleDividerItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getScanCodeUtil relies on the adapter field, which is only assigned inside getDoorList before
 * the listeners that call it are attached, so scan-code requests cannot start before the list has
 * loaded.
 */
public class MobileDoorActivity extends BaseActivity {
    @BindView(R.id.bar_title_right)
    TextView titleRight;
    @BindView(R.id.net_rela)
    RelativeLayout netRela;
    @BindView(R.id.scan_rela)
    RelativeLayout scanRela;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.list_code_card)
    MyListView mListView;
    /**
     * Adapter for the scan-door list; getScanCodeUtil pushes each newly fetched code into it and
     * refreshes it. The network list uses a separate local adapter of the same name, which hides
     * this field inside that block.
     */
    MyAdapter adapter;
    @BindView(R.id.recyclerview_click)
    RecyclerView recyclerviewClick;
    Handler mHandler = new Handler();
    @BindView(R.id.administrator_btn)
    RelativeLayout administratorBtn;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    ArrayList<String> temp =new ArrayList<>();
    /**
     * Holds whichever popup was created last, either the QR code popup or the door-status popup;
     * all dismiss handlers close the one this field refers to at the time they run.
     */
    private PopupWindow popupWindow;
    /**
     * The three guide overlays; a tap on each hides it and reveals the next, and a tap on the
     * third hides the last one.
     */
    private RelativeLayout relative_bg;
    private RelativeLayout relative_bg2;
    private RelativeLayout relative_bg3;
    private Gson gson = new Gson();
    /**
     * Activity-owned copy of the server's scan doors that backs MyAdapter; it is cleared and
     * refilled on each successful load so the adapter never sees stale entries.
     */
    private List<DoorUserItem.DataBean.ScanBean> scanDoorList = new ArrayList<>();
    private List<DoorUserItem.DataBean.NetworkBean> netDoorBeansDoorList = new ArrayList<>();
    /**
     * Receives open-door results as status 1 (opened), 2 (failed or timed out) or 3 (network off).
     * It stays null until showDoorPop runs, so any call to onStatus must come after that popup is
     * built.
     */
    DoorStatusListener doorStatusListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_door);
        ButterKnife.bind(this);
        setTitle("手机开门");
        initBarBack();
        relative_bg = getRelativeLayout(R.id.relative_bg);
        relative_bg2 = getRelativeLayout(R.id.relative_bg2);
        relative_bg3 = getRelativeLayout(R.id.relative_bg3);
        // Only the first overlay depends on the first-open flag; the other two stay hidden until
        // the user taps through, so a returning user sees none of them.
        if (LoginInfo.getInstance(this).isFirstOpenDoor()) {
            relative_bg.setVisibility(View.VISIBLE);
        } else {
            relative_bg.setVisibility(View.GONE);
        }
        relative_bg2.setVisibility(View.GONE);
        relative_bg3.setVisibility(View.GONE);
        // The door list is requested right after the views are bound, because its callback shows,
        // hides and configures those views.
        getDoorList();
        relative_bg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                relative_bg.setVisibility(View.GONE);
                relative_bg2.setVisibility(View.VISIBLE);
            }
        });
        relative_bg2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                relative_bg2.setVisibility(View.GONE);
                relative_bg3.setVisibility(View.VISIBLE);
            }
        });
        relative_bg3.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                relative_bg3.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.scan_iv2, R.id.scan_iv4, R.id.administrator_btn})
    public void onViewClicked(View view) {
        // A tap is dropped when Utils.isFastClick rejects it for this view id, so a rapid double
        // tap opens only one screen.
        if (!Utils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.scan_iv2:
                Bundle bundle = new Bundle();
                // Both help icons open the same help screen, and the int "type" (1 here, 2 for the
                // other icon) selects which help content it shows.
                bundle.putInt("type",1);
                openActivity(MobileDoorHelpActivity.class,bundle);
                break;
            case R.id.scan_iv4:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type",2);
                openActivity(MobileDoorHelpActivity.class,bundle3);
                break;
            case R.id.administrator_btn:
                openActivity(OpenAuthorizationActivity.class);
                break;
        }
    }

    /**
     * Runs only from the title-bar action that getDoorList adds when hasFace is "1", and posts a
     * fixed doorId to the photo-access endpoint.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("doorId", "14141");

        OkhttpUtils.getInstance(this).doPost(UrlUtils.PHOTO_ACCESS, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // Non-empty data on success opens FaceResultActivity with status "2" and the data
                // as "path". Empty data, a failed status or a request error all open
                // FaceDoorActivity instead.
                if (JSONUtil.isStatus(result)) {
                    if (StringUtil.isEmpty(JSONUtil.getData(result))) {
                        openActivity(FaceDoorActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("status", "2");
                        bundle.putString("path", JSONUtil.getData(result));
                        openActivity(FaceResultActivity.class, bundle);

                    }
                } else {
                    openActivity(FaceDoorActivity.class);
                }
            }

            @Override
            public void No(Exception e) {
                openActivity(FaceDoorActivity.class);
            }
        });
    }

    /**
     * Loads the door list and builds the whole page from it: admin button, face action, scan list
     * and network list. Every UI change happens inside runOnUiThread because OkHttp delivers
     * callbacks on a background thread.
     */
    private void getDoorList() {
        OkHttp3Util.doPost(this, UrlUtils.DOOR_LIST, null, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The progress dialog is closed in both callbacks so it never stays up
                        // after the request ends.
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread because reading it is network I/O,
                // and an OkHttp body can be consumed only once; only the resulting string is
                // handed to the UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            DoorUserItem item = gson.fromJson(JSONUtil.getData(result), DoorUserItem.class);
                            // String.valueOf turns isAdmin into text whatever its type, so any
                            // value that prints as "1" shows the admin button, and any other value
                            // leaves it hidden.
                            if ("1".equals(String.valueOf(item.getIsAdmin()))) {
                                administratorBtn.setVisibility(View.VISIBLE);
                            }
                            if ("1".equals(item.getHasFace())) {
                                setTitleRight("人脸开门", new OnMultiClickListener() {
                                    @Override
                                    public void onMultiClick(View v) {
                                        getNetUtil();
                                    }
                                });
                            }
                            List<DoorUserItem.DataBean.ScanBean> scanDoor = item.getData().getScan();
                            List<DoorUserItem.DataBean.NetworkBean> netDoor = item.getData().getNetwork();
                            // When both lists are null or empty, only the empty layout is shown
                            // and the method returns early, so neither list is set up and neither
                            // section is hidden separately.
                            if ((scanDoor == null || scanDoor.size() == 0) && (netDoor == null || netDoor.size() == 0)) {
                                emptyLl.setVisibility(View.VISIBLE);
                                contentLl.setVisibility(View.GONE);
                                return;
                            }
                            if (scanDoor != null && scanDoor.size() > 0) {
                                scanDoorList.clear();
                                scanDoorList.addAll(scanDoor);
                                adapter = new MyAdapter(MobileDoorActivity.this, scanDoorList);
                                // The list sits inside a ScrollView. While a finger is down or
                                // moving, the ScrollView is told not to steal the gesture, and on
                                // ACTION_UP it may intercept again. Returning false lets the list
                                // still handle the event itself.
                                mListView.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        if (event.getAction() == MotionEvent.ACTION_UP) {
                                            //解决scrollview嵌套listview滑动问题
                                            scrollView.requestDisallowInterceptTouchEvent(false);
                                        } else {
                                            scrollView.requestDisallowInterceptTouchEvent(true);
                                        }
                                        return false;
                                    }
                                });
                                mListView.setAdapter(adapter);
                                // The code that came with the list response is shown until
                                // getScanCodeUtil fetches a new one.
                                adapter.setScanCode(item.getScanCode());
                                // Height grows by 56dp for each door after the first, up to three
                                // doors: 1 door gives 170dp, 2 doors give 226dp. With 3 or more
                                // doors the height is fixed at 282dp, which equals 170 + 2 × 56,
                                // so the list shows three entries and scrolls for the rest.
                                if (scanDoor.size() < 3) {
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mListView.getLayoutParams();
                                    params.height = ScreenUtils.dp2px(MobileDoorActivity.this, 170) + (scanDoor.size() - 1) * ScreenUtils.dp2px(MobileDoorActivity.this, 56);
                                    mListView.setLayoutParams(params);
                                    mListView.setVisibleItemCount(scanDoor.size());
                                } else {
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mListView.getLayoutParams();
                                    params.height = ScreenUtils.dp2px(MobileDoorActivity.this, 282);
                                    mListView.setLayoutParams(params);
                                    mListView.setVisibleItemCount(3);
                                }
                                //设置ListView点击事件
                                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                                        //判断item视图是否处于item居上位，根据不同情况做定位
                                        if (view.getTop() < 30) {
                                            if (position < scanDoor.size()) {
                                                getScanCodeUtil(scanDoor.get(position).getDoorId(), true);
                                            } else {
                                                // Positions at or past the door count wrap around by
                                                // modulo. With 3 doors, position 4 gives 4 % 3 = 1,
                                                // the second door.
                                                getScanCodeUtil(scanDoor.get(position % scanDoor.size()).getDoorId(), true);
                                            }
                                        } else {
                                            // The scroll is posted so it runs after the current
                                            // click handling finishes. An entry lower than 226dp
                                            // scrolls by 352dp over 1200ms, and a higher one by
                                            // 176dp over 800ms, which is twice as far for an entry
                                            // further down.
                                            mListView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (view.getTop() > ScreenUtils.dp2px(MobileDoorActivity.this, 226)) {
                                                        mListView.smoothScrollBy(ScreenUtils.dp2px(MobileDoorActivity.this, 352), 1200);
                                                    } else {
                                                        mListView.smoothScrollBy(ScreenUtils.dp2px(MobileDoorActivity.this, 176), 800);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                                // When the list reports a new selected position, the matching
                                // door's code is fetched quietly, with isClick false, so no popup
                                // opens and no timeout toast appears.
                                mListView.setSelectionChangeLisenter(new onSelectionChangeLisenter() {
                                    @Override
                                    public void onSelectionChange(int position) {
                                        if (position < scanDoor.size()) {
                                            getScanCodeUtil(scanDoor.get(position).getDoorId(), false);
                                        } else {
                                            getScanCodeUtil(scanDoor.get(position % scanDoor.size()).getDoorId(), false);
                                        }
                                    }
                                });
                                // setEnd(true) is applied 2000ms after the list is configured, not
                                // immediately.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mListView.setEnd(true);
                                    }
                                }, 2000);

                            } else {
                                // No scan doors means the scan section is hidden; the network
                                // section is still handled below.
                                scanRela.setVisibility(View.GONE);
                            }
                            if (netDoor != null && netDoor.size() > 0) {
                                // Vertical scrolling is turned off so the RecyclerView lays out
                                // every row and leaves scrolling to the enclosing ScrollView.
                                recyclerviewClick.setLayoutManager(new LinearLayoutManager(MobileDoorActivity.this) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                                // Rows are separated by a 12dp white divider.
                                recyclerviewClick.addItemDecoration(new SimpleDividerItemDecoration(MobileDoorActivity.this, ContextCompat.getDrawable(MobileDoorActivity.this, R.color.white), ScreenUtils.dp2px(MobileDoorActivity.this, 12)));
                                DoorListAdapter adapter = new DoorListAdapter(MobileDoorActivity.this, netDoor);
                                adapter.setOnItemClicker(new DoorListAdapter.OnItemClicker() {
                                    @Override
                                    public void onItemClick(final int position) {
                                        // The status popup must be shown first, because building
                                        // it is what assigns doorStatusListener, which both
                                        // branches below call.
                                        showDoorPop();
                                        // With no connection, the popup switches at once to status
                                        // 3, which offers to turn Wi-Fi on. Otherwise the open
                                        // request starts 500ms later while the popup is already
                                        // visible.
                                        if (!OkHttp3Util.isNetworkConnected(MyApp.getApplication().getmContext())) {
                                            doorStatusListener.onStatus(3, "网络已关闭");
                                        } else {
                                            //延迟0.5s开门
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    openDoor(netDoor.get(position).getDoorId());
                                                }
                                            }, 500);
                                        }
                                    }
                                });
                                recyclerviewClick.setAdapter(adapter);
                            } else {
                                netRela.setVisibility(View.GONE);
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
     * Requests a scan-type open for one door. The response's "data" field is itself a JSON string,
     * so it is parsed a second time, and its "message" value is used as the code string. isClick
     * decides whether the QR popup opens and whether a request error raises a toast.
     */
    private void getScanCodeUtil(final String doorId, final boolean isClick) {
        Map<String, String> map = new HashMap<>();
        map.put("openType", "scan");
        map.put("doorId", doorId);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DOOR_OPEN, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String data = object.optString("data");

                        JSONObject object2 = new JSONObject(data);
                        final String message = object2.optString("message");
                        LogUtil.showLog("网络获取的二维码");
                        // Relies on the adapter field set in getDoorList. The new code is stored
                        // and the list redrawn before the optional popup opens.
                        adapter.setScanCode(message);
                        adapter.notifyDataSetChanged();
                        if (isClick)
                            showCodePop(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed status always shows the server message as a toast, even for quiet
                    // fetches, while request errors stay silent unless isClick is true.
                    OkHttp3Util.closePd();
                    showToast(JSONUtil.getMessage(result));
                }

            }

            @Override
            public void No(Exception e) {
                OkHttp3Util.closePd();
                if (isClick)
                    showToast("连接超时，请检查您的网络");
            }
        });
    }

    /**
     * Shows the given code as a QR image with the app logo in a full-screen, half-transparent
     * popup. The popup is focusable so its key listener receives the back key.
     */
    private void showCodePop(String code) {
        LogUtil.showLog("打印pop中的二维码");
        View contentView = LayoutInflater.from(MobileDoorActivity.this).inflate(R.layout.pop_door_code, null, false);
        // Back closes the popup and consumes the key, so the activity does not also handle it; any
        // other key falls through.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (popupWindow != null)
                            popupWindow.dismiss();
                        return true;
                }
                return false;
            }
        });
        contentView.findViewById(R.id.code_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        ImageView codeView = contentView.findViewById(R.id.code_iv);
        try {
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.zyzh_logo);
            Bitmap bitmap = ZxingCodeUtil.createCode(code, logo, BarcodeFormat.QR_CODE);
            codeView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Each call creates a new PopupWindow and stores it in the shared field, so later dismiss
        // taps close this one.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(
                this.getResources().getDrawable(R.color.transparent_half));
        //设置点击外部关闭
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        //显示位置
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Builds the network-open popup and installs the status listener that rewrites it. The
     * spreadView is shown until a status arrives, and then it is replaced by a success or failure
     * icon and the message text.
     */
    private void showDoorPop() {
        View contentView = LayoutInflater.from(MobileDoorActivity.this).inflate(R.layout.pop_door_spread, null, false);
        final SpreadView spreadView = contentView.findViewById(R.id.spreadView);
        final ImageView door_status_iv = contentView.findViewById(R.id.door_status_iv);
        final TextView door_status_tv = contentView.findViewById(R.id.door_status_tv);
        final TextView doorTip = contentView.findViewById(R.id.door_tip);
        doorTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        // The listener captures this popup's views, so status reports always update the popup
        // built most recently.
        setOnDoorListener(new DoorStatusListener() {
            @Override
            public void onStatus(int status, String message) {
                if (status == 1) {
                    spreadView.setVisibility(View.GONE);
                    door_status_iv.setVisibility(View.VISIBLE);
                    door_status_iv.setImageResource(R.mipmap.icon_door_true);
                    door_status_tv.setText(message);
                } else if (status == 2) {
                    spreadView.setVisibility(View.GONE);
                    door_status_iv.setVisibility(View.VISIBLE);
                    door_status_iv.setImageResource(R.mipmap.icon_door_false);
                    door_status_tv.setText(message);
                } else if (status == 3) {
                    spreadView.setVisibility(View.GONE);
                    door_status_iv.setVisibility(View.VISIBLE);
                    door_status_iv.setImageResource(R.mipmap.icon_door_false);
                    door_status_tv.setText(message);
                    doorTip.setText("开启网络");
                    doorTip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (popupWindow != null)
                                popupWindow.dismiss();
                            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                            // 打开Wifi
                            wm.setWifiEnabled(true);
                        }
                    });
                }
            }
        });
        // Same back-key handling as the code popup: back dismisses and is consumed.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (popupWindow != null)
                            popupWindow.dismiss();
                        return true;
                }
                return false;
            }
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(
                this.getResources().getDrawable(R.color.transparent_half));
        //设置点击外部关闭
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        //显示位置
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Sends a network-type open for one door and maps the result onto doorStatusListener. A
     * transport failure reports status 2 "网络超时", a successful status reports 1, and a failed
     * status reports 2 with the server message.
     */
    private void openDoor(String doorId) {
        Map<String, String> map = new HashMap<>();
        map.put("openType", "network");
        map.put("doorId", doorId);
        // Uses doPostTime with a null context and a time argument of 7, in place of doPost with
        // the activity, unlike the list request.
        OkHttp3Util.doPostTime(null, UrlUtils.DOOR_OPEN, map, 7, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        doorStatusListener.onStatus(2, "网络超时");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As in getDoorList, the body is read on the callback thread and only the listener
                // call runs on the UI thread, where the popup's views may be touched.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            doorStatusListener.onStatus(1, "手机开门成功");
                        } else {
                            doorStatusListener.onStatus(2, JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Called only from showDoorPop; each call replaces the previous listener.
     */
    private void setOnDoorListener(DoorStatusListener doorStatusListener) {
        this.doorStatusListener = doorStatusListener;
    }

    /**
     * Status codes used by callers: 1 means the door opened, 2 means the request failed or the
     * server refused, and 3 means the device has no network.
     */
    interface DoorStatusListener {
        void onStatus(int status, String message);
    }
}
