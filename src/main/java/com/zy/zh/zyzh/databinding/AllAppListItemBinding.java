/*
 * Inflates or binds the all_app_list_item layout and holds its root with five required children:
 * two images, a MyGridView, a name label and a plain View. Both inflate overloads end in bind.
 * bind finds each child under the given root and either returns a fully populated holder or throws
 * naming the first ID it could not find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyGridView;

public final class AllAppListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageLift;

  @NonNull
  public final MyGridView mygridView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  private AllAppListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageLift, @NonNull MyGridView mygridView, @NonNull TextView tvName,
      @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.imageLift = imageLift;
    this.mygridView = mygridView;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it without attaching. The
    // view is added to the parent only when attachToParent is true, and then the parent must not
    // be null.
    View root = inflater.inflate(R.layout.all_app_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Views are looked up in the order image, image_lift, mygridView, tv_name, view. A view found
    // under the right ID but of another class fails its cast with a ClassCastException rather than
    // reaching the missing-ID path.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_lift;
      ImageView imageLift = (ImageView) rootView.findViewById(id);
      if (imageLift == null) {
        break missingId;
      }

      id = R.id.mygridView;
      MyGridView mygridView = (MyGridView) rootView.findViewById(id);
      if (mygridView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, because the cast here would otherwise throw
      // after every child lookup has already succeeded.
      return new AllAppListItemBinding((RelativeLayout) rootView, image, imageLift, mygridView,
          tvName, view);
    }
    // This is reached only through a break, with id holding the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
