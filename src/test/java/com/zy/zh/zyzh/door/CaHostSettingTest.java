package com.zy.zh.zyzh.door;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zy.zh.zyzh.Util.CA.AsyncHttpPost;
import com.zy.zh.zyzh.Util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubBackend;

/**
 * The certificate screens' posts go to the CA hosts the code names (the certificate service, the
 * SM2 verify server); the setting ca_host_url puts this machine in their place, path and body kept.
 */
@RunWith(RobolectricTestRunner.class)
public class CaHostSettingTest {

    @Test
    public void caRequestsFollowTheHostSetting() throws Exception {
        StubBackend backend = StubBackend.shared();
        backend.reset();
        backend.setBody("/unify/ceba/cert/newApply.shtml", "{\"code\":\"0\",\"msg\":\"ok\"}");
        backend.setBody("/CAServer2/servlet/SM2VerifyServlet", "{\"a\":\"b\",\"c\":\"0\"}");
        SpUtil.getInstance().savaString("ca_host_url", backend.url() + "/");

        List<String> results = new ArrayList<>();
        AsyncHttpPost apply = new AsyncHttpPost("{\"ProjectId\":\"32\"}");
        apply.setListener(results::add);
        apply.execute("http://ca-test.example/unify/ceba/cert/newApply.shtml", "application/json; charset=UTF-8");
        AsyncHttpPost verify = new AsyncHttpPost("signCert=c&signData=d");
        verify.setListener(results::add);
        verify.execute("http://203.0.113.10:7080/CAServer2/servlet/SM2VerifyServlet",
                "application/x-www-form-urlencoded; charset=UTF-8");
        for (int i = 0; i < 200 && results.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }

        assertEquals("{\"code\":\"0\",\"msg\":\"ok\"}", results.get(0));
        assertEquals("{\"ProjectId\":\"32\"}", backend.lastRequest("/unify/ceba/cert/newApply.shtml").body);
        assertEquals("c", backend.lastRequest("/CAServer2/servlet/SM2VerifyServlet").field("signCert"));
    }
}
