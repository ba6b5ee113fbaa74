/*
 * Binds the family list layout, a LinearLayout root holding an image view, a ListView and two text
 * views, to typed public fields. inflate builds the view tree and passes it to bind, which looks
 * up the four ids in order image, listView, tv_add, tv_create. On the first id not found, bind
 * throws with that id's resource name; when all are found it returns an object that just keeps the
 * references. The ListView is handed over as is, with no adapter or items set.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityFamilyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCreate;

  /**
   * Private; bind is the only way in, so no field is ever null.
   */
  private ActivityFamilyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ListView listView, @NonNull TextView tvAdd, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.image = image;
    this.listView = listView;
    this.tvAdd = tvAdd;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the root pick up the parent's layout params before the
    // optional addView below.
    View root = inflater.inflate(R.layout.activity_family_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listView;
      // A view with this id that is not a ListView raises ClassCastException here.
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if it is not a LinearLayout.
      return new ActivityFamilyListBinding((LinearLayout) rootView, image, listView, tvAdd,
          tvCreate);
    }
    // With image and listView present but tv_add missing, id is R.id.tv_add and tv_create is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
