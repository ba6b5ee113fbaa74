// Stand-in for the Getui push SDK (com.igexin.sdk.message.GTCmdMessage): the result of a command;
// its action tells which kind (the app reads 10009 set-tag, 10010 bind-alias, 10011
// unbind-alias, 10006 feedback).
package com.igexin.sdk.message;

public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
