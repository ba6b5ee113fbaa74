/*
 * Checks the refusals and edge cases of the school forms. The registration form checks area before
 * school and accepts only a school picked from its suggestions. The symptom picker merges checked
 * and typed symptoms. The doctor's review list must not let a reused row open another class, and
 * batch review with nothing waiting must send nothing. Each test opens its screen with the extras
 * it needs, seeds the backend first, and checks toasts, broadcasts, started activities and
 * requests that are missing.
 */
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

/** The rules of the school forms: the registration form's order of checks, the symptom picker, the batch review. */
public class SchoolRulesTest extends HealthHost {

    @Test
    public void theDoctorsRegistrationChecksAreaFirstAndHasNoClass() {
        // from = 2 opens the form for a school doctor, which has no class row and shows the
        // doctor's tip.
        Intent intent = new Intent().putExtra("from", 2);
        SchoolRegisterInfoActivity form = open(SchoolRegisterInfoActivity.class, intent);
        assertEquals(View.GONE, form.findViewById(R.id.linear_class).getVisibility());
        assertEquals("*请填写校医相关信息，以便于您使用体温上报功能", ((TextView) form.findViewById(R.id.info_tip_tv)).getText().toString());
        ((EditText) form.findViewById(R.id.tv_school_name)).setText("一");
        // Typing a school name before an area is chosen shows the area toast and sends no school
        // query. Send stops with the same toast.
        assertEquals("请先选择区/县", toast("请先选择区/县"));
        tap(form.findViewById(R.id.tv_send));
        assertEquals("请先选择区/县", toast("请先选择区/县"));
        assertNull(backend.lastRequest(UrlUtils.QUERY_LIST_FEVER_SCHOOL));
        assertNull(backend.lastRequest(UrlUtils.FEVER_STAFF_REGISTER_ADD_NEW));
    }

    /**
     * The typed name matches the only suggestion exactly, but no suggestion is clicked. Send
     * refuses it, because the school's id comes only from that click.
     */
    @Test
    public void aSchoolNameTypedButNotPickedFromTheListIsNotSent() {
        SchoolRegisterInfoActivity form = open(SchoolRegisterInfoActivity.class, new Intent().putExtra("from", 2));
        backend.setData(UrlUtils.QUERY_LIST_FEVER_AREA, "[{\"id\":\"A1\",\"townName\":\"红旗区\"}]");
        tap(form.findViewById(R.id.linear_area));
        ListView areas = dialog().findViewById(R.id.dialog_content_list);
        shadowOf(areas).populateItems();
        areas.performItemClick(areas.getChildAt(0), 0, 0);
        backend.setData(UrlUtils.QUERY_FEVER_PHASE, "[{\"id\":\"2\",\"name\":\"初中\"}]");
        tap(form.findViewById(R.id.linear_paragraph));
        tap(dialog().findViewById(R.id.tv_confirm));
        backend.setData(UrlUtils.QUERY_LIST_FEVER_SCHOOL, "[{\"enterpriseId\":\"E1\",\"enterpriseName\":\"一中\"}]");
        ((EditText) form.findViewById(R.id.tv_school_name)).setText("一中");
        // Waiting for the school query means suggestions were on offer, so the refusal is not just
        // the list being empty.
        await(() -> backend.lastRequest(UrlUtils.QUERY_LIST_FEVER_SCHOOL));
        ((EditText) form.findViewById(R.id.tv_name)).setText("李校医");
        ((EditText) form.findViewById(R.id.tv_IdCode)).setText("110101199003071233");
        later();
        tap(form.findViewById(R.id.tv_send));
        assertEquals("请从列表中选择学校", toast("请从列表中选择学校"));
        assertNull(backend.lastRequest(UrlUtils.FEVER_STAFF_REGISTER_ADD_NEW));
    }

    @Test
    public void pickedSymptomsAndTypedOnesGoBackTogether() {
        backend.setData(UrlUtils.QUERY_FEVER_SYMPTOMS, "[{\"id\":\"1\",\"name\":\"咳嗽\"},{\"id\":\"2\",\"name\":\"发热\"}]");
        // The "other" extra is split on commas. A name matching a loaded symptom becomes a checked
        // row, and the rest fill the free-text field.
        Intent intent = new Intent().putExtra("other", "咳嗽,头晕");
        FeverSymptomsActivity picker = open(FeverSymptomsActivity.class, intent);
        ListView list = picker.findViewById(R.id.listveiw);
        await(() -> list.getAdapter().getCount() == 2 ? true : null);
        shadowOf(list).populateItems();
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        assertEquals("头晕", ((EditText) picker.findViewById(R.id.fever_et)).getText().toString());
        // Checks the second symptom. The broadcast lists checked names in list order, then the
        // typed ones, all joined by commas.
        list.performItemClick(list.getChildAt(1), 1, 1);
        tap(picker.findViewById(R.id.fever_btn));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent back = sent.get(sent.size() - 1);
        assertEquals("action_student_fever_symptoms", back.getAction());
        assertEquals("咳嗽,发热,头晕", back.getStringExtra("otherSymptoms"));
    }

    @Test
    public void aReusedRowOfAClassWithoutAReportOpensNoOtherClass() {
        backend.setData(UrlUtils.QUERY_LIST_REPORT_CHECK, "[{\"reportId\":\"R1\",\"gradeName\":\"七(3)\",\"abnormalNum\":\"1\",\"status\":\"0\"},"
                + "{\"enterpriseId\":\"E1\",\"grade\":\"7\",\"serial\":\"4\",\"gradeName\":\"七(4)\"}]");
        Intent intent = new Intent().putExtra("enterpriseId", "E1").putExtra("reportType", "0");
        DoctorApproveListActivity review = open(DoctorApproveListActivity.class, intent);
        ListView rows = review.findViewById(R.id.listveiw);
        await(() -> rows.getAdapter() != null ? true : null);
        // Row 1, a class with no report, is bound into the view first made for row 0, a class with
        // a report.
        View reused = rows.getAdapter().getView(1, rows.getAdapter().getView(0, null, rows), rows);
        // Earlier starts are cleared so that only a start caused by this tap would be seen.
        shadowOf(app).clearNextStartedActivities();
        tap(reused.findViewById(R.id.relative));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void batchReviewWithNothingWaitingSendsNothing() {
        // The only report has status "1", not waiting, so the batch sends nothing and shows a
        // toast.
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
