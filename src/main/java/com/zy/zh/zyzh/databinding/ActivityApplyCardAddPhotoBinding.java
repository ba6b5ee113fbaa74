/*
 * Binds the activity_apply_card_add_photo layout to fourteen views: four EditTexts, three
 * ImageViews, three LinearLayouts, a RelativeLayout and three TextViews. inflate builds the tree
 * from that layout and passes the root to bind. bind resolves the ids in a fixed sequence and
 * stops at the first missing one, throwing with its name. Only a complete set of fourteen reaches
 * the private constructor, so every field is non-null in a returned binding.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityApplyCardAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  /**
   * Typed as TextView while the other et fields are EditText, so only TextView methods are
   * available through it.
   */
  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etEthnic;

  @NonNull
  public final EditText etMemberIdcard;

  @NonNull
  public final EditText etMembername;

  @NonNull
  public final ImageView identityFrontIv;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linearBirthday;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have returned non-null
   * views.
   */
  private ActivityApplyCardAddPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull TextView etBirthday, @NonNull EditText etEthnic,
      @NonNull EditText etMemberIdcard, @NonNull EditText etMembername,
      @NonNull ImageView identityFrontIv, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linearBirthday, @NonNull RelativeLayout relativeTop,
      @NonNull TextView tv, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etBirthday = etBirthday;
    this.etEthnic = etEthnic;
    this.etMemberIdcard = etMemberIdcard;
    this.etMembername = etMembername;
    this.identityFrontIv = identityFrontIv;
    this.image1 = image1;
    this.image2 = image2;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linearBirthday = linearBirthday;
    this.relativeTop = relativeTop;
    this.tv = tv;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attachToParent true sends the root to the addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_apply_card_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardAddPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if relative_top and tv_send are both absent, eleven lookups succeed and the twelfth
    // breaks with id equal to R.id.relative_top. The message names relative_top; tv and tv_send
    // are never queried.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      // The lookup is typed TextView, so an EditText or any other TextView subclass under
      // et_birthday passes, while a view that is not a TextView throws ClassCastException.
      TextView etBirthday = rootView.findViewById(id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_ethnic;
      EditText etEthnic = rootView.findViewById(id);
      if (etEthnic == null) {
        break missingId;
      }

      id = R.id.et_memberIdcard;
      EditText etMemberIdcard = rootView.findViewById(id);
      if (etMemberIdcard == null) {
        break missingId;
      }

      id = R.id.et_membername;
      EditText etMembername = rootView.findViewById(id);
      if (etMembername == null) {
        break missingId;
      }

      id = R.id.identityFrontIv;
      ImageView identityFrontIv = rootView.findViewById(id);
      if (identityFrontIv == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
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

      id = R.id.linear_birthday;
      LinearLayout linearBirthday = rootView.findViewById(id);
      if (linearBirthday == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityApplyCardAddPhotoBinding((LinearLayout) rootView, etAddress, etBirthday,
          etEthnic, etMemberIdcard, etMembername, identityFrontIv, image1, image2, linear1, linear2,
          linearBirthday, relativeTop, tv, tvSend);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
