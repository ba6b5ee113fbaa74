/*
 * Request body whose single field Gson writes under the key "payScene".
 */
package com.garneren.business.ewallet.business.common.member;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：支付场景id所需的body实体类
 * <p>
 */

public class PaySceneRequest {

    @SerializedName("payScene")
    public String payScene;
}
