/*
 * Setters only record configuration and return this for chaining; image, style and gravity changes
 * take effect only when start() runs again. start() fills imageViews with count + 2 pages for two
 * or more images (a copy of the last image first and a copy of the first last), creates the dots,
 * sets a fresh adapter on page 1 and schedules task on the main-thread handler. currentItem is
 * shared by task, onPageSelected and onPageScrollStateChanged: task moves it forward, page
 * selection records it, and a scroll that settles or starts on either copy jumps silently to the
 * matching real page. Dragging cancels the timer, settling restarts it, and detaching from the
 * window cancels it until the started banner is attached again.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.view.BannerViewPager;
import com.zy.zh.zyzh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图 (banner_custom): the images given to setImages, each shown by the ImageLoader, slide by
 * in a loop, one every delay time while auto play is on; a row of dots (style 1 and 4/5), the
 * "n/total" number (style 2 and 3) and the page's title (style 3, 4 and 5) follow the page shown.
 * A tap on a page reports its index to the OnBannerListener. With no images the default image
 * shows.
 */
public class BannerCustom extends FrameLayout implements ViewPager.OnPageChangeListener {
    /**
     * Values for setBannerStyle; any other value, NOT_INDICATOR included, shows no indicator and
     * no title.
     */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int NUM_INDICATOR_TITLE = 3;
    public static final int CIRCLE_INDICATOR_TITLE = 4;
    public static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;
    /**
     * Values for setIndicatorGravity. LEFT has the same value as CIRCLE_INDICATOR_TITLE_INSIDE
     * (both 5), so keep the two sets apart; any value other than LEFT or RIGHT centres the dots.
     */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private final BannerViewPager viewPager;
    private final ImageView bannerDefaultImage;
    private final TextView bannerTitle;
    private final TextView numIndicator;
    private final TextView numIndicatorInside;
    private final LinearLayout circleIndicator;
    private final LinearLayout indicatorInside;
    private final LinearLayout titleView;
    /**
     * Bound to the main looper, so task always runs on the UI thread where the pager can be
     * changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The caller's images are copied into this list; count mirrors its size and only setImages
     * updates it.
     */
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * The pager pages: count + 2 for two or more images, one for a single image, none for none.
     * dots holds one view per image in whichever dot row the style uses.
     */
    private final List<View> imageViews = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private int bannerStyle = CIRCLE_INDICATOR;
    private int gravity = Gravity.CENTER;
    /**
     * Milliseconds between automatic page turns; read each time task is posted, so a change
     * applies from the next post.
     */
    private int delayTime = 2000;
    private boolean isAutoPlay = true;
    /**
     * Set true by start() and never reset, so onAttachedToWindow resumes auto play only for a
     * banner that has been started.
     */
    private boolean started;
    private int count;
    /**
     * A pager page index, not an image index; toRealPosition converts it.
     */
    private int currentItem;
    private ImageLoader imageLoader;
    private OnBannerListener listener;

    /**
     * Advances one page per tick. With count = 3 the pages are 0..4: from page 1, 1 % 4 + 1 = 2,
     * an animated move with the next tick after delayTime; from page 4 (the copy of image 0), 4 %
     * 4 + 1 = 1, a jump without animation to the real first page and an immediate repost.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // With a single image or auto play off the task is not reposted, so the loop stops.
            if (count > 1 && isAutoPlay) {
                currentItem = currentItem % (count + 1) + 1;
                if (currentItem == 1) {
                    viewPager.setCurrentItem(currentItem, false);
                    handler.post(task);
                } else {
                    viewPager.setCurrentItem(currentItem);
                    handler.postDelayed(task, delayTime);
                }
            }
        }
    };

    public BannerCustom(Context context) {
        this(context, null);
    }

    public BannerCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this as root and attached, so the layout's views become children of this
        // FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_custom, this, true);
        viewPager = view.findViewById(R.id.bannerViewPager);
        bannerDefaultImage = view.findViewById(R.id.bannerDefaultImage);
        bannerTitle = view.findViewById(R.id.bannerTitle);
        numIndicator = view.findViewById(R.id.numIndicator);
        numIndicatorInside = view.findViewById(R.id.numIndicatorInside);
        circleIndicator = view.findViewById(R.id.circleIndicator);
        indicatorInside = view.findViewById(R.id.indicatorInside);
        titleView = view.findViewById(R.id.titleView);
        // the pager takes the banner's height, the indicator row sits under it
        ViewGroup column = (ViewGroup) viewPager.getParent();
        column.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height 0 with weight 1 lets the pager take whatever height the sibling indicator row
        // leaves in that column.
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        bannerDefaultImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image shown when start() finds no images.
        bannerDefaultImage.setImageResource(R.mipmap.banner_skeleton);
        circleIndicator.setOrientation(LinearLayout.HORIZONTAL);
        indicatorInside.setOrientation(LinearLayout.HORIZONTAL);
        bannerTitle.setText(null);
        numIndicator.setText(null);
        numIndicatorInside.setText(null);
        // Every indicator starts hidden; setIndicators later shows only those the style asks for.
        hideIndicators();
        viewPager.addOnPageChangeListener(this);
    }

    public BannerCustom setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public BannerCustom setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public BannerCustom setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // Needs a no-argument constructor; if creating it fails, the stack trace is printed
            // and the pager's transformer is left unchanged.
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public BannerCustom setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public BannerCustom isAutoPlay(boolean isAutoPlay) {
        // Only the flag changes: turning it off stops the loop at the next tick, and turning it on
        // takes effect at the next start(), scroll settle or reattach.
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    /**
     * 5 left, 6 centre, 7 right.
     */
    public BannerCustom setIndicatorGravity(int type) {
        // The result is only a Gravity flag; it reaches the dot row in setIndicators, that is, on
        // the next start().
        switch (type) {
            case LEFT:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case RIGHT:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                gravity = Gravity.CENTER;
                break;
        }
        return this;
    }

    public BannerCustom setBannerTitles(List<String> titles) {
        // Title i goes with image i; showPage shows an empty title for an image with no title, and
        // a null list clears all titles.
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        return this;
    }

    public BannerCustom setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        // A null list counts as empty, leaving count at 0 and the default image shown after
        // start().
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        this.count = this.imageUrls.size();
        return this;
    }

    public BannerCustom setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds the pages and indicators for the images set, and starts auto play.
     */
    public BannerCustom start() {
        // Cancel any pending tick first so a repeated start() does not leave two timers running.
        handler.removeCallbacks(task);
        started = true;
        hideIndicators();
        // With no images the default image takes the pager's place.
        bannerDefaultImage.setVisibility(count == 0 ? VISIBLE : GONE);
        viewPager.setVisibility(count == 0 ? GONE : VISIBLE);
        setImageList();
        setIndicators();
        // For two or more images, page 1 holds the real first image because page 0 is the copy of
        // the last; a single image sits on page 0.
        currentItem = count > 1 ? 1 : 0;
        // A new adapter each time, so the pager drops pages from any earlier start() and shows the
        // freshly built imageViews.
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setCurrentItem(currentItem, false);
        // Sets dots, number and title for image 0 directly, so they are right even when staying on
        // page 0 raises no page-selected callback.
        showPage(0);
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        // Clears before posting, so this method leaves at most one tick pending; nothing is posted
        // for fewer than two images or with auto play off.
        handler.removeCallbacks(task);
        if (isAutoPlay && count > 1) {
            handler.postDelayed(task, delayTime);
        }
    }

    // pages: the last image, all images, the first image, so the loop runs on without a jump
    private void setImageList() {
        imageViews.clear();
        if (count == 0) {
            return;
        }
        // Example with 3 images A, B, C: pages = 5, holding C, A, B, C, A; a single image gets one
        // page and no copies.
        int pages = count > 1 ? count + 2 : 1;
        for (int i = 0; i < pages; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object url;
            if (count == 1) {
                url = imageUrls.get(0);
            } else if (i == 0) {
                url = imageUrls.get(count - 1);
            } else if (i == count + 1) {
                url = imageUrls.get(0);
            } else {
                url = imageUrls.get(i - 1);
            }
            // Without an ImageLoader the page stays an empty ImageView.
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), url, imageView);
            }
            imageViews.add(imageView);
        }
    }

    private void hideIndicators() {
        circleIndicator.setVisibility(GONE);
        indicatorInside.setVisibility(GONE);
        numIndicator.setVisibility(GONE);
        numIndicatorInside.setVisibility(GONE);
        titleView.setVisibility(GONE);
        bannerTitle.setVisibility(GONE);
    }

    private void setIndicators() {
        dots.clear();
        circleIndicator.removeAllViews();
        indicatorInside.removeAllViews();
        // With no images the dot rows stay empty and every indicator stays hidden as
        // hideIndicators left it.
        if (count == 0) {
            return;
        }
        LinearLayout dotRow = null;
        // Dot styles pick the row to fill; number styles only reveal their text view, whose text
        // showPage sets.
        switch (bannerStyle) {
            case CIRCLE_INDICATOR:
            case CIRCLE_INDICATOR_TITLE:
                dotRow = circleIndicator;
                break;
            case CIRCLE_INDICATOR_TITLE_INSIDE:
                dotRow = indicatorInside;
                break;
            case NUM_INDICATOR:
                numIndicator.setVisibility(VISIBLE);
                break;
            case NUM_INDICATOR_TITLE:
                numIndicatorInside.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
        // Styles 3, 4 and 5 also show the title bar; showPage writes the title only while it is
        // visible.
        if (bannerStyle == NUM_INDICATOR_TITLE || bannerStyle == CIRCLE_INDICATOR_TITLE
                || bannerStyle == CIRCLE_INDICATOR_TITLE_INSIDE) {
            titleView.setVisibility(VISIBLE);
            bannerTitle.setVisibility(VISIBLE);
        }
        if (dotRow == null) {
            return;
        }
        dotRow.setGravity(gravity);
        dotRow.setVisibility(VISIBLE);
        // 6 dp in pixels, e.g. 18 px at density 3; each dot then gets 9 px on each side and 18 px
        // above and below.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            params.topMargin = size;
            params.bottomMargin = size;
            dotRow.addView(dot, params);
            dots.add(dot);
        }
    }

    private static GradientDrawable dotDrawable(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // The selected dot is white; the others take the fixed ARGB colour.
        drawable.setColor(selected ? Color.WHITE : Color.parseColor("#88CCCCCC"));
        return drawable;
    }

    /**
     * The indicators and title for image index position.
     */
    private void showPage(int position) {
        if (count == 0) {
            return;
        }
        for (int i = 0; i < dots.size(); i++) {
            // A new drawable for every dot on each page change; only the dot at position is drawn
            // as selected.
            dots.get(i).setBackground(dotDrawable(i == position));
        }
        // One-based, e.g. image index 2 of 5 shows "3/5"; both number views get it whether or not
        // they are shown.
        String number = (position + 1) + "/" + count;
        numIndicator.setText(number);
        numIndicatorInside.setText(number);
        if (bannerTitle.getVisibility() == VISIBLE) {
            // An image beyond the end of the title list shows an empty title instead of throwing.
            bannerTitle.setText(position < titles.size() ? titles.get(position) : "");
        }
    }

    /**
     * The image index of pager page position (the pages carry a copy at each end).
     */
    private int toRealPosition(int position) {
        if (count <= 1) {
            return 0;
        }
        // Page 0 gives -1 % count = -1, raised to count - 1, and page count + 1 gives 0. With
        // count = 3, pages 0..4 map to images 2, 0, 1, 2, 0.
        int realPosition = (position - 1) % count;
        if (realPosition < 0) {
            realPosition += count;
        }
        return realPosition;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // task and onPageScrollStateChanged read this page index to decide the next move.
        currentItem = position;
        showPage(toRealPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (count <= 1) {
            return;
        }
        // from a copy at an end to the real page, silently
        if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING) {
            // With count = 3, page 0 jumps to page 3 (image C) and page 4 to page 1 (image A),
            // both without animation; doing it when a drag begins too means a drag that starts on
            // a copy moves from the real page.
            if (currentItem == 0) {
                viewPager.setCurrentItem(count, false);
            } else if (currentItem == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // Touch pauses auto play; once the scroll settles it resumes with a full delayTime.
            handler.removeCallbacks(task);
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            startAutoPlay();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching a banner that was never started posts nothing.
        if (started) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancel pending ticks so no page turns run while the banner is off the window.
        handler.removeCallbacks(task);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count built in start(), copies at both ends included.
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Reuses the prebuilt ImageView for this page: it is added to the container while
            // shown and removed again in destroyItem.
            View view = imageViews.get(position);
            container.addView(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Converts the page to its image index, so a tap on a copy reports the
                        // image it shows; with 3 images, page 0 reports 2.
                        listener.OnBannerClick(toRealPosition(position));
                    }
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; the ImageView stays in imageViews in case the page is shown
            // again.
            container.removeView((View) object);
        }
    }
}
