// Stand-in for the HNCA secure-core CA SDK (com.hnca.com.securecoreapi.ResultCodes): the result
// code of SecureCoreApi's calls that the app checks.
package com.hnca.com.securecoreapi;

public final class ResultCodes {

    public static final String SUCCESS = "0";

    private ResultCodes() {
    }
}
