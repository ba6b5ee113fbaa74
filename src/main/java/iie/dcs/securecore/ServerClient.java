/*
 * Sends encrypted JSON requests to a list of servers over TCP. Each request is serialized with
 * Gson, prefixed with a 4-byte timestamp and a fresh 16-byte key, encrypted through CoreLib to a
 * fixed public key and framed with a length. The length-prefixed reply is handed to CoreLib with
 * that key and parsed. Tokens are cached per server, app and device: requestWithFailover tries
 * servers with tokens first, logs in where none is cached, stamps the token on the request and
 * drops it on a no-login reply. Replies pass from sendRequest to decryptResponse through instance
 * fields, so each send must be decrypted before the next one.
 */
package iie.dcs.securecore;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import iie.dcs.securecore.blob.ECCCipherBlob;
import iie.dcs.securecore.blob.ECCPublicKeyBlob;
import iie.dcs.securecore.comm.ServerAuthInfo;
import iie.dcs.securecore.comm.ServerInfo;
import iie.dcs.securecore.comm.request.BaseRequest;
import iie.dcs.securecore.comm.request.IdentityRequest;
import iie.dcs.securecore.comm.request.QueryRequest;
import iie.dcs.securecore.comm.request.RegisterRequest;
import iie.dcs.securecore.comm.request.StatusRequest;
import iie.dcs.securecore.comm.request.TokenRequest;
import iie.dcs.securecore.comm.response.BaseResponse;
import iie.dcs.securecore.comm.response.DataResponse;
import iie.dcs.securecore.comm.response.EmptyResponse;
import iie.dcs.securecore.comm.response.KeyResponse;
import iie.dcs.securecore.comm.response.LabelResponse;
import iie.dcs.securecore.comm.response.SerialResponse;
import iie.dcs.securecore.comm.response.TypeResponse;
import iie.dcs.securecore.data.ResultCode;
import iie.dcs.utils.StringUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class ServerClient {

    /**
     * Created lazily by getInstance; one client and one token cache are shared by all callers.
     */
    private static ServerClient instance;
    private static final String SERVER_TAG = "SC-SVR";
    private static final int VERSION = 1;
    private static final int CONNECT_TIMEOUT_MS = 3000;
    private static final int READ_TIMEOUT_MS = 5000;
    /**
     * Local value that toErrorValue gives for server status 5; a reply carrying it makes
     * requestWithFailover drop the cached token.
     */
    private static final int NO_LOGIN_AUTH_CODE;
    /**
     * Maps buildCacheKey strings to login tokens. A missing key reads as the empty string, so an
     * empty token counts as not logged in.
     */
    private Map sessionCache = new HashMap();
    private Gson gson = new Gson();
    private JsonParser jsonParser = new JsonParser();
    /**
     * Holds the last reply JSON that decryptResponse accepted; sendRequest clears it to empty at
     * the start of each send.
     */
    private String responseJson = "";
    /**
     * Holds the raw body of the last reply that had a nonzero length. It is not cleared on
     * failure, so callers read it only after sendRequest returns SAR_OK.
     */
    private byte[] responseBytes = null;
    /**
     * SecureRandom fills every 16-byte request key.
     */
    private Random random = new SecureRandom();
    private ECCPublicKeyBlob publicKeyBlob = new ECCPublicKeyBlob();
    /**
     * Overwritten by each encryptRequest call and copied into the frame right after, so two
     * encryptions must not run at once on this instance.
     */
    private ECCCipherBlob cipherBlob = new ECCCipherBlob();

    static {
        // Loads the native library once, when the class is initialized and before any instance
        // exists, and caches the no-login result code.
        System.loadLibrary("sc-lib");
        NO_LOGIN_AUTH_CODE = ResultCode.SAR_SERVERNOLOGINAUTH.value();
    }

    private ServerClient() {
        // Parses the fixed public key that every request is encrypted to from a hex constant; it
        // stays the same for the life of the instance.
        this.publicKeyBlob.readFromByteArray(StringUtils.hexStringToBytes("09f9df311e5421a150dd7d161e4bc5c672179fad1833fc076bb08ff356f35020ccea490ce26775a52dc6ea718cc1aa600aed05fbf35e084a6632f6072da9ad13"));
    }

    /**
     * Turns the server's numeric status into a local ResultCode value. Statuses 0 through 11 map
     * one-to-one, and anything else, negatives included, becomes SAR_SERVERUNKNOWNERROR. For
     * example, status 5 yields the no-login code that requestWithFailover checks.
     */
    private static int toErrorValue(int status) {
        ResultCode result;
        switch(status) {
            case 0:
                result = ResultCode.SAR_OK;
                break;
            case 1:
                result = ResultCode.SAR_SERVERPARAMMISSING;
                break;
            case 2:
                result = ResultCode.SAR_SERVERFAILEDSPECIFIED;
                break;
            case 3:
                result = ResultCode.SAR_SERVERITEMNOTFOUND;
                break;
            case 4:
                result = ResultCode.SAR_SERVERNOMORESERVICE;
                break;
            case 5:
                result = ResultCode.SAR_SERVERNOLOGINAUTH;
                break;
            case 6:
                result = ResultCode.SAR_SERVERDBERROR;
                break;
            case 7:
                result = ResultCode.SAR_SERVERITEMEXISTS;
                break;
            case 8:
                result = ResultCode.SAR_SERVERVERSIONERROR;
                break;
            case 9:
                result = ResultCode.SAR_SERVEROPCODEERROR;
                break;
            case 10:
                result = ResultCode.SAR_SERVERKEYHANGUP;
                break;
            case 11:
                result = ResultCode.SAR_SERVERTEMPUNAVAIL;
                break;
            default:
                result = ResultCode.SAR_SERVERUNKNOWNERROR;
        }

        return result.value();
    }

    /**
     * Opens a fresh socket per call, writes the whole frame, then reads a 2-byte big-endian length
     * and exactly that many bytes into responseBytes. result is advanced before each stage, so a
     * failure or exception returns the code of the stage it happened in. SAR_OK is set only after
     * the full body has arrived.
     */
    private int sendRequest(String ip, int port, byte[] request) {
        int result = ResultCode.SAR_SERVERCREATESOCKETERR.value();
        this.responseJson = "";
        OutputStream out = null;
        InputStream in = null;
        Socket socket = null;

        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT_MS);
            // A read that waits longer than 5 seconds throws, and the catch below leaves whichever
            // stage code was set last.
            socket.setSoTimeout(READ_TIMEOUT_MS);
            result = ResultCode.SAR_SERVERSENDERR.value();
            out = socket.getOutputStream();
            out.write(request);
            out.flush();
            result = ResultCode.SAR_SERVERRECVERR.value();
            in = socket.getInputStream();
            // the response starts with a two-byte big-endian length
            byte[] lengthBytes = new byte[2];
            // A single read may return only one byte, so the second byte is then read on its own.
            int got = in.read(lengthBytes);
            if(got == 1 && in.read(lengthBytes, 1, 1) == 1) {
                got = 2;
            }
            // Fewer than two length bytes, for example end of stream after one byte, returns the
            // receive-error code.
            if(2 != got) {
                return result;
            }

            result = ResultCode.SAR_SERVERPARSERESPONSEERR.value();
            // Unsigned big-endian length: bytes 0x01 and 0x2C give 1*256 + 44 = 300 body bytes.
            // Masking with 255 stops bytes above 0x7F from turning negative.
            int lengthA = (lengthBytes[0] & 255) * 256 + (lengthBytes[1] & 255);
            // An empty body counts as a parse error, and responseBytes keeps its previous
            // contents.
            if(0 == lengthA) {
                return result;
            }

            this.responseBytes = new byte[lengthA];
            int total = 0;
            while(total < lengthA) {
                int count = in.read(this.responseBytes, total, lengthA - total);
                // read returns -1 at end of stream; the loop then stops, and the length check
                // below reports the short body as a parse error.
                if(count < 0) {
                    break;
                }
                total += count;
            }
            if(lengthA != total) {
                return result;
            }

            result = ResultCode.SAR_OK.value();
        } catch (Exception ex) {
            // Exceptions are printed and swallowed, so the caller gets the stage code reached
            // rather than an exception.
            ex.printStackTrace();
        } finally {
            try {
                if(out != null) {
                    out.close();
                }

                if(in != null) {
                    in.close();
                }

                if(socket != null) {
                    socket.close();
                }
            } catch (Exception closeEx) {
                // A close failure replaces result only when control falls through to the final
                // return. The returns inside try have already fixed their value, so those early
                // failure codes survive, while an otherwise complete exchange can report
                // SAR_SERVERRELEASESOCKETERR.
                result = ResultCode.SAR_SERVERRELEASESOCKETERR.value();
            }

        }

        return result;
    }

    /**
     * Logs in to one server with the app credentials and device id, using a fresh key for the
     * exchange. On a mapped SAR_OK it caches serialNumber as that server's token. The returned
     * status is either the mapped server status or the local code of the failing step, such as
     * SAR_SERVERMAKEREQUESTERR when no request could be built.
     */
    private SerialResponse authenticate(String ip, int port, String appId, String appSecret, String deviceId) {
        TokenRequest request = new TokenRequest(appId, appSecret, deviceId);
        String requestJson = (new Gson()).toJson(request, TokenRequest.class);
        SerialResponse tokenResponse = new SerialResponse();
        byte[] skey = new byte[16];
        this.random.nextBytes(skey);
        byte[] encryptedRequest = this.encryptRequest(requestJson, skey);
        if(encryptedRequest == null) {
            tokenResponse.status = ResultCode.SAR_SERVERMAKEREQUESTERR.value();
            return tokenResponse;
        } else {
            int result = this.sendRequest(ip, port, encryptedRequest);
            // decryptResponse runs only after a successful send, so a stale responseBytes is never
            // decrypted here.
            if(result == ResultCode.SAR_OK.value() && this.decryptResponse(this.responseBytes, skey)) {
                tokenResponse = (new Gson()).fromJson(this.responseJson, SerialResponse.class);
                tokenResponse.status = toErrorValue(tokenResponse.status);
                if(tokenResponse.status == ResultCode.SAR_OK.value()) {
                    String tokenKey = buildCacheKey(ip, port, appId, deviceId);
                    String token = tokenResponse.serialNumber;
                    this.sessionCache.put(tokenKey, token);
                }

                return tokenResponse;
            } else {
                tokenResponse.status = result;
                return tokenResponse;
            }
        }
    }

    /**
     * Each fetch wrapper builds its request with an empty first argument and delegates to
     * requestWithFailover. The cast holds because that method returns either the object it was
     * given or one Gson built of the same class.
     */
    private DataResponse fetchDeviceInfo(ServerAuthInfo info, String requestData, String checkPoint)
    {
        RegisterRequest Request = new RegisterRequest("", requestData, checkPoint);
        return (DataResponse)requestWithFailover(info, Request, new DataResponse());
    }

    private KeyResponse fetchKeyInfo(ServerAuthInfo info)
    {
        StatusRequest Request = new StatusRequest("", info.getKeyID(), false);
        return (KeyResponse)requestWithFailover(info, Request, new KeyResponse());
    }

    /**
     * Synchronized so concurrent first calls create just one instance.
     */
    public static synchronized ServerClient getInstance() {
        if(instance == null) {
            instance = new ServerClient();
        }

        return instance;
    }

    private String getCachedToken(String tokenKey) {
        // Returns the empty string for a server without a cached token; callers compare against
        // the empty string rather than null.
        return this.sessionCache.containsKey(tokenKey)?(String)this.sessionCache.get(tokenKey):"";
    }

    /**
     * Joins the parts with underscores; for example, host h, port 9000, app a and device d give
     * h_9000_a_d. The same key is used for caching, lookup and removal.
     */
    private static String buildCacheKey(String ip, int port, String appId, String deviceId) {
        String format = "%s_%d_%s_%s";
        Object[] args = new Object[]{ip, Integer.valueOf(port), appId, deviceId};
        return String.format(format, args);
    }

    private void cacheToken(String tokenKey, String token) {
        this.sessionCache.put(tokenKey, token);
    }

    /**
     * Returns true only when CoreLib accepts the body with the given key and the resulting bytes
     * parse as JSON. Only then is responseJson replaced, so on false it keeps the empty string
     * sendRequest set.
     */
    private boolean decryptResponse(byte[] response, byte[] sk) {
        if(response == null) {
            return false;
        } else {
            CoreLib lib = CoreLib.getInstance();
            // The string below is built from response itself after this call, not from a separate
            // output.
            int code = lib.SM3KDFDecrypt(response, sk, 1);
            if(ResultCode.SAR_OK.value() != code) {
                return false;
            } else {
                // Decodes as UTF-8, the same charset requests are encoded with.
                String json = new String(response, Charset.forName("UTF-8"));

                try {
                    // The parse only checks that the text is well-formed JSON; its result is
                    // discarded, and Gson parses the text again later.
                    this.jsonParser.parse(json);
                } catch (Exception ex) {

                    return false;
                }

                this.responseJson = json;
                return true;
            }
        }
    }

    private byte[] encryptRequest(String request, byte[] sk) {
        byte[] reqData = request.getBytes(Charset.forName("UTF-8"));
        // The frame is the JSON length plus 120 bytes and must fit the 2-byte header. A 100-byte
        // JSON gives a 220-byte frame, while JSON longer than 65415 bytes returns null.
        int lenA = reqData.length + 120;
        if(lenA > '\uffff') {
            return null;
        } else {
            // plaintext: 4-byte timestamp, 16-byte session key, request JSON
            byte[] eData = new byte[reqData.length + 20];
            byte[] v = new byte[4];
            // Only the low 32 bits of the millisecond clock are kept, written most significant
            // byte first.
            long timestamp = (new Date()).getTime();
            v[0] = (byte)((int)(timestamp >> 24));
            v[1] = (byte)((int)(timestamp >> 16));
            v[2] = (byte)((int)(timestamp >> 8));
            v[3] = (byte)((int)timestamp);
            // Refills sk in place, replacing whatever the caller put there. The caller's array
            // then holds the key actually sent, which is the one decryptResponse must be given.
            this.random.nextBytes(sk);
            int offsetA = 0;
            System.arraycopy(v, offsetA, eData, 0, 4);
            int offsetB = offsetA + 4;
            System.arraycopy(sk, 0, eData, offsetB, 16);
            int offesetC = offsetB + 16;
            System.arraycopy(reqData, 0, eData, offesetC, reqData.length);
            CoreLib lib = CoreLib.getInstance();
            // Encrypts timestamp, key and JSON together into the shared cipherBlob. A nonzero code
            // returns null, which callers report as SAR_SERVERMAKEREQUESTERR or skip past.
            int code = lib.ExtECCEncrypt(this.publicKeyBlob, eData, this.cipherBlob);
            if(ResultCode.SAR_OK.value() != code) {
                return null;
            } else {
                // frame: 2-byte length of the rest, one zero byte, cipher blob
                byte[] cipher = this.cipherBlob.toByteArray();
                byte[] request2 = new byte[lenA];
                // The header counts the bytes after itself: for a 220-byte frame it holds 218,
                // written as 0x00 then 0xDA.
                lenA -= 2;
                request2[0] = (byte)(lenA >> 8);
                request2[1] = (byte)lenA;
                request2[2] = 0;
                System.arraycopy(cipher, 0, request2, 3, cipher.length);

                return request2;
            }
        }
    }

    private KeyResponse fetchKeyInfoForce(ServerAuthInfo info)
    {

        KeyResponse response = new KeyResponse();
        // Same as fetchKeyInfo except true is passed as the third StatusRequest argument.
        StatusRequest Request = new StatusRequest("", info.getKeyID(), true);
        return (KeyResponse)requestWithFailover(info, Request, response);
    }

    /**
     * Returns true at once whenever any token is cached for the server, without checking it with
     * the server. Otherwise it performs the same login as authenticate and reports only whether
     * that login succeeded.
     */
    private boolean ensureAuthorized(String ip, int port, String appId, String appSecret, String deviceId) {
        String tokenKey = buildCacheKey(ip, port, appId, deviceId);
        String token = this.getCachedToken(tokenKey);
        if(!"".equals(token)) {

            return true;
        } else {
            TokenRequest request = new TokenRequest(appId, appSecret, deviceId);
            String requestJson = (new Gson()).toJson(request, TokenRequest.class);

            SerialResponse tokenResponse = new SerialResponse();
            byte[] skey = new byte[16];
            this.random.nextBytes(skey);
            byte[] sdata = this.encryptRequest(requestJson, skey);
            if(sdata == null) {
                tokenResponse.status = ResultCode.SAR_SERVERMAKEREQUESTERR.value();
            } else {
                int result = this.sendRequest(ip, port, sdata);
                if(result == ResultCode.SAR_OK.value() && this.decryptResponse(this.responseBytes, skey)) {
                    tokenResponse = (new Gson()).fromJson(this.responseJson, SerialResponse.class);
                    tokenResponse.status = toErrorValue(tokenResponse.status);
                    if(tokenResponse.status == ResultCode.SAR_OK.value()) {
                        tokenKey = buildCacheKey(ip, port, appId, deviceId);
                        token = tokenResponse.serialNumber;
                        this.sessionCache.put(tokenKey, token);

                    }
                } else {
                    tokenResponse.status = result;
                }
            }

            if(tokenResponse.status == ResultCode.SAR_OK.value()) {
                return true;
            } else {

                return false;
            }
        }
    }

    private TypeResponse fetchSessionInfo(ServerAuthInfo info, String query)
    {
        QueryRequest Request = new QueryRequest("", info.getKeyID(), query);
        return (TypeResponse)requestWithFailover(info, Request, new TypeResponse());
    }

    // moves servers that already hold a cached token to the front of the list
    private boolean prioritizeServers(ServerAuthInfo info) {
        List serverList = info.getServerList();
        if(serverList != null && serverList.size() != 0) {
            String appId = info.getAppID();
            String deviceId = info.getDeviceID();

            // Each server is examined once, because moving entry i to the front shifts the already
            // checked entries up by one. For example, [A, B, C] with tokens for B and C becomes
            // [B, A, C] at i = 1 and [C, B, A] at i = 2, so the last tokened server ends up first.
            for(int i = 0; i < serverList.size(); ++i) {
                ServerInfo server = (ServerInfo)serverList.get(i);
                if(!"".equals(this.getCachedToken(buildCacheKey(server.getIP(), server.getPort(), appId, deviceId))) && i > 0) {
                    serverList.remove(i);
                    serverList.add(0, server);
                }
            }

            return true;
        } else {

            return false;
        }
    }

    /**
     * Synchronized so two calls through it cannot interleave on the shared reply fields,
     * cipherBlob or token cache. It tries servers in prioritized order and returns the first reply
     * that was sent and decrypted, whatever its status. Only a login failure, an unbuildable
     * request, or a transport or decrypt failure moves on to the next server. The request object
     * is changed along the way: its serialNumber is set to the token of each server tried.
     */
    final synchronized BaseResponse requestWithFailover(ServerAuthInfo info, BaseRequest request, BaseResponse response) {
        if(!this.prioritizeServers(info)) {
            response.status = ResultCode.SAR_SERVERLISTEMPTY.value();
            return response;
        } else {
            List serverList = info.getServerList();
            String appId = info.getAppID();
            String appSecret = info.getAppSecret();
            String deviceId = info.getDeviceID();
            byte[] skey = new byte[16];
            // One key array serves the payload sends to every server; encryptRequest refills it
            // before each send, so each decrypt uses the key of that send.
            this.random.nextBytes(skey);

            for(int i = 0; i < serverList.size(); ++i) {
                ServerInfo server = (ServerInfo)serverList.get(i);
                String ip = server.getIP();
                int port = server.getPort();
                // With no cached token, it first logs in to this server using a separate key, the
                // same way authenticate does; on any login failure the loop skips to the next
                // server.
                if("".equals(this.getCachedToken(buildCacheKey(ip, port, appId, deviceId)))) {
                    TokenRequest tokenRequest = new TokenRequest(appId, appSecret, deviceId);
                    String requestJson = (new Gson()).toJson(tokenRequest, TokenRequest.class);
                    SerialResponse tokenResponse = new SerialResponse();
                    byte[] skey2 = new byte[16];
                    this.random.nextBytes(skey2);
                    byte[] sdata = this.encryptRequest(requestJson, skey2);
                    if(sdata == null) {
                        tokenResponse.status = ResultCode.SAR_SERVERMAKEREQUESTERR.value();
                    } else {
                        int authResult = this.sendRequest(ip, port, sdata);
                        if(authResult == ResultCode.SAR_OK.value() && this.decryptResponse(this.responseBytes, skey2)) {
                            tokenResponse = (new Gson()).fromJson(this.responseJson, SerialResponse.class);
                            tokenResponse.status = toErrorValue(tokenResponse.status);
                            if(tokenResponse.status == ResultCode.SAR_OK.value()) {
                                String tokenKey = buildCacheKey(ip, port, appId, deviceId);
                                String token = tokenResponse.serialNumber;
                                this.sessionCache.put(tokenKey, token);
                            }
                        } else {
                            tokenResponse.status = authResult;

                        }
                    }

                    if(tokenResponse.status != ResultCode.SAR_OK.value()) {
                        // no token from this server, try the next one
                        continue;
                    }
                }

                // Reads the token back from the cache, which now holds either the earlier token or
                // the one just obtained.
                request.serialNumber = this.getCachedToken(buildCacheKey(ip, port, appId, deviceId));
                String payloadJson = this.gson.toJson(request, request.getClass());
                byte[] payload = this.encryptRequest(payloadJson, skey);
                // A null payload skips this server without sending anything, as does a failed send
                // or decrypt below.
                if(payload != null) {
                    int okCode = ResultCode.SAR_OK.value();
                    int respCode = this.sendRequest(ip, port, payload);
                    if(okCode == respCode && this.decryptResponse(this.responseBytes, skey)) {
                        response = (BaseResponse)this.gson.fromJson(this.responseJson, response.getClass());
                        response.status = toErrorValue(response.status);
                        // A no-login reply drops the token, so the next call logs in to this
                        // server again. The reply is still returned with that status rather than
                        // retried.
                        if(response.status == NO_LOGIN_AUTH_CODE) {
                            this.sessionCache.remove(buildCacheKey(ip, port, appId, deviceId));
                        }
                        return response;
                    }

                }
            }

            // Reached only when every server failed either to log in or to exchange a reply.
            response.status = ResultCode.SAR_SERVERNOTAVAILABLE.value();
            return response;
        }
    }

    /**
     * Sends the session key in a StatusRequest with false; AuthTask2 reads only the status of the
     * result.
     */
    public final EmptyResponse queryStatus(ServerAuthInfo info, String sessionKey) {
        StatusRequest request = new StatusRequest("", sessionKey, false);
        return (EmptyResponse)this.requestWithFailover(info, request, new EmptyResponse());
    }

    /**
     * Sends the key id from info together with the session key; DataFetchTask hex-decodes the
     * returned label when the status is zero.
     */
    public final LabelResponse fetchEncryptedData(ServerAuthInfo info, String sessionKey) {
        IdentityRequest request = new IdentityRequest("", info.getKeyID(), sessionKey);
        return (LabelResponse)this.requestWithFailover(info, request, new LabelResponse());
    }

}
