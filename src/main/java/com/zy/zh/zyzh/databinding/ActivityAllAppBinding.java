/*
 * Binds the activity_all_app layout, keeping its LinearLayout root and eleven views found by id,
 * among them a MyGridView, a ListView and a CustomScrollView. inflate builds the tree and hands it
 * to bind. bind checks the ids one by one in a fixed order and constructs the binding only when
 * every lookup succeeds. Otherwise it throws with the name of the first id it could not find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.CustomScrollView;
import com.zy.zh.zyzh.view.MyGridView;

public final class ActivityAllAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final LinearLayout linearTitleTop;

  /**
   * Typed as MyGridView, so the view carrying id mygridView must be that class or a subclass; a
   * view of another class there makes the lookup throw ClassCastException instead of returning
   * null.
   */
  @NonNull
  public final MyGridView mygridView;

  @NonNull
  public final ListView mylistView;

  @NonNull
  public final CustomScrollView scrollview;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDian;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views in the same order bind looks them up; only bind calls it, so every instance
   * carries only non-null references.
   */
  private ActivityAllAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearEdit,
      @NonNull LinearLayout linearTitleTop, @NonNull MyGridView mygridView,
      @NonNull ListView mylistView, @NonNull CustomScrollView scrollview, @NonNull TextView tvCity,
      @NonNull TextView tvDian, @NonNull TextView tvEdit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.linear = linear;
    this.linearEdit = linearEdit;
    this.linearTitleTop = linearTitleTop;
    this.mygridView = mygridView;
    this.mylistView = mylistView;
    this.scrollview = scrollview;
    this.tvCity = tvCity;
    this.tvDian = tvDian;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; if attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_all_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first of eleven ordered lookups. Example: when container, linear and linear_edit exist
      // but linear_title_top does not, the block exits with id = R.id.linear_title_top, and none
      // of the remaining seven views are searched for.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_edit;
      LinearLayout linearEdit = rootView.findViewById(id);
      if (linearEdit == null) {
        break missingId;
      }

      id = R.id.linear_title_top;
      LinearLayout linearTitleTop = rootView.findViewById(id);
      if (linearTitleTop == null) {
        break missingId;
      }

      id = R.id.mygridView;
      MyGridView mygridView = rootView.findViewById(id);
      if (mygridView == null) {
        break missingId;
      }

      id = R.id.mylistView;
      ListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      // Resolved as CustomScrollView; a view of another class under this id throws
      // ClassCastException here rather than taking the missing-view path.
      id = R.id.scrollview;
      CustomScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_dian;
      TextView tvDian = rootView.findViewById(id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root cast is the last point where bind can fail.
      return new ActivityAllAppBinding((LinearLayout) rootView, container, linear, linearEdit,
          linearTitleTop, mygridView, mylistView, scrollview, tvCity, tvDian, tvEdit, tvName);
    }
    // id holds the failing lookup's value here, because each break leaves the block straight after
    // that lookup's assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
