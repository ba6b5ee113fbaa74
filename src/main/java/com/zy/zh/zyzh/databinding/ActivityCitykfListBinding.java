/*
 * Gives typed access to five required children of the activity_citykf_list layout, under a
 * LinearLayout root. Each inflate overload builds the tree and passes its root to bind. bind looks
 * the children up by id in order. It either throws for the first absent one or returns an instance
 * whose final fields hold them all.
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

public final class ActivityCitykfListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCurrent;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ListView listView;

  private ActivityCitykfListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaCurrent, @NonNull TextView baseListEmpty,
      @NonNull LinearLayout contentLl, @NonNull LinearLayout emptyLl, @NonNull ListView listView) {
    this.rootView = rootView;
    this.areaCurrent = areaCurrent;
    this.baseListEmpty = baseListEmpty;
    this.contentLl = contentLl;
    this.emptyLl = emptyLl;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: there is no parent and nothing is attached.
   */
  @NonNull
  public static ActivityCitykfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitykfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's own root. A non-null parent only
    // shapes the root's layout params. The addView below attaches the root when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_citykf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitykfListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.area_current;
      TextView areaCurrent = rootView.findViewById(id);
      if (areaCurrent == null) {
        break missingId;
      }

      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(id);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      // Unlike the other ids, this one is spelled listView in camel case, and it must match the
      // layout exactly.
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; the cast requires a LinearLayout root.
      return new ActivityCitykfListBinding((LinearLayout) rootView, areaCurrent, baseListEmpty,
          contentLl, emptyLl, listView);
    }
    // id still holds the failed lookup, so the message names exactly the view that stopped
    // binding, as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
