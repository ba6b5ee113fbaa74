// Stand-in for ShareSDK (cn.sharesdk.onekeyshare.ShareContentCustomizeCallback): lets the app set
// the parameters for the platform being shared to, just before the share.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
