/*
 * Shows CustomDatePicker, CommomPickerMoreDalog and three button dialogs in Robolectric
 * activities, presses their buttons and collects every answer as a string so the order can be
 * checked. Date answers go through one shared formatter. The picker dialogs are reached through
 * ShadowDialog's latest dialog and closed by the confirm helper. The wheel test walks the picker's
 * view tree by child index, so it depends on the picker's layout order. The last test passes a
 * used row back into the bank list adapter to check that the chosen-row mark is set again for each
 * position.
 */
package com.zy.zh.zyzh.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.NewAccount.Item.CashWithdrawalItem;
import com.zy.zh.zyzh.NewAccount.adapter.ListDialogWithIconOrderAdpater;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.CommomPickerMoreDalog;
import com.zy.zh.zyzh.view.CommomRadioGroupEditDialog;
import com.zy.zh.zyzh.view.CustomDatePicker;
import com.zy.zh.zyzh.view.EditDialog;
import com.zy.zh.zyzh.view.InsureHelperListDialog;
import com.zy.zh.zyzh.view.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Date pickers keep to their range; the dialogs hand their buttons' answers to the listener. */
@Config(application = android.app.Application.class)
public class PickersAndDialogsTest extends AppTestHost {
    /**
     * A fixed locale, so parsing and formatting don't depend on the default one; both use the
     * default time zone, so round trips match.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    @Test
    public void datePickersOpenInsideTheirRangeAndAnswerTheDayPicked() throws Exception {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        long begin = format.parse("2024-03-15 10:00").getTime();
        long end = format.parse("2024-05-20 18:00").getTime();
        List<String> picked = new ArrayList<>();
        CustomDatePicker picker = new CustomDatePicker(activity, timestamp -> picked.add(format.format(timestamp)), begin, end);
        // With precise time off, every answer below is midnight of the chosen day.
        picker.setCanShowPreciseTime(false);
        // The date lies after the end, so the answer expected is the end's day, 2024-05-20 00:00.
        // The one at 145 lies before the start and gives 2024-03-15.
        picker.show("2024-06-01");
        confirm();
        picker.show("2023-01-01");
        confirm();
        assertEquals("[2024-05-20 00:00, 2024-03-15 00:00]", picked.toString());

        // Start and end are swapped here, so the range ends before it begins.
        new CustomDatePicker(activity, timestamp -> picked.add("shown"), end, begin).show("2024-04-01");
        assertFalse("a range ending before it begins can't show", ShadowDialog.getLatestDialog().isShowing());

        List<String> labels = new ArrayList<>();
        new CommomPickerMoreDalog(activity, "请选择", 2019, 2024, 5, labels::add).show();
        // Confirms without turning any wheel, so the label recorded is the day the picker opened
        // on.
        confirm();
        assertEquals("today lies after 2024: the last day", "[2024年12月31日 周二]", labels.toString());
    }

    @Test
    public void aYearTurnToAShorterLastMonthKeepsTheDayInsideTheRange() throws Exception {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        long begin = format.parse("2024-01-01 00:00").getTime();
        long end = format.parse("2025-02-15 18:00").getTime();
        List<String> picked = new ArrayList<>();
        CustomDatePicker picker = new CustomDatePicker(activity, timestamp -> picked.add(format.format(timestamp)), begin, end);
        picker.setCanShowPreciseTime(false);
        // Opens on 31 March 2024 inside a range that ends on 15 February 2025.
        picker.show("2024-03-31");
        ShadowLooper.idleMainLooper();
        // The first child of the content frame is the picker's root; its second child holds the
        // wheels, and the year wheel comes first.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        WheelView years = (WheelView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        // Scrolls by the height of one row, so the wheel moves exactly one step.
        years.scrollTo(0, ((ViewGroup) years.getChildAt(0)).getChildAt(0).getHeight()); // the user turns it to 2025
        // The up event makes the wheel settle on the row it was scrolled to and report its
        // selection.
        years.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Runs looper work queued up to one second ahead, so the wheel's delayed settling is done
        // before confirming.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Year 2025 with month 3 and day 31 lies past the end, so month and day are expected to
        // drop to the end's, 2025-02-15.
        confirm();
        assertEquals("[2025-02-15 00:00]", picked.toString());
    }

    @Test
    public void dialogButtonsAnswerTheListener() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        List<String> answers = new ArrayList<>();

        // The listener receives rate before money, so the fields filled as 50 and 4.5 come back as
        // "4.5 50".
        EditDialog edit = new EditDialog(activity, R.style.dialog, (d, confirm, rate, money) -> answers.add(confirm + " " + rate + " " + money));
        edit.show();
        ((EditText) edit.findViewById(R.id.et_money)).setText("50");
        ((EditText) edit.findViewById(R.id.et_rate)).setText("4.5");
        edit.findViewById(R.id.submit).performClick();
        // Submit hands the values over but leaves the dialog open.
        assertTrue("confirm leaves the checking to the listener", edit.isShowing());
        // Cancel closes the dialog and reports empty strings for rate and money, which is why the
        // second answer is "false" followed by two spaces.
        edit.findViewById(R.id.cancel).performClick();
        assertFalse(edit.isShowing());

        CommomRadioGroupEditDialog grant = new CommomRadioGroupEditDialog(activity, R.style.dialog, "", "",
                (d, confirm, days, type) -> answers.add(confirm + " " + days + " " + type));
        grant.show();
        // Choosing the second radio button reports type 2. Unlike EditDialog, submit here closes
        // the dialog.
        grant.findViewById(R.id.rb_type2).performClick();
        ((EditText) grant.findViewById(R.id.et_days)).setText("7");
        grant.findViewById(R.id.submit).performClick();
        assertFalse(grant.isShowing());

        InsureHelperListDialog sheet = new InsureHelperListDialog(activity, null, new String[]{"流动性融资需求", "新建项目融资需求", "取消"}, 0, 0);
        sheet.setItemClickListener(position -> answers.add("row " + position));
        sheet.show();
        ListView rows = sheet.findViewById(R.id.dialog_content_list);
        // Clicks position 1. The listener receives that position and the sheet closes.
        rows.performItemClick(null, 1, 1);
        assertFalse(sheet.isShowing());

        assertEquals("[true 4.5 50, false  , true 7 2, row 1]", answers.toString());
    }

    @Test
    public void theBankListMarksOnlyTheChosenRowWhenRowsAreReused() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        List<CashWithdrawalItem> banks = new ArrayList<>();
        for (String no : new String[]{"6222000011112222", "6222000033334444"}) {
            CashWithdrawalItem bank = new CashWithdrawalItem("", "工商银行");
            bank.setBankAcctNo(no);
            banks.add(bank);
        }
        // With these arguments row 1 is the chosen row: its image is shown and row 0's is hidden.
        ListDialogWithIconOrderAdpater adapter = new ListDialogWithIconOrderAdpater(banks, activity, 0, true, 1);
        ListView parent = new ListView(activity);
        View row = adapter.getView(0, null, parent);
        assertEquals(View.GONE, row.findViewById(R.id.image).getVisibility());
        // The view from position 0 is passed back as the recycled view, so the check passes only
        // if getView sets the image visibility for each position and doesn't keep the old state.
        row = adapter.getView(1, row, parent); // the list scrolled: the first row's view is reused
        assertEquals(View.VISIBLE, row.findViewById(R.id.image).getVisibility());
    }

    /**
     * Takes the newest dialog, runs the main looper so it is laid out, then clicks its tv_confirm
     * view, the confirm button both picker dialogs here are expected to have.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.tv_confirm).performClick();
    }
}
