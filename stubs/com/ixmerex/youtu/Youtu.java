// Stand-in for the Tencent Youtu face API client (com.ixmerex.youtu.Youtu, the Youtu open SDK as
// the door SDK carries it). The Youtu service is a host that can't be reached here: every call
// answers the way the service reports an error, {"errorcode": -1, "errormsg": "..."}, without
// contacting the endpoint.
package com.ixmerex.youtu;

import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class Youtu {

    private final String mEndpoint;

    /**
     * The app id and secret pair, which the Youtu client signs requests with, are dropped; the
     * endpoint only feeds the error text.
     */
    public Youtu(String appId, String secretId, String secretKey, String endpoint) {
        mEndpoint = endpoint;
    }

    public JSONObject NewPerson(Bitmap image, String personId, List<String> groupIds)
            throws KeyManagementException, NoSuchAlgorithmException, IOException, JSONException {
        return notAvailable("newperson");
    }

    public JSONObject DetectFace(Bitmap image, int mode)
            throws KeyManagementException, NoSuchAlgorithmException, IOException, JSONException {
        return notAvailable("detectface");
    }

    public JSONObject FaceVerify(Bitmap image, String personId)
            throws KeyManagementException, NoSuchAlgorithmException, IOException, JSONException {
        return notAvailable("faceverify");
    }

    public JSONObject AddFace(String personId, Bitmap image)
            throws KeyManagementException, NoSuchAlgorithmException, IOException, JSONException {
        return notAvailable("addface");
    }

    public JSONObject DelFace(String personId, List faceIds)
            throws KeyManagementException, NoSuchAlgorithmException, IOException, JSONException {
        return notAvailable("delface");
    }

    public JSONObject GetFaceIds(String personId)
            throws KeyManagementException, NoSuchAlgorithmException, IOException, JSONException {
        return notAvailable("getfaceids");
    }

    public JSONObject DelPerson(String personId)
            throws KeyManagementException, NoSuchAlgorithmException, IOException, JSONException {
        return notAvailable("delperson");
    }

    public JSONObject GetInfo(String personId)
            throws KeyManagementException, NoSuchAlgorithmException, IOException, JSONException {
        return notAvailable("getinfo");
    }

    /**
     * The declared network and TLS exceptions never occur here, and no image or id argument is
     * read.
     */
    private JSONObject notAvailable(String api) throws JSONException {
        return new JSONObject().put("errorcode", -1)
                .put("errormsg", "youtu service not available: " + mEndpoint + "api/" + api);
    }
}
