/*
 * Wraps the activity_government_classify layout with final references to its root LinearLayout, an
 * empty-state TextView and container, and a ListView. inflate creates the views and always hands
 * the root to bind. bind looks up the three children once and returns an instance only if all are
 * present.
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

public final class ActivityGovernmentClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * Field and id both use the spelling listveiw; renaming either one breaks the lookup in bind.
   */
  @NonNull
  public final ListView listveiw;

  private ActivityGovernmentClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseListEmpty, @NonNull LinearLayout emptyLl, @NonNull ListView listveiw) {
    this.rootView = rootView;
    this.baseListEmpty = baseListEmpty;
    this.emptyLl = emptyLl;
    this.listveiw = listveiw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovernmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovernmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this returns the inflated root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_government_classify, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a container whenever
    // they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovernmentClassifyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(id);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      // Every child was found non-null. The root must be a LinearLayout for this cast to succeed.
      return new ActivityGovernmentClassifyBinding((LinearLayout) rootView, baseListEmpty, emptyLl,
          listveiw);
    }
    // id names the view that triggered the break. For example, a missing empty_ll reports
    // R.id.empty_ll even though base_list_empty was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
