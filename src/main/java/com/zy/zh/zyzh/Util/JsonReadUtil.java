/*
 * Loads JSON text from app assets or from a string and maps each element of a top-level array to
 * an instance of a given class with Gson. fromJsonFile builds on getJsonStr and lets parse errors
 * propagate. fromJsonArray takes the text directly and catches every failure.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class JsonReadUtil {

    /***
     * 根据文件名读取本地json文件
     *
     * @param fileName
     *            文件名
     * @return 获取到的值
     */
    public static String getJsonStr(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            InputStream is = assetManager.open(fileName);
            bf = new BufferedReader(new InputStreamReader(is));
            String line;
            // Lines are joined without separators. The JSON still parses the same, because line
            // breaks are only whitespace between tokens.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        }  catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // After an IOException, such as a missing asset, the text read so far is returned, which
        // may be empty.
        return stringBuilder.toString();
    }
    public static <T> List<T> fromJsonFile(Context context, String fileName,Class<T> clazz) {
        String jsonStr = getJsonStr(context, fileName);
        JsonParser jsonParser = new JsonParser();
        //获取根节点元素
        JsonArray jsonArray = jsonParser.parse(jsonStr).getAsJsonArray();
        List<T> ts = new ArrayList<>();
        for (JsonElement element : jsonArray) {
            T aBean = new Gson().fromJson(element, clazz);
            ts.add(aBean);
        }
        return ts;
    }
    public static <T> List<T> fromJsonArray(String json, Class<T> clazz){
        List<T> ts = new ArrayList<>();
        try {
            JsonParser jsonParser = new JsonParser();
            //获取根节点元素
            JsonArray jsonArray = jsonParser.parse(json).getAsJsonArray();
            for (JsonElement element : jsonArray) {
                T aBean = new Gson().fromJson(element, clazz);
                ts.add(aBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ts;
    }
}
