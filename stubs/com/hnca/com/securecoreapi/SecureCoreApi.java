// Stand-in for the HNCA secure-core CA SDK (com.hnca.com.securecoreapi.SecureCoreApi): the app's
// way to the CA chip (a secure element) that keeps the user's key and certificates. This one acts
// as a chip that is present: the device calls succeed; CreateP10 makes an EC key pair (P-256) and
// signs PKCS#10 requests (SHA256withECDSA, spongycastle) of its public key for the DNs given;
// what the CA sends back is kept, and InstallCert installs it when the sign certificate holds the
// chip's public key; the installed certificates are given back and EccSign signs with the key.
// Keys and certificates live as long as the process. The PIN is not checked.
package com.hnca.com.securecoreapi;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;

import javax.security.auth.x500.X500Principal;

import org.spongycastle.asn1.DERSet;
import org.spongycastle.jce.PKCS10CertificationRequest;

public class SecureCoreApi {

    private static final String FAILED = "-1";

    private static KeyPair keyPair;
    private static String p10, doubleP10;
    private static String p7b, doubleP7b, doubleEncryptedPrivateKey;
    private static String signCert, encCert;
    private static String certificate, signature;

    public String InitDevice(Context context) {
        return ResultCodes.SUCCESS;
    }

    public String OpenDevice() {
        return ResultCodes.SUCCESS;
    }

    public String CloseDevice() {
        return ResultCodes.SUCCESS;
    }

    public void setProjectAuthorizationID(String projectAuthorizationId) {
    }

    public String CreateP10(Context context, String dn, String doubleDn, boolean isDouble, String pin) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            keyPair = generator.generateKeyPair();
            p10 = request(dn);
            doubleP10 = isDouble ? request(doubleDn) : null;
            return ResultCodes.SUCCESS;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return FAILED;
        }
    }

    private static String request(String dn) throws GeneralSecurityException {
        return Base64.encodeToString(new PKCS10CertificationRequest("SHA256withECDSA", new X500Principal(dn),
                keyPair.getPublic(), new DERSet(), keyPair.getPrivate(), null).getEncoded(), Base64.NO_WRAP);
    }

    public String getP10() {
        return p10;
    }

    public String getDoubleP10() {
        return doubleP10;
    }

    public void setP7b(String p7b) {
        SecureCoreApi.p7b = p7b;
    }

    public void setDoubleP7b(String p7b) {
        doubleP7b = p7b;
    }

    public void setDoubleEncryptedPrivateKey(String encryptedPrivateKey) {
        doubleEncryptedPrivateKey = encryptedPrivateKey;
    }

    public String InstallCert(boolean isDouble, String pin) {
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            byte[] key = factory.generateCertificate(new ByteArrayInputStream(Base64.decode(p7b, Base64.DEFAULT)))
                    .getPublicKey().getEncoded();
            if (isDouble) {
                factory.generateCertificate(new ByteArrayInputStream(Base64.decode(doubleP7b, Base64.DEFAULT)));
            }
            if (keyPair == null || !Arrays.equals(key, keyPair.getPublic().getEncoded())) {
                return FAILED;
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            return FAILED;
        }
        signCert = p7b;
        encCert = isDouble ? doubleP7b : null;
        return ResultCodes.SUCCESS;
    }

    public String ExportCertificate(boolean isSign) {
        certificate = isSign ? signCert : encCert;
        return certificate != null ? ResultCodes.SUCCESS : FAILED;
    }

    /** The installed sign certificate (type 1) or encryption certificate, null when there is none. */
    public String GetCertInfo(int type) {
        return type == 1 ? signCert : encCert;
    }

    public String EccSign(byte[] data, String pin) {
        if (keyPair == null) {
            return FAILED;
        }
        try {
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(keyPair.getPrivate());
            signer.update(data);
            signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
            return ResultCodes.SUCCESS;
        } catch (GeneralSecurityException e) {
            return FAILED;
        }
    }

    public String getCertificate() {
        return certificate;
    }

    public String getSignature() {
        return signature;
    }
}
