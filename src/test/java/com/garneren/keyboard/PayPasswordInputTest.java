/*
 * Drives the payment password input through its number grid with item clicks and checks two
 * things. The listener fires with the six-digit password only once the sixth digit lands, and the
 * box view draws one dot per entered digit. The box view is measured, laid out and drawn on a
 * Canvas subclass that counts drawCircle and drawLine calls instead of painting, so dots and
 * dividers become plain numbers to assert on.
 */
package com.garneren.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.citycard.cashier.widget.EwalletPassWordView;
import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.business.pay.handler.PayPasswordView;

import com.zy.zh.zyzh.AppTestHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The safe keyboard keeps the 6 digits and the password boxes draw what it reports. */
@Config(application = android.app.Application.class)
public class PayPasswordInputTest extends AppTestHost {

    /**
     * Grid position of the delete key. Digits 1 to 9 sit at positions 0 to 8 and 0 sits at
     * position 10, the same mapping typeOnKeyboard in the host class uses.
     */
    private static final int KEY_DELETE = 11;

    @Test
    public void sixDigitsCompleteThePasswordAndTheBoxesFollow() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        PayPasswordView input = new PayPasswordView(activity);
        activity.setContentView(input);
        // A one-element array lets the lambda store the password it is handed; it stays null until
        // the listener fires.
        final String[] password = new String[1];
        input.setOnPasswordListener(p -> password[0] = p);
        GridView keys = input.findViewById(R.id.pasc_keyboard_kb_num_view);
        EwalletPassWordView boxes = findBoxes(input);

        for (int position : new int[]{0, 1, 2, 3, 4}) {
            press(keys, position);                       // 1 2 3 4 5
        }
        // Five digits are not a full password, so the listener has not fired yet.
        assertNull(password[0]);
        assertEquals("5 dots in 6 boxes", 5, dots(boxes), 0);
        // Deleting the fifth digit leaves 1234; 0 and then 9 make 123409, and that sixth digit
        // fires the listener.
        press(keys, KEY_DELETE);
        press(keys, 10);                                 // 0
        press(keys, 8);                                  // 9
        assertEquals("123409", password[0]);
        // Position 6 is the key 7; the password is already full, so the count stays at six dots.
        press(keys, 6);                                  // a seventh digit is ignored
        assertEquals(6, dots(boxes), 0);

        input.clearPassword();
        assertEquals(0, dots(boxes), 0);
        // The test expects refresh(2, 4) to give four boxes, drawn with three divider lines
        // between them.
        boxes.refresh(2, 4);
        assertEquals("4 boxes: 3 dividers", 3, dividers(boxes), 0);
    }

    private static void press(GridView keys, int position) {
        // performItemClick reaches the grid's item click listener without a row view, so null is
        // passed, and the position doubles as the id.
        keys.performItemClick(null, position, position);
    }

    /**
     * Looks only at the direct children of the input and fails the test when none of them is the
     * box view.
     */
    private static EwalletPassWordView findBoxes(PayPasswordView input) {
        for (int i = 0; i < input.getChildCount(); i++) {
            if (input.getChildAt(i) instanceof EwalletPassWordView) {
                return (EwalletPassWordView) input.getChildAt(i);
            }
        }
        throw new AssertionError("no password boxes");
    }

    private static float dots(View boxes) {
        return draw(boxes)[0];
    }

    private static float dividers(View boxes) {
        return draw(boxes)[1];
    }

    /** Draws the view on a canvas that counts dots (circles) and divider lines. */
    private static float[] draw(View boxes) {
        final float[] counts = new float[2];
        // Gives the view a size before drawing (exactly 600 px wide, at most 100 px high), since
        // drawing works from the laid-out bounds.
        boxes.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        boxes.layout(0, 0, boxes.getMeasuredWidth(), boxes.getMeasuredHeight());
        boxes.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                counts[0]++;
            }

            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                counts[1]++;
            }

            // Rounded box outlines are swallowed uncounted, so only dots and dividers are tallied.
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            }
        });
        return counts;
    }
}
