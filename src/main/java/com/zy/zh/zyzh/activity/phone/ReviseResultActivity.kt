/*
 * Reports a finished phone change and sends the user back to login. onCreate reads the new phone
 * from the extras, shows it masked, and starts a five-second CountDownTimer whose onFinish opens
 * NewLoginActivity. The back-to-login button does the same at once after cancelling the timer, and
 * onDestroy also cancels the timer.
 */
package com.zy.zh.zyzh.activity.phone

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.CountDownUtil
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityResvieResultBinding
import com.zy.zh.zyzh.login.NewLoginActivity

class ReviseResultActivity :BaseActivity() {
    private var timer: CountDownTimer? = null
    private var countDownUtil: CountDownUtil? = null      // 倒计时工具类相关
    lateinit var binding: ActivityResvieResultBinding

    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_resvie_result)

        phone = intent.extras?.getString("phone") ?: ""
        if (phone.isEmpty()){
            finish()
            return
        }
        binding.includeToolbar.barTitle.text = "修改结果"
        binding.includeToolbar.imageBack.setOnClickListener {
            finish()
        }
        binding.includeToolbar.imageBack.visibility = View.VISIBLE
        // Keeps the first three characters and everything from index 7 on, so 13812345678 shows as
        // 138****5678. The phone needs at least seven characters.
        binding.tvResultTip.text = "稍后请使用${phone.substring(0,3)}****${phone.substring(7,phone.length)}重新登录"

        countDownTimer()
        binding.btnBackLogin.setOnClickListener {
            // Cancelling first stops onFinish from opening the login screen a second time.
            timer?.cancel()
            openActivity(NewLoginActivity::class.java)
            finish()
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    private fun countDownTimer(){
        var time = 5
        timer = object : CountDownTimer(time * 1000L,1000L){
            override fun onTick(millisUntilFinished: Long) {
                // The first tick arrives right after start, so the label counts down from 4, not
                // 5.
                time--
                binding.btnBackLogin.text = "将在($time)后重新登录"
            }

            override fun onFinish() {
                openActivity(NewLoginActivity::class.java)
                finish()
            }

        }
        timer?.start()
    }
}
