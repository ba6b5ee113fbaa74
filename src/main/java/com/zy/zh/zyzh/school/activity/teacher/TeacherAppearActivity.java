/*
 * Temperature-report screen for one class. It reads the class ids, the abnormal count, the report
 * type and display names from the launching intent. From here the user can open the report
 * history, open StudentAddActivity carrying the report data, or submit the report. A successful
 * submit opens TeacherAppearResultActivity with from set to 1; a failure shows a toast.
 */
package com.zy.zh.zyzh.school.activity.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class TeacherAppearActivity extends BaseActivity {
    private TextView tv_send;
    private TextView tv_class_name;
    private int from;
    private LinearLayout layout1;
    private LinearLayout layout2;
    private ImageView image1;
    private ImageView image2;
    private String enterpriseId;
    private String grade;
    private String serial;
    private String abnormalNum;
    private String reportType;
    private String enterpriseName;
    private String gradeName;
    private boolean isActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_appear);
        setTitle("体温上报");
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        grade = getIntent().getStringExtra("grade");
        serial = getIntent().getStringExtra("serial");
        abnormalNum = getIntent().getStringExtra("abnormalNum");
        enterpriseName = getIntent().getStringExtra("enterpriseName");
        reportType = getIntent().getStringExtra("reportType");
        gradeName = getIntent().getStringExtra("gradeName");
        initBarBack();
        init();
        // The history button passes only enterpriseId, grade and serial, which are the three
        // extras TeacherAppearRecordActivity reads.
        setTitleRight("上报记录",new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle b = new Bundle();
                b.putString("enterpriseId", enterpriseId);
                b.putString("grade", grade);
                b.putString("serial", serial);
                openActivity(TeacherAppearRecordActivity.class, b);
            }
        });
    }

    private void init() {
        layout1 = getLinearLayout(R.id.linear1);
        layout2 = getLinearLayout(R.id.linear2);
        image1 = getImageView(R.id.image1);
        image2 = getImageView(R.id.image2);
        tv_send = getTextView(R.id.tv_send);
        tv_class_name = getTextView(R.id.tv_class_name);
        // Uses string concatenation, so an absent extra appears as the text "null" beside the
        // class suffix.
        tv_class_name.setText(enterpriseName + "  " + gradeName + "班");
        layout1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });
        // Besides the class ids, this passes abnormalNum and reportType, so the add screen starts
        // from the same report data.
        layout2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle b = new Bundle();
                b.putString("enterpriseId", enterpriseId);
                b.putString("grade", grade);
                b.putString("serial", serial);
                b.putString("abnormalNum", abnormalNum);
                b.putString("reportType", reportType);
                openActivity(StudentAddActivity.class, b);
            }
        });
        // Submitting goes straight to the network call; no confirmation step comes first.
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtil();
            }
        });
    }

    /**
     * The request map holds the three class ids and abnormalNum exactly as they arrived in the
     * intent.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", enterpriseId);
        map.put("grade", grade);
        map.put("serial", serial);
        map.put("abnormalNum", abnormalNum);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.ADD_REPORT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    Bundle bundle = new Bundle();
                    // from = 1 makes the result screen show its single all-reported view. num is
                    // not set, so that screen falls back to 0.
                    bundle.putInt("from", 1);
                    openActivity(TeacherAppearResultActivity.class, bundle);
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {
                // Any exception from the request shows the same fixed network-failure message, and
                // the user stays on this screen.
                showToast("网络异常，上报失败，请稍后重试");
            }
        });
    }
}
