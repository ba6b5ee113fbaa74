/*
 * Logs a user in on a new device with the phone number passed to startUp and a password typed into
 * etNewCode, then chains more requests before it opens MainActivity. A tap on tvSend runs
 * getNetUtilLogin. Its success path writes the user, token and lock settings into SpUtil and the
 * LoginInfo singleton, may call getFaceState, and then calls getNetUtilHome. getNetUtilHome caches
 * menus and banners through DatabaseHelper and only then calls getNetUitlkey, whose successful key
 * decryption opens MainActivity. Each step starts from the previous response callback, so a failed
 * login, home or key request stops the chain there.
 */
package com.zy.zh.zyzh.activity.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.zy.zh.zyzh.Item.FaceIdentityItem
import com.zy.zh.zyzh.Util.AesUtils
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
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityNewDeviceVerifyPasswordLoginBinding
import com.zy.zh.zyzh.db.DatabaseHelper
import com.zy.zh.zyzh.entity.MenuData
import com.zy.zh.zyzh.myUtils.LoginInfo
import com.zy.zh.zyzh.myUtils.UrlUtils
import java.io.IOException
import java.security.Key
import java.util.HashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class NewDeviceVerifyPasswordLoginActivity : BaseActivity() {
    private lateinit var binding: ActivityNewDeviceVerifyPasswordLoginBinding
    /**
     * Set once in onCreate from the "phone" extra. This value, not the text field, is what
     * getNetUtilLogin sends, and an absent extra becomes an empty string.
     */
    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewDeviceVerifyPasswordLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        phone = intent.getStringExtra("phone") ?: ""
        // A missing extra and an empty one both reach this check, because the read above maps null
        // to an empty string.
        if (phone.isEmpty()){
            showToast("手机号不能为空")
            finish()
        }

        binding.includeToolbar.imageBack.visibility = View.VISIBLE
        binding.includeToolbar.imageBack.setOnClickListener {
            finish()
        }

        binding.includeToolbar.barTitle.text = "手机号验证"

        binding.etNewPhone.setText(phone)
        // The field is read-only, so its text stays equal to phone, and getNetUtilLogin reads it
        // back to compare with the stored account.
        binding.etNewPhone.isEnabled = false


        binding.tvSend.setOnClickListener {
            getNetUtilLogin()
        }
    }

    companion object{
        /**
         * Builds an explicit intent with the number under "phone", the key onCreate reads. An
         * empty number makes the screen close itself at once.
         */
        fun startUp(context: Context,phone :String){
            val intent = Intent()
            intent.setClass(context,NewDeviceVerifyPasswordLoginActivity::class.java)
            intent.putExtra("phone",phone)
            context.startActivity(intent)
        }

    }

    // Sends the local RSA public key and stores the returned AES key after decrypting it
    private fun getNetUitlkey() {
        // Runs before the preference reads below, which take the public key here and the private
        // key later under the mPublicKeyStringBank and mPrivateKeyStringBank names.
        CryptUtil.rsaInitBank(this)
        val map: HashMap<String, String> = HashMap()
        map["rsaPublicKey"] = SpUtil
                .getInstance()
                .getString("mPublicKeyStringBank")
        OkHttp3Util.doPost(
                this,
                UrlUtils.ACCOUNT_SET_RSA_KEY,
                map,
                false,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        OkHttp3Util.closePd()
                        // On a network failure the dialog closes and a toast shows, but the screen
                        // stays open and MainActivity is not started.
                        runOnUiThread { showToast("连接超时，请检查您的网络") }
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        val responseStr = response.body!!.string()
                        // OkHttp delivers callbacks off the main thread, so preference writes,
                        // toasts and navigation are moved onto the UI thread here.
                        this@NewDeviceVerifyPasswordLoginActivity.runOnUiThread {
                            if (JSONUtil.isStatus(responseStr)) {
                                val resultAES = JSONUtil.getData(responseStr)
                                // The data field is Base64 without line wrapping. It is decoded to
                                // bytes and RSA-decrypted with the stored private key, and a null
                                // result is treated as failure.
                                val bt = CryptUtil.rsaDecrypt(
                                        Base64.decode(resultAES.toByteArray(), Base64.NO_WRAP),
                                        RSAUtil.keyStrToPrivate(
                                                SpUtil.getInstance().getString("mPrivateKeyStringBank")
                                        )
                                )
                                if (bt != null) {
                                    val result = String(bt)
                                    LogUtil.showLog("解密：")
                                    // Two forms are kept: the received Base64 ciphertext, and the
                                    // decrypted plaintext as the AES key.
                                    SpUtil.getInstance().savaString("account_set_rsa_key", resultAES)
                                    SpUtil.getInstance().savaString("aes_key", result)

                                    // MainActivity opens only on this path, so aes_key is already
                                    // saved when it starts.
                                    openActivity(MainActivity::class.java)
                                } else {
                                    OkHttp3Util.closePd()
                                    finish()
                                }
                                LogUtil.showLog(
                                        "===========>>>>" + SpUtil.getInstance()
                                                .getString("account_set_rsa_key")
                                )
                            } else {
                                OkHttp3Util.closePd()
                                // A rejected key request closes this screen first and then shows
                                // the server message.
                                finish()
                                showToast(JSONUtil.getMessage(responseStr))
                            }
                        }
                    }
                }
        )
    }

    private fun getNetUtilLogin() {
        binding.etNewPhone.clearFocus()
        binding.etNewCode.clearFocus()
        val map: HashMap<String, String> = HashMap()
        map["phone"] = phone
        // The live push client id is preferred. While the push SDK returns none, the id saved
        // earlier under clientid is sent instead.
        if (StringUtil.isEmpty(
                        PushManager.getInstance()
                                .getClientid(this)
                )
        ) {
            map["cid"] = SpUtil.getInstance().getString("clientid")
        } else {
            map["cid"] = PushManager.getInstance().getClientid(this)
        }
        // If encryption throws, the exception is only printed, and the request goes out with no
        // password entry in the map.
        try {
            map["password"] =
                    AesUtils.encrypt(
                            this,
                            getString(binding.etNewCode)
                    )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkHttp3Util.doPost(this, UrlUtils.NEW_LOGIN, map, true, object : Callback {

            override fun onFailure(call: Call, e: IOException) {

                runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请检查您的网络")
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val jsonData = response.body!!.string()
                // Success needs both an OK status and a non-empty data payload. An OK status with
                // empty data only logs and closes the dialog.
                if (JSONUtil.isStatus(jsonData)) {
                    if (!StringUtil.isEmpty(JSONUtil.getData(jsonData))) {
                        SoftKeyboardUtil.hideSoftKeyboard(this@NewDeviceVerifyPasswordLoginActivity)
                        // Read before the new login info is saved below, so it holds the account
                        // stored before this login.
                        val account = SpUtil.getInstance().getString("account")
                        val mLoginInfo = LoginInfo.getInstance(this@NewDeviceVerifyPasswordLoginActivity)
                        mLoginInfo.saveUserInfo(JSONUtil.getData(jsonData), this@NewDeviceVerifyPasswordLoginActivity)
                        val etNewPhone = getString(binding.etNewPhone).toString()

                        // These four writes run on every successful login, whichever account it
                        // is.
                        MyService.currentSecond = 0
                        MyService.isPause = true
                        SpUtil.getInstance().savaBoolean("is_RunForeground", false)
                        SpUtil.getInstance().savaBoolean("is_pass", true)
                        // When a different number logs in, the previous user's app password,
                        // fingerprint switch and password-lock switch are cleared. For example, a
                        // stored account of one number and a login with another clears all three,
                        // while the same number keeps them.
                        if (etNewPhone != account) {
                            SpUtil.getInstance().savaString("act_password", "")
                            SpUtil.getInstance().savaBoolean("is_fingerprint", false)
                            SpUtil.getInstance().savaBoolean("is_act_password", false)
                        }
                        // Stores the phone and the password text as typed, not the encrypted form
                        // that was sent.
                        mLoginInfo.saveLoginInfo(getString(binding.etNewPhone), getString(binding.etNewCode))
                        val user = mLoginInfo.user
                        SpUtil.getInstance().savaString("mask_pic_num", user.limitPrice)
                        // Only the exact string "1" marks the user as identity-verified. Any other
                        // value, including null, stores false.
                        if ("1" == user.identityState) {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", true)
                        } else {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", false)
                        }
                        SpUtil.getInstance().savaString("loginToken", user.rongCloudToken)
                        SpUtil.getInstance().savaString("loginUserID", user.rongCloudUserId)
                        SpUtil.getInstance().savaString("toke", user.token)
                        // Identity details are fetched only when either the stored original name
                        // or the cached user's name is empty.
                        if (StringUtil.isEmpty(SpUtil.getInstance().getString("ori_oriName"))
                                || StringUtil.isEmpty(LoginInfo.getInstance(this@NewDeviceVerifyPasswordLoginActivity).user.name)
                        ) {
                            // Both calls start their own requests and are not waited on, so
                            // getNetUtilHome runs whether or not they finish.
                            getFaceState()
                            HomePageClickUtil.getStatus(this@NewDeviceVerifyPasswordLoginActivity)
                        }
                        // Continues the chain. The key exchange and the move to MainActivity
                        // happen only from this call's success path.
                        getNetUtilHome()
                    } else {
                        LogUtil.showLog("登录接口请求成功，没有返回data")
                        runOnUiThread { OkHttp3Util.closePd() }
                    }
                } else {
                    runOnUiThread {
                        OkHttp3Util.closePd()
                        // A rejected login shows the server message for 3000 milliseconds and
                        // leaves the screen open for another try.
                        DialogUtil.getInstance().showMyToast(this@NewDeviceVerifyPasswordLoginActivity, JSONUtil.getMessage(jsonData), 3000)
                    }
                }
            }
        })
    }

    /**
     * Fetches the account's face identity record. On status 1 it copies the card numbers, names
     * and raw data JSON into preferences and marks the user as identity-verified.
     */
    private fun getFaceState() {
        OkHttp3Util.doPost(
                this,
                UrlUtils.IDENTITY_FACE_FIND,
                null,
                false,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        runOnUiThread {
                            OkHttp3Util.closePd()
                            showToast("连接超时，请检查您的网络") }
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        val responseStr = response.body!!.string()
                        runOnUiThread {
                            if (JSONUtil.isStatus(responseStr)) {
                                // Parses the data field, not the whole response, and a null parse
                                // result skips every write.
                                val faceItem = Gson().fromJson(
                                        JSONUtil.getData(responseStr),
                                        FaceIdentityItem::class.java
                                )
                                if (faceItem != null) {
                                    try {
                                        // Status 1 is the only value treated as verified. Any
                                        // other value stores false for is_idcode_user and closes
                                        // the dialog.
                                        if (faceItem.status == 1) {
                                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(responseStr))
                                            SpUtil.getInstance().savaString("idcode_idcartnum", faceItem.cardNum)
                                            SpUtil.getInstance().savaString("idcode_userName", faceItem.name)
                                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", faceItem.oriCardNum)
                                            SpUtil.getInstance().savaString("ori_oriName", faceItem.oriName)
                                            SpUtil.getInstance().savaBoolean("is_idcode_user", true)

                                            val user = LoginInfo.getInstance(this@NewDeviceVerifyPasswordLoginActivity).user
                                            // The original name is copied into the cached user,
                                            // and the whole user is saved again as JSON, so
                                            // LoginInfo's user name is filled for the name check
                                            // in getNetUtilLogin.
                                            user.name = faceItem.oriName
                                            LoginInfo.getInstance(this@NewDeviceVerifyPasswordLoginActivity).saveUserInfo(Gson().toJson(user), this@NewDeviceVerifyPasswordLoginActivity)

                                        } else {
                                            OkHttp3Util.closePd()
                                            SpUtil.getInstance().savaBoolean("is_idcode_user", false)
                                        }
                                    } catch (e: Exception) {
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
     * Downloads home page data, stores it in the local database, announces it by broadcast and
     * then starts the key exchange.
     */
    private fun getNetUtilHome() {
        OkHttp3Util.doPost(this, UrlUtils.HOMEPAGE_INFO, null, false, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请检查您的网络")
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val jsonData = response.body!!.string()
                runOnUiThread {
                    if (JSONUtil.isStatus(jsonData)) {
                        // Unlike getFaceState, this parses the whole response into MenuData, whose
                        // data field holds the menus, banners and recommended groups.
                        val data = Gson().fromJson(jsonData, MenuData::class.java)
                        DatabaseHelper.getInstance(this@NewDeviceVerifyPasswordLoginActivity)
                                .insertFixedAppMenu(data.data.menuVo.fixedAppMenu)
                        DatabaseHelper.getInstance(this@NewDeviceVerifyPasswordLoginActivity)
                                .insertOrdinaryAppMenu(data.data.menuVo.ordinaryAppMenus)
                        DatabaseHelper.getInstance(this@NewDeviceVerifyPasswordLoginActivity)
                                .insertBannerListBean(data.data.banner.bannerList)
                        DatabaseHelper.getInstance(this@NewDeviceVerifyPasswordLoginActivity)
                                .insertMenuGroupVoListBean(data.data.banner.appActivityMenuGroupVoList)
                        // Each group's nested menu list is serialized into appActivityMenuVosjaon
                        // before the insert, so every group carries that list as one JSON string.
                        for (bean in data.data.recommendMenuGroupVos) {
                            bean.appActivityMenuVosjaon = Gson().toJson(bean.appActivityMenuVos)
                        }
                        DatabaseHelper.getInstance(this@NewDeviceVerifyPasswordLoginActivity)
                                .insertRecommendMenuGroupVosBean(data.data.recommendMenuGroupVos)
                        // The broadcast carries only the action name, which tells listeners the
                        // cached home data is ready.
                        sendBroadcast(Intent("zkt_action_home_net_ok"))
                        // The key exchange starts only after all five inserts. closePd runs right
                        // after this call returns, before the key response arrives.
                        getNetUitlkey()
                        OkHttp3Util.closePd()
                    } else {
                        OkHttp3Util.closePd()
                        // A rejected home request shows the server message, and the key exchange
                        // never starts.
                        showToast(JSONUtil.getMessage(jsonData))
                    }
                }
            }
        })
    }
}
