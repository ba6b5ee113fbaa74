/*
 * Binds the list_section layout, a RelativeLayout root holding a TextView headerText and two
 * ImageViews, separateLine and timelineImage. inflate builds the tree and calls bind, which
 * resolves the three children by id in a fixed order. The binding is constructed only once all
 * three are found; the first absent child ends the search and is named in a NullPointerException.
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

public final class ListSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView separateLine;

  @NonNull
  public final ImageView timelineImage;

  private ListSectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerText,
      @NonNull ImageView separateLine, @NonNull ImageView timelineImage) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.separateLine = separateLine;
    this.timelineImage = timelineImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.header_text;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // If headerText was found but separateLine is absent, id equals R.id.separate_line at the
      // break. The message then names separate_line, and timelineImage is not searched.
      id = R.id.separate_line;
      ImageView separateLine = (ImageView) rootView.findViewById(id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.timeline_image;
      ImageView timelineImage = (ImageView) rootView.findViewById(id);
      if (timelineImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and each child must also match its cast type; otherwise
      // ClassCastException is thrown instead of the missing-view exception.
      return new ListSectionBinding((RelativeLayout) rootView, headerText, separateLine,
          timelineImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
