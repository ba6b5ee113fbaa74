package com.zy.zh.zyzh.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import com.pingan.ai.face.manager.PaFaceDetectorManager;
import com.zy.zh.zyzh.AppTestHost;

import org.junit.Before;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

import stubserver.StubBackend;

/** The account tests' setting: the stand-in backend answering from the example data. */
public abstract class AccountTestBase extends AppTestHost {

    static final String PHONE = "13812345678";
    static final String PASSWORD = "abcd1234";

    @Before
    public void exampleData() {
        backend.load(StubBackend.EXAMPLE_DATA);
    }

    /** Logged in as the phone's user (as a login screen leaves it), with the session's AES key. */
    static void loggedIn(String phone) {
        signIn(phone);
        keyExchange();
    }

    /**
     * The face checks' setting: a front camera, all-files access allowed (asked first on Android
     * 11+), and a face before the camera, the picture the face detector sees.
     */
    static void faceBeforeTheCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Bitmap face = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(224, 188, 160));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PaFaceDetectorManager.setFaceImage(jpeg.toByteArray());
    }
}
