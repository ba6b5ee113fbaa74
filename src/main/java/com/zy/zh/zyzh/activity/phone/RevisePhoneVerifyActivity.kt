/*
 * Checks the user's identity before the bound phone number is changed, using one of three
 * channels: an SMS code, the login password, or a real name plus an ID number. The activity fills
 * the locked phone field from stored preferences. It observes the view model's verifyChannel to
 * show the matching input rows and sends the submit button to the POST request for that channel.
 * Every request callback posts its UI work through runOnUiThread, closes the progress dialog, and
 * then either opens NewPhoneActivity or shows the server's message. The back key asks to return to
 * the SMS channel before the screen is left.
 */
package com.zy.zh.zyzh.activity.phone

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.AesUtils
import com.zy.zh.zyzh.Util.CountDownUtil
import com.zy.zh.zyzh.Util.IDCardValidate
import com.zy.zh.zyzh.Util.JSONUtil
import com.zy.zh.zyzh.Util.OkHttp3Util
import com.zy.zh.zyzh.Util.SpUtil
import com.zy.zh.zyzh.Util.StringUtil
import com.zy.zh.zyzh.activity.mypage.Phone.NewPhoneActivity
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityForgetPasswordBinding
import com.zy.zh.zyzh.myUtils.UrlUtils
import java.io.IOException
import java.util.HashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RevisePhoneVerifyActivity : BaseActivity() {
    private lateinit var binding: ActivityForgetPasswordBinding
    private val vm by viewModels<RevisePhoneVerifyViewModel>()
    /**
     * Created in initView. It is started only after the server confirms a code was sent and reset
     * when sending fails, so the get-code button's countdown follows the server outcome.
     */
    private var countDownUtil: CountDownUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        //是否是实人认证过的用户
        val isIdcodeUser: Boolean =
            SpUtil.getInstance().getBoolean("is_idcode_user")


        // 60 * 1000L gives a 60000 ms, one-minute countdown drawn on tvGetCode.
        countDownUtil = CountDownUtil(binding.tvGetCode).setCountDownMillis(60 * 1000L)
            .setCountDownColor(R.color.blue_deep, R.color.blue_deep)
        countDownUtil?.setUsableBg(R.color.transparent)
        countDownUtil?.usablecolorbg = R.color.transparent

        binding.tvVerifyTypeDes.text = "点击这里验证身份信息"
        binding.includeToolbar.imageBack.visibility = View.VISIBLE
        binding.includeToolbar.imageBack.setOnClickListener { finish() }
        binding.includeToolbar.barTitle.text = "修改手机号"
        // The stored account fills the phone field, which is then disabled. The submit handler
        // compares the field against this same stored value.
        binding.etAccount.setText(SpUtil.getInstance().getString("account"))
        //phone不可编辑
        binding.etAccount.isEnabled = false

        //切换到身份验证或密码验证
        binding.llGoFace.setOnClickListener {
            // isIdcodeUser is read once when initView runs, so a preference change made while the
            // screen is open does not alter which channel this toggle picks.
            if (isIdcodeUser) {
                //实人认证 去 身份验证
                vm.changeVerifyChannel(RevisePhoneVerifyViewModel.PHONE_IDENTITY)
            } else {
                //去 密码验证
                vm.changeVerifyChannel(RevisePhoneVerifyViewModel.PHONE_PASSWORD)
            }
        }

        // Each branch sets all four input rows and the three hint views, so switching channels
        // never leaves rows from the previous channel visible. A value outside the three constants
        // matches no branch and leaves the views as they are.
        vm.verifyChannel.observe(this) {
            when (it) {
                //短信
                RevisePhoneVerifyViewModel.PHONE_CODE -> {
                    binding.rlPassword.visibility = View.GONE
                    binding.rlName.visibility = View.GONE
                    binding.rlIDcode.visibility = View.GONE
                    binding.rlCode.visibility = View.VISIBLE

                    binding.tvShow.visibility = View.VISIBLE
                    binding.llGoFace.visibility = View.VISIBLE
                    binding.llHint.visibility = View.GONE
                }

                RevisePhoneVerifyViewModel.PHONE_PASSWORD -> {
                    binding.rlPassword.visibility = View.VISIBLE
                    binding.rlName.visibility = View.GONE
                    binding.rlIDcode.visibility = View.GONE
                    binding.rlCode.visibility = View.GONE

                    binding.tvShow.visibility = View.GONE
                    binding.llGoFace.visibility = View.GONE
                    binding.llHint.visibility = View.GONE
                }

                RevisePhoneVerifyViewModel.PHONE_IDENTITY -> {
                    binding.rlPassword.visibility = View.GONE
                    binding.rlName.visibility = View.VISIBLE
                    binding.rlIDcode.visibility = View.VISIBLE
                    binding.rlCode.visibility = View.GONE

                    binding.tvShow.visibility = View.GONE
                    binding.llGoFace.visibility = View.GONE
                    binding.llHint.visibility = View.VISIBLE
                    binding.tvHint.text = "温馨提示：请填写实名认证绑定的姓名与身份证号"
                    // Only this branch touches tvHintContent. The other channels hide llHint as a
                    // whole, which hides it anyway.
                    binding.tvHintContent.visibility = View.GONE

                }
            }
        }

        binding.tvGetCode.setOnClickListener {
            // text may be null. In that case the let block is skipped and no request is made.
            val phone = binding.etAccount.text?.toString()
            phone?.let {
                if (it.isEmpty()) {
                    showToast("手机号不能为空")
                    return@setOnClickListener
                }
                if (!StringUtil.isMobileNO(phone)) {
                    showToast("请输入正确的手机号")
                    return@setOnClickListener
                }

                // All validation has passed at this point. The code request carries the phone and
                // a fixed method value.
                getCodeByOriginalPhone(phone)
            }
        }

        binding.tvSend.setOnClickListener {
            // The checks run in a fixed order: the field must equal the stored account, then be
            // non-empty, then pass the mobile-number format check. Only after all three does the
            // current channel decide what is sent.
            binding.etAccount.text?.toString()?.let { phone ->
                if (!SpUtil.getInstance().getString("account").equals(phone)) {
                    showToast("实名信息不匹配，请重新输入")
                    return@setOnClickListener
                }

                if (phone.isEmpty()) {
                    showToast("手机号不能为空")
                    return@setOnClickListener
                }
                if (!StringUtil.isMobileNO(phone)) {
                    showToast("请输入正确的手机号")
                    return@setOnClickListener
                }

                // If the channel value is null or matches none of the constants, no branch runs
                // and the tap sends nothing.
                when (vm.verifyChannel.value) {
                    RevisePhoneVerifyViewModel.PHONE_CODE -> {
                        binding.etCode.text?.toString()?.let { code ->
                            if (code.isEmpty()) {
                                showToast("验证码不能为空")
                                return@setOnClickListener
                            }

                            // The code is checked together with the phone it was sent to. A
                            // success leads to NewPhoneActivity.
                            verifyPhoneCode(phone, code)
                        }
                    }
                    RevisePhoneVerifyViewModel.PHONE_PASSWORD -> {
                        binding.etPassword.text?.toString()?.let { password ->
                            if (password.isEmpty()) {
                                showToast("密码不能为空")
                                return@setOnClickListener
                            }

                            // Only the password goes into this request; the phone number is not
                            // sent with it.
                            verifyPhonePassword(password)
                        }
                    }
                    RevisePhoneVerifyViewModel.PHONE_IDENTITY -> {
                        // Both fields are read before any check. The name is validated first
                        // (empty, then StringUtil.isCline), then the ID number (empty, then
                        // IDCardValidate.validate_effective). The first failure shows its toast
                        // and ends the click.
                        binding.etName.text?.toString()?.let { name ->
                            binding.etIDcode.text?.toString()?.let { idcord ->
                                if (name.isEmpty()) {
                                    showToast("请输入姓名")
                                    return@setOnClickListener
                                }
                                if (!StringUtil.isCline(name)) {
                                    showToast("姓名格式错误")
                                    return@setOnClickListener
                                }

                                if (idcord.isEmpty()) {
                                    showToast("请输入证件号")
                                    return@setOnClickListener
                                }
                                if (!IDCardValidate.validate_effective(idcord)) {
                                    showToast("请输入正确的身份证号")
                                    return@setOnClickListener
                                }

                                verifyIdentity(phone, name, idcord)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 校验短信验证码
     * @param phone: 手机号
     * @param code:   验证码
     */
    private fun verifyPhoneCode(phone: String, code: String) {
        // The form keys phone and securityCode are the names the VERIFY_CODE request carries.
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["securityCode"] = code

        // The failure and response callbacks both call closePd inside runOnUiThread, so the
        // progress dialog is dismissed whatever the outcome.
        OkHttp3Util.doPost(this, UrlUtils.VERIFY_CODE, map, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {

                runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请检查网络")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read before posting to the UI thread. A missing body yields a null
                // json, which is passed straight to JSONUtil.isStatus and getMessage.
                val json = response.body?.string()
                runOnUiThread {
                    OkHttp3Util.closePd()
                    if (JSONUtil.isStatus(json)) {
                        openActivity(NewPhoneActivity::class.java)
                    } else {
                        showToast(JSONUtil.getMessage(json))
                    }
                }
            }
        })
    }

    /**
     * 获取短信验证码
     * @param phone:  手机号
     */
    private fun getCodeByOriginalPhone(phone: String) {
        var map = HashMap<String, String>()
        map["phone"] = phone
        // method is sent as the literal string "3" alongside the phone.
        map["method"] = "3"
        OkHttp3Util.doPost(this, UrlUtils.CODE_BY_PHONE, map, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {

                this@RevisePhoneVerifyActivity.runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请检查网络")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.body?.string()
                this@RevisePhoneVerifyActivity.runOnUiThread {
                    OkHttp3Util.closePd()
                    if (JSONUtil.isStatus(json)) {
                        showToast("验证码发送成功")
                        // The countdown starts only on a successful status. On any other status it
                        // is reset below so the button can be pressed again.
                        countDownUtil?.start()
                    } else {
                        countDownUtil?.reset()
                        showToast(JSONUtil.getMessage(json))
                    }
                }
            }
        })
    }

    /**
     * 功能描述：  校验密码
     * @param password:  密码
     */
    private fun verifyPhonePassword(password: String){
        val map: HashMap<String, String> = HashMap()
        // The password is encrypted with AesUtils before it enters the map, so only the encrypted
        // string is posted to CHECK_PWD.
        val pwd: String = AesUtils.encrypt(this, password)
        map["password"] = pwd

        OkHttp3Util.doPost(this, UrlUtils.CHECK_PWD, map, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                this@RevisePhoneVerifyActivity.runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请检查您的网络")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.body?.string()
                this@RevisePhoneVerifyActivity.runOnUiThread {
                    OkHttp3Util.closePd()
                    if (JSONUtil.isStatus(json)) {
                        // As with the other two channels, passing this check leads straight to
                        // NewPhoneActivity.
                        openActivity(NewPhoneActivity::class.java)
                    } else {
                        showToast(JSONUtil.getMessage(json))
                    }
                }
            }
        })
    }

    /**
     * 验证真实身份
     * @param phone:  手机号
     * @param name:   名字
     * @param idNum:  身份证号码
     */
    private fun verifyIdentity(phone: String, name: String, idNum: String) {
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["name"] = name
        map["idNum"] = idNum

        // The phone, name and ID number are posted together, so the server checks the name and ID
        // against the given phone.
        OkHttp3Util.doPost(this, UrlUtils.CERTIFICATIONV2_VERIFY, map, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                this@RevisePhoneVerifyActivity.runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请检查网络")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.body?.string()
                this@RevisePhoneVerifyActivity.runOnUiThread {
                    OkHttp3Util.closePd()
                    if (JSONUtil.isStatus(json)) {
                        openActivity(NewPhoneActivity::class.java)
                    } else {
                        showToast(JSONUtil.getMessage(json))
                    }
                }
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // From the password or identity channel, the back key asks for the SMS channel and
            // returns true, which consumes the event. From the SMS channel, or with any other key,
            // handling falls through to the base class.
            if (vm.verifyChannel.value != RevisePhoneVerifyViewModel.PHONE_CODE) {
                vm.changeVerifyChannel(RevisePhoneVerifyViewModel.PHONE_CODE)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
