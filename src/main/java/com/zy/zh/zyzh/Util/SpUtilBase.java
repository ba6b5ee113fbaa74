package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences access behind SpUtil: one preferences file ("bjt_sp") for the whole app.
 * Unset strings read as "" (so header values and "".equals(...) checks work), unset booleans as
 * false, unset numbers as 0; saving a null string removes the key.
 */
public class SpUtilBase {
    public static final String SP_NAME = "bjt_sp";
    private static SpUtilBase instance;

    public static synchronized SpUtilBase getInstance() {
        if (instance == null) {
            instance = new SpUtilBase();
        }
        return instance;
    }

    private SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void savaLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public long getLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    public void savaInteger(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public int getInteger(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public int getInteger(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public void savaBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public void savaString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public void clearCache(Context context) {
        sp(context).edit().clear().apply();
    }

    /**
     * Stores the list as its Gson JSON text.
     */
    public <T> boolean putListData(Context context, String key, List<T> list) {
        try {
            sp(context).edit().putString(key, new Gson().toJson(list)).apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The list stored by putListData, each element read as cls; an empty list when none is stored.
     */
    public <T> List<T> getListData(Context context, String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = sp(context).getString(key, "");
        if (StringUtil.isEmpty(json)) {
            return list;
        }
        try {
            Gson gson = new Gson();
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement element : array) {
                list.add(gson.fromJson(element, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
