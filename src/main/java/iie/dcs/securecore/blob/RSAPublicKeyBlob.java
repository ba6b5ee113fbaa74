package iie.dcs.securecore.blob;

/**
 * RSA public key (SKF RSAPUBLICKEYBLOB). The secure core holds no RSA keys: every call taking one
 * answers SAR_NOTSUPPORTYETERR, so the blob carries nothing.
 */
public class RSAPublicKeyBlob {
}
