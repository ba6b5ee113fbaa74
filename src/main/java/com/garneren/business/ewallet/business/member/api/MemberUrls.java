/*
 * Builds the member endpoint URLs by appending a fixed path to the host-and-gateway prefix from
 * CommonUrl, which is read again on each call.
 */
package com.garneren.business.ewallet.business.member.api;

import com.garneren.business.ewallet.business.common.CommonUrl;

public class MemberUrls {
    public static String cancelValidUrl() {
        return CommonUrl.getHostAndGateWay() + "api/member_cancel_valid";
    }
    public static String resetUrl(){
        return CommonUrl.getHostAndGateWay() + "api/member_reset";
    }

    public static String cancelUrl() {
        return CommonUrl.getHostAndGateWay() + "api/member_cancel";
    }
}
