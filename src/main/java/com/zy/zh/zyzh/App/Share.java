/*
 * Wraps ShareSDK's OnekeyShare share panel: each static method builds a fresh OnekeyShare, fills
 * in title, text, image and link, sometimes pins it to one platform, then shows it with the given
 * Context. A Bitmap share first writes the bitmap to a fixed file path from takePicRootDir1 and
 * shares that local path. showShareType and showShare2 attach a listener that toasts success,
 * failure or cancel, and showShare2 also fills the share parameters for the chosen platform. An
 * instance serves only as a main-looper Handler callback that turns a String message into a toast,
 * and constructing one replaces the static context and handler.
 */
package com.zy.zh.zyzh.App;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.StringUtil;

import java.io.File;
import java.util.HashMap;

/**
 * ShareSDK 分享工具
 **/
public class Share implements Handler.Callback {

    /**
     * Static and overwritten by every constructor call, so showToast uses the Context of the most
     * recently created Share, not that of whoever sent the message.
     */
    private static Context context;
    /**
     * Built on the main looper, so handleMessage and its toast run on the UI thread whatever
     * thread sends the message.
     */
    private static Handler handler;

    public Share(Context c) {
        context = c;
        handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Opens the panel with no fixed platform, so the user picks one; the comment, site, site URL
     * and venue values are the same constant strings on every call, whatever the arguments.
     */
    public static void onOneKeyShare(Context context, String title, String url, String imageurl, String text) {

        //ShareSDK实例
        OnekeyShare oks = new OnekeyShare();
        //title标题
        oks.setTitle(title);
        //分享链接
        oks.setUrl(url);
        oks.setImageUrl(imageurl);
        //text是分享文本
        oks.setText(text);
        //评论
        oks.setComment("评论");
        //网站名称
        oks.setSite("现场");
        //网站地址
        oks.setSiteUrl("现场URL");
        //设置场地名称
        oks.setVenueName("设置场地名称");
        //设置场地描述
        oks.setVenueDescription("设置场地描述");

        // 启动分享GUI
        oks.show(context);
    }


    /**
     * Returning false tells the Handler the message is not fully handled, so the Handler's own
     * handleMessage also runs after the toast.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj must be a String or null; any other object makes this cast throw
        // ClassCastException.
        String text = (String) msg.obj;
        showToast(text);
        return false;
    }

    private void showToast(String text) {
        // Text that StringUtil.isEmpty rejects shows no toast at all.
        if (!StringUtil.isEmpty(text)) {
            DialogUtil.getInstance().showToast(context, text);
        }
    }

    /**
     * SDCard是否存在
     */
    public static boolean checkSDCardAvailable() {
        // Only MEDIA_MOUNTED counts; a read-only mount reports false, and callers then fall back
        // to the app's internal files directory.
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * 取SD卡路径
     **/
    public static String takePicRootDir(Context c) {
        String camPath;
        // Builds a path only; nothing here creates or checks the file. With storage mounted the
        // result is the external storage root plus "/ic_launch.png", otherwise the files directory
        // plus the same name.
        if (checkSDCardAvailable()) {
            //有SD卡
            camPath = Environment.getExternalStorageDirectory() + File.separator + "ic_launch.png";
        } else {
            camPath = c.getFilesDir().getAbsolutePath() + File.separator + "ic_launch.png";
        }
        return camPath;
    }

    /**
     * Same choice of directory as takePicRootDir but with the file name ewm.png; this is the file
     * the Bitmap overload of showShareImage writes.
     */
    public static String takePicRootDir1(Context c) {
        String camPath;
        if (checkSDCardAvailable()) {
            //有SD卡
            camPath = Environment.getExternalStorageDirectory() + File.separator + "ewm.png";
        } else {
            camPath = c.getFilesDir().getAbsolutePath() + File.separator + "ewm.png";
        }
        return camPath;
    }

    /**
     * Static, so it holds only the path of the last bitmap written, shared by all callers.
     */
    private static String bitmapPath;

    /**
     * 分享图片
     *
     * @param context
     */
    public static void showShareImage(Context context, Bitmap bitmap) {
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("");//为空
        oks.setTitleUrl("");

        // text是分享文本
        oks.setText("");

        // 保存图片到本地，分享使用本地路径
        bitmapPath = takePicRootDir1(context);
        ImageUtil.saveBitmap(bitmap, bitmapPath);

        // The SDK gets a local file path, not a URL, so the bitmap must already be on disk at
        // bitmapPath.
        oks.setImagePath(bitmapPath);
        // 启动分享
        oks.show(context);
    }

    /**
     * 分享图片
     *
     * @param context
     */
    public static void showShareImage(Context context, String imagePath) {
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle("");//为空
        oks.setTitleUrl("");

        // text是分享文本
        oks.setText("");
        // The path is passed on unchanged; nothing checks that the file exists.
        oks.setImagePath(imagePath);
        oks.show(context);
    }

    /**
     * 分享图片
     *
     * @param context
     */
    public static void showShareImage(Context context, String shareUrl, String title, String description) {
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setTitleUrl("");

        // text是分享文本
        oks.setText(description);
        // shareUrl becomes the image URL, not a link; no setUrl is called, so the share carries no
        // web link.
        oks.setImageUrl(shareUrl);
        oks.show(context);
    }

    /**
     * 分享图片到微信
     *
     * @param context
     */
    public static void showShareImageWX(Context context, String shareUrl, String title, String description) {
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setTitleUrl("");

        // text是分享文本
        oks.setText(description);
        oks.setImageUrl(shareUrl);
        // Pins the share to the Wechat platform, so the user is not offered a choice of platform.
        oks.setPlatform(Wechat.NAME);
        oks.show(context);
    }

    /**
     * 分享图片到微信
     *
     * @param context
     */
    public static void showShareImageWX(Context context, String shareUrl, String imagePath, String title, String description) {
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setTitleUrl("");

        // text是分享文本
        oks.setText(description);
        // A null or empty imagePath falls back to a fixed default image URL, so this share always
        // carries an image.
        if(!TextUtils.isEmpty(imagePath)){
            oks.setImageUrl(imagePath);
        }else{
            oks.setImageUrl("http://files.example/file/pro/M00/12/2C/rB8BeF9t2R6AQ7yDAAANXdCFKm4714.png");
        }
        // The link is set only when given; with an empty shareUrl OnekeyShare gets no URL at all.
        if(!TextUtils.isEmpty(shareUrl)){
            oks.setUrl(shareUrl);
        }
        // These two lines only write the platform name constants to the log; they do not affect
        // the share.
        LogUtil.showLog(Wechat.NAME);
        LogUtil.showLog(WechatMoments.NAME);
        // Pins the share to the platform named by the literal "Wechat".
        oks.setPlatform("Wechat");

        oks.show(context);
    }

    /**
     * 分享图片到微信或者朋友圈
     *
     * @param context
     * @param shareUrl
     * @param imagePath
     * @param title
     * @param description
     * @param type(Wechat/WechatMoments)
     */
    public static void showShareType(final Context context, String shareUrl, String imagePath, String title, String description, String type) {
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setTitleUrl("");

        // text是分享文本
        oks.setText(description);
        // Same default-image fallback as showShareImageWX: an empty imagePath still yields an
        // image.
        if(!TextUtils.isEmpty(imagePath)){
            oks.setImageUrl(imagePath);
        }else{
            oks.setImageUrl("http://files.example/file/pro/M00/12/2C/rB8BeF9t2R6AQ7yDAAANXdCFKm4714.png");
        }
        if(!TextUtils.isEmpty(shareUrl)){
            oks.setUrl(shareUrl);
        }
        // type must be a ShareSDK platform name, such as Wechat or WechatMoments per the doc
        // comment; the share goes straight to that platform.
        oks.setPlatform(type);

        // Each callback toasts through the final context parameter, so the Context must still be
        // able to show a toast when the share finishes.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int arg1, HashMap<String, Object> arg2) {
                //分享结束回调
                DialogUtil.getInstance().showToast(context,"分享成功");
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                DialogUtil.getInstance().showToast(context,"分享失败");
                // Logs the full stack trace first, then the message alone.
                LogUtil.showLog("onError ---->  失败" + android.util.Log.getStackTraceString(arg2));
                LogUtil.showLog("onError ---->  失败" + arg2.getMessage());
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                DialogUtil.getInstance().showToast(context,"取消分享");
            }
        });

        oks.show(context);
    }

    /**
     * 分享图片到微信或者朋友圈
     *
     * @param context
     * @param shareUrl
     * @param imagePath
     * @param title
     * @param description
     * @param type(SinaWeibo || Wechat || WechatFavorite || WechatMoments || QQ)
     */
    public static void showShare2(final Context context, final String shareUrl, final String imagePath, final String title, final String description, String type) {
        final OnekeyShare oks = new OnekeyShare();
        // The platform is pinned before any content is set; OnekeyShare itself gets no title,
        // text, image or link, so all content comes from the callback below.
        oks.setPlatform(type);
        oks.disableSSOWhenAuthorize();

        // onShare compares platform.getName() with exact literal names; a platform outside these
        // five gets no title, text, image or link from this method. Unlike showShareType there is
        // no default image: with imagePath empty, for example type "QQ" and imagePath "", no image
        // URL is set.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                LogUtil.showLog("platform.getName():--------------------:" + platform.getName());
                // SinaWeibo receives the same fields as the other four branches; the branches
                // differ only in the name they match.
                if ("SinaWeibo".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    //分享文本
                    paramsToShare.setText(description);
                    if (!TextUtils.isEmpty(imagePath)) {
                        paramsToShare.setImageUrl(imagePath);
                    }
                    if (!TextUtils.isEmpty(shareUrl)) {
                        paramsToShare.setUrl(shareUrl);
                    }
                    // Every branch shares a link as a web page (title, text, image and link), and
                    // shares as SHARE_TEXT without one.
                    paramsToShare.setShareType(TextUtils.isEmpty(shareUrl) ? Platform.SHARE_TEXT : Platform.SHARE_WEBPAGE);
                }


                // Only one branch can match, since each compares against a different exact name,
                // so the later checks just fall through.
                if ("Wechat".equals(platform.getName())) {
                    //微信好友
                    paramsToShare.setTitle(title);
                    //分享文本
                    paramsToShare.setText(description);
                    if (!TextUtils.isEmpty(imagePath)) {
                        paramsToShare.setImageUrl(imagePath);
                    }
                    if (!TextUtils.isEmpty(shareUrl)) {
                        paramsToShare.setUrl(shareUrl);
                    }
                    paramsToShare.setShareType(TextUtils.isEmpty(shareUrl) ? Platform.SHARE_TEXT : Platform.SHARE_WEBPAGE);
                }


                if ("WechatFavorite".equals(platform.getName())) {
                    //微信收藏
                    paramsToShare.setTitle(title);
                    //分享文本
                    paramsToShare.setText(description);
                    if (!TextUtils.isEmpty(imagePath)) {
                        paramsToShare.setImageUrl(imagePath);
                    }
                    if (!TextUtils.isEmpty(shareUrl)) {
                        paramsToShare.setUrl(shareUrl);
                    }
                    paramsToShare.setShareType(TextUtils.isEmpty(shareUrl) ? Platform.SHARE_TEXT : Platform.SHARE_WEBPAGE);
                }


                if ("WechatMoments".equals(platform.getName())) {
                    //微信朋友圈
                    paramsToShare.setTitle(title);
                    //分享文本
                    paramsToShare.setText(description);
                    if (!TextUtils.isEmpty(imagePath)) {
                        paramsToShare.setImageUrl(imagePath);
                    }
                    if (!TextUtils.isEmpty(shareUrl)) {
                        paramsToShare.setUrl(shareUrl);
                    }
                    paramsToShare.setShareType(TextUtils.isEmpty(shareUrl) ? Platform.SHARE_TEXT : Platform.SHARE_WEBPAGE);
                }

                // Same fields as the other four branches, matched on the exact name "QQ".
                if ("QQ".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    //分享文本
                    paramsToShare.setText(description);
                    if (!TextUtils.isEmpty(imagePath)) {
                        paramsToShare.setImageUrl(imagePath);
                    }
                    if (!TextUtils.isEmpty(shareUrl)) {
                        paramsToShare.setUrl(shareUrl);
                    }
                    paramsToShare.setShareType(TextUtils.isEmpty(shareUrl) ? Platform.SHARE_TEXT : Platform.SHARE_WEBPAGE);
                }
            }
        });

        // Same three toasts as in showShareType, shown through the final context parameter when
        // the chosen platform reports its result.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int arg1, HashMap<String, Object> arg2) {
                //分享结束回调
                DialogUtil.getInstance().showToast(context,"分享成功");
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                DialogUtil.getInstance().showToast(context,"分享失败");
                LogUtil.showLog("onError ---->  失败" + android.util.Log.getStackTraceString(arg2));
                LogUtil.showLog("onError ---->  失败" + arg2.getMessage());
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                DialogUtil.getInstance().showToast(context,"取消分享");
            }
        });

        // Nothing above runs the share; show starts it, and onShare is then called with the pinned
        // platform before sending.
        oks.show(context);
    }

}
