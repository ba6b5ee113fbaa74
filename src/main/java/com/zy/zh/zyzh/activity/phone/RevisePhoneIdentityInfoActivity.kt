/*
 * Shows the signed-in account, the stored real name and the stored ID card number for
 * confirmation, then hands the same three values to face verification in phone-change mode.
 * onCreate reads the account from LoginInfo and the name and card number from SpUtil, then
 * inflates the layout through data binding and fills the toolbar and the bound variables. The
 * tvSend click starts FaceVerificationActivity.
 */
package com.zy.zh.zyzh.activity.phone

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.SpUtil
import com.zy.zh.zyzh.application.MyApp
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityRevisePhoneIdentityInfoBinding
import com.zy.zh.zyzh.myUtils.LoginInfo

class RevisePhoneIdentityInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_revise_phone_identity_info)
        val account = LoginInfo.getInstance(MyApp.getApplication()).account
        val name = SpUtil.getInstance().getString("idcode_userName")
        val cardnum = SpUtil.getInstance().getString("idcode_idcartnum")
        // An empty value in any one of the three gives the same toast and a call to finish().
        // finish() only schedules the close, so the binding steps below still run with the empty
        // value.
        if (account.isEmpty()) {
            showToast("获取实名信息异常")
            finish()
        } else if (name.isEmpty()) {
            showToast("获取实名信息异常")
            finish()
        } else if (cardnum.isEmpty()) {
            showToast("获取实名信息异常")
            finish()
        }
        binding.includeToolbar.imageBack.visibility = View.VISIBLE
        binding.includeToolbar.imageBack.setOnClickListener {
            finish()
        }
        binding.includeToolbar.barTitle.text = "修改手机号"
        binding.name = name
        binding.phoneNumber = account
        binding.idCard = cardnum
        binding.tvSend.setOnClickListener {
            // Passes REVISE_PHONE with the same three values bound to the layout above.
            FaceVerificationActivity.startUp(this, FaceVerificationActivity.REVISE_PHONE, name, cardnum, account)
        }
    }
    /**
     * Assigned in onCreate before any access; reading it earlier throws.
     */
    private lateinit var binding: ActivityRevisePhoneIdentityInfoBinding

    companion object{
        const val TAG = "RevisePhoneIdentityInfoActivity"
    }
}
