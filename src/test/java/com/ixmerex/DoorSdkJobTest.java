/*
 * Runs the door SDK end to end against the HTTP backend and a loopback UDP socket that acts as its
 * push server. init logs in, fetches houses and doors, logs in to the push server named in the
 * user data, and uploads device info; the listener set in setUp records the outcome. start()
 * scripts those answers and replies to the push login. The tests then open a door over Bluetooth
 * through a registered GATT profile, and through the cloud, with the result sent back as a push
 * packet. Every wait polls while idling the main looper, since the SDK works on other threads and
 * posts to the main one.
 */
package com.ixmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchResult;
import com.ixmerex.util.ble.BleListener;
import com.ixmerex.util.ble.BleUtils;
import com.ixmerex.util.yjpush.ConnService;

import com.zy.zh.zyzh.AppTestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubserver.StubBackend;

/**
 * The BLE one-key door SDK: started with the user's phone it logs in to the door cloud
 * (here the stand-in backend, pointed at by resetServerAddress), loads the user's houses and doors,
 * logs in to the push server (a UDP socket of the test) and uploads the device; then a door opens
 * over Bluetooth (the BLE stand-in's device) and through the cloud with the result pushed back.
 */
@Config(application = android.app.Application.class)
public class DoorSdkJobTest extends AppTestHost {

    /**
     * Request paths of the cloud calls whose recorded fields the tests check.
     */
    private static final String SSO = "/insurekeeper_sso/user.do";
    private static final String USER_INFO = "/insurekeeper_enterprise/user/customer/get_user_info";
    private static final String DEVICE_INFO = "/insurekeeper_enterprise/user/customer/submit_device_info";
    private static final String OPERATION = "/ikeawell_door/door/responseOperation";
    /**
     * GATT service and characteristics of the fake door; the Bluetooth test expects the command on
     * CHAR6 and then a write to CHAR1.
     */
    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID CHAR1 = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final UUID CHAR6 = UUID.fromString("0000fff6-0000-1000-8000-00805f9b34fb");

    /**
     * Each entry is the success flag concatenated with the error text, so a successful start must
     * pass an empty error text for the entry to read "true".
     */
    private final List<String> finished = new ArrayList<>();
    private DatagramSocket pushServer;

    @Before
    public void setUp() throws Exception {
        Ikeawell.resetServerAddress("127.0.0.1", String.valueOf(backend.port()));
        // An ephemeral port on loopback; its number goes into the user data so the SDK's push
        // login comes here.
        pushServer = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        // A 20 ms timeout turns receive into a poll that waitFor can repeat.
        pushServer.setSoTimeout(20);
        // the system binds the push service the SDK asks for
        ConnService service = Robolectric.setupService(ConnService.class);
        // Registers the service's binder so the SDK's bindService call is answered with it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ConnService.class), service.onBind(new Intent()));
        Ikeawell.setIkeawellListener((isSuccess, errorInfo) -> finished.add(isSuccess + errorInfo));
    }

    @After
    public void tearDown() {
        // Frees the port for the next test.
        pushServer.close();
    }

    @Test
    public void startLogsInLoadsDoorsLogsInToPushAndUploadsTheDevice() throws Exception {
        DatagramPacket login = start();

        assertEquals(Collections.singletonList("true"), finished);
        StubBackend.Recorded sso = backend.lastRequest(SSO);
        assertEquals("13800000000", sso.field("cellphone"));
        assertEquals("12345678", sso.field("password"));
        assertEquals("login", sso.field("method"));
        assertEquals("t1", backend.lastRequest(USER_INFO).field("token"));
        assertEquals("yezhu", backend.lastRequest(DEVICE_INFO).field("appType"));
        // The first byte is a framing byte (6, as push() writes it); the JSON text starts at
        // offset 1.
        String loginText = new String(login.getData(), 1, login.getLength() - 1, StandardCharsets.UTF_8);
        assertEquals(6, login.getData()[0]);
        assertTrue(loginText, loginText.contains("\"ACTION\":\"LOGIN\"") && loginText.contains("\"UID\":\"u1\""));
        // The door and house lookups come from the user data served in start().
        assertEquals("东门", Ikeawell.getInstance().findDoorName("131082"));
        assertEquals(1, Ikeawell.getInstance().getDoorByHouseId("1024").size());
    }

    @Test
    public void aUserWithoutAPushServerStartsToo() throws Exception {
        // User data without mconnServer: init must still report success.
        backend.setBody(SSO, "{\"ret\":0,\"message\":\"ok\",\"body\":{\"uid\":\"u1\",\"token\":\"t1\"}}");
        backend.setBody(USER_INFO, "{\"ret\":\"0\",\"message\":\"ok\",\"body\":{\"door\":[{\"doorId\":\"131082\",\"doorName\":\"东门\"}]}}");
        backend.setBody(DEVICE_INFO, "{\"ret\":\"0\",\"message\":\"ok\",\"body\":{\"signature\":\"sig1\"}}");
        Ikeawell.getInstance().init(app, "13800000000");
        waitFor(() -> !finished.isEmpty());

        assertEquals(Collections.singletonList("true"), finished);
        assertEquals("东门", Ikeawell.getInstance().findDoorName("131082"));
    }

    @Test
    public void doorsOpenOverBluetoothAndThroughTheCloud() throws Exception {
        DatagramPacket login = start();

        // Bluetooth: the door in range takes the command on fff6 and notifies "0"
        final List<String> written = new ArrayList<>();
        // Robolectric's adapter creates the remote device for this address; the name given to
        // SearchResult matches the door's doorBtLowName in start().
        BluetoothDevice door = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01");
        BleGattService gatt = new BleGattService(SERVICE, Arrays.asList(new BleGattCharacter(CHAR1), new BleGattCharacter(CHAR6)));
        BluetoothClient.addDevice(new SearchResult(door, "YJ-DOOR-1", -50, new byte[0]),
                new BleGattProfile(Collections.singletonList(gatt)), (service, character, value) -> {
                    written.add(character.toString().substring(4, 8) + "=" + new String(value, StandardCharsets.UTF_8));
                    return CHAR6.equals(character) ? "0".getBytes(StandardCharsets.UTF_8) : null;
                });
        final List<Integer> ble = new ArrayList<>();
        BleUtils.getInstance().registBleListener(new BleListener() {
            @Override
            public void onBleCallBack(int code, String msg) {
                ble.add(code);
            }

            @Override
            public void changeDid(String newDid, String oldDid) {
            }
        });
        // Opens door 131082 over Bluetooth; the expected payload 0,1024,654321 is the flag, the
        // house id and that house's openPassword from start().
        BleUtils.getInstance().bleNormal("131082");
        // Both writes must arrive before the callbacks are checked.
        waitFor(() -> written.size() == 2);
        assertEquals(Collections.singletonList(0), ble);
        assertEquals(Arrays.asList("fff6=0,1024,654321", "fff1=0"), written);

        // cloud: the request is answered at once, the result comes by push
        backend.setBody(OPERATION, "{\"ret\":\"0\",\"message\":\"ok\"}");
        final List<String> opened = new ArrayList<>();
        OpenUtils.openDoor(app, "131082", new OpenInterface() {
            @Override
            public void onSuccess() {
                opened.add("ok");
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                opened.add(errorCode + errorInfo);
            }
        });
        // The request goes out on another thread, so the test waits for it before reading its
        // fields.
        waitFor(() -> backend.lastRequest(OPERATION) != null);
        StubBackend.Recorded operation = backend.lastRequest(OPERATION);
        // The same action id, 2001, appears in the push reply below.
        assertEquals("2001", operation.field("actionId"));
        assertEquals("131082", operation.field("did"));
        assertEquals("t1", operation.field("token"));
        // Sent to the address the client's login came from, which is where the SDK listens.
        push(login, "{\"actionId\":\"2001\",\"ret\":\"0\",\"message\":\"开门成功\"}");
        waitFor(() -> !opened.isEmpty());
        assertEquals(Collections.singletonList("ok"), opened);
    }

    /** Runs init against the cloud data; answers the push login; returns the login packet. */
    private DatagramPacket start() throws Exception {
        // User data: house 1024 with door 131082 and its password, the door's Bluetooth name, and
        // the push server at the test socket's port.
        String user = "{\"house\":[{\"houseId\":1024,\"houseName\":\"1-2-301\",\"openPassword\":\"654321\",\"dids\":[\"131082\"]}],"
                + "\"door\":[{\"doorId\":\"131082\",\"doorName\":\"东门\",\"doorBtLowName\":\"YJ-DOOR-1\",\"videoId\":\"v1\"}],"
                + "\"mconnServer\":{\"ip\":\"127.0.0.1\",\"port\":\"" + pushServer.getLocalPort() + "\"}}";
        backend.setBody(SSO, "{\"ret\":0,\"message\":\"ok\",\"body\":{\"uid\":\"u1\",\"token\":\"t1\"}}");
        backend.setBody(USER_INFO, "{\"ret\":\"0\",\"message\":\"ok\",\"body\":" + user + "}");
        backend.setBody(DEVICE_INFO, "{\"ret\":\"0\",\"message\":\"ok\",\"body\":{\"signature\":\"sig1\"}}");
        Ikeawell.getInstance().init(app, "13800000000");
        // A 4000-byte buffer for the login packet; UDP drops any bytes beyond it.
        final DatagramPacket login = new DatagramPacket(new byte[4000], 4000);
        // receive keeps the first packet once it has arrived, so from then on the wait only needs
        // the listener's result.
        waitFor(() -> receive(login) && !finished.isEmpty());
        // Answers the push login with STATE 0 at the client's address.
        push(login, "{\"ACTION\":\"LOGIN_R\",\"STATE\":\"0\"}");
        return login;
    }

    /** The push server sends a message to the client that logged in. */
    private void push(DatagramPacket login, String json) throws Exception {
        // Frames a message as the byte 6 followed by the UTF-8 JSON; a 10-byte text becomes an
        // 11-byte packet.
        byte[] text = json.getBytes(StandardCharsets.UTF_8);
        byte[] packet = new byte[text.length + 1];
        packet[0] = 6;
        System.arraycopy(text, 0, packet, 1, text.length);
        pushServer.send(new DatagramPacket(packet, packet.length, login.getSocketAddress()));
    }

    private boolean receive(DatagramPacket packet) {
        // A filled packet has a source address, so later calls return at once without receiving
        // again.
        if (packet.getAddress() != null) {
            return true;
        }
        try {
            pushServer.receive(packet);
            return true;
        } catch (SocketTimeoutException e) {
            return false;
        } catch (Exception e) {
            // Any other socket error fails the test at once.
            throw new IllegalStateException(e);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Ten seconds of wall-clock time, not looper time, since the SDK works on real threads.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Runs main-thread posts so callbacks scheduled there can fire.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle, so anything posted alongside the final change has run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
