/*
 * Binds the book_item layout, a LinearLayout root with two TextViews and one ImageView. inflate
 * creates the views and passes the root to bind. bind looks up each child in turn and either
 * builds the binding or throws, naming the first id it could not find. The public fields then give
 * direct access to each child.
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

public final class BookItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final ImageView bookPhoto;

    @NonNull
    public final TextView bookType;

    /**
     * The constructor is private, so bind is the only way to build an instance, and every field it
     * passes in has been checked as non-null.
     */
    private BookItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bookName, @NonNull ImageView bookPhoto,
            @NonNull TextView bookType) {
        this.rootView = rootView;
        this.bookName = bookName;
        this.bookPhoto = bookPhoto;
        this.bookType = bookType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. false keeps the returned view as the
        // LinearLayout root.
        View root = inflater.inflate(R.layout.book_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Checks happen in the order book_name, book_photo, book_type. The first null stops
            // the search.
            TextView bookName = rootView.findViewById(R.id.book_name);
            if (bookName == null) {
                id = R.id.book_name;
                break missingId;
            }
            ImageView bookPhoto = rootView.findViewById(R.id.book_photo);
            if (bookPhoto == null) {
                id = R.id.book_photo;
                break missingId;
            }
            TextView bookType = rootView.findViewById(R.id.book_type);
            if (bookType == null) {
                id = R.id.book_type;
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new BookItemBinding((LinearLayout) rootView, bookName, bookPhoto, bookType);
        }
        // Example: if book_name is found but book_photo is not, the break happens with id set to
        // book_photo. book_type is never searched, and the message names book_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
