/*
 * Builds or wraps the book detail view tree and keeps typed references to its six required
 * children under a LinearLayout root. inflate creates the tree and passes it to bind, and bind can
 * also be called on an existing tree. bind finds every child before the private constructor runs,
 * so a returned instance never holds a null field.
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

public final class ActivityBookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final ImageView bookPhoto;

  @NonNull
  public final TextView bookType;

  @NonNull
  public final TextView publishOrg;

  @NonNull
  public final TextView publishTime;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookIntroduction, @NonNull TextView bookName, @NonNull ImageView bookPhoto,
      @NonNull TextView bookType, @NonNull TextView publishOrg, @NonNull TextView publishTime) {
    this.rootView = rootView;
    this.bookIntroduction = bookIntroduction;
    this.bookName = bookName;
    this.bookPhoto = bookPhoto;
    this.bookType = bookType;
    this.publishOrg = publishOrg;
    this.publishTime = publishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params only, and the single
    // addView below does the attaching. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. If
      // book_name and book_type are both absent, book_name is the one reported.
      id = R.id.book_introduction;
      TextView bookIntroduction = rootView.findViewById(id);
      if (bookIntroduction == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = rootView.findViewById(id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_photo;
      ImageView bookPhoto = rootView.findViewById(id);
      if (bookPhoto == null) {
        break missingId;
      }

      id = R.id.book_type;
      TextView bookType = rootView.findViewById(id);
      if (bookType == null) {
        break missingId;
      }

      id = R.id.publish_org;
      TextView publishOrg = rootView.findViewById(id);
      if (publishOrg == null) {
        break missingId;
      }

      id = R.id.publish_time;
      TextView publishTime = rootView.findViewById(id);
      if (publishTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // after all children were found.
      return new ActivityBookDetailBinding((LinearLayout) rootView, bookIntroduction, bookName,
          bookPhoto, bookType, publishOrg, publishTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
