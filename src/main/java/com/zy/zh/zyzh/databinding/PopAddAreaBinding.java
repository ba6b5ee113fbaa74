/*
 * Binds the view tree of R.layout.pop_add_area under a LinearLayout root and keeps ten children: a
 * close image, a ListView, five text views and three plain Views. Callers either use inflate,
 * which inflates and then delegates to bind, or call bind directly on a tree already inflated from
 * this layout. bind checks each child in order and constructs the instance only when all of them
 * are present.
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

public final class PopAddAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ListView listveiw;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPopArea;

  @NonNull
  public final TextView tvPopCity;

  @NonNull
  public final TextView tvTitle;

  /**
   * view1, view2 and viewP are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewP;

  private PopAddAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull ListView listveiw, @NonNull TextView tvOk, @NonNull TextView tvP,
      @NonNull TextView tvPopArea, @NonNull TextView tvPopCity, @NonNull TextView tvTitle,
      @NonNull View view1, @NonNull View view2, @NonNull View viewP) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.listveiw = listveiw;
    this.tvOk = tvOk;
    this.tvP = tvP;
    this.tvPopArea = tvPopArea;
    this.tvPopCity = tvPopCity;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.viewP = viewP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root. Attaching to parent, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.pop_add_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddAreaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order. On the first null, break jumps past the return with id
    // holding that view's id; when all ten are found, the block returns and the throw below is
    // never reached.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = rootView.findViewById(id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_pop_area;
      TextView tvPopArea = rootView.findViewById(id);
      if (tvPopArea == null) {
        break missingId;
      }

      id = R.id.tv_pop_city;
      TextView tvPopCity = rootView.findViewById(id);
      if (tvPopCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // A lookup typed as plain View accepts any widget class with this id, so these three fail
      // only when the id is absent.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_p;
      View viewP = rootView.findViewById(id);
      if (viewP == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new PopAddAreaBinding((LinearLayout) rootView, imageClose, listveiw, tvOk, tvP,
          tvPopArea, tvPopCity, tvTitle, view1, view2, viewP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
