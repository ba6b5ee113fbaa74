/*
 * Builds payment view handlers by numeric type and keeps each in one shared instance, keyed by
 * type. getHandler returns the view last made by createHandler for that type, or null if none was
 * made or clearAll ran since.
 */
package com.garneren.business.ewallet.business.pay.handler;

import java.util.HashMap;
import java.util.Map;

public class PayHandlerFactory {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    /**
     * No case handles this value, so createHandler stores it as TYPE_DEFAULT.
     */
    public static final int TYPE_FOUR = 4;

    private Map<Integer, BasePayView> handlers = new HashMap<>();

    /**
     * The instance is made when getInstance first loads this holder class.
     */
    private static final class Holder {
        private static final PayHandlerFactory INSTANCE = new PayHandlerFactory();
    }

    private PayHandlerFactory() {
    }

    public static PayHandlerFactory getInstance() {
        return PayHandlerFactory.Holder.INSTANCE;
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException at the caller.
     */
    public <T extends BasePayView> T getHandler(int type) {
        return (T) handlers.get(type);
    }

    public BasePayView createHandler(int type) {
        BasePayView basePayhandler;
        switch (type) {
            case TYPE_ONE:
                basePayhandler = new PasswordPayView();
                break;
            case TYPE_TWO:
                basePayhandler = new SignSendVerifyCodeView();
                break;
            case TYPE_THREE:
                basePayhandler = new WxCardPasswordView();
                break;
            case TYPE_DEFAULT:

            default:
                // Unknown types fall back to the default handler, stored under TYPE_DEFAULT
                type = TYPE_DEFAULT;
                basePayhandler = new PayingView();
                break;
        }
        // Replaces any earlier handler of the same type; two createHandler(1) calls leave only the
        // second.
        handlers.put(type, basePayhandler);
        return basePayhandler;
    }

    public void clearAll() {
        handlers.clear();
    }


}
