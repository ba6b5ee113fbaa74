/*
 * Collects a consignee's name, phone, detail address, default flag and a three-level
 * province/city/county choice. It posts them to the server, either as a new address or as an
 * update of the address passed in the "item" extra. The region is picked in a bottom popup whose
 * list is reloaded from the server for each level. The fields type, the three codes and the three
 * names carry the picker state between the popup's tab clicks, list clicks and server replies.
 * After a successful save, a broadcast with action "action_my_address" is sent and the screen
 * closes.
 */
package com.zy.zh.zyzh.activity.mypage.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.AreaItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.OrderAddressItem;
import com.zy.zh.zyzh.adapter.ApplyCard.AddAreaAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMyAddressActivity extends BaseActivity {

    private EditText et_name, et_phone, et_address;
    private TextView et_city;
    private PopupWindow popupWindow;
    private int screenW, screenH;
    private TextView tv_pop_city, tv_pop_area, tv_send, tv_p;
    private View view1, view2, view_p;
    private Switch drawableSwitch;
    /**
     * Sent as "1" or "0"; kept in step with the switch by its listener and by initData.
     */
    private String isDefault;
    private ListView listveiw;
    private AddAreaAdapter adapter;
    /**
     * Backing list shared with each adapter built in makePopupWindow. Replies refill it in place
     * rather than replacing it, so the adapter sees the new rows after notifyDataSetChanged and
     * the rows outlive each popup.
     */
    private List<AreaItem> list = new ArrayList<>();
    /**
     * Picker level being shown: 0 province, 1 city, 2 county. It decides which parent code
     * getNetUtilCity sends, which saved name gets preselected, and what a list click stores.
     */
    private int type = 0;
    /**
     * The codes are posted on save; the names only feed the labels, the et_city text and
     * preselection. townCode is only filled from an edited item.
     */
    private String provinceCode, cityCode, countyCode, townCode, province, city, county;
    /**
     * Address being edited; null means a new address is being added.
     */
    private OrderAddressItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_my_address);
        // getSerializableExtra gives null when no extra was passed, which puts the screen in add
        // mode. It is read before init so the submit listener and initData both see it.
        item = (OrderAddressItem) getIntent().getSerializableExtra("item");
        getScreenPixels();
        setTitle("新增收货地址");
        initBarBack();
        // init must run before initData, which writes into the views that init looks up.
        init();
        initData();
    }

    private void init() {
        et_name = getEditText(R.id.et_name);
        et_phone = getEditText(R.id.et_phone);
        et_city = getTextView(R.id.et_city);
        et_address = getEditText(R.id.et_address);
        tv_send = getTextView(R.id.tv_send);

        drawableSwitch = (Switch) findViewById(R.id.drawableSwitch);

        // New addresses start out as the default one.
        drawableSwitch.setChecked(true);
        isDefault = "1";
        drawableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isDefault = "1";
                } else {
                    isDefault = "0";
                }
            }
        });

        // With an item present the update request is sent, otherwise the add request; both read
        // the current fields and codes at click time.
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (item != null) {
                    getNetUitlUpdata();
                } else {
                    getNetUitl();
                }
            }
        });

        et_city.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                makePopupWindow();
            }
        });
    }

    private void initData() {
        // In add mode there is nothing to prefill, so the fields stay empty and the switch stays
        // on.
        if (item == null) {
            return;
        }
        et_name.setText(item.getConsigneeName());
        et_phone.setText(item.getConsigneePhone());
        et_address.setText(item.getDetailAddress());
        // Any stored value other than "1" turns the switch off.
        if (item.getIsDefault().equals("1")) {
            drawableSwitch.setChecked(true);
            isDefault = "1";
        } else {
            drawableSwitch.setChecked(false);
            isDefault = "0";
        }
        // The codes and names are restored here, so the popup labels show the saved names and the
        // matching rows are preselected.
        et_city.setText(item.getProvinceName() + item.getCityName() + item.getCountyName());
        province = item.getProvinceName();
        city = item.getCityName();
        county = item.getCountyName();
        provinceCode = item.getProvinceCode();
        cityCode = item.getCityCode();
        countyCode = item.getCountyCode();
        townCode = item.getTownCode();
    }


    /**
     * Posts the new address; a code not chosen yet is put into the map as null. On a true status
     * the address list is told via broadcast and the screen closes; otherwise the server's message
     * is shown, and a transport failure shows a generic network toast.
     */
    private void getNetUitl() {
        Map<String, String> map = new HashMap<>();
        map.put("consigneeName", getString(et_name));
        map.put("consigneePhone", getString(et_phone));
        map.put("detailAddress", getString(et_address));
        map.put("isDefault", isDefault);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("countyCode", countyCode);
        map.put("townCode", townCode);

        OkhttpUtils.getInstance(this).doPost(UrlUtils.CONSIGNEE_ADDRESS_ADD, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Intent intent = new Intent("action_my_address");
                    sendBroadcast(intent);
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception exception) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Same fields and outcome handling as getNetUitl, plus the edited item's id, posted to the
     * update endpoint instead of the add one.
     */
    private void getNetUitlUpdata() {
        Map<String, String> map = new HashMap<>();
        map.put("consigneeName", getString(et_name));
        map.put("consigneePhone", getString(et_phone));
        map.put("detailAddress", getString(et_address));
        map.put("isDefault", isDefault);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("countyCode", countyCode);
        map.put("townCode", townCode);
        map.put("id", item.getId());

        OkhttpUtils.getInstance(this).doPost(UrlUtils.CONSIGNEE_ADDRESS_UPDATE, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Intent intent = new Intent("action_my_address");
                    sendBroadcast(intent);
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception exception) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * screenH is what sizes the popup in makePopupWindow.
     */
    public void getScreenPixels() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenW = displayMetrics.widthPixels;
        screenH = displayMetrics.heightPixels;
    }

    /**
     * Builds a fresh popup each time the region field is tapped and opens it at the level that
     * fits the saved state.
     */
    private void makePopupWindow() {
        // A second tap while the popup is up would otherwise stack another window over it.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_add_area, null, false);
        // Height is three quarters of the screen, with the integer division done first: a
        // 1920-pixel screen gives 1920 / 4 * 3 = 1440.
        popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, screenH / 4 * 3);
        // dim the activity behind the popup
        darkenBackground(0.5f);

        ImageView close_image = (ImageView) convertView.findViewById(R.id.image_close);
        tv_pop_city = (TextView) convertView.findViewById(R.id.tv_pop_city);
        tv_pop_area = (TextView) convertView.findViewById(R.id.tv_pop_area);
        listveiw = (ListView) convertView.findViewById(R.id.listveiw);
        adapter = new AddAreaAdapter(AddMyAddressActivity.this, list);
        listveiw.setAdapter(adapter);

        tv_p = (TextView) convertView.findViewById(R.id.tv_p);
        view_p = convertView.findViewById(R.id.view_p);
        view1 = convertView.findViewById(R.id.view1);
        view2 = convertView.findViewById(R.id.view2);
        // Saved names replace the layout's default labels; blank names keep them.
        if (!StringUtil.isEmpty(province)) {
            tv_p.setText(province);
        }
        if (!StringUtil.isEmpty(city)) {
            tv_pop_city.setText(city);
        }
        if (!StringUtil.isEmpty(county)) {
            tv_pop_area.setText(county);
        }

        // With no region yet (empty text or no city code) the picker starts at provinces.
        // Otherwise, as when editing an item, it opens on the counties of the saved city, because
        // getNetUtilCity sends cityCode as the parent for level "3".
        if (StringUtil.isEmpty(getString(et_city)) || StringUtil.isEmpty(cityCode)) {
            type = 0;
            tv_p.setTextColor(getResources().getColor(R.color.blue_deep));
            tv_pop_city.setTextColor(getResources().getColor(R.color.textColor));
            tv_pop_area.setTextColor(getResources().getColor(R.color.textColor));
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view_p.setVisibility(View.VISIBLE);
            getNetUtilCity("1");
        } else {
            type = 2;
            tv_pop_city.setTextColor(getResources().getColor(R.color.textColor));
            tv_pop_area.setTextColor(getResources().getColor(R.color.blue_deep));
            tv_p.setTextColor(getResources().getColor(R.color.textColor));
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view_p.setVisibility(View.GONE);
            getNetUtilCity("3");
        }

        // Closing here goes through the dismiss listener, which restores the window alpha.
        close_image.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The tab handlers only switch the level, colours and underline and reload the list. They
        // keep the codes and names already chosen, so the reload can preselect them.
        tv_p.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                type = 0;
                tv_p.setTextColor(getResources().getColor(R.color.blue_deep));
                tv_pop_city.setTextColor(getResources().getColor(R.color.textColor));
                tv_pop_area.setTextColor(getResources().getColor(R.color.textColor));
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view_p.setVisibility(View.VISIBLE);
                getNetUtilCity("1");
            }
        });
        tv_pop_city.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                type = 1;
                tv_p.setTextColor(getResources().getColor(R.color.textColor));
                tv_pop_city.setTextColor(getResources().getColor(R.color.blue_deep));
                tv_pop_area.setTextColor(getResources().getColor(R.color.textColor));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                view_p.setVisibility(View.GONE);
                getNetUtilCity("2");
            }
        });
        tv_pop_area.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                type = 2;
                tv_pop_city.setTextColor(getResources().getColor(R.color.textColor));
                tv_pop_area.setTextColor(getResources().getColor(R.color.blue_deep));
                tv_p.setTextColor(getResources().getColor(R.color.textColor));
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                view_p.setVisibility(View.GONE);
                getNetUtilCity("3");
            }
        });

        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // This local row shadows the field item; only the area row is used inside this
                // handler.
                AreaItem item = (AreaItem) adapter.getItem(position);
                switch (type) {
                    case 0:
                        // Picking a province moves the picker to the city level and resets the
                        // city and county labels to the prompt text. The city and county chosen
                        // earlier are cleared.
                        tv_p.setText(item.getSysAreaName());
                        provinceCode = item.getSysAreaCode();
                        province = item.getSysAreaName();
                        cityCode = null;
                        countyCode = null;
                        city = null;
                        county = null;
                        type = 1;
                        tv_p.setTextColor(getResources().getColor(R.color.textColor));
                        tv_pop_city.setTextColor(getResources().getColor(R.color.blue_deep));
                        tv_pop_city.setText("请选择");
                        tv_pop_area.setTextColor(getResources().getColor(R.color.textColor));
                        tv_pop_area.setText("请选择");
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.GONE);
                        view_p.setVisibility(View.GONE);
                        getNetUtilCity("2");
                        break;
                    // Choosing a city moves the picker to the county level and loads counties
                    // under the new cityCode.
                    case 1:
                        tv_pop_city.setText(item.getSysAreaName());
                        cityCode = item.getSysAreaCode();
                        city = item.getSysAreaName();
                        type = 2;
                        tv_pop_city.setTextColor(getResources().getColor(R.color.textColor));
                        tv_pop_area.setTextColor(getResources().getColor(R.color.blue_deep));
                        tv_pop_area.setText("请选择");
                        tv_p.setTextColor(getResources().getColor(R.color.textColor));
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.VISIBLE);
                        view_p.setVisibility(View.GONE);
                        getNetUtilCity("3");
                        break;
                    // The last level writes the joined names into et_city without separators, so
                    // names A, B and C give "ABC", and then closes the popup.
                    case 2:
                        tv_pop_area.setText(item.getSysAreaName());
                        countyCode = item.getSysAreaCode();
                        county = item.getSysAreaName();
                        et_city.setText(province + city + county);
                        darkenBackground(1f);
                        popupWindow.dismiss();
                        break;
                }
                // The highlight is cleared after every pick; a reply for the new level sets it
                // again only if a row's name matches a saved name.
                adapter.setPos(-1);
                adapter.notifyDataSetChanged();
            }
        });

        // Focusable plus outside-touchable lets a tap outside close the popup, and every close
        // runs the listener below to undo the dimming.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
                popupWindow.dismiss();
            }
        });
        // Shown anchored to the bottom of the screen with no offset.
        popupWindow.showAtLocation(convertView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Sets the alpha of the whole activity window: 0.5f makes it half transparent while the popup
     * is up, and 1f restores it. The Float argument is unboxed into lp.alpha.
     */
    private void darkenBackground(Float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Loads the areas of one level ("1" province, "2" city, "3" county) into list. The parent code
     * follows type, not the level: type 1 sends provinceCode, type 2 sends cityCode, and type 0 or
     * an empty code sends none. After picking a province with code P, the request is
     * parentAreaCode P with sysAreaLevel "2".
     */
    private void getNetUtilCity(String sysAreaLevel) {
        Map<String, String> map = new HashMap<>();

        switch (type) {
            case 1:
                if (!StringUtil.isEmpty(provinceCode)) {
                    map.put("parentAreaCode", provinceCode);
                }
                break;
            case 2:
                if (!StringUtil.isEmpty(cityCode)) {
                    map.put("parentAreaCode", cityCode);
                }
                break;
        }

        if (!StringUtil.isEmpty(sysAreaLevel)) {
            map.put("sysAreaLevel", sysAreaLevel);
        }

        OkhttpUtils.getInstance(this).doPost(UrlUtils.CONSIGNEE_ADDRESS_SYSAREA_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // The data part of the reply is parsed by Gson into AreaItem rows.
                if (JSONUtil.isStatus(result)) {
                    String data = JSONUtil.getData(result);
                    Gson gson = new Gson();
                    List<AreaItem> lists = gson.fromJson(data, new TypeToken<List<AreaItem>>() {
                    }.getType());
                    // The old rows are replaced only when the reply holds at least one row.
                    if (lists != null && lists.size() > 0) {
                        list.clear();
                        list.addAll(lists);
                        // Preselects the row whose name equals the saved name for the current
                        // level. When several rows match, the last one wins, since each match
                        // overwrites the position.
                        for (int i = 0; i < list.size(); i++) {
                            switch (type) {
                                case 0:
                                    if (!StringUtil.isEmpty(province) && province.equals(list.get(i).getSysAreaName())) {
                                        adapter.setPos(i);
                                    }
                                    break;
                                case 1:
                                    if (!StringUtil.isEmpty(city) && city.equals(list.get(i).getSysAreaName())) {
                                        adapter.setPos(i);
                                    }
                                    break;
                                case 2:
                                    if (!StringUtil.isEmpty(county) && county.equals(list.get(i).getSysAreaName())) {
                                        adapter.setPos(i);
                                    }
                                    break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A false status shows the server's message; a transport failure reaching No
                    // shows nothing.
                    showToast(JSONUtil.getMessage(result));
                }
            }


            @Override
            public void No(Exception exception) {

            }
        });
    }
}
