/*
 * Gathers the FrameLayout, ImageView, RelativeLayout and TextView of the
 * activity_records_consumption layout into one typed binding object. The inflate overloads build
 * the layout and route the root to bind. bind checks the four views in order and returns the
 * binding only when all are present. Otherwise it throws naming the first ID it could not find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityRecordsConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * commanFragment holds the FrameLayout with ID comman_fragment; this class only exposes it and
   * puts no content in it.
   */
  @NonNull
  public final FrameLayout commanFragment;

  @NonNull
  public final ImageView imageDown;

  /**
   * relative is the RelativeLayout with ID relative. Like the other fields, it is public and
   * final, so callers can read it but not replace it.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvTime;

  private ActivityRecordsConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commanFragment, @NonNull ImageView imageDown,
      @NonNull RelativeLayout relative, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commanFragment = commanFragment;
    this.imageDown = imageDown;
    this.relative = relative;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordsConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false; the caller attaches the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordsConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false; a true attachToParent is handled by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_records_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordsConsumptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // comman_fragment is the first lookup. A missing FrameLayout here stops the block before
      // image_down, relative or tv_time are searched.
      id = R.id.comman_fragment;
      FrameLayout commanFragment = rootView.findViewById(id);
      if (commanFragment == null) {
        break missingId;
      }

      id = R.id.image_down;
      ImageView imageDown = rootView.findViewById(id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; all four views have been confirmed
      // non-null by this point.
      return new ActivityRecordsConsumptionBinding((LinearLayout) rootView, commanFragment,
          imageDown, relative, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the resource name of the ID stored in id, for
    // example the name for tv_time when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
