package com.zy.zh.zyzh.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.activity.FeverSymptomsActivity;
import com.zy.zh.zyzh.school.activity.SchoolRegisterInfoActivity;
import com.zy.zh.zyzh.school.activity.doctor.DoctorApproveListActivity;

import org.junit.Test;

import java.util.List;

/** The rules of jobs 35–37: the registration form's order of checks, the symptom picker, the batch review. */
public class SchoolRulesTest extends HealthHost {

    @Test
    public void theDoctorsRegistrationChecksAreaFirstAndHasNoClass() {
        Intent intent = new Intent().putExtra("from", 2);
        SchoolRegisterInfoActivity form = open(SchoolRegisterInfoActivity.class, intent);
        assertEquals(View.GONE, form.findViewById(R.id.linear_class).getVisibility());
        assertEquals("*请填写校医相关信息，以便于您使用体温上报功能", ((TextView) form.findViewById(R.id.info_tip_tv)).getText().toString());
        ((EditText) form.findViewById(R.id.tv_school_name)).setText("一");
        assertEquals("请先选择区/县", toast("请先选择区/县"));
        tap(form.findViewById(R.id.tv_send));
        assertEquals("请先选择区/县", toast("请先选择区/县"));
        assertNull(backend.lastRequest(UrlUtils.QUERY_LIST_FEVER_SCHOOL));
        assertNull(backend.lastRequest(UrlUtils.FEVER_STAFF_REGISTER_ADD_NEW));
    }

    @Test
    public void pickedSymptomsAndTypedOnesGoBackTogether() {
        backend.setData(UrlUtils.QUERY_FEVER_SYMPTOMS, "[{\"id\":\"1\",\"name\":\"咳嗽\"},{\"id\":\"2\",\"name\":\"发热\"}]");
        Intent intent = new Intent().putExtra("other", "咳嗽,头晕");
        FeverSymptomsActivity picker = open(FeverSymptomsActivity.class, intent);
        ListView list = picker.findViewById(R.id.listveiw);
        await(() -> list.getAdapter().getCount() == 2 ? true : null);
        shadowOf(list).populateItems();
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        assertEquals("头晕", ((EditText) picker.findViewById(R.id.fever_et)).getText().toString());
        list.performItemClick(list.getChildAt(1), 1, 1);
        tap(picker.findViewById(R.id.fever_btn));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent back = sent.get(sent.size() - 1);
        assertEquals("action_student_fever_symptoms", back.getAction());
        assertEquals("咳嗽,发热,头晕", back.getStringExtra("otherSymptoms"));
    }

    @Test
    public void batchReviewWithNothingWaitingSendsNothing() {
        backend.setData(UrlUtils.QUERY_LIST_REPORT_CHECK, "[{\"reportId\":\"R1\",\"gradeName\":\"七(3)\",\"status\":\"1\"}]");
        Intent intent = new Intent().putExtra("enterpriseId", "E1").putExtra("reportType", "0");
        DoctorApproveListActivity review = open(DoctorApproveListActivity.class, intent);
        await(() -> backend.lastRequest(UrlUtils.QUERY_LIST_REPORT_CHECK));
        tap(review.findViewById(R.id.bar_title_right));
        tap(dialog().findViewById(R.id.submit));
        assertEquals("暂无审核内容", toast("暂无审核内容"));
        assertNull(backend.lastRequest(UrlUtils.BATCH_UPDATE_STATUS));
    }
}
