/*
 * Stand-in for the secure element itself: the native SKF device that iie.dcs.securecore reaches
 * through CoreLib (its JNI entry points). It is a soft device written in Java over the served
 * spongycastle library: SM2 keys, signatures and encryption, SM3, SM4 session keys and MACs, and a
 * store of applications, containers, certificates and files under <files dir>/securecore.
 *
 * A container's sign key and its data encryption key are kept encrypted under a key derived from
 * the PIN (SM3 of a salt and the PIN), files and the imported encryption key under the data key.
 * What needs the key server (the cooperative SM2_COOP calls) answers SAR_SERVERNOTAVAILABLE, and
 * key agreement SAR_NOTSUPPORTYETERR, as a device without those services would.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.blob.BlockCipherParam;
import iie.dcs.securecore.blob.ECCCipherBlob;
import iie.dcs.securecore.blob.ECCPublicKeyBlob;
import iie.dcs.securecore.blob.ECCSignatureBlob;
import iie.dcs.securecore.blob.EnvelopedKeyBlob;
import iie.dcs.securecore.comm.ServerAuthInfo;
import iie.dcs.securecore.data.Algorithm;
import iie.dcs.securecore.data.ByteArray;
import iie.dcs.securecore.data.ContainerType;
import iie.dcs.securecore.data.FileAttribute;
import iie.dcs.securecore.data.Handle;
import iie.dcs.securecore.data.Int;
import iie.dcs.securecore.data.ObjectType;
import iie.dcs.securecore.data.PaddingType;
import iie.dcs.securecore.data.ResultCode;

import org.spongycastle.asn1.gm.GMNamedCurves;
import org.spongycastle.asn1.x9.X9ECParameters;
import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.BufferedBlockCipher;
import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.crypto.digests.SM3Digest;
import org.spongycastle.crypto.engines.SM2Engine;
import org.spongycastle.crypto.engines.SM4Engine;
import org.spongycastle.crypto.macs.CBCBlockCipherMac;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.paddings.PKCS7Padding;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.ECDomainParameters;
import org.spongycastle.crypto.params.ECPrivateKeyParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;
import org.spongycastle.crypto.params.ParametersWithRandom;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.util.BigIntegers;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CoreLib {

    private static final X9ECParameters SM2 = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(SM2.getCurve(), SM2.getG(), SM2.getN(), SM2.getH());
    /** The user id GM/T 0009 names for Z when the caller gives none. */
    private static final byte[] DEFAULT_ID = "1234567812345678".getBytes(StandardCharsets.US_ASCII);

    private static final int OK = ResultCode.SAR_OK.value();

    private static CoreLib instance;
    private static ECCPublicKeyBlob adminPublicKey;

    private final SecureRandom random = new SecureRandom();
    /** open objects by handle: AppState, ContainerState, SessionKeyState, SM3Digest, MacState */
    private final Map<Integer, Object> handles = new HashMap<>();
    private final Map<Integer, Integer> handleTypes = new HashMap<>();
    private int nextHandle = 1;
    private File root;

    private static final class AppState {
        final File dir;
        AppState(File dir) { this.dir = dir; }
    }

    private static final class ContainerState {
        final File dir;
        /** the data encryption key while prepareDataKey has it loaded */
        byte[] dataKey;
        ContainerState(File dir) { this.dir = dir; }
        File file(String name) { return new File(dir, name); }
    }

    private static final class SessionKeyState {
        final int algorithm;
        final byte[] key;
        BufferedBlockCipher encrypt;
        BufferedBlockCipher decrypt;
        SessionKeyState(int algorithm, byte[] key) { this.algorithm = algorithm; this.key = key; }
    }

    private static final class MacState {
        final CBCBlockCipherMac mac;
        final boolean padded;
        long length;
        MacState(CBCBlockCipherMac mac, boolean padded) { this.mac = mac; this.padded = padded; }
    }

    static synchronized CoreLib getInstance() {
        if (instance == null) {
            instance = new CoreLib();
        }
        return instance;
    }

    static synchronized void setAdminPublicKey(ECCPublicKeyBlob publicKey) {
        adminPublicKey = publicKey;
    }

    // ---- device ----------------------------------------------------------------------------

    synchronized int InitializeJNI(String appDir, String configFileDir) {
        File dir = new File(appDir, "securecore");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return ResultCode.SAR_FILEERR.value();
        }
        root = dir;
        return OK;
    }

    synchronized int CheckCallingAppDirectory(String packageName) {
        if (root == null) {
            return ResultCode.SAR_NOTINITIALIZEERR.value();
        }
        return root.isDirectory() || root.mkdirs() ? OK : ResultCode.SAR_FILEERR.value();
    }

    synchronized void Finalize() {
        handles.clear();
        handleTypes.clear();
    }

    synchronized int CloseHandle(int type, int handle) {
        Integer openType = handleTypes.get(handle);
        if (openType == null || openType != type) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        Object state = handles.remove(handle);
        handleTypes.remove(handle);
        if (state instanceof ContainerState && ((ContainerState) state).dataKey != null) {
            Arrays.fill(((ContainerState) state).dataKey, (byte) 0);
        }
        return OK;
    }

    synchronized int GenRandom(byte[] buffer) {
        random.nextBytes(buffer);
        return OK;
    }

    synchronized int GenerateECCKeyPair(byte[] publicKey, byte[] privateKey) {
        BigInteger d = newPrivateKey();
        System.arraycopy(encodePoint(DOMAIN.getG().multiply(d)), 0, publicKey, 0, 64);
        System.arraycopy(BigIntegers.asUnsignedByteArray(32, d), 0, privateKey, 0, 32);
        return OK;
    }

    synchronized int ExtECCEncrypt(ECCPublicKeyBlob publicKey, byte[] data, ECCCipherBlob cipher) {
        if (data.length == 0) {
            return ResultCode.SAR_INDATALENERR.value();
        }
        byte[] out = sm2Encrypt(publicKey.toByteArray(), data);
        return out != null && cipher.readFromByteArray(out) ? OK : ResultCode.SAR_FAIL.value();
    }

    synchronized int SM2Decrypt(byte[] privateKey, byte[] cipher, ByteArray plain) {
        byte[] out = sm2Decrypt(new BigInteger(1, privateKey), cipher);
        if (out == null) {
            return ResultCode.SAR_DECRYPTERR.value();
        }
        plain.setByteArray(out);
        return OK;
    }

    synchronized int ECCVerify(ECCPublicKeyBlob publicKey, byte[] hash, ECCSignatureBlob signature) {
        return sm2Verify(publicKey.toByteArray(), new BigInteger(1, hash), signature.toByteArray())
                ? OK : ResultCode.SAR_FAIL.value();
    }

    synchronized int ECCHashAndVerify(ECCPublicKeyBlob publicKey, byte[] data, ECCSignatureBlob signature) {
        byte[] pub = publicKey.toByteArray();
        return sm2Verify(pub, new BigInteger(1, hashWithZ(pub, DEFAULT_ID, data)), signature.toByteArray())
                ? OK : ResultCode.SAR_FAIL.value();
    }

    /**
     * ServerClient's reply decryption: XORs data in place with SM3(key || counter) blocks, the
     * counter (big-endian) starting at the given value.
     */
    synchronized int SM3KDFDecrypt(byte[] data, byte[] key, int counter) {
        byte[] stream = kdf(key, data.length, counter);
        for (int i = 0; i < data.length; i++) {
            data[i] ^= stream[i];
        }
        return OK;
    }

    // ---- hash ------------------------------------------------------------------------------

    synchronized int DigestInit(int algId, ECCPublicKeyBlob publicKey, byte[] id, Handle handle) {
        if (algId != Algorithm.SGD_SM3.value()) {
            return ResultCode.SAR_NOTSUPPORTALG.value();
        }
        SM3Digest digest = new SM3Digest();
        if (id != null) {
            byte[] z = z(publicKey.toByteArray(), id);
            digest.update(z, 0, z.length);
        }
        handle.setHandle(open(ObjectType.Hash, digest));
        return OK;
    }

    synchronized int Digest(int handle, byte[] data, ByteArray output) {
        SM3Digest digest = (SM3Digest) get(handle, ObjectType.Hash);
        if (digest == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        digest.update(data, 0, data.length);
        return DigestFinal(handle, output);
    }

    synchronized int DigestUpdate(int handle, byte[] data) {
        SM3Digest digest = (SM3Digest) get(handle, ObjectType.Hash);
        if (digest == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        digest.update(data, 0, data.length);
        return OK;
    }

    synchronized int DigestFinal(int handle, ByteArray output) {
        SM3Digest digest = (SM3Digest) get(handle, ObjectType.Hash);
        if (digest == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        byte[] out = new byte[32];
        digest.doFinal(out, 0);
        output.setByteArray(out);
        return OK;
    }

    // ---- applications ----------------------------------------------------------------------

    synchronized int CreateApplication(String appName, String adminPin, int adminRetry, String userPin,
                                       int userRetry, int createRights, Handle handle) {
        // The PINs, retry counts and createRights are ignored here: nothing is stored for them, so
        // no later call in this stub checks a PIN against the application or counts down retries.
        // An SKF application on a real device is created with its admin and user PINs and their
        // retry limits, and uses them from then on.
        File dir = new File(root, encode(appName));
        if (dir.isDirectory()) {
            return ResultCode.SAR_APPLICATIONEXISTS.value();
        }
        if (!dir.mkdirs()) {
            return ResultCode.SAR_FILEERR.value();
        }
        handle.setHandle(open(ObjectType.Application, new AppState(dir)));
        return OK;
    }

    synchronized int OpenApplication(String appName, Handle handle) {
        File dir = new File(root, encode(appName));
        if (!dir.isDirectory()) {
            return ResultCode.SAR_APPLICATIONNOTEXISTS.value();
        }
        handle.setHandle(open(ObjectType.Application, new AppState(dir)));
        return OK;
    }

    synchronized int DeleteApplication(String appName) {
        File dir = new File(root, encode(appName));
        if (!dir.isDirectory()) {
            return ResultCode.SAR_APPLICATIONNOTEXISTS.value();
        }
        return delete(dir) ? OK : ResultCode.SAR_FILEERR.value();
    }

    /** Lists the caller's applications by the names it gave them (without the package prefix). */
    synchronized int EnumApplications(String packageName, List names) {
        String prefix = packageName + "/";
        for (String entry : list(root)) {
            String name = decode(entry);
            if (name.startsWith(prefix)) {
                names.add(name.substring(prefix.length()));
            }
        }
        return OK;
    }

    // ---- containers ------------------------------------------------------------------------

    synchronized int CreateContainer(int appHandle, String name, Handle handle) {
        AppState app = (AppState) get(appHandle, ObjectType.Application);
        if (app == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        File dir = new File(app.dir, encode(name));
        if (dir.isDirectory()) {
            return ResultCode.SAR_CONTAINEREXISTS.value();
        }
        if (!dir.mkdirs()) {
            return ResultCode.SAR_FILEERR.value();
        }
        handle.setHandle(open(ObjectType.Container, new ContainerState(dir)));
        return OK;
    }

    synchronized int OpenContainer(int appHandle, String name, Handle handle) {
        AppState app = (AppState) get(appHandle, ObjectType.Application);
        if (app == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        File dir = new File(app.dir, encode(name));
        if (!dir.isDirectory()) {
            return ResultCode.SAR_CONTAINERNOTEXISTS.value();
        }
        handle.setHandle(open(ObjectType.Container, new ContainerState(dir)));
        return OK;
    }

    synchronized int DeleteContainer(int appHandle, String name) {
        AppState app = (AppState) get(appHandle, ObjectType.Application);
        if (app == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        File dir = new File(app.dir, encode(name));
        if (!dir.isDirectory()) {
            return ResultCode.SAR_CONTAINERNOTEXISTS.value();
        }
        return delete(dir) ? OK : ResultCode.SAR_FILEERR.value();
    }

    synchronized int EnumContainers(int appHandle, List names) {
        AppState app = (AppState) get(appHandle, ObjectType.Application);
        if (app == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        for (String entry : list(app.dir)) {
            names.add(decode(entry));
        }
        return OK;
    }

    synchronized int GetContainerType(int handle, Int type) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        byte[] stored = read(c.file("type"));
        type.setInt(stored == null ? ContainerType.NoKey.value() : Integer.parseInt(new String(stored, StandardCharsets.US_ASCII)));
        return OK;
    }

    /** Fills what setServerAuthInfo stored; the device id stays the one the container set. */
    synchronized int GetServerAuthInfo(int handle, ServerAuthInfo info) {
        ContainerState c = container(handle);
        byte[] stored = c == null ? null : read(c.file("server"));
        if (stored == null) {
            return ResultCode.SAR_KEYNOTFOUNDERR.value();
        }
        String[] lines = new String(stored, StandardCharsets.UTF_8).split("\n", -1);
        info.setAppID(lines[0]);
        info.setAppSecret(lines[1]);
        info.setServerListString(lines[2]);
        return OK;
    }

    synchronized int SetServerAuthInfo(int handle, String appId, String appSecret, String serverList) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        return write(c.file("server"), (appId + "\n" + appSecret + "\n" + serverList).getBytes(StandardCharsets.UTF_8));
    }

    synchronized int CheckKeyPairExistence(int handle, boolean signKey) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        return c.file(signKey ? "sign.pub" : "enc.pub").isFile() ? OK : ResultCode.SAR_KEYNOTFOUNDERR.value();
    }

    synchronized int ExportPublicKey(int handle, boolean signKey, ByteArray output) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        byte[] pub = read(c.file(signKey ? "sign.pub" : "enc.pub"));
        if (pub == null) {
            return ResultCode.SAR_KEYNOTFOUNDERR.value();
        }
        output.setByteArray(pub);
        return OK;
    }

    synchronized int ImportCertificate(int handle, boolean signKey, byte[] certificate) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        return write(c.file(signKey ? "sign.cer" : "enc.cer"), certificate);
    }

    synchronized int ExportCertificate(int handle, boolean signKey, ByteArray output) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        byte[] certificate = read(c.file(signKey ? "sign.cer" : "enc.cer"));
        if (certificate == null) {
            return ResultCode.SAR_CERTNOTFOUNDERR.value();
        }
        output.setByteArray(certificate);
        return OK;
    }

    // ---- sign key and data key -------------------------------------------------------------

    synchronized int GenECCKeyPair(int handle, String pin, int algId, ECCPublicKeyBlob publicKey) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        if (algId != Algorithm.SGD_SM2_1.value()) {
            return ResultCode.SAR_NOTSUPPORTALG.value();
        }
        BigInteger d = newPrivateKey();
        byte[] pub = encodePoint(DOMAIN.getG().multiply(d));
        byte[] salt = randomBytes(16);
        int result = storeSignKey(c, salt, sm4(true, pinKey(salt, pin), BigIntegers.asUnsignedByteArray(32, d)), pub, pin);
        if (result == OK) {
            publicKey.readFromByteArray(pub);
        }
        return result;
    }

    /** Backup layout: salt (16) | sign key encrypted under the PIN (32) | public key (64). */
    synchronized int BackupSignKeyData(int handle, ByteArray output) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        byte[] salt = read(c.file("salt"));
        byte[] key = read(c.file("sign.key"));
        byte[] pub = read(c.file("sign.pub"));
        if (salt == null || key == null || pub == null) {
            return ResultCode.SAR_KEYNOTFOUNDERR.value();
        }
        output.setByteArray(concat(salt, key, pub));
        return OK;
    }

    /** Takes a backup made by BackupSignKeyData; the PIN must be the one it was made under. */
    synchronized int RestoreSignKeyData(int handle, String pin, byte[] keyData) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        if (keyData == null || keyData.length != 16 + 32 + 64) {
            return ResultCode.SAR_INVALIDPARAMERR.value();
        }
        byte[] salt = Arrays.copyOfRange(keyData, 0, 16);
        byte[] key = Arrays.copyOfRange(keyData, 16, 48);
        byte[] pub = Arrays.copyOfRange(keyData, 48, 112);
        if (unlock(salt, key, pub, pin) == null) {
            return ResultCode.SAR_PININCORRECT.value();
        }
        return storeSignKey(c, salt, key, pub, pin);
    }

    synchronized int VerifySignKeyPIN(int handle, String pin) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        if (!c.file("sign.key").isFile()) {
            return ResultCode.SAR_KEYNOTFOUNDERR.value();
        }
        return signKey(c, pin) != null ? OK : ResultCode.SAR_PININCORRECT.value();
    }

    /** Re-encrypts the sign key and the data key under the new PIN. */
    synchronized int ChangeSignKeyPIN(int handle, String oldPin, String newPin) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        BigInteger d = signKey(c, oldPin);
        byte[] dataKey = dataKey(c, oldPin);
        if (d == null || dataKey == null) {
            return ResultCode.SAR_PININCORRECT.value();
        }
        byte[] salt = randomBytes(16);
        byte[] pinKey = pinKey(salt, newPin);
        int result = write(c.file("salt"), salt);
        if (result == OK) {
            result = write(c.file("sign.key"), sm4(true, pinKey, BigIntegers.asUnsignedByteArray(32, d)));
        }
        if (result == OK) {
            result = write(c.file("dek"), concat(sm4(true, pinKey, dataKey), check(dataKey)));
        }
        return result;
    }

    synchronized int ECCSignData(int handle, String pin, byte[] digest, ECCSignatureBlob signature) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        BigInteger d = signKey(c, pin);
        if (d == null) {
            return c.file("sign.key").isFile() ? ResultCode.SAR_PININCORRECT.value() : ResultCode.SAR_KEYNOTFOUNDERR.value();
        }
        signature.readFromByteArray(sm2Sign(d, new BigInteger(1, digest)));
        return OK;
    }

    synchronized int ECCHashAndSignData(int handle, String pin, byte[] data, ECCSignatureBlob signature) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        byte[] pub = read(c.file("sign.pub"));
        if (pub == null) {
            return ResultCode.SAR_KEYNOTFOUNDERR.value();
        }
        return ECCSignData(handle, pin, hashWithZ(pub, DEFAULT_ID, data), signature);
    }

    synchronized int ECCDecryptBySignKeyPair(int handle, String pin, ECCCipherBlob cipher, ByteArray plain) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        BigInteger d = signKey(c, pin);
        if (d == null) {
            return c.file("sign.key").isFile() ? ResultCode.SAR_PININCORRECT.value() : ResultCode.SAR_KEYNOTFOUNDERR.value();
        }
        byte[] out = sm2Decrypt(d, cipher.toByteArray());
        if (out == null) {
            return ResultCode.SAR_DECRYPTERR.value();
        }
        plain.setByteArray(out);
        return OK;
    }

    synchronized int CheckDataEncryptionKeyStatus(int handle) {
        ContainerState c = container(handle);
        return c != null && c.dataKey != null ? OK : ResultCode.SAR_DATAKEYERR.value();
    }

    synchronized int RestoreDataEncryptionKey(int handle, String pin) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        if (!c.file("dek").isFile()) {
            return ResultCode.SAR_KEYNOTFOUNDERR.value();
        }
        c.dataKey = dataKey(c, pin);
        return c.dataKey != null ? OK : ResultCode.SAR_PININCORRECT.value();
    }

    synchronized int EraseDataEncryptionKey(int handle) {
        ContainerState c = container(handle);
        if (c != null && c.dataKey != null) {
            Arrays.fill(c.dataKey, (byte) 0);
            c.dataKey = null;
        }
        return OK;
    }

    // ---- encryption key pair (needs the data key) -------------------------------------------

    /** Imports the enveloped pair as the container's encryption key pair. */
    synchronized int ImportECCKeyPairWithSessionKey(int handle, EnvelopedKeyBlob envelope, byte[] sessionKey) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        if (c.dataKey == null) {
            return ResultCode.SAR_DATAKEYERR.value();
        }
        if (sessionKey == null || sessionKey.length != 16) {
            return ResultCode.SAR_INDATAERR.value();
        }
        byte[] privateKey = sm4(false, sessionKey, envelope.getEncryptedPrivateKey());
        byte[] pub = envelope.getPublicKey().toByteArray();
        if (!Arrays.equals(encodePoint(DOMAIN.getG().multiply(new BigInteger(1, privateKey))), pub)) {
            return ResultCode.SAR_INDATAERR.value();
        }
        int result = write(c.file("enc.key"), sm4(true, c.dataKey, privateKey));
        return result == OK ? write(c.file("enc.pub"), pub) : result;
    }

    synchronized int ECCDecrypt(int handle, ECCCipherBlob cipher, ByteArray plain) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        BigInteger d = encryptionKey(c);
        if (d == null) {
            return c.dataKey == null ? ResultCode.SAR_DATAKEYERR.value() : ResultCode.SAR_KEYNOTFOUNDERR.value();
        }
        byte[] out = sm2Decrypt(d, cipher.toByteArray());
        if (out == null) {
            return ResultCode.SAR_DECRYPTERR.value();
        }
        plain.setByteArray(out);
        return OK;
    }

    // ---- session keys ----------------------------------------------------------------------

    /** Makes a new SM4 key, hands it out encrypted to the given public key, and opens it. */
    synchronized int ECCExportSessionKey(int handle, int algId, ECCPublicKeyBlob publicKey, ECCCipherBlob cipher, Handle keyHandle) {
        if (container(handle) == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        if (!isSm4(algId)) {
            return ResultCode.SAR_NOTSUPPORTALG.value();
        }
        byte[] key = randomBytes(16);
        byte[] out = sm2Encrypt(publicKey.toByteArray(), key);
        if (out == null || !cipher.readFromByteArray(out)) {
            return ResultCode.SAR_FAIL.value();
        }
        keyHandle.setHandle(open(ObjectType.SessionKey, new SessionKeyState(algId, key)));
        return OK;
    }

    /** Opens a session key encrypted (ECC cipher blob bytes) to the container's encryption key. */
    synchronized int ImportSessionKey(int handle, int algId, byte[] wrappedKey, Handle keyHandle) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        if (!isSm4(algId)) {
            return ResultCode.SAR_NOTSUPPORTALG.value();
        }
        BigInteger d = encryptionKey(c);
        if (d == null) {
            return c.dataKey == null ? ResultCode.SAR_DATAKEYERR.value() : ResultCode.SAR_KEYNOTFOUNDERR.value();
        }
        byte[] key = sm2Decrypt(d, wrappedKey);
        if (key == null || key.length != 16) {
            return ResultCode.SAR_DECRYPTERR.value();
        }
        keyHandle.setHandle(open(ObjectType.SessionKey, new SessionKeyState(algId, key)));
        return OK;
    }

    synchronized int EncryptInit(int handle, BlockCipherParam param) {
        SessionKeyState key = (SessionKeyState) get(handle, ObjectType.SessionKey);
        if (key == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        key.encrypt = cipher(key, param, true);
        return key.encrypt != null ? OK : ResultCode.SAR_INVALIDPARAMERR.value();
    }

    synchronized int DecryptInit(int handle, BlockCipherParam param) {
        SessionKeyState key = (SessionKeyState) get(handle, ObjectType.SessionKey);
        if (key == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        key.decrypt = cipher(key, param, false);
        return key.decrypt != null ? OK : ResultCode.SAR_INVALIDPARAMERR.value();
    }

    synchronized int Encrypt(int handle, byte[] data, ByteArray output) {
        return run(handle, true, data, true, output);
    }

    synchronized int EncryptUpdate(int handle, byte[] data, ByteArray output) {
        return run(handle, true, data, false, output);
    }

    synchronized int EncryptFinal(int handle, ByteArray output) {
        return run(handle, true, new byte[0], true, output);
    }

    synchronized int Decrypt(int handle, byte[] data, ByteArray output) {
        return run(handle, false, data, true, output);
    }

    synchronized int DecryptUpdate(int handle, byte[] data, ByteArray output) {
        return run(handle, false, data, false, output);
    }

    synchronized int DecryptFinal(int handle, ByteArray output) {
        return run(handle, false, new byte[0], true, output);
    }

    /** SM4 CBC-MAC over the session key; the IV, if given, must be one block. */
    synchronized int MacInit(int keyHandle, BlockCipherParam param, Handle macHandle) {
        SessionKeyState key = (SessionKeyState) get(keyHandle, ObjectType.SessionKey);
        if (key == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        byte[] iv = param.getIV() == null ? new byte[16] : param.getIV();
        if (iv.length != 16) {
            return ResultCode.SAR_INVALIDPARAMERR.value();
        }
        boolean padded = param.getPaddingType() == PaddingType.PKCS5Padding;
        CBCBlockCipherMac mac = padded ? new CBCBlockCipherMac(new SM4Engine(), 128, new PKCS7Padding())
                : new CBCBlockCipherMac(new SM4Engine(), 128);
        mac.init(new ParametersWithIV(new KeyParameter(key.key), iv));
        macHandle.setHandle(open(ObjectType.Mac, new MacState(mac, padded)));
        return OK;
    }

    synchronized int Mac(int handle, byte[] data, ByteArray output) {
        int result = MacUpdate(handle, data);
        return result == OK ? MacFinal(handle, output) : result;
    }

    synchronized int MacUpdate(int handle, byte[] data) {
        MacState mac = (MacState) get(handle, ObjectType.Mac);
        if (mac == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        mac.mac.update(data, 0, data.length);
        mac.length += data.length;
        return OK;
    }

    synchronized int MacFinal(int handle, ByteArray output) {
        MacState mac = (MacState) get(handle, ObjectType.Mac);
        if (mac == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        if (!mac.padded && mac.length % 16 != 0) {
            return ResultCode.SAR_INDATALENERR.value();
        }
        byte[] out = new byte[16];
        mac.mac.doFinal(out, 0);
        mac.length = 0;
        output.setByteArray(out);
        return OK;
    }

    // ---- files (content kept under the data key) ---------------------------------------------

    synchronized int CreateFile(int handle, String fileName, int fileSize, int readRights, int writeRights) {
        // readRights and writeRights are only written to the .attr file and returned by
        // GetFileInfo. ReadFile and WriteFile never check them. A real SKF device checks a file's
        // read and write rights before it allows access.
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        File attr = fileAttr(c, fileName);
        if (attr.isFile()) {
            return ResultCode.SAR_FILEALREADYEXIST.value();
        }
        attr.getParentFile().mkdirs();
        return write(attr, (fileSize + "," + readRights + "," + writeRights).getBytes(StandardCharsets.US_ASCII));
    }

    synchronized int DeleteFile(int handle, String fileName) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        File attr = fileAttr(c, fileName);
        if (!attr.isFile()) {
            return ResultCode.SAR_FILENOTEXIST.value();
        }
        fileData(c, fileName).delete();
        return attr.delete() ? OK : ResultCode.SAR_FILEERR.value();
    }

    synchronized int EnumFiles(int handle, List names) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        for (String entry : list(c.file("files"))) {
            if (entry.endsWith(".attr")) {
                names.add(decode(entry.substring(0, entry.length() - 5)));
            }
        }
        return OK;
    }

    synchronized int GetFileInfo(int handle, String fileName, FileAttribute attribute) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        int[] attr = readAttr(c, fileName);
        if (attr == null) {
            return ResultCode.SAR_FILENOTEXIST.value();
        }
        attribute.set(fileName, attr[0], attr[1], attr[2]);
        return OK;
    }

    /** Reads up to size bytes from offset; the read stops at the end of the file. */
    synchronized int ReadFile(int handle, String fileName, int offset, int size, ByteArray output) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        int[] attr = readAttr(c, fileName);
        if (attr == null) {
            return ResultCode.SAR_FILENOTEXIST.value();
        }
        if (c.dataKey == null) {
            return ResultCode.SAR_DATAKEYERR.value();
        }
        if (offset >= attr[0]) {
            return ResultCode.SAR_INDATALENERR.value();
        }
        byte[] content = fileContent(c, fileName, attr[0]);
        output.setByteArray(Arrays.copyOfRange(content, offset, Math.min(attr[0], offset + size)));
        return OK;
    }

    /** Writes size bytes of data at offset; the file keeps the size it was created with. */
    synchronized int WriteFile(int handle, String fileName, int offset, byte[] data, int size) {
        ContainerState c = container(handle);
        if (c == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        int[] attr = readAttr(c, fileName);
        if (attr == null) {
            return ResultCode.SAR_FILENOTEXIST.value();
        }
        if (c.dataKey == null) {
            return ResultCode.SAR_DATAKEYERR.value();
        }
        if ((long) offset + size > attr[0]) {
            return ResultCode.SAR_INDATALENERR.value();
        }
        byte[] content = fileContent(c, fileName, attr[0]);
        System.arraycopy(data, 0, content, offset, size);
        byte[] padded = Arrays.copyOf(content, (content.length + 15) / 16 * 16);
        return write(fileData(c, fileName), sm4(true, c.dataKey, padded));
    }

    // ---- what needs the key server or is not built in ------------------------------------------

    synchronized String GetSignKeyID(int handle) {
        ContainerState c = container(handle);
        byte[] id = c == null ? null : read(c.file("keyid"));
        return id == null ? "" : new String(id, StandardCharsets.US_ASCII);
    }

    synchronized int coopGenECCKeyPair(int handle, String pin, ServerAuthInfo info, ECCPublicKeyBlob publicKey) {
        return ResultCode.SAR_SERVERNOTAVAILABLE.value();
    }

    synchronized int coopSignData(int handle, String pin, ServerAuthInfo info, byte[] data, boolean hash, ECCSignatureBlob signature) {
        return ResultCode.SAR_SERVERNOTAVAILABLE.value();
    }

    synchronized int coopDecryptBySignKey(int handle, String pin, ServerAuthInfo info, ECCCipherBlob cipher, ByteArray plain) {
        return ResultCode.SAR_SERVERNOTAVAILABLE.value();
    }

    synchronized int coopChangeSignKeyPIN(int handle, String oldPin, String newPin, ServerAuthInfo info) {
        return ResultCode.SAR_SERVERNOTAVAILABLE.value();
    }

    synchronized int coopGetSignKeyPINInfoCipher(int handle, ServerAuthInfo info, ByteArray cipher) {
        return ResultCode.SAR_SERVERNOTAVAILABLE.value();
    }

    synchronized int coopResetSignKeyPIN(int handle, ServerAuthInfo info, byte[] pinInfo, String newPin) {
        return ResultCode.SAR_SERVERNOTAVAILABLE.value();
    }

    synchronized int coopRestoreSignKey(int handle, String pin, ServerAuthInfo info) {
        return ResultCode.SAR_SERVERNOTAVAILABLE.value();
    }

    synchronized int restoreCoopDataEncryptionKey(int handle, String pin, ServerAuthInfo info) {
        return ResultCode.SAR_SERVERNOTAVAILABLE.value();
    }

    synchronized int GenerateAgreementDataWithECC(int handle, int algId, ECCPublicKeyBlob tempPublicKey, byte[] id, Handle agreementHandle) {
        return ResultCode.SAR_NOTSUPPORTYETERR.value();
    }

    synchronized int GenerateAgreementDataAndKeyWithECC(int handle, int algId, ECCPublicKeyBlob sponsorPublicKey,
                                                        ECCPublicKeyBlob sponsorTempPublicKey, ECCPublicKeyBlob tempPublicKey,
                                                        byte[] id, byte[] sponsorId, Handle keyHandle) {
        return ResultCode.SAR_NOTSUPPORTYETERR.value();
    }

    synchronized int GenerateKeyWithECC(int agreementHandle, ECCPublicKeyBlob publicKey, ECCPublicKeyBlob tempPublicKey,
                                        byte[] id, Handle keyHandle) {
        return ResultCode.SAR_NOTSUPPORTYETERR.value();
    }

    // ---- helpers ---------------------------------------------------------------------------

    private int open(ObjectType type, Object state) {
        int handle = nextHandle++;
        handles.put(handle, state);
        handleTypes.put(handle, type.value);
        return handle;
    }

    private Object get(int handle, ObjectType type) {
        Integer openType = handleTypes.get(handle);
        return openType != null && openType == type.value ? handles.get(handle) : null;
    }

    private ContainerState container(int handle) {
        return (ContainerState) get(handle, ObjectType.Container);
    }

    private int storeSignKey(ContainerState c, byte[] salt, byte[] encryptedKey, byte[] pub, String pin) {
        byte[] dataKey = randomBytes(16);
        int result = write(c.file("salt"), salt);
        if (result == OK) {
            result = write(c.file("sign.key"), encryptedKey);
        }
        if (result == OK) {
            result = write(c.file("sign.pub"), pub);
        }
        if (result == OK) {
            result = write(c.file("dek"), concat(sm4(true, pinKey(salt, pin), dataKey), check(dataKey)));
        }
        if (result == OK) {
            result = write(c.file("type"), String.valueOf(ContainerType.SM2_LOCAL.value()).getBytes(StandardCharsets.US_ASCII));
        }
        return result;
    }

    /** The sign key, or null when there is none or the PIN does not open it. */
    private BigInteger signKey(ContainerState c, String pin) {
        return unlock(read(c.file("salt")), read(c.file("sign.key")), read(c.file("sign.pub")), pin);
    }

    private static BigInteger unlock(byte[] salt, byte[] encryptedKey, byte[] pub, String pin) {
        if (salt == null || encryptedKey == null || pub == null) {
            return null;
        }
        BigInteger d = new BigInteger(1, sm4(false, pinKey(salt, pin), encryptedKey));
        if (d.signum() == 0 || d.compareTo(DOMAIN.getN()) >= 0) {
            return null;
        }
        return Arrays.equals(encodePoint(DOMAIN.getG().multiply(d)), pub) ? d : null;
    }

    private byte[] dataKey(ContainerState c, String pin) {
        byte[] salt = read(c.file("salt"));
        byte[] stored = read(c.file("dek"));
        if (salt == null || stored == null || stored.length != 32) {
            return null;
        }
        byte[] dataKey = sm4(false, pinKey(salt, pin), Arrays.copyOf(stored, 16));
        return Arrays.equals(check(dataKey), Arrays.copyOfRange(stored, 16, 32)) ? dataKey : null;
    }

    private BigInteger encryptionKey(ContainerState c) {
        byte[] stored = read(c.file("enc.key"));
        if (c.dataKey == null || stored == null) {
            return null;
        }
        return new BigInteger(1, sm4(false, c.dataKey, stored));
    }

    private static byte[] pinKey(byte[] salt, String pin) {
        return Arrays.copyOf(sm3(salt, pin.getBytes(StandardCharsets.UTF_8)), 16);
    }

    private static byte[] check(byte[] key) {
        return Arrays.copyOf(sm3(key), 16);
    }

    private byte[] fileContent(ContainerState c, String fileName, int size) {
        byte[] stored = read(fileData(c, fileName));
        return stored == null ? new byte[size] : Arrays.copyOf(sm4(false, c.dataKey, stored), size);
    }

    private static File fileAttr(ContainerState c, String fileName) {
        return new File(c.file("files"), encode(fileName) + ".attr");
    }

    private static File fileData(ContainerState c, String fileName) {
        return new File(c.file("files"), encode(fileName) + ".dat");
    }

    private static int[] readAttr(ContainerState c, String fileName) {
        byte[] stored = read(fileAttr(c, fileName));
        if (stored == null) {
            return null;
        }
        String[] parts = new String(stored, StandardCharsets.US_ASCII).split(",");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    private static boolean isSm4(int algId) {
        return algId == Algorithm.SGD_SM4_ECB.value() || algId == Algorithm.SGD_SM4_CBC.value();
    }

    private static BufferedBlockCipher cipher(SessionKeyState key, BlockCipherParam param, boolean encrypt) {
        BlockCipher engine = new SM4Engine();
        CipherParameters parameters = new KeyParameter(key.key);
        if (key.algorithm == Algorithm.SGD_SM4_CBC.value()) {
            if (param.getIV() == null || param.getIV().length != 16) {
                return null;
            }
            engine = new CBCBlockCipher(engine);
            parameters = new ParametersWithIV(parameters, param.getIV());
        }
        BufferedBlockCipher cipher = param.getPaddingType() == PaddingType.PKCS5Padding
                ? new PaddedBufferedBlockCipher(engine, new PKCS7Padding()) : new BufferedBlockCipher(engine);
        cipher.init(encrypt, parameters);
        return cipher;
    }

    private int run(int handle, boolean encrypt, byte[] data, boolean last, ByteArray output) {
        SessionKeyState key = (SessionKeyState) get(handle, ObjectType.SessionKey);
        if (key == null) {
            return ResultCode.SAR_INVALIDHANDLEERR.value();
        }
        BufferedBlockCipher cipher = encrypt ? key.encrypt : key.decrypt;
        if (cipher == null) {
            return ResultCode.SAR_NOTINITIALIZEERR.value();
        }
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        try {
            int length = cipher.processBytes(data, 0, data.length, out, 0);
            if (last) {
                length += cipher.doFinal(out, length);
            }
            output.setByteArray(Arrays.copyOf(out, length));
            return OK;
        } catch (Exception e) {
            cipher.reset();
            return encrypt ? ResultCode.SAR_INDATALENERR.value() : ResultCode.SAR_DECRYPTERR.value();
        }
    }

    private BigInteger newPrivateKey() {
        BigInteger d;
        do {
            d = new BigInteger(256, random);
        } while (d.signum() == 0 || d.compareTo(DOMAIN.getN().subtract(BigInteger.ONE)) >= 0);
        return d;
    }

    private static byte[] encodePoint(ECPoint point) {
        ECPoint p = point.normalize();
        return concat(BigIntegers.asUnsignedByteArray(32, p.getAffineXCoord().toBigInteger()),
                BigIntegers.asUnsignedByteArray(32, p.getAffineYCoord().toBigInteger()));
    }

    private static ECPoint decodePoint(byte[] xy) {
        return SM2.getCurve().createPoint(new BigInteger(1, Arrays.copyOf(xy, 32)), new BigInteger(1, Arrays.copyOfRange(xy, 32, 64)));
    }

    /** SM2 signature of e (GM/T 0003.2): r || s. */
    private byte[] sm2Sign(BigInteger d, BigInteger e) {
        BigInteger n = DOMAIN.getN();
        while (true) {
            BigInteger k = newPrivateKey();
            BigInteger x1 = DOMAIN.getG().multiply(k).normalize().getAffineXCoord().toBigInteger();
            BigInteger r = e.add(x1).mod(n);
            if (r.signum() == 0 || r.add(k).equals(n)) {
                continue;
            }
            BigInteger s = d.add(BigInteger.ONE).modInverse(n).multiply(k.subtract(r.multiply(d))).mod(n);
            if (s.signum() != 0) {
                return concat(BigIntegers.asUnsignedByteArray(32, r), BigIntegers.asUnsignedByteArray(32, s));
            }
        }
    }

    private static boolean sm2Verify(byte[] pub, BigInteger e, byte[] signature) {
        if (pub == null || signature == null) {
            return false;
        }
        BigInteger n = DOMAIN.getN();
        BigInteger r = new BigInteger(1, Arrays.copyOf(signature, 32));
        BigInteger s = new BigInteger(1, Arrays.copyOfRange(signature, 32, 64));
        BigInteger t = r.add(s).mod(n);
        if (r.signum() == 0 || r.compareTo(n) >= 0 || s.signum() == 0 || s.compareTo(n) >= 0 || t.signum() == 0) {
            return false;
        }
        ECPoint point = DOMAIN.getG().multiply(s).add(decodePoint(pub).multiply(t)).normalize();
        return !point.isInfinity() && e.add(point.getAffineXCoord().toBigInteger()).mod(n).equals(r);
    }

    /** ECC cipher blob bytes (0x04 || X || Y || C3 || C2), or null. */
    private byte[] sm2Encrypt(byte[] pub, byte[] data) {
        try {
            SM2Engine engine = new SM2Engine();
            engine.init(true, new ParametersWithRandom(new ECPublicKeyParameters(decodePoint(pub), DOMAIN), random));
            byte[] c1c2c3 = engine.processBlock(data, 0, data.length);
            int c2 = c1c2c3.length - 65 - 32;
            return concat(Arrays.copyOf(c1c2c3, 65), Arrays.copyOfRange(c1c2c3, 65 + c2, c1c2c3.length),
                    Arrays.copyOfRange(c1c2c3, 65, 65 + c2));
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] sm2Decrypt(BigInteger d, byte[] c1c3c2) {
        if (c1c3c2 == null || c1c3c2.length <= 97) {
            return null;
        }
        try {
            SM2Engine engine = new SM2Engine();
            engine.init(false, new ECPrivateKeyParameters(d, DOMAIN));
            byte[] c1c2c3 = concat(Arrays.copyOf(c1c3c2, 65), Arrays.copyOfRange(c1c3c2, 97, c1c3c2.length),
                    Arrays.copyOfRange(c1c3c2, 65, 97));
            return engine.processBlock(c1c2c3, 0, c1c2c3.length);
        } catch (Exception e) {
            return null;
        }
    }

    /** Z of GM/T 0003.2: SM3(ENTL || ID || a || b || xG || yG || xA || yA). */
    private static byte[] z(byte[] pub, byte[] id) {
        int entl = id.length * 8;
        return sm3(new byte[]{(byte) (entl >> 8), (byte) entl}, id,
                BigIntegers.asUnsignedByteArray(32, SM2.getCurve().getA().toBigInteger()),
                BigIntegers.asUnsignedByteArray(32, SM2.getCurve().getB().toBigInteger()),
                encodePoint(DOMAIN.getG()), pub);
    }

    private static byte[] hashWithZ(byte[] pub, byte[] id, byte[] data) {
        return sm3(z(pub, id), data);
    }

    private static byte[] kdf(byte[] key, int length, int counter) {
        byte[] out = new byte[length];
        for (int offset = 0; offset < length; offset += 32, counter++) {
            byte[] block = sm3(key, new byte[]{(byte) (counter >> 24), (byte) (counter >> 16), (byte) (counter >> 8), (byte) counter});
            System.arraycopy(block, 0, out, offset, Math.min(32, length - offset));
        }
        return out;
    }

    private static byte[] sm3(byte[]... parts) {
        SM3Digest digest = new SM3Digest();
        for (byte[] part : parts) {
            digest.update(part, 0, part.length);
        }
        byte[] out = new byte[32];
        digest.doFinal(out, 0);
        return out;
    }

    /** SM4-ECB without padding over whole blocks. */
    private static byte[] sm4(boolean encrypt, byte[] key, byte[] data) {
        SM4Engine engine = new SM4Engine();
        engine.init(encrypt, new KeyParameter(key));
        byte[] out = new byte[data.length];
        for (int i = 0; i + 16 <= data.length; i += 16) {
            engine.processBlock(data, i, out, i);
        }
        return out;
    }

    private byte[] randomBytes(int length) {
        byte[] out = new byte[length];
        random.nextBytes(out);
        return out;
    }

    private static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, offset, part.length);
            offset += part.length;
        }
        return out;
    }

    private static String encode(String name) {
        try {
            return URLEncoder.encode(name, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String entry) {
        try {
            return URLDecoder.decode(entry, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String[] list(File dir) {
        String[] names = dir == null ? null : dir.list();
        if (names == null) {
            return new String[0];
        }
        Arrays.sort(names);
        return names;
    }

    private static byte[] read(File file) {
        try {
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static int write(File file, byte[] data) {
        try {
            Files.write(file.toPath(), data);
            return OK;
        } catch (IOException e) {
            return ResultCode.SAR_FILEERR.value();
        }
    }

    private static boolean delete(File file) {
        for (String child : list(file)) {
            delete(new File(file, child));
        }
        return file.delete();
    }
}
