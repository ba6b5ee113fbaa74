/*
 * Binds the activity_violation_regulations_info layout, exposing a MyListView and two TextViews
 * under a LinearLayout root. inflate inflates the layout without attaching it, attaches it on
 * request, and hands the root to bind. bind checks the three ids in order and throws on the first
 * missing one, with its resource name.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyListView;

public final class ActivityViolationRegulationsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyListView, so the view under the listView id must be that class or a subclass.
   * Otherwise the implicit cast from findViewById throws ClassCastException during bind.
   */
  @NonNull
  public final MyListView listView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ActivityViolationRegulationsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView listView, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViolationRegulationsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The caller must add the returned root to the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViolationRegulationsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_violation_regulations_info, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViolationRegulationsInfoBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // Example: if tv_type is missing, listView and tv_name are found, id ends as R.id.tv_type, and
    // that name goes into the NullPointerException.
    missingId: {
      id = R.id.listView;
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the child lookups, so a missing child is reported before
      // a wrong root type.
      return new ActivityViolationRegulationsInfoBinding((LinearLayout) rootView, listView, tvName,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
