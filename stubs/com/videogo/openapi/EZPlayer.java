// Stand-in for the EZVIZ (Ys7) open SDK (com.videogo.openapi.EZPlayer): the live-view player of one
// camera. There is no camera or EZVIZ stream here, so starting a live view reports
// MSG_REALPLAY_PLAY_FAIL to the handler, with the session error when no access token is set and
// the network error otherwise, as the real player does when it can't reach the device.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.videogo.exception.BaseException;
import com.videogo.exception.ErrorInfo;

public class EZPlayer {

    private final String deviceSerial;
    private final int cameraNo;
    private final String accessToken;
    private Handler handler;
    private SurfaceHolder holder;

    EZPlayer(String deviceSerial, int cameraNo, String accessToken) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.accessToken = accessToken;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.holder = holder;
    }

    public boolean startRealPlay() {
        int code = TextUtils.isEmpty(accessToken) ? BaseException.ERROR_SESSION : BaseException.ERROR_NETWORK;
        if (handler != null) {
            handler.obtainMessage(EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL,
                    new ErrorInfo(code, "设备 " + deviceSerial + " 通道 " + cameraNo + " 不可用")).sendToTarget();
        }
        return false;
    }

    public boolean stopRealPlay() {
        return true;
    }

    /** A still of the live view: none, as nothing plays here. */
    public Bitmap capturePicture() {
        return null;
    }

    /** Recording the live view to a file: refused, as nothing plays here. */
    public boolean startLocalRecordWithFile(String path) {
        return false;
    }

    public boolean stopLocalRecord() {
        return true;
    }

    public void release() {
        handler = null;
        holder = null;
    }
}
