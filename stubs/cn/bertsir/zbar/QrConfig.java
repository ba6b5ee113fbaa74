// Stand-in for the zbar scanner library (cn.bertsir.zbar.QrConfig): how the scan screen looks and
// what it scans, built with QrConfig.Builder.
package cn.bertsir.zbar;

public class QrConfig {

    private int titleBackgroudColor;
    private boolean showTitle = true;
    private String titleText;
    private int titleTextColor;
    private boolean showDes = true;
    private String desText;
    private boolean showLight = true;
    private boolean showAlbum = true;
    private boolean needCrop = true;
    private boolean playSound = true;
    private int cornerColor;
    private int lineColor;
    private int lineSpeed;
    private int scanType;
    private int scanViewType;
    private boolean showZoom;
    private boolean autoZoom;
    private int screenOrientation;

    public static class Builder {

        private final QrConfig config = new QrConfig();

        public Builder setTitleBackgroudColor(int color) {
            config.titleBackgroudColor = color;
            return this;
        }

        public Builder setShowTitle(boolean show) {
            config.showTitle = show;
            return this;
        }

        public Builder setTitleText(String text) {
            config.titleText = text;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            config.titleTextColor = color;
            return this;
        }

        public Builder setShowDes(boolean show) {
            config.showDes = show;
            return this;
        }

        public Builder setDesText(String text) {
            config.desText = text;
            return this;
        }

        public Builder setShowLight(boolean show) {
            config.showLight = show;
            return this;
        }

        public Builder setShowAlbum(boolean show) {
            config.showAlbum = show;
            return this;
        }

        public Builder setNeedCrop(boolean needCrop) {
            config.needCrop = needCrop;
            return this;
        }

        public Builder setPlaySound(boolean playSound) {
            config.playSound = playSound;
            return this;
        }

        public Builder setCornerColor(int color) {
            config.cornerColor = color;
            return this;
        }

        public Builder setLineColor(int color) {
            config.lineColor = color;
            return this;
        }

        public Builder setLineSpeed(int speed) {
            config.lineSpeed = speed;
            return this;
        }

        public Builder setScanType(int type) {
            config.scanType = type;
            return this;
        }

        public Builder setScanViewType(int type) {
            config.scanViewType = type;
            return this;
        }

        public Builder setShowZoom(boolean show) {
            config.showZoom = show;
            return this;
        }

        public Builder setAutoZoom(boolean autoZoom) {
            config.autoZoom = autoZoom;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            config.screenOrientation = orientation;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
