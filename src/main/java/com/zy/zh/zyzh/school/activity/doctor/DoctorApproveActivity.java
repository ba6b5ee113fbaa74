/*
 * Shows a summary of one enterprise's temperature report, taken from the launching intent's
 * extras, and links to two follow-up screens. onCreate reads every extra into fields first, and
 * then init binds the views and fills their text from those fields, so the reads must come before
 * init. The title-bar action and the send view both open another activity with the same
 * enterpriseId and reportType bundle: one goes to the report records and the other to the approval
 * list.
 */
package com.zy.zh.zyzh.school.activity.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;

public class DoctorApproveActivity extends BaseActivity{

    private TextView tv_class_name, tv_status, tv_num, tv_end, tv_send;
    private String reportType, reportDate, enterpriseName, abnormalClassNum;
    private String serial,grade,enterpriseId;
    private int   abnormalNum,reportedClassNum,classNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_approve);
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        grade = getIntent().getStringExtra("grade");
        serial = getIntent().getStringExtra("serial");
        // Missing integer extras default to 0, so a missing abnormalNum shows the no-abnormality
        // message in green.
        abnormalNum = getIntent().getIntExtra("abnormalNum",0);
        enterpriseName = getIntent().getStringExtra("enterpriseName");
        reportedClassNum = getIntent().getIntExtra("reportedClassNum",0);
        classNum = getIntent().getIntExtra("classNum",0);
        reportType = getIntent().getStringExtra("reportType");
        abnormalClassNum = getIntent().getStringExtra("abnormalClassNum");
        reportDate = getIntent().getStringExtra("reportDate");
        setTitle("体温上报");
        initBarBack();
        init();
        setTitleRight("上报记录", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("enterpriseId",enterpriseId);
                bundle.putString("reportType",reportType);
                openActivity(DoctorAppearRecordActivity.class,bundle);
            }
        });
    }
    private void init(){
        tv_class_name = getTextView(R.id.tv_class_name);
        tv_status = getTextView(R.id.tv_status);
        tv_num = getTextView(R.id.tv_num);
        tv_end = getTextView(R.id.tv_end);
        tv_send = getTextView(R.id.tv_send);
        tv_class_name.setText(enterpriseName + "  共" + classNum + "个班级");
        // reportType must not be null here, because a switch on a null String throws
        // NullPointerException. "0" labels the morning check, "1" labels the noon check, and any
        // other value leaves tv_status with its layout text.
        switch (reportType){
            case "0":
                tv_status.setText(reportDate +  "晨检情况统计");
                break;
            case "1":
                tv_status.setText(reportDate + "午检情况统计");
                break;
        }
        tv_num.setText("共有"+ reportedClassNum+"个班级上报");
        if(abnormalNum==0){
            tv_end.setText("今日无异常情况");
            tv_end.setTextColor(getResources().getColor(R.color.green));
        }else{
            // Example: abnormalClassNum "2" and abnormalNum 5 render as 今日有2个班级共5名学生, with 出现异常情况
            // on the next line because of the embedded newline.
            tv_end.setText("今日有"+abnormalClassNum+"个班级共"+abnormalNum+"名学生\n出现异常情况");
            tv_end.setTextColor(getResources().getColor(R.color.money_tip));
        }
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("enterpriseId",enterpriseId);
                bundle.putString("reportType",reportType);
                openActivity(DoctorApproveListActivity.class,bundle);
            }
        });
    }
}
