// Stand-in for the Getui push SDK (com.igexin.sdk.message.GTNotificationMessage): a notification
// the SDK showed, with its title and content.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {

    private final String title;
    private final String content;

    public GTNotificationMessage(String appid, String taskId, String messageId, String pkgName, String clientId,
                                 String title, String content) {
        super(appid, taskId, messageId, pkgName, clientId);
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
