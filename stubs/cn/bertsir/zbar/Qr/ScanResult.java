// Stand-in for the zbar scanner library (cn.bertsir.zbar.Qr.ScanResult): what a scan read.
package cn.bertsir.zbar.Qr;

public class ScanResult {

    private final String content;

    public ScanResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
