// Stand-in for ShareSDK (cn.sharesdk.onekeyshare.OnekeyShare). No share platform (WeChat, QQ, ...)
// is installed here. show() builds the share as the real one does (the set fields, then the
// ShareContentCustomizeCallback for the platform) and keeps it where a run can read it
// (getLastShare / getLastPlatform). Then the platform answers on the main thread: onComplete when
// the run said shares go through (OnekeyShare.setShareSucceeds(true)), otherwise onError, as when
// the platform's app is not installed. Without setPlatform the real one shows its platform
// chooser; nobody picks one here, so the share ends there.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {

    private static final int ACTION_SHARE = 9;

    private static boolean sShareSucceeds;
    private static Platform.ShareParams sLastShare;
    private static String sLastPlatform;

    private final Platform.ShareParams mParams = new Platform.ShareParams();
    private String mPlatform;
    private PlatformActionListener mCallback;
    private ShareContentCustomizeCallback mCustomizeCallback;

    /** The run: whether shares go through (true) or fail as with no platform app installed (false, the default). */
    public static synchronized void setShareSucceeds(boolean succeeds) {
        sShareSucceeds = succeeds;
    }

    /** The parameters of the last share shown, or null. */
    public static synchronized Platform.ShareParams getLastShare() {
        return sLastShare;
    }

    /** The platform of the last share shown (null = none was chosen). */
    public static synchronized String getLastPlatform() {
        return sLastPlatform;
    }

    public void setTitle(String title) {
        mParams.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        mParams.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        mParams.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        mParams.setImageUrl(imageUrl);
    }

    public void setImagePath(String imagePath) {
        mParams.setImagePath(imagePath);
    }

    public void setUrl(String url) {
        mParams.setUrl(url);
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setVenueName(String venueName) {
    }

    public void setVenueDescription(String venueDescription) {
    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        mCustomizeCallback = callback;
    }

    public void disableSSOWhenAuthorize() {
    }

    public void show(Context context) {
        final boolean succeeds;
        synchronized (OnekeyShare.class) {
            sLastShare = mParams;
            sLastPlatform = mPlatform;
            succeeds = sShareSucceeds;
        }
        if (mPlatform == null) {
            return;
        }
        final Platform platform = new Platform(mPlatform);
        if (mCustomizeCallback != null) {
            mCustomizeCallback.onShare(platform, mParams);
        }
        final PlatformActionListener callback = mCallback;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (succeeds) {
                callback.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>());
            } else {
                callback.onError(platform, ACTION_SHARE, new Throwable(platform.getName() + " 客户端不可用"));
            }
        });
    }
}
