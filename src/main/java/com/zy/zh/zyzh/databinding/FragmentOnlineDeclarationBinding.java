/*
 * Binds the fragment_online_declaration layout to an object exposing seven of its views with their
 * concrete types: two images, a LinearLayout, a ListView and three TextViews. The inflate
 * overloads create the view tree, and bind resolves each id in declaration order. It either builds
 * the binding through the private constructor or throws a NullPointerException that names the
 * first id it could not find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class FragmentOnlineDeclarationBinding implements ViewBinding {
  /**
   * RelativeLayout root; getRoot returns it with that type, and the cast in bind requires the view
   * passed in to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBasicForm;

  @NonNull
  public final ImageView imageBasicFormNext;

  @NonNull
  public final LinearLayout linear;

  /**
   * The ids linear, tv_next, tv_shang and tv_suspend also occur in the material uploading layout;
   * this is fine because each binding searches only its own root.
   */
  @NonNull
  public final ListView mylistView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvShang;

  @NonNull
  public final TextView tvSuspend;

  /**
   * Two ImageView and three TextView parameters of equal type sit side by side, so argument order
   * must mirror the call in bind; swapped arguments would still compile.
   */
  private FragmentOnlineDeclarationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBasicForm, @NonNull ImageView imageBasicFormNext,
      @NonNull LinearLayout linear, @NonNull ListView mylistView, @NonNull TextView tvNext,
      @NonNull TextView tvShang, @NonNull TextView tvSuspend) {
    this.rootView = rootView;
    this.imageBasicForm = imageBasicForm;
    this.imageBasicFormNext = imageBasicFormNext;
    this.linear = linear;
    this.mylistView = mylistView;
    this.tvNext = tvNext;
    this.tvShang = tvShang;
    this.tvSuspend = tvSuspend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller must add getRoot to a container itself if it needs
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_declaration, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here, after inflation has
      // already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineDeclarationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_basic_form;
      ImageView imageBasicForm = rootView.findViewById(id);
      if (imageBasicForm == null) {
        break missingId;
      }

      id = R.id.image_basic_form_next;
      ImageView imageBasicFormNext = rootView.findViewById(id);
      if (imageBasicFormNext == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mylistView;
      ListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_shang;
      TextView tvShang = rootView.findViewById(id);
      if (tvShang == null) {
        break missingId;
      }

      id = R.id.tv_suspend;
      TextView tvSuspend = rootView.findViewById(id);
      if (tvSuspend == null) {
        break missingId;
      }

      return new FragmentOnlineDeclarationBinding((RelativeLayout) rootView, imageBasicForm,
          imageBasicFormNext, linear, mylistView, tvNext, tvShang, tvSuspend);
    }
    // id still holds the value set just before the failed lookup. For example, a layout that has
    // every earlier view but lacks tv_next yields a message naming tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
