/*
 * Shows one album's pictures in a grid and lets the user pick up to a limit, with a full-screen
 * pager preview for browsing. The grid adapter, the pager adapter and the click handlers share two
 * lists: all of the album's pictures and the picked ones in pick order. Toggling a picture updates
 * its flag, the picked list, both adapters and the "已选择(n/limit)" counter together. In head mode
 * the bottom bar is hidden and a single tap picks and returns at once. The result is the picked
 * paths under "images", set only when at least one picture is picked.
 */
package com.garneren.business.ewallet.picture.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garneren.business.ewallet.BuildConfig;
import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.common.picture.ImagePagerAdapter;
import com.garneren.business.ewallet.common.picture.PictureGridAdapter;
import com.garneren.business.ewallet.common.picture.PictureItem;
import com.garneren.business.ewallet.common.picture.PictureSelector;
import com.garneren.business.ewallet.picture.album.model.Album;
import com.garneren.business.ewallet.common.util.DensityUtil2;
import com.garneren.business.ewallet.picture.util.DimenUtil;
import com.garneren.business.ewallet.picture.util.WindowStyleUtil;
import com.garneren.business.ewallet.dialog2.CommonDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * 单选或者多选图片Activity
 */
public class ImageSelectActivity extends AppCompatActivity implements View.OnClickListener {

  private static final int DEFAULT_LIMIT = 1;
  private CompositeDisposable disposables = new CompositeDisposable();
  private TextView selectButton;
  private RecyclerView recyclerView;
  private TextView browseButton;
  private TextView titleName;
  private TextView titleRight, positionText;
  private PictureGridAdapter gridAdapter;
  /**
   * Starts at 1, then onCreate overrides it from the intent, from PictureSelector's max count, and
   * caps a positive value at 9.
   */
  private int limit = DEFAULT_LIMIT;
  private boolean isHead;
  /**
   * All pictures of the album in grid order; grid and pager positions index into this list.
   */
  private ArrayList<PictureItem> images = new ArrayList<>();
  /**
   * Picked pictures in the order they were picked; that order gives each one its displayed number.
   */
  private ArrayList<PictureItem> selectedImages = new ArrayList<>();
  private ViewPager viewPager;
  private ImagePagerAdapter pagerAdapter;
  private View titleBar;

  public static void start(Activity context, int requestCode, int limit, Album album, boolean isHead) {
    Intent intent = new Intent(context, ImageSelectActivity.class);
    intent.putExtra("limit", limit);
    intent.putExtra("imagelist", album);
    intent.putExtra("ishead", isHead);
    context.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ewallet_picture_activity_ablums_select);
    selectButton = findViewById(R.id.tv_select);
    recyclerView = findViewById(R.id.recycler_view);
    browseButton = findViewById(R.id.tv_browse);
    titleName = findViewById(R.id.tv_title_name);
    titleRight = findViewById(R.id.tv_title_right);
    positionText = findViewById(R.id.tv_picture_position);
    titleBar = findViewById(R.id.ll_title);
    View bottom = findViewById(R.id.rl_bottom);
    viewPager = findViewById(R.id.viewpager);
    bindClicks();

    Intent intent = getIntent();
    if (intent != null) {
      limit = intent.getIntExtra("limit", DEFAULT_LIMIT);
      isHead = intent.getBooleanExtra("ishead", false);
      // Head mode hides the bottom bar with the counter and select button, because a tap finishes
      // the screen directly.
      bottom.setVisibility(isHead? View.GONE : View.VISIBLE);
    }

    if (PictureSelector.hasMaxCount()) {
      // A max count set on PictureSelector wins over the intent's limit.
      limit = PictureSelector.getMaxCount();
    }

    if (limit > 0) {
      // For example, 12 becomes 9; 0 or a negative value is left as it is.
      limit = limit > 9 ? 9 : limit;
    }
    // Order matters: initView creates gridAdapter, which loadSelectedImages then calls, and
    // showGridMode starts the screen in grid mode.
    initView();
    loadSelectedImages();
    showGridMode();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // Offset the title bar by the status bar height
      titleBar.post(new Runnable() {
        @Override public void run() {
          // Runs after layout because of post. The second argument is 20dp converted to pixels.
          int statusBarHeight = DimenUtil.getStatusBarHeight(getHostActivity(),
              DensityUtil2.dp2px(getHostActivity(), 20.0F));
          titleBar.setPadding(0, statusBarHeight, 0, 0);
        }
      });

    }
  }

  private void initView() {
    recyclerView.setLayoutManager(new GridLayoutManager(this, BuildConfig.GRID_SPAN_COUNT));
    gridAdapter = new PictureGridAdapter(this, BuildConfig.GRID_SPAN_COUNT, images, limit, selectedImages);
    recyclerView.setAdapter(gridAdapter);
    pagerAdapter = new ImagePagerAdapter(this, images);
    viewPager.setAdapter(pagerAdapter);
    gridAdapter.setOnItemClickListener(new PictureGridAdapter.OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        int viewId = view.getId();
        // Head mode ignores which child view was tapped: it toggles the picture and immediately
        // returns the selection.
        if (isHead) {
          WindowStyleUtil.applyStyle(ImageSelectActivity.this, true, false);
          titleBar.setBackgroundColor(Color.parseColor("#bf000000"));
          toggleSelection(position);
          titleRight.setVisibility(View.GONE);
          titleName.setVisibility(View.GONE);
          positionText.setSelected(images.get(position).isSelected());
          positionText.setText(getSelectedNumber(images.get(position)));
          finishWithSelection();
        } else {
          if (viewId == R.id.fl_icon) {
            toggleSelection(position);
          } else if (viewId == R.id.img_local) {
            WindowStyleUtil.applyStyle(getHostActivity(), true, false);
            titleBar.setBackgroundColor(Color.parseColor("#bf000000"));
            titleRight.setVisibility(View.GONE);
            titleName.setVisibility(View.GONE);
            positionText.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            positionText.setSelected(images.get(position).isSelected());
            positionText.setText(getSelectedNumber(images.get(position)));
            viewPager.setCurrentItem(position);
            pagerAdapter.notifyDataSetChanged();
          }
        }

      }
    });
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Keeps the badge's selected state and number in step with the page being shown.
        positionText.setSelected(images.get(position).isSelected());
        positionText.setText(getSelectedNumber(images.get(position)));
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  private void finishWithSelection() {
    // With nothing picked no result is set, so the caller gets no data and does not forward
    // anything.
    if (selectedImages != null && selectedImages.size() > 0) {
      ArrayList<String> images = new ArrayList<>();
      for (int i = 0; i < selectedImages.size(); i++) {
        images.add(selectedImages.get(i).path);
      }
      Intent intent = new Intent();
      intent.putStringArrayListExtra("images", images);
      setResult(RESULT_OK, intent);
    }

    finish();
  }

  private void showLimitDialog() {
    final CommonDialog dialog = new CommonDialog(this);
    dialog.setContent("最多只能选择" + limit + "张照片").setButton1("我知道了", CommonDialog.COLOR_BLUE).show();
    dialog.setListener(new CommonDialog.ClickListener() {
      @Override public void onButton1Click() {
        dialog.dismiss();
      }
    });
  }

  private void loadSelectedImages() {
    updateSelectedCount(0);
    // The album comes from the Serializable "imagelist" extra written by start; a missing album or
    // image list leaves the grid empty.
    Album album = (Album) getIntent().getSerializableExtra("imagelist");
    if (album != null && album.getImages() != null) {
      images.addAll(album.getImages());
      // Requires gridAdapter, so this must run after initView.
      gridAdapter.updateData(selectedImages.size(), selectedImages);
    }
  }

  private void bindClicks() {
    findViewById(R.id.iv_title_left).setOnClickListener(this);
    findViewById(R.id.tv_title_right).setOnClickListener(this);
    findViewById(R.id.tv_picture_position).setOnClickListener(this);
    selectButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.iv_title_left) {
      // The back arrow leaves the screen only from grid mode; from the preview it returns to the
      // grid.
      if (viewPager.getVisibility() == View.GONE) {
        finish();
      } else {
        showGridMode();
      }
    } else if (viewId == R.id.tv_title_right) {
      // Cancel: the selection is discarded and the screen finishes without setting a result.
      selectedImages.clear();
      finish();
    } else if (viewId == R.id.tv_select) {
      finishWithSelection();
    } else if (viewId == R.id.tv_picture_position) {
      // The badge in preview mode toggles the picture on the current page.
      toggleSelection(viewPager.getCurrentItem());
    }
  }

  private void toggleSelection(int position) {
    PictureItem imageItem = images.get(position);
    // When the limit is reached, adding a new picture is refused with a dialog, but an already
    // picked one can still be removed.
    if (selectedImages.size() >= limit && !selectedImages.contains(imageItem)) {
      showLimitDialog();
      return;
    } else {
      if (imageItem.isSelected()) {
        imageItem.setSelected(false);
        positionText.setSelected(false);
        // Removing shifts the numbers of pictures picked after it down by one, because numbers
        // come from list order.
        selectedImages.remove(imageItem);
      } else {
        imageItem.setSelected(true);
        positionText.setSelected(true);
        selectedImages.add(imageItem);
      }
      // After a removal this is an empty string, since the picture is no longer in the picked
      // list.
      positionText.setText(getSelectedNumber(images.get(position)));
    }
    // Both adapters and the counter are refreshed, so the grid marks, pager and bottom text agree.
    gridAdapter.updateData(selectedImages.size(), selectedImages);
    pagerAdapter.notifyDataSetChanged();
    updateSelectedCount(selectedImages.size());
  }

  private void updateSelectedCount(final int selectedCount) {
    String content = String.format("已选择(%s/" + limit + ")", selectedCount);
    // Character width of the count, so the colour span covers every digit.
    int s = (selectedCount + "").length();
    SpannableString spannableString = new SpannableString(content);
    int countColor = Color.parseColor("#4d73f4");
    // Index 4 is just past "已选择(", where the count starts. For a count of 3 and a limit of 9 the
    // text is "已选择(3/9)" and the span covers index 4 to 5, the "3".
    spannableString.setSpan(new ForegroundColorSpan(countColor), 4,
        4 + s, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    browseButton.setText(spannableString);
  }

  /**
   * Restores the grid layout: white title bar with title and cancel shown, preview pager and badge
   * hidden.
   */
  private void showGridMode() {
    titleBar.setBackgroundColor(Color.WHITE);
    WindowStyleUtil.applyStyle(getHostActivity(), true, true);
    titleBar.setBackgroundColor(Color.WHITE);
    titleRight.setVisibility(View.VISIBLE);
    titleName.setVisibility(View.VISIBLE);
    positionText.setVisibility(View.GONE);
    viewPager.setVisibility(View.GONE);
  }

  /**
   * Returns the 1-based position in pick order, for example "3" for the third picture picked, or
   * an empty string when the picture is not picked.
   */
  private String getSelectedNumber(PictureItem imageItem) {
    for (int i = 0; i < selectedImages.size(); i++) {
      if (selectedImages.get(i).equals(imageItem)) {
        return String.valueOf(i + 1);
      }
    }
    return "";
  }

  @Override
  public void onBackPressed() {
    // Same rule as the back arrow: leave from grid mode, otherwise return from the preview to the
    // grid.
    if (viewPager.getVisibility() == View.GONE) {
      super.onBackPressed();
    } else {
      showGridMode();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    disposables.clear();
  }

  /**
   * Gives the anonymous listeners and runnables a reference to this activity.
   */
  protected AppCompatActivity getHostActivity() {
    return ImageSelectActivity.this;
  }

}
