/*
 * Replaces a PopupWindow's private mWindowManager field, read by reflection, with a dynamic
 * WindowManager proxy whose handler is this object. The handler ORs FLAG_SECURE into each
 * LayoutParams argument of addView and updateViewLayout, then forwards every call to the real
 * manager kept in mWindowManager. Since that field holds one manager, one instance serves one
 * popup, and instance() returns a new one each time. If the field cannot be read or set, the stack
 * trace is printed and the popup keeps its own manager.
 */
package com.zy.zh.zyzh.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Keeps a PopupWindow (a payment code, a password pad) out of screenshots and screen recordings:
 * the popup's WindowManager is wrapped so that every window it adds or updates carries
 * FLAG_SECURE. Call before showing the popup.
 */
public class PopNoRecordProxy implements InvocationHandler {
    /**
     * The real manager that every proxied call is forwarded to.
     */
    private Object mWindowManager;

    public static PopNoRecordProxy instance() {
        return new PopNoRecordProxy();
    }

    public void noScreenRecord(PopupWindow popupWindow) {
        if (popupWindow == null) {
            return;
        }
        try {
            // The lookup names a private platform field; if it is absent, the NoSuchFieldException
            // is caught below.
            Field field = PopupWindow.class.getDeclaredField("mWindowManager");
            field.setAccessible(true);
            mWindowManager = field.get(popupWindow);
            if (mWindowManager == null) {
                return;
            }
            // The proxy implements only WindowManager, so code that needs the manager's concrete
            // class would not accept it.
            Object proxy = Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[]{WindowManager.class}, this);
            field.set(popupWindow, proxy);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        // Only these two calls carry window parameters that need the flag; args is null for calls
        // without arguments.
        if (("addView".equals(name) || "updateViewLayout".equals(name)) && args != null) {
            for (Object arg : args) {
                if (arg instanceof WindowManager.LayoutParams) {
                    ((WindowManager.LayoutParams) arg).flags |= WindowManager.LayoutParams.FLAG_SECURE;
                }
            }
        }
        try {
            // Invoking on the stored manager, never on proxy, keeps the call from looping back
            // into this handler.
            return method.invoke(mWindowManager, args);
        } catch (InvocationTargetException e) {
            // Unwrapping rethrows the manager's own exception instead of the reflective wrapper.
            throw e.getCause();
        }
    }
}
