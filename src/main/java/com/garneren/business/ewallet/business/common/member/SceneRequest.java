/*
 * Request body whose single field Gson writes under the key "scene".
 */
package com.garneren.business.ewallet.business.common.member;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：选择场景所需的body实体类
 * <p>
 */

public class SceneRequest {
    @SerializedName("scene")
    public String scene;
}
