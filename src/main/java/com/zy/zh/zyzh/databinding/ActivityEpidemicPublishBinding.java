/*
 * Holds direct references to the three ImageViews of the activity_epidemic_publish layout, which
 * has a LinearLayout root. The inflate overloads build the tree without attaching it, add it to
 * the parent if asked, and hand it to bind. bind looks up each image by ID in field order and
 * either returns the holder or throws, naming the first ID it could not find. The fields are final
 * and set once, so a holder stays tied to the tree it was bound from.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityEpidemicPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataIv;

  @NonNull
  public final ImageView mapIv;

  @NonNull
  public final ImageView mapIv1;

  private ActivityEpidemicPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView dataIv,
      @NonNull ImageView mapIv, @NonNull ImageView mapIv1) {
    this.rootView = rootView;
    this.dataIv = dataIv;
    this.mapIv = mapIv;
    this.mapIv1 = mapIv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpidemicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpidemicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here instead of inside inflate keeps the returned view as the layout root, which
    // bind needs; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_epidemic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpidemicPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before searching, so breaking out leaves the failing ID in id and
    // skips the later lookups. For example, if data_iv is found but map_iv is not, the error names
    // map_iv and map_iv1 is never searched.
    missingId: {
      id = R.id.data_iv;
      ImageView dataIv = rootView.findViewById(id);
      if (dataIv == null) {
        break missingId;
      }

      id = R.id.map_iv;
      ImageView mapIv = rootView.findViewById(id);
      if (mapIv == null) {
        break missingId;
      }

      id = R.id.map_iv1;
      ImageView mapIv1 = rootView.findViewById(id);
      if (mapIv1 == null) {
        break missingId;
      }

      // Reached only when all three images were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityEpidemicPublishBinding((LinearLayout) rootView, dataIv, mapIv, mapIv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
