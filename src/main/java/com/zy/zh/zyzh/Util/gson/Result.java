package com.zy.zh.zyzh.Util.gson;

/**
 * The backend envelope {"status","returnCode","returnMsg","data"} that GsonUtils parses into,
 * with data of the type GsonUtils is given.
 */
public class Result<T> {
    private int status;
    private int returnCode;
    private String returnMsg;
    private T data;

    public int getStatus() {
        return status;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public T getData() {
        return data;
    }
}
