/*
 * Confirms that a request was submitted for manual review and sends the user home. startUp packs a
 * type and a contact phone into the intent, and onCreate picks the result and description text by
 * that type. Only the forgot-password and new-device texts include the phone. The home button,
 * throttled through Utils.isFastClick, opens MainActivity and then clears the activities that
 * ActivityCollector tracks.
 */
package com.zy.zh.zyzh.activity.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zy.zh.zyzh.App.ActivityCollector
import com.zy.zh.zyzh.Util.Utils
import com.zy.zh.zyzh.activity.MainActivity
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivitySubmitSuccessBinding

class SubmitSuccessActivity : BaseActivity() {

    private lateinit var binding: ActivitySubmitSuccessBinding

    companion object{

        /**
         * 忘记密码
         */
        const val FORGOT_PASSWORD : Int = 1

        /**
         * 修改手机号
         */
        const val REVISE_PHONE : Int = 2

        /**
         * 新设备登陆验证
         */
        const val NEW_DEVICE_VERIFY : Int = 3

        fun startUp(context: Context,type : Int,phone : String){
            val intent = Intent()
            intent.setClass(context,SubmitSuccessActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("contactPhone",phone)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmitSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing type falls back to REVISE_PHONE.
        val type = intent.getIntExtra("type",REVISE_PHONE)
        // May be null; a Kotlin string template then inserts the text null.
        val contactPhone = intent.getStringExtra("contactPhone")
        binding.includeToolbar.barTitle.text = "认证审核"
        // A type other than the three constants matches no branch and leaves the layout's own
        // text.
        when(type){

            FORGOT_PASSWORD->{

                binding.tvSubmitResult.text = "提交成功, 人工审核通过后可继续办理修改密码业务"
                binding.tvSubmitDes.text = "人工审核须1-2个工作日, 审核结果会以短信的方式发送至$contactPhone"

            }
            REVISE_PHONE ->{
                binding.tvSubmitResult.text = "提交成功, 人工审核通过后可继续办理修改手机号业务"
                binding.tvSubmitDes.text = "人工审核须1-2个工作日, 审核结果会在放新办APP为您推送"
            }
            NEW_DEVICE_VERIFY ->{
                binding.tvSubmitResult.text = "提交成功, 人工审核通过后可继续办理新设备登陆验证业务"
                binding.tvSubmitDes.text = "人工审核须1-2个工作日, 审核结果会以短信的方式发送至$contactPhone"
            }
        }

        binding.btnGoHome.setOnClickListener {
            // When isFastClick(7) returns false, the click is dropped without navigating.
            if (!Utils.isFastClick(7)){
                return@setOnClickListener
            }
            openActivity(MainActivity::class.java)
            ActivityCollector.finishAll()
            finish()
        }

    }
}
