/*
 * Lists the students of one class so the user can pick one, and reports the pick back by
 * broadcast. The class is identified by enterpriseId, grade and serial from the launching intent,
 * and the list can be narrowed by a name typed into nameEt. Each edit to the box cancels the
 * pending search and schedules a new one 500 ms later; the runnable sends message 100 to the
 * handler, which calls getNetUtil. Network results come back off the UI thread and are moved onto
 * it before they replace the contents of the list that the adapter shares.
 */
package com.zy.zh.zyzh.school.activity.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.Item.StudentListItem;
import com.zy.zh.zyzh.school.adapter.StudentSelectAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class StudentSelectActivity extends BaseActivity {
    private ListView listView;
    /**
     * The same instance is handed to the adapter in init, so responses clear and refill it in
     * place rather than reassigning it; a new list would not be seen by the adapter.
     */
    private List<StudentListItem> list;
    private StudentSelectAdapter adapter;
    private String enterpriseId;
    private String grade;
    private String serial;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.empty_tv)
    TextView emptyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_student);
        // Must run after setContentView so nameEt and emptyTv can be found, and before init, which
        // attaches a watcher to nameEt.
        ButterKnife.bind(this);
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        grade = getIntent().getStringExtra("grade");
        serial = getIntent().getStringExtra("serial");
        setTitle("选择学生");
        initBarBack();
        init();
        // The first load uses an empty name, so no name parameter is sent and the whole class is
        // requested.
        getNetUtil("");
    }

    private void init() {
        list = new ArrayList<>();
        listView = getListView(R.id.listveiw);
        adapter = new StudentSelectAdapter(this, list);
        listView.setAdapter(adapter);
        // Position i indexes list directly, which lines up with the rows shown because the adapter
        // was built on this same list.
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent("action_student_select_ok");
                // putExtra only accepts a Serializable or Parcelable here, so StudentListItem must
                // be one of them for this to compile.
                intent.putExtra("item", list.get(i));
                // The choice goes out as a broadcast rather than through setResult, so any
                // receiver registered for this action gets the selected item, and then the screen
                // closes.
                sendBroadcast(intent);
                finish();
            }
        });

        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cancels the previous scheduled search, so only a pause of 500 ms triggers a
                // query. For example, typing "a" then "b" within 500 ms schedules, cancels and
                // reschedules, giving one query for "ab".
                handler.removeCallbacks(runnable);
                final String str = nameEt.getText().toString().trim();
                // Clearing the box reloads the unfiltered list at once, with no delay.
                if (TextUtils.isEmpty(str)) {
                    getNetUtil("");
                } else {
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.obj = str;
                            message.what = 100;
                            handler.sendMessage(message);
                        }
                    };
                    // The runnable only posts message 100; the handler then performs the query
                    // with the captured trimmed text.
                    handler.postDelayed(runnable, 500);
                }
            }
        });
    }

    private Runnable runnable;

    /**
     * Created without a Looper argument, so it is tied to the thread that builds the activity, the
     * main thread. Only what == 100 triggers a query.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                LogUtil.showLog("输入完成");
                String name = (String) msg.obj;
                getNetUtil(name);
            }
        }
    };

    /**
     * Builds the form fields from the three class ids, and adds name only when it is non-empty, so
     * a blank search means no name filter.
     */
    private void getNetUtil(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", enterpriseId);
        map.put("grade", grade);
        map.put("serial", serial);
        if (!StringUtil.isEmpty(name)) {
            map.put("name", name);
        }
        OkHttp3Util.doPost(this, UrlUtils.QUERY_LIST_FEVER_STUDENT, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread before switching, because string()
                // performs blocking I/O.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            // The TypeToken keeps the element type, so the data part of the
                            // response is parsed as a List of StudentListItem rather than of
                            // generic maps.
                            List<StudentListItem> temp = new Gson().fromJson(JSONUtil.getData(res), new TypeToken<List<StudentListItem>>() {
                            }.getType());
                            // A null or empty result clears the list and shows the empty label, so
                            // rows from an earlier search do not stay on screen.
                            if (null != temp && temp.size() > 0) {
                                emptyTv.setVisibility(View.GONE);
                                list.clear();
                                list.addAll(temp);
                                adapter.notifyDataSetChanged();
                            } else {
                                emptyTv.setVisibility(View.VISIBLE);
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // When the status check fails, the server message is shown and the
                            // current rows are left unchanged.
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }
}
