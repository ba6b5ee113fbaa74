/*
 * Gives the rest of the app a context-free preference API: each method forwards to SpUtilBase
 * together with the application object from MyApp, so callers only pass keys and values.
 */
package com.zy.zh.zyzh.Util;

import com.zy.zh.zyzh.application.MyApp;

import java.util.List;

/**
 * SharedPreferenceUtils工具类的封装
 */

public class SpUtil {
    private static final String SP_NAME = "bjt_sp";
    private static SpUtil uniqueInstance;

    /**
     * Lazily created without synchronization; the object has no instance fields, so a second
     * instance created by a race behaves the same.
     */
    public static SpUtil getInstance() {
        if (uniqueInstance == null) {
            uniqueInstance = new SpUtil();
        }
        return uniqueInstance;
    }

    public void savaLong(String key, long value) {
        SpUtilBase.getInstance().savaLong(MyApp.getApplication(), key, value);
    }

    public long getLong(String key) {
        return SpUtilBase.getInstance().getLong(MyApp.getApplication(), key);
    }
    public void savaInteger(String key,int value){
        SpUtilBase.getInstance().savaInteger(MyApp.getApplication(), key, value);;
    }

    public  int getInteger(String key){
        return SpUtilBase.getInstance().getInteger(MyApp.getApplication(), key);
    }

    /**
     * Passes defValue through to SpUtilBase, so the caller, not the one-argument overload, decides
     * the fallback.
     */
    public  int getInteger(String key, int defValue){
        return SpUtilBase.getInstance().getInteger(MyApp.getApplication(), key, defValue);
    }

    public void savaBoolean(String key, boolean value) {
        SpUtilBase.getInstance().savaBoolean(MyApp.getApplication(), key, value);
    }

    public String getString(String key) {
        return SpUtilBase.getInstance().getString(MyApp.getApplication(), key);
    }

    public  void remove(String key){
        SpUtilBase.getInstance().remove(MyApp.getApplication(),key);
    }

    public void savaString(String key, String value) {
        SpUtilBase.getInstance().savaString(MyApp.getApplication(), key, value);
    }

    public boolean getBoolean(String key) {
        return SpUtilBase.getInstance().getBoolean(MyApp.getApplication(), key);
    }

    /**
     * Static, unlike the other accessors, so list data is stored and read without getInstance;
     * getListData needs the element class to rebuild the items.
     */
    public static <T> boolean putListData(String key, List<T> list) {
        return SpUtilBase.getInstance().putListData(MyApp.getApplication(), key, list);
    }

    public static <T> List<T> getListData(String key, Class<T> cls) {
        return SpUtilBase.getInstance().getListData(MyApp.getApplication(), key, cls);
    }


    /**
     * Delegates to SpUtilBase.clearCache with the application object; what gets removed is decided
     * there.
     */
    public void clearCache() {
        SpUtilBase.getInstance().clearCache(MyApp.getApplication());
    }

}
