/*
 * Shows a catalogue of menu entries: a top grid with up to six entries from the first group, and
 * below it a vertical stack of AnchorView sections, one for each remaining group, with a side
 * ListView of section titles that follows the scroll position. getNetUtil posts to
 * UrlUtils.MENU_INFO and fills the shared lists (grids, grids_all, lists, titles, anchorList),
 * which the two adapters read by reference. A one-shot global layout listener then pads the last
 * section, wires up scroll syncing, and scrolls to the requested section. A tap on a grid entry
 * passes login, identity and account checks before it opens a web page, a native action or a mini
 * program. The data reloads when the edit screen returns with a result and when the login refresh
 * broadcast arrives.
 */
package com.zy.zh.zyzh.activity.homepage;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.videogo.openapi.EZOpenSDK;
import com.zy.zh.zyzh.Item.HomePageAppItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.adapter.AllAppAdapter;
import com.zy.zh.zyzh.adapter.MainHomeFragemtAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.activity.NewSearchActivity;
import com.zy.zh.zyzh.view.AnchorView;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CustomScrollView;
import com.zy.zh.zyzh.view.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the search bar (linear_edit), the edit button (tv_edit) and
 * the back text (tv_city); onClick tells them apart by view id.
 */
public class AllAPPActivity extends BaseActivity implements View.OnClickListener {


    /**
     * tv_dian is shown only when the first group has more than six entries, so that some are
     * hidden from the top grid.
     */
    private TextView tv_city, tv_edit, tv_name, tv_dian;
    /**
     * Entries shown in the top grid; at most six. MainHomeFragemtAdapter holds this same list, so
     * it is cleared and refilled in place, then the adapter is notified.
     */
    private List<GridBean> grids = new ArrayList<>();
    /**
     * Full entry list of the first group; passed to the edit screen as "list_top".
     */
    private List<GridBean> grids_all = new ArrayList<>();
    /**
     * Groups after the first one; index i here matches index i in titles and anchorList.
     */
    private List<HomePageAppItem.DataBean> lists = new ArrayList<>();
    private MyGridView mygridView;
    private ListView mylistView;

    private MainHomeFragemtAdapter adapter;
    private AllAppAdapter allAppAdapter;

    private LinearLayout linear, container, linear_edit, linear_bottom;

    /**
     * One AnchorView per group in lists, in the same order; their getTop/getHeight values drive
     * both tap-to-scroll and the scroll highlight.
     */
    private List<AnchorView> anchorList = new ArrayList<AnchorView>();
    private CustomScrollView scrollview;
    /**
     * Set to false just before each programmatic smooth scroll and back to true on the next
     * finger-down in the scroll view.
     */
    private boolean isScroll = true;
    /**
     * Layout listener created per load; it removes itself after its first run.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * Name of the first group; shown in tv_name and sent to the edit screen.
     */
    private String title;
    /**
     * Section index to scroll to and highlight after loading, from the "pos" intent extra (default
     * 0); the broadcast reload reuses it.
     */
    private int pos;
    /**
     * Section titles; AllAppAdapter holds this same list and reads it by reference.
     */
    private List<String> titles = new ArrayList<>();

    /**
     * Read once when the activity object is built, before onCreate; it enables the configured text
     * color for tv_edit and is passed to AllAppAdapter.
     */
    private boolean isNationalDay = SpUtil.getInstance().getBoolean("isConfig");
    /**
     * Filled from the "authStatus" intent extra in init.
     */
    private boolean faceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_app);

        // init binds the views and starts the menu request; the receiver is registered after it so
        // that a refresh broadcast finds the adapters already built.
        init();
        initBroadCastReceiver();

        //设置底部按钮颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setNavigationBarColor only exists from API 21, so the call is guarded.
            getWindow().setNavigationBarColor(Color.parseColor("#000000"));
        }
        // The empty check keeps Color.parseColor from being handed an empty string, which it
        // rejects with an exception.
        if (isNationalDay && !TextUtils.isEmpty(SpUtil.getInstance().getString("index_see_more"))) {
            tv_edit.setTextColor(Color.parseColor(SpUtil.getInstance().getString("index_see_more")));
        }
    }

    @Override
    protected void setWindowTranslucentFlags() {
        // Requests a translucent status bar only on API 19+, where FLAG_TRANSLUCENT_STATUS exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * 隐藏底部虚拟按键
     */
    protected void hideBottomUIMenu() {
        // On API 12–18 the hide flag goes on the decor view; on 19+ it goes through the window
        // attributes, together with immersive mode.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { //lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // SYSTEM_UI_FLAG_IMMERSIVE keeps the navigation bar hidden until the user swipes it
            // back, instead of showing it on any touch.
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
            window.setAttributes(params);
        }
    }


    /**
     * Reads the intent extras and binds the views. It attaches adapters to lists that are still
     * empty (grids, titles), which getNetUtil fills later, and installs both item-click handlers.
     */
    private void init() {
        pos = getIntent().getIntExtra("pos", 0);
        faceState = getIntent().getBooleanExtra("authStatus", false);
        linear = getLinearLayout(R.id.linear);
        scrollview = (CustomScrollView) findViewById(R.id.scrollview);
        container = getLinearLayout(R.id.container);

        mygridView = (MyGridView) findViewById(R.id.mygridView);
        tv_name = getTextView(R.id.tv_name);
        tv_dian = getTextView(R.id.tv_dian);
        // The adapter keeps a reference to grids, so later changes to grids show up after
        // notifyDataSetChanged.
        adapter = new MainHomeFragemtAdapter(AllAPPActivity.this, grids, true);
        mygridView.setAdapter(adapter);

        tv_city = getTextView(R.id.tv_city);

        tv_edit = getTextView(R.id.tv_edit);
        linear_edit = getLinearLayout(R.id.linear_edit);
        linear_edit.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_city.setOnClickListener(this);

        // Starts loading the menu with the section index from the intent.
        getNetUtil(pos);

        // Checks run in a fixed order and the first match wins. A login-required entry while
        // logged out opens login. A level-1 auth entry at stored level 0 shows the identity
        // dialog. A level-3 entry below level 3 shows the upgrade dialog. A trade entry without
        // account_Status3 shows the bank dialog. Only then is the entry dispatched by clickType.
        // Example: an entry with loginStatus 1 tapped while logged out never reaches the auth
        // checks.
        mygridView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // The tap is recorded before any gate, so blocked taps are reported too.
                HomePageClickUtil.setAppMD(AllAPPActivity.this, "2", "2", grids.get(position).getName(), 2);
                if (grids.get(position).getLoginStatus() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openLoginActivity();
                } else if (grids.get(position).getAuthStatus() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0&&grids.get(position).getAuthLevel() == 1){
                    HomePageClickUtil.showIdentityDialog(AllAPPActivity.this);
                }  else if (grids.get(position).getAuthLevel() == 3&& 3!=SpUtil.getInstance().getInteger("authentication_level")) {
                    HomePageClickUtil.showIdentityUpDialog(AllAPPActivity.this);
                } else if (grids.get(position).getTradeStatus() == 1&&!SpUtil.getInstance().getBoolean("account_Status3")) {
                    shopBankTipOpen();
                } else {
                    // clickType 1 opens a web page, 2 runs a named native action, and 3 and 4 open
                    // mini programs by appid and pagePath; any other value opens nothing, though
                    // the tracking calls still run.
                    switch (grids.get(position).getClickType()) {
                        case 1:
                            if (grids.get(position).getWebUrl() != null && !grids.get(position).getWebUrl().equals("")) {
                                // URLs that contain "action=location" go through the location
                                // permission request first; the same URL is then built in
                                // onGranted.
                                if (grids.get(position).getWebUrl().contains("action=location")) {
                                    getLocationPermission(position);
                                } else {
                                    Bundle bundle = new Bundle();
                                    // The bracketed placeholder token in the URL is replaced with
                                    // the logged-in user's sys user id before the web view opens.
                                    bundle.putString("url", grids.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(AllAPPActivity.this).getUser().getSysUserId()));
                                    openActivity(WebViewActivity.class, bundle);
                                }
                            } else {
                                // A null or empty URL means the entry has no target yet, so only a
                                // toast is shown.
                                DialogUtil.getInstance().showToast(AllAPPActivity.this, "该功能暂未开通，敬请期待");
                            }
                            break;
                        case 2:
                            // Two specific action names go to getNetUtilToken with the entry id,
                            // with the boolean flag false for the first and true for the second;
                            // every other name goes to openAction.
                            if (grids.get(position).getAndroidAction().equals("雪亮工程1")) {
                                HomePageClickUtil.getNetUtilToken(false, AllAPPActivity.this, String.valueOf(grids.get(position).getId()));
                            } else if (grids.get(position).getAndroidAction().equals("视频共享")) {
                                HomePageClickUtil.getNetUtilToken(true, AllAPPActivity.this, String.valueOf(grids.get(position).getId()));
                            } else {
                                HomePageClickUtil.openAction(AllAPPActivity.this, grids.get(position).getAndroidAction());
                            }
                            break;
                        case 3:
                            Log.d("AllAppActivity", "OnMultiCLickItem: " + grids.get(position).getAppid());
                            HomePageClickUtil.openWxMiniProgram(AllAPPActivity.this, grids.get(position).getAppid(), grids.get(position).getPagePath());
                            break;
                        case 4:
                            HomePageClickUtil.openAliPayMiniProgram(AllAPPActivity.this, grids.get(position).getAppid(), grids.get(position).getPagePath());
                            break;
                    }
                }
                // Runs after the dispatch for every branch, including the gated ones, and reports
                // the entry id.
                HomePageClickUtil.activitClick(String.valueOf(grids.get(position).getId()), "position", AllAPPActivity.this);
            }
        });

        mylistView = (ListView) findViewById(R.id.mylistView);
        // AllAppAdapter shares the titles list and gets the theme flag.
        allAppAdapter = new AllAppAdapter(AllAPPActivity.this, titles, isNationalDay);
        mylistView.setAdapter(allAppAdapter);
        mylistView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, final int position, long id) {
                // Posted to the scroll view so that the scroll runs after pending layout. isScroll
                // is cleared to mark the scroll as programmatic. Section 0 goes to y = 0; any
                // other section goes to its top plus dp_2. Example: a section at top 1200 with
                // dp_2 at 6 px scrolls to 1206.
                scrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        isScroll = false;
                        if (position > 0) {
                            int top = anchorList.get(position).getTop();
                            scrollview.smoothScrollTo(0, top + (int) getResources().getDimension(R.dimen.dp_2));
                        } else {
                            scrollview.smoothScrollTo(0, 0);
                        }
                    }
                });
            }
        });
    }

    /**
     * Request code 202 ties the permission result to this call; onGranted checks it before it
     * opens the same user-tagged URL as the direct branch.
     */
    private void getLocationPermission(final int position) {
        PermissionCheckUtil.checkLocationPermission(this, 202, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 202) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", grids.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(AllAPPActivity.this).getUser().getSysUserId()));
                    openActivity(WebViewActivity.class, bundle);
                }
            }
            @Override
            public void onDenied(int requestCode) {
                // A refusal opens nothing and only shows the shared permission-failure notice.
                PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
            }
        });
    }

    /**
     * Two-button dialog for entries that need an account; only the confirm button opens
     * NewAddBankActivity, with key 2.
     */
    public void shopBankTipOpen() {
        CommomDialog dialog = new CommomDialog(AllAPPActivity.this, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped whenever Utils.isFastClick returns false for this view id.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.linear_edit:
                //搜索

                Bundle bundle = new Bundle();
                // Search type 8 is passed to the search screen, and the tap is recorded with code
                // "8".
                bundle.putInt("type", 8);
                openActivity(NewSearchActivity.class, bundle);
                HomePageClickUtil.setAppMD(AllAPPActivity.this, "8", "8", "点击搜索框", 8);
                break;
            case R.id.tv_city:
                // tv_city acts as a back button and closes this screen.
                finish();
                break;
            case R.id.tv_edit:
                // Editing needs a login. The top group, the other groups and the title are sent as
                // extras; the lists are ArrayLists, so the Serializable cast holds. Request code 0
                // matches the check in onActivityResult.
                if (LoginInfo.getInstance(this).isAutoLogin()) {
                    Intent intent = new Intent(AllAPPActivity.this, ALLAPPEditActivity.class);
                    intent.putExtra("list_top", (Serializable) grids_all);
                    intent.putExtra("lists", (Serializable) lists);
                    intent.putExtra("title", title);
                    startActivityForResult(intent, 0);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    openLoginActivity();
                }
                break;
        }
    }

    /**
     * The parameter pos shadows the field, so the highlight and the initial scroll use the value
     * passed here: 0 after an edit, and the intent value on create or on the broadcast. On success
     * it rebuilds the top grid, the sections and the titles. On a login-expired code it opens
     * login; otherwise it shows the server message.
     */
    private void getNetUtil(final int pos) {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.MENU_INFO, null,
                false, new OkhttpListener() {
                    @Override
                    public void Ok(String result) {
                        // A success status rebuilds the page; otherwise isReturnCode sends the
                        // user to login, and any other result shows the server message as a toast.
                        if (JSONUtil.isStatus(result)) {
                            Log.d("返回数据", result);
                            // Both grid lists are emptied before parsing so that a reload replaces
                            // entries instead of appending to them.
                            grids.clear();
                            grids_all.clear();
                            HomePageAppItem item = new Gson().fromJson(result, HomePageAppItem.class);
                            // The first element of data is the top group; every later element
                            // becomes a section.
                            if (item != null && item.getData().size() != 0) {
                                if (item.getData().get(0).getMenuVoList() != null && item.getData().get(0).getMenuVoList().size() > 0) {
                                    grids_all.addAll(item.getData().get(0).getMenuVoList());
                                    // Fewer than 7 entries are all shown with tv_dian hidden. From
                                    // 7 on, only the first six are shown and tv_dian appears.
                                    // Example: 9 entries put 6 into grids, while grids_all keeps
                                    // all 9.
                                    if (grids_all.size() < 7) {
                                        tv_dian.setVisibility(View.GONE);
                                        grids.addAll(grids_all);
                                    } else {
                                        tv_dian.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < 6; i++) {
                                            grids.add(grids_all.get(i));
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                                // The title is read from the first group, which is then removed,
                                // so item.getData() holds only the section groups.
                                title = item.getData().get(0).getName();
                                tv_name.setText(title);
                                item.getData().remove(0);

                                // Clearing the groups, the anchors and the container views keeps
                                // repeated loads from stacking duplicate sections.
                                lists.clear();
                                anchorList.clear();
                                container.removeAllViews();

                                lists.addAll(item.getData());
                                titles.clear();
                                // Collects the entries of the section groups for the local
                                // database; the top group's entries are not added here.
                                List<GridBean> list = new ArrayList<>();
                                for (int i = 0; i < lists.size(); i++) {
                                    AnchorView anchorView = new AnchorView(AllAPPActivity.this);
                                    anchorView.setAnchorTxt(lists.get(i).getName());
                                    titles.add(lists.get(i).getName());
                                    if (lists.get(i).getMenuVoList() == null) {
                                        // A group with no menu list still gets an empty section,
                                        // so anchorList, titles and lists stay index-aligned.
                                        anchorView.setContentAdapter(new ArrayList<GridBean>());
                                    } else {
                                        // A group is collected unless its id equals the first
                                        // listed value; the second clause also admits groups with
                                        // the other listed id.
                                        if (!"126085636088992998".equals(lists.get(i).getMenuGroupId()) || "126085636088992563".equals(lists.get(i).getMenuGroupId())) {
                                            list.addAll(lists.get(i).getMenuVoList());
                                        }
                                        anchorView.setContentAdapter(lists.get(i).getMenuVoList());
                                    }
                                    // Each section is told its own index, which matches its
                                    // position in titles.
                                    anchorView.setPos(i);
                                    anchorList.add(anchorView);
                                    container.addView(anchorView);
                                }
                                // Writes only the entries collected above.
                                DatabaseHelper.getInstance(AllAPPActivity.this).insertMenu(list);
                                // Highlights the requested title before any scrolling happens.
                                allAppAdapter.setPos(pos);
                                // Spacer appended after the last section. Its height is set in the
                                // layout listener so that even a short last section can be
                                // scrolled up to the top.
                                linear_bottom = new LinearLayout(AllAPPActivity.this);
                                linear_bottom.setOrientation(LinearLayout.VERTICAL);
                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                linear_bottom.setLayoutParams(params1);
                                container.addView(linear_bottom);

                                // Runs once the container has been laid out, so section heights
                                // and tops are real values; it removes itself at the end.
                                listener = new ViewTreeObserver.OnGlobalLayoutListener() {

                                    @Override
                                    public void onGlobalLayout() {

                                        // Visible height for a section: screen height minus the
                                        // header (linear) and the dp_78 and dp_8 dimensions.
                                        // Example: 2000 px screen, 200 px header, 234 and 24 px
                                        // dimensions give 1542; a 600 px last section then gets a
                                        // 942 px spacer.
                                        int height = getScreenHeight()
                                                - linear.getHeight() - (int) getResources().getDimension(R.dimen.dp_78) - (int) getResources().getDimension(R.dimen.dp_8);
                                        AnchorView anchorView = anchorList.get(anchorList.size() - 1);
                                        // Only a last section shorter than the visible height gets
                                        // padding; otherwise the spacer stays WRAP_CONTENT and,
                                        // having no children, takes no space.
                                        if (anchorView.getHeight() < height) {
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            // On tall screens (aspect ratio at least 1.97) the
                                            // status bar height is added to the spacer as well.
                                            if (isAllScreenDevice(AllAPPActivity.this)) {
                                                params.height = height - anchorView.getHeight() + getStatusBarHeight(AllAPPActivity.this);
                                            } else {
                                                params.height = height - anchorView.getHeight();
                                            }

                                            linear_bottom.setLayoutParams(params);
                                        }
                                        // Any finger-down marks later scrolling as user-driven;
                                        // returning false leaves the touch to the scroll view.
                                        scrollview.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                                    isScroll = true;
                                                }
                                                return false;
                                            }
                                        });

                                        scrollview.setCallbacks(new CustomScrollView.Callbacks() {
                                            @Override
                                            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                                                // For 3 to 10 sections, highlights the first section
                                                // whose bottom (top plus height) is greater than t -
                                                // oldl. Example: bottoms 400, 900 and 1500 with a
                                                // value of 650 highlight index 1. Other section
                                                // counts leave the highlight unchanged.
                                                switch (anchorList.size()) {
                                                    case 3:
                                                        if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                            allAppAdapter.setPos(0);
                                                        } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                            allAppAdapter.setPos(1);
                                                        } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                            allAppAdapter.setPos(2);
                                                        }
                                                        break;
                                                    case 4:
                                                        if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                            allAppAdapter.setPos(0);
                                                        } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                            allAppAdapter.setPos(1);
                                                        } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                            allAppAdapter.setPos(2);
                                                        } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                            allAppAdapter.setPos(3);
                                                        }
                                                        break;
                                                    case 5:
                                                        if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                            allAppAdapter.setPos(0);
                                                        } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                            allAppAdapter.setPos(1);
                                                        } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                            allAppAdapter.setPos(2);
                                                        } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                            allAppAdapter.setPos(3);
                                                        } else if (t - oldl < anchorList.get(4).getTop() + anchorList.get(4).getHeight()) {
                                                            allAppAdapter.setPos(4);
                                                        }
                                                        break;
                                                    case 6:
                                                        if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                            allAppAdapter.setPos(0);
                                                        } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                            allAppAdapter.setPos(1);
                                                        } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                            allAppAdapter.setPos(2);
                                                        } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                            allAppAdapter.setPos(3);
                                                        } else if (t - oldl < anchorList.get(4).getTop() + anchorList.get(4).getHeight()) {
                                                            allAppAdapter.setPos(4);
                                                        } else if (t - oldl < anchorList.get(5).getTop() + anchorList.get(5).getHeight()) {
                                                            allAppAdapter.setPos(5);
                                                        }
                                                        break;
                                                    case 7:
                                                        if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                            allAppAdapter.setPos(0);
                                                        } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                            allAppAdapter.setPos(1);
                                                        } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                            allAppAdapter.setPos(2);
                                                        } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                            allAppAdapter.setPos(3);
                                                        } else if (t - oldl < anchorList.get(4).getTop() + anchorList.get(4).getHeight()) {
                                                            allAppAdapter.setPos(4);
                                                        } else if (t - oldl < anchorList.get(5).getTop() + anchorList.get(5).getHeight()) {
                                                            allAppAdapter.setPos(5);
                                                        } else if (t - oldl < anchorList.get(6).getTop() + anchorList.get(6).getHeight()) {
                                                            allAppAdapter.setPos(6);
                                                        }
                                                        break;
                                                    case 8:
                                                        if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                            allAppAdapter.setPos(0);
                                                        } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                            allAppAdapter.setPos(1);
                                                        } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                            allAppAdapter.setPos(2);
                                                        } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                            allAppAdapter.setPos(3);
                                                        } else if (t - oldl < anchorList.get(4).getTop() + anchorList.get(4).getHeight()) {
                                                            allAppAdapter.setPos(4);
                                                        } else if (t - oldl < anchorList.get(5).getTop() + anchorList.get(5).getHeight()) {
                                                            allAppAdapter.setPos(5);
                                                        } else if (t - oldl < anchorList.get(6).getTop() + anchorList.get(6).getHeight()) {
                                                            allAppAdapter.setPos(6);
                                                        } else if (t - oldl < anchorList.get(7).getTop() + anchorList.get(7).getHeight()) {
                                                            allAppAdapter.setPos(7);
                                                        }
                                                        break;
                                                    case 9:
                                                        if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                            allAppAdapter.setPos(0);
                                                        } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                            allAppAdapter.setPos(1);
                                                        } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                            allAppAdapter.setPos(2);
                                                        } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                            allAppAdapter.setPos(3);
                                                        } else if (t - oldl < anchorList.get(4).getTop() + anchorList.get(4).getHeight()) {
                                                            allAppAdapter.setPos(4);
                                                        } else if (t - oldl < anchorList.get(5).getTop() + anchorList.get(5).getHeight()) {
                                                            allAppAdapter.setPos(5);
                                                        } else if (t - oldl < anchorList.get(6).getTop() + anchorList.get(6).getHeight()) {
                                                            allAppAdapter.setPos(6);
                                                        } else if (t - oldl < anchorList.get(7).getTop() + anchorList.get(7).getHeight()) {
                                                            allAppAdapter.setPos(7);
                                                        } else if (t - oldl < anchorList.get(8).getTop() + anchorList.get(8).getHeight()) {
                                                            allAppAdapter.setPos(8);
                                                        }
                                                        break;
                                                    case 10:
                                                        if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                            allAppAdapter.setPos(0);
                                                        } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                            allAppAdapter.setPos(1);
                                                        } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                            allAppAdapter.setPos(2);
                                                        } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                            allAppAdapter.setPos(3);
                                                        } else if (t - oldl < anchorList.get(4).getTop() + anchorList.get(4).getHeight()) {
                                                            allAppAdapter.setPos(4);
                                                        } else if (t - oldl < anchorList.get(5).getTop() + anchorList.get(5).getHeight()) {
                                                            allAppAdapter.setPos(5);
                                                        } else if (t - oldl < anchorList.get(6).getTop() + anchorList.get(6).getHeight()) {
                                                            allAppAdapter.setPos(6);
                                                        } else if (t - oldl < anchorList.get(7).getTop() + anchorList.get(7).getHeight()) {
                                                            allAppAdapter.setPos(7);
                                                        } else if (t - oldl < anchorList.get(8).getTop() + anchorList.get(8).getHeight()) {
                                                            allAppAdapter.setPos(8);
                                                        } else if (t - oldl < anchorList.get(9).getTop() + anchorList.get(9).getHeight()) {
                                                            allAppAdapter.setPos(9);
                                                        }
                                                        break;
                                                }

                                                if (isScroll) {
                                                    for (int i = lists.size() - 1; i >= 0; i--) {
                                                        if (t > anchorList.get(i).getTop() - 1) {
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                        // Initial scroll to the requested section, posted to run
                                        // after layout. It lands at the section top plus dp_24
                                        // plus dp_2, which is further down than the tap-to-scroll
                                        // offset; pos 0 scrolls to the very top.
                                        scrollview.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                isScroll = false;
                                                if (pos > 0) {
                                                    int top = anchorList.get(pos).getTop() + (int) getResources().getDimension(R.dimen.dp_24);
                                                    scrollview.smoothScrollTo(0, top + (int) getResources().getDimension(R.dimen.dp_2));
                                                } else {
                                                    scrollview.smoothScrollTo(0, 0);
                                                }
                                            }
                                        });
                                        // Without this removal, every later layout pass would
                                        // reinstall the listeners and scroll back to pos again.
                                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                    }
                                };
                                // The listener is registered only after the sections and the
                                // spacer have been added, so its first run sees them.
                                container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                            }
                        } else if (JSONUtil.isReturnCode(result)) {
                            // A login-expired result opens login, tagged with "from" = "all".
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "all");
                            openActivity(NewLoginActivity.class, bundle);

                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }

                    // A failed request leaves the current content as it is, with no message.
                    @Override
                    public void No(Exception error) {

                    }
                });
    }

    private int getScreenHeight() {
        // Full display height in pixels from the resource display metrics; used only for the
        // spacer calculation.
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Looks up the platform's "status_bar_height" dimension; getIdentifier returns 0 when it is
     * missing, and then the result stays 0.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    private void initSDK(String key) {
            // P2P is enabled before initLib, which initialises the SDK with the application
            // context and the given key.
            EZOpenSDK.enableP2P(true);
            EZOpenSDK.initLib(MyApp.getApplication(), key);

    }

    /**
     * Static cache shared by all instances: the screen shape is measured once per process, and
     * later calls return the stored answer.
     */
    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;

    /**
     * 是否全面屏
     */
    public static boolean isAllScreenDevice(Context context) {
        // Once checked, the cached answer is returned without touching the window manager.
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        // The checked flag is set before measuring, so below API 21, or without a window manager,
        // the cached answer stays false.
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            // getRealSize gives the full physical size of the display, including system bars.
            display.getRealSize(point);
            float width;
            float height;
            // The shorter side is taken as width, so the ratio is the same in portrait and in
            // landscape.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            // Example: 1080×2340 gives about 2.17, a tall screen; 1080×1920 gives about 1.78, not
            // one.
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit screen's request code 0, with RESULT_OK and a "from" extra equal to
        // "edit", triggers a reload.
        if (requestCode == 0 && resultCode == RESULT_OK && data.getExtras().getString("from").equals("edit")) {
            // Reloads with section 0, so the highlight resets to the first title and the page
            // scrolls to the top.
            getNetUtil(0);
        }
    }

    //接收广播，刷新页面
    private BroadcastReceiver receiveBroadCast;

    private void initBroadCastReceiver() {
        //注册广播
        receiveBroadCast = new AllAPPActivity.MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only the login refresh action is received, so the menu reloads after a login changes
        // what the user may see.
        intentFilter.addAction("zkt_action_refresh_login");
        registerReceiver(receiveBroadCast, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done from onCreate; without it the receiver would keep this
        // activity alive after it is destroyed.
        unregisterReceiver(receiveBroadCast);
    }

    /**
     * Inner, non-static class, so it can call getNetUtil on the activity that owns it.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Reloads with the field pos, so the page returns to the section that was first
            // requested through the intent.
            if (intent.getAction().equals("zkt_action_refresh_login")) {
                //刷新
                getNetUtil(pos);
            }
        }
    }
}
