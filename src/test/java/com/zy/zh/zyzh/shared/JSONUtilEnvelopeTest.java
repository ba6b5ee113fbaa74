/*
 * Fixes how JSONUtil reads the backend's JSON envelope. status decides success, data comes back as
 * its raw JSON text or null, and returnMsg is the message. returnCode 10777 both blanks the
 * message and starts MainActivity with the re-login details. GsonUtils is checked to map the same
 * envelope onto Result with typed data. Started activities are observed through Robolectric's
 * shadow of the application.
 */
package com.zy.zh.zyzh.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.gson.GsonUtils;
import com.zy.zh.zyzh.Util.gson.Result;
import com.zy.zh.zyzh.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.List;

/** How the app reads the backend envelope {"status","returnCode","returnMsg","data"}, and the re-login code 10777. */
public class JSONUtilEnvelopeTest extends AppTestHost {

    @Test
    public void successDataAndMessage() {
        String ok = "{\"status\":1,\"returnCode\":200,\"returnMsg\":\"成功\",\"data\":{\"a\":1}}";
        assertTrue(JSONUtil.isStatus(ok));
        // An object or array in data comes back as its compact JSON text, and a JSON string as the
        // bare string.
        assertEquals("{\"a\":1}", JSONUtil.getData(ok));
        assertEquals("[1,2]", JSONUtil.getData("{\"status\":1,\"data\":[1,2]}"));
        assertEquals("text", JSONUtil.getData("{\"status\":1,\"data\":\"text\"}"));
        assertNull("empty data reads as null", JSONUtil.getData("{\"status\":1,\"data\":\"\"}"));
        assertNull("no data", JSONUtil.getData("{\"status\":1}"));
        // getDataB reads data as a boolean.
        assertTrue(JSONUtil.getDataB("{\"status\":1,\"data\":true}"));

        String error = "{\"status\":0,\"returnCode\":1508,\"returnMsg\":\"你还未开通电子账户\"}";
        assertFalse(JSONUtil.isStatus(error));
        assertEquals("你还未开通电子账户", JSONUtil.getMessage(error));
        // getTipString returns returnCode as text.
        assertEquals("1508", JSONUtil.getTipString(error));
        assertTrue("status as text is read too", JSONUtil.isStatus("{\"status\":\"1\"}"));
        // Non-JSON or null input reads as failure instead of throwing.
        assertFalse(JSONUtil.isStatus("<html>502</html>"));
        assertFalse(JSONUtil.isStatus(null));
        // An unparsable answer gives an empty message.
        assertEquals("", JSONUtil.getMessage("not json"));
    }

    @Test
    public void code10777OpensTheReLoginOnMainActivity() {
        String relogin = "{\"status\":0,\"returnCode\":10777,\"returnMsg\":\"登录已过期\"}";
        assertTrue(JSONUtil.isReturnCode(relogin));
        // For 10777 the message is empty, while returnMsg travels to MainActivity in the "content"
        // extra.
        assertEquals("", JSONUtil.getMessage(relogin));
        // getNextStartedActivity removes the recorded intent, so the assertNull below sees only
        // activities started after this point.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("json", started.getStringExtra("from"));
        assertEquals("登录已过期", started.getStringExtra("content"));

        // the other special codes don't open anything
        assertFalse(JSONUtil.isReturnCode("{\"returnCode\":12010}"));
        // 12010 has its own check, isReturnCodeWx, and its message is returned as usual.
        assertTrue(JSONUtil.isReturnCodeWx("{\"returnCode\":12010}"));
        assertEquals("微信未绑定", JSONUtil.getMessage("{\"status\":0,\"returnCode\":12010,\"returnMsg\":\"微信未绑定\"}"));
        // The 12010 calls started nothing, and the re-login intent was already taken off the queue
        // above.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Static, so Gson can build it without an enclosing test instance, and its field is filled by
     * reflection.
     */
    public static class Item {
        String name;
    }

    @Test
    public void gsonUtilsKeepsTheEnvelopeAndItsData() {
        // GsonUtils reads objects from a Reader here and arrays from a String below.
        Result<Item> one = GsonUtils.fromJsonObject(new StringReader(
                "{\"status\":1,\"returnCode\":200,\"returnMsg\":\"成功\",\"data\":{\"name\":\"a\"}}"), Item.class);
        assertEquals(1, one.getStatus());
        assertEquals("成功", one.getReturnMsg());
        assertEquals("a", one.getData().name);

        // data becomes a List of Item with the JSON order kept, so index 1 is "c".
        Result<List<Item>> list = GsonUtils.fromJsonArray("{\"status\":1,\"data\":[{\"name\":\"b\"},{\"name\":\"c\"}]}", Item.class);
        assertEquals(2, list.getData().size());
        assertEquals("c", list.getData().get(1).name);
    }
}
