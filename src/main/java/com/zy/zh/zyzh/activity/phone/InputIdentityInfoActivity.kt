package com.zy.zh.zyzh.activity.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zy.zh.zyzh.Util.IDCardValidate
import com.zy.zh.zyzh.Util.JSONUtil
import com.zy.zh.zyzh.Util.OkHttp3Util
import com.zy.zh.zyzh.Util.StringUtil
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityForgetPasswordBinding
import com.zy.zh.zyzh.myUtils.UrlUtils

import java.io.IOException
import java.util.HashMap

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Describe: 输入身份信息
 */
class InputIdentityInfoActivity : BaseActivity() {


    companion object {
        fun startUp(
            context: Context,
            phone: String,
            password: String
        ) {
            context.startActivity(Intent(context, InputIdentityInfoActivity::class.java).apply {
                putExtra("phone", phone)
                putExtra("password", password)
            })
        }
    }

    private lateinit var binding: ActivityForgetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeToolbar.barTitle.text = "人脸验证"
        binding.includeToolbar.imageBack.visibility = View.VISIBLE
        binding.includeToolbar.imageBack.setOnClickListener {
            finish()
        }
        binding.llHint.visibility = View.VISIBLE
        binding.rlName.visibility = View.VISIBLE
        binding.rlIDcode.visibility = View.VISIBLE
        // The layout is shared with the forgot-password screen, so its verification-code views are
        // hidden here.
        binding.rlCode.visibility = View.GONE //不显示验证码
        binding.tvShow.visibility = View.GONE //不显示验证码提示


        binding.llGoFace.visibility = View.GONE
        binding.etName.setText("")
        binding.etCode.setText("")
        val phone = intent.getStringExtra("phone").toString()
        // Disabled so the phone number checked and sent is always the one passed in by the caller.
        binding.etAccount.isEnabled = false
        binding.etAccount.setText(phone)
        binding.tvHint.text =
            "温馨提示：我们会根据实名信息完成人脸验证以确保是您本人操作，请确保实名信息与人脸验证为同一人操作"
        binding.tvHintContent.visibility = View.GONE

        binding.tvSend.setOnClickListener {
            val name = getString(binding.etName)
            val IDcode = getString(binding.etIDcode)
            val account = getString(binding.etAccount)

            // Checks run in order, and the first failure shows its toast and stops. The request is
            // sent only when every field passes.
            if (account.isEmpty()) {
                showToast("手机号不能为空")
                return@setOnClickListener
            }
            if (!StringUtil.isMobileNO(account)) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            if (name.isEmpty()) {
                showToast("请输入姓名")
                return@setOnClickListener
            }
            if (!StringUtil.isCline(name)) {
                showToast("姓名格式错误")
                return@setOnClickListener
            }
            if (IDcode.isEmpty()) {
                showToast("请输入证件号")
                return@setOnClickListener
            }
            if (!IDCardValidate.validate_effective(IDcode)) {
                showToast("请输入正确的身份证号")
                return@setOnClickListener
            }

            getCERTIFICATIONV2_VERIFY(account, name, IDcode)
        }
    }


    /**
     * 是否匹配身份信息
     */
    private fun getCERTIFICATIONV2_VERIFY(account: String, name: String, idNum: String) {
        val map = HashMap<String, String>()
        map["phone"] = account
        map["name"] = name
        map["idNum"] = idNum
        // Only phone, name and ID number are sent. The password is read from the launching intent
        // later and forwarded to the face step.
        OkHttp3Util.doPost(
            this,
            UrlUtils.CERTIFICATIONV2_VERIFY,
            map,
            true,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // OkHttp delivers callbacks off the main thread, so closing the dialog and
                    // showing toasts go through runOnUiThread.
                    runOnUiThread {
                        OkHttp3Util.closePd()
                        showToast("连接超时，请检查您的网络")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read here, on the callback thread, because string() does
                    // blocking I/O. It can be consumed only once.
                    val date = response.body!!.string()
                    runOnUiThread {
                        OkHttp3Util.closePd()
                        // On failure the server's message is shown and the user stays on this
                        // screen.
                        if (JSONUtil.isStatus(date)) {
                            FaceVerificationActivity.startUp(
                                this@InputIdentityInfoActivity,
                                FaceVerificationActivity.NEW_DEVICE_VERIFY,
                                userName = name,
                                userId = idNum,
                                phone = account,
                                password = intent.getStringExtra("password").toString(),
                            )
                        } else {
                            showToast(
                                JSONUtil.getMessage(date)
                            )
                        }
                    }
                }
            })
    }
}
