// Stand-in for the HNCA secure-core CA SDK (com.hnca.com.securecoreapi.SecureCoreApi): the keys
// and certificates live in a secure element (the CA chip), and this device has none. Every call
// answers ResultCodes.NO_DEVICE, as the SDK does when it finds no chip; the getters have nothing
// to give (null).
package com.hnca.com.securecoreapi;

import android.content.Context;

public class SecureCoreApi {

    public String InitDevice(Context context) {
        return ResultCodes.NO_DEVICE;
    }

    public String OpenDevice() {
        return ResultCodes.NO_DEVICE;
    }

    public String CloseDevice() {
        return ResultCodes.NO_DEVICE;
    }

    public void setProjectAuthorizationID(String projectAuthorizationId) {
    }

    public String CreateP10(Context context, String dn, String doubleDn, boolean isDouble, String pin) {
        return ResultCodes.NO_DEVICE;
    }

    public String getP10() {
        return null;
    }

    public String getDoubleP10() {
        return null;
    }

    public void setP7b(String p7b) {
    }

    public void setDoubleP7b(String p7b) {
    }

    public void setDoubleEncryptedPrivateKey(String encryptedPrivateKey) {
    }

    public String InstallCert(boolean isDouble, String pin) {
        return ResultCodes.NO_DEVICE;
    }

    public String ExportCertificate(boolean isSign) {
        return ResultCodes.NO_DEVICE;
    }

    public String GetCertInfo(int type) {
        return ResultCodes.NO_DEVICE;
    }

    public String EccSign(byte[] data, String pin) {
        return ResultCodes.NO_DEVICE;
    }

    public String getCertificate() {
        return null;
    }

    public String getSignature() {
        return null;
    }
}
