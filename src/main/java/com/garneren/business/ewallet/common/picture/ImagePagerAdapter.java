/*
 * Feeds a ViewPager one full-size ImageView per PictureItem, loading each picture by its path with
 * the same placeholder drawable for loading and for errors. After notifyDataSetChanged, every
 * existing page is reported as gone so the pager rebuilds it from the current list.
 */
package com.garneren.business.ewallet.common.picture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.garneren.business.ewallet.R;
import com.garneren.lib.image.ImageLoader;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

  private final Context context;

  private final List<PictureItem> items;

  /**
   * Number of upcoming getItemPosition calls that must still answer POSITION_NONE.
   */
  private int pendingInvalidateCount = 0;

  public ImagePagerAdapter(Context context, List<PictureItem> items) {
    this.items = items;
    this.context = context;
  }

  @Override
  public int getCount() {
    // A null list yields zero pages.
    return items != null ? items.size() : 0;
  }

  @Override
  public Object instantiateItem(ViewGroup view, int position) {
    ImageView imageView = new ImageView(context);
    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    imageView.setBackgroundColor(0xffffffff);
    ImageLoader.loadImage(context, imageView, items.get(position).path,
        R.drawable.ewallet_bg_default_image_color, R.drawable.ewallet_bg_default_image_color);

    view.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    return imageView;
  }

  @Override
  public void destroyItem(ViewGroup view, int position, Object object) {
    view.removeView((View) object);
  }

  @Override
  public void notifyDataSetChanged() {
    pendingInvalidateCount = getCount();
    super.notifyDataSetChanged();
  }

  @Override
  public int getItemPosition(Object object) {
    // Example: with 3 items, the next 3 calls return POSITION_NONE, so the pager destroys and
    // re-creates those pages; later calls fall back to the default POSITION_UNCHANGED.
    if (pendingInvalidateCount > 0) {
      pendingInvalidateCount--;
      return PagerAdapter.POSITION_NONE;
    }
    return super.getItemPosition(object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the view itself as the page key, so identity is the match.
    return view == object;
  }
}
