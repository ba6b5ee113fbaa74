/*
 * Robolectric tests that walk the door, camera-sharing, certificate and one-key door SDK screens
 * as a signed-in user. Each test first loads canned answers into the shared backend stub for the
 * paths the screens will call, then opens screens and taps their views. It then checks the
 * recorded requests, the next started intents, popups and toasts. Some tests also seed static
 * state that the screens read: the camera SDK's device list, the OCR results, saved settings and
 * the door SDK listener. The certificate tests redirect every AsyncTask into a list so the CA's
 * answers can be built from the key request before each queued post is run in order.
 */
package com.zy.zh.zyzh.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.google.gson.Gson;
import com.hnca.com.securecoreapi.SecureCoreApi;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.zy.zh.zyzh.App.door.YJIkeawell;
import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.Item.NetDoorListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.Main2;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.EZRealPlayActivity;
import com.zy.zh.zyzh.activity.Monitor.MonitorAuthorizationActivity;
import com.zy.zh.zyzh.activity.Monitor.MonitorListActivity;
import com.zy.zh.zyzh.activity.Monitor.MonitorListListActivity;
import com.zy.zh.zyzh.activity.Monitor.MyMonitorAuthorizationActivity;
import com.zy.zh.zyzh.activity.door.AuthorizationActivity;
import com.zy.zh.zyzh.activity.door.MyAuthorizationActivity;
import com.zy.zh.zyzh.activity.door.mobiledoor.FaceDoorActivity;
import com.zy.zh.zyzh.activity.door.mobiledoor.FaceDoorProcessActivity;
import com.zy.zh.zyzh.activity.door.mobiledoor.FaceResultActivity;
import com.zy.zh.zyzh.activity.door.mobiledoor.MobileDoorActivity;
import com.zy.zh.zyzh.activity.mypage.CA.CAInfoActivity;
import com.zy.zh.zyzh.activity.mypage.CA.CAInfoPhoneActivity;
import com.zy.zh.zyzh.activity.mypage.CA.CATypeActivity;
import com.zy.zh.zyzh.activity.mypage.CA.CATypeInfoActivity;
import com.zy.zh.zyzh.activity.newdoor.AddVisitorsActivity;
import com.zy.zh.zyzh.activity.newdoor.AddVisitorsOkActivity;
import com.zy.zh.zyzh.activity.newdoor.OpenAuthorizationActivity;
import com.zy.zh.zyzh.activity.newdoor.VisitorsOpenDoor;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.spongycastle.jce.PKCS10CertificationRequest;
import org.spongycastle.x509.X509V3CertificateGenerator;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;
import javax.security.auth.x500.X500Principal;

import stubserver.StubBackend;

/** One test per job of the door, video and CA part, as a user goes through it. */
public class DoorJobsTest extends AppTestHost {

    /**
     * Runs before each test, so every screen finds a signed-in account; the same PHONE is what the
     * door SDK test later expects in the login request.
     */
    @Before
    public void setUp() {
        signIn(PHONE);
    }

    /** The menu's 手机开门 lists the doors; tapping a network door opens it through the backend. */
    @Test
    public void opensANetworkDoorFromThePhone() {
        // The scan list is empty and the network list holds one door, so the recycler's row 0 is
        // that door and its open request must carry D7.
        backend.setData(UrlUtils.DOOR_LIST, "{\"isAdmin\":\"0\",\"hasFace\":\"0\",\"scanCode\":\"\","
                + "\"data\":{\"scan\":[],\"network\":[{\"doorId\":\"D7\",\"doorName\":\"东门\",\"communityName\":\"幸福小区\"}]}}");
        backend.setData(UrlUtils.DOOR_OPEN, "\"ok\"");
        // A bare activity serves as the context for the home menu helper; the intent that the menu
        // action starts is read back from its shadow.
        Activity home = open(Activity.class);
        HomePageClickUtil.openAction(home, "手机开门");
        Intent opened = shadowOf(home).getNextStartedActivity();

        // Replaying the captured intent opens the door screen with whatever extras the menu put on
        // it.
        MobileDoorActivity door = open(MobileDoorActivity.class, opened);
        RecyclerView list = door.findViewById(R.id.recyclerview_click);
        // The list's adapter is set only after the door list answer arrives, so the tap waits for
        // it.
        await(() -> list.getAdapter());
        tap(row(list, 0).findViewById(R.id.door_btn));

        // The open request has to name the network open type and the tapped row's door id.
        StubBackend.Recorded open = request(UrlUtils.DOOR_OPEN);
        assertEquals("network", open.field("openType"));
        assertEquals("D7", open.field("doorId"));
        // The open result is shown in a popup, not a toast, so the latest popup window is taken
        // from the application's shadow.
        PopupWindow pop = shadowOf(door.getApplication()).getLatestPopupWindow();
        TextView status = pop.getContentView().findViewById(R.id.door_status_tv);
        // The lambda gives null until the status text reads 手机开门成功, so await keeps polling until
        // the success text is shown.
        assertNotNull(await(() -> "手机开门成功".equals(status.getText().toString()) ? "" : null));
    }

    /**
     * With a face on record (hasFace) the title's 人脸开门 asks for the photo (none yet: the
     * camera screen); a taken photo is uploaded with progress and becomes the door's face photo.
     */
    @Test
    public void registersMyFaceForFaceDoors() throws Exception {
        // With hasFace "1", the title's right-hand text turns into 人脸开门 once this list answer is
        // handled.
        backend.setData(UrlUtils.DOOR_LIST, "{\"isAdmin\":\"0\",\"hasFace\":\"1\",\"data\":{\"scan\":[],\"network\":[]}}");
        // An empty photo answer means there is no face photo on record, so tapping 人脸开门 leads to
        // the camera screen.
        backend.setData(UrlUtils.PHOTO_ACCESS, "\"\"");
        backend.setData(UrlUtils.UPDATE_PHOTO, "\"ok\"");
        MobileDoorActivity door = open(MobileDoorActivity.class);
        TextView faceDoor = door.findViewById(R.id.bar_title_right);
        // The title text changes only after the list loads, so the test waits for it before
        // tapping.
        await(() -> "人脸开门".contentEquals(faceDoor.getText()) ? "" : null);
        tap(faceDoor);
        assertEquals(FaceDoorActivity.class.getName(), started().getComponent().getClassName());

        // An 8x8 JPEG is written at the app's photo path, and that path goes to the process screen
        // as "picpath".
        String photo = jpeg(AAPath.getPathPhoto("door.jpg"));
        FaceDoorProcessActivity process = open(FaceDoorProcessActivity.class,
                new Intent().putExtra("picpath", photo));
        process.findViewById(R.id.submit_photo).performClick();
        Intent result = started();

        // The upload is checked first: its multipart part must be named "file".
        StubBackend.Recorded upload = backend.lastRequest(UrlUtils.FILE_UPLOAD);
        assertEquals("file", upload.files.get(0).part);
        StubBackend.Recorded update = backend.lastRequest(UrlUtils.UPDATE_PHOTO);
        assertEquals("14141", update.field("doorId"));
        // This ties the two requests together: the url the stub recorded for the uploaded part
        // must come back as the photo field of the update.
        assertEquals(upload.files.get(0).url, update.field("photo"));
        assertEquals(FaceResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen gets status "1" after the update is answered with ok.
        assertEquals("1", result.getStringExtra("status"));
    }

    /** An administrator picks a resident's phone and door roles and grants them. */
    @Test
    public void administratorGrantsDoorAccess() {
        // Here isAdmin is the number 1, not a string; the administrator button is tapped only
        // after the list request has been seen.
        backend.setData(UrlUtils.DOOR_LIST, "{\"isAdmin\":1,\"hasFace\":\"0\",\"data\":{\"scan\":[],\"network\":[]}}");
        // One community with one role, R1, gives the tree a community row followed by a role row.
        backend.setData(UrlUtils.OPEN_AREA_BY_MANAGE, "[{\"communityId\":\"C1\",\"communityName\":\"幸福小区\","
                + "\"roleList\":[{\"roleId\":\"R1\",\"roleName\":\"东门\",\"status\":\"0\"}]}]");
        backend.setData(UrlUtils.OPEN_DOOR_AUTHORIZATION, "\"ok\"");
        MobileDoorActivity door = open(MobileDoorActivity.class);
        View admin = door.findViewById(R.id.administrator_btn);
        // The tap waits until the door list request is recorded, so the screen has already handled
        // its answer.
        await(() -> backend.lastRequest(UrlUtils.DOOR_LIST));
        tap(admin);
        Intent opened = started();
        assertEquals(OpenAuthorizationActivity.class.getName(), opened.getComponent().getClassName());

        OpenAuthorizationActivity grant = open(OpenAuthorizationActivity.class, opened);
        ListView tree = grant.findViewById(R.id.code_list);
        // The adapter filled on open is kept, so a later change can be told apart from it.
        Object before = await(() -> tree.getAdapter());
        ((EditText) grant.findViewById(R.id.et_phone)).setText("13900000001");
        // Typing the phone starts a new area query; a different adapter instance shows that
        // query's answer has been applied.
        await(() -> tree.getAdapter() != before ? "" : null);
        assertEquals("13900000001", backend.lastRequest(UrlUtils.OPEN_AREA_BY_MANAGE).field("phone"));
        // The list's children exist only after populateItems; child 1 is the role row under the
        // community row, and that matches roleIds R1 in the sent grant.
        shadowOf(tree).populateItems();
        ((CheckBox) tree.getChildAt(1).findViewById(R.id.check_box)).performClick();
        tap(grant.findViewById(R.id.tv_send));

        StubBackend.Recorded sent = request(UrlUtils.OPEN_DOOR_AUTHORIZATION);
        assertEquals("13900000001", sent.field("phone"));
        assertEquals("R1", sent.field("roleIds"));
        // A successful grant is confirmed with the toast 授权成功.
        assertEquals("授权成功", await(ShadowToast::getTextOfLatestToast));
    }

    /** The menu's 访客开门 lists my devices; a visitor added to one gets a pass QR. */
    @Test
    public void invitesAVisitor() {
        // A single device, D9 in area A1, makes up the visitors list; the add form works from that
        // device.
        backend.setData(UrlUtils.OPEN_ONLY_DEVICE_BY_MANAGE, "[{\"doorId\":\"D9\",\"deviceName\":\"北门\",\"areaId\":\"A1\"}]");
        // A "false" car park answer for the area leaves the form without the car option.
        backend.setData(UrlUtils.PARKINGLOT_HASPARK, "false");
        backend.setData(UrlUtils.OPEN_DOOR_ADD_VISITOR, "\"visitor-pass-1\"");
        Activity home = open(Activity.class);
        HomePageClickUtil.openAction(home, "访客开门");
        Intent opened = started();
        VisitorsOpenDoor visitors = open(VisitorsOpenDoor.class, opened);
        // The send button on the visitors screen opens the add form; its intent is read from that
        // screen's shadow.
        tap(visitors.findViewById(R.id.tv_send));
        Intent add = shadowOf(visitors).getNextStartedActivity();

        AddVisitorsActivity form = open(AddVisitorsActivity.class, add);
        // Opening the form asks whether the first device's area, A1, has a car park.
        assertEquals("A1", request(UrlUtils.PARKINGLOT_HASPARK).field("areaId"));
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000002");
        tap(form.findViewById(R.id.tv_send));

        StubBackend.Recorded sent = request(UrlUtils.OPEN_DOOR_ADD_VISITOR);
        assertEquals("李四", sent.field("name"));
        assertEquals("13900000002", sent.field("phone"));
        // visitorPower carries the chosen door's id and remark carries its device name.
        assertEquals("D9", sent.field("visitorPower"));
        assertEquals("北门", sent.field("remark"));
        // ifDriver is "1" here, with no car; the next test sends "0" together with a plate.
        assertEquals("1", sent.field("ifDriver"));
        Intent pass = started();
        assertEquals(AddVisitorsOkActivity.class.getName(), pass.getComponent().getClassName());
        // The pass data returned by the add answer reaches the result screen as the "data" extra.
        assertEquals("visitor-pass-1", pass.getStringExtra("data"));
    }

    /**
     * A visitor by car, the door changed to one without a car park and back: the switch
     * still shows the car, so the plate goes with ifDriver "0"; the date picked in the picker is
     * today's.
     */
    @Test
    public void visitorByCarOnADatePickedToday() {
        backend.setData(UrlUtils.PARKINGLOT_HASPARK, "true");
        backend.setData(UrlUtils.OPEN_DOOR_ADD_VISITOR, "\"visitor-pass-2\"");
        // The two doors are passed to the form as the "list" extra, so the form does not ask the
        // backend for devices; row order in the door dialog follows this list.
        ArrayList<NetDoorListItem> doors = new ArrayList<>();
        doors.add(new Gson().fromJson("{\"doorId\":\"D9\",\"deviceName\":\"北门\",\"areaId\":\"A1\"}", NetDoorListItem.class));
        doors.add(new Gson().fromJson("{\"doorId\":\"D8\",\"deviceName\":\"南门\",\"areaId\":\"A2\"}", NetDoorListItem.class));
        AddVisitorsActivity form = open(AddVisitorsActivity.class, new Intent().putExtra("list", doors));
        ((Switch) form.findViewById(R.id.drawableSwitch)).setChecked(true);
        // The next car park answer is "false", so choosing D8 (row 1) is handled as a door without
        // a car park.
        backend.setData(UrlUtils.PARKINGLOT_HASPARK, "false");
        tap(form.findViewById(R.id.relative_top));
        tapRow(dialog().findViewById(R.id.dialog_content_list), 1);
        // The answer goes back to "true" before D9 (row 0) is chosen again, so the switch state
        // after the round trip can be checked.
        backend.setData(UrlUtils.PARKINGLOT_HASPARK, "true");
        tap(form.findViewById(R.id.relative_top));
        tapRow(dialog().findViewById(R.id.dialog_content_list), 0);
        // The date field opens a picker dialog; confirming it unchanged keeps the date it shows,
        // which is today's.
        tap(form.findViewById(R.id.relative));
        tap(dialog().findViewById(R.id.tv_confirm));
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000002");
        ((EditText) form.findViewById(R.id.card_code)).setText("京A12345");
        tap(form.findViewById(R.id.tv_send));

        StubBackend.Recorded sent = request(UrlUtils.OPEN_DOOR_ADD_VISITOR);
        assertEquals("D9", sent.field("visitorPower"));
        assertEquals("0", sent.field("ifDriver"));
        assertEquals("京A12345", sent.field("plateNum"));
        // The visit date is compared in yyyy-MM-dd form against the current date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), sent.field("visitorTime"));
    }

    /** The legacy module grants a door to a person and lists my grants. */
    @Test
    public void legacyDoorAuthorisesAPersonAndListsMyGrants() {
        backend.setData(UrlUtils.USER_TOAUTHORIZATION, "\"ok\"");
        backend.setData(UrlUtils.ACCREDITLIST, "[{\"name\":\"王五\",\"phone\":\"13900000003\"}]");
        // The "did" extra is the door that gets granted; it is sent as doorId.
        AuthorizationActivity grant = open(AuthorizationActivity.class,
                new Intent().putExtra("did", "D3").putExtra("houseName", "1-2-301"));
        EditText name = grant.findViewById(R.id.et_name);
        name.setText("王五");
        ((EditText) grant.findViewById(R.id.et_phone)).setText("13900000003");
        tap(grant.findViewById(R.id.tv_send));

        StubBackend.Recorded sent = request(UrlUtils.USER_TOAUTHORIZATION);
        assertEquals(Arrays.asList("D3", "王五", "13900000003"),
                Arrays.asList(sent.field("doorId"), sent.field("name"), sent.field("phone")));
        assertEquals("授权成功", await(ShadowToast::getTextOfLatestToast));
        // After a successful grant the name field is emptied.
        assertEquals("", name.getText().toString());

        // The title's right-hand button opens my list of grants.
        grant.findViewById(R.id.bar_title_right).performClick();
        Intent mine = shadowOf(grant).getNextStartedActivity();
        MyAuthorizationActivity list = open(MyAuthorizationActivity.class, mine);
        // The grants list asks with the query type=0, and the wait is on that exact path.
        await(() -> backend.lastRequest(UrlUtils.ACCREDITLIST + "?type=0"));
        ListView rows = list.findViewById(R.id.listView);
        // The wait holds until the adapter reports the single row from the answer, then the rows
        // are laid out and read.
        await(() -> rows.getAdapter().getCount() == 1 ? "" : null);
        shadowOf(rows).populateItems();
        assertEquals("王五", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * The home menu's camera entry gets an EZVIZ token for its binding, lists the cameras
     * (the SDK's devices matched with the backend's list) and opens live view of the one tapped.
     */
    @Test
    public void watchesACommunityCamera() {
        // The saved token info maps binding B1 to appKey K1; the token helper looks up the binding
        // it is given and sends that key.
        SpUtil.getInstance().savaString("ysy_key_token_info", "[{\"bindId\":\"B1\",\"appKey\":\"K1\"}]");
        backend.setData(UrlUtils.YSY_GETTOKEN, "{\"token\":\"at.1\"}");
        // The backend's camera has deviceSerial E100 and cameraNo 1, matching the SDK camera E100
        // on channel 1 set up next, so the row shows the backend's camera name.
        backend.setData(UrlUtils.CAMETA_LIST, "{\"isManager\":\"1\",\"appCameras\":[{\"cameraId\":\"16835434564645563\","
                + "\"cameraName\":\"小区大门\",\"cameraNo\":\"1\",\"deviceSerial\":\"E100\"}]}");
        // The device list is set statically on the SDK class, and the list screen reads its
        // devices from there.
        EZOpenSDK.setDeviceList(Collections.singletonList(new EZDeviceInfo("E100", "NVR",
                Collections.singletonList(new EZCameraInfo("E100", 1, "小区大门")))));
        Activity home = open(Activity.class);
        HomePageClickUtil.getNetUtilToken(false, home, "B1");
        Intent opened = started();
        assertEquals("K1", request(UrlUtils.YSY_GETTOKEN).field("appKey"));
        // The token from the answer reaches the camera list as the "token" extra.
        assertEquals("at.1", opened.getStringExtra("token"));

        MonitorListListActivity cameras = open(MonitorListListActivity.class, opened);
        ListView rows = cameras.findViewById(R.id.listView);
        await(() -> rows.getAdapter());
        shadowOf(rows).populateItems();
        assertEquals("小区大门", ((TextView) rows.getChildAt(0).findViewById(R.id.text)).getText().toString());
        later();
        shadowOf(rows).performItemClick(0);
        Intent live = shadowOf(cameras).getNextStartedActivity();
        assertEquals(EZRealPlayActivity.class.getName(), live.getComponent().getClassName());
        // Live view gets the camera through the SDK's camera-info extra, and its serial must be
        // the tapped row's device.
        assertEquals("E100", ((EZCameraInfo) live.getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO")).getDeviceSerial());

        EZRealPlayActivity play = open(EZRealPlayActivity.class, live);
        // The settings view in live view opens sharing for this camera, passing on the backend's
        // cameraId.
        play.findViewById(R.id.relative_setting).performClick();
        Intent share = shadowOf(play).getNextStartedActivity();
        assertEquals(MonitorAuthorizationActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("16835434564645563", share.getStringExtra("cameraId"));
    }

    /** The EZVIZ cloud can't be reached on the first load: the empty device list says so. */
    @Test
    public void aDeviceListThatFailsToLoadSaysSo() {
        // No device list is set on the SDK in this test, and the screen gets only a token and an
        // appKey.
        open(MonitorListActivity.class, new Intent().putExtra("token", "at.1").putExtra("appKey", "K1"));
        // The failure toast gives the message followed by the SDK's error code in brackets.
        assertEquals("获取摄像头列表失败 (120006)", await(ShadowToast::getTextOfLatestToast));
    }

    /** The list's last row is the second EZVIZ device; live view gets that device with its camera. */
    @Test
    public void theSecondDevicesRowOpensThatDevice() {
        backend.setData(UrlUtils.CAMETA_LIST, "{\"isManager\":\"1\",\"appCameras\":[{\"cameraId\":\"16835434564645563\","
                + "\"cameraName\":\"小区大门\",\"cameraNo\":\"1\",\"deviceSerial\":\"E100\"}]}");
        // The SDK returns two devices while the backend knows only E100; the list still has a row
        // for E200, and it is the second row.
        EZOpenSDK.setDeviceList(Arrays.asList(
                new EZDeviceInfo("E100", "NVR", Collections.singletonList(new EZCameraInfo("E100", 1, "小区大门"))),
                new EZDeviceInfo("E200", "广场", Collections.singletonList(new EZCameraInfo("E200", 1, "广场")))));
        MonitorListListActivity cameras = open(MonitorListListActivity.class,
                new Intent().putExtra("token", "at.1").putExtra("appKey", "K1"));
        ListView rows = cameras.findViewById(R.id.listView);
        await(() -> rows.getAdapter());
        later();
        shadowOf(rows).performItemClick(1);
        Intent live = shadowOf(cameras).getNextStartedActivity();
        // Both the camera extra and the device extra must belong to E200, so live view gets the
        // device along with its camera.
        assertEquals("E200", ((EZCameraInfo) live.getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO")).getDeviceSerial());
        assertEquals("E200", ((EZDeviceInfo) live.getSerializableExtra("com.videogo.EXTRA_DEVICE_INFO")).getDeviceSerial());
    }

    /** A camera's manager shares it with a person and sees who has it. */
    @Test
    public void sharesMyCameraAccess() {
        backend.setData(UrlUtils.MONITOR_AUTHORIZATION, "\"ok\"");
        backend.setData(UrlUtils.CAMERA_USET_LIST, "[{\"name\":\"赵六\"}]");
        // The cameraId extra is what the share request sends; the title extra only labels the
        // screen.
        MonitorAuthorizationActivity share = open(MonitorAuthorizationActivity.class,
                new Intent().putExtra("title", "小区大门").putExtra("cameraId", "16835434564645563"));
        ((EditText) share.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) share.findViewById(R.id.et_phone)).setText("13900000004");
        tap(share.findViewById(R.id.tv_send));

        StubBackend.Recorded sent = request(UrlUtils.MONITOR_AUTHORIZATION);
        assertEquals(Arrays.asList("16835434564645563", "赵六", "13900000004"),
                Arrays.asList(sent.field("cameraId"), sent.field("name"), sent.field("phone")));
        assertEquals("授权成功", await(ShadowToast::getTextOfLatestToast));

        // My shared-camera list is opened directly and must show the person the camera was just
        // shared with.
        MyMonitorAuthorizationActivity mine = open(MyMonitorAuthorizationActivity.class);
        ListView rows = mine.findViewById(R.id.listView);
        await(() -> rows.getAdapter());
        shadowOf(rows).populateItems();
        assertEquals("赵六", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * The ID card's two sides are read (OCR), the details go to the backend, the CA chip's
     * key request goes to the CA, whose certificate is installed and signs; the signature pad saves
     * my signature and the certificate services show my 签章 and 收据 as the backend sends them.
     */
    @Test
    public void appliesForACertificateAndSignsWithIt() throws Exception {
        List<Runnable> caPosts = new ArrayList<>(); // the CA's posts wait, so its answer is made from the key request
        // With the executor overridden, each execute() only adds its task to caPosts; nothing runs
        // until post() takes the first one.
        ShadowPausedAsyncTask.overrideExecutor(caPosts::add);
        backend.setData(UrlUtils.SAVE_USER_INFO, "\"ok\"");
        // The CA paths are answered with setBody as raw bodies, while the app backend's endpoints
        // use setData.
        backend.setBody("/unify/ceba/cert/newApply.shtml", "{\"code\":\"0\",\"msg\":\"ok\"}");
        backend.setBody("/CAServer2/servlet/SM2VerifyServlet", "{\"code\":\"0\",\"result\":\"0\"}");
        backend.setData(UrlUtils.SAVE_CERTIFICATE_SIGN, "\"ok\"");
        // The two images have different sizes, 30x20 and 40x10, so the loop at the end can tell
        // which screen showed which image.
        backend.setBody(UrlUtils.DOWN_CERTIFICATE_SIGN, png(30, 20));
        backend.setBody(UrlUtils.GET_CERTIFICATE_RECEIPT, png(40, 10));
        // The OCR results are keyed by side, so the front photo reads as the name, ID number and
        // address card and the back photo as the issue details.
        OCR.setIDCardResult("front", card("张三", "410102199001020011", "郑州市金水路1号", "男", "19900102", "汉"));
        IDCardResult back = new IDCardResult();
        back.setSignDate("20200101");
        back.setExpiryDate("20400101");
        back.setIssueAuthority("郑州市公安局");
        OCR.setIDCardResult("back", back);
        CAInfoActivity info = open(CAInfoActivity.class);
        // Each side's area is tapped, a photo is picked from the album and the crop is taken,
        // which triggers the OCR for that side.
        cropped(info, R.id.authentication_rela1, "front.jpg");
        cropped(info, R.id.authentication_rela2, "back.jpg");
        tap(info.findViewById(R.id.authentication_btn));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(CAInfoPhoneActivity.class.getName(), next.getComponent().getClassName());

        CAInfoPhoneActivity phone = open(CAInfoPhoneActivity.class, next);
        // The OCR birthday in yyyyMMdd form appears on the details screen as year年month月day日.
        assertEquals("1990年01月02日", ((TextView) phone.findViewById(R.id.tv_data)).getText().toString());
        tap(phone.findViewById(R.id.tv_send));
        StubBackend.Recorded saved = request(UrlUtils.SAVE_USER_INFO);
        assertEquals(Arrays.asList("张三", "410102199001020011", "郑州市金水路1号"),
                Arrays.asList(saved.field("userName"), saved.field("identityNumber"), saved.field("address")));
        post(caPosts); // newApply, then the key request
        // A new SecureCoreApi gives the same P10 that the screen sent; this is checked against the
        // download request below.
        SecureCoreApi chip = new SecureCoreApi();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        PrivateKey ca = generator.generateKeyPair().getPrivate();
        // The certificate is made from the chip's own P10 and signed with a throwaway EC key, so
        // the signature check further down can use its public key.
        X509Certificate issued = certificateFor(chip.getP10(), ca);
        // The answer's msg carries the p7b of the certificate for the chip's P10 and DoubleP7b for
        // its double P10, so the screen has both to install.
        backend.setBody("/unify/ceba/cert/certRequestAndDown.shtml", new JSONObject().put("code", "0").put("msg",
                new JSONObject().put("", p7b(issued)).put("DoubleP7b", p7b(certificateFor(chip.getDoubleP10(), ca)))
                        .put("DoubleEncryptedPrivateKey", "ZW9bropfwAYyCGgakM==")).toString());
        post(caPosts); // the CA's certificate installed, then the signature verified
        // The download request must carry the chip's P10, which shows that the key request came
        // from the chip.
        assertEquals(chip.getP10(), new JSONObject(backend.lastRequest("/unify/ceba/cert/certRequestAndDown.shtml").body).getString(""));
        assertEquals("安装证书成功！", toast());
        // The third queued post is the signature check, which goes to the SM2 verify path.
        post(caPosts);
        StubBackend.Recorded verify = request("/CAServer2/servlet/SM2VerifyServlet");
        // The certificate sent for checking, decoded from Base64, must equal the one issued above.
        assertEquals(issued, CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(Base64.decode(verify.field("signCert"), Base64.DEFAULT))));
        // The signature sent for checking must verify with the issued certificate over the bytes
        // of "123" using SHA256withECDSA.
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initVerify(issued);
        signature.update("123".getBytes());
        assertTrue(signature.verify(Base64.decode(verify.field("signData"), Base64.DEFAULT)));

        // The signature pad is the next screen the flow starts.
        Main2 pad = follow(Main2.class);
        View signview = pad.findViewById(R.id.signview);
        // The view has no size until it is laid out, so it is given 400x200 before the touches.
        signview.layout(0, 0, 400, 200);
        // A press at (10,10) followed by a release at (90,60) makes one stroke on the pad.
        signview.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        signview.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 90, 60, 0));
        // Saving the pad uploads the drawing as a file named signature.png.
        tap(pad.findViewById(R.id.btn2));
        assertEquals("signature.png", request(UrlUtils.SAVE_CERTIFICATE_SIGN).files.get(0).fileName);

        CATypeActivity types = follow(CATypeActivity.class);
        android.widget.GridView grid = types.findViewById(R.id.listView);
        List<String> shown = new ArrayList<>();
        // Each of the first two grid items opens the info screen in turn; the loop records the
        // size of the bitmap it shows, or the latest toast if no bitmap appears.
        for (int position = 0; position < 2; position++) {
            later();
            shadowOf(grid).performItemClick(position);
            ImageView image = open(CATypeInfoActivity.class, shadowOf(types).getNextStartedActivity())
                    .findViewById(R.id.government_item_iv_process);
            Bitmap bitmap = await(() -> image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap());
            shown.add(bitmap == null ? ShadowToast.getTextOfLatestToast() : bitmap.getWidth() + "x" + bitmap.getHeight());
        }
        // The order of the sizes shows that item 0 displays the DOWN_CERTIFICATE_SIGN image and
        // item 1 the receipt image.
        assertEquals(Arrays.asList("30x20", "40x10"), shown);
    }

    /** The 签章 refused by the backend: its message is shown instead of an empty picture. */
    @Test
    public void aRefusedSignImageShowsTheMessage() {
        // The sign image path answers with an error code and message instead of data.
        backend.setError(UrlUtils.DOWN_CERTIFICATE_SIGN, 10501, "未找到签章");
        // Position 0 is the sign image entry, the same one the grid's first item opens.
        open(CATypeInfoActivity.class, new Intent().putExtra("pos", 0));
        assertEquals("未找到签章", toast());
    }

    /** The CA answering the certificate apply with an error page: the wait ends with a message. */
    @Test
    public void aCertificateApplyAnsweredWithAnErrorPageEndsTheWait() {
        List<Runnable> caPosts = new ArrayList<>();
        // The apply answer is a JSON string holding an HTML page, so the screen cannot read a code
        // from it.
        backend.setBody("/unify/ceba/cert/newApply.shtml", "\"<html><body>502 Bad Gateway</body></html>\"");
        CAInfoPhoneActivity phone = applying(caPosts);
        post(caPosts);
        // mDialog is null once the wait dialog has been dismissed and cleared, so the user is not
        // left waiting.
        assertNull(phone.mDialog);
        assertEquals("返回值错误", toast());
    }

    /** The CA's download answer without the certificates: the wait ends with a message. */
    @Test
    public void aCertificateDownloadWithoutTheCertificatesEndsTheWait() {
        List<Runnable> caPosts = new ArrayList<>();
        backend.setBody("/unify/ceba/cert/newApply.shtml", "{\"code\":\"0\",\"msg\":\"ok\"}");
        // The msg object is empty, so the download answer has no p7b fields for the screen to
        // install.
        backend.setBody("/unify/ceba/cert/certRequestAndDown.shtml", "{\"code\":\"0\",\"msg\":{}}");
        CAInfoPhoneActivity phone = applying(caPosts);
        post(caPosts); // newApply, then the key request
        // The second post runs the download request whose answer lacks the certificates.
        post(caPosts);
        assertNull(phone.mDialog);
        assertEquals("返回值错误", toast());
    }

    /** The signature check answered with an error page: the wait ends with a message, no crash. */
    @Test
    public void aSignatureCheckAnsweredWithAnErrorPageEndsTheWait() throws Exception {
        List<Runnable> caPosts = new ArrayList<>();
        backend.setBody("/unify/ceba/cert/newApply.shtml", "{\"code\":\"0\",\"msg\":\"ok\"}");
        // Only the verify answer is an error page; the apply and the download succeed, so the
        // failure happens at the last step.
        backend.setBody("/CAServer2/servlet/SM2VerifyServlet", "\"<html><body>502 Bad Gateway</body></html>\"");
        CAInfoPhoneActivity phone = applying(caPosts);
        post(caPosts); // newApply, then the key request
        SecureCoreApi chip = new SecureCoreApi();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        PrivateKey ca = generator.generateKeyPair().getPrivate();
        // As in the full flow, valid certificates for the chip's two requests let the install step
        // get through to the signature check.
        backend.setBody("/unify/ceba/cert/certRequestAndDown.shtml", new JSONObject().put("code", "0").put("msg",
                new JSONObject().put("", p7b(certificateFor(chip.getP10(), ca))).put("DoubleP7b", p7b(certificateFor(chip.getDoubleP10(), ca)))
                        .put("DoubleEncryptedPrivateKey", "ZW9bropfwAYyCGgakM==")).toString());
        post(caPosts); // the certificate installed, then the signature checked
        post(caPosts);
        assertNull(phone.mDialog);
        assertEquals("返回值错误", toast());
    }

    /** The certificate application's details screen with 提交 tapped; the CA's posts wait in caPosts. */
    private static CAInfoPhoneActivity applying(List<Runnable> caPosts) {
        // The override has to be in place before the tap, otherwise the CA post would run at once
        // instead of waiting in the list.
        ShadowPausedAsyncTask.overrideExecutor(caPosts::add);
        backend.setData(UrlUtils.SAVE_USER_INFO, "\"ok\"");
        // The "auth" extra gives the screen the details that OCR would otherwise have supplied.
        CAInfoPhoneActivity phone = open(CAInfoPhoneActivity.class, new Intent().putExtra("auth", "{\"name\":\"张三\"}"));
        tap(phone.findViewById(R.id.tv_send));
        // This waits until the user info save is recorded; after that the CA apply post is in the
        // queue.
        request(UrlUtils.SAVE_USER_INFO);
        return phone;
    }

    /** Runs the CA post waiting first and lets the screen take its answer. */
    private static void post(List<Runnable> caPosts) {
        // An empty queue fails with "no CA post" rather than an index error, which points to a
        // step that never posted.
        assertFalse("no CA post", caPosts.isEmpty());
        // Posts run oldest first, the order in which the screen started them.
        caPosts.remove(0).run();
        // settle lets the main-thread callbacks of the finished task run, so the screen handles
        // the answer before the test checks it.
        settle();
    }

    /** The CA's certificate for a PKCS#10 request (Base64): its subject and key, signed by the CA's key. */
    private static X509Certificate certificateFor(String p10, PrivateKey ca) throws Exception {
        // The request arrives as Base64 DER and is parsed for its subject and public key.
        PKCS10CertificationRequest request = new PKCS10CertificationRequest(Base64.decode(p10, Base64.DEFAULT));
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        // The serial comes from nanoTime, so the two certificates made in one test get different
        // serials.
        generator.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        generator.setIssuerDN(new X500Principal("CN=CA"));
        // The subject is copied from the request's encoded subject, so the certificate names what
        // the chip asked for.
        generator.setSubjectDN(new X500Principal(request.getCertificationRequestInfo().getSubject().getEncoded()));
        generator.setPublicKey(request.getPublicKey(null));
        generator.setNotBefore(new Date());
        // The validity is one year: 365*24*3600*1000 = 31,536,000,000 ms, which exceeds the int
        // range, so the L suffix keeps the product in long.
        generator.setNotAfter(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        generator.setSignatureAlgorithm("SHA256withECDSA");
        // Reparsing the generated DER through CertificateFactory returns the platform's
        // X509Certificate, which can be compared with the one the screen sends.
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(generator.generate(ca).getEncoded()));
    }

    /** A certificate as the CA sends it: a PKCS#7 bundle (p7b), Base64. */
    private static String p7b(X509Certificate certificate) throws Exception {
        // The single certificate is wrapped as a PKCS7 certificate path; NO_WRAP keeps the Base64
        // on one line inside the JSON.
        return Base64.encodeToString(CertificateFactory.getInstance("X.509")
                .generateCertPath(Collections.singletonList(certificate)).getEncoded("PKCS7"), Base64.NO_WRAP);
    }

    /** A PNG of that size as the backend sends an image (a data URL in its data). */
    private static String png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        // The surrounding quotes turn the data URL into a JSON string, the form in which the
        // backend sends images.
        return "\"data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP) + "\"";
    }

    /**
     * Builds the front-side OCR result that the card screen reads.
     */
    private static IDCardResult card(String name, String id, String address, String gender, String birthday, String ethnic) {
        IDCardResult front = new IDCardResult();
        front.setName(name);
        front.setIdNumber(id);
        front.setAddress(address);
        front.setGender(gender);
        front.setBirthday(birthday);
        front.setEthnic(ethnic);
        return front;
    }

    /** Picks the photo of a side of the card in the album and takes the crop screen's frame. */
    private static void cropped(Activity screen, int side, String file) throws Exception {
        // A small JPEG is written to the cache directory under the side's file name and passed to
        // the album and crop steps as if the user had picked it.
        albumAndCrop(screen, screen.findViewById(side), new java.io.File(jpeg(new java.io.File(app.getCacheDir(), file).getPath())));
        await(() -> ShadowToast.getTextOfLatestToast() == null ? "" : null, 200);
    }

    /** A small jpeg at path. */
    static String jpeg(String path) throws Exception {
        // try-with-resources closes the file before the path is handed on, so the screens read a
        // complete JPEG.
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The path is returned so the call can be nested where a path is expected.
        return path;
    }

    /**
     * The one-key door SDK started as the main screen starts it for a signed-in user (its
     * listener, the door cloud at the backend setting's host and port, the user's phone) signs in
     * to the door cloud, loads the user's houses and doors (the app backend's getUser) and uploads
     * the device.
     */
    @Test
    public void startsTheOneKeyDoorSdkWithMyPhone() {
        // One house, 1024, lists door 131082, and that door has the name 东门, which is looked up
        // after the start.
        String user = "{\"house\":[{\"houseId\":1024,\"houseName\":\"1-2-301\",\"openPassword\":\"654321\",\"dids\":[\"131082\"]}],"
                + "\"door\":[{\"doorId\":\"131082\",\"doorName\":\"东门\",\"doorBtLowName\":\"YJ-DOOR-1\",\"videoId\":\"v1\"}]}";
        List<String> finished = startDoorSdk(user);

        // The door cloud login is sent with the signed-in phone and method "login".
        StubBackend.Recorded sso = request("/insurekeeper_sso/user.do");
        assertEquals(Arrays.asList(PHONE, "login"), Arrays.asList(sso.field("cellphone"), sso.field("method")));
        // The getUser request carries the token t1 from the login answer, so the login has to
        // finish first.
        assertEquals("t1", request(UrlUtils.GET_USER).field("token"));
        assertEquals("yezhu", request("/insurekeeper_enterprise/user/customer/submit_device_info").field("appType"));
        // The listener must have received exactly one finish callback, reported as success.
        assertEquals(Collections.singletonList("true"), await(() -> finished.isEmpty() ? null : finished));
        assertEquals("东门", YJIkeawell.getInstance().findDoorName("131082"));
    }

    /**
     * Starts the one-key door SDK as the main screen does for the signed-in user, the door cloud
     * answering with the given houses and doors; the list collects the SDK's finish callbacks.
     */
    private static List<String> startDoorSdk(String user) {
        // The login answer supplies uid u1 and token t1, and later requests use that token.
        backend.setBody("/insurekeeper_sso/user.do", "{\"ret\":0,\"message\":\"ok\",\"body\":{\"uid\":\"u1\",\"token\":\"t1\"}}");
        // The houses and doors are wrapped in the ret/message/body answer that the SDK reads.
        backend.setData(UrlUtils.GET_USER, "{\"ret\":\"0\",\"message\":\"ok\",\"body\":" + user + "}");
        backend.setBody("/insurekeeper_enterprise/user/customer/submit_device_info", "{\"ret\":\"0\",\"body\":{\"signature\":\"s1\"}}");
        List<String> finished = new ArrayList<>();
        // Each finish callback adds isSuccess joined with its message to the list.
        YJIkeawell.setIkeawellListener((isSuccess, msg) -> finished.add(isSuccess + msg));
        Uri doorServer = Uri.parse(SpUtil.getInstance().getString("xx_root_url"));
        // The host and port come from the saved xx_root_url setting; Uri.getPort gives -1 when
        // that url has no port, and the port is passed as a string.
        YJIkeawell.resetServerAddress(doorServer.getHost(), String.valueOf(doorServer.getPort()));
        // init starts the login, the getUser load and the device upload for the signed-in account.
        YJIkeawell.getInstance().init(RuntimeEnvironment.getApplication(), LoginInfo.getInstance(RuntimeEnvironment.getApplication()).getAccount());
        return finished;
    }

    /**
     * The door SDK started again for a user who has no houses or doors: the start still finishes, and
     * the doors loaded for the earlier start are gone.
     */
    @Test
    public void aStartForAUserWithoutDoorsFinishesAndDropsTheEarlierDoors() {
        // The house has no name and the door no low-energy name; the door's name is still found
        // after the first start.
        String user = "{\"house\":[{\"houseId\":1024,\"openPassword\":\"654321\",\"dids\":[\"131082\"]}],"
                + "\"door\":[{\"doorId\":\"131082\",\"doorName\":\"东门\"}]}";
        List<String> finished = startDoorSdk(user);
        await(() -> finished.isEmpty() ? null : finished);
        assertEquals("东门", YJIkeawell.getInstance().findDoorName("131082"));

        // Clearing the list means only the second start's callback is counted.
        finished.clear();
        // An empty body means the user has no houses and no doors.
        backend.setData(UrlUtils.GET_USER, "{\"ret\":\"0\",\"message\":\"ok\",\"body\":{}}");
        YJIkeawell.getInstance().init(RuntimeEnvironment.getApplication(), PHONE);
        assertEquals(Collections.singletonList("true"), await(() -> finished.isEmpty() ? null : finished));
        // The second start removes what the first loaded: the door name and the house password are
        // no longer found.
        assertNull(YJIkeawell.getInstance().findDoorName("131082"));
        assertNull(YJIkeawell.getInstance().findPwd("1024"));
    }
}
