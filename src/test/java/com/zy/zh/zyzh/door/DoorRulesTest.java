/*
 * Checks the refusal and error paths of the door, camera and certificate screens against a stub
 * backend. Each test seeds replies or errors on the shared backend and opens a screen through the
 * host's helpers. It then drives taps or callbacks and asserts on the toast shown, the screens
 * started and the requests recorded. Asserting that lastRequest is null after a refusal is how a
 * test proves nothing was sent. The camera tests first write the cached configs under one SpUtil
 * key or set the SDK's global access token, because the screens read both.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.zy.zh.zyzh.App.door.YJIkeawell;
import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.Main2;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.EZRealPlayActivity;
import com.zy.zh.zyzh.activity.Monitor.MonitorAuthorizationActivity;
import com.zy.zh.zyzh.activity.Monitor.MonitorListListActivity;
import com.zy.zh.zyzh.activity.door.mobiledoor.FaceDoorProcessActivity;
import com.zy.zh.zyzh.activity.door.mobiledoor.MobileDoorActivity;
import com.zy.zh.zyzh.activity.mypage.CA.CAInfoActivity;
import com.zy.zh.zyzh.activity.newdoor.AddVisitorsActivity;
import com.zy.zh.zyzh.activity.newdoor.OpenAuthorizationActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.zy.zh.zyzh.Item.NetDoorListItem;

import stubserver.StubBackend;

/** The rules and error paths the door, video and CA jobs rest on. */
public class DoorRulesTest extends AppTestHost {

    /**
     * Runs before every test in this class, so each test starts after signIn(PHONE).
     */
    @Before
    public void setUp() {
        signIn(PHONE);
    }

    /** The door forms give their own message for an empty or malformed field and send nothing. */
    @Test
    public void doorFormsRefuseEmptyAndMalformedFields() {
        // The car-park check answers true, so the car row is expected to show later. The empty
        // area list is what the grant form loads further down.
        backend.setData(UrlUtils.PARKINGLOT_HASPARK, "true");
        backend.setData(UrlUtils.OPEN_AREA_BY_MANAGE, "[]");
        // A single door parsed from JSON goes in the "list" extra. The cast picks the Serializable
        // overload of putExtra, which ArrayList satisfies.
        NetDoorListItem door = new com.google.gson.Gson().fromJson("{\"doorId\":\"D9\",\"deviceName\":\"北门\",\"areaId\":\"A1\"}", NetDoorListItem.class);
        AddVisitorsActivity visitor = open(AddVisitorsActivity.class,
                new Intent().putExtra("list", (Serializable) new ArrayList<>(Collections.singletonList(door))));
        View send = visitor.findViewById(R.id.tv_send);
        // Each assertToast expects the message for the first field still wrong, so fields are
        // filled one at a time: name first, then phone, then plate.
        assertToast("访客姓名不能为空", send);
        ((EditText) visitor.findViewById(R.id.et_name)).setText("李四");
        ((EditText) visitor.findViewById(R.id.et_phone)).setText("1390000");
        // A seven-digit number fails the phone format; the next line gives eleven digits, which
        // passes.
        assertToast("手机号格式错误", send);
        ((EditText) visitor.findViewById(R.id.et_phone)).setText("13900000002");
        // the area has a car park: with the car switch on a plate is required
        View car = visitor.findViewById(R.id.relative_are);
        // The car row's visibility follows the car-park answer, so the test waits for that request
        // and lets pending work run before checking.
        await(() -> backend.lastRequest(UrlUtils.PARKINGLOT_HASPARK));
        later();
        assertEquals(View.VISIBLE, car.getVisibility());
        ((android.widget.Switch) visitor.findViewById(R.id.drawableSwitch)).setChecked(true);
        // With the switch on and no plate typed, the plate is the next field refused.
        assertToast("请输入车牌号", send);

        MonitorAuthorizationActivity share = open(MonitorAuthorizationActivity.class,
                new Intent().putExtra("title", "小区大门").putExtra("cameraId", "1"));
        // The camera share form gives its own empty-name message, worded differently from the
        // visitor form's.
        assertToast("姓名不能为空", share.findViewById(R.id.tv_send));
        ((EditText) share.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) share.findViewById(R.id.et_phone)).setText("12345");
        assertToast("手机号格式错误", share.findViewById(R.id.tv_send));

        OpenAuthorizationActivity grant = open(OpenAuthorizationActivity.class);
        // The grant form asks for the area list when it opens; waiting for that request keeps the
        // taps from running before the load.
        await(() -> backend.lastRequest(UrlUtils.OPEN_AREA_BY_MANAGE));
        assertToast("手机号不能为空", grant.findViewById(R.id.tv_send));
        ((EditText) grant.findViewById(R.id.et_phone)).setText("13900000001");
        ((EditText) grant.findViewById(R.id.et_code)).setText("410102199001020019");
        // The phone above passes, so the refused id number is what produces this message.
        assertToast("请输入正确的身份证号", grant.findViewById(R.id.tv_send));

        // None of the three submit endpoints may have been hit, so each refusal above stopped
        // before sending.
        assertNull(backend.lastRequest(UrlUtils.OPEN_DOOR_ADD_VISITOR));
        assertNull(backend.lastRequest(UrlUtils.MONITOR_AUTHORIZATION));
        assertNull(backend.lastRequest(UrlUtils.OPEN_DOOR_AUTHORIZATION));
    }

    /** The certificate screens ask for both sides of the card, and the pad for a signature. */
    @Test
    public void caScreensAskForTheCardAndTheSignature() {
        CAInfoActivity info = open(CAInfoActivity.class);
        // On an untouched info screen the card front is the first thing checked.
        assertToast("请上传身份证正面照", info.findViewById(R.id.authentication_btn));
        Main2 pad = open(Main2.class);
        assertToast("请先在签名板上签名", pad.findViewById(R.id.btn2));
        // Neither refusal reached the certificate-saving endpoint.
        assertNull(backend.lastRequest(UrlUtils.SAVE_CERTIFICATE_SIGN));
    }

    /**
     * No doors: only the empty notice. A scan door's card asks the backend for the reader's QR; a
     * network door the backend refuses shows its word in the door popup.
     */
    @Test
    public void doorListEmptyScanCodeAndRefusedOpening() {
        backend.setData(UrlUtils.DOOR_LIST, "{\"data\":{\"scan\":[],\"network\":[]}}");
        MobileDoorActivity none = open(MobileDoorActivity.class);
        View empty = none.findViewById(R.id.empty_ll);
        // await returns a non-null value only once the empty view turns visible, so this fails if
        // it never does.
        assertNotNull(await(() -> empty.getVisibility() == View.VISIBLE ? "" : null));

        // The reply carries a scanCode beside the lists, yet the card tap must still ask DOOR_OPEN
        // for a code.
        backend.setData(UrlUtils.DOOR_LIST, "{\"scanCode\":\"QR-0\",\"data\":{"
                + "\"scan\":[{\"doorId\":\"S1\",\"doorName\":\"南门\",\"communityName\":\"幸福小区\"}],"
                + "\"network\":[{\"doorId\":\"D7\",\"doorName\":\"东门\",\"communityName\":\"幸福小区\"}]}}");
        // Replies are set per openType query on the same endpoint: the scan open gets a code in
        // message, and the network open gets error 10500 with its text.
        backend.setData(UrlUtils.DOOR_OPEN + "?openType=scan", "{\"message\":\"QR-1\"}");
        backend.setError(UrlUtils.DOOR_OPEN + "?openType=network", 10500, "门禁离线");
        MobileDoorActivity door = open(MobileDoorActivity.class);
        ListView cards = door.findViewById(R.id.list_code_card);
        await(() -> cards.getAdapter());
        // populateItems builds the list's rows so that item 0, door S1, can be clicked.
        shadowOf(cards).populateItems();
        shadowOf(cards).performItemClick(0);
        StubBackend.Recorded scan = request(UrlUtils.DOOR_OPEN);
        assertEquals("S1", scan.field("doorId"));
        assertEquals("scan", scan.field("openType"));
        // The QR popup appears only after the reply, so the test waits for it. A drawable on
        // code_iv shows that the code image was built.
        PopupWindow code = await(() -> shadowOf(door.getApplication()).getLatestPopupWindow());
        assertNotNull(((ImageView) code.getContentView().findViewById(R.id.code_iv)).getDrawable());
        // Closed before the network door is tried.
        code.dismiss();

        RecyclerView list = door.findViewById(R.id.recyclerview_click);
        // Row 0 of the recycler is the network door D7; its button opens the door popup.
        tap(row(list, 0).findViewById(R.id.door_btn));
        PopupWindow pop = shadowOf(door.getApplication()).getLatestPopupWindow();
        TextView status = pop.getContentView().findViewById(R.id.door_status_tv);
        // The status text is set only after the refused reply arrives, so the check polls until it
        // matches the backend's message.
        assertNotNull(await(() -> "门禁离线".contentEquals(status.getText()) ? "" : null));
    }

    /** A face photo the upload refuses leads to the retry screen with the local photo. */
    @Test
    public void refusedFaceUploadOffersARetry() throws Exception {
        // Every upload fails with 10500, so the screen must never go on to update the photo.
        backend.setError(UrlUtils.FILE_UPLOAD, 10500, "上传失败");
        String photo = DoorJobsTest.jpeg(AAPath.getPathPhoto("door.jpg"));
        FaceDoorProcessActivity process = open(FaceDoorProcessActivity.class,
                new Intent().putExtra("picpath", photo));
        process.findViewById(R.id.submit_photo).performClick();
        // Status "0" marks the failure, and the same local path is handed on so the photo can be
        // sent again.
        Intent result = started();
        assertEquals("0", result.getStringExtra("status"));
        assertEquals(photo, result.getStringExtra("path"));
        assertNull(backend.lastRequest(UrlUtils.UPDATE_PHOTO));
    }

    /**
     * No token for the binding: no camera screen. A token EZVIZ does not take (expired): the camera
     * list tells so and closes, to be opened again with a new token.
     */
    @Test
    public void cameraTokensMissingOrExpired() {
        // The cache names binding B1 with app key K1, and the token endpoint answers with an empty
        // token.
        SpUtil.getInstance().savaString("ysy_key_token_info", "[{\"bindId\":\"B1\",\"appKey\":\"K1\"}]");
        backend.setData(UrlUtils.YSY_GETTOKEN, "{\"token\":\"\"}");
        // A bare Activity gives getNetUtilToken a context to toast from and to start screens with.
        Activity home = open(Activity.class);
        HomePageClickUtil.getNetUtilToken(false, home, "B1");
        assertEquals("抱歉，您没有该功能的权限", await(ShadowToast::getTextOfLatestToast));
        // No started activity means the camera screen was not opened.
        assertNull(shadowOf(home).getNextStartedActivity());

        MonitorListListActivity cameras = open(MonitorListListActivity.class,
                new Intent().putExtra("appKey", "K1"));
        assertEquals("视频服务登录已失效，请重新进入", await(ShadowToast::getTextOfLatestToast));
        assertTrue(cameras.isFinishing());
        assertNull(backend.lastRequest(UrlUtils.CAMETA_LIST));
    }

    /** A binding the cached configs don't name after one they do: no token is asked with the other's keys, no camera screen. */
    @Test
    public void cameraOfABindingWithoutConfigAfterOneWithIt() {
        SpUtil.getInstance().savaString("ysy_key_token_info", "[{\"bindId\":\"B1\",\"appKey\":\"K1\"}]");
        // B1 is configured and gets token at.1, so the first call asks with bindId B1 and starts a
        // screen.
        backend.setData(UrlUtils.YSY_GETTOKEN, "{\"token\":\"at.1\"}");
        Activity home = open(Activity.class);
        HomePageClickUtil.getNetUtilToken(false, home, "B1");
        assertEquals("B1", request(UrlUtils.YSY_GETTOKEN).field("bindId"));
        assertNotNull(started());

        // B2 has no cached config, so this call must refuse with the no-permission message.
        HomePageClickUtil.getNetUtilToken(false, home, "B2");
        assertEquals("抱歉，您没有该功能的权限", await(ShadowToast::getTextOfLatestToast));
        assertNull(backend.lastRequest(UrlUtils.YSY_GETTOKEN).field("bindId"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Live view of a camera EZVIZ can't reach: the player's failure is told with its code and a
     * screenshot is refused; without a token the session error closes the screen.
     */
    @Test
    public void liveViewOfAnUnreachableCameraOrWithoutAToken() {
        EZCameraInfo camera = new EZCameraInfo("E100", 1, "小区大门");
        Intent live = new Intent().putExtra("title", "小区大门").putExtra("isManage", "0")
                .putExtra("com.videogo.EXTRA_CAMERA_INFO", camera);
        // The SDK gets app key K1 and a token, so the screen reaches playback and fails there with
        // the player's code.
        EZOpenSDK.initLib(RuntimeEnvironment.getApplication(), "K1");
        EZOpenSDK.getInstance().setAccessToken("at.1");
        EZRealPlayActivity play = open(EZRealPlayActivity.class, live);
        // Playback begins from the surface callback, which the test fires by hand. The toast check
        // then waits longer than the default.
        surfaceCreated(play);
        assertEquals("视频播放失败 (120006)", await(ShadowToast::getTextOfLatestToast, 2000));
        // The settings row stays hidden after the failure.
        assertEquals(View.GONE, play.findViewById(R.id.relative_setting).getVisibility());
        play.findViewById(R.id.relative_screenshot).performClick();
        assertEquals("视频未播放，无法截图", ShadowToast.getTextOfLatestToast());

        // With the token cleared, the same screen gives the session message and finishes.
        EZOpenSDK.getInstance().setAccessToken(null);
        EZRealPlayActivity expired = open(EZRealPlayActivity.class, live);
        surfaceCreated(expired);
        assertEquals("视频服务登录已失效，请重新进入", await(ShadowToast::getTextOfLatestToast, 2000));
        assertTrue(expired.isFinishing());
    }

    /** The system reports the live view's surface ready. */
    private static void surfaceCreated(Activity play) {
        android.view.SurfaceView view = play.findViewById(R.id.realplay_sv);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // Walks a copy, so callbacks that add or remove holder callbacks during surfaceCreated do
        // not change the list being iterated.
        for (android.view.SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    /** The door tree refused: a grant tapped with a phone sends nothing and the screen stays. */
    @Test
    public void grantBeforeTheDoorTreeLoadedSendsNothing() {
        // The door-tree request fails, so the form has no doors to grant.
        backend.setError(UrlUtils.OPEN_AREA_BY_MANAGE, 10500, "服务异常");
        OpenAuthorizationActivity grant = open(OpenAuthorizationActivity.class);
        await(() -> backend.lastRequest(UrlUtils.OPEN_AREA_BY_MANAGE));
        ((EditText) grant.findViewById(R.id.et_phone)).setText("13900000001");
        // With a phone typed but no doors loaded, the tap must neither send a grant nor close the
        // screen.
        tap(grant.findViewById(R.id.tv_send));
        assertNull(backend.lastRequest(UrlUtils.OPEN_DOOR_AUTHORIZATION));
        assertFalse(grant.isFinishing());
    }

    /** The door cloud refusing the sign-in reaches the SDK's listener with its message. */
    @Test
    public void doorCloudRefusingTheSignInIsReported() {
        // The sign-in path gets this JSON as its whole body: ret -1 with a message.
        backend.setBody("/insurekeeper_sso/user.do", "{\"ret\":-1,\"message\":\"用户不存在\"}");
        List<String> finished = new ArrayList<>();
        // The listener records isSuccess joined with msg, so a failure reads "false" followed by
        // the message.
        YJIkeawell.setIkeawellListener((isSuccess, msg) -> finished.add(isSuccess + msg));
        // Points the SDK at the local stub port before init, so the sign-in goes to the backend
        // above.
        YJIkeawell.resetServerAddress("127.0.0.1", String.valueOf(backend.port()));
        YJIkeawell.getInstance().init(RuntimeEnvironment.getApplication(), PHONE);
        // The singleton list also shows the listener had fired once when the check ran.
        assertEquals(Collections.singletonList("false用户不存在"), await(() -> finished.isEmpty() ? null : finished));
        // The refusal stops before the app's own user lookup.
        assertNull(backend.lastRequest(UrlUtils.GET_USER));
    }

    /** Taps view (past the double-tap guard) and expects text as the latest toast. */
    private static void assertToast(String text, View view) {
        // Clearing earlier toasts keeps a message from a previous step from passing this check.
        ShadowToast.reset();
        tap(view);
        assertEquals(text, await(ShadowToast::getTextOfLatestToast, 2000));
    }
}
