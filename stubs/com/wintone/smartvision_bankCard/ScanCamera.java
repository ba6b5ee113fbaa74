// Stand-in for the Wintone bank-card scanner (com.wintone.smartvision_bankCard.ScanCamera): the
// screen that reads a bank card's number with the camera and returns it as the char[] extra
// "StringR". There is no camera to read with: it returns the number the run set with
// ScanCamera.setCardNumber(number), once, with RESULT_OK; with nothing set it returns
// RESULT_CANCELED, as when the user backs out of the scanner.
package com.wintone.smartvision_bankCard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ScanCamera extends Activity {

    private static String sCardNumber;

    /** The run: the card number the next scan reads (null = nothing to read). */
    public static synchronized void setCardNumber(String cardNumber) {
        sCardNumber = cardNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String number;
        synchronized (ScanCamera.class) {
            number = sCardNumber;
            sCardNumber = null;
        }
        if (number == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("StringR", number.toCharArray()));
        }
        finish();
    }
}
