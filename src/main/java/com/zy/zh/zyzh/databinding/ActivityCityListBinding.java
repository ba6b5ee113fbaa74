/*
 * Gives typed access to the children of the activity_city_list layout, whose root is a
 * RelativeLayout. The inflate overloads produce the tree and delegate to bind, which finds each
 * required child by id. The child with id top is not kept as a plain view but wrapped in its own
 * ActivityActionbarBinding, so this binding nests another. The first missing id stops binding with
 * an exception naming it.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yydcdut.sdlv.SlideAndDragListView;
import com.zy.zh.zyzh.R;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCity;

  @NonNull
  public final SlideAndDragListView lvEdit;

  /**
   * Holds the nested binding built from the view with id top, not that view itself.
   */
  @NonNull
  public final ActivityActionbarBinding top;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTop;

  private ActivityCityListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addCity,
      @NonNull SlideAndDragListView lvEdit, @NonNull ActivityActionbarBinding top,
      @NonNull TextView tvTips, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.addCity = addCity;
    this.lvEdit = lvEdit;
    this.top = top;
    this.tvTips = tvTips;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent. Attaching,
    // if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.add_city;
      TextView addCity = rootView.findViewById(id);
      if (addCity == null) {
        break missingId;
      }

      id = R.id.lv_edit;
      SlideAndDragListView lvEdit = rootView.findViewById(id);
      if (lvEdit == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because it is only handed on to the nested binding.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Runs before tv_tips and tv_top are checked, so the nested binding is created even if a
      // later lookup fails and the whole bind throws.
      ActivityActionbarBinding binding_top = ActivityActionbarBinding.bind(top);

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout.
      return new ActivityCityListBinding((RelativeLayout) rootView, addCity, lvEdit, binding_top,
          tvTips, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
