/*
 * Pins the app's input checks to concrete cases: StringUtil's phone, password, name and plate
 * rules, IDCardValidate's ID-number and name checks, CashierInputFilterUtil on a real EditText,
 * and StringUtil's time comparison, list de-duplication and number formatting. The tests share no
 * state; only the filter test needs the Robolectric application, which it uses to build the
 * EditText.
 */
package com.zy.zh.zyzh.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.widget.EditText;

import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.Util.CashierInputFilterUtil;
import com.zy.zh.zyzh.Util.IDCardValidate;
import com.zy.zh.zyzh.Util.StringUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The field checks the forms rest on: phone, password, name, plate, ID number, amount, ad window. */
public class FormChecksTest extends AppTestHost {

    @Test
    public void phonePasswordNameAndPlate() {
        assertTrue(StringUtil.isMobileNO("13812345678"));
        // A second digit of 2 is rejected while 3 passes, and ten digits fail on length.
        assertFalse(StringUtil.isMobileNO("12812345678"));
        assertFalse(StringUtil.isMobileNO("1381234567"));

        assertTrue(StringUtil.isLetterDigit("abcd1234"));
        // Both a letter and a digit are required; all letters or all digits fail, and so does a
        // space.
        assertFalse(StringUtil.isLetterDigit("abcdefgh"));
        assertFalse(StringUtil.isLetterDigit("12345678"));
        assertFalse(StringUtil.isLetterDigit("abcd 1234"));

        assertTrue(StringUtil.isCline("张三"));
        // The middle dot lets a transliterated name pass, while a single character or Latin
        // letters fail.
        assertTrue(StringUtil.isCline("阿依古丽·买买提"));
        assertFalse(StringUtil.isCline("张"));
        assertFalse(StringUtil.isCline("Zhang San"));

        assertTrue(StringUtil.isCarnumberNO("豫G12345"));
        // Lower-case letters after the province character are accepted; without the leading
        // Chinese character the plate fails.
        assertTrue(StringUtil.isCarnumberNO("豫gd12345"));
        assertFalse(StringUtil.isCarnumberNO("G12345"));

        assertTrue(StringUtil.isEmpty(null));
        assertTrue(StringUtil.isEmpty(""));
        // Only null or zero length counts as empty; a single space does not.
        assertFalse(StringUtil.isEmpty(" "));
    }

    @Test
    public void idNumbers() {
        assertTrue(IDCardValidate.validate_effective("11010519491231002X"));
        // The check character X is accepted in either case.
        assertTrue(IDCardValidate.validate_effective("11010519491231002x"));
        assertFalse("wrong check character", IDCardValidate.validate_effective("110105194912310021"));
        assertFalse("no such province", IDCardValidate.validate_effective("99010519491231002X"));
        // The date part 19490230 is February 30, which does not exist.
        assertFalse("no such date", IDCardValidate.validate_effective("110105194902300028"));
        // The 15-digit form has a two-digit year and no check character.
        assertTrue("old 15-digit form", IDCardValidate.validate_effective("110105491231002"));
        assertFalse(IDCardValidate.validate_effective(""));
        assertTrue(IDCardValidate.verifyName("李四"));
        assertFalse(IDCardValidate.verifyName("李4"));
    }

    @Test
    public void amountFieldTakesTwoDecimalsWithinItsLength() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        // With 8 passed to the filter, the nine-digit value below is refused while the
        // six-character "123.45" is kept.
        amount.setFilters(new InputFilter[]{new CashierInputFilterUtil(8)});
        amount.setText("123.45");
        assertEquals("123.45", amount.getText().toString());
        // A third decimal digit is refused and the text stays as it was.
        amount.getText().append("6");
        assertEquals("123.45", amount.getText().toString());
        amount.setText("1.2.3");
        // A second decimal point makes the filter drop the whole inserted text, leaving the field
        // empty.
        assertEquals("", amount.getText().toString());
        amount.setText("123456789");
        assertEquals("", amount.getText().toString());
    }

    @Test
    public void datesAndHistory() {
        // the launch ad shows while start <= now < end: 1 = second before first, 3 = after, 0 = unreadable
        assertEquals(3, StringUtil.getTimeCompareSize("2024-01-01 00:00:00", "2024-01-02 08:00"));
        // A bare date reads as midnight, so 2024-01-01 23:59:59 comes before it and gives 1.
        assertEquals(1, StringUtil.getTimeCompareSize("2024-01-02", "2024-01-01 23:59:59"));
        // Equal times give 2, here a bare date against the same day's midnight written in full.
        assertEquals(2, StringUtil.getTimeCompareSize("2024-01-02", "2024-01-02 00:00:00"));
        assertEquals(0, StringUtil.getTimeCompareSize("", "2024-01-02"));

        // search history: a repeated entry moves to the end (newest last)
        List<String> history = new ArrayList<>(Arrays.asList("a", "b", "c", "a"));
        // The list is changed in place: the first "a" is removed and the last one kept.
        StringUtil.removeDuplicateWithOrder(history);
        assertEquals(Arrays.asList("b", "c", "a"), history);

        // The last four digits of the card number are returned.
        assertEquals("2233", StringUtil.getCardTailNum("6222020200112233"));
        // Rounding 9.995 to two places is expected to carry up to 10.00, written with both
        // trailing zeros.
        assertEquals("10.00", StringUtil.roundByScale(9.995, 2));
    }
}
