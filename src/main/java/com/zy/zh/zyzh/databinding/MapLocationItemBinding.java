/*
 * Maps the views of map_location_item onto fields: four TextViews, two ImageViews and the root
 * RelativeLayout. inflate builds the tree and passes it to bind. bind checks six children by id
 * and aborts at the first missing one. poiRela is not looked up; it is taken to be the root
 * itself.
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

public final class MapLocationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView poiDistance;

  @NonNull
  public final ImageView poiIv;

  @NonNull
  public final ImageView poiIv2;

  /**
   * Refers to the same object as rootView, so changes made through poiRela and through getRoot
   * affect one view.
   */
  @NonNull
  public final RelativeLayout poiRela;

  @NonNull
  public final TextView poiSnippet;

  @NonNull
  public final TextView poiTitle;

  @NonNull
  public final TextView poiTv;

  private MapLocationItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView poiDistance,
      @NonNull ImageView poiIv, @NonNull ImageView poiIv2, @NonNull RelativeLayout poiRela,
      @NonNull TextView poiSnippet, @NonNull TextView poiTitle, @NonNull TextView poiTv) {
    this.rootView = rootView;
    this.poiDistance = poiDistance;
    this.poiIv = poiIv;
    this.poiIv2 = poiIv2;
    this.poiRela = poiRela;
    this.poiSnippet = poiSnippet;
    this.poiTitle = poiTitle;
    this.poiTv = poiTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a non-null parent whenever attachToParent is true, since this method then calls addView
   * on it.
   */
  @NonNull
  public static MapLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLocationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poi_distance;
      TextView poiDistance = rootView.findViewById(id);
      if (poiDistance == null) {
        break missingId;
      }

      id = R.id.poi_iv;
      ImageView poiIv = rootView.findViewById(id);
      if (poiIv == null) {
        break missingId;
      }

      id = R.id.poi_iv2;
      ImageView poiIv2 = rootView.findViewById(id);
      if (poiIv2 == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used, so this step cannot take the missing-id
      // path. id still holds poi_iv2 at this point, which does no harm because the next step
      // overwrites it before any break.
      RelativeLayout poiRela = (RelativeLayout) rootView;

      id = R.id.poi_snippet;
      TextView poiSnippet = rootView.findViewById(id);
      if (poiSnippet == null) {
        break missingId;
      }

      id = R.id.poi_title;
      TextView poiTitle = rootView.findViewById(id);
      if (poiTitle == null) {
        break missingId;
      }

      id = R.id.poi_tv;
      TextView poiTv = rootView.findViewById(id);
      if (poiTv == null) {
        break missingId;
      }

      // The root appears twice in the argument list, once as rootView and once as poiRela.
      return new MapLocationItemBinding((RelativeLayout) rootView, poiDistance, poiIv, poiIv2,
          poiRela, poiSnippet, poiTitle, poiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
