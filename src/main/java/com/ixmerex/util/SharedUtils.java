/*
 * Persists app settings and per-user values in one private SharedPreferences file. The string,
 * boolean, int and long helpers prefix each key with the stored uid and an underscore, so after
 * setUid("42") a token lives under "42_Token". setString and getString store the "uid" key itself
 * unprefixed, so getUid can read it without recursing. The typed public accessors wrap these
 * helpers with fixed key names, so setUid must run before per-user values are written or read, or
 * they land in a different namespace. The password takes a separate path: it is Java-serialized,
 * Base64-encoded and written under its raw key through a reflective apply-or-commit helper.
 */
package com.ixmerex.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ixmerex.util.log.YLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * SharedPreferences 工具类
 * 
 */
public class SharedUtils {
    
    /**
     * The constructor is private because the class holds only static methods and is never
     * instantiated.
     */
    private SharedUtils() {
        
    }
    /**
     * Every method here reads and writes this single preferences file name.
     */
    private static final String SP_FILE_NAME = "sp_file_name";

    /**
     * setString and getString compare against this key to skip the uid prefix; it must match the
     * literal "uid" used by setUid and getUid.
     */
    private static final String UID = "uid";

    public static void setDoorVideoId(Context act, String key, String doorVideoId) {
        // The caller-chosen key is still uid-prefixed, so reading the same key under a different
        // uid returns the "" default.
        SharedUtils.setString(act, key, doorVideoId);
    }

    public static String getDoorVideoId(Context act, String key) {
        return SharedUtils.getString(act, key, "");
    }

    /**
     * 短按门铃开 长按门铃 关
     *
     * @param act
     * @param flag
     */
    public static void setIsOrNotShortOpen(Context act, boolean flag) {
        // Stored under the uid-prefixed key "isOrNotShortOpen" and written with commit.
        SharedUtils.setBool(act, "isOrNotShortOpen", flag);
    }

    /**
     * 短按门铃 true 开 false 关
     *
     * @param act
     * @return
     */
    public static Boolean getIsOrNotShortOpen(Context act, boolean flag) {
        // The flag argument is only the default, returned when no value is stored for the current
        // uid.
        return SharedUtils.getBool(act, "isOrNotShortOpen", flag);
    }

    /**
     * 保存设备的XINGE token
     * 
     * @param act
     * @param devicetoken
     */
    public static void setDeviceToken_XINGE(Context act, String devicetoken) {
        SharedUtils.setString(act, "deviceTokenXinGe", devicetoken);
    }

    /**
     * 获取设备的XINGE token
     * 
     * @param act
     * @return
     */
    public static String getDeviceToken_XINGE(Context act) {
        return SharedUtils.getString(act, "deviceTokenXinGe", "");
    }

    /**
     * 个推用户deviceToken
     * 
     * @param act
     * @param deviceToken
     */
    public static void setDeviceToken(Context act, String deviceToken) {
        SharedUtils.setString(act, "deviceToken", deviceToken);
    }

    /**
     * 个推用户deviceToken
     * 
     * @param act
     * @return
     */
    public static String getDeviceToken(Context act) {
        return SharedUtils.getString(act, "deviceToken", "");
    }

    public static void setSignatureNumber(Context act, String number) {
        // Uses the key "signatureNumber", the same key getSignature reads back.
        SharedUtils.setString(act, "signatureNumber", number);
    }

    public static void setCallMsgFlag(Context act, boolean flag) {
        SharedUtils.setBool(act, "isCallMsg", flag);
    }

    public static boolean getCallMsgFlag(Context act) {
        return SharedUtils.getBool(act, "isCallMsg", false);
    }

    /**
     * 个性签名
     * 
     * @param act
     * @return
     */
    public static String getSignature(Context act) {
        return SharedUtils.getString(act, "signatureNumber", "");
    }

    /**
     * 用户token
     * 
     * @param act
     * @param token
     */
    public static void setToken(Context act, String token) {
        SharedUtils.setString(act, "Token", token);
    }

    /**
     * 用户token
     * 
     * @param act
     * @return
     */
    public static String getToken(Context act) {
        return SharedUtils.getString(act, "Token", "");
    }


    /**
     * 访客信息保存
     * 
     * @param act
     * @param data
     */
    public static void setVisitorInfo(Context act, String data) {
        SharedUtils.setString(act, "VisitorInfo", data);
    }

    /**
     * 访客
     * 
     * @param act
     * @return
     */
    public static String getVisitorInfo(Context act) {
        return SharedUtils.getString(act, "VisitorInfo", "");
    }

    /**
     * 消息时间保存
     * 
     * @param act
     * @param time
     */
    public static void setMsgTime(Context act, String time) {
        SharedUtils.setString(act, "MsgTime", time);
    }

    /**
     * 最后一条消息的时间
     * 
     * @param act
     * @return
     */
    public static String getMsgTime(Context act) {
        return SharedUtils.getString(act, "MsgTime", "");
    }

    /**
     * 用户信息保存
     * 
     * @param act
     * @param userinfo
     */
    public static void setUserInfo(Context act, String userinfo) {
        SharedUtils.setString(act, "UserInfo", userinfo);
    }

    /**
     * 用户信息
     * 
     * @param act
     * @return
     */
    public static String getUserInfo(Context act) {
        return SharedUtils.getString(act, "UserInfo", "");
    }

    /**
     * 密码保存
     * 
     * @param act
     * @param pwd
     */
    public static void setPwd(Context act, String pwd) {
        // Unlike the other setters, the password is serialized and stored under the raw key
        // "passWord" with no uid prefix. It is therefore shared across all uids, and it is written
        // asynchronously when apply is available.
        SharedUtils.putObject(act, "passWord", pwd);
    }

    /**
     * 密码读取
     * 
     * @param act
     * @return
     */
    public static String getPwd(Context act) {
        // getObject decodes the stored Base64 form back to an object, which is cast to String
        // here; when the key is absent, the literal default passed here is returned.
        return (String) SharedUtils.getObject(act, "passWord", "12345678");
    }

    /**
     * 移除某string key
     * 
     * @param act
     * @param key
     */
    public static boolean removeString(Context act, String key) {
        // The key is used as given, without the uid prefix, so removing a per-user value requires
        // the caller to pass the full "uid_key" form. commit blocks and returns whether the write
        // succeeded.
        SharedPreferences.Editor localEditor = act.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE).edit();
        localEditor.remove(key);
        return localEditor.commit();
    }

    /**
     * 是否存在某key
     * 
     * @param act
     * @param key
     */
    public static boolean containsKey(Context act, String key) {
        // Checks the raw key, not the uid-prefixed key that the typed setters write.
        return act.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE).contains(key);
    }

    private static boolean setString(Context act, String key, String value) {
        SharedPreferences preferences = act.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
        // The uid key is stored unprefixed; for any other key, the uid is looked up on each call,
        // which costs one extra preferences read per write.
        if (UID.equals(key)) {
            return preferences.edit().putString(key, value).commit();
        }
        // With uid "42" and key "Token", the stored key is "42_Token"; commit writes synchronously
        // and reports success.
        return preferences.edit().putString(getUid(act) + "_" + key, value).commit();
    }

    private static String getString(Context act, String key, String defValue) {
        SharedPreferences preferences = act.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
        if (UID.equals(key)) {
            return preferences.getString(key, defValue);
        }
        // Reads the same prefixed key that setString writes, falling back to defValue when it is
        // absent.
        return preferences.getString(getUid(act) + "_" + key, defValue);
    }

    private static boolean setBool(Context act, String key, boolean value) {
        return act.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(getUid(act) + "_" + key, value).commit();
    }

    private static boolean getBool(Context act, String key, boolean defValue) {
        SharedPreferences preferences = act.getSharedPreferences(SP_FILE_NAME, Context.MODE_MULTI_PROCESS);
        // Reads the key written by setBool, prefixed by the current uid.
        return preferences.getBoolean(getUid(act) + "_" + key, defValue);
    }

    private static void setInt(Context act, String key, int value) {
        SharedPreferences.Editor sharedata = act.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE).edit();
        sharedata.putInt(getUid(act) + "_" + key, value);
        // The success flag from commit is discarded, unlike in setString and setBool.
        sharedata.commit();
    }

    private static int getInt(Context act, String key, int defValue) {
        SharedPreferences preferences = act.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getInt(getUid(act) + "_" + key, defValue);
    }

    private static void setLong(Context act, String key, long value) {
        SharedPreferences.Editor sharedata = act.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE).edit();
        sharedata.putLong(getUid(act) + "_" + key, value);
        sharedata.commit();
    }

    private static long getLong(Context act, String key, long defValue) {
        SharedPreferences preferences = act.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getLong(getUid(act) + "_" + key, defValue);
    }

    public static void setUid(Context act, String uid) {
        // Routed through setString, which recognises "uid" and stores it without a prefix.
        SharedUtils.setString(act, "uid", uid);
    }

    public static String getUid(Context act) {
        // Reads the unprefixed "uid" key. setString and getString call this for every other key,
        // so changing the uid switches which stored values they see.
        return SharedUtils.getString(act, "uid", "");
    }

    public static void setUserDetailInfo(Context act, String detailinfo) {
        SharedUtils.setString(act, "UserDetailInfo", detailinfo);
    }

    public static String getUserDetailInfo(Context act) {
        return SharedUtils.getString(act, "UserDetailInfo", "");
    }

    /**
     * 保存一个对象
     * 
     * @param context
     * @param key
     * @param object
     */
    private static void putObject(Context context, String key,
            Object object) {

        // 创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The object's bytes are Base64-encoded to text so they fit in a string preference. Any
        // failure is only logged through YLog, and nothing is stored.
        try {
            // 创建对象输出流，并封装字节流
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // 将对象写入字节流
            oos.writeObject(object);
            // 将字节流编码成base64的字符窜
            String value = new String(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));

            // put stores the String under the raw key, so no uid prefix is applied.
            put(context, key, value);

        } catch (Exception e) {
            YLog.println(e.getMessage());
        }
    }

    /**
     * 读取保存的对象
     * 
     * @param context
     * @param key
     * @param defObject
     * @return
     */
    public static Object getObject(Context context, String key,
            Object defObject) {

        // Passing "" as the default makes get choose getString; an absent or empty value returns
        // defObject without decoding.
        String value = (String) get(context, key, "");
        if (null == value || "".equals(value)) {
            return defObject;
        }
        // Reverses putObject: the Base64 text is decoded back to bytes, then ObjectInputStream
        // rebuilds the object, and the caller casts the result.
        byte[] base64Bytes = Base64.decode(value.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream ois;
        try {
            ois = new ObjectInputStream(bais);
            return ois.readObject();
        } catch (ClassNotFoundException e) {
            // A ClassNotFoundException falls through to the final return of null, while any other
            // exception inside the try, such as a corrupt stream, returns defObject.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            return defObject;
        }
        return null;
    }

    /**
     * 保存一个String;int;float;boolon;long
     * 
     * @param context
     * @param key
     * @param object
     */
    private static void put(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(SP_FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The runtime type of the object chooses the editor method. Any other type is stored as
        // its toString text, and a null object reaches that branch and throws
        // NullPointerException.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        // Goes through the compat helper, so the write uses apply when available and commit
        // otherwise.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 读取一个String;int;float;boolon;long
     * 
     * @param context
     * @param key
     * @param defObject
     * @return
     */
    private static Object get(Context context, String key,
            Object defObject) {
        SharedPreferences sp = context.getSharedPreferences(SP_FILE_NAME,
                Context.MODE_PRIVATE);

        // The type of defObject, not of the stored value, picks the getter, so the default must
        // match the stored type, or the getter throws ClassCastException. A default of any other
        // type, or null, returns null without reading.
        if (defObject instanceof String) {
            return sp.getString(key, (String) defObject);
        } else if (defObject instanceof Integer) {
            return sp.getInt(key, (Integer) defObject);
        } else if (defObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defObject);
        } else if (defObject instanceof Float) {
            return sp.getFloat(key, (Float) defObject);
        } else if (defObject instanceof Long) {
            return sp.getLong(key, (Long) defObject);
        }

        return null;
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     * 
     */
    private static class SharedPreferencesCompat {
        /**
         * 应用的更改进行编辑
         * 
         * @param editor
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // The apply method is looked up by reflection on every call; when found, it
                // updates the in-memory values, schedules the disk write asynchronously and
                // returns.
                Method applyMethod = findApplyMethod();
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when the lookup returns null or the invocation throws one of the caught
            // reflection exceptions; commit then writes synchronously.
            editor.commit();
        }

        /**
         * 找到SharedPreferences.Editor的Apply的方法
         * 
         * @return
         */
        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                // Looks up a public method on the Editor interface; a NoSuchMethodException yields
                // null, so the caller falls back to commit.
                return cls.getMethod("apply");
            } catch (NoSuchMethodException e) {

            }
            return null;
        }
    }

}
