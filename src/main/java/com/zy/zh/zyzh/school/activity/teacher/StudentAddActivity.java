/*
 * Builds and submits a class's list of students with abnormal temperature readings. The rows live
 * in list, which starts with one blank AbnormalDetailItem, grows by one each time linear_add is
 * tapped, and is replaced by the day's saved details when getNetUtilList returns any. Tapping a
 * row's student or symptoms field stores the row's index in pos and opens a selection screen. The
 * chosen student or symptoms come back as broadcasts, and the receiver writes them into the row at
 * pos. getNetUtil serialises the whole list and posts it, then on success opens the result screen
 * and closes this one.
 */
package com.zy.zh.zyzh.school.activity.teacher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.Item.AbnormalDetailItem;
import com.zy.zh.zyzh.school.Item.StudentListItem;
import com.zy.zh.zyzh.school.activity.FeverSymptomsActivity;
import com.zy.zh.zyzh.school.adapter.StudentAddAdapter;
import com.zy.zh.zyzh.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentAddActivity extends BaseActivity {
    private LinearLayout linear_add;
    private MyListView listview;
    private StudentAddAdapter addAdapter;
    private List<AbnormalDetailItem> list = new ArrayList<>();
    private TextView tv_send;
    /**
     * Index of the row that opened the last selection screen. Only one selection is tracked at a
     * time, so whichever row was tapped last receives the next broadcast.
     */
    private int pos;
    private String serial, grade, enterpriseId, abnormalNum, reportType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_student);
        Intent intent = getIntent();
        enterpriseId = intent.getStringExtra("enterpriseId");
        grade = intent.getStringExtra("grade");
        serial = intent.getStringExtra("serial");
        abnormalNum = intent.getStringExtra("abnormalNum");
        reportType = intent.getStringExtra("reportType");
        
        setTitle("添加学生");
        initBarBack();
        init();

        // The request is asynchronous, so the blank row from init stays on screen until a
        // non-empty response replaces it.
        getNetUtilList();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_student_select_ok");
        intentFilter.addAction("action_student_fever_symptoms");
        // The receiver stays registered for as long as the activity exists, matching the
        // unregisterReceiver call in onDestroy.
        registerReceiver(receiveBroadCast, intentFilter);
    }


    private void init() {
        // The blank row gives the form one entry to fill before any data arrives. list is
        // therefore never empty, because later code only appends rows or swaps in a non-empty
        // response.
        list.add(new AbnormalDetailItem());
        tv_send = getTextView(R.id.tv_send);
        linear_add = getLinearLayout(R.id.linear_add);
        listview = (MyListView) findViewById(R.id.listview);

        addAdapter = new StudentAddAdapter(this, list);
        listview.setAdapter(addAdapter);

        linear_add.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                list.add(new AbnormalDetailItem());
                addAdapter.notifyDataSetChanged();
            }
        });
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtil();
            }
        });
        addAdapter.setOnItemClicker(new StudentAddAdapter.OnItemClicker() {
            @Override
            public void onItemClick(int position) {
                pos = position;
                Bundle bundle = new Bundle();
                bundle.putString("enterpriseId", enterpriseId);
                bundle.putString("grade", grade);
                bundle.putString("serial", serial);
                openActivity(StudentSelectActivity.class, bundle);
            }
        });
        addAdapter.setOnItemClickerOut(new StudentAddAdapter.OnItemClickerOut() {
            @Override
            public void onItemClick(int position) {
                pos = position;
                AbnormalDetailItem item = list.get(position);
                Bundle bundle = new Bundle();
                // Passes the row's current symptoms text under the key other. The receiver takes
                // edited symptoms from the action_student_fever_symptoms broadcast rather than
                // from an activity result.
                bundle.putString("other", item.getOtherSymptoms());
                openActivity(FeverSymptomsActivity.class, bundle);
            }
        });
    }

    /**
     * position is a row index into list. A value outside the current rows throws
     * IndexOutOfBoundsException.
     */
    public void saveEditData(int position, String animalHeat) {
        // The value is stored on the row object itself, so it goes into the JSON that getNetUtil
        // sends.
        list.get(position).setAnimalHeat(animalHeat);
    }

    BroadcastReceiver receiveBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String ac = intent.getAction();
            // This check runs before either action is handled. For example, if pos is 3 and a load
            // then swapped in two rows, the broadcast is dropped instead of throwing.
            if (pos < 0 || pos >= list.size()) {
                return;
            }
            if ("action_student_select_ok".equals(ac)) {
                AbnormalDetailItem item = list.get(pos);
                Object extra = intent.getSerializableExtra("item");
                // A missing or differently typed item extra is ignored and leaves the row
                // unchanged.
                if (!(extra instanceof StudentListItem)) {
                    return;
                }
                StudentListItem studentListItem = (StudentListItem) extra;
                // Only these four fields are copied, and the student's id is stored as studentId
                // on the row.
                item.setDocumentNo(studentListItem.getDocumentNo());
                item.setSex(studentListItem.getSex());
                item.setStudentId(studentListItem.getId());
                item.setStudentName(studentListItem.getName()); 
                list.set(pos, item);
                addAdapter.notifyDataSetChanged();
            }else if("action_student_fever_symptoms".equals(ac)){
                AbnormalDetailItem item = list.get(pos);
                item.setOtherSymptoms(intent.getStringExtra("otherSymptoms"));
                list.set(pos, item);
                addAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 上报情况详情
     */
    private void getNetUtilList() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", enterpriseId);
        map.put("grade", grade);
        map.put("serial", serial);
        map.put("reportDate", StringUtil.getCurrentDate());
        map.put("reportType",reportType);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.SELECT_LIST_DETAILS, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    List<AbnormalDetailItem> details = new Gson().fromJson(JSONUtil.getData(data), new TypeToken<List<AbnormalDetailItem>>() {
                    }.getType());
                    if (details != null && details.size() > 0) {
                        // Only a non-empty response replaces the rows, so an empty result keeps
                        // whatever the user has already entered.
                        list.clear();
                        list.addAll(details);
                        addAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * 添加
     */
    private void getNetUtil() {
        Map map = new HashMap();
        map.put("enterpriseId", enterpriseId);
        map.put("grade", grade);
        map.put("serial", serial);
        // abnormalNum counts every row, including blank ones, so adding three rows and filling
        // only two still sends 3.
        map.put("abnormalNum",list.size()+"");
        // fastjson serialises the row objects with their current field values, including any
        // temperature saved through saveEditData.
        map.put("abnormalDetails", JSON.toJSONString(list));
        LogUtil.showLog(JSON.toJSONString(list));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.ADD_REPORT_INFO, map,
                new OkhttpListener() {
                    @Override
                    public void Ok(String data) {
                        if (JSONUtil.isStatus(data)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("from",2);
                            bundle.putInt("num",list.size());
                            // The result screen receives from set to 2 and the row count. finish
                            // follows openActivity so that the back action does not return to this
                            // form.
                            openActivity(TeacherAppearResultActivity.class,bundle);
                            finish();
                        } else {
                            showToast(JSONUtil.getMessage(data));
                        }
                    }

                    @Override
                    public void No(Exception e) {
                        showToast("网络请求失败，请稍后重试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
    }

}
