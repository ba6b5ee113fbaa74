package com.garneren.lib.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/**
 * Loads a picture (url or local path) into an ImageView with Glide.
 * <p>
 * The two ints are read the way the callers pass them: drawable resource ids (a package byte,
 * 0x7f......) are the placeholder and the error picture; plain numbers are the target width and
 * height in pixels (0 or less keeps the view's own size).
 */
public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url, int first, int second) {
        if (context == null || imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (isResourceId(first) || isResourceId(second)) {
            if (isResourceId(first)) {
                options = options.placeholder(first);
            }
            if (isResourceId(second)) {
                options = options.error(second);
            }
        } else if (first > 0 && second > 0) {
            options = options.override(first, second);
        }
        if (TextUtils.isEmpty(url)) {
            if (isResourceId(first)) {
                imageView.setImageResource(first);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url).apply(options);
        request.into(imageView);
    }

    private static boolean isResourceId(int value) {
        return (value & 0xff000000) != 0;
    }
}
