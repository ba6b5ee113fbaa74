package com.zy.zh.zyzh.account;

import com.zy.zh.zyzh.AppTestHost;

import org.junit.Before;

import stubserver.StubBackend;

/** The account tests' setting: the stand-in backend answering from the example data. */
public abstract class AccountTestBase extends AppTestHost {

    static final String PHONE = "13812345678";
    static final String PASSWORD = "abcd1234";

    @Before
    public void exampleData() {
        backend.load(StubBackend.EXAMPLE_DATA);
    }

    /** Logged in as the phone's user (as a login screen leaves it), with the session's AES key. */
    static void loggedIn(String phone) {
        signIn(phone);
        keyExchange();
    }
}
