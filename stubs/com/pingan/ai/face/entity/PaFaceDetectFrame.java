// Stand-in for the Ping An live-face SDK (com.pingan.ai.face.entity.PaFaceDetectFrame): a frame in
// which a face was found: the picture (JPEG bytes) and where the face's top is in it.
package com.pingan.ai.face.entity;

public class PaFaceDetectFrame {

    public byte[] imageFrame;
    public int rectY;

    public PaFaceDetectFrame(byte[] imageFrame, int rectY) {
        this.imageFrame = imageFrame;
        this.rectY = rectY;
    }
}
