/*
 * Process-wide entry point to the native secure core: one lazily created instance wraps CoreLib
 * and owns every open application and hash object. Initialize must succeed first, recording the
 * calling package name and a device ID and checking the package's directory through the library;
 * the application methods check the initialized flag and prefix names with the package. Most calls
 * into CoreLib run under a lock on this instance, and open applications and open hashes are each
 * capped at 16. SKF_DisconnectDev closes every open hash and application and clears the flag, so
 * Initialize must run again afterwards.
 */
package iie.dcs.securecore;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import iie.dcs.securecore.blob.ECCCipherBlob;
import iie.dcs.securecore.blob.ECCKeyPairBlob;
import iie.dcs.securecore.blob.ECCPublicKeyBlob;
import iie.dcs.securecore.blob.ECCSignatureBlob;
import iie.dcs.securecore.data.Algorithm;
import iie.dcs.securecore.data.ByteArray;
import iie.dcs.securecore.data.DeviceInfo;
import iie.dcs.securecore.data.Handle;
import iie.dcs.securecore.data.ObjectType;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.securecore.excep.SecureCoreException;
import iie.dcs.securecore.util.ResultCodeConverter;
import iie.dcs.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类是典型的Singleton模式，保证与之绑定的实例全局唯一
 */
public class SecureCoreDevice extends SecureHandle implements iie.dcs.securecore.cls.ILocalDevice {
    /**
     * 类内的唯一实例
     */
    private static iie.dcs.securecore.cls.ILocalDevice instance;
    /**
     * 与核心模块本地库绑定
     */
    CoreLib coreLib = null;
    /**
     * 调用方应用的包名
     */
    private static String packageName = "";
    /**
     * 存储应用列表，在关闭设备时均会被关闭
     */
    List applications = new ArrayList();
    /**
     * 存储Hash列表，在关闭设备时均会被关闭
     */
    List hashes = new ArrayList();
    /**
     * 设备标记
     */
    static String deviceId = "";
    /**
     * Limit applied separately to the applications list and the hashes list, checked before each
     * new object is added.
     */
    private static final int MAX_OPENED_OBJECTS = 16;
    /**
     * Longer package names keep only their last 64 characters.
     */
    private static final int MAX_PACKAGE_NAME_LENGTH = 64;

    /**
     * Exact length a digest must have in SKF_ECCVerify, and the upper bound on the identification
     * passed to SKF_DigestInit.
     */
    private static final int HASH_LENGTH = 32;
    /**
     * Set only after both native checks in Initialize succeed; cleared by SKF_DisconnectDev.
     */
    private boolean initialized = false;

    /**
     * Private so getInstance is the only way to build the device; it is the root object, with no
     * parent and handle 0.
     */
    private SecureCoreDevice(){
        super(null, 0, "SC-LOC");
        this.type = ObjectType.Device;
        coreLib = CoreLib.getInstance();
    }

    /**
     * Synchronized on the class so two threads calling it first at the same time still get a
     * single instance.
     */
    public static synchronized iie.dcs.securecore.cls.ILocalDevice getInstance(){
        if (instance == null) {
            instance = new SecureCoreDevice();
        }

        return instance;
    }

    @Override
    public ResultCode Initialize(Context context) {
        // Repeated calls return SAR_OK without reading the context, so a different context passed
        // later has no effect until a disconnect clears the flag.
        if (initialized) {
            return ResultCode.SAR_OK;
        } else if (context == null){
            return ResultCode.SAR_OBJERR;
        }

        String appDir = context.getFilesDir().getPath();
        String configFileDir = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS;
        // The device ID joins the Android ID and the build serial with a colon.
        deviceId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID) + ":" + Build.SERIAL;
        SecureCoreDevice.packageName = context.getApplicationInfo().packageName;
        // Example: a 70-character package name becomes its last 64 characters, dropping the first
        // 6.
        if (SecureCoreDevice.packageName.length() > MAX_PACKAGE_NAME_LENGTH) {
            SecureCoreDevice.packageName = SecureCoreDevice.packageName.substring(SecureCoreDevice.packageName.length() - MAX_PACKAGE_NAME_LENGTH);
        }

        synchronized (this) {
            int resultCode = ResultCode.SAR_OK.value();
            // Any native failure, here or in the directory check below, is reported as
            // SAR_NOTINITIALIZEERR rather than its own code; packageName and deviceId stay set
            // even then.
            resultCode = coreLib.InitializeJNI(appDir, configFileDir);
            if (resultCode != ResultCode.SAR_OK.value()) {
                return ResultCode.SAR_NOTINITIALIZEERR;
            }

            resultCode = ResultCode.SAR_OK.value();
            resultCode = coreLib.CheckCallingAppDirectory(SecureCoreDevice.packageName);

            if (resultCode != ResultCode.SAR_OK.value()) {
                return ResultCode.SAR_NOTINITIALIZEERR;
            }

            initialized = true;
        }

        return ResultCode.SAR_OK;
    }

    @Override
    public ResultCode SKF_ChangeDevAuthKey(byte[] deviceAuthKey) {
        return ResultCode.SAR_NOTSUPPORTYETERR;
    }

    @Override
    public iie.dcs.securecore.cls.ILocalApplication SKF_CreateApplication(String appName) throws SecureCoreException {
        if(!initialized) {
            throw new SecureCoreException(ResultCode.SAR_NOTINITIALIZEERR.value());
        }

        int resultCode;
        if(ValidationUtils.isValidAppName(appName)) {
            synchronized (this) {
                // The count is checked under the same lock as the add, so concurrent creates
                // cannot push the list past 16.
                if (applications.size() < SecureCoreDevice.MAX_OPENED_OBJECTS) {
                    resultCode = coreLib.CheckCallingAppDirectory(SecureCoreDevice.packageName); //check App Directory

                    if (resultCode == ResultCode.SAR_OK.value()) {
                        Handle appHandle = new Handle();
                        // Applications are stored under the package name, a slash and appName,
                        // e.g. "com.example/a", giving each calling package its own namespace;
                        // opened applications are built with this prefixed name, which Open and
                        // Delete compare through getName.
                        String appNameHash = SecureCoreDevice.packageName + "/" + appName;
                        resultCode = coreLib.CreateApplication(appNameHash, "123456", 10, "123456", 10, 0, appHandle);

                        if (resultCode == ResultCode.SAR_OK.value()) {
                            Application app = new Application(this, this, appHandle.getHandle(), appNameHash);
                            applications.add(app);
                            return app;
                        }
                    }
                } else {
                    resultCode = ResultCode.SAR_MAXOPENEDCIPHEROBJCOUNT.value();
                }
            }
        } else {
            resultCode = ResultCode.SAR_INVALIDPARAMERR.value();
        }

        // Reached with the native code when a library call fails, or with the limit or
        // invalid-name code.
        throw new SecureCoreException(resultCode);
    }

    @Override
    public ResultCode SKF_DeleteApplication(String appName) {
        if (!initialized) {
            return ResultCode.SAR_NOTINITIALIZEERR;
        } else if(!ValidationUtils.isValidAppName(appName)) {
            return ResultCode.SAR_INVALIDPARAMERR;
        }

        int resultCode;
        synchronized (this) {
            String appNameHash = SecureCoreDevice.packageName + "/" + appName;

            // An application still open in this process cannot be deleted; it has to be closed
            // first.
            for (Object object : applications) {
                if (((iie.dcs.securecore.cls.ILocalApplication) object).getName().equals(appNameHash)) {
                    return ResultCode.SAR_APPLICATIONALREADYOPENED;
                }
            }

            resultCode = coreLib.CheckCallingAppDirectory(SecureCoreDevice.packageName); //check App Directory

            if (resultCode == ResultCode.SAR_OK.value()) {
                resultCode = coreLib.DeleteApplication(appNameHash);
            }
        }

        // Maps the native int code to the matching ResultCode.
        return (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, resultCode);
    }

    @Override
    public ResultCode SKF_DevAuth(byte[] value) {
        return ResultCode.SAR_NOTSUPPORTYETERR;
    }

    @Override
    public iie.dcs.securecore.cls.IHash SKF_DigestInit(Algorithm algId, ECCPublicKeyBlob publicKey, byte[] identification) throws SecureCoreException {
        int resultCode;
        // The public key and identification length are checked only when an identification is
        // given; with a null identification, publicKey goes to DigestInit as is.
        if (null != identification) {
            if (!ECCPublicKeyBlob.isValid(publicKey)) {
                throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
            } else if(identification.length > HASH_LENGTH) {
                throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
            }
        }

        Handle DigestInitHandle = new Handle();

        synchronized (this) {
            if (hashes.size() < MAX_OPENED_OBJECTS) {
                resultCode = coreLib.DigestInit(algId.value(), publicKey, identification, DigestInitHandle);

                if (resultCode == ResultCode.SAR_OK.value()) {
                    Hash hash = new Hash(this, this, DigestInitHandle.getHandle());
                    hashes.add(hash);
                    return hash;
                }
            } else {
                resultCode = ResultCode.SAR_MAXOPENEDCIPHEROBJCOUNT.value();
            }

        }

        throw new SecureCoreException(resultCode);
    }

    @Override
    public ResultCode SKF_DisconnectDev() {
        synchronized (this) {
            // Always closes index 0 and repeats until the list is empty, so it ends only if each
            // SKF_CloseHandle takes its hash out of hashes; hashes are closed before applications.
            while(hashes.size() > 0) {
                iie.dcs.securecore.cls.IHash hash = (iie.dcs.securecore.cls.IHash)hashes.get(0);
                hash.SKF_CloseHandle();
            }

            // Same pattern for applications, relying on SKF_CloseApplication removing each one
            // from the list.
            while(applications.size() > 0) {
                iie.dcs.securecore.cls.ILocalApplication app = (iie.dcs.securecore.cls.ILocalApplication)applications.get(0);
                app.SKF_CloseApplication();
            }

            // After this, the application methods fail with SAR_NOTINITIALIZEERR until Initialize
            // runs again.
            initialized = false;
        }

        return ResultCode.SAR_OK;
    }

    @Override
    public ResultCode SKF_ECCHashAndVerify(ECCPublicKeyBlob publicKey, byte[] data, ECCSignatureBlob signature) {
        if(null == publicKey || null == data || null == signature) {
            return ResultCode.SAR_OBJERR;
        } else if(!publicKey.isValid()) {
            return ResultCode.SAR_INVALIDPARAMERR;
        } else if(!signature.isValid()) {
            return ResultCode.SAR_INVALIDPARAMERR;
        }

        int resultCode;
        synchronized (this) {
            resultCode = coreLib.ECCHashAndVerify(publicKey, data, signature);
        }

        return (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, resultCode);
    }

    @Override
    public ResultCode SKF_ECCVerify(ECCPublicKeyBlob publicKey, byte[] hash, ECCSignatureBlob signature) {
        if(null == publicKey || null == hash || null == signature) {
            return ResultCode.SAR_OBJERR;
        } else if(!publicKey.isValid()) {
            return ResultCode.SAR_INVALIDPARAMERR;
        } else if(!signature.isValid()) {
            return ResultCode.SAR_INVALIDPARAMERR;
        } else if(HASH_LENGTH != hash.length) {
            return ResultCode.SAR_INVALIDPARAMERR;
        }

        int resultCode;
        synchronized (this) {
            resultCode = coreLib.ECCVerify(publicKey, hash, signature);
        }

        return (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, resultCode);
    }

    @Override
    public ResultCode SKF_EnumApplication(List appNameList) {
        if (!initialized) {
            return ResultCode.SAR_NOTINITIALIZEERR;
        }

        if(null == appNameList) {
            return ResultCode.SAR_OBJERR;
        }

        int resultCode;
        synchronized (this) {
            resultCode = coreLib.CheckCallingAppDirectory(SecureCoreDevice.packageName); //check App Directory

            if (resultCode == ResultCode.SAR_OK.value()) {
                // The caller's list is emptied before the library fills it, so earlier contents
                // never mix with the result; it is left untouched if the directory check fails.
                appNameList.clear();
                resultCode = coreLib.EnumApplications(SecureCoreDevice.packageName, appNameList);
            }
        }

        return (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, resultCode);
    }

    @Override
    public ResultCode SKF_ExtECCEncrypt(ECCPublicKeyBlob publicKey, byte[] data, ECCCipherBlob cipher) {
        if(null == publicKey || null == data || null == cipher) {
            return ResultCode.SAR_OBJERR;
        } else if(!publicKey.isValid()) {
            return ResultCode.SAR_INVALIDPARAMERR;
        }

        int resultCode;
        synchronized (this) {
            resultCode = coreLib.ExtECCEncrypt(publicKey, data, cipher);
        }

        return (ResultCode)ResultCodeConverter.fromValue(ResultCode.class, resultCode);
    }

    @Override
    public byte[] SKF_GenRandom(int length) {
        // A zero or negative length returns an empty array without calling the library.
        if (length <= 0) {
            return new byte[0];
        }

        byte[] buffer = new byte[length];
        int resultCode;
        synchronized (this) {
            resultCode = this.coreLib.GenRandom(buffer);
        }

        // Failure throws an unchecked IllegalStateException, not SecureCoreException, because this
        // method declares no checked exception.
        if (ResultCode.SAR_OK.value() != resultCode) {
            throw new IllegalStateException("GenRandom failed: " + resultCode);
        }

        return buffer;
    }

    @Override
    public DeviceInfo SKF_GetDevInfo() {
        // Returns a fresh default DeviceInfo without querying the library.
        return new DeviceInfo();
    }

    @Override
    public ResultCode SKF_LockDev(int value) {
        return ResultCode.SAR_NOTSUPPORTYETERR;
    }

    @Override
    public iie.dcs.securecore.cls.ILocalApplication SKF_OpenApplication(String appName) throws SecureCoreException {
        if(!initialized) {
            throw new SecureCoreException(ResultCode.SAR_NOTINITIALIZEERR.value());
        }

        if(!ValidationUtils.isValidAppName(appName)) {
            throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
        }

        int resultCode;
        synchronized (this) {
            // The limit is checked before the duplicate-name scan, so with 16 open the result is
            // SAR_MAXOPENEDCIPHEROBJCOUNT even for a name that is already open.
            if(applications.size() < SecureCoreDevice.MAX_OPENED_OBJECTS) {
                String appNameHash = SecureCoreDevice.packageName + "/" + appName;

                // Opening the same name twice is rejected, so each application appears at most
                // once in the list.
                for (Object object : applications) {
                    if (((iie.dcs.securecore.cls.ILocalApplication) object).getName().equals(appNameHash)) {
                        throw new SecureCoreException(ResultCode.SAR_APPLICATIONALREADYOPENED.value());
                    }
                }

                resultCode = coreLib.CheckCallingAppDirectory(SecureCoreDevice.packageName); //check App Directory

                if (resultCode == ResultCode.SAR_OK.value()) {
                    Handle appHandle = new Handle();
                    resultCode = coreLib.OpenApplication(appNameHash, appHandle);

                    if (resultCode == ResultCode.SAR_OK.value()) {
                        Application app = new Application(this, this, appHandle.getHandle(), appNameHash);
                        applications.add(app);
                        return app;
                    }
                }
            } else {
                resultCode = ResultCode.SAR_MAXOPENEDCIPHEROBJCOUNT.value();
            }
        }

        throw new SecureCoreException(resultCode);
    }

    @Override
    public ResultCode SKF_RSAVerify(iie.dcs.securecore.blob.RSAPublicKeyBlob publicKey, byte[] data, byte[] signature) {
        return ResultCode.SAR_NOTSUPPORTYETERR;
    }

    @Override
    public ResultCode SKF_SetLabel(String label) {
        return ResultCode.SAR_NOTSUPPORTYETERR;
    }

    @Override
    public byte[] SKF_Transmit(byte[] value) throws SecureCoreException {
        throw new SecureCoreException(ResultCode.SAR_NOTSUPPORTYETERR.value());
    }

    @Override
    public ResultCode SKF_UnlockDev() {
        return ResultCode.SAR_NOTSUPPORTYETERR;
    }

    @Override
    public byte[] SM2Decrypt(byte[] privateKey, byte[] cipher) throws SecureCoreException {
        if (null == privateKey || null == cipher) {
            throw new SecureCoreException(ResultCode.SAR_OBJERR.value());
        } else if (32 != privateKey.length) {
            throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
        } else if (97 >= cipher.length) {
            throw new SecureCoreException(ResultCode.SAR_INVALIDPARAMERR.value());
        }

        // Holds the plaintext written by the library; it is returned only when the call succeeds.
        ByteArray plain = new ByteArray();
        int resultCode;
        synchronized (this) {
            resultCode = coreLib.SM2Decrypt(privateKey, cipher, plain);
        }

        if (ResultCode.SAR_OK.value() != resultCode) {
            throw new SecureCoreException(resultCode);
        }

        return plain.getByteArray();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        this.coreLib.Finalize();
    }

    @Override
    public ECCKeyPairBlob generateECCKeyPair() throws SecureCoreException {
        int resultCode;
        // Buffers of 64 bytes for the public key and 32 for the private key are filled by the
        // native call; the public bytes are then parsed into a blob.
        byte[] publicKeyBuffer = new byte[64];
        byte[] privateKeyBuffer = new byte[32];

        synchronized (this) {
            resultCode = coreLib.GenerateECCKeyPair(publicKeyBuffer, privateKeyBuffer);
        }

        if (ResultCode.SAR_OK.value() != resultCode) {
            throw new SecureCoreException(resultCode);
        }

        ECCKeyPairBlob eccKeyPairBlob = new ECCKeyPairBlob();
        eccKeyPairBlob.setPrivateKey(privateKeyBuffer);
        ECCPublicKeyBlob pub = new ECCPublicKeyBlob();
        pub.readFromByteArray(publicKeyBuffer);
        eccKeyPairBlob.setPublicKey(pub);

        return eccKeyPairBlob;
    }

    @Override
    public boolean setAdminPublicKey(ECCPublicKeyBlob publicKey) {
        // Returns false for a null or invalid key; otherwise the key is stored through a static
        // CoreLib method, outside the device lock and without requiring Initialize, and true is
        // returned.
        if(null == publicKey || false == publicKey.isValid()) {
            return false;
        }

        CoreLib.setAdminPublicKey(publicKey);

        return true;
    }
}
