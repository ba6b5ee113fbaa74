/*
 * Runs a liveness face check, sends the captured face to a verification service, then routes the
 * user by the requested operation type. Preview frames reach the detector only after it has been
 * set up on a background thread and the handler has started a timed round. When detection
 * completes, the first frame is saved as a JPEG, reloaded as Base64 and posted with phone, name
 * and ID number. On a match the screen opens password change or new phone entry, or runs a login
 * chain. That chain stores user data, refreshes home menus, exchanges an RSA-wrapped key and opens
 * the main screen. The flags cmaeraCanUse, isInitSuccess and isErrorShowing gate the detection
 * starts made from the handler and from onResume.
 */
package com.zy.zh.zyzh.activity.phone

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.pingan.ai.face.control.LiveFaceConfig
import com.pingan.ai.face.entity.PaFaceDetectFrame
import com.pingan.ai.face.manager.PaFaceDetectorManager
import com.pingan.ai.face.manager.impl.OnPaFaceDetectorListener
import com.zy.zh.zyzh.Item.FaceIdentityItem
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.AA.AAPath
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler
import com.zy.zh.zyzh.Util.AesUtils
import com.zy.zh.zyzh.Util.CryptUtil
import com.zy.zh.zyzh.Util.DialogUtil
import com.zy.zh.zyzh.Util.DialogUtils
import com.zy.zh.zyzh.Util.HomePageClickUtil
import com.zy.zh.zyzh.Util.JSONUtil
import com.zy.zh.zyzh.Util.LogUtil
import com.zy.zh.zyzh.Util.OkHttp3Util
import com.zy.zh.zyzh.Util.PermissionCheckUtil
import com.zy.zh.zyzh.Util.RSAUtil
import com.zy.zh.zyzh.Util.SoftKeyboardUtil
import com.zy.zh.zyzh.Util.SpUtil
import com.zy.zh.zyzh.Util.StringUtil
import com.zy.zh.zyzh.activity.MainActivity
import com.zy.zh.zyzh.activity.MyService
import com.zy.zh.zyzh.activity.mypage.MySetting.Account.ModifyPasswordActivity
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity
import com.zy.zh.zyzh.activity.mypage.Phone.NewPhoneActivity
import com.zy.zh.zyzh.activity.mypage.facedetect.cameraview.impl.PreviewCallback
import com.zy.zh.zyzh.activity.mypage.facedetect.cameraview.surfaceview.CameraSurfaceView
import com.zy.zh.zyzh.activity.mypage.facedetect.common.Tips
import com.zy.zh.zyzh.activity.mypage.facedetect.dialog.TimeOutDialog
import com.zy.zh.zyzh.activity.mypage.facedetect.utils.BitmapUtil
import com.zy.zh.zyzh.activity.mypage.facedetect.utils.FileUtil
import com.zy.zh.zyzh.activity.mypage.facedetect.utils.SoundPlayUtils
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityFaceVerificationBinding
import com.zy.zh.zyzh.db.DatabaseHelper
import com.zy.zh.zyzh.entity.MenuData
import com.zy.zh.zyzh.myUtils.LoginInfo
import com.zy.zh.zyzh.myUtils.UrlUtils

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.security.Key
import java.util.Collections

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Type codes come from the "type" extra: FORGOT_PASSWORD (1), REVISE_PHONE (2, also the default)
 * and NEW_DEVICE_VERIFY (3). They pick the subtitle, where the user name and ID come from, and
 * where a successful check leads.
 */
class FaceVerificationActivity : BaseActivity(), PreviewCallback {

    /**
     * Lets onResume tell the first resume, which follows onCreate and its permission flow, apart
     * from later resumes that must reopen the camera.
     */
    private var isCreated = false
    private lateinit var cameraSurfaceView: CameraSurfaceView
    /**
     * Holds the result of the last openCamera call; onPause returns early when it is false, so a
     * camera that never opened is not stopped.
     */
    private var cmaeraCanUse = false
    /**
     * Counts every preview frame since the activity was created and is never reset, so after a
     * later resume frames reach the detector at once.
     */
    private var previewCount = 0
    /**
     * Written by the background thread in initDetector and read by the handler, the lifecycle
     * methods and onPreviewFrame, so the write has to be visible across threads.
     */
    @Volatile
    private var isInitSuccess = false
    /**
     * Set while the error dialog is up so the handler and initSurface do not start a new round
     * behind it; either dialog button clears it.
     */
    private var isErrorShowing = false
    /**
     * Assigned on the background thread in initDetector; other paths reach it only after
     * isInitSuccess is true or after a detection round has run, because reading it before
     * assignment would throw.
     */
    private lateinit var detector: PaFaceDetectorManager

    /**
     * Progress dialog shown while the verification request runs; it is closed on each outcome of
     * that request and when the error dialog opens.
     */
    private var dialogFace: Dialog? = null

    private var type = REVISE_PHONE
    /**
     * Sent to verification and passed on to password change, human review and the new-device
     * login.
     */
    private var phone = ""

    //记录存储的图片path
    private var path = ""

    /**
     * Created in a field initializer on the main thread, so the 0x100 message posted by
     * initDetector's worker is handled on the main thread. A round starts only when the camera
     * opened, no error dialog is showing and init succeeded; otherwise nothing starts until a
     * later resume calls initSurface.
     */
    private val handler = Handler {
        if (it.what == 0x100) {
            if (cmaeraCanUse && !isErrorShowing && isInitSuccess) {
                timer.start()
                try {
                    startFaceDetect()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        // Returning true marks the message as handled.
        true
    }

    /**
     * One timer instance is shared by every round; cancel in onDetectComplete, onPause and
     * showErrorDialog stops it, so a round that completes in time never reaches onFinish.
     */
    private val timer = FaceDetectTimer()

    //人脸检测回调
    private val onPaFaceDetectorListener = object : OnPaFaceDetectorListener {
        // Shows the tip text for each motion code and plays the sound index paired with it; codes
        // other than 1002 to 1006 only change the text.
        override fun onDetectMotionTips(motionType: Int) {
            binding.faceTip.text = Tips.getDescription(motionType)
            //动作提示
            when (motionType) {
                1002 -> {
                    SoundPlayUtils.play(14)
                }
                1003 -> {
                    SoundPlayUtils.play(2)
                }
                1004 -> {
                    SoundPlayUtils.play(15)
                }
                1005 -> {
                    SoundPlayUtils.play(19)
                }
                1006 -> {
                    SoundPlayUtils.play(16)
                }
            }
        }

        // Cancels the timer first so it cannot fire during saving and upload. A null or empty
        // frame array, or a first frame without image bytes, opens the error dialog with the given
        // errorCode on the main thread. Otherwise the bitmap is written to photoFace.jpg on a new
        // thread, which then calls toResult.
        override fun onDetectComplete(
                errorCode: Int, paFaceDetectFrame: Array<out PaFaceDetectFrame>?
        ) {
            timer.cancel()
            val imageFrame = paFaceDetectFrame?.getOrNull(0)?.imageFrame
            if (imageFrame == null) {
                runOnUiThread { showErrorDialog(errorCode) }
                return
            }
            val bitmap = BitmapUtil.bytes2Bitmap(imageFrame)
            Thread( Runnable {
                // path is written and then read by toResult on this same thread, so the read
                // always follows the write.
                path = FileUtil.saveBitmap(bitmap, AAPath.getPhotoPath(), "photoFace.jpg")
                toResult()
            } ).start()
        }
    }

    private lateinit var binding: ActivityFaceVerificationBinding

    private var bitmapToBase64 = ""

    //动态申请权限
    override fun onCreate(savedInstanceState: Bundle?) {
        // The camera opens only in the permission callback, while the detector is set up on its
        // own thread, so the two may finish in either order; the handler therefore rechecks both
        // flags before starting a round.
        super.onCreate(savedInstanceState)

        binding = ActivityFaceVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeToolbar.barTitle.setText("身份认证")
        binding.includeToolbar.imageBack.setVisibility(View.VISIBLE)
        binding.includeToolbar.imageBack.setOnClickListener {
            finish()
        }

        initPreviewView(binding.facePreview)

        type = intent.getIntExtra("type", REVISE_PHONE)

        phone = intent.getStringExtra("phone") + ""
        // REVISE_PHONE keeps the layout's default subtitle.
        when (type) {
            FORGOT_PASSWORD -> binding.tvOperaDes.text = "您正在进行修改密码操作"
            NEW_DEVICE_VERIFY -> binding.tvOperaDes.text = "您正在进行新设备验证操作"
        }

        // Request code 1022 is passed in and checked in both callbacks, so results for other codes
        // are ignored. A grant only starts the preview; the timed detection round is started by
        // the handler or by initSurface.
        PermissionCheckUtil.checkCameraPermiss(this, 1022, object : BaseActivity.PermissionCallback {
            override fun onGranted(requestCode: Int) {
                if (requestCode == 1022) {
                    cmaeraCanUse = cameraSurfaceView.openCamera()
                    if (cmaeraCanUse) {
                        cameraSurfaceView.startPreview()
                    } else {
                        if (!cmaeraCanUse) {
                            showToast("请检查相机权限")
                        }
                        if (!isInitSuccess) {
                            showToast("授权失败")
                        }
                    }
                }
            }

            override fun onDenied(requestCode: Int) {
                if (requestCode == 1022) {
                    PermissionRefuseHandler.showPermissionFail(context)
                }
            }
        })

        // Detector setup runs off the main thread and ends by posting 0x100 to the handler.
        Thread(Runnable {
            initDetector()
        }).start()
    }


    private fun initPreviewView(previewView: FrameLayout) {
        //初始化相机预览
        cameraSurfaceView = CameraSurfaceView(this)
        val windowService = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowService.defaultDisplay
        // The preview is the full display width with a 3:4 height; for example, a 1080-pixel-wide
        // display gives 1080 × 1440.
        val params = FrameLayout.LayoutParams(defaultDisplay.width, (defaultDisplay.width * 4 / 3))
        cameraSurfaceView.initPreview(previewView, params)
        // Registers this activity, so each camera frame arrives in onPreviewFrame.
        cameraSurfaceView.setPreviewCallback(this)
    }


    override fun onResume() {
        super.onResume()
        // The first resume comes straight after onCreate, whose permission callback opens the
        // camera. Only later resumes call initSurface, to reopen the camera after onPause stopped
        // the preview.
        if (!isCreated) {
            isCreated = true
        } else {
            initSurface()
        }
    }

    override fun onPause() {
        super.onPause()
        // Nothing needs releasing when the camera never opened.
        if (!cmaeraCanUse) {
            return
        }
        // Keeps stopFaceDetect from running before the detector has been set up.
        if (isInitSuccess) {
            detector.stopFaceDetect()
        }
        cameraSurfaceView.stopPreview()
        timer.cancel()
    }

    /**
     * Uses the same gating as the handler but runs on every later resume: it reopens the camera
     * and starts a timed round unless the error dialog is up. If the camera fails, a toast is
     * shown, plus a second toast when the detector has not initialised.
     */
    private fun initSurface() {
        cmaeraCanUse = cameraSurfaceView.openCamera()
        if (cmaeraCanUse) {
            cameraSurfaceView.startPreview()
            if (!isErrorShowing && isInitSuccess) {
                timer.start()
                try {
                    startFaceDetect()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            if (!cmaeraCanUse) {
                Toast.makeText(this, "请检查相机权限", Toast.LENGTH_SHORT).show()
            }
            if (!isInitSuccess) {
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show()
            }
        }
    }



    /**
     * Clears isInitSuccess before init so detection stays gated until the result is known, then
     * registers the listener. It always posts 0x100, even when init fails, in which case the
     * handler does nothing.
     */
    private fun initDetector() {

        //活体检测初始化
        detector = PaFaceDetectorManager.getInstance()

        val bankId = getString(R.string.rlsb_id)//商户RLSB_billsid
        val bankKey = getString(R.string.rlsb_key) //商户RLSB_aseskey

        isInitSuccess = false


        detector.setLoggerEnable(true)

        //针对不同的业务，适配不同的config
        val config = LiveFaceConfig.LiveFaceConfigBuilder().build()
        val initResult = detector.initFaceDetector(this, config)
        detector.setOnFaceDetectorListener(onPaFaceDetectorListener)
        isInitSuccess = initResult
        handler.sendEmptyMessage(0x100)
    }

    /**
     * Picks two of the four motion codes at random, and the two picks always differ. For example,
     * a shuffle to [1005, 1003, 1002, 1004] gives the detector [1005, 1003]. Screen brightness
     * control is turned off, and lastSoundId is set to 0 once detection has started.
     */
    private fun startFaceDetect() {
        val motionList = ArrayList<Int>()
        motionList.add(1003)
        motionList.add(1002)
        motionList.add(1005)
        motionList.add(1004)


        Collections.shuffle(motionList)
        Collections.shuffle(motionList)
        detector.setMotions(motionList.subList(0, 2))
        detector.setScreenBrightnessEnable(this, false)
        detector.startFaceDetect()
        SoundPlayUtils.lastSoundId = 0
    }

    /**
     * Starts a fresh 15-second round without checking the gating flags; it runs after a failed
     * image read and after a network failure.
     */
    private fun restartFaceDetect() {
        timer.start()
        try {
            startFaceDetect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the worker thread started in onDetectComplete. It decodes the saved JPEG and
     * re-encodes it to Base64 at quality 90; a missing file shows a toast and restarts detection
     * instead of calling the service. The name and ID come from the intent for FORGOT_PASSWORD and
     * NEW_DEVICE_VERIFY, and from stored preferences otherwise. The dialog and the request are
     * started on the main thread.
     */
    private fun toResult() {

        try {
            // use closes the stream even when decoding throws.
            val bitmap = FileInputStream(path).use { BitmapFactory.decodeStream(it) }
            bitmapToBase64 = FileUtil.bitmapToBase64(bitmap, 90)
            LogUtil.showLog("bitmapToBase64:" +bitmapToBase64.length)
        } catch ( e: FileNotFoundException) {
            e.printStackTrace()
            runOnUiThread {
                showToast("图片读取失败，请重新检测")
                restartFaceDetect()
            }
            return
        }

        if (type == FORGOT_PASSWORD || type == NEW_DEVICE_VERIFY) {
            userName = intent.getStringExtra("userName") + ""
            userId = intent.getStringExtra("userId") + ""
        } else {
            userName = SpUtil.getInstance().getString("ori_oriName")
            userId = SpUtil.getInstance().getString("ori_idcode_idcartnum")
        }
        runOnUiThread {
            dialogFace = DialogUtils.ShowDialogFace(this)
            verifyForNotLogin()
        }
    }

    //PreviewCallback
    override fun onPreviewFrame(bytes: ByteArray?) {
        // The first 15 frames are dropped, so the 16th is the first passed on, and previewCount
        // doubles as the frame index given to the detector. Frames are still counted while the
        // camera or init flag is false.
        previewCount++
        if (cmaeraCanUse && isInitSuccess) {
            if (previewCount > 15) {
                detector.detectPreviewFrame(
                        previewCount, bytes, cameraSurfaceView.cameraMode, cameraSurfaceView.cameraOri,
                        cameraSurfaceView.cameraWidth, cameraSurfaceView.cameraHeight
                )
            }
        }
    }


    /**
     * Filled in toResult and sent to verification; userId is also passed to human review.
     */
    private var userName = ""
    private var userId = ""
    /**
     * 未登录核验接口
     */
    private fun verifyForNotLogin() {
        // Posts the phone, name, ID number, image type "jpg" and the Base64 photo.
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["name"] = userName
        params["idNum"] = userId
        params["imgType"] = "jpg"
        params["base64image"] = bitmapToBase64
        OkHttp3Util.doPost(
            this,
            UrlUtils.PHOTO_CHECK_NOT_LOGIN,
            params,
            false,
            object : Callback {
                // A network failure closes the progress dialog and starts a new round at once.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        DialogUtils.closeDialog(dialogFace)
                        showToast("连接超时，请检查您的网络")
                        restartFaceDetect()
                    }
                }
                override fun onResponse(call: Call, response: Response) {
                    val json = response.body!!.string()
                    runOnUiThread {
                        DialogUtils.closeDialog(dialogFace)
                        // When JSONUtil.isStatus and JSONUtil.getDataB are both true, the user is
                        // routed by type. FORGOT_PASSWORD goes to ModifyPasswordActivity with the
                        // phone and a "ForgetPasswordActivity" code, NEW_DEVICE_VERIFY goes to the
                        // login chain, and any other type goes to NewPhoneActivity. getDataB false
                        // opens the failure dialog; a failed status only shows the server message.
                        if (JSONUtil.isStatus(json)) {
                            if (JSONUtil.getDataB(json)) {
                                showToast("核验成功")
                                if (type == FORGOT_PASSWORD) {
                                    val bundle = Bundle()
                                    bundle.putString("phone", phone)
                                    bundle.putString("Code", "ForgetPasswordActivity")
                                    openActivity(ModifyPasswordActivity::class.java, bundle)
                                } else if (type == NEW_DEVICE_VERIFY) {
                                    getNetUtilLogin()
                                } else {
                                    openActivity(NewPhoneActivity::class.java)
                                }
                            } else {
                                setIdentityFail()
                            }
                        } else {
                            showToast(JSONUtil.getMessage(json))
                        }
                    }
                }
            })
    }

    /**
     * Called on the main thread from onDetectComplete. It stops detection and the timer before
     * showing the dialog, and isErrorShowing holds back the handler and initSurface until a button
     * clears it. Exit closes the screen; re-detect starts a new round directly and ignores any
     * exception.
     */
    private fun showErrorDialog(errorCode: Int) {
        DialogUtils.closeDialog(dialogFace)
        detector.stopFaceDetect()
        timer.cancel()
        val dialog = TimeOutDialog(errorCode)
        dialog.show(fragmentManager, null)
        isErrorShowing = true
        dialog.setOnExitClickListener {
            isErrorShowing = false
            finish()
        }
        dialog.setOnReDetectClickListener {
            isErrorShowing = false
            timer.start()
            try {
                startFaceDetect()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows a dialog after a negative match that neither a touch outside nor the back key can
     * dismiss. Both buttons close this screen and, when NewIdentityInfoActivity.instance is set,
     * that screen too. Submit first opens HumanReviewActivity with type, phone and userId.
     */
    private fun setIdentityFail() {
        DialogUtils.closeDialog(dialogFace)
        val basedialog: Dialog
        basedialog = Dialog(this, R.style.dialog)
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_face_info_rg, null)
        basedialog.setContentView(view)
        val cancel: TextView = view.findViewById(R.id.cancel)
        val submit = view.findViewById<TextView>(R.id.submit)

        submit.setOnClickListener {
            basedialog.dismiss()
            HumanReviewActivity.startUp(this, type, phone, userId)
            finish()
            if (NewIdentityInfoActivity.instance != null) {
               NewIdentityInfoActivity.instance.finish()
            }
        }
        cancel.setOnClickListener {
            basedialog.dismiss()
            finish()
            if (NewIdentityInfoActivity.instance != null) {
                NewIdentityInfoActivity.instance.finish()
            }
        }
        basedialog.setCanceledOnTouchOutside(false)
        basedialog.setCancelable(false)
        basedialog.show()
    }
    /**
     * 新设备核验通过后登录
     *
     */
    private fun getNetUtilLogin() {
        // The password comes from the intent and is encrypted with AesUtils; if encryption throws,
        // the exception is only printed and the request goes out without a password entry.
        val password = intent.getStringExtra("password") + ""
        val params: MutableMap<String, String> = HashMap()
        params["phone"] = phone
        // The push client id is used when it is not empty; otherwise the stored "clientid" value
        // is sent.
        if (!StringUtil.isEmpty(PushManager.getInstance().getClientid(this))) {
            params["cid"] = PushManager.getInstance().getClientid(this)
        } else {
            params["cid"] = SpUtil.getInstance().getString("clientid")
        }
        try {
            params["password"] = AesUtils.encrypt(this, password)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkHttp3Util.doPost(this, UrlUtils.NEW_LOGIN, params, false, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请检查您的网络")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.body!!.string()
                if (JSONUtil.isStatus(json)) {
                    if (!StringUtil.isEmpty(JSONUtil.getData(json))) {
                        SoftKeyboardUtil.hideSoftKeyboard(this@FaceVerificationActivity)

                        //判断是否为新用户
                        val user_phone = SpUtil.getInstance().getString("account")
                        // user_phone was read before the new login is saved, so it holds the
                        // previously stored account; when it differs from phone, the gesture
                        // password and fingerprint flags are cleared below.
                        val loginInfo = LoginInfo.getInstance(this@FaceVerificationActivity)
                        loginInfo.saveUserInfo(JSONUtil.getData(json), this@FaceVerificationActivity)
                        //停止服务的计时
                        MyService.currentSecond = 0
                        MyService.isPause = true
                        SpUtil.getInstance().savaBoolean("is_RunForeground", false)
                        SpUtil.getInstance().savaBoolean("is_pass", true)
                        //清除手势密码和指纹
                        if (phone != user_phone) {
                            SpUtil.getInstance().savaString("act_password", "")
                            SpUtil.getInstance().savaBoolean("is_fingerprint", false)
                            SpUtil.getInstance().savaBoolean("is_act_password", false)
                        }
                        loginInfo.saveLoginInfo(phone, password)
                        val user = loginInfo.user
                        SpUtil.getInstance().savaString("mask_pic_num", user.limitPrice)
                        // An identityState of "1" sets is_idcode_user true; any other value, null
                        // included, sets it false.
                        if ("1" == user.identityState) {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", true)
                        } else {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", false)
                        }

                        SpUtil.getInstance().savaString("loginToken", user.rongCloudToken)
                        SpUtil.getInstance().savaString("loginUserID", user.rongCloudUserId)

                        SpUtil.getInstance().savaString("toke", user.token)
                        // When either the stored original name or the user's name is empty,
                        // identity state and status are also fetched; getNetUtilHome runs whenever
                        // data was returned.
                        if (StringUtil.isEmpty(SpUtil.getInstance().getString("ori_oriName")) || StringUtil.isEmpty(
                                        LoginInfo.getInstance(this@FaceVerificationActivity).user.name
                                )
                        ) {
                            getFaceState()
                            HomePageClickUtil.getStatus(this@FaceVerificationActivity)
                        }
                        getNetUtilHome()
                    }
                    else {
                        LogUtil.showLog("登录接口请求成功，没有返回data")
                    }
                } else {
                    runOnUiThread {
                        OkHttp3Util.closePd()
                        DialogUtil.getInstance().showMyToast(this@FaceVerificationActivity, JSONUtil.getMessage(json), 3000)
                    }
                }
            }
        })
    }
    /**
     * Status 1 copies the card number, name and original fields into preferences and writes the
     * original name into the saved user. Any other status only clears is_idcode_user and closes
     * progress. A null item does nothing, and exceptions inside are swallowed.
     */
    private fun getFaceState() {
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, null, false, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请检查您的网络")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.body!!.string()
                runOnUiThread {
                    if (JSONUtil.isStatus(json)) {
                        val item =
                            Gson().fromJson(JSONUtil.getData(json), FaceIdentityItem::class.java)
                        if (item != null) {
                            try {
                                if (item.status == 1) {
                                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(json))
                                    SpUtil.getInstance().savaString("idcode_idcartnum", item.cardNum)
                                    SpUtil.getInstance().savaString("idcode_userName", item.name)
                                    SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.oriCardNum)
                                    SpUtil.getInstance().savaString("ori_oriName", item.oriName)
                                    SpUtil.getInstance().savaBoolean("is_idcode_user", true)

                                    val loginInfo1 = LoginInfo.getInstance(this@FaceVerificationActivity)
                                    val user = loginInfo1.user
                                    user.name = item.oriName
                                    loginInfo1.saveUserInfo(Gson().toJson(user),this@FaceVerificationActivity)
                                } else {
                                    OkHttp3Util.closePd()
                                    SpUtil.getInstance().savaBoolean("is_idcode_user", false)
                                }
                            } catch (ex: java.lang.Exception) {
                            }
                        }
                    } else {
                        OkHttp3Util.closePd()
                    }
                }
            }
        })
    }

    /**
     * 请求首页信息
     *
     */

    private fun getNetUtilHome() {

        // The whole response is parsed as MenuData, and each menu part is written to its own table
        // through DatabaseHelper.
        OkHttp3Util.doPost(this, UrlUtils.HOMEPAGE_INFO, null, false, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请检查您的网络")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.body!!.string()
                runOnUiThread {
                    if (JSONUtil.isStatus(json)) {
                        val menuData =
                            Gson().fromJson(json, MenuData::class.java)

                        DatabaseHelper.getInstance(this@FaceVerificationActivity).insertFixedAppMenu(menuData.getData().getMenuVo().getFixedAppMenu())

                        DatabaseHelper.getInstance(this@FaceVerificationActivity).insertOrdinaryAppMenu(menuData.getData().getMenuVo().getOrdinaryAppMenus())


                        DatabaseHelper.getInstance(this@FaceVerificationActivity).insertBannerListBean(menuData.getData().getBanner().getBannerList())
                        DatabaseHelper.getInstance(this@FaceVerificationActivity).insertMenuGroupVoListBean(menuData.getData().getBanner().getAppActivityMenuGroupVoList())

                        // Each recommended group's menu list is turned into JSON and set on the
                        // group before the groups are inserted, so the insert sees the serialized
                        // list.
                        for (menuGroupVo in menuData.getData().getRecommendMenuGroupVos()) {
                            menuGroupVo.setAppActivityMenuVosjaon(Gson().toJson(menuGroupVo.getAppActivityMenuVos()))
                        }
                        DatabaseHelper.getInstance(this@FaceVerificationActivity).insertRecommendMenuGroupVosBean(menuData.getData().getRecommendMenuGroupVos())
                        // The "zkt_action_home_net_ok" broadcast follows the database writes. The
                        // key exchange is then started, and progress is closed right after
                        // starting it, without waiting for its reply.
                        sendBroadcast(Intent("zkt_action_home_net_ok"))
                        getNetUitlkey()

                        OkHttp3Util.closePd()
                    } else {
                        OkHttp3Util.closePd()
                        showToast(JSONUtil.getMessage(json))
                    }
                }
            }
        })
    }

    /**
     * 请求交易rsakey
     *
     */
    private fun getNetUitlkey() {
        // Sends the stored "mPublicKeyStringBank" value; the reply's data is Base64-decoded with
        // NO_WRAP and decrypted with the stored "mPrivateKeyStringBank" key. The decrypted text is
        // saved as "aes_key" and the raw Base64 as "account_set_rsa_key", then MainActivity opens.
        // A null decryption or a failed status closes progress and finishes this screen.
        CryptUtil.rsaInitBank(this@FaceVerificationActivity)
        val params: MutableMap<String, String> = HashMap()
        params["rsaPublicKey"] = SpUtil.getInstance().getString("mPublicKeyStringBank")
        OkHttp3Util.doPost(this, UrlUtils.ACCOUNT_SET_RSA_KEY, params, false, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                //关闭进度
                OkHttp3Util.closePd()
                runOnUiThread { showToast("连接超时，请检查您的网络") }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.body!!.string()

                runOnUiThread {
                    if (JSONUtil.isStatus(json)) {
                        //保存服务器返回的字符串
                        val data = JSONUtil.getData(json)
                        val base64Data = Base64.decode(data.toByteArray(), Base64.NO_WRAP)

                        val privateKey =
                            RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank"))
                        val decryptData =
                            CryptUtil.rsaDecrypt(base64Data, privateKey)

                        if (decryptData != null) {
                            //解密数据不为空，并保存
                            val aesKeyStr = String(decryptData)
                            LogUtil.showLog("解密成功")

                            //存储aeskey
                            SpUtil.getInstance().savaString("account_set_rsa_key", data)
                            SpUtil.getInstance().savaString("aes_key", aesKeyStr)
                            openActivity(MainActivity::class.java)
                        } else {
                            //关闭进度
                            OkHttp3Util.closePd()
                            //解密数据为空
                            finish()
                        }

                        LogUtil.showLog(
                                "===========>>>>" + SpUtil.getInstance()
                                        .getString("account_set_rsa_key")
                        )
                    } else {
                        //关闭进度
                        OkHttp3Util.closePd()
                        finish()

                        showToast(JSONUtil.getMessage(json))
                    }
                }
            }
        })
    }


    companion object {

        init {
            // A companion init block runs when the class is first initialised, so both native
            // libraries load before any instance exists.
            System.loadLibrary("face_detect")
            System.loadLibrary("nllvm1640331269")
        }

        /**
         * Every extra is written, with empty-string defaults, so omitted arguments arrive as ""
         * rather than null.
         */
        fun startUp(context: Context, type: Int, userName: String = "", userId: String = "", phone: String = "", password: String = "") {
            val intent = Intent()
            intent.putExtra("type", type)
            intent.putExtra("userName", userName)
            intent.putExtra("userId", userId)
            intent.putExtra("phone", phone)
            intent.putExtra("password", password)
            intent.setClass(context, FaceVerificationActivity::class.java)
            context.startActivity(intent)
        }

        const val REVISE_PHONE = 2
        const val NEW_DEVICE_VERIFY = 3
        const val FORGOT_PASSWORD = 1
    }
}
