// Stand-in for the Getui push SDK (com.igexin.sdk.message.UnBindAliasCmdMessage): the result of that
// command (action 10011), with its serial number and result code ("0" = success).
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    public UnBindAliasCmdMessage(String sn, String code) {
        super(10011);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
