/*
 * Binds the activity_violation_regulations layout. Its RelativeLayout root holds a
 * SlideAndDragListView, another RelativeLayout, a TextView under tv_send and an included action
 * bar wrapped as ActivityActionbarBinding. bind checks four ids in order. relativeTop needs no
 * lookup, so rootView and relativeTop are the same object. The first missing id ends bind with a
 * NullPointerException naming it.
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

public final class ActivityViolationRegulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlideAndDragListView listveiw;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Same reference as rootView, exposed under the layout's id name. Changing one changes what the
   * other shows.
   */
  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final ActivityActionbarBinding top;

  @NonNull
  public final TextView tvSend;

  private ActivityViolationRegulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideAndDragListView listveiw, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeTop, @NonNull ActivityActionbarBinding top,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.listveiw = listveiw;
    this.relative = relative;
    this.relativeTop = relativeTop;
    this.top = top;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViolationRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViolationRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_violation_regulations, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViolationRegulationsBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // A break leaves id holding the failed lookup. Example: if relative is absent, id is
    // R.id.relative and the root cast, top and tv_send are never reached.
    missingId: {
      id = R.id.listveiw;
      SlideAndDragListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      // The root view itself is the relative_top layout.
      RelativeLayout relativeTop = (RelativeLayout) rootView;

      // Reached only if the root cast above succeeded. A root that is not a RelativeLayout throws
      // ClassCastException there, before top and tv_send are checked.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so it exists before tv_send is
      // checked.
      ActivityActionbarBinding binding_top = ActivityActionbarBinding.bind(top);

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView is cast again here. This cast cannot fail, because the earlier cast to
      // RelativeLayout already succeeded.
      return new ActivityViolationRegulationsBinding((RelativeLayout) rootView, listveiw, relative,
          relativeTop, binding_top, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
