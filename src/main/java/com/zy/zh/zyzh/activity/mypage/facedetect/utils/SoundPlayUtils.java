package com.zy.zh.zyzh.activity.mypage.facedetect.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.zy.zh.zyzh.application.MyApp;

/**
 * 人脸检测语音提示: play(n) plays voice clip n (the face-check prompts: 1 no face, 2 blink, 14 open
 * mouth, 15 shake head, 17 timeout, 19 nod ...). A clip is the raw resource "face_voice_n" of the
 * app; a prompt is not repeated while it is the last one played (lastSoundId, reset to 0 when a
 * detection round starts). Prompts whose clip the app doesn't ship are shown as text only.
 */
public class SoundPlayUtils {

    /** 上一次播放的提示 */
    public static int lastSoundId = 0;

    private static SoundPool soundPool;
    /** prompt id -> SoundPool sample id (0 = no clip) */
    private static final SparseIntArray samples = new SparseIntArray();

    public static synchronized void play(int soundId) {
        if (soundId == lastSoundId) {
            return;
        }
        lastSoundId = soundId;
        Context context = MyApp.getApplication();
        if (context == null) {
            return;
        }
        int sample = sample(context, soundId);
        if (sample != 0) {
            soundPool.play(sample, 1f, 1f, 1, 0, 1f);
        }
    }

    private static int sample(Context context, int soundId) {
        int index = samples.indexOfKey(soundId);
        if (index >= 0) {
            return samples.valueAt(index);
        }
        int sample = 0;
        int res = context.getResources().getIdentifier("face_voice_" + soundId, "raw", context.getPackageName());
        if (res != 0) {
            if (soundPool == null) {
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(2)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build())
                        .build();
                // 首次加载完成后播放 (load is asynchronous)
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                        if (status == 0 && sampleId == samples.get(lastSoundId)) {
                            pool.play(sampleId, 1f, 1f, 1, 0, 1f);
                        }
                    }
                });
            }
            sample = soundPool.load(context, res, 1);
            samples.put(soundId, sample);
            return 0;
        }
        samples.put(soundId, sample);
        return sample;
    }
}
