/*
 * Checks the door SDK's helper rules one at a time: the AES round trip of shared QR content, IP
 * and number validation, the Bluetooth command string, list and map serialisation, iBeacon parsing
 * of an advertisement record, and the push receiver's dispatch of door results to the open
 * listener. Push messages go out as broadcasts, and the main looper is idled after each one so the
 * receiver has run before the next.
 */
package com.ixmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixmerex.receiver.IxmerexPushReceiver;
import com.ixmerex.util.AESOperator;
import com.ixmerex.util.CommonUtil;
import com.ixmerex.util.ble.iBeaconClass;
import com.ixmerex.util.yjpush.PushConstant;

import com.zy.zh.zyzh.AppTestHost;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The rules the BLE one-key door SDK rests on. */
@Config(application = android.app.Application.class)
public class DoorSdkRulesTest extends AppTestHost {

    @Test
    public void sharedQrContentRoundTripsThroughAes() throws Exception {
        String plain = "{\"st\":\"1\",\"et\":\"2\",\"dids\":\"10,20\"}";
        // Encrypt then decrypt must give back the input, and the encrypted text must differ from
        // it.
        String encrypted = AESOperator.getInstance().encrypt(plain);
        assertNotEquals(plain, encrypted);
        assertEquals(plain, AESOperator.getInstance().decrypt(encrypted));
    }

    @Test
    public void serverAddressesPortsAndBleCommands() {
        assertTrue(CommonUtil.isValidateIp("127.0.0.1"));
        // Each octet must be at most 255, and host names are rejected.
        assertFalse(CommonUtil.isValidateIp("256.0.0.1"));
        assertFalse(CommonUtil.isValidateIp("door.example"));
        assertTrue(CommonUtil.isNumeric("8080"));
        assertFalse(CommonUtil.isNumeric("80a"));
        // An empty string does not count as numeric.
        assertFalse(CommonUtil.isNumeric(""));

        // The flag maps true to 1 and false to 0, followed by the house id and the password, all
        // joined by commas.
        assertEquals("1,1024,654321", CommonUtil.getBleSendData(true, "1024", "654321"));
        assertEquals("0,1024,654321", CommonUtil.getBleSendData(false, "1024", "654321"));
        // A missing password gives null instead of a command.
        assertNull(CommonUtil.getBleSendData(true, "1024", null));

        assertEquals("10,20", CommonUtil.listToString(Arrays.asList("10", "20")));
        // LinkedHashMap fixes the key order so the JSON text can be compared exactly.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("actionId", "2001");
        params.put("did", "10");
        assertEquals("{\"actionId\":\"2001\",\"did\":\"10\"}", CommonUtil.mapToJsonString(params));
    }

    @Test
    public void iBeaconAdvertisementsGiveMajorAndMinor() {
        // A 30-byte record: bytes 0 to 8 hold the flags and manufacturer header, 9 to 24 the UUID
        // (left zero), 25 and 26 the major, 27 and 28 the minor, and 29 the tx power.
        byte[] record = new byte[30];
        // flags, then manufacturer data 4C 00 02 15, UUID, major 0x000A, minor 0x0002, tx power
        byte[] head = {0x02, 0x01, 0x06, 0x1a, (byte) 0xff, 0x4c, 0x00, 0x02, 0x15};
        System.arraycopy(head, 0, record, 0, head.length);
        record[25] = 0x00;
        record[26] = 0x0a;
        record[27] = 0x00;
        record[28] = 0x02;
        // 0xc5 read as a signed byte is -59, the expected txPower.
        record[29] = (byte) 0xc5;
        iBeaconClass.iBeacon beacon = iBeaconClass.fromScanData(null, -60, record);
        assertEquals(10, beacon.major);
        assertEquals(2, beacon.minor);
        assertEquals(-59, beacon.txPower);
        assertEquals(-60, beacon.rssi);
        // A record too short to hold the iBeacon header gives null.
        assertNull(iBeaconClass.fromScanData(null, -60, new byte[]{0x02, 0x01, 0x06}));
    }

    @Test
    public void openDoorResultsArriveByPush() throws Exception {
        final List<String> results = new ArrayList<>();
        IxmerexPushReceiver.setOpenListener(new OpenInterface() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                results.add(errorCode + ":" + errorInfo);
            }
        });
        // A message without actionId must not reach the open listener.
        send(new JSONObject().put("ACTION", "VIDEO").put("imgId", "1"));
        send(new JSONObject().put("actionId", "2001").put("ret", "0").put("message", "开门成功"));
        // A ret other than 0 reports failure, with ret as the code and message as the text: -3 and
        // its message.
        send(new JSONObject().put("actionId", "2001").put("ret", "-3").put("message", "操作超时"));
        assertEquals(Arrays.asList("ok", "-3:操作超时"), results);
        // Clears the static listener so it does not outlive this test.
        IxmerexPushReceiver.setOpenListener(null);
    }

    /**
     * Puts the JSON in the "data" extra of the receiver's action, then idles so the receiver has
     * run before this returns.
     */
    private static void send(JSONObject message) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(PushConstant.BOARDCAST_CONNSERVICE_MEG).putExtra("data", message.toString()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
