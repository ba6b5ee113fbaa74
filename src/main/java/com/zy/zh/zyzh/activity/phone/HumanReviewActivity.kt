/*
 * Runs a manual identity review. The user captures the front and back of an ID card and a selfie.
 * Each image is cropped. The two card sides go through OCR to fill the identity fields, and then
 * every image is uploaded to get a server path. One shared field, isFront, picks which slot every
 * later callback writes to, so the flow must run in order: showPhotoDialog, then onActivityResult
 * (camera or gallery, then crop), then recIDCard for card sides, then updata. Submitting checks
 * all three server paths and the OCR'd ID number, shows a confirmation dialog, and posts to one of
 * two endpoints chosen by type.
 */
package com.zy.zh.zyzh.activity.phone

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.yalantis.ucrop.UCrop
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.AA.AAImageUtil
import com.zy.zh.zyzh.Util.AA.AAPath
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler
import com.zy.zh.zyzh.Util.ImageUtil
import com.zy.zh.zyzh.Util.JSONUtil
import com.zy.zh.zyzh.Util.LogUtil
import com.zy.zh.zyzh.Util.OkHttp3Util
import com.zy.zh.zyzh.Util.PermissionCheckUtil
import com.zy.zh.zyzh.Util.Photo_Take_Util
import com.zy.zh.zyzh.Util.SpUtil
import com.zy.zh.zyzh.Util.StringUtil
import com.zy.zh.zyzh.Util.TimeUtils
import com.zy.zh.zyzh.activity.WebViewActivity
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityManuallyReviewBinding
import com.zy.zh.zyzh.databinding.DialogHumanReviewBinding
import com.zy.zh.zyzh.myUtils.UrlUtils
import com.zy.zh.zyzh.view.CommomDialog
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * One screen holds the whole capture, recognition, upload and submit state in the fields below.
 * The flow only works forward through that state.
 */
class HumanReviewActivity : BaseActivity() {
    companion object {
        /**
         * These review types arrive through the "type" extra. They decide whether the confirmation
         * dialog asks for a contact phone and which endpoint receives the submission.
         */
        const val FORGOT_PASSWORD = 1
        const val REVISE_PHONE = 2
        const val NEW_DEVICE_VERIFY = 3

        /**
         * The phone extra is later sent as "phone" by notLoginReview. The idCard extra is the
         * number that the front-side OCR result must equal before submission is allowed.
         */
        fun startUp(context: Context, type: Int, phone: String, idCard: String) {
            context.startActivity(Intent().apply {
                putExtra("type", type)
                putExtra("originalPhone", phone)
                putExtra("idCard", idCard)
                setClass(context, HumanReviewActivity::class.java)
            })
        }
    }

    private lateinit var binding: ActivityManuallyReviewBinding

    /**
     * This reference is kept so that the camera result (request 51) can read cameraPath from the
     * fragment that took the picture.
     */
    private var photo_dialog_fragment: Photo_Dialog_Fragment? = null
    /**
     * These hold the local paths of cropped images. They are assigned only after a crop returns an
     * output.
     */
    private var imagePhoto_back = ""
    private var imagePhoto_front = ""
    private var imagePhoto = ""  //照片
    /**
     * Each server path stays empty until its upload returns a non-empty data value. The submit
     * button refuses to continue while any of the three is empty.
     */
    private var netPath1 = ""  //正面-服务端地址
    private var netPath2 = ""  //反面-服务端地址
    private var netPath3 = ""  //自拍照-服务端地址
    /**
     * Every slot click sets this before the photo dialog opens. onActivityResult, recIDCard and
     * updata all read it again later, so it must not change while a capture is still in progress.
     */
    private var isFront = 1 //正面 还是反面 1 正面 2 反面 3 照片
    private var contactPhone = ""  //联系电话
    /**
     * This is filled from the front-side OCR result and must match idCard on submit.
     */
    private var memberIdcard = ""     //身份证号码
    private var membername = ""   //姓名
    private var address = ""   //地址
    private var memberSex = ""   //性别
    private var birthday = ""   //生日
    private var ethnic = ""  //民族
    /**
     * These hold raw OCR date strings. They are reformatted through TimeUtils.getPatternDate for
     * display (yyyy.MM.dd) and for the request (yyyy-MM-dd).
     */
    private var signDate = ""   //身份证有效期开始时间
    private var expiryDate = ""   //身份证有效期结束时间
    private var issueAuthority = ""    //签发机关
    /**
     * When the extra is absent, REVISE_PHONE is used.
     */
    private var type = REVISE_PHONE    //类型  1 忘记密码  2 手机修改  3 新设备登录
    /**
     * When the extra is missing, toString turns the null into the text "null".
     */
    private var idCard = ""    //APP已实名绑定的身份证号

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManuallyReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        type = intent.getIntExtra("type", REVISE_PHONE)
        // Only type and idCard are read here. originalPhone is read from the intent when
        // notLoginReview builds its request.
        idCard = intent.getStringExtra("idCard").toString()
        initView()
    }

    private fun initView() {
        binding.includeToolbar.barTitle.text = "身份认证"
        binding.includeToolbar.imageBack.visibility = View.VISIBLE
        binding.includeToolbar.imageBack.setOnClickListener { finish() }

        //查看模板样式
        binding.tvPhoto.setOnClickListener { showDialogImg(R.mipmap.example_photo) }
        // Each of the three hint links opens the same preview dialog with a different example
        // image.
        binding.tvSide.setOnClickListener { showDialogImg(R.mipmap.example_side) }
        binding.tvFront.setOnClickListener { showDialogImg(R.mipmap.example_front) }

        // 提交审核
        binding.identityBtn1.setOnClickListener {
            // The checks run in this order: front path, back path, selfie path, then the ID number
            // match. The first one that fails shows its toast and ends the click.
            if (StringUtil.isEmpty(netPath1)) {
                showToast("请上传身份证正面照")
                return@setOnClickListener
            }
            if (StringUtil.isEmpty(netPath2)) {
                showToast("请上传身份证反面照")
                return@setOnClickListener
            }
            if (StringUtil.isEmpty(netPath3)) {
                showToast("请上传自拍照")
                return@setOnClickListener
            }
            // Example: if OCR read a number that differs from the idCard extra, only a toast
            // appears and no confirmation dialog is built.
            if (memberIdcard != idCard) {
                showToast("身份信息和APP已实名用户不符，请重新上传证件照片进行人工审核")
                return@setOnClickListener
            }
            // This local binding shadows the activity's binding. Inside this block, every view
            // reference points to the confirmation dialog.
            val binding = DialogHumanReviewBinding.inflate(layoutInflater)
            val dialog = Dialog(this, R.style.dialog)
            dialog.setContentView(binding.root)
            // For a phone change, the contact phone input is hidden. applyReview does not send a
            // contact phone.
            if (type == REVISE_PHONE) {
                binding.tvHint.visibility = View.GONE
                binding.etContactPhone.visibility = View.GONE
            }
            binding.tvName.text = "姓名：$membername"
            binding.tvIdNum.text = "身份证号：$memberIdcard"
            binding.tvAddress.text = "家庭地址：$address"
            binding.tvSex.text = "性别：$memberSex"
            // The raw OCR birthday is passed to TimeUtils to be shown as year, month and day.
            binding.tvBirthday.text =
                "出生日期：${TimeUtils.getPatternDate("yyyy年MM月dd日", birthday)}"
            binding.tvEthnicGroup.text = "民族：$ethnic"
            binding.tvInstitution.text = "签发机关：$issueAuthority"
            // The validity period is shown as start-end, with each date converted to dot-separated
            // form.
            binding.tvExpirationDate.text =
                "有效期限：${TimeUtils.getPatternDate("yyyy" + "." + "MM" + "." + "dd", signDate)}-${
                    TimeUtils.getPatternDate(
                        "yyyy" + "." + "MM" + "." + "dd",
                        expiryDate
                    )
                }"
            // The dialog is dismissed before validation. If the contact phone is empty, a toast
            // appears, the dialog is already gone, and the user must tap the main button again to
            // rebuild it.
            binding.btnSubmit.setOnClickListener {
                dialog.dismiss()
                // Forgot password and new device verification need the contact phone and use
                // notLoginReview. Every other type goes to applyReview.
                if (type == FORGOT_PASSWORD || type == NEW_DEVICE_VERIFY) {
                    contactPhone = binding.etContactPhone.text.toString()
                    if (contactPhone.isEmpty()) {
                        showToast("请填写联系电话")
                        return@setOnClickListener
                    }
                    notLoginReview()
                } else {
                    applyReview()
                }
            }
            // Re-upload only closes the dialog. Captured paths and OCR fields remain until a slot
            // is captured again.
            binding.btnAnewUpload.setOnClickListener { dialog.dismiss() }
            // The dialog cannot be cancelled by touching outside it or pressing back, so only its
            // two buttons can close it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        }

        // Slot 1 is the card front, slot 2 the back, and slot 3 the selfie.
        binding.identityFrontLayout.setOnClickListener {
            isFront = 1
            showPhotoDialog()
        }

        binding.identityBackLayout.setOnClickListener {
            isFront = 2
            showPhotoDialog()
        }
        binding.identityPhotoLayout.setOnClickListener {
            isFront = 3
            showPhotoDialog()
        }

    }

    /**
     * This shows an example image in a non-cancellable dialog. Tapping the image or the close icon
     * dismisses it.
     */
    private fun showDialogImg(imgId: Int) {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_manually_review, null) //获取自定义布局
        val dialog = Dialog(this, R.style.dialog_pay_theme)
        dialog.setContentView(dialogView)
        val ivClose: ImageView = dialogView.findViewById(R.id.iv_close)
        val ivImg: ImageView = dialogView.findViewById(R.id.iv_img)
        ivImg.setImageResource(imgId)
        ivImg.setOnClickListener { dialog.dismiss() }
        ivClose.setOnClickListener { dialog.dismiss() }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 拍照
     */
    private fun showPhotoDialog() {
        // Request code 1121 is used for the camera permission check. Only a grant opens the photo
        // chooser. A denial shows the permission failure handler.
        PermissionCheckUtil.checkCameraPermiss(
            this, 1121,
            object : PermissionCallback {
                override fun onGranted(requestCode: Int) {
                    // A new fragment is created on every grant, and it replaces the previous
                    // reference.
                    photo_dialog_fragment = Photo_Dialog_Fragment()
                    photo_dialog_fragment?.show(fragmentManager, "Photo_Dialog_Fragment")
                }

                override fun onDenied(requestCode: Int) {
                    PermissionRefuseHandler.showPermissionFail(context)
                }
            })
    }

    /**
     * Results are handled only when resultCode is RESULT_OK. The crop destination comes from
     * isFront. For example, isFront 2 gives photoBack.jpg, and any value outside 1 to 3 gives an
     * empty path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            var path: String
            when (isFront) {
                1 -> {
                    path = AAPath.getPathPhoto("photoFront.jpg")
                }
                2 -> {
                    path = AAPath.getPathPhoto("photoBack.jpg")
                }
                3 -> {
                    path = AAPath.getPathPhoto("photo.jpg")
                }
                else -> {
                    path = ""
                }
            }
            // Request 51 is a camera shot, 52 is a gallery pick, and UCrop.REQUEST_CROP is the
            // finished crop that continues the pipeline.
            when (requestCode) {
                // 拍照返回
                51 -> {
                    try {
                        Photo_Take_Util.startUCrop(
                            this,
                            photo_dialog_fragment!!.cameraPath,
                            path,
                            Photo_Take_Util.maxWhBig,
                            Photo_Take_Util.TwoTOone
                        )
                    } catch (e: Exception) {
                        LogUtil.showLog("====>>>$e")
                        showToast("拍照失败，请重新拍摄")
                    }
                }
                // 本地相册返回
                52 -> {
                    // The gallery URI is resolved to a file path. If the path is null or the file
                    // does not exist, a toast is shown and nothing is cropped.
                    val newPath =
                        AAImageUtil.getImageAbsolutePath(this, data!!.data)
                    if (newPath == null || !File(newPath).exists()) {
                        showToast("图片在本地不存在")
                        return
                    }
                    Photo_Take_Util.startUCrop(
                        this,
                        newPath!!,
                        path,
                        Photo_Take_Util.maxWhBig,
                        Photo_Take_Util.TwoTOone
                    )
                }
                // A crop counts only when UCrop reports an output. The local path is derived again
                // from the same file name used as the crop target.
                UCrop.REQUEST_CROP -> {
                    if (UCrop.getOutput(data!!) != null) {
                        when (isFront) {
                            1 -> {
                                //正面
                                imagePhoto_front = AAPath.getPathPhoto("photoFront.jpg")
                                // The card sides go to OCR first, with "front" or "back" as the
                                // side, and are uploaded only if recognition succeeds.
                                recIDCard("front", imagePhoto_front)
                            }
                            2 -> {
                                //反面
                                imagePhoto_back = AAPath.getPathPhoto("photoBack.jpg")
                                recIDCard("back", imagePhoto_back)
                            }
                            3 -> {
                                //照片
                                imagePhoto = AAPath.getPathPhoto("photo.jpg")
                                // The selfie skips OCR and is uploaded directly.
                                updata(imagePhoto)
                            }
                        }

                    }
                }
            }
        }


    }

    /**
     * 判断身份证号是否已存在
     */
    private fun checkIdcardNum() {
        val map: MutableMap<String, String> = HashMap()
        map["cardNum"] = memberIdcard
        OkHttp3Util.doPost(this, UrlUtils.CHECK_IDCARD_NUM, map, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请重试")
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body is read on the OkHttp callback thread. Only the UI work is posted to
                // the main thread.
                val result: String = response.body!!.string()
                runOnUiThread {
                    OkHttp3Util.closePd()
                    if (JSONUtil.isStatus(result)) {
                        applyReview()
                    } else if (JSONUtil.isReturnCodeSM(result)) {
                        val exitDialog = CommomDialog(
                            this@HumanReviewActivity,
                            R.style.dialog,
                            JSONUtil.getMessage(result),
                            { dialog, confirm ->
                                if (confirm) {
                                    val bundle = Bundle()
                                    bundle.putString("url", resources.getString(R.string.app_book))
                                    openActivity(WebViewActivity::class.java, bundle)
                                }
                            },
                            false
                        )
                        exitDialog.setTitle("实名认证提示")
                        exitDialog.setNegativeButton("暂不修改")
                        exitDialog.setPositiveButton("查看修改手册")
                        exitDialog.show()
                    } else {
                        val exitDialog = CommomDialog(
                            this@HumanReviewActivity,
                            R.style.dialog,
                            JSONUtil.getMessage(result),
                            true
                        )
                        exitDialog.setPositiveButton("知道了")
                        exitDialog.show()
                    }
                }
            }
        })
    }


    /**
     * 识别身份证
     *
     * @param idCardSide  正反面
     * @param filePath    文件路径
     */
    private fun recIDCard(idCardSide: String, filePath: String) {
        // The progress dialog opens here and is closed at the start of both OCR callbacks.
        OkHttp3Util.showPd(this, "")
        // 身份证识别
        val param = IDCardParams()
        param.imageFile = File(filePath)
        // 设置身份证正反面
        param.idCardSide = idCardSide
        // 设置方向检测
        param.detectDirection = true
        // 设置图像压缩质量
        param.imageQuality = 20
        OCR.getInstance(this)
            .recognizeIDCard(param, object : OnResultListener<IDCardResult?> {
                override fun onResult(result: IDCardResult?) {
                    OkHttp3Util.closePd()
                    if (result != null) {
                        // Each side has one key field checked before the others. idNumber is
                        // checked for the front and issueAuthority for the back. If it is null,
                        // recognition of that photo is treated as failed.
                        if (isFront == 1) {
                            // Without the side's key field the photo was not read.
                            if (result.idNumber == null) {
                                showToast("身份证照片拍摄不清晰，请重新拍摄")
                                return
                            }
                        } else if (isFront == 2) {
                            if (result.issueAuthority == null) {
                                showToast("身份证照片拍摄不清晰，请重新拍摄")
                                return
                            }
                        }
                        LogUtil.showLog("====>>>$result")
                        //保存结果
                        if (isFront == 1) {
                            // Null OCR words become empty strings. If any of the six front fields
                            // ends up empty, a toast is shown and the front image is not uploaded.
                            memberIdcard = result.idNumber?.toString() ?: ""
                            membername = result.name?.toString() ?: ""
                            address = result.address?.toString() ?: ""
                            memberSex = result.gender?.toString() ?: ""
                            birthday = result.birthday?.toString() ?: ""
                            ethnic = result.ethnic?.toString() ?: ""
                            if (StringUtil.isEmpty(memberIdcard)
                                || StringUtil.isEmpty(membername)
                                || StringUtil.isEmpty(address)
                                || StringUtil.isEmpty(memberSex)
                                || StringUtil.isEmpty(birthday)
                                || StringUtil.isEmpty(ethnic)
                            ) {
                                showToast("身份证照片拍摄不清晰，请重新拍摄")
                                return
                            }
                            // Upload starts only after all six front fields are present. isFront
                            // is still 1, so updata stores the result in netPath1.
                            updata(imagePhoto_front)
                        } else if (isFront == 2) {
                            signDate = result.signDate?.toString() ?: ""
                            expiryDate = result.expiryDate?.toString() ?: ""
                            // issueAuthority is known to be non-null here because of the key-field
                            // check above.
                            issueAuthority = result.issueAuthority.toString()
                            // If the start date, expiry date or issuing authority is empty, the
                            // back image is not uploaded.
                            if (StringUtil.isEmpty(signDate)
                                || StringUtil.isEmpty(expiryDate)
                                || StringUtil.isEmpty(issueAuthority)
                            ) {
                                showToast("身份证照片拍摄不清晰，请重新拍摄")
                                return
                            }
                            updata(imagePhoto_back)
                        }
                    } else {
                        // A null result is handled the same way as an unreadable photo.
                        showToast("身份证照片拍摄不清晰，请重新拍摄")
                    }
                }

                // The SDK's error message is shown as is.
                override fun onError(error: OCRError) {
                    showToast(error.message)
                    OkHttp3Util.closePd()
                }
            })
    }


    /**
     * This uploads the file under the name "file.jpg". On status success, the returned data
     * becomes the server path for the current isFront slot, and the local image is shown in that
     * slot's ImageView. An empty data value shows a toast and leaves the preview unchanged.
     */
    private fun updata(path: String) {
        val file: File = File(path)
        OkHttp3Util.uploadFile(
            this@HumanReviewActivity,
            UrlUtils.UPLOADFILE, file, "file.jpg", null,
            true,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        OkHttp3Util.closePd()
                        showToast("连接超时，请检查您的网络")
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // The body is read off the main thread. Both branches below switch to
                    // runOnUiThread before touching views.
                    val result: String = response.body!!.string()
                    if (JSONUtil.isStatus(result)) {
                        runOnUiThread {
                            OkHttp3Util.closePd()
                            showToast("图片上传成功")
                            if (isFront == 1) {
                                netPath1 = JSONUtil.getData(result)
                                if (StringUtil.isEmpty(netPath1)) {
                                    showToast("照片地址不能为空，请重新上传")
                                    return@runOnUiThread
                                }
                                binding.identityFrontIv.setImageBitmap(
                                    ImageUtil.getBitmapByPath(
                                        imagePhoto_front
                                    )
                                )
                            } else if (isFront == 2) {
                                netPath2 = JSONUtil.getData(result)
                                if (StringUtil.isEmpty(netPath2)) {
                                    showToast("照片地址不能为空，请重新上传")
                                    return@runOnUiThread
                                }
                                binding.identityBackIv.setImageBitmap(
                                    ImageUtil.getBitmapByPath(
                                        imagePhoto_back
                                    )
                                )
                            } else {
                                netPath3 = JSONUtil.getData(result)
                                if (StringUtil.isEmpty(netPath3)) {
                                    showToast("照片地址不能为空，请重新上传")
                                    return@runOnUiThread
                                }
                                binding.identityPhotoIv.setImageBitmap(
                                    ImageUtil.getBitmapByPath(
                                        imagePhoto
                                    )
                                )
                            }
                        }
                    } else {
                        // If the server status is not success, the server's message is shown and
                        // no path is stored.
                        runOnUiThread {
                            OkHttp3Util.closePd()
                            showToast(JSONUtil.getMessage(result))
                        }
                    }
                }
            })
    }

    /**
     * 提交认证（修改手机号）
     */
    private fun applyReview() {
        // This builds the phone-change submission. The OCR fields and three server paths are sent
        // with fixed idType "1" and authLevel "3". No phone numbers are included.
        val map: MutableMap<String, String> = HashMap()
        map["name"] = membername
        map["idType"] = "1"
        map["cardNum"] = memberIdcard
        map["address"] = address
        map["picFront"] = netPath1
        map["picBack"] = netPath2
        // Example: the raw OCR signDate is converted by TimeUtils into yyyy-MM-dd before sending.
        val startTime = TimeUtils.getPatternDate("yyyy-MM-dd", signDate)
        map["startTime"] = startTime
        val endTime = TimeUtils.getPatternDate("yyyy-MM-dd", expiryDate)
        map["endTime"] = endTime
        map["selfPhoto"] = netPath3
        map["authLevel"] = "3"
        // Only the keys are logged, not their values.
        for (key in map.keys) {
            Log.e("请求数据——", key)
        }
        OkHttp3Util.doPost(this, UrlUtils.APPLY_REVIEW, map, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请重试")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.body!!.string()
                runOnUiThread {
                    OkHttp3Util.closePd()
                    // On success, the saved photoFront and photoBack preferences are cleared and
                    // the success screen opens with REVISE_PHONE and an empty phone. The server
                    // message is shown whether or not the request succeeded.
                    if (JSONUtil.isStatus(json)) {
                        SpUtil.getInstance().savaString("photoFront", "");
                        SpUtil.getInstance().savaString("photoBack", "");
                        SubmitSuccessActivity.startUp(this@HumanReviewActivity, REVISE_PHONE, "")
                    }
                    showToast(JSONUtil.getMessage(json))
                }
            }
        })
    }

    /**
     * 提交认证（忘记密码和新设备登录）
     */
    private fun notLoginReview() {
        // This builds the submission for users who are not logged in. bizName is chosen from type,
        // and any type other than 1 or 2 is labelled as new device login.
        val map: MutableMap<String, String> = HashMap()
        when (type) {
            FORGOT_PASSWORD -> {
                map["bizName"] = "忘记密码"
            }
            REVISE_PHONE -> {
                map["bizName"] = "修改手机号"
            }
            else -> {
                map["bizName"] = "新设备登录"
            }
        }
        map["name"] = membername
        // The original phone is read from the launch intent when this runs. A missing extra
        // becomes the text "null".
        map["phone"] = intent.getStringExtra("originalPhone").toString()
        // contactPhone was read from the confirmation dialog just before this call and is known to
        // be non-empty.
        map["contactPhone"] = contactPhone
        map["cardNum"] = memberIdcard
        map["idType"] = "1"
        map["address"] = address
        map["picFront"] = netPath1
        map["picBack"] = netPath2
        map["selfPhoto"] = netPath3
        val startTime = TimeUtils.getPatternDate("yyyy-MM-dd", signDate)
        map["startTime"] = startTime
        val endTime = TimeUtils.getPatternDate("yyyy-MM-dd", expiryDate)
        map["endTime"] = endTime
        map["authLevel"] = "3"
        OkHttp3Util.doPost(this, UrlUtils.NOT_LOGIN_REVIEW, map, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请重试")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.body!!.string()
                runOnUiThread {
                    OkHttp3Util.closePd()
                    // Success clears the same two preferences as applyReview. It then passes the
                    // actual type and the contact phone to the success screen.
                    if (JSONUtil.isStatus(json)) {
                        SpUtil.getInstance().savaString("photoFront", "");
                        SpUtil.getInstance().savaString("photoBack", "");
                        SubmitSuccessActivity.startUp(this@HumanReviewActivity, type, contactPhone)
                    }
                    showToast(JSONUtil.getMessage(json))
                }
            }
        })
    }
}
