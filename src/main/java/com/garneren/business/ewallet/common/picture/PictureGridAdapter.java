/*
 * Shows local pictures in a RecyclerView grid, where each cell holds the image, its 1-based place
 * in the selection list, and a dimmed look once the selection limit is reached. Taps on the image
 * and on the select frame both go to a single OnItemClickListener with the tapped view and
 * position; the caller decides what they mean and then calls updateData with the new count and
 * list, which redraws every cell. When spanCount is positive, cells are made square from the
 * screen width.
 */
package com.garneren.business.ewallet.common.picture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.common.util.DensityUtil2;
import com.garneren.lib.image.ImageLoader;

import java.util.List;

public class PictureGridAdapter extends Adapter<ViewHolder> {

  Context context;
  private List<PictureItem> data;
  private int itemWidth;
  private int itemHeight;
  private OnItemClickListener listener;
  private int selectedCount = 0;
  private List<PictureItem> selectedItems;
  private int maxSelectable;
  /**
   * Zero or less leaves itemWidth and itemHeight at 0 and cell size to the layout.
   */
  private int spanCount = 0;

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // The cast holds because createItemViewHolder only ever builds PictureViewHolder.
    bindItemViewHolder((PictureViewHolder) holder, position);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  public PictureGridAdapter(Context context, int spanCount, List<PictureItem> data,
      int maxSelectable, List<PictureItem> selectedItems) {
    this.maxSelectable = maxSelectable;
    this.selectedItems = selectedItems;
    this.spanCount = spanCount;
    this.context = context;
    this.data = data;
    int screenWidth = DensityUtil2.getScreenWidth(context);
    if (spanCount > 0) {
      // Example: a 1080 px screen with spanCount 4 gives 270 px square cells; integer division
      // drops any remainder.
      itemWidth = itemHeight = screenWidth / spanCount;
    }
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  public void updateData(int selectedCount, List<PictureItem> selectedItems) {
    this.selectedCount = selectedCount;
    this.selectedItems = selectedItems;
    notifyDataSetChanged();
  }

  /**
   * Uses Object.equals, which PictureItem does not override, so the match is by identity; an item
   * not in the list gets an empty label.
   */
  private String getSelectionNumber(PictureItem pictureItem) {
    for (int i = 0; i < selectedItems.size(); i++) {
      if (selectedItems.get(i).equals(pictureItem)) {
        return String.valueOf(i + 1);
      }
    }
    return "";
  }

  public PictureViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
    View contentView = LayoutInflater.from(context)
        .inflate(R.layout.ewallet_picture_item_local_picture, parent, false);
    return new PictureViewHolder(contentView);
  }

  public void bindItemViewHolder(@NonNull PictureViewHolder pictureViewHolder, int position) {
    final PictureViewHolder holder = pictureViewHolder;
    PictureItem pictureItem = data.get(holder.getAdapterPosition());
    ImageLoader.loadImage(context, holder.image, pictureItem.path,
        R.drawable.ewallet_bg_default_image_color, R.drawable.ewallet_bg_default_image_color);
    holder.positionText.setSelected(pictureItem.isSelected());
    holder.positionText.setText(getSelectionNumber(pictureItem));

    // Example: with maxSelectable 9 and 9 selected, unselected cells drop to 0.4 alpha while
    // selected ones stay opaque. Below the limit every cell is reset to opaque, which recycled
    // holders need.
    if (selectedCount >= maxSelectable) {
      if (pictureItem.isSelected()) {
        holder.itemView.setAlpha(1.0f);
      } else {
        holder.itemView.setAlpha(0.4f);
      }
    } else {
      holder.itemView.setAlpha(1.0f);
    }
    // Listeners are rebuilt on each bind and read the position at click time, so it matches the
    // item shown then.
    holder.image.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onItemClick(holder.image, holder.getAdapterPosition());
        }
      }
    });
    holder.selectFrame.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onItemClick(holder.selectFrame, holder.getAdapterPosition());
        }
      }
    });
    // Cell sizes are only set when spanCount was positive in the constructor.
    if (spanCount > 0) {
      android.view.ViewGroup.LayoutParams paramsP = holder.pictureFrame.getLayoutParams();
      paramsP.width = itemWidth;
      paramsP.height = itemHeight;
      holder.pictureFrame.setLayoutParams(paramsP);
    }
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  /**
   * The view argument tells which target was tapped, the image or the select frame.
   */
  public interface OnItemClickListener {

    void onItemClick(View view, int position);
  }

  public static class PictureViewHolder extends ViewHolder {

    private FrameLayout pictureFrame;
    private ImageView image;
    private FrameLayout selectFrame;
    private TextView positionText;

    public PictureViewHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    /**
     * The ids come from the layout inflated in createItemViewHolder.
     */
    private void bindViews(View itemView) {
      pictureFrame = itemView.findViewById(R.id.fl_picture);
      image = itemView.findViewById(R.id.img_local);
      selectFrame = itemView.findViewById(R.id.fl_icon);
      positionText = itemView.findViewById(R.id.tv_position);
    }
  }
}
