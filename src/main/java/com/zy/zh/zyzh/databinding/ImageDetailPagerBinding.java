/*
 * Resolves R.layout.image_detail_pager into its RelativeLayout root, two TextViews and an
 * ImageViewPager from the app's view package. inflate builds the tree and passes it to bind. bind
 * either fails with the name of the first unresolved ID or returns an instance whose fields keep
 * those views.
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

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.ImageViewPager;

public final class ImageDetailPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appDelete;

  @NonNull
  public final TextView appTitleBack;

  /**
   * Typed as ImageViewPager, so the view with ID pager must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final ImageViewPager pager;

  private ImageDetailPagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView appDelete,
      @NonNull TextView appTitleBack, @NonNull ImageViewPager pager) {
    this.rootView = rootView;
    this.appDelete = appDelete;
    this.appTitleBack = appTitleBack;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailPagerBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order: app_delete, then app_title_back, then pager.
    missingId: {
      id = R.id.app_delete;
      TextView appDelete = rootView.findViewById(id);
      if (appDelete == null) {
        break missingId;
      }

      id = R.id.app_title_back;
      TextView appTitleBack = rootView.findViewById(id);
      if (appTitleBack == null) {
        break missingId;
      }

      id = R.id.pager;
      ImageViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new ImageDetailPagerBinding((RelativeLayout) rootView, appDelete, appTitleBack, pager);
    }
    // For example, if only pager is absent, id still equals R.id.pager after the break, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
