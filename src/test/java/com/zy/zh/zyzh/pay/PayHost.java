package com.zy.zh.zyzh.pay;

import static org.junit.Assert.assertEquals;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.Util.SpUtil;

import org.junit.Before;

/**
 * The payment part's tests start signed in with an e-account (member number, opened, pay password
 * set) and the key exchange done, as the start and login screens and ACCOUNT_INFO leave them.
 */
public abstract class PayHost extends AppTestHost {
    public static final String MEMBER_NO = "M0001";

    @Before
    public void signedInWithAnAccount() {
        signIn(PHONE);
        keyExchange();
        SpUtil.getInstance().savaString("account_memberNo", MEMBER_NO);
        SpUtil.getInstance().savaBoolean("account_Status3", true);
        SpUtil.getInstance().savaString("account_setPayPwd", "1");
    }

    /** Taps the button of the shown dialog whose text is want (a CommomDialog's submit/cancel ...). */
    static void dialogButton(int id, String want) {
        TextView button = dialog().findViewById(id);
        assertEquals(want, button.getText().toString());
        button.performClick();
        idle();
    }

    /** The pop-up window a screen keeps in its field popupWindow (the pay-password and pay-method pop-ups), once shown. */
    static PopupWindow popup(Object screen) {
        return await(() -> {
            try {
                java.lang.reflect.Field f = screen.getClass().getDeclaredField("popupWindow");
                f.setAccessible(true);
                PopupWindow p = (PopupWindow) f.get(screen);
                return p != null && p.isShowing() ? p : null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }
}
