/*
 * Drives the school screens end to end. A staff member registers through area, phase, school and
 * class pickers. A teacher reports an abnormal student for the day. The school doctor reviews the
 * class reports, reminds a class with no report, and approves in batch. staffEntry seeds the staff
 * list and opens the register-select screen from the school platform. Its first staff row leads to
 * the teacher or the doctor screen depending on the position field. Each screen a tap starts is
 * captured with started() and reopened by hand, and list rows are laid out with populateItems
 * before they are clicked.
 */
package com.zy.zh.zyzh.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.activity.SchoolPlatflamActivity;
import com.zy.zh.zyzh.school.activity.SchoolRegisterInfoActivity;
import com.zy.zh.zyzh.school.activity.SchoolRegisterSelectActivity;
import com.zy.zh.zyzh.school.activity.doctor.DoctorApproveActivity;
import com.zy.zh.zyzh.school.activity.doctor.DoctorApproveListActivity;
import com.zy.zh.zyzh.school.activity.teacher.StudentAddActivity;
import com.zy.zh.zyzh.school.activity.teacher.StudentSelectActivity;
import com.zy.zh.zyzh.school.activity.teacher.TeacherAppearActivity;
import com.zy.zh.zyzh.school.activity.teacher.TeacherAppearResultActivity;

import org.junit.Before;
import org.junit.Test;

import stubserver.StubBackend;

/** School staff registration, the teacher's daily report, the school doctor's review. */
public class SchoolJobsTest extends HealthHost {
    /**
     * Staff template: %s is the position. "1" opens the teacher report and "2" opens the doctor
     * review. abnormalClassNum 1 and abnormalNum 1 feed the doctor's summary line.
     */
    private static final String STAFF = "[{\"position\":\"%s\",\"enterpriseId\":\"E1\",\"enterpriseName\":\"一中\",\"grade\":\"7\","
            + "\"serial\":\"3\",\"gradeName\":\"七(3)\",\"reportType\":\"0\",\"reportDate\":\"2026-03-07\",\"abnormalNum\":1,"
            + "\"classNum\":12,\"reportedClassNum\":10,\"abnormalClassNum\":\"1\"}]";

    @Before
    public void setUp() {
        // Only the id-code user flag is stored here; these tests make no key exchange.
        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
    }

    /** The staff entry as SchoolPlatflamActivity opens it with the staff list the backend gives. */
    private SchoolRegisterSelectActivity staffEntry(String staffJson) {
        backend.setData(UrlUtils.QUERY_STAFF_LIST, staffJson);
        SchoolPlatflamActivity platform = open(SchoolPlatflamActivity.class);
        // The tap starts the select screen, and its intent is opened by hand.
        tap(platform.findViewById(R.id.relative2));
        return open(SchoolRegisterSelectActivity.class, started());
    }

    /**
     * Lays out the dialog's list and clicks the row at position, passing position as both the
     * position and the id.
     */
    private static void pick(Dialog dialog, int position) {
        ListView list = dialog.findViewById(R.id.dialog_content_list);
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void registerAsStaffWithAreaPhaseSchoolAndClass() {
        // An empty staff list leaves only registration. linear1 opens the form, which later sends
        // position "1".
        SchoolRegisterSelectActivity select = staffEntry("[]");
        tap(select.findViewById(R.id.linear1));
        SchoolRegisterInfoActivity form = open(SchoolRegisterInfoActivity.class, started());

        backend.setData(UrlUtils.QUERY_LIST_FEVER_AREA, "[{\"id\":\"A1\",\"townName\":\"红旗区\"}]");
        tap(form.findViewById(R.id.linear_area));
        pick(dialog(), 0);
        backend.setData(UrlUtils.QUERY_FEVER_PHASE, "[{\"id\":\"2\",\"name\":\"初中\"}]");
        tap(form.findViewById(R.id.linear_paragraph));
        // The phase dialog is confirmed without a click. The request still carries phase "2", the
        // only entry offered.
        tap(dialog().findViewById(R.id.tv_confirm));
        backend.setData(UrlUtils.QUERY_LIST_FEVER_SCHOOL, "[{\"enterpriseId\":\"E1\",\"enterpriseName\":\"一中\"}]");
        ((EditText) form.findViewById(R.id.tv_school_name)).setText("一");
        // Typing into the school name queries schools, and the suggestions popup appears
        // asynchronously. The wait lasts until a popup exists.
        android.widget.PopupWindow popup = await(() -> shadowOf(app).getLatestPopupWindow());
        ListView suggestions = popup.getContentView().findViewById(R.id.listView);
        later();
        shadowOf(suggestions).populateItems();
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        assertEquals("一中", ((EditText) form.findViewById(R.id.tv_school_name)).getText().toString());
        backend.setData(UrlUtils.QUERY_LIST_FEVER_SCHOOL_GRADE, "[{\"gradeName\":\"七(3)\",\"grade\":\"7\",\"serial\":\"3\"}]");
        tap(form.findViewById(R.id.linear_class));
        pick(dialog(), 0);
        ((EditText) form.findViewById(R.id.tv_name)).setText("王老师");
        ((EditText) form.findViewById(R.id.tv_IdCode)).setText("110101199003071233");
        backend.setData(UrlUtils.FEVER_STAFF_REGISTER_ADD_NEW, "null");
        tap(form.findViewById(R.id.tv_send));
        StubBackend.Recorded sent = await(() -> backend.lastRequest(UrlUtils.FEVER_STAFF_REGISTER_ADD_NEW));
        // Each sent field comes from one pick: areaId from the area, phase from the phase, grade
        // and serial from the class, and enterpriseId from the suggestion.
        assertEquals("E1", sent.field("enterpriseId"));
        assertEquals("A1", sent.field("areaId"));
        assertEquals("2", sent.field("phase"));
        assertEquals("7", sent.field("grade"));
        assertEquals("3", sent.field("serial"));
        assertEquals("1", sent.field("position"));
        assertEquals("王老师", sent.field("staffName"));
        // The form closes itself once the registration request succeeds.
        assertTrue(await(() -> form.isFinishing() ? true : null));
    }

    @Test
    public void teacherReportsAnAbnormalStudent() {
        SchoolRegisterSelectActivity select = staffEntry(String.format(STAFF, "1"));
        RecyclerView staff = select.findViewById(R.id.teacher_recyclerview);
        tap(row(staff, 0));
        TeacherAppearActivity report = open(TeacherAppearActivity.class, started());
        // The class title joins enterpriseName, two spaces, gradeName and a class suffix.
        assertEquals("一中  七(3)班", ((TextView) report.findViewById(R.id.tv_class_name)).getText().toString());
        tap(report.findViewById(R.id.linear2));
        // An empty detail list still gives the add screen one row, whose linear view opens the
        // student picker.
        backend.setData(UrlUtils.SELECT_LIST_DETAILS, "[]");
        StudentAddActivity add = open(StudentAddActivity.class, started());
        ListView rows = add.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        tap(rows.getChildAt(0).findViewById(R.id.linear));

        backend.setData(UrlUtils.QUERY_LIST_FEVER_STUDENT, "[{\"id\":\"S9\",\"name\":\"小明\",\"sex\":\"1\",\"documentNo\":\"110101201201011234\"}]");
        StudentSelectActivity students = open(StudentSelectActivity.class, started());
        ListView list = students.findViewById(R.id.listveiw);
        await(() -> list.getAdapter().getCount() > 0 ? true : null);
        shadowOf(list).populateItems();
        later();
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Runs what the pick posted to the main looper. After that, re-laying out the add screen's
        // first row shows the picked student.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(rows).populateItems();
        assertEquals("小明", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The temperature field carries exactly one text watcher after the row is rebound.
        assertEquals(1, shadowOf((EditText) rows.getChildAt(0).findViewById(R.id.et_num)).getWatchers().size());
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_num)).setText("38.2");

        backend.setData(UrlUtils.ADD_REPORT_INFO, "null");
        tap(add.findViewById(R.id.tv_send));
        Intent result = started();
        assertEquals(TeacherAppearResultActivity.class.getName(), result.getComponent().getClassName());
        // The report screen is started with from = 2.
        assertEquals(2, result.getIntExtra("from", 0));
        StubBackend.Recorded sent = backend.lastRequest(UrlUtils.ADD_REPORT_INFO);
        // One abnormal student gives abnormalNum "1". abnormalDetails is a JSON string holding
        // that student's id and the typed temperature.
        assertEquals("1", sent.field("abnormalNum"));
        assertTrue(sent.field("abnormalDetails"), sent.field("abnormalDetails").contains("\"animalHeat\":\"38.2\""));
        assertTrue(sent.field("abnormalDetails").contains("\"studentId\":\"S9\""));
    }

    @Test
    public void doctorApprovesAllReportsAndRemindsAClassWithout() {
        SchoolRegisterSelectActivity select = staffEntry(String.format(STAFF, "2"));
        RecyclerView staff = select.findViewById(R.id.teacher_recyclerview);
        tap(row(staff, 0));
        DoctorApproveActivity doctor = open(DoctorApproveActivity.class, started());
        // The summary takes its counts from abnormalClassNum and abnormalNum in the staff entry.
        assertEquals("今日有1个班级共1名学生\n出现异常情况", ((TextView) doctor.findViewById(R.id.tv_end)).getText().toString());
        tap(doctor.findViewById(R.id.tv_send));

        // The first class has a reportId with status "0", which means waiting. The second has no
        // reportId, so its row offers a reminder instead of a result.
        backend.setData(UrlUtils.QUERY_LIST_REPORT_CHECK, "[{\"reportId\":\"R1\",\"enterpriseId\":\"E1\",\"grade\":\"7\",\"serial\":\"3\","
                + "\"gradeName\":\"七(3)\",\"abnormalNum\":\"1\",\"status\":\"0\"},{\"enterpriseId\":\"E1\",\"grade\":\"7\","
                + "\"serial\":\"4\",\"gradeName\":\"七(4)\"}]");
        DoctorApproveListActivity review = open(DoctorApproveListActivity.class, started());
        ListView rows = review.findViewById(R.id.listveiw);
        await(() -> rows.getAdapter() != null ? true : null);
        shadowOf(rows).populateItems();
        assertEquals("1位学生身体异常", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_end)).getText().toString());
        assertEquals("通知班主任", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());

        backend.setData(UrlUtils.SEND_SMS_ALERTS_REPORT, "null");
        tap(rows.getChildAt(1).findViewById(R.id.tv_status));
        assertEquals("发送成功", toast("发送成功"));
        // The reminder is sent for the row's own class, serial "4".
        assertEquals("4", backend.lastRequest(UrlUtils.SEND_SMS_ALERTS_REPORT).field("serial"));

        backend.setData(UrlUtils.BATCH_UPDATE_STATUS, "null");
        tap(review.findViewById(R.id.bar_title_right));
        tap(dialog().findViewById(R.id.submit));
        await(() -> backend.lastRequest(UrlUtils.BATCH_UPDATE_STATUS));
        // Only R1 is sent. The class with no report adds no id to the batch.
        assertEquals("R1", backend.lastRequest(UrlUtils.BATCH_UPDATE_STATUS).field("ids"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(rows).populateItems();
        // The approved label only appears after the posted work runs and the rows are laid out
        // again.
        assertEquals("已通过审核", textOnce(review, rows.getChildAt(0).findViewById(R.id.tv_status).getId(), "已通过审核"));
    }
}
