// Stand-in for the Ping An live-face SDK (com.pingan.ai.face.control.LiveFaceConfig): the detector's
// settings; the app uses the defaults.
package com.pingan.ai.face.control;

public class LiveFaceConfig {

    private LiveFaceConfig() {
    }

    public static class LiveFaceConfigBuilder {
        public LiveFaceConfig build() {
            return new LiveFaceConfig();
        }
    }
}
