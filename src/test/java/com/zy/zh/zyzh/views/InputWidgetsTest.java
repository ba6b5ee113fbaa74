/*
 * Checks three custom input views on their own inside a bare AppCompatActivity under a plain
 * Application: the number keypad with its code cells, the bank-card field with its grouping
 * watcher and clear mark, and the nine-node gesture lock. Each test builds its view by hand, gives
 * it a size where touch positions matter, and drives it by clicks or by raw MotionEvents handed
 * straight to onTouchEvent. The results are read back through the view's listener callbacks, its
 * text and compound drawables, or its adapter.
 */
package com.zy.zh.zyzh.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.view.BankCardTextWatcher;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.KeyBoardView;
import com.zy.zh.zyzh.view.PsView;
import com.zy.zh.zyzh.view.act.Lock9View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The input widgets the pay-code, bank-card and gesture screens rest on. */
@Config(application = android.app.Application.class)
public class InputWidgetsTest extends AppTestHost {

    @Test
    public void keypadTypesDeletesAndTheCellsFollowTheCount() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        PsView cells = new PsView(activity);
        KeyBoardView keyboard = new KeyBoardView(activity);
        root.addView(cells);
        root.addView(keyboard);
        activity.setContentView(root);
        // Labels go in grid order, so child index 9 is the blank key and 11 the backspace key.
        keyboard.setKeyBoardData(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "backspace"});
        cells.setAdapter(600);
        StringBuilder code = new StringBuilder();
        List<String> calls = new ArrayList<>();
        keyboard.setOnKeyBoardItemClickListener(new KeyBoardView.OnKeyBoardItemClickListener() {
            @Override
            public void onNumItemClick(View view, String number) {
                code.append(number);
                calls.add("num");
            }

            @Override
            public void onBackSpaceClick(View view) {
                code.setLength(Math.max(0, code.length() - 1));
                calls.add("back");
            }

            @Override
            public void onTotalNum(View view) {
                calls.add("total");
                // The cells are redrawn from the code's length after every key, the same as a
                // pay-code screen would.
                cells.notifyDataSetChangedPs(code.length());
            }
        });
        // Idling the main looper runs posted work before the keypad's children are clicked.
        ShadowLooper.idleMainLooper();

        // The code goes 1, 15, 150; the blank key still counts as a number press but appends "",
        // so the code stays 150; backspace then leaves 15.
        for (int key : new int[]{0, 4, 10, 9, 11}) {   // 1 5 0 (blank) backspace
            keyboard.getChildAt(key).performClick();
        }
        assertEquals("15", code.toString());
        // Every key press, backspace included, is followed by onTotalNum.
        assertEquals("num total num total num total num total back total", String.join(" ", calls));
        // The cell count stays 6 whatever the length; items 0 and 1 read true for the two digits,
        // item 2 false.
        assertEquals(6, cells.getAdapter().getCount());
        assertEquals(true, cells.getAdapter().getItem(1));
        assertEquals(false, cells.getAdapter().getItem(2));
    }

    @Test
    public void bankCardNumbersGroupInFoursAndTheDeleteMarkClears() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        EditTextWithDel card = new EditTextWithDel(activity);
        activity.setContentView(card);
        new BankCardTextWatcher(card, 30);
        // Nineteen digits come back in groups of four: 4, 4, 4, 4 and a last group of 3.
        card.setText("6222021234567890123");
        assertEquals("6222 0212 3456 7890 123", card.getText().toString());
        // The 30-character cap counts the inserted spaces, so fewer than 30 digits remain.
        card.setText("62220212345678901234567890123456");
        assertEquals("30 characters at most, spaces counted", 30, card.length());

        // Index 2 of the compound drawables is the right-hand one, where the delete mark sits.
        assertNull("no mark without focus", card.getCompoundDrawables()[2]);
        card.requestFocus();
        assertNotNull(card.getCompoundDrawables()[2]);
        // Measuring and laying the field out at 600 px wide puts x 590 on the mark at the right
        // edge.
        card.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        card.layout(0, 0, 600, card.getMeasuredHeight());
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP on the mark alone clears the text, and with it the mark goes.
        card.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 590, 10, 0));
        assertEquals("", card.getText().toString());
        assertNull(card.getCompoundDrawables()[2]);
    }

    @Test
    public void gestureReportsNodesOneToNineWithTheOnesPassedOver() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        Lock9View lock = new Lock9View(activity);
        lock.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // Nodes are numbered 1 to 9 row by row over the 300 x 300 px view.
        lock.layout(0, 0, 300, 300);
        List<Integer> connectedCounts = new ArrayList<>();
        int[][] finished = new int[1][];
        lock.setGestureCallback(new Lock9View.GestureCallback() {
            @Override
            public void onNodeConnected(int[] connectedNodes) {
                connectedCounts.add(connectedNodes.length);
            }

            @Override
            public boolean onGestureFinished(int[] connectedNodes) {
                finished[0] = connectedNodes;
                return connectedNodes.length < 4;
            }
        });
        // node centres at 50, 150, 250: from node 1 across to 3, then down to 9
        touch(lock, MotionEvent.ACTION_DOWN, 50, 50);
        touch(lock, MotionEvent.ACTION_MOVE, 250, 50);
        touch(lock, MotionEvent.ACTION_MOVE, 250, 250);
        touch(lock, MotionEvent.ACTION_UP, 250, 250);
        // The straight move from 1 to 3 passes over 2 and the move from 3 to 9 over 6, so both
        // join on the way.
        assertArrayEquals(new int[]{1, 2, 3, 6, 9}, finished[0]);
        // onNodeConnected fires once per node added, each time with the whole array so far, so the
        // lengths climb from 1 to 5.
        assertEquals("[1, 2, 3, 4, 5]", connectedCounts.toString());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and the event skips touch dispatch by
        // going straight to onTouchEvent.
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
