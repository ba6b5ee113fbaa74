/*
 * Turns face-detection status codes into user-facing prompt text loaded from string resources
 * through the application object returned by MyApp.getApplication(). It is a static-only utility,
 * and getDescription is its only lookup. Going by the resource each code picks, the 1000-range
 * codes and NET_REQUEST give action or network prompts, and the 2000-range codes give face
 * position, lighting and occlusion feedback.
 */
package com.zy.zh.zyzh.activity.mypage.facedetect.common;

import android.util.Log;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.application.MyApp;

/**
 * <p>活体检测提示语</p>
 *
 */
public class Tips {
    //网络请求状态码
    public static final int NET_REQUEST = 1023;

    /**
     * The private constructor blocks normal instantiation, and the throw also blocks creation
     * through reflection.
     */
    private Tips() {
        throw new UnsupportedOperationException();
    }

    /**
     * Looks the code up in two stages: the outer switch handles 1001–1006 and NET_REQUEST (1023),
     * and every other value falls to its default, where an inner switch handles 2001–2022. For
     * example, getDescription(2014) misses every outer case, reaches the inner switch and returns
     * the too-close prompt. Both 1001 and 2001 return the same normal prompt.
     */
    public static String getDescription(int code) {
        // Every code is logged, including codes that have no text, which makes unmapped codes
        // visible in the log.
        Log.i("getDescription", "" + code);
        String description;
        switch (code) {
            case 1001:
                // Each case reads the string from the application context, so the text follows the
                // device locale at the time of the call.
                description = MyApp.getApplication().getString(R.string.act_face_detect_tips_normal);
                break;
            case 1002:
                description = MyApp.getApplication().getString(R.string.act_face_detect_tips_open_mouth);
                break;
            case 1003:
                description = MyApp.getApplication().getString(R.string.act_face_detect_tips_blink_eye);
                break;
            case 1004:
                description = MyApp.getApplication().getString(R.string.act_face_detect_tips_shake_head);
                break;
            case 1005:
                description = MyApp.getApplication().getString(R.string.act_face_detect_tips_nod_head);
                break;
            case 1006:
                description = MyApp.getApplication().getString(R.string.act_face_detect_tips_aurora);
                break;
            // Because NET_REQUEST is a compile-time constant, it can serve as a case label, and
            // changing its value changes which code shows this prompt.
            case NET_REQUEST:
                description = MyApp.getApplication().getString(R.string.act_face_detect_tips_net_live);
                break;
            // Any code not matched above, including every 2000-range code, is decided by this
            // nested switch.
            default:
                switch (code) {
                    case 2001:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_normal);
                        break;
                    case 2002:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_no_face);
                        break;
                    case 2003:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_multi_face);
                        break;
                    case 2004:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_center_no_face_error);
                        break;
                    case 2005:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_face_yaw_left);
                        break;
                    case 2006:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_face_yaw_right);
                        break;
                    case 2007:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_face_roll_left);
                        break;
                    case 2008:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_face_roll_right);
                        break;
                    case 2009:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_face_pitch_up);
                        break;
                    case 2010:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_face_pitch_down);
                        break;
                    case 2011:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_too_dark);
                        break;
                    case 2012:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_too_bright);
                        break;
                    case 2013:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_too_fuzzy);
                        break;
                    case 2014:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_too_close);
                        break;
                    case 2015:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_too_far);
                        break;
                    case 2016:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_open_mouth_error);
                        break;
                    case 2017:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_close_eye_error);
                        break;
                    case 2018:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_cover_eye);
                        break;
                    case 2019:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_cover_mouth);
                        break;
                    case 2020:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_cover_face);
                        break;
                    case 2021:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_gravity_pose_error);
                        break;
                    case 2022:
                        description = MyApp.getApplication().getString(R.string.act_face_detect_tips_return_to_center);
                        break;
                    // An unknown code yields an empty string and never null, so callers can set
                    // the result directly as text. Callers that need to skip unknown codes must
                    // check for emptiness.
                    default:
                        description = "";
                }
        }
        return description;
    }
}
