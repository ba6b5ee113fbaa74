/*
 * Binds the my_setting_item layout: it gives its LinearLayout root and four child views, two
 * images, a RelativeLayout and a TextView, as final fields. inflate reads the layout and hands the
 * new root to bind, and bind resolves each id in turn. bind builds the instance only when every
 * view is found, and otherwise throws with the name of the first missing id. bind can also be
 * called on its own to wrap a tree that has already been inflated.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class MySettingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageNext;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final TextView text;

    /**
     * Only bind calls this, after confirming each argument is non-null.
     */
    private MySettingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull ImageView imageNext, @NonNull RelativeLayout relative, @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.imageNext = imageNext;
        this.relative = relative;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached, and with no parent its root layout attributes produce no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MySettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value; when attachToParent is
        // true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.my_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MySettingItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id.
        int id;
        // id is overwritten before each lookup, so at a break it identifies the failed one; if
        // only text is missing, the exception names text after the three earlier lookups succeed.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_next;
            ImageView imageNext = (ImageView) rootView.findViewById(id);
            if (imageNext == null) {
                break missingId;
            }

            // Besides the null check, the found view must be a RelativeLayout, or the cast throws
            // ClassCastException.
            id = R.id.relative;
            RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The cast of rootView needs the given root to be a LinearLayout.
            return new MySettingItemBinding((LinearLayout) rootView, image, imageNext, relative,
                    text);
        }
        // Converts the saved int id into its resource name so the message shows which layout id is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
