/*
 * Counts down fifteen seconds in one-second ticks, does nothing on each tick, and plays sound
 * index 17 when the count ends without being cancelled.
 */
package com.zy.zh.zyzh.activity.phone

import android.os.CountDownTimer

import com.zy.zh.zyzh.activity.mypage.facedetect.utils.SoundPlayUtils

/**
 * 自定义检测计时器
 */
class FaceDetectTimer : CountDownTimer(15000, 1000) {
    override fun onFinish() {
        SoundPlayUtils.play(17)
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
