/*
 * Wraps an inflated create-family layout whose root is a LinearLayout and exposes six of its child
 * views as typed final fields. Both inflate overloads end in bind. bind looks up each view by id
 * in a fixed order and builds the object only when all six are found. If one is missing, bind
 * throws a NullPointerException naming that id. A view that was inflated elsewhere can be passed
 * to bind directly.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCreateFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so the only way to get an instance is through bind, which first checks that every
   * view is present.
   */
  private ActivityCreateFamilyBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNick, @NonNull CircleImageView image, @NonNull LinearLayout linear,
      @NonNull TextView tvPhoto, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNick = etNick;
    this.image = image;
    this.linear = linear;
    this.tvPhoto = tvPhoto;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the parent only supplies layout params and nothing is attached yet. The
    // next step attaches the root on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_create_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = (EditText) rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = (CircleImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = (TextView) rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even when all
      // six children exist.
      return new ActivityCreateFamilyBinding((LinearLayout) rootView, etName, etNick, image, linear,
          tvPhoto, tvSend);
    }
    // For example, if et_name and et_nick resolve but image does not, id still holds R.id.image
    // here, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
