package iie.dcs.securecore.blob;

/**
 * An SM2 key pair made outside any container: the public key and the 32-byte private key.
 */
public class ECCKeyPairBlob {

    private ECCPublicKeyBlob publicKey = null;
    private byte[] privateKey = null;

    public ECCPublicKeyBlob getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(ECCPublicKeyBlob publicKey) {
        this.publicKey = publicKey;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(byte[] privateKey) {
        this.privateKey = privateKey;
    }
}
