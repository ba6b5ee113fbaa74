package com.zy.zh.zyzh.interfaces;

/**
 * Result of an OkhttpUtils request, delivered on the main thread: Ok with the response text (plain
 * JSON, already decrypted for doPostkey), No with the failure.
 */
public interface OkhttpListener {
    void Ok(String result);

    void No(Exception e);
}
