/*
 * Binds the views of the message_list_item layout, rooted in a RelativeLayout, to typed public
 * fields. The inflate overloads create the layout and pass it to bind. bind finds five child views
 * by ID in a fixed order and either returns a fully filled binding or throws naming the first ID
 * it could not find.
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

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView myMessageCon;

  @NonNull
  public final ImageView myMessageImage;

  @NonNull
  public final LinearLayout myMessageLinear;

  @NonNull
  public final TextView myMessageTitle;

  @NonNull
  public final TextView tvCount;

  private MessageListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView myMessageCon,
      @NonNull ImageView myMessageImage, @NonNull LinearLayout myMessageLinear,
      @NonNull TextView myMessageTitle, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.myMessageCon = myMessageCon;
    this.myMessageImage = myMessageImage;
    this.myMessageLinear = myMessageLinear;
    this.myMessageTitle = myMessageTitle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes yield no layout params here, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only decides the type of layout params.
    // The addView below attaches instead, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any break leaves id holding the ID that failed. For example, if my_message_linear is absent,
    // the message names it and my_message_title and tv_count are never looked up.
    missingId: {
      id = R.id.my_message_con;
      TextView myMessageCon = rootView.findViewById(id);
      if (myMessageCon == null) {
        break missingId;
      }

      id = R.id.my_message_image;
      ImageView myMessageImage = rootView.findViewById(id);
      if (myMessageImage == null) {
        break missingId;
      }

      id = R.id.my_message_linear;
      LinearLayout myMessageLinear = rootView.findViewById(id);
      if (myMessageLinear == null) {
        break missingId;
      }

      id = R.id.my_message_title;
      TextView myMessageTitle = rootView.findViewById(id);
      if (myMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new MessageListItemBinding((RelativeLayout) rootView, myMessageCon, myMessageImage,
          myMessageLinear, myMessageTitle, tvCount);
    }
    // getResourceName returns the package:type/entry form, so the message names the ID rather than
    // printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
