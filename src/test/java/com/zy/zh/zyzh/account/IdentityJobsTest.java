/*
 * Tests real-name checks, manual review of ID photos, face checks, company verification and the
 * profile screen. Each test signs in if it needs a session, sets per-endpoint answers with setData
 * or setError, opens one screen and drives its views. It then checks the recorded requests,
 * toasts, started screens and values kept in SpUtil. OCR results are set for the "front" and
 * "back" sides before a picture is picked, because reading happens when the picture comes back.
 * photo() writes a blank JPEG of a given size, and assertSize reads an uploaded file back to check
 * the crop.
 */
package com.zy.zh.zyzh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.pingan.ai.face.manager.PaFaceDetectorManager;
import com.yalantis.ucrop.UCropActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.mypage.MyInfoActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityAuthenticationActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityResultActivity;
import com.zy.zh.zyzh.activity.mypage.facedetect.dialog.TimeOutDialog;
import com.zy.zh.zyzh.activity.mypage.RealName.EnterpriseCertificationActivity;
import com.zy.zh.zyzh.activity.mypage.RealName.EnterpriseinfoActivity;
import com.zy.zh.zyzh.activity.phone.HumanReviewActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.activity.ManuallyReviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubBackend;

/** Real-name checks, manual review, company verification, my profile. */
public class IdentityJobsTest extends AccountTestBase {

    /**
     * This one card number is what OCR reads, what is typed, and what the recorded requests are
     * checked against.
     */
    private static final String ID = "11010519491231002X";

    @Test
    public void basicRealNameByNameAndIdNumber() {
        loggedIn(PHONE);
        // Both endpoints answer with a null data payload.
        backend.setData(UrlUtils.CHECK_IDCARD_NUM, "null");
        backend.setData(UrlUtils.PRIMARY_CERTIFICATION, "null");
        NewIdentityInfoActivity info = open(NewIdentityInfoActivity.class);
        // This switches to the name-and-number form, whose agreement box is checkbox2 and whose
        // submit button is identity_btn2.
        tap(info, R.id.switch_tv2);
        ((CheckBox) info.findViewById(R.id.checkbox2)).setChecked(true);
        type(info, R.id.input_name, "张三");
        type(info, R.id.input_idnum, ID);
        tap(info, R.id.identity_btn2);

        NewIdentityResultActivity result = follow(NewIdentityResultActivity.class);
        assertEquals("张三", backend.lastRequest(UrlUtils.PRIMARY_CERTIFICATION).field("name"));
        assertEquals(ID, backend.lastRequest(UrlUtils.PRIMARY_CERTIFICATION).field("cardNum"));
        assertEquals("1", result.getIntent().getStringExtra("type"));
        // Basic real name stores authentication level 1, and the result screen is opened with type
        // "1".
        assertEquals(1, SpUtil.getInstance().getInteger("authentication_level"));
    }

    @Test
    public void realNameFieldChecksAndTheHelpCode() {
        loggedIn(PHONE);
        NewIdentityInfoActivity info = open(NewIdentityInfoActivity.class);
        tap(info, R.id.switch_tv2);
        // Each tap shows only the first unmet check, in this order: agreement, name present, name
        // valid, number present, number valid.
        tap(info, R.id.identity_btn2);
        assertEquals("请同意并勾选用户信息授权", toast());
        ((CheckBox) info.findViewById(R.id.checkbox2)).setChecked(true);
        tap(info, R.id.identity_btn2);
        assertEquals("请输入姓名", toast());
        type(info, R.id.input_name, "张3");
        tap(info, R.id.identity_btn2);
        assertEquals("请输入正确的姓名", toast());
        type(info, R.id.input_name, "张三");
        tap(info, R.id.identity_btn2);
        assertEquals("请输入身份证号", toast());
        // This number differs from ID only in its last character and is refused before any
        // CHECK_IDCARD_NUM request.
        type(info, R.id.input_idnum, "110105194912310021");
        tap(info, R.id.identity_btn2);
        assertEquals("请输入正确的身份证号", toast());
        assertTrue(backend.requests(UrlUtils.CHECK_IDCARD_NUM).isEmpty());

        // Error 10708 from the number check brings up a dialog instead of a toast. Its submit
        // button opens WebViewActivity on the app_book URL.
        backend.setError(UrlUtils.CHECK_IDCARD_NUM, 10708, "该身份证号已被其他账号认证");
        type(info, R.id.input_idnum, ID);
        tap(info, R.id.identity_btn2);
        tap(dialog().findViewById(R.id.submit)); // 查看修改手册
        assertEquals(info.getString(R.string.app_book), started(com.zy.zh.zyzh.activity.WebViewActivity.class).getStringExtra("url"));
        assertTrue(backend.requests(UrlUtils.PRIMARY_CERTIFICATION).isEmpty());
    }

    @Test
    public void manualReviewWithTheIdCardPhotos() throws Exception {
        loggedIn(PHONE);
        // The cached paths are in SpUtil before the screen opens, since the review screen reads
        // and uploads both sides when it starts.
        cachedIdCardPhotos();
        backend.setData(UrlUtils.CHECK_IDCARD_NUM, "null");
        backend.setData(UrlUtils.APPLY_REVIEW, "null");

        ManuallyReviewActivity review = open(ManuallyReviewActivity.class, new Intent().putExtra("title", "身份认证审核"));
        // both sides read and uploaded: "图片上传成功" once for each
        waitUntil("both sides uploaded", () -> org.robolectric.shadows.ShadowToast.shownToastCount() == 2);
        assertEquals(2, backend.requests(UrlUtils.FILE_UPLOAD).size());
        tap(review, R.id.identity_btn1);
        // This confirms the review dialog, and that sends APPLY_REVIEW.
        tap(dialog().findViewById(R.id.submit));

        assertEquals(ID, request(UrlUtils.APPLY_REVIEW).field("cardNum"));
        assertEquals("1", backend.lastRequest(UrlUtils.APPLY_REVIEW).field("authLevel"));
        // The back photo is sent as the URL of its upload, which the backend files under
        // /stub-files/.
        assertTrue(backend.lastRequest(UrlUtils.APPLY_REVIEW).field("picBack").contains("/stub-files/"));
        waitUntil("review sent", review::isFinishing);
        // Once the review is sent, the cached front path is cleared to an empty string.
        assertEquals("", SpUtil.getInstance().getString("photoFront"));
    }

    /** A front retaken after the cached photos were read: the new picture is what FILE_UPLOAD receives. */
    @Test
    public void manualReviewUploadsARetakenFrontNotTheCachedOne() throws Exception {
        loggedIn(PHONE);
        cachedIdCardPhotos();
        ManuallyReviewActivity review = open(ManuallyReviewActivity.class, new Intent().putExtra("title", "身份认证审核"));
        // This waits on the upload count rather than on toasts, so that toasts cannot affect it.
        waitUntil("both sides uploaded", () -> backend.requests(UrlUtils.FILE_UPLOAD).size() == 2);

        // A 1600x1000 album picture is cropped to 2:1 and limited to 1200 px wide, giving
        // 1200x600. It is the third FILE_UPLOAD, after the two cached sides.
        albumAndCrop(review, review.findViewById(R.id.identity_front_layout), new File(photo("album.jpg", 1600, 1000)));
        waitUntil("retake uploaded", () -> backend.requests(UrlUtils.FILE_UPLOAD).size() == 3);
        assertSize(1200, 600, backend.lastRequest(UrlUtils.FILE_UPLOAD).files.get(0).file);
    }

    /** Manual review after a failed face check: a front photo read without the ethnic group is asked for again, not uploaded. */
    @Test
    public void humanReviewRetakesAFrontPhotoReadWithoutAField() throws Exception {
        IDCardResult front = front();
        // With no ethnic group, the read front counts as incomplete.
        front.setEthnic(null);
        OCR.setIDCardResult("front", front);
        // This screen is opened without a login, for the forgot-password flow, with the original
        // phone and card number as extras.
        HumanReviewActivity review = open(HumanReviewActivity.class, new Intent().putExtra("type", HumanReviewActivity.FORGOT_PASSWORD)
                .putExtra("originalPhone", PHONE).putExtra("idCard", ID));
        albumAndCrop(review, review.findViewById(R.id.identity_front_layout), new File(photo("album.jpg", 1600, 1000)));

        assertEquals("身份证照片拍摄不清晰，请重新拍摄", toast());
        assertTrue(backend.requests(UrlUtils.UPLOADFILE).isEmpty());
    }

    /** Cached ID photos whose upload failed count as missing; no review is sent without their addresses. */
    @Test
    public void manualReviewNeedsTheCachedPhotosUploaded() throws Exception {
        loggedIn(PHONE);
        // The photos are tiny 20x12 JPEGs; only their paths matter here, since every upload fails
        // with 10500.
        SpUtil.getInstance().savaString("photoFront", photo("front.jpg", 20, 12));
        SpUtil.getInstance().savaString("photoBack", photo("back.jpg", 20, 12));
        OCR.setIDCardResult("front", front());
        backend.setError(UrlUtils.FILE_UPLOAD, 10500, "上传失败");

        ManuallyReviewActivity review = open(ManuallyReviewActivity.class, new Intent().putExtra("title", "身份认证审核"));
        assertEquals("上传失败", toast("上传失败"));
        // With the uploads failed there is no front address, so submitting stops at the
        // front-photo check.
        tap(review, R.id.identity_btn1);
        assertEquals("请上传身份证正面照", toast());
        assertTrue(backend.requests(UrlUtils.APPLY_REVIEW).isEmpty());
    }

    @Test
    public void faceCheckUpgradesTheRealNameToLevelThree() {
        loggedIn(PHONE);
        // The stored level, name and number act as an earlier basic real name. The face check
        // reads the name, and senior certification reads the number.
        SpUtil.getInstance().savaInteger("authentication_level", 1);
        SpUtil.getInstance().savaString("ori_oriName", "张三");
        SpUtil.getInstance().savaString("ori_idcode_idcartnum", ID);
        backend.setData(UrlUtils.CERTIFICATION_STATUS, "{\"authLevel\":1}");
        // The rand value from the photo check is passed on unchanged to senior certification.
        backend.setData(UrlUtils.PHOTO_CHECK_USER, "{\"code\":1,\"rand\":\"r-42\"}");
        backend.setData(UrlUtils.SENIOR_CERTIFICATION, "{\"authLevel\":3}");
        faceBeforeTheCamera();
        NewIdentityAuthenticationActivity identity = open(NewIdentityAuthenticationActivity.class);
        tap(identity, R.id.btn1); // 升级认证
        tap(dialog().findViewById(R.id.submit)); // 去认证

        NewIdentityFaceActivity face = follow(NewIdentityFaceActivity.class);
        StubBackend.Recorded senior = request(UrlUtils.SENIOR_CERTIFICATION);
        assertEquals(ID, senior.field("cardNum"));
        assertEquals("r-42", senior.field("rand"));
        // The face check uploads the face picture and sends that upload's URL as photo.
        assertTrue(senior.field("photo").contains("/stub-files/")); // the face picture, uploaded
        assertEquals("张三", backend.lastRequest(UrlUtils.PHOTO_CHECK_USER).field("name"));
        assertFalse(backend.lastRequest(UrlUtils.PHOTO_CHECK_USER).field("base64image").isEmpty());
        waitUntil("face check done", face::isFinishing);
        // The stored level is set from the authLevel that senior certification returns.
        assertEquals(3, SpUtil.getInstance().getInteger("authentication_level"));
    }

    /** A passed face check for someone else (the H5 pages' type 10) hands the page the check's answer. */
    @Test
    public void faceCheckForSomeoneElseReturnsItsAnswer() {
        loggedIn(PHONE);
        // The check for another person answers true, so it passes.
        backend.setData(UrlUtils.PHOTO_CHECK_OTHER, "true");
        faceBeforeTheCamera();
        NewIdentityInfoActivity.instance = null; // no real-name screen behind the H5 page
        NewIdentityFaceActivity face = open(NewIdentityFaceActivity.class, new Intent().putExtra("type", "10")
                .putExtra("UserName", "李四").putExtra("UserId", ID));

        assertEquals("李四", request(UrlUtils.PHOTO_CHECK_OTHER).field("name"));
        waitUntil("face check done", face::isFinishing);
        // A passed check for another person ends with a result intent whose certifyForOther extra
        // is not empty.
        assertFalse(shadowOf(face).getResultIntent().getStringExtra("certifyForOther").isEmpty());
    }

    /** A retaken front that OCR can't read takes back the earlier upload, so the unread card is not sent. */
    @Test
    public void unreadableRetakeOfTheFrontIsNotSubmitted() throws Exception {
        loggedIn(PHONE);
        // The back's dates and issuing authority come with the readable front, so both sides pass
        // OCR before the retake.
        IDCardResult back = new IDCardResult();
        back.setSignDate("20200101");
        back.setExpiryDate("20400101");
        back.setIssueAuthority("北京市公安局西城分局");
        OCR.setIDCardResult("front", front());
        OCR.setIDCardResult("back", back);
        NewIdentityInfoActivity info = open(NewIdentityInfoActivity.class);
        albumAndCrop(info, info.findViewById(R.id.identity_front_layout), new File(photo("front.jpg", 400, 200)));
        albumAndCrop(info, info.findViewById(R.id.identity_back_layout), new File(photo("back.jpg", 400, 200)));
        waitUntil("both sides uploaded", () -> backend.requests(UrlUtils.FILE_UPLOAD).size() == 2);
        IDCardResult blurred = front();
        // A front read without a name counts as unreadable.
        blurred.setName(null);
        OCR.setIDCardResult("front", blurred);
        albumAndCrop(info, info.findViewById(R.id.identity_front_layout), new File(photo("retake.jpg", 400, 200)));
        assertEquals("身份证照片拍摄不清晰，请重新拍摄", toast("身份证照片拍摄不清晰，请重新拍摄"));

        ((CheckBox) info.findViewById(R.id.checkbox)).setChecked(true);
        // Submitting after the agreement is ticked shows the front as missing, so the first front
        // upload was dropped when the retake failed.
        tap(info, R.id.identity_btn1);
        assertEquals("请上传身份证正面照", toast());
    }

    @Test
    public void identityScreenShowsLevelAndCompanyVerification() {
        loggedIn(PHONE);
        backend.setData(UrlUtils.CERTIFICATION_STATUS, "{\"authLevel\":1}");
        // isStart "1" is shown as 等待处理 in tv2, and authLevel 1 is shown as 初级 in tv1.
        backend.setData(UrlUtils.QY_STTART, "{\"isStart\":\"1\",\"qyName\":\"某某科技有限公司\",\"startDate\":\"2024-05-01\"}");
        NewIdentityAuthenticationActivity identity = open(NewIdentityAuthenticationActivity.class);
        waitUntil("company status", () -> text(identity, R.id.tv2).contains("等待处理"));
        assertTrue(text(identity, R.id.tv1).contains("初级"));
        tap(identity, R.id.btn2);

        EnterpriseCertificationActivity company = follow(EnterpriseCertificationActivity.class);
        waitUntil("company shown", () -> "某某科技有限公司".equals(text(company, R.id.tv_name)));
        assertEquals("2024-05-01", text(company, R.id.tv_time));
    }

    /** A company picked, then its name changed: the picked company's id is not sent on with the other name. */
    @Test
    public void pickedCompanyIdIsNotSentWithAnotherName() throws Exception {
        loggedIn(PHONE);
        backend.setData(UrlUtils.FIND_ENTERPRISE_NAME, "[\"某某科技有限公司\",\"某某贸易有限公司\"]");
        backend.setData(UrlUtils.CERTIFICATION_TO_ENTERPRISE_CODE, "{\"qyId\":\"Q1\",\"socialCreditCode\":\"91410000MA0001\"}");
        EnterpriseinfoActivity company = open(EnterpriseinfoActivity.class);
        // The licence picture is supplied first, before the company name is entered.
        albumAndCrop(company, company.findViewById(R.id.authentication_rela1), new File(photo("licence.jpg", 400, 800)));
        // The name field takes focus before typing, and the suggestions are read from the latest
        // popup window after settle().
        company.findViewById(R.id.et_name).requestFocus();
        type(company, R.id.et_name, "某某");
        settle();
        // Picking row 0 chooses the first suggested name. The code request is sent with that name,
        // and its socialCreditCode fills et_code.
        tapRow(listIn(shadowOf(app).getLatestPopupWindow().getContentView()), 0);
        assertEquals("某某科技有限公司", request(UrlUtils.CERTIFICATION_TO_ENTERPRISE_CODE).field("qyName"));
        waitUntil("code filled", () -> "91410000MA0001".equals(text(company, R.id.et_code)));

        // Once the name no longer matches the picked company, sending ends in the not-found toast
        // rather than a request with Q1.
        type(company, R.id.et_name, "另一家公司");
        settle();
        tap(company, R.id.tv_send);
        assertEquals("抱歉，未找到企业信息", toast());
    }

    @Test
    public void profileShowsTheRealNameAndTheNicknameChanges() {
        loggedIn(PHONE);
        // The profile answer has a masked name and card number, and tv_name shows the masked name
        // as it is.
        backend.setData(UrlUtils.INFO_BYID, "{\"name\":\"张*\",\"nickName\":\"小张\",\"photo\":\"\",\"phone\":\"" + PHONE
                + "\",\"idcartnum\":\"1101**********002X\",\"state\":\"1\"}");
        backend.setData(UrlUtils.UPDATENICKNAME, "null");
        MyInfoActivity me = open(MyInfoActivity.class);
        waitUntil("profile", () -> "张*".equals(text(me, R.id.tv_name)));
        tap(me, R.id.relative_nick);
        ((android.widget.TextView) dialog().findViewById(R.id.content)).setText("张三丰");
        // The new nickname is written straight into the dialog's content view and then confirmed.
        tap(dialog().findViewById(R.id.submit));

        assertEquals("张三丰", request(UrlUtils.UPDATENICKNAME).field("nickName"));
        waitUntil("nickname shown", () -> "张三丰".equals(text(me, R.id.tv_nick)));
        // The nickname is saved to the stored user as well as shown.
        assertEquals("张三丰", LoginInfo.getInstance(app).getUser().getNickName());
    }

    /** The album's picture of the front of the card, cropped to 2:1 and at most 1200 px wide, is what FILE_UPLOAD receives. */
    @Test
    public void idCardPhotoFromTheAlbumIsCroppedAndUploaded() throws Exception {
        loggedIn(PHONE);
        OCR.setIDCardResult("front", front());
        NewIdentityInfoActivity info = open(NewIdentityInfoActivity.class);
        albumAndCrop(info, info.findViewById(R.id.identity_front_layout), new File(photo("album.jpg", 1600, 1000)));

        // A 1600x1000 picture is cropped to 2:1 within 1200 px wide, giving 1200x600.
        assertSize(1200, 600, request(UrlUtils.FILE_UPLOAD).files.get(0).file);
        assertEquals("图片上传成功", toast("图片上传成功"));
    }

    /** The album's picture, cropped square and at most 300 px, is uploaded and saved as my avatar. */
    @Test
    public void avatarFromTheAlbumIsCroppedAndUploaded() throws Exception {
        loggedIn(PHONE);
        backend.setData(UrlUtils.SAVE_USET_PHOTO, "null");
        MyInfoActivity me = open(MyInfoActivity.class);
        // A 500x400 picture is cropped square and limited to 300 px, giving 300x300.
        albumAndCrop(me, me.findViewById(R.id.linear_image), new File(photo("album.jpg", 500, 400)));

        StubBackend.Upload avatar = request(UrlUtils.UPLOADFILE).files.get(0);
        assertSize(300, 300, avatar.file);
        // The URL from the upload is saved as photoPath, and the stored user's photo then takes
        // the same URL.
        assertEquals(avatar.url, request(UrlUtils.SAVE_USET_PHOTO).field("photoPath"));
        waitUntil("avatar saved", () -> avatar.url.equals(LoginInfo.getInstance(app).getUser().getPhoto()));
    }

    /** A photo taken while the profile screen was rebuilt (turned, or reclaimed) is cropped from where the camera wrote it. */
    @Test
    public void avatarTakenAcrossARecreatedScreenIsCropped() {
        loggedIn(PHONE);
        // A controller is used instead of open() so that the screen can be recreated partway
        // through.
        ActivityController<MyInfoActivity> me = Robolectric.buildActivity(MyInfoActivity.class).setup();
        allFilesAccess(me.get());
        tap(me.get(), R.id.linear_image);
        // The first child of the dialog's first content child is the take-photo item.
        tap(((ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)); // 拍照
        // The camera is told to write to this Uri, and the crop is later expected to read from it.
        Uri shot = started().getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        me.recreate();
        // The result goes to the new instance with request code 51 and no data, as a camera result
        // has none. The Uri has to survive recreation for the crop to find the picture.
        me.get().onActivityResult(51, Activity.RESULT_OK, null);
        Uri cropped = started(UCropActivity.class).getParcelableExtra("com.yalantis.ucrop.InputUri");
        // Only the last path segments are compared, since the new instance may build a Uri of
        // another form for the same file.
        assertEquals(shot.getLastPathSegment(), cropped.getLastPathSegment());
    }

    /** The face check's timeout dialog is closed when the screen is rebuilt, which starts a new check. */
    @Test
    public void faceTimeoutDialogIsClosedWhenTheScreenIsRebuilt() {
        loggedIn(PHONE);
        faceBeforeTheCamera();
        PaFaceDetectorManager.setFaceImage(null); // nobody before the camera
        ActivityController<NewIdentityFaceActivity> face = Robolectric.buildActivity(NewIdentityFaceActivity.class,
                new Intent().putExtra("type", "10")).setup();
        // The main looper is moved on 16 seconds of virtual time with no face detected, long
        // enough for the timeout dialog to be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(timeOutShown(face.get())); // 操作超时

        face.recreate();
        settle();
        assertFalse(timeOutShown(face.get()));
    }

    private static boolean timeOutShown(Activity screen) {
        // TimeOutDialog is looked for among the platform fragments, not the support library's.
        return screen.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TimeOutDialog);
    }

    private static void assertSize(int width, int height, File picture) throws Exception {
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(picture);
        // Width and height are compared as one "WxH" string, so a failure shows both sizes.
        assertEquals(width + "x" + height, image.getWidth() + "x" + image.getHeight());
    }

    /** Both sides of the ID card cached as photos, with what OCR reads from them. */
    private void cachedIdCardPhotos() throws Exception {
        // Each side is cached as a 20x12 JPEG path, with a complete OCR reading for each.
        SpUtil.getInstance().savaString("photoFront", photo("front.jpg", 20, 12));
        SpUtil.getInstance().savaString("photoBack", photo("back.jpg", 20, 12));
        IDCardResult back = new IDCardResult();
        back.setSignDate("20200101");
        back.setExpiryDate("20400101");
        back.setIssueAuthority("北京市公安局西城分局");
        OCR.setIDCardResult("front", front());
        OCR.setIDCardResult("back", back);
    }

    private static IDCardResult front() {
        // This is a front reading with every field set. Tests clear one field of it to make a side
        // unreadable.
        IDCardResult front = new IDCardResult();
        front.setName("张三");
        front.setIdNumber(ID);
        front.setAddress("北京市西城区");
        front.setGender("男");
        front.setBirthday("19491231");
        front.setEthnic("汉");
        return front;
    }

    private String photo(String name, int width, int height) throws Exception {
        // The file goes in the app's cache directory; a second call with the same name replaces
        // the earlier file.
        File f = new File(app.getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The absolute path is returned because SpUtil stores paths as strings and callers wrap it
        // in a File.
        return f.getAbsolutePath();
    }
}
