/*
 * Wraps Gson to turn JSON text into beans, lists or a generic Result wrapper, and objects back
 * into JSON. The Result methods build a ParameterizedTypeImpl for Result<T> or Result<List<T>>, so
 * Gson knows the element type that erasure would otherwise hide.
 */
package com.zy.zh.zyzh.Util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils {


    /**
     * Result 普通对象解析
     *
     * @param reader 可以是 StringReader 或FileReader
     * @param clazz  clazz 类名.class，非数组，例如 User.class
     * @param <T>    返回自动转换类型
     */
    public static <T> Result<T> fromJsonObject(Reader reader, Class<T> clazz) {
        //匹配 Result<T>
        ParameterizedTypeImpl type = new ParameterizedTypeImpl(Result.class, new Class[]{clazz});
        // Each call makes a new Gson; the reader is consumed but not closed here.
        return new Gson().fromJson(reader, type);
    }

    /**
     * 数组解析 Result<List<T>>
     *
     * @param <T>   返回自动转换类型
     */
    public static <T> Result<List<T>> fromJsonArray(String json, Class<T> clazz) {
        StringReader stringReader = new StringReader(json);
        //匹配  Result<List<T>>
        ParameterizedTypeImpl type = new ParameterizedTypeImpl(Result.class, new Type[]{new ParameterizedTypeImpl(List.class, new Class[]{clazz})});
        return new Gson().fromJson(stringReader, type);
    }

    /**
     * Gson解析成List<T>格式数据
     */
    public static <T> List<T> GsonToList(String data, Class<T> cls) {
        List<T> list = new ArrayList<>();
        Gson gson = new Gson();
        // The top-level value must be a JSON array, or getAsJsonArray throws
        // IllegalStateException; "[{},{}]" yields a list of two objects.
        JsonArray array = new JsonParser().parse(data).getAsJsonArray();
        for (final JsonElement elem : array) {
            // Converting each element with cls keeps its real type instead of the generic maps
            // Gson would make for an untyped list.
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }

    /**
     * Gson解析成JavaBean
     *
     * @param data GSON字符串
     * @param cls  JavaBean类
     * @param <T>  返回转换类型
     */
    public static <T> T GsonToBean(String data, Class<T> cls) {
        return new Gson().fromJson(data, cls);
    }
    /**
     * Map转String
     */
    public static String MapToString(Object object) {
        // Accepts any object, not only maps; a map {a=1} gives {"a":1}.
        return new Gson().toJson(object);
    }
}
