/*
 * Holds which verification channel the phone-change screen uses, starting at PHONE_CODE, and lets
 * callers switch it through changeVerifyChannel.
 */
package com.zy.zh.zyzh.activity.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RevisePhoneVerifyViewModel : ViewModel() {
    // 修改手机号，触发不同的接口渠道
    private val _verifyChannel = MutableLiveData<Int>(PHONE_CODE)
    val verifyChannel: MutableLiveData<Int> = _verifyChannel

    fun changeVerifyChannel(channel:Int){
        // Setting value must happen on the main thread; observers of verifyChannel then get the
        // new channel.
        _verifyChannel.value = channel
    }

    //获取短信验证码
    fun getCodeByPhone(){

    }

    companion object{
        const val PHONE_CODE = 1
        const val PHONE_PASSWORD = 2
        const val PHONE_IDENTITY = 3
    }
}
