/*
 * Collects a registrant's school details and identity for temperature reporting, then submits them
 * to the server. The user picks a district and then a phase, and types a school name. Each edit of
 * the name queries matching schools and lists them in a drop-down popup, and choosing one records
 * enterpriseId and enterpriseName. When from is not 2, a class is then picked from a list fetched
 * by enterpriseId. Choosing a district or a phase clears the choices that depend on it, and the
 * send button checks every step in form order before posting the form and closing the screen on
 * success.
 */
package com.zy.zh.zyzh.school.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.IDCardValidate;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.Item.FeverSymptomsItem;
import com.zy.zh.zyzh.school.Item.SchoolAreaItem;
import com.zy.zh.zyzh.school.Item.SchoolClassItem;
import com.zy.zh.zyzh.school.Item.SchoolInfoItem;
import com.zy.zh.zyzh.school.adapter.SchoolSelectAdapter;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CommomPickerDalog;
import com.zy.zh.zyzh.view.InsureHelperListDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 基本信息
 */

public class SchoolRegisterInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_area, tv_paragraph, tv_send;

    private EditText tv_school_name;

    private LinearLayout linear_area, linear_paragraph, linear_school, linear_class;

    /**
     * enterpriseName and enterpriseId are set together only when a school entry is chosen, and are
     * reset to null when the district or phase changes. The class and send checks also require
     * tv_school_name to still equal enterpriseName, so retyping the name forces a new pick.
     */
    private String enterpriseName;
    private String enterpriseId;
    /**
     * Id of the chosen phase, taken from the picker item. It is sent both in the school search and
     * in the final form.
     */
    private String phase;
    /**
     * grade and serial come from the chosen class entry. They stay null in mode 2, because the
     * class row is hidden there and its dialog cannot be opened.
     */
    private String grade;
    private String serial;
    /**
     * Set from the chosen district entry. areaId also filters the school search.
     */
    private String areaId;
    private String areaName;
    /**
     * Sent as the position form value: "1" by default and "2" when from is 2.
     */
    private String position;
    private EditText tv_name;
    private EditText tv_IdCode;
    /**
     * Sent as the sex form value, "1" or "2". MyRadioButtonListener updates it only when the
     * checked radio changes.
     */
    private String sex;
    private RadioGroup radioGroup;
    /**
     * Screen mode read from the "from" extra, defaulting to 1. The value 2 hides the class row,
     * skips the class check and sends position "2".
     */
    private int from;
    private LinearLayout linear;
    private TextView tv_class_name;
    @BindView(R.id.info_tip_tv)
    TextView infoTipTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_register_info);
        // Binding must come before init, which writes to infoTipTv.
        ButterKnife.bind(this);

        setTitle("体温上报");
        initBarBack();
        // Read before init, because init branches on it.
        from = getIntent().getIntExtra("from", 1);

        init();
    }

    private void init() {

        linear_area = getLinearLayout(R.id.linear_area);
        linear_paragraph = getLinearLayout(R.id.linear_paragraph);
        linear_school = getLinearLayout(R.id.linear_school);
        linear_class = getLinearLayout(R.id.linear_class);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        // Defaults that are sent if the user never changes the radio group, or when the mode is
        // not 2.
        sex = "1";
        position = "1";
        // In this mode tv_class_name never gets text. Every class reset and the class check
        // elsewhere are guarded by from != 2 to match.
        if (from == 2) {
            position = "2";
            linear_class.setVisibility(View.GONE);
            infoTipTv.setText("*请填写校医相关信息，以便于您使用体温上报功能");
        }
        tv_area = getTextView(R.id.tv_area);
        tv_paragraph = getTextView(R.id.tv_paragraph);
        tv_school_name = getEditText(R.id.tv_school_name);
        linear = getLinearLayout(R.id.linear);
        tv_class_name = getTextView(R.id.tv_class_name);
        tv_name = getEditText(R.id.tv_name);
        tv_IdCode = getEditText(R.id.tv_IdCode);


        tv_send = getTextView(R.id.tv_send);

        linear_area.setOnClickListener(this);
        linear_paragraph.setOnClickListener(this);
        linear_school.setOnClickListener(this);
        linear_class.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(new MyRadioButtonListener());
        // Reopens the suggestion popup on regaining focus only when no popup object exists and
        // earlier results are present, so a refocus does not create a second window. Losing focus
        // dismisses it.
        tv_school_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (popupWindow == null && datass != null && datass.size() > 0) {
                        showPop();
                    }
                } else {
                    hidePop();
                }
            }
        });
        tv_school_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the programmatic setText calls made by the
                // popup pick and by the district and phase resets. An empty field hides the popup
                // and, outside mode 2, clears the class. Otherwise the search runs only once both
                // a district and a phase are shown, since tv_paragraph gets text only together
                // with phase.
                String result = s.toString();
                if (StringUtil.isEmpty(result)) {
                    hidePop();
                    if (from != 2) {
                        tv_class_name.setText("");
                    }
                    return;
                }
                if (StringUtil.isEmpty(getString(tv_area))) {
                    showToast("请先选择区/县");
                } else if (StringUtil.isEmpty(getString(tv_paragraph))) {
                    showToast("请先选择学段");
                } else {
                    getNetUtilSchool(getString(tv_school_name));
                }
            }
        });
        // Tapping the container dismisses the popup and the soft keyboard.
        linear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                try {
                    hidePop();
                    ETUtil.hideSoftKeyboard(SchoolRegisterInfoActivity.this, tv_school_name);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * datass backs the popup adapter and is refilled from datas. datas holds the latest search
     * result and is replaced by each successful response.
     */
    private List<SchoolInfoItem> datass = new ArrayList<>();
    private List<SchoolInfoItem> datas = new ArrayList<>();

    /**
     * Shows the latest results in one of three ways: it hides the popup when there are none,
     * resizes and refreshes an open popup, or builds a new popup otherwise. datass is refilled in
     * place because it is the same list object that showPop passed to SchoolSelectAdapter.
     */
    private void showHistoryPop() {
        datass.clear();
        datass.addAll(datas);
        if (datass.size() == 0) {
            hidePop();
        } else if (popupWindow != null && popupWindow.isShowing()) {
            // The height is capped at 162dp above five rows, and is otherwise 32dp per row. For
            // example, 3 results give dp2px of 96 and 6 results give 162.
            if (datass.size() > 5) {
                LinearLayout.LayoutParams informationLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                informationLinearParams.height = ScreenUtils.dp2px(this, 162.0f);
                listView.setLayoutParams(informationLinearParams);
            } else {
                LinearLayout.LayoutParams informationLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                informationLinearParams.height = ScreenUtils.dp2px(this, datass.size() * 32);
                listView.setLayoutParams(informationLinearParams);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            showPop();
        }
    }

    private ListView listView;

    private PopupWindow popupWindow;

    private SchoolSelectAdapter adapter;

    /**
     * Set when a suggestion is picked. The setText that follows starts one more search, and that
     * response sees this flag, clears it and returns without reopening the popup. A network
     * failure also clears it.
     */
    private boolean isInput;

    /**
     * Inflates a fresh popup on each call and replaces the listView, adapter and popupWindow
     * fields. The focus listener checks popupWindow first so it does not build a duplicate.
     */
    private void showPop() {
        //显示PopupWindow
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_school, null, false);
        listView = (ListView) view.findViewById(R.id.listView);
        // Same height rule as in showHistoryPop, applied before the popup is first shown.
        if (datass.size() > 5) {
            LinearLayout.LayoutParams informationLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            informationLinearParams.height = ScreenUtils.dp2px(this, 162.0f);
            listView.setLayoutParams(informationLinearParams);
        } else {
            LinearLayout.LayoutParams informationLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            informationLinearParams.height = ScreenUtils.dp2px(this, datass.size() * 32);
            listView.setLayoutParams(informationLinearParams);
        }
        adapter = new SchoolSelectAdapter(this, datass);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // This order matters: the flag must be set before setText, because setText
                // synchronously triggers afterTextChanged and starts the search whose response
                // must be skipped.
                isInput = true;
                enterpriseId = datass.get(position).getEnterpriseId();
                enterpriseName = datass.get(position).getEnterpriseName();
                tv_school_name.setText(enterpriseName);
                // Moves the cursor to the end of the inserted name.
                tv_school_name.setSelection(getString(tv_school_name).length());
                ETUtil.hideSoftKeyboard(SchoolRegisterInfoActivity.this, tv_school_name);
                hidePop();
            }
        });
        //设置PopupWindow的宽高
        popupWindow = new PopupWindow(view, tv_school_name.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        try {
            popupWindow.showAsDropDown(tv_school_name, 0, 0, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field is how the focus listener and the other callers know that no popup exists.
     */
    private void hidePop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored when Utils.isFastClick returns false for this view id.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.linear_area:
                getNetUtilArea();
                break;
            case R.id.linear_paragraph:
                // 选择学段
                getNetUtilXd();
                break;
            // The class list needs a school really chosen from the list: enterpriseId must be set
            // and the field text unchanged since the pick. The checks stop at the first failure
            // and show its message.
            case R.id.linear_class:
                if (StringUtil.isEmpty(getString(tv_area))) {
                    showToast("请先选择区/县");
                } else if (StringUtil.isEmpty(getString(tv_paragraph))) {
                    showToast("请先选择学段");
                } else if (StringUtil.isEmpty(getString(tv_school_name))) {
                    showToast("请输入学校名称");
                } else if (StringUtil.isEmpty(enterpriseId) || !getString(tv_school_name).equals(enterpriseName)) {
                    showToast("请从列表中选择学校");
                } else
                    // 选择班级
                    getNetUtilSchoolClass();
                break;
            case R.id.tv_send:
                // Checks run in form order and stop at the first failure with its toast. The class
                // step is skipped in mode 2, and the ID number must also pass IDCardValidate
                // before anything is posted.
                if (StringUtil.isEmpty(getString(tv_area))) {
                    showToast("请先选择区/县");
                } else if (StringUtil.isEmpty(getString(tv_paragraph))) {
                    showToast("请先选择学段");
                } else if (StringUtil.isEmpty(getString(tv_school_name))) {
                    showToast("请输入学校名称");
                } else if (StringUtil.isEmpty(enterpriseId) || !getString(tv_school_name).equals(enterpriseName)) {
                    showToast("请从列表中选择学校");
                } else if (from != 2 && StringUtil.isEmpty(getString(tv_class_name))) {
                    showToast("请先选择班级");
                } else if (StringUtil.isEmpty(getString(tv_name))) {
                    showToast("姓名不能为空");
                } else if (StringUtil.isEmpty(getString(tv_IdCode))) {
                    showToast("身份证号不能为空");
                } else if (!IDCardValidate.validate_effective(getString(tv_IdCode))) {
                    showToast("请输入正确的身份证号");
                } else {
                    getNetUtil();
                }
                break;
        }

    }

    /**
     * Posts the collected form. A success status closes the screen; otherwise the server message
     * is shown in a dialog with one acknowledge button.
     */
    private void getNetUtil() {

        Map<String, String> map = new HashMap();
        map.put("enterpriseId", enterpriseId);
        map.put("enterpriseName", enterpriseName);
        map.put("documentNo", getString(tv_IdCode));
        map.put("areaId", areaId);
        map.put("areaName", areaName);
        map.put("position", position);
        map.put("sex", sex);
        map.put("grade", grade);
        map.put("serial", serial);
        map.put("phase", phase);
        map.put("staffName", getString(tv_name));


        OkhttpUtils.getInstance(this)
                .doPost(UrlUtils.FEVER_STAFF_REGISTER_ADD_NEW, map, new OkhttpListener() {
                    @Override
                    public void Ok(String result) {

                        if (JSONUtil.isStatus(result)) {
                            finish();
                        } else {
                            CommomDialog commomDialog = new CommomDialog(SchoolRegisterInfoActivity.this, R.style.dialog, JSONUtil.getMessage(result), true);
                            commomDialog.setPositiveButton("我知道了");
                            commomDialog.show();
                        }
                    }

                    @Override
                    public void No(Exception e) {

                    }
                });
    }

    /**
     * Loads the district list and opens it in a dialog. It shows a toast instead when the list is
     * empty or the status fails.
     */
    private void getNetUtilArea() {

        OkhttpUtils.getInstance(this)
                .doPost(UrlUtils.QUERY_LIST_FEVER_AREA, null, new OkhttpListener() {
                    @Override
                    public void Ok(String result) {

                        if (JSONUtil.isStatus(result)) {
                            List<SchoolAreaItem> list = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<SchoolAreaItem>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                showListDialog(list);
                            } else {
                                showToast("没有获取到区/县");
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }

                    @Override
                    public void No(Exception e) {

                    }
                });
    }

    class MyRadioButtonListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.radio1:
                    sex = "1";
                    break;
                case R.id.radio2:
                    sex = "2";
                    break;
            }
        }
    }

    /**
     * Searches schools by district, phase and typed name. It runs on each qualifying edit, so
     * several requests can be in flight at once, and each response overwrites datas.
     */
    private void getNetUtilSchool(String name) {

        Map<String, String> map = new HashMap();
        map.put("areaId", areaId);
        map.put("phase", phase);
        map.put("enterpriseName", name);

        // OkHttp callbacks arrive on a background thread, so both branches post their work to
        // runOnUiThread before touching views, lists or isInput.
        OkHttp3Util.doPost(null, UrlUtils.QUERY_LIST_FEVER_SCHOOL, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isInput = false;
                        showToast("网络异常，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, and only the resulting string is passed
                // into the UI runnable.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            // If the field was cleared while the request was in flight, the
                            // results are dropped and the popup stays hidden.
                            if (StringUtil.isEmpty(getString(tv_school_name))) {
                                hidePop();
                                return;
                            }
                            if (datas != null) {
                                datas.clear();
                            }
                            datas = new Gson().fromJson(JSONUtil.getData(res), new TypeToken<List<SchoolInfoItem>>() {
                            }.getType());
                            if (datas != null && datas.size() > 0) {
                                // This is the search fired by the popup pick's own setText. Its
                                // results are kept in datas but not shown, so the list does not
                                // reopen over the chosen name.
                                if (isInput) {
                                    isInput = false;
                                    return;
                                }
                                showHistoryPop();
                            } else {
                                hidePop();
                                showToast("没有获取到学校");
                            }
                        } else {
                            hidePop();
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the classes of the chosen school by enterpriseId for the class dialog. It shows a
     * toast when none come back or the status fails.
     */
    private void getNetUtilSchoolClass() {

        Map<String, String> map = new HashMap();
        map.put("enterpriseId", enterpriseId);

        OkhttpUtils.getInstance(this)
                .doPost(UrlUtils.QUERY_LIST_FEVER_SCHOOL_GRADE, map, new OkhttpListener() {
                    @Override
                    public void Ok(String result) {

                        if (JSONUtil.isStatus(result)) {
                            List<SchoolClassItem> list = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<SchoolClassItem>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                showListDialogSchoolClass(list);
                            } else {
                                showToast("没有获取到班级");
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }

                    @Override
                    public void No(Exception e) {

                    }
                });
    }


    /**
     * Builds the titles with one extra trailing cancel entry. For example, 3 districts give 4
     * titles, and picking index 3 only closes the dialog.
     */
    private void showListDialog(final List<SchoolAreaItem> list) {

        final String[] titles = new String[list.size() + 1];
        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).getTownName();
        }
        titles[titles.length - 1] = "取消";

        InsureHelperListDialog insureHelperListDialog = new InsureHelperListDialog(this, null, titles, 0, 0);
        insureHelperListDialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position != titles.length - 1) {
                    tv_area.setText(titles[position]);
                    areaId = list.get(position).getId();
                    areaName = list.get(position).getTownName();
                    // Choosing a district clears the phase text, the school and, outside mode 2,
                    // the class, so those steps must be redone. Clearing the school text also
                    // fires afterTextChanged, which hides the popup.
                    tv_paragraph.setText("");
                    tv_school_name.setText("");
                    // Nulling these makes the from-list checks fail until a school is picked
                    // again.
                    enterpriseId = null;
                    enterpriseName = null;
                    if (from != 2) {
                        tv_class_name.setText("");
                    }
                }
            }
        });
        insureHelperListDialog.show();
    }


    /**
     * Loads the phases and shows them in a picker dialog. It shows a toast when the list is empty
     * or the status fails.
     */
    private void getNetUtilXd() {

        OkhttpUtils.getInstance(this)
                .doPost(UrlUtils.QUERY_FEVER_PHASE, null, new OkhttpListener() {
                    @Override
                    public void Ok(String result) {

                        if (JSONUtil.isStatus(result)) {
                            List<FeverSymptomsItem> list = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<FeverSymptomsItem>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                showPhasePicker(list);
                            } else {
                                showToast("没有获取到学段");
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }

                    @Override
                    public void No(Exception e) {

                    }
                });
    }

    /**
     * Shows the phase (学段) picker. Index maps to both the name list and
     * feverSymptomsItems.
     */
    private void showPhasePicker(final List<FeverSymptomsItem> feverSymptomsItems) {
        final List<String> list = new ArrayList<String>();
        for (int i = 0; i < feverSymptomsItems.size(); i++) {
            list.add(feverSymptomsItems.get(i).getName());
        }

        CommomPickerDalog phaseDialog = new CommomPickerDalog(SchoolRegisterInfoActivity.this, list, 0, new CommomPickerDalog.Callback() {
            @Override
            public void onTimeSelected(int index) {
                tv_paragraph.setText(list.get(index));
                // The school and class are reset because the school search is filtered by phase.
                // The district text is kept.
                phase = feverSymptomsItems.get(index).getId();
                enterpriseId = null;
                enterpriseName = null;
                tv_school_name.setText("");
                if (from != 2) {
                    tv_class_name.setText("");
                }
            }
        });
        phaseDialog.show();
    }

    private void showListDialog(final String[] titles) {
        InsureHelperListDialog insureHelperListDialog = new InsureHelperListDialog(this, null, titles, 0, 0);
        insureHelperListDialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position != titles.length - 1) {
                    tv_paragraph.setText(titles[position]);
                    phase = "" + position;
                }
            }
        });
        insureHelperListDialog.show();
    }

    private void showListDialogSchool(final List<SchoolInfoItem> list) {

        final String[] titles = new String[list.size() + 1];
        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).getEnterpriseName();
        }
        titles[titles.length - 1] = "取消";

        InsureHelperListDialog insureHelperListDialog = new InsureHelperListDialog(this, null, titles, 0, 0);
        insureHelperListDialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position != titles.length - 1) {
                    tv_school_name.setText(titles[position]);
                    enterpriseId = list.get(position).getEnterpriseId();
                    enterpriseName = list.get(position).getEnterpriseName();
                    if (from != 2) {
                        tv_class_name.setText("");
                    }
                }
            }
        });
        insureHelperListDialog.show();
    }

    /**
     * Uses the same trailing cancel entry as the district dialog. A chosen class shows its grade
     * name and sets serial and grade, which are sent in the final form.
     */
    private void showListDialogSchoolClass(final List<SchoolClassItem> list) {

        final String[] titles = new String[list.size() + 1];
        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).getGradeName();
        }
        titles[titles.length - 1] = "取消";

        InsureHelperListDialog insureHelperListDialog = new InsureHelperListDialog(this, null, titles, 0, 0);
        insureHelperListDialog.setItemClickListener(new InsureHelperListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position != titles.length - 1) {
                    tv_class_name.setText(titles[position]);
                    serial = list.get(position).getSerial();
                    grade = list.get(position).getGrade();
                }
            }
        });
        insureHelperListDialog.show();
    }
}
