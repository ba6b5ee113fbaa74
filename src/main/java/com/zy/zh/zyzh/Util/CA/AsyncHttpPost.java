/*
 * Posts a body string to a URL off the main thread and hands the response text to a listener on
 * the main thread. The body is fixed at construction, while execute takes the URL and the
 * Content-Type. makeRequest opens and sends the connection after caHost may swap the host for one
 * from settings. doInBackground reads the reply or its error stream into one string, and
 * onPostExecute passes it on. buildPostParameters is a separate helper that turns a string, JSON
 * value or HashMap into a body.
 */
package com.zy.zh.zyzh.Util.CA;

import android.net.Uri;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncHttpPost extends AsyncTask<String, String, String> {
    // 请求参数
    private String mData = null;

    // 传递表单参数构造方法
    public AsyncHttpPost(String data) {
        mData = data;
    }

    // 外部调用监听器
    public interface Listener { void onResult(String result); }
    /**
     * Null until setListener is called, and with no listener the result is dropped, so set it
     * before execute.
     */
    private Listener mListener;
    public void setListener(Listener listener) { mListener = listener; }

    @Override
    protected String doInBackground(String... uri) {
        String responseString = null;
        HttpURLConnection conn = null;
        try {
            // uri[0] is the URL and uri[1] the Content-Type header, so at least two arguments are
            // needed; mData must be non-null because makeRequest writes it as the body.
            conn = (HttpURLConnection) makeRequest("POST", uri[0],null, uri[1], mData);
            // 状态码 >= 400 时读取错误流
            InputStream stream = conn.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST
                    ? conn.getInputStream() : conn.getErrorStream();
            // getErrorStream can return null when the server sent no body; that becomes an
            // IOException, so a bare 500 yields the result "java.io.IOException: HTTP 500".
            if (stream == null) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            InputStreamReader isReader = new InputStreamReader(stream);
            BufferedReader bufReader = new BufferedReader(isReader);
            String temp = null;
            responseString = "";
            // readLine drops line breaks, so a multi-line body comes back joined with no
            // separator, and every space in it is replaced by '+'.
            while ((temp = bufReader.readLine()) != null) {
                String st = new String(temp.getBytes(StandardCharsets.UTF_8)).replaceAll(" ", "+");
                responseString += st;
            }
        } catch(IOException e) {
            e.printStackTrace();
            // Failures come back as exception text in the same string a body would, so the
            // listener can tell them apart only by content.
            responseString = e.toString();
        } finally {
            // Runs on success and on failure, so a connection opened before an exception is still
            // released.
            if (conn != null) { conn.disconnect(); }
        }
        return responseString;
    }

    @Override
    protected void onPostExecute(String result) {
        // onPostExecute runs on the main thread, so the listener may touch views.
        if (mListener != null) {
            mListener.onResult(result);
        }
    }

    // 组装表单参数
    public static String buildPostParameters(Object content) {
        String output = null;
        // Strings and JSON values are sent as their toString text; null or any other type gives
        // null.
        if ((content instanceof String) ||
                (content instanceof JSONObject) ||
                (content instanceof JSONArray)
        ) {
            output = content.toString();
        } else if (content instanceof Map) {
            Uri.Builder builder = new Uri.Builder();
            // Map content must be a HashMap, since it is cast to one.
            HashMap hashMap = (HashMap) content;
            if (hashMap != null) {
                Iterator entries = hashMap.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    builder.appendQueryParameter(
                            entry.getKey().toString(), entry.getValue().toString()
                    );
                    // Each entry is removed once read, so the caller's map is left empty; {a=1,
                    // b=x y} gives "a=1&b=x%20y" in HashMap iteration order.
                    entries.remove();
                }
                output = builder.build().getEncodedQuery();
            }
        }
        return output;
    }

    /**
     * The CA hosts the callers name (the certificate service, the SM2 verify server) are the
     * defaults; the setting "ca_host_url" (e.g. http://127.0.0.1:8090), when set, stands in their
     * place and the path and query stay.
     */
    private static String caHost(String strUrl) throws IOException {
        String host = SpUtil.getInstance().getString("ca_host_url");
        if (StringUtil.isEmpty(host)) {
            return strUrl;
        }
        return host.replaceAll("/+$", "") + new URL(strUrl).getFile();
    }

    // 创建请求
    private URLConnection makeRequest(String method, String strUrl, String cookie, String contentType, String content) throws IOException {
        URL url = new URL(caHost(strUrl));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Connecting and reading each time out after 30 seconds.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(30000);
        conn.setDoInput(true);
        conn.setDoOutput(!method.equals("GET"));
        conn.setRequestMethod(method);
        conn.setRequestProperty("Content-Type", contentType);
        // The body is sent as UTF-8 before connect; getting the output stream already opens the
        // connection, so the later connect call has no further effect.
        conn.getOutputStream().write(content.getBytes(StandardCharsets.UTF_8));
        conn.getOutputStream().flush();
        conn.getOutputStream().close();
        conn.connect();
        return conn;
    }
}
