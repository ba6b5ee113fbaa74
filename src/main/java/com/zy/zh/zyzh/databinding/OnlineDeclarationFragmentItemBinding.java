/*
 * Wraps the online_declaration_fragment_item layout, a RelativeLayout root holding two ImageViews
 * and a TextView, and exposes each view as a final field. Both inflate overloads lead into bind.
 * bind looks up the three child IDs in a fixed order and fails on the first one it cannot find, so
 * any instance it returns has every field set.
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

public final class OnlineDeclarationFragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageMaterialUpoad;

  @NonNull
  public final ImageView imageMaterialUpoadNext;

  @NonNull
  public final TextView tvTitle;

  private OnlineDeclarationFragmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageMaterialUpoad, @NonNull ImageView imageMaterialUpoadNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageMaterialUpoad = imageMaterialUpoad;
    this.imageMaterialUpoadNext = imageMaterialUpoadNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineDeclarationFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineDeclarationFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and the view is not added
    // here. Attaching is done by hand below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.online_declaration_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineDeclarationFragmentItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the first missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block when it gets null, which leads to the throw
    // below; success returns from inside the block. If image_material_upoad is found but
    // image_material_upoad_next is not, id still holds the second ID when the block exits.
    missingId: {
      id = R.id.image_material_upoad;
      ImageView imageMaterialUpoad = rootView.findViewById(id);
      if (imageMaterialUpoad == null) {
        break missingId;
      }

      id = R.id.image_material_upoad_next;
      ImageView imageMaterialUpoadNext = rootView.findViewById(id);
      if (imageMaterialUpoadNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new OnlineDeclarationFragmentItemBinding((RelativeLayout) rootView,
          imageMaterialUpoad, imageMaterialUpoadNext, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
