/*
 * Binds the activity_info_activity layout, exposing its root LinearLayout and twelve required
 * children as final fields. One child, image, uses CircleImageView from the de.hdodenhof
 * circleimageview library rather than a platform widget. inflate produces the view tree and passes
 * it to bind, which finds every id once, reports the first one missing, and only then calls the
 * private constructor. getRoot returns the root for the caller to attach or set as content.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bianji;

  /**
   * Declared as CircleImageView, so the view with this id must be that class or a subclass; bind
   * throws ClassCastException for a plain ImageView.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final RelativeLayout linearIdCode;

  @NonNull
  public final RelativeLayout linearImage;

  @NonNull
  public final RelativeLayout linearYiCode;

  @NonNull
  public final RelativeLayout relativeNick;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind constructs the binding, after twelve successful lookups, so none of the stored views
   * is null.
   */
  private ActivityInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView bianji,
      @NonNull CircleImageView image, @NonNull ImageView imageNext,
      @NonNull RelativeLayout linearIdCode, @NonNull RelativeLayout linearImage,
      @NonNull RelativeLayout linearYiCode, @NonNull RelativeLayout relativeNick,
      @NonNull TextView tvCardNumber, @NonNull TextView tvIdCode, @NonNull TextView tvName,
      @NonNull TextView tvNick, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.bianji = bianji;
    this.image = image;
    this.imageNext = imageNext;
    this.linearIdCode = linearIdCode;
    this.linearImage = linearImage;
    this.linearYiCode = linearYiCode;
    this.relativeNick = relativeNick;
    this.tvCardNumber = tvCardNumber;
    this.tvIdCode = tvIdCode;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so layout params can come from the parent while attachment is
    // decided separately; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bianji;
      ImageView bianji = rootView.findViewById(id);
      if (bianji == null) {
        break missingId;
      }

      // R.id.image is the same constant the activity_healthy binding looks up as an ImageView.
      // Here the variable's type makes the lookup cast to CircleImageView, so the two layouts may
      // declare different classes under the same id.
      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      // The ids mix case (linear_IdCode, linear_yiCode, tv_CardNumber) and are used exactly as the
      // R class names them.
      id = R.id.linear_IdCode;
      RelativeLayout linearIdCode = rootView.findViewById(id);
      if (linearIdCode == null) {
        break missingId;
      }

      id = R.id.linear_image;
      RelativeLayout linearImage = rootView.findViewById(id);
      if (linearImage == null) {
        break missingId;
      }

      id = R.id.linear_yiCode;
      RelativeLayout linearYiCode = rootView.findViewById(id);
      if (linearYiCode == null) {
        break missingId;
      }

      id = R.id.relative_nick;
      RelativeLayout relativeNick = rootView.findViewById(id);
      if (relativeNick == null) {
        break missingId;
      }

      id = R.id.tv_CardNumber;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_idCode;
      TextView tvIdCode = rootView.findViewById(id);
      if (tvIdCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // All twelve children have been found by this point; the root itself must still be a
      // LinearLayout for the cast.
      return new ActivityInfoActivityBinding((LinearLayout) rootView, bianji, image, imageNext,
          linearIdCode, linearImage, linearYiCode, relativeNick, tvCardNumber, tvIdCode, tvName,
          tvNick, tvPhone);
    }
    // Only a break reaches this line, with id holding the constant that returned null. For
    // example, if bianji through relative_nick are found but tv_CardNumber is not, the message
    // gives the resource name of R.id.tv_CardNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
