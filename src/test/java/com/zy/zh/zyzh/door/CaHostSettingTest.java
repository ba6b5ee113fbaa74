package com.zy.zh.zyzh.door;

import static org.junit.Assert.assertEquals;

import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.Util.CA.AsyncHttpPost;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The certificate screens' posts go to the CA hosts the code names (the certificate service, the
 * SM2 verify server); the setting ca_host_url (the host's stand-in) takes their place, path and body kept.
 */
public class CaHostSettingTest extends AppTestHost {

    @Test
    public void caRequestsFollowTheHostSetting() throws Exception {
        backend.setBody("/unify/ceba/cert/newApply.shtml", "{\"code\":\"0\",\"msg\":\"ok\"}");
        backend.setBody("/CAServer2/servlet/SM2VerifyServlet", "{\"a\":\"b\",\"c\":\"0\"}");

        List<String> results = new ArrayList<>();
        AsyncHttpPost apply = new AsyncHttpPost("{\"ProjectId\":\"32\"}");
        apply.setListener(results::add);
        apply.execute("http://ca-test.example/unify/ceba/cert/newApply.shtml", "application/json; charset=UTF-8");
        AsyncHttpPost verify = new AsyncHttpPost("signCert=c&signData=d");
        verify.setListener(results::add);
        verify.execute("http://203.0.113.10:7080/CAServer2/servlet/SM2VerifyServlet",
                "application/x-www-form-urlencoded; charset=UTF-8");
        await(() -> results.size() == 2, 4000);

        assertEquals("{\"code\":\"0\",\"msg\":\"ok\"}", results.get(0));
        assertEquals("{\"ProjectId\":\"32\"}", backend.lastRequest("/unify/ceba/cert/newApply.shtml").body);
        assertEquals("c", backend.lastRequest("/CAServer2/servlet/SM2VerifyServlet").field("signCert"));
    }
}
