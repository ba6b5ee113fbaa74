// Stand-in for the HNCA secure-core CA SDK (com.hnca.com.securecoreapi.ResultCodes): the result
// codes of SecureCoreApi's calls.
package com.hnca.com.securecoreapi;

public final class ResultCodes {

    public static final String SUCCESS = "0";
    /** There is no secure element (the CA chip) in this device. */
    public static final String NO_DEVICE = "-1";

    private ResultCodes() {
    }
}
