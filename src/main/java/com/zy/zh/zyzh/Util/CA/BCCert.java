/*
 * Pulls one X.509 certificate out of Base64 text of a certificate bundle with the Spongy Castle
 * provider. getCertFromP7b decodes the text, lets a certificate factory read every certificate in
 * it, and re-encodes the last one, logging failures under the "SimUtil" tag.
 */
package com.zy.zh.zyzh.Util.CA;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;
import org.spongycastle.jce.provider.BouncyCastleProvider;

public class BCCert {

    /**
     * This takes Base64 text of a certificate bundle, not a path. It
     * returns the last certificate, Base64-encoded with CRLF line breaks. If nothing decodes to a
     * certificate it returns the input unchanged, and it returns "" on a certificate, provider or
     * I/O error.
     */
    public String getCertFromP7b(String strP7bBase64)
    {
        String strCert="";
        // Adds the provider only when none is registered under "SC", so repeated calls do not add
        // it again.
        if (Security.getProvider("SC")== null)
            Security.addProvider(new BouncyCastleProvider());
        CertificateFactory cf;
        try {
            // If no provider named "BC" is registered, this throws NoSuchProviderException and the
            // method returns "".
            cf = CertificateFactory.getInstance("x.509", "BC");

            // Malformed Base64 raises IllegalArgumentException, which none of the catch blocks
            // handle, so it reaches the caller.
            byte[] bjournals = Base64.decode(strP7bBase64, Base64.CRLF);
            InputStream iSteam = new ByteArrayInputStream(bjournals);
            InputStream iis = new BufferedInputStream(iSteam);
            // 没有解析出证书时返回原始输入
            String strCerts0 = strP7bBase64;
            // Empty decoded bytes skip parsing and keep the original text as the result.
            if (iis.available() > 0) {
                System.out.println(iis.available());
                //这一行每次都能定位到待解析证书的开头
                Collection<? extends Certificate> coll = cf.generateCertificates(iis);
                // An empty collection also keeps the input; with three certificates in the bundle,
                // index 2 is taken.
                if(!CollectionUtils.isEmpty(coll)) {
                    ArrayList<Certificate> cList = new ArrayList<Certificate>(coll);
                    //取最后一个证书
                    X509Certificate oCertificate = (X509Certificate) cList.get(cList.size() - 1);
                    strCerts0 = Base64.encodeToString(oCertificate.getEncoded(), Base64.CRLF);
                }
            }
            // Reached only when parsing finished without exception, so every caught error leaves
            // strCert at its initial value.
            strCert = strCerts0;
        } catch (CertificateException e) {
            e.printStackTrace();
            Log.d("SimUtil","P7b（base64编码）异常，CertificateException异常信息："+e.getMessage());
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
            Log.d("SimUtil","P7b（base64编码）异常，NoSuchProviderException异常信息："+e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("SimUtil","P7b（base64编码）异常，IOException异常信息："+e.getMessage());
        }

        return strCert;
    }
}
