/*
 * Verifies a phone number with an SMS code and, when the server accepts it, logs the user in and
 * runs a chain of follow-up requests before opening MainActivity. The phone, authLevel and
 * password fields come from the intent extras set by startUp and are read only in initView.
 * getCode asks for a code and starts the 60-second countdown. getNetUtilLoginCode submits the
 * code, saves the user into LoginInfo and preferences, and then starts getFaceState,
 * getNetUtilInfo and getNetUtilHome. A successful getNetUtilHome calls getNetUitlkey, which
 * exchanges RSA keys, stores the AES key and opens the main screen.
 */
package com.zy.zh.zyzh.activity.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.zy.zh.zyzh.Item.FaceIdentityItem
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.AesUtils
import com.zy.zh.zyzh.Util.CountDownUtil
import com.zy.zh.zyzh.Util.CryptUtil
import com.zy.zh.zyzh.Util.DialogUtil
import com.zy.zh.zyzh.Util.HomePageClickUtil
import com.zy.zh.zyzh.Util.JSONUtil
import com.zy.zh.zyzh.Util.LogUtil
import com.zy.zh.zyzh.Util.OkHttp3Util
import com.zy.zh.zyzh.Util.RSAUtil
import com.zy.zh.zyzh.Util.SoftKeyboardUtil
import com.zy.zh.zyzh.Util.SpUtil
import com.zy.zh.zyzh.Util.StringUtil
import com.zy.zh.zyzh.activity.MainActivity
import com.zy.zh.zyzh.activity.MyService
import com.zy.zh.zyzh.application.MyApp
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityForgetPasswordBinding
import com.zy.zh.zyzh.db.DatabaseHelper
import com.zy.zh.zyzh.entity.MenuData
import com.zy.zh.zyzh.login.LoginActivityCollector
import com.zy.zh.zyzh.myUtils.LoginInfo
import com.zy.zh.zyzh.myUtils.UrlUtils
import java.io.IOException
import java.util.HashMap
import kotlin.text.Charsets
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/*
手机号验证
     */
class VerifyPhoneActivity : BaseActivity() {
    /**
     * The binding uses the forget-password layout: etAccount shows the locked phone, etCode takes
     * the SMS code, and tvGetCode also serves as the countdown label.
     */
    private lateinit var binding: ActivityForgetPasswordBinding
    /**
     * This is created in initView, so it stays null until then. It is started only when a code
     * request succeeds and is reset when the server refuses one.
     */
    private var countDownUtil: CountDownUtil? = null
    private var phone = ""
    /**
     * An authLevel of "0" selects the password route, and any other value selects the
     * identity-info route. See llGoFace and the startUp KDoc.
     */
    private var authLevel = "0"
    private var password = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {

        // getStringExtra returns null for an absent extra, and calling toString on that nullable
        // gives the text "null" instead of throwing.
        phone = intent.getStringExtra("phone").toString()
        authLevel = intent.getStringExtra("authLevel").toString()
        password = intent.getStringExtra("password").toString()
        binding.etAccount.setText(phone)
        // The field is disabled, and every request uses the phone field rather than etAccount's
        // text, so the number cannot be changed on this screen.
        binding.etAccount.isEnabled = false

        binding.includeToolbar.imageBack.visibility = View.VISIBLE
        binding.includeToolbar.imageBack.setOnClickListener {
            finish()
        }
        binding.includeToolbar.barTitle.text = "手机号验证"

        binding.tvGetCode.setOnClickListener {
            getCode()
        }
        binding.tvSend.setOnClickListener {
            getNetUtilLoginCode()
        }
        // Only the "0" case replaces the hint text; every other level keeps the text from the
        // layout.
        if (authLevel == "0") {
            binding.tvVerifyTypeDes.text =  "点击这里验证身份信息"
        }

        // 60000 ms locks the code button for 60 seconds after a successful send. Both colors are
        // the same deep blue.
        countDownUtil = CountDownUtil(binding.tvGetCode)
            .setCountDownMillis(60000L)
            .setCountDownColor(R.color.blue_deep, R.color.blue_deep)
        countDownUtil?.setUsableBg(R.color.transparent)
        countDownUtil?.usablecolorbg = R.color.transparent

        // An authLevel of "0" goes to password verification with only the phone. Any other value
        // goes to identity input, which also receives the password extra.
        binding.llGoFace.setOnClickListener {
            if (authLevel == "0") {
                NewDeviceVerifyPasswordLoginActivity.startUp(this, phone)
            } else {
                InputIdentityInfoActivity.startUp(this, phone, password)
            }
        }
    }

    /**
     * Asks the server to text a code to phone, with method "9". The countdown starts only on a
     * success status, so after a failed send the button can be pressed again at once.
     */
    private fun getCode() {
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["method"] = "9"

        OkHttp3Util.doPost(
            this@VerifyPhoneActivity,
            UrlUtils.CODE_BY_PHONE,
            params,
            true,
            object : okhttp3.Callback {
                // On a network failure the dialog is closed and a timeout toast is shown; the
                // countdown is left as it was.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        OkHttp3Util.closePd()
                        showToast("连接超时，请检查您的网络")
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the OkHttp callback thread before switching to the UI
                    // thread, because string() does blocking I/O and the body can be consumed only
                    // once.
                    val responseStr = response.body!!.string()
                    runOnUiThread {
                        OkHttp3Util.closePd()
                        if (JSONUtil.isStatus(responseStr)) {
                            showToast("验证码发送成功")
                            countDownUtil?.start()
                        } else {
                            // After a refusal the countdown is reset so the user can retry
                            // straight away, and the server's message is shown.
                            countDownUtil?.reset()
                            showToast(JSONUtil.getMessage(responseStr))
                        }
                    }
                }
            })
    }

    /**
     * Sends phone, code and the push client id to the login endpoint. An empty code stops here
     * with a toast and no request is made.
     */
    private fun getNetUtilLoginCode() {
        val code = binding.etCode.text.toString()
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空")
            return
        }
        val params = HashMap<String, String>()
        params["phone"] = phone
        // The live client id from PushManager is preferred. When it is empty, the id saved under
        // "clientid" is sent instead, and that value may also be empty.
        if (!StringUtil.isEmpty(PushManager.getInstance().getClientid(this))) {
            val clientid = PushManager.getInstance().getClientid(this)
            params["cid"] = clientid
        } else {
            val cid = SpUtil.getInstance()
                .getString("clientid")
            params["cid"] = cid
        }
        params["code"] = code

        OkHttp3Util.doPost(this, UrlUtils.NEW_LOGIN_CODE, params, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请检查您的网络")
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {

                // The success path below runs on the OkHttp callback thread; only the dialog and
                // toast calls are posted to the UI thread.
                val responseStr = response.body!!.string()
                if (JSONUtil.isStatus(responseStr)) {
                    // A success status with empty data counts as no login: only the dialog is
                    // closed, and nothing is stored or requested.
                    if (!StringUtil.isEmpty(JSONUtil.getData(responseStr))) {
                        SoftKeyboardUtil.hideSoftKeyboard(this@VerifyPhoneActivity)
                        // The previous account is read ahead of the saves below, so the phone !=
                        // account check compares against the account stored before this login.
                        val account = SpUtil.getInstance().getString("account")
                        // Reads the stored account-open record for this phone through
                        // getAccountOpen and writes it back through insertAccountOpen under the
                        // same phone.
                        DatabaseHelper.getInstance(this@VerifyPhoneActivity).insertAccountOpen(phone,DatabaseHelper.getInstance(this@VerifyPhoneActivity).getAccountOpen(phone))

                        val loginInfo = LoginInfo.getInstance(this@VerifyPhoneActivity)
                        loginInfo.saveUserInfo(JSONUtil.getData(responseStr), this@VerifyPhoneActivity)

                        // Sets MyService.currentSecond to zero and isPause to true, then saves
                        // is_RunForeground false and is_pass true.
                        MyService.currentSecond = 0
                        MyService.isPause = true
                        SpUtil.getInstance()
                            .savaBoolean("is_RunForeground", false)
                        SpUtil.getInstance()
                            .savaBoolean("is_pass", true)

                        // When a different phone logs in than the stored account, act_password,
                        // is_fingerprint and is_act_password are cleared, so the previous
                        // account's local password settings do not carry over.
                        if (phone != account) {
                            SpUtil.getInstance()
                                .savaString("act_password", "")
                            SpUtil.getInstance()
                                .savaBoolean("is_fingerprint", false)
                            SpUtil.getInstance()
                                .savaBoolean("is_act_password", false)
                        }
                        loginInfo.saveLoginInfo(phone, "")
                        val user = loginInfo.user
                        // An identityState of "1" stores is_idcode_user as true. Any other value,
                        // null included, stores false.
                        if ("1" == user!!.identityState) {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", true)
                        } else {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", false)
                        }

                        // The rongCloudToken, rongCloudUserId and token from the saved user are
                        // copied into preferences under loginToken, loginUserID and toke.
                        SpUtil.getInstance()
                            .savaString("loginToken", user.rongCloudToken)
                        SpUtil.getInstance()
                            .savaString("loginUserID", user.rongCloudUserId)
                        SpUtil.getInstance()
                            .savaString("toke", user.token)
                        //新登录一个设备后获取一下人脸识别状态
                        if (StringUtil.isEmpty(
                                SpUtil.getInstance()
                                    .getString("ori_oriName")
                            )
                        ) {
                            // The face status is fetched only while ori_oriName is empty.
                            // getFaceState writes that key when status is 1, so a device that
                            // already has it skips this request.
                            getFaceState()
                            HomePageClickUtil.getStatus(this@VerifyPhoneActivity)
                        }
                        // These three requests run independently. Only getNetUtilHome continues
                        // the chain, into getNetUitlkey and the main screen.
                        getNetUtilInfo()
                        getNetUtilHome()
                        HomePageClickUtil.getNationalDay2(this@VerifyPhoneActivity)
                    } else {
                        LogUtil.showLog("登录接口请求成功，没有返回data")
                        runOnUiThread { OkHttp3Util.closePd() }
                    }
                } else {
                    runOnUiThread {
                        OkHttp3Util.closePd()
                        // The server's refusal message is shown through DialogUtil for 3000 ms.
                        DialogUtil.getInstance()
                            .showMyToast(
                                this@VerifyPhoneActivity, JSONUtil.getMessage(responseStr), 3000
                            )
                    }
                }
            }
        })
    }

    companion object {
        /**
         *@param context 上下文
         *@param phone 手机号，
         *@param authLevel
         * 0 代表 使用账户密码验证，其他值 验证身份信息
         *@param password 修改支付密码页面  密码
         **/
        fun startUp(context: Context, phone: String, authLevel: String, password: String = "") {
            // password defaults to an empty string, so callers outside the payment-password flow
            // can leave it out.
            val intent = Intent()
            intent.setClass(context, VerifyPhoneActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("authLevel", authLevel)
            intent.putExtra("password", password)
            context.startActivity(intent)
        }
    }

    /**
     * Fetches face identity data with no parameters. On status 1 the identity fields and the raw
     * data are stored, and the user's name is replaced with oriName. On any other status
     * is_idcode_user is set to false.
     */
    private fun getFaceState() {
        OkHttp3Util.doPost(
            this,
            UrlUtils.IDENTITY_FACE_FIND,
            null,
            false,
            object : Callback {
                @Throws(IOException::class)
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        OkHttp3Util.closePd()
                        showToast("连接超时，请检查您的网络")
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseStr = response.body!!.string()
                    runOnUiThread {
                        if (JSONUtil.isStatus(responseStr)) {

                            val item = Gson().fromJson(
                                JSONUtil.getData(responseStr),
                                FaceIdentityItem::class.java
                            )

                            // Gson returns null for null or empty input, so empty data stops here
                            // before anything is written.
                            if (item == null) {
                                return@runOnUiThread
                            }
                            try {

                            if (item.status == 1) {
                                SpUtil.getInstance()
                                    .savaString("ori_info", JSONUtil.getData(responseStr))
                                SpUtil.getInstance()
                                    .savaString("idcode_idcartnum", item.cardNum)
                                SpUtil.getInstance()
                                    .savaString("idcode_userName", item.name)
                                SpUtil.getInstance()
                                    .savaString("ori_idcode_idcartnum", item.oriCardNum)
                                SpUtil.getInstance()
                                    .savaString("ori_oriName", item.oriName)
                                SpUtil.getInstance().savaBoolean("is_idcode_user", true)
                                // The user is read again from LoginInfo, renamed to item.oriName
                                // and saved back as Gson JSON, so the stored user info carries the
                                // verified name.
                                val user = LoginInfo.getInstance(this@VerifyPhoneActivity).user
                                user.name = item.oriName
                                LoginInfo.getInstance(this@VerifyPhoneActivity)
                                    .saveUserInfo(Gson().toJson(user), this@VerifyPhoneActivity)
                            } else {
                                OkHttp3Util.closePd()
                                SpUtil.getInstance().savaBoolean("is_idcode_user", false)
                            }
                            } catch (e : Exception) {}
                        } else {
                            OkHttp3Util.closePd()
                        }
                    }
                }
            })
    }

    /**
     * Posts frontChannel "0" through doPostkey using the application context, then decrypts the
     * reply with AesUtils using OkHttp3Util.decryptBytes before parsing it.
     */
    private fun getNetUtilInfo() {

        val map = HashMap<String, String>()
        map["frontChannel"] = "0"
        OkHttp3Util.doPostkey(
            MyApp.getApplication(),
            UrlUtils.ACCOUNT_INFO,
            map,
            false,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { showToast("连接超时，请检查您的网络") }
                }

                override fun onResponse(call: Call, response: Response) {
                    var responseStr = response.body!!.string()

                    //AES解密
                    runOnUiThread {
                        var responseStr2: String? = null
                        try {
                            // If decrypt throws, responseStr2 stays null and the exception is only
                            // printed.
                            responseStr2 = AesUtils.decrypt(OkHttp3Util.decryptBytes, responseStr)
                            LogUtil.showLog(responseStr2)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        //如果报错，用原数据
                        if (!StringUtil.isEmpty(responseStr2)) {
                            // The raw body is kept when decryption failed or produced an empty
                            // string, and isStatus then checks it as is.
                            responseStr = responseStr2!!
                        }
                        if (JSONUtil.isStatus(responseStr)) {
                            // The data string is stored under account_member_INFO before parsing,
                            // so it is kept even when Gson yields null and saveAccountInfo is
                            // skipped.
                            SpUtil.getInstance()
                                .savaString(
                                    "account_member_INFO",
                                    JSONUtil.getData(responseStr)
                                )
                            val item: AccountOpenItem? = Gson().fromJson(JSONUtil.getData(responseStr), AccountOpenItem::class.java)
                            item?.let {
                                val loginInfo = LoginInfo.getInstance(MyApp.getApplication())
                                loginInfo.saveAccountInfo(item)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Loads home-page menus, banners and recommend groups into DatabaseHelper tables, broadcasts
     * zkt_action_home_net_ok, and then starts the key exchange.
     */
    private fun getNetUtilHome() {

        OkHttp3Util.doPost(
            this,
            UrlUtils.HOMEPAGE_INFO,
            null,
            false,
            object : Callback {
                @Throws(IOException::class)
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        OkHttp3Util.closePd()
                        showToast("连接超时，请检查您的网络")
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseStr = response.body!!.string()
                    runOnUiThread {
                        if (JSONUtil.isStatus(responseStr)) {
                            // Unlike the other handlers, this one parses the whole body as
                            // MenuData, not only the data field.
                            val data = Gson().fromJson(responseStr, MenuData::class.java)
                            DatabaseHelper.getInstance(this@VerifyPhoneActivity)
                                .insertFixedAppMenu(data.getData().getMenuVo().getFixedAppMenu())
                            DatabaseHelper.getInstance(this@VerifyPhoneActivity)
                                .insertOrdinaryAppMenu(data.getData().getMenuVo().getOrdinaryAppMenus())
                            DatabaseHelper.getInstance(this@VerifyPhoneActivity)
                                .insertBannerListBean(data.getData().getBanner().getBannerList())
                            DatabaseHelper.getInstance(this@VerifyPhoneActivity).insertMenuGroupVoListBean(
                                data.getData().getBanner().getAppActivityMenuGroupVoList()
                            )
                            // The appActivityMenuVos of each recommend group is serialized into
                            // appActivityMenuVosjaon before insertion, so the nested list is
                            // stored as JSON text.
                            for (bean in data.getData().getRecommendMenuGroupVos()) {
                                bean.appActivityMenuVosjaon =
                                    Gson().toJson(bean.appActivityMenuVos)
                            }
                            DatabaseHelper.getInstance(this@VerifyPhoneActivity)
                                .insertRecommendMenuGroupVosBean(data.getData().recommendMenuGroupVos)
                            // The broadcast goes out only after all the database inserts above
                            // have been called.
                            sendBroadcast(Intent("zkt_action_home_net_ok"))

                            getNetUitlkey(4)
                            OkHttp3Util.closePd()
                        } else {
                            OkHttp3Util.closePd()
                            showToast(JSONUtil.getMessage(responseStr))
                        }
                    }
                }
            })
    }

    /**
     * Runs CryptUtil.rsaInitBank, then sends the public key read from mPublicKeyStringBank. The
     * reply's data is decrypted with the private key read from mPrivateKeyStringBank to give the
     * AES key.
     */
    private fun getNetUitlkey(identityState: Int) {

        CryptUtil.rsaInitBank(this)
        OkHttp3Util.showPd(this, "")

        val params = java.util.HashMap<String, String>()
        //           RSA 由我们生成，并传到后台
        params["rsaPublicKey"] =
            SpUtil
                .getInstance().getString("mPublicKeyStringBank")
        OkHttp3Util.doPost(this, UrlUtils.ACCOUNT_SET_RSA_KEY, params, false, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请检查您的网络")
                }
            }
            override fun onResponse(call: Call, response: Response) {

                val bodyString = response.body!!.string()
                runOnUiThread {
                    if (JSONUtil.isStatus(bodyString)) {
                        val responseStr = JSONUtil.getData(bodyString)
                        // decode by base64
                        val myResponseStr = responseStr!!.toByteArray(Charsets.UTF_8)
                        val cptResponseStrByBase64 =
                            Base64.decode(myResponseStr, Base64.NO_WRAP)

                        val cptResponseStrByRSA =
                            CryptUtil.rsaDecrypt(
                                cptResponseStrByBase64,
                                RSAUtil.keyStrToPrivate(
                                    SpUtil.getInstance().getString("mPrivateKeyStringBank")
                                )
                            )
                        // A null decryption result closes the dialog and ends the flow: no key is
                        // saved and there is no navigation.
                        if (cptResponseStrByRSA == null) {
                            OkHttp3Util.closePd()
                            return@runOnUiThread
                        }
                        val tokenKey = String(cptResponseStrByRSA, Charsets.UTF_8)
                        // The decrypted key is saved as aes_key, and the Base64 string it came
                        // from is saved as account_set_rsa_key.
                        SpUtil.getInstance().savaString("aes_key", tokenKey)
                        SpUtil.getInstance().savaString("account_set_rsa_key", responseStr)
                        LogUtil.showLog("===========>>>>" + SpUtil.getInstance()
                            .getString("account_set_rsa_key"))
                        // The refresh broadcast and finishAll both run before MainActivity is
                        // opened.
                        sendBroadcast(Intent("zkt_action_refresh_login"))

                        LoginActivityCollector.finishAll()

                        openActivity(MainActivity::class.java)


                        // If no account_memberNo is stored yet, the account-info request is sent
                        // again now that aes_key has been saved.
                        if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_memberNo"))){
                             getNetUtilInfo()
                         }
                    } else {
                        // On a refusal status only the server's message is shown, and no key is
                        // stored.
                        showToast(JSONUtil.getMessage(bodyString))
                    }
                }
            }
        })
    }

}
