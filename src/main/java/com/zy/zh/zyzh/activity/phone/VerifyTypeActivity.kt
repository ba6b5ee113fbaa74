/*
 * Lets the user pick how to verify their identity before changing the phone number. The phone
 * option opens RevisePhoneVerifyActivity directly. The face option first goes through a camera
 * permission check with request code 66, then posts to IDENTITY_FACE_FIND. On a successful status
 * it caches identity fields in SpUtil and opens RevisePhoneIdentityInfoActivity with a name and
 * card number read back from SpUtil.
 */
package com.zy.zh.zyzh.activity.phone

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.zy.zh.zyzh.Item.FaceIdentityItem
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler
import com.zy.zh.zyzh.Util.JSONUtil
import com.zy.zh.zyzh.Util.OkhttpUtils
import com.zy.zh.zyzh.Util.PermissionCheckUtil
import com.zy.zh.zyzh.Util.SpUtil
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityVerifyTypeBinding
import com.zy.zh.zyzh.interfaces.OkhttpListener
import com.zy.zh.zyzh.myUtils.UrlUtils

class VerifyTypeActivity : BaseActivity() {

    private lateinit var binding: ActivityVerifyTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeToolbar.imageBack.visibility = View.VISIBLE
        binding.includeToolbar.barTitle.text = "修改手机号"

        binding.includeToolbar.imageBack.setOnClickListener { finish() }

        // These flags are read from preferences saved elsewhere, so the screen reflects whatever
        // was stored before it opened.
        val isIdcodeUser = SpUtil.getInstance().getBoolean("is_idcode_user")
        val isIdCodeFaceUser = SpUtil.getInstance().getBoolean("is_idcode_faceuser")
        val authenticationLevel = SpUtil.getInstance().getInteger("authentication_level")

        // The face option is offered only when the stored is_idcode_user flag is true; otherwise
        // the row is removed from layout entirely.
        if (isIdcodeUser) {
            binding.linearFaceVerify.visibility = View.VISIBLE
        } else {
            binding.linearFaceVerify.visibility = View.GONE
        }

        binding.linearPhoneVerify.setOnClickListener { openActivity(RevisePhoneVerifyActivity::class.java) }
        binding.linearFaceVerify.setOnClickListener { getFaceState("3") }
    }

    private fun getFaceState(idcodeservice: String) {
        PermissionCheckUtil.checkCameraPermiss(
            context,
            66,
            object : BaseActivity.PermissionCallback {
                override fun onGranted(requestCode: Int) {
                    // Only the code passed to checkCameraPermiss is acted on, so a callback
                    // carrying any other request code does nothing.
                    if (requestCode == 66) {
                        OkhttpUtils.getInstance(this@VerifyTypeActivity)
                            .doPost(UrlUtils.IDENTITY_FACE_FIND, null, false, object : OkhttpListener {
                                override fun Ok(response: String) {
                                    // The body is parsed only when JSONUtil reports a successful
                                    // status; otherwise the server's own message is shown and no
                                    // screen is opened.
                                    if (JSONUtil.isStatus(response)) {
                                        val faceIdentityItem = Gson().fromJson(JSONUtil.getData(response), FaceIdentityItem::class.java)
                                        if (faceIdentityItem != null) {
                                            // Cached identity fields are overwritten only when
                                            // status is 1; a null item or any other status leaves
                                            // earlier values in place.
                                            if (faceIdentityItem.status == 1) {
                                                SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(response))
                                                SpUtil.getInstance().savaString("idcode_userName", faceIdentityItem.name)
                                                SpUtil.getInstance().savaString("ori_oriName", faceIdentityItem.oriName)
                                                SpUtil.getInstance().savaString("ori_idcode_idcartnum", faceIdentityItem.oriCardNum)
                                                SpUtil.getInstance().savaString("idcode_idcartnum", faceIdentityItem.cardNum)
                                            }
                                        }
                                        // The extras come from SpUtil, not from faceIdentityItem.
                                        // When status is not 1, the next screen receives whatever
                                        // name and card number were saved earlier, or the SpUtil
                                        // default if none were.
                                        val bundle = Bundle()
                                        bundle.putString("UserName", SpUtil.getInstance().getString("ori_oriName"))
                                        bundle.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"))
                                        openActivity(RevisePhoneIdentityInfoActivity::class.java, bundle)
                                    } else {
                                        showToast(JSONUtil.getMessage(response))
                                    }
                                }

                                // A transport failure only shows a generic toast and leaves the
                                // user on this screen.
                                override fun No(exception: Exception) {
                                    showToast("网络请求失败，请稍后重试")
                                }
                            })
                    }
                }

                override fun onDenied(requestCode: Int) {
                    // Denial is handled only for the same request code and is passed to
                    // PermissionRefuseHandler, so no network request is made.
                    if (requestCode == 66) {
                        PermissionRefuseHandler.showPermissionFail(context)
                    }
                }
            }
        )
    }
}
