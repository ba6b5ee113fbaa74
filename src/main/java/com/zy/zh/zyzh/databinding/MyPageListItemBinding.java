/*
 * Wraps the my_page_list_item layout so callers reach its views through fields instead of repeated
 * lookups. inflate builds the view tree from the layout and passes its root to bind. bind finds
 * the three child views by id and stores them, with the root, in public final fields. Callers
 * either inflate a new tree or call bind on a view already built from this layout, then read the
 * fields directly.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class MyPageListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageNext;

    @NonNull
    public final TextView name;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup has found a view.
     */
    private MyPageListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView image, @NonNull ImageView imageNext, @NonNull TextView name) {
        this.rootView = rootView;
        this.image = image;
        this.imageNext = imageNext;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyPageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means nothing is attached, and the root's layout_ attributes get no
        // LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyPageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root rather than parent, and bind receives that root; parent still supplies the
        // root's LayoutParams. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.my_page_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyPageListItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id.
        int id;
        // Each lookup assigns id first, so at a break id still holds the view that was not found;
        // if image exists but image_next does not, the exception names image_next.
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

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new MyPageListItemBinding((LinearLayout) rootView, image, imageNext, name);
        }
        // Turns the int id into its full resource name for the message; the label and this local
        // can share a name because Java keeps labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
