// Stand-in for the EZVIZ (Ys7) open SDK (com.videogo.openapi.EZConstants): the message codes the
// player sends to its handler.
package com.videogo.openapi;

public class EZConstants {

    public static class EZRealPlayConstants {
        public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
        public static final int MSG_REALPLAY_PLAY_FAIL = 103;
    }
}
