// Stand-in for the Ping An live-face SDK (com.pingan.ai.face.manager.impl.OnPaFaceDetectorListener):
// what the detector reports while it checks a live face: hints, the motion to make, the motions
// done, the face found, and the end with the best frames.
package com.pingan.ai.face.manager.impl;

import com.pingan.ai.face.entity.PaFaceDetectFrame;

public interface OnPaFaceDetectorListener {

    /** The motion the user is asked to make now (e.g. 1002..1006). */
    void onDetectMotionTips(int motionType);

    /** Detection ended; frames[0] is the picture of the live face. */
    void onDetectComplete(int resultCode, PaFaceDetectFrame[] frames);

    /** A hint about the face's position or the light (2001..2015). */
    default void onDetectTips(int tipsId) {
    }

    /** All the motions asked for were made; the last one is given. */
    default void onDetectMotionDone(int motionType) {
    }

    /** A face was found in the frame with that index. */
    default void onDetectFaceInfo(int frameIndex, PaFaceDetectFrame frame) {
    }
}
