// Stand-in for ShareSDK (cn.sharesdk.wechat.moments.WechatMoments): the WeChat moments platform.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
