// Stand-in for the Getui push SDK (com.igexin.sdk.message.GTTransmitMessage): a pass-through
// message, whose payload the app reads.
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {

    private final byte[] payload;

    public GTTransmitMessage(String appid, String taskId, String messageId, String pkgName, String clientId, byte[] payload) {
        super(appid, taskId, messageId, pkgName, clientId);
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
