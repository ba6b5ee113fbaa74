/*
 * Android screen for looking up a parcel: the user picks a courier company, then types, scans or
 * picks a tracking number and sends a query. onResume fetches the server-side history into list
 * and datas. The first three numbers become tappable chips, and the rest feed a dropdown under the
 * input that filters as the user types. Every query path (button, chip, dropdown item) ends in
 * toQuery, which validates input and may ask for phone digits before queryExpressDetail.
 * queryExpressDetail posts the query and opens ExpressResultActivity with the raw response. The
 * company list is loaded on first need, cached in expressNames and picked from a wheel in a bottom
 * dialog.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.wx.wheelview.widget.WheelView;
import com.zy.zh.zyzh.Item.ExpressItem;
import com.zy.zh.zyzh.Item.HistoryItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.adapter.MyWheelAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.BottomDialog;
import com.zy.zh.zyzh.view.CommomTextDialog;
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

public class ExpressQueryActivity extends BaseActivity {
    @BindView(R.id.express_name)
    TextView expressName;
    @BindView(R.id.express_code_et)
    EditText expressCodeEt;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.history_rela)
    LinearLayout historyRela;
    @BindView(R.id.express_delete)
    TextView expressDelete;
    /**
     * Trimmed tracking number of the current query, written by toQuery and by history picks before
     * toQuery re-reads it from the input.
     */
    private String expressCode;
    /**
     * Chosen company name; toQuery refuses to query while it is empty, and it is set from the
     * wheel dialog or from a history entry.
     */
    private String enterpriseName;
    /**
     * Company id, found by matching the chosen name against expressNames or copied from a history
     * entry; when no name matches, it keeps its previous value.
     */
    private String enterpriseId;
    /**
     * Starts empty and is only changed by the phone-digits dialog, so later queries reuse the last
     * digits entered.
     */
    private String phone = "";
    private BottomDialog bottomDialog;
    /**
     * Cached company list; stays null until the first successful load, and while it is null or
     * empty, tapping the company field triggers a fetch.
     */
    private List<ExpressItem> expressNames;
    /**
     * History items in server order; datas is built from it in the same order, which lets chip i
     * and dropdown text map back to an item here.
     */
    private List<HistoryItem> list = new ArrayList<HistoryItem>();
    private CommomTextDialog commomTextDialog;
    /**
     * Every history number, capped at 20; the unfiltered source for datass.
     */
    private List<String> datas = new ArrayList<String>();
    /**
     * Filtered subset shown in the dropdown; the adapter wraps this same list object, so it is
     * changed in place rather than replaced.
     */
    private List<String> datass = new ArrayList<>();
    /**
     * Non-null only while a dropdown exists; hidePop resets it so the focus listener can tell
     * whether one is open.
     */
    private PopupWindow popupWindow;
    /**
     * Null until the first showPop, so showHistoryPop does nothing before the dropdown has been
     * opened once.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_query);
        ButterKnife.bind(this);
        setTitle("快递查询");
        initBarBack();
        // Gaining focus opens the dropdown only if none exists and there is at least one entry;
        // losing focus always closes it.
        expressCodeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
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
        // Every edit, including setText from a scan or history pick, re-runs the dropdown filter.
        expressCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showHistoryPop();
            }
        });
    }

    /**
     * Rebuilds datass from datas, keeping entries that contain the trimmed input as a substring;
     * empty input keeps every entry, because contains("") is true. Example: datas ["A123","B456"]
     * with input "12" leaves ["A123"].
     */
    private void showHistoryPop() {
        if (adapter != null) {
            String txt = expressCodeEt.getText().toString().trim();
            datass.clear();
            datass.addAll(datas);
            Iterator<String> its = datass.iterator();
            while (its.hasNext()) {
                String s = its.next();
                if (!s.contains(txt)) {
                    its.remove();
                }
            }
            // No match closes the dropdown; otherwise an open dropdown is refreshed in place, or a
            // new one is created when it was closed.
            if (datass.size() == 0) {
                hidePop();
            } else {
                if (popupWindow != null && popupWindow.isShowing()) {
                    adapter.notifyDataSetChanged();//刷新页面
                } else {
                    showPop();
                }
            }
        }
    }

    /**
     * History is re-fetched on every resume, so returning from the result screen shows the number
     * just queried.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        queryHistory();
    }

    /**
     * Nulling after dismiss is what lets the focus listener and showHistoryPop see the dropdown as
     * closed.
     */
    private void hidePop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Each call inflates a fresh list and a new adapter over datass and anchors it under the
     * input.
     */
    private void showPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_history, null, false);
        ListView listView = contentView.findViewById(R.id.listView);
        // Above five entries the list height is fixed at 180dp so it scrolls; five or fewer wrap
        // their content.
        if (datass.size() > 5) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout
                    .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.height = ScreenUtils.dp2px(ExpressQueryActivity.this, 180); // 适当修改高度
            listView.setLayoutParams(layoutParams);
        }
        adapter = new ArrayAdapter(this, R.layout.popup_item_history, datass);
        listView.setAdapter(adapter);//适配器,datass是历史记录的字符串List集合
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> adapter, View parent,
                                         int position, long id) {
                // Restores company and number from the first history item whose number equals the
                // tapped text; with no match nothing happens. Clearing focus fires the focus
                // listener, which closes the dropdown, and toQuery then starts the query.
                String txt = datass.get(position);
                for (HistoryItem item : list) {
                    if (item.getExpressNo().equals(txt)) {
                        enterpriseName = item.getExpressEnterpriseName();
                        enterpriseId = item.getExpressEnterpriseId();
                        expressName.setText(enterpriseName);
                        expressCode = item.getExpressNo();
                        expressCodeEt.setText(expressCode);
                        expressCodeEt.setSelection(expressCode.length());
                        ETUtil.hideSoftKeyboard(ExpressQueryActivity.this, expressCodeEt);
                        expressCodeEt.clearFocus();
                        toQuery();
                        break;
                    }
                }

            }
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.showAsDropDown(expressCodeEt);//这里设置显示PopuWindow
    }

    /**
     * On each touch down, if ETUtil.isHideInput reports so for the focused view, the keyboard is
     * hidden and focus cleared (which also closes the dropdown). The event is always passed on to
     * super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (ETUtil.isHideInput(view, ev)) {
                ETUtil.hideSoftKeyboard(this, view);
                view.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.express_name, R.id.express_barcode, R.id.express_query, R.id.express_delete})
    public void onViewClicked(View view) {
        // Utils.isFastClick returning false, checked per view id, drops the tap entirely.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Only fetches the company list when the cache is empty; later taps reuse it.
            case R.id.express_name:
                if (expressNames != null && expressNames.size() > 0) {
                    showBottomDialog(expressNames);
                } else {
                    remoteGetExpress();
                }
                break;
            case R.id.express_barcode:
                QrConfig qrConfig = new QrConfig.Builder()
                        .setTitleBackgroudColor(Color.parseColor("#5574f7"))
                        .setShowTitle(true)
                        .setTitleText("扫描条形码")
                        .setTitleTextColor(Color.WHITE)
                        .setShowDes(false)//是否显示下方描述文字
                        .setDesText("识别条形码")
                        .setShowLight(true)
                        .setShowAlbum(true)//是否打开相册功能
                        .setNeedCrop(false)//是否裁剪二维码
                        .setPlaySound(false)//是否扫码成功后，播放声音
                        .setCornerColor(Color.parseColor("#36BEAB"))//扫描框颜色
                        .setLineColor(Color.parseColor("#36BEAB"))//扫描线颜色
                        .setLineSpeed(2000)//扫描线移动速度,时间越长移动越慢
                        .setScanType(2)//设置扫码类型
                        .setScanViewType(2)//设置扫码框的宽度类型
                        .setShowZoom(false)//是否开启变焦
                        .setAutoZoom(false)//是否自动变焦
                        .setScreenOrientation(1)//预览布局的屏幕方向
                        .create();
                // A scan only fills the input (empty content is ignored); it does not start a
                // query, though the text watcher re-filters the dropdown.
                QrManager.getInstance().init(qrConfig).startScan(this, new QrManager.OnScanResultCallback() {
                    @Override
                    public void onScanSuccess(ScanResult result) {
                        LogUtil.showLog("onScanSuccess: " + result.getContent());
                        if (TextUtils.isEmpty(result.getContent())) {
                            return;
                        }
                        expressCodeEt.setText(result.getContent());
                    }
                });
                break;
            case R.id.express_query:
                toQuery();
                break;
            // Local lists are emptied before the server call; the history section is only hidden
            // once the server confirms.
            case R.id.express_delete:
                datas.clear();
                datass.clear();
                clearHistory();
                break;
        }

    }

    /**
     * Checks run in order: empty number, then missing company, each stopping with a toast before
     * any request.
     */
    private void toQuery() {
        expressCode = expressCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(expressCode)) {
            showToast("快递单号不能为空");
            return;
        }
        if (TextUtils.isEmpty(enterpriseName)) {
            showToast("请选择快递公司");
            return;
        }
        // Company names containing this string need phone digits first. In the callback, a false
        // confirm flag is the path that requires non-empty input, stores it in phone and queries;
        // a true flag only closes the dialog.
        if (enterpriseName.contains("顺丰")) {
            commomTextDialog = new CommomTextDialog(this, R.style.dialog, true, new CommomTextDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (!confirm) {
                        if (TextUtils.isEmpty(commomTextDialog.getEditText())) {
                            showToast("请输入预留手机号后四位");
                            return;
                        }
                        dialog.dismiss();
                        phone = commomTextDialog.getEditText();
                        queryExpressDetail();
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            commomTextDialog.setTitle("为保护顺丰客户隐私安全，请输入快递预留的收/寄件人手机号后四位");
            commomTextDialog.setPositiveButton("取消");
            commomTextDialog.show();
        } else {
            queryExpressDetail();
        }
    }

    /**
     * Posts with an empty count parameter; a successful response with a non-empty list replaces
     * chips, datas and datass, while an empty or null list leaves the current history on screen.
     */
    private void queryHistory() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("count", "");
        OkHttp3Util.doPost(this, UrlUtils.EXPRESS_HISTORY, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            Gson gson = new Gson();
                            list = gson.fromJson(JSONUtil.getData(result), new TypeToken<List<HistoryItem>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                historyRela.setVisibility(View.VISIBLE);
                                flowlayout.removeAllViews();
                                datass.clear();
                                datas.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    datas.add(i, list.get(i).getExpressNo());
                                }
                                // Example: 25 history numbers keep only the first 20 for chips and
                                // dropdown; list itself stays whole.
                                if (datas.size() > 20) {
                                    datas = datas.subList(0, 20);
                                }
                                // Chips are built first, then datass is reset to the full
                                // unfiltered set for the dropdown.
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
     * Adds at most three chips, for indexes 0 to 2 of the given numbers; tapping chip i copies
     * history item i into the form and queries.
     */
    private void initData(List<String> list) {
        for (int i = 0; i < list.size() && i < 3; i++) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.list_item_history, flowlayout, false);
            tv.setText(list.get(i));

            int finalI = i;
            tv.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The parameter named list shadows the field, so the history items are reached
                    // through ExpressQueryActivity.this.list; the index lines up because datas was
                    // built from that list in order.
                    enterpriseName = ExpressQueryActivity.this.list.get(finalI).getExpressEnterpriseName();
                    enterpriseId = ExpressQueryActivity.this.list.get(finalI).getExpressEnterpriseId();
                    expressName.setText(enterpriseName);
                    expressCode = ExpressQueryActivity.this.list.get(finalI).getExpressNo();
                    expressCodeEt.setText(expressCode);
                    toQuery();
                }
            });
            flowlayout.addView(tv);
        }
    }

    /**
     * Sends no parameters; success just hides the history section, and the chips stay inside it
     * until the next history load rebuilds them.
     */
    private void clearHistory() {
        Map<String, String> params = new HashMap<String, String>();
        OkHttp3Util.doPost(this, UrlUtils.EXPRESS_HISTORY_CLEAR, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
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
     * The same phone value goes out as both sender and receiver phone, and is an empty string
     * unless the digits dialog has been used.
     */
    private void queryExpressDetail() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("expressNo", expressCode);
        params.put("expressEnterpriseName", enterpriseName);
        params.put("expressEnterpriseId", enterpriseId);
        params.put("senderPhone", phone);
        params.put("receiverPhone", phone);
        OkHttp3Util.doPost(this, UrlUtils.EXPRESS_FIND, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // On success the result screen gets the number, the company name and the
                        // whole raw response to parse itself; on failure the server message is
                        // toasted and the user stays here.
                        if (JSONUtil.isStatus(result)) {
                            Intent intent = new Intent(ExpressQueryActivity.this, ExpressResultActivity.class);
                            intent.putExtra("expressNo", expressCode);
                            intent.putExtra("expressEnterpriseName", enterpriseName);
                            intent.putExtra("result", result);
                            startActivity(intent);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests enabled companies only (isEnable "Y"), caches them in expressNames and opens the
     * wheel when at least one came back; an exception raised while building the dialog is printed,
     * not thrown.
     */
    private void remoteGetExpress() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("isEnable", "Y");
        OkHttp3Util.doPost(this, UrlUtils.EXPRESS_LIST, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            Gson gson = new Gson();
                            expressNames = gson.fromJson(JSONUtil.getData(result), new TypeToken<List<ExpressItem>>() {
                            }.getType());
                            if (expressNames != null && expressNames.size() > 0) {
                                try {
                                    showBottomDialog(expressNames);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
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
     * Fills a five-row, non-looping wheel with company names, starting on the first entry.
     * Confirming copies the selected name and looks up its id by scanning every item, so with
     * duplicate names the last match wins.
     */
    private void showBottomDialog(List<ExpressItem> expressNames) {

        final List<String> data = new ArrayList<String>();
        for (int i = 0; i < expressNames.size(); i++) {
            data.add(i, expressNames.get(i).getExpressEnterpriseName());
        }
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = android.graphics.Color.parseColor("#282828");  //选中的字体颜色
        style.textColor = android.graphics.Color.parseColor("#989898");   //上下级别的字体颜色
        style.selectedTextSize = 14;
        style.textSize = 14;

        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_bottom_express, null);
        final WheelView wheelView = view.findViewById(R.id.wheelview);
        TextView expressOK = view.findViewById(R.id.express_ok);
        wheelView.setStyle(style);
        wheelView.setLoop(false);
        wheelView.setWheelSize(5);
        wheelView.setWheelAdapter(new MyWheelAdapter(this));
        wheelView.setWheelData(data);
        wheelView.setSelection(0);

        expressOK.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                bottomDialog.dismiss();
                enterpriseName = wheelView.getSelectionItem().toString();
                expressName.setText(enterpriseName);
                for (ExpressItem item : expressNames) {
                    if (enterpriseName.equals(item.getExpressEnterpriseName())) {
                        enterpriseId = item.getExpressEnterpriseId();
                    }
                }
            }
        });
        // If a dialog is already showing, this call returns without showing the wheel just built,
        // so the visible dialog stays in place.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(view);
        bottomDialog.show();
    }
}
