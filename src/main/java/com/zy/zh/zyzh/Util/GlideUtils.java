/*
 * Loads an image from a URL into an ImageView with Glide. One overload shows the given drawable
 * while loading and on failure, and caches the fetched source data on disk; the other uses Glide's
 * defaults.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideUtils {
    public static void showImageView(Context context, int errorImageResId, String url, ImageView imageView) {
        // DATA caches the original downloaded bytes rather than the resized result.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(url).error(errorImageResId).placeholder(errorImageResId).diskCacheStrategy(DiskCacheStrategy.DATA);
        drawableRequestBuilder.into(imageView);
    }
    public static void showImageView(Context context,String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
