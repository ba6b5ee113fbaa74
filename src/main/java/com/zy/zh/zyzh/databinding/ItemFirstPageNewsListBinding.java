/*
 * Binds the item_first_page_news_list layout to typed final fields: a LinearLayout root holding a
 * RoundImageView and two TextViews. The inflate overloads load the layout and hand the root to
 * bind. bind looks up the three children in a fixed order, and the first one it cannot find stops
 * the search and becomes a NullPointerException that names its id. So a returned holder never has
 * a null field, and getRoot returns the same root that bind received.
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
import com.zy.zh.zyzh.view.RoundImageView;

public final class ItemFirstPageNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgItemFirstPageNewsList;

  @NonNull
  public final TextView tvItemFirstPageNewsListTime;

  @NonNull
  public final TextView tvItemFirstPageNewsListTitle;

  private ItemFirstPageNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgItemFirstPageNewsList,
      @NonNull TextView tvItemFirstPageNewsListTime,
      @NonNull TextView tvItemFirstPageNewsListTitle) {
    this.rootView = rootView;
    this.imgItemFirstPageNewsList = imgItemFirstPageNewsList;
    this.tvItemFirstPageNewsListTime = tvItemFirstPageNewsListTime;
    this.tvItemFirstPageNewsListTitle = tvItemFirstPageNewsListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form that uses no parent, so the root is inflated without container layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout's own root. The parent, if there is
    // one, only supplies layout params, and adding the root happens on the next lines.
    View root = inflater.inflate(R.layout.item_first_page_news_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPageNewsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run image, then time, then title. If the image and time views are both absent,
      // only img_item_first_page_news_list is reported, because the block is left at the first
      // miss.
      RoundImageView imgItemFirstPageNewsList = rootView.findViewById(R.id.img_item_first_page_news_list);
      if (imgItemFirstPageNewsList == null) {
        id = R.id.img_item_first_page_news_list;
        break missingId;
      }
      TextView tvItemFirstPageNewsListTime = rootView.findViewById(R.id.tv_item_first_page_news_list_time);
      if (tvItemFirstPageNewsListTime == null) {
        id = R.id.tv_item_first_page_news_list_time;
        break missingId;
      }
      TextView tvItemFirstPageNewsListTitle = rootView.findViewById(R.id.tv_item_first_page_news_list_title);
      if (tvItemFirstPageNewsListTitle == null) {
        id = R.id.tv_item_first_page_news_list_title;
        break missingId;
      }
      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemFirstPageNewsListBinding((LinearLayout) rootView, imgItemFirstPageNewsList,
          tvItemFirstPageNewsListTime, tvItemFirstPageNewsListTitle);
    }
    // Converts the numeric id saved before the break into its resource name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
