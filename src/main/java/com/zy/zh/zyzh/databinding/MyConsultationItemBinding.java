/*
 * Binds the R.layout.my_consultation_item hierarchy: a LinearLayout root plus five TextViews
 * (data, name, nameTv, timeTv, title) kept as public final fields. The inflate overloads create
 * the views and hand the root to bind. bind resolves each child by id and either builds the
 * binding or throws, naming the first absent id.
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

public final class MyConsultationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  private MyConsultationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView data,
      @NonNull TextView name, @NonNull TextView nameTv, @NonNull TextView timeTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.data = data;
    this.name = name;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyConsultationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without layout parameters from any container and is
    // not attached; the caller must place it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyConsultationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_consultation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyConsultationItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The cast expects the layout root to be a
      // LinearLayout; any other root type fails here with ClassCastException.
      return new MyConsultationItemBinding((LinearLayout) rootView, data, name, nameTv, timeTv,
          title);
    }
    // id holds the value set just before the failing break. getResourceName turns it into the
    // readable package:type/entry name, so the message identifies the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
