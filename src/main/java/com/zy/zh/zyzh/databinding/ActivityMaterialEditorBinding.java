/*
 * Holds final, typed references to fourteen child views of the activity_material_editor layout
 * plus its LinearLayout root. The children are three fields each of image, imageClose, linear and
 * tvName suffixed 1 to 3, plus tvTitle and view1. Either inflate overload inflates the layout and
 * hands the tree to bind. bind resolves each id in a fixed order. It either returns a binding
 * whose fields are all non-null or throws, naming the first id it could not find. Instances are
 * created only inside bind, so the fields are set once and never change afterwards.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityMaterialEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageClose1;

  @NonNull
  public final ImageView imageClose2;

  @NonNull
  public final ImageView imageClose3;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any kind of view carrying the id view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only caller and every argument has already been checked non-null.
   */
  private ActivityMaterialEditorBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView imageClose1,
      @NonNull ImageView imageClose2, @NonNull ImageView imageClose3,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageClose1 = imageClose1;
    this.imageClose2 = imageClose2;
    this.imageClose3 = imageClose3;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the layout is attached below by addView, so
    // bind always receives the inflated root rather than the parent. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_material_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialEditorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If both image1 and tv_title are absent, the exception
      // names image1, because the block exits at the first null.
      id = R.id.image1;
      // The assignment casts the found view to ImageView, so a view with this id of another type
      // throws ClassCastException rather than reaching the break.
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_close1;
      ImageView imageClose1 = rootView.findViewById(id);
      if (imageClose1 == null) {
        break missingId;
      }

      id = R.id.image_close2;
      ImageView imageClose2 = rootView.findViewById(id);
      if (imageClose2 == null) {
        break missingId;
      }

      id = R.id.image_close3;
      ImageView imageClose3 = rootView.findViewById(id);
      if (imageClose3 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Needs no cast narrower than View, so only absence can fail this lookup.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view. The root cast still throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMaterialEditorBinding((LinearLayout) rootView, image1, image2, image3,
          imageClose1, imageClose2, imageClose3, linear1, linear2, linear3, tvName1, tvName2,
          tvName3, tvTitle, view1);
    }
    // Only reachable through a break, so id holds the failing lookup's id. For example, if only
    // tv_name2 is absent, the message ends in id/tv_name2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
