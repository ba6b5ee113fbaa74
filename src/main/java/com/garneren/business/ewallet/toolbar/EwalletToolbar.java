/*
 * Title bar built on FrameLayout that creates its child views lazily: a centered vertical
 * container for the title and subtitle, horizontal left and right item containers, and a bottom
 * divider line. The constructor reads styled attributes into fields, and the views created later
 * pick those values up. So the sizes and colors have to be read before setTitle, setSubTitle or
 * showUnderDivider first builds a view. Left items are appended in order, while right items are
 * inserted at index 0, so the newest right item sits furthest left. With translucent status bar
 * support turned on, the inset callbacks grow the bar by the top system inset and pad its content
 * below it.
 */
package com.garneren.business.ewallet.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.common.ScreenUtils;
import com.garneren.lib.pay.common.util.StatusBarUtils;

/**
 * 简单的标题栏，一个菜单和一个返回，自定义View实现
 */

public class EwalletToolbar extends FrameLayout {

    /**
     * Id given to every text item on the right side, so several items can share it;
     * setRightTextStyle looks it up.
     */
    public static final int MENU_TEXT_ID = 1000;

    // 控件
    private TextView titleView;
    private TextView subTitleView;// 副标题
    private LinearLayout titleContainer;
    private LinearLayout leftContainer; // 左侧容器
    private LinearLayout rightContainer; // 右侧容器
    private ImageView underDivider; //底部的分割线

    // 属性部分
    private CharSequence title;
    private CharSequence subTitle;
    //高度
    private int toolbarHeight;

    private int titleTextSize;
    private int titleTextColor;
    private int subTitleTextSize;
    private int subTitleTextColor;

    /**
     * Drawable resource id used by addBackButton; it defaults to the library's back icon.
     */
    private int backIcon;

    //菜单中的文字部分
    private int menuPadding;
    /**
     * These spacings are fixed at 15dp and are not styleable, so the edge and inner paddings of
     * items are currently equal.
     */
    private int menuPaddingInner;
    private int menuPaddingEdge;
    private int leftPaddingEdge; //左边额外的间隙
    private int menuTextSize;
    private int menuTextColor;

    //底部分割线
    private int dividerColor;
    private int dividerHeight;

    /**
     * Read in the constructor and checked only by the two inset callbacks; without it the bar
     * keeps its given height and padding.
     */
    private boolean translucentStatusBar;

    // Side insets last added to the padding in dispatchApplyWindowInsets
    private int appliedInsetLeft;
    private int appliedInsetRight;


    public EwalletToolbar(Context context) {
        this(context, null);
    }

    public EwalletToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: sizes and colors are read before setTitle, setSubTitle and
     * showUnderDivider, because those methods create views from the current field values.
     */
    public EwalletToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //params
        TypedArray ta = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.EwalletPascToolbar,
                defStyleAttr, 0);
        // Base height without any status bar inset, 44dp by default; the inset callbacks add the
        // top inset to it.
        toolbarHeight = ta.getDimensionPixelSize(R.styleable.EwalletPascToolbar_android_height, ScreenUtils.dpToPxSystem(44));
        // A fixed height is required because the inset code computes toolbarHeight plus the inset.
        // A negative layout constant such as -1 or -2 would make that sum meaningless.
        if (toolbarHeight == LayoutParams.WRAP_CONTENT || toolbarHeight == LayoutParams.MATCH_PARENT) {
            throw new IllegalArgumentException("高度必须为一个指定的值，不能为 MATCH_PARENT 或者 WRAP_CONTENT ");
        }

        // title 属性
        titleTextSize = ta.getDimensionPixelSize(R.styleable.EwalletPascToolbar_title_text_size, ScreenUtils.dpToPxSystem(18));
        titleTextColor = ta.getColor(R.styleable.EwalletPascToolbar_title_text_color, Color.parseColor("#333333"));

        subTitleTextSize = ta.getDimensionPixelSize(R.styleable.EwalletPascToolbar_sub_title_text_size, ScreenUtils.dpToPxSystem(13));
        subTitleTextColor = ta.getColor(R.styleable.EwalletPascToolbar_sub_title_text_color, Color.parseColor("#333333"));


        // An empty or missing title creates no title view, so getTitleView stays null until a
        // non-empty title is set.
        CharSequence titleValue = ta.getText(R.styleable.EwalletPascToolbar_title);
        if (!TextUtils.isEmpty(titleValue)) {
            setTitle(titleValue);
        }
        CharSequence subTitleValue = ta.getText(R.styleable.EwalletPascToolbar_sub_title);
        if (!TextUtils.isEmpty(subTitleValue)) {
            setSubTitle(subTitleValue);
        }


        backIcon = ta.getResourceId(R.styleable.EwalletPascToolbar_back_icon, R.drawable.ewallet_back_icon);


        menuPadding = ScreenUtils.dpToPxSystem(15);
        menuPaddingInner = ScreenUtils.dpToPxSystem(15);
        menuPaddingEdge = ScreenUtils.dpToPxSystem(15);
        leftPaddingEdge = menuPaddingEdge;
        menuTextSize = ta.getDimensionPixelSize(R.styleable.EwalletPascToolbar_menu_text_size, ScreenUtils.dpToPxSystem(15));
        menuTextColor = ta.getColor(R.styleable.EwalletPascToolbar_menu_text_color, Color.parseColor("#333333"));

        // The divider is on unless disabled; its color and height must be known before
        // showUnderDivider builds it.
        boolean enableUnderDivider = ta.getBoolean(R.styleable.EwalletPascToolbar_enable_under_divider, true);
        dividerColor = ta.getColor(R.styleable.EwalletPascToolbar_under_divider_color, Color.parseColor("#E0E0E0"));
        dividerHeight = ta.getDimensionPixelSize(R.styleable.EwalletPascToolbar_under_divider_height, 1);
        if (enableUnderDivider) {
            showUnderDivider(true);
        }

        translucentStatusBar = ta.getBoolean(R.styleable.EwalletPascToolbar_support_translucent_status_bar, false);

        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightMeasureSpec = heightMeasureSpec;
        // When a translucent status bar is reported, 22dp worth of pixels is added to the height
        // spec value before the normal measure runs.
        if (StatusBarUtils.isTranslucentStatusBar()) {
            newHeightMeasureSpec = heightMeasureSpec + ScreenUtils.dpToPxSystem(22);
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Creates the divider at most once, using the color and height current at that moment; later
     * calls only switch it between VISIBLE and GONE, so GONE also frees its space.
     */
    public void showUnderDivider(boolean hasUnderDivider) {
        if (underDivider == null) {
            underDivider = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight);
            params.gravity = Gravity.BOTTOM;
            underDivider.setBackgroundColor(dividerColor);
            addView(underDivider, params);
        }
        underDivider.setVisibility(hasUnderDivider ? VISIBLE : GONE);
    }


    // ================================== title ==================================
    public void setTitle(CharSequence title) {
        // An empty title leaves any existing view untouched. For example, after setTitle("Pay")
        // then setTitle(""), the view still shows "Pay" while getTitle returns "".
        if (!TextUtils.isEmpty(title)) {
            if (titleView == null) {
                titleView = new AppCompatTextView(getContext());
                titleView.setSingleLine();
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                titleView.setTextColor(titleTextColor);
                titleView.setMaxEms(13);
                titleView.setGravity(Gravity.CENTER);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                // The container appends children, so the title sits above the subtitle only when
                // it is created first, as the constructor does.
                ensureTitleContainer().addView(titleView, params);
            }
            titleView.setText(title);
        }
        this.title = title;
    }


    /**
     * Replaces the image of every ImageView child, ImageButtons included, and leaves text items
     * alone; it does nothing if no left item was ever added.
     */
    public void setLeftIconResource(int icResource) {
        if(leftContainer != null){
            for(int i = 0; i < leftContainer.getChildCount() ; i++){
                if(leftContainer.getChildAt(i) instanceof  ImageView){
                    ((ImageView) leftContainer.getChildAt(i)).setImageResource(icResource);
                }
            }
        }
    }

    /**
     * Centered vertical container shared by the title and subtitle views; it is created on first
     * use and added to this FrameLayout.
     */
    private LinearLayout ensureTitleContainer() {
        if (titleContainer == null) {
            titleContainer = new LinearLayout(getContext());
            titleContainer.setOrientation(LinearLayout.VERTICAL);
            titleContainer.setGravity(Gravity.CENTER_HORIZONTAL);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            addView(titleContainer, lp);
        }
        return titleContainer;
    }

    /**
     * Spans the full height and is pinned to the left edge; items inside it stay in the order they
     * were added.
     */
    private LinearLayout ensureLeftContainer() {
        if (leftContainer == null) {
            leftContainer = new LinearLayout(getContext());
            leftContainer.setOrientation(LinearLayout.HORIZONTAL);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.LEFT;
            addView(leftContainer, lp);
        }
        return leftContainer;
    }

    /**
     * Spans the full height and is pinned to the right edge. Callers use the rightContainer field
     * directly rather than the returned value.
     */
    private LinearLayout ensureRightContainer() {
        if (rightContainer == null) {
            rightContainer = new LinearLayout(getContext());
            rightContainer.setOrientation(LinearLayout.HORIZONTAL);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.RIGHT;
            addView(rightContainer, lp);
        }
        return leftContainer;
    }


    // ===========================================================================

    public void setSubTitle(CharSequence subTitle) {

        // Same rule as setTitle: an empty value updates only the field. If the subtitle is set
        // before any title, the title view added later goes below it.
        if (!TextUtils.isEmpty(subTitle)) {
            if (subTitleView == null) {
                subTitleView = new AppCompatTextView(getContext());
                subTitleView.setSingleLine();
                subTitleView.setEllipsize(TextUtils.TruncateAt.END);
                subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleTextSize);
                subTitleView.setTextColor(subTitleTextColor);
                subTitleView.setMaxEms(13);
                subTitleView.setGravity(Gravity.CENTER);
                subTitleView.setText(subTitle);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                ensureTitleContainer().addView(subTitleView, params);
            }
            subTitleView.setText(subTitle);
        }
        this.subTitle = subTitle;

    }

    public CharSequence getSubTitle() {
        return subTitle;
    }

    public CharSequence getTitle() {
        return title;
    }


    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSubTitleView() {
        return subTitleView;
    }

    public LinearLayout getTitleContainer() {
        return this.titleContainer;
    }


    /**
     * The emptied container stays attached, so the next item added counts as the first one again
     * and gets the edge padding.
     */
    public void clearLeftItems() {
        if (leftContainer != null) {
            leftContainer.removeAllViews();
        }
    }

    public void clearRightItems() {
        if (rightContainer != null) {
            rightContainer.removeAllViews();
        }
    }

    // ================================== 创建返回按钮 ==================================


    public ImageButton addBackButton() {
        // Uses the resource from the back_icon attribute, or the default one.
        return addLeftIconButton(backIcon);
    }

    public ImageButton addLeftIconButton(int imgRes) {
        ensureLeftContainer();
        ImageButton imageItem = createImageItem();
        // The child count is read before addView, so only the first left item gets leftPaddingEdge
        // on its start side; later ones get menuPaddingInner.
        int paddingStart = (leftContainer.getChildCount() == 0) ? leftPaddingEdge : menuPaddingInner;
        imageItem.setPadding(paddingStart, 0, menuPaddingInner, 0);

        imageItem.setImageResource(imgRes);
        imageItem.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        leftContainer.addView(imageItem);
        return imageItem;
    }

    /**
     * Takes the same padding path as addLeftIconButton, but adds a text item with the shared menu
     * text style.
     */
    public TextView addLeftTextButton(String text) {
        ensureLeftContainer();
        TextView textItem = createTextItem();
        textItem.setText(text);
        int paddingStart = (leftContainer.getChildCount() == 0) ? leftPaddingEdge : menuPaddingInner;
        textItem.setPadding(paddingStart, 0, menuPaddingInner, 0);
        textItem.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        leftContainer.addView(textItem);
        return textItem;
    }


    // ================================== 右 ==================================
    public ImageButton addRightIconButton(int imgRes) {
        ensureRightContainer();
        ImageButton button = createImageItem();
        button.setImageResource(imgRes);

        // The first right item ends up rightmost, because later items are inserted before it, so
        // it alone takes the edge padding at its end.
        int end = (rightContainer.getChildCount() == 0) ? menuPaddingEdge : menuPadding;
        button.setPadding(menuPadding, 0, end, 0);

        button.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Index 0 places the new button to the left of the existing right items.
        rightContainer.addView(button, 0);
        return button;
    }


    public TextView addRightTextButton(String text) {
        ensureRightContainer();
        TextView textItem = createTextItem();
        textItem.setId(MENU_TEXT_ID);
        textItem.setText(text);
        // The edge rule matches addRightIconButton, so mixed icon and text items share one
        // sequence of paddings.
        int end = (rightContainer.getChildCount() == 0) ? menuPaddingEdge : menuPadding;
        textItem.setPadding(menuPadding, 0, end, 0);
        textItem.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        rightContainer.addView(textItem, 0);
        return textItem;
    }


    /**
     * Unlike the plain items, this one wraps its height, is centered vertically, keeps a right
     * margin of menuPadding, and uses the caller's background instead of the common selector.
     */
    public TextView addStyledRightTextButton(String text, int textColor, int drawableRes) {
        ensureRightContainer();
        TextView textItem = createTextItem();
        textItem.setId(MENU_TEXT_ID);
        textItem.setText(text);
        int leftPadding = menuPadding;
        // Integer division: if menuPadding is 45px, the top and bottom padding become 22px each.
        int topPadding = menuPadding / 2;
        int rightPadding = menuPadding;
        int rightMargin = menuPadding;
        textItem.setPadding(leftPadding, topPadding, rightPadding, menuPadding / 2);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.rightMargin = rightMargin;
        textItem.setLayoutParams(params);
        textItem.setTextColor(textColor);
        textItem.setBackgroundResource(drawableRes);
        rightContainer.addView(textItem, 0);
        return textItem;
    }

    /**
     * Expects a right text item to exist already. findViewById returns the first match in child
     * order, and since items are inserted at index 0, that is the most recently added text item.
     */
    public void setRightTextStyle(int textColor, int drawableRes) {
        TextView textView = (TextView) rightContainer.findViewById(MENU_TEXT_ID);
        textView.setTextColor(textColor);
        textView.setBackgroundResource(drawableRes);
    }


    // ================================== View Builder ==================================


    /**
     * 用于创建一个toolbar中的文字item
     */
    private TextView createTextItem() {
        // Text size is applied in raw pixels, because menuTextSize already holds a pixel size.
        TextView item = new TextView(getContext());
        item.setGravity(Gravity.CENTER);
        item.setClickable(true);
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        item.setTextColor(menuTextColor);
        item.setBackgroundResource(R.drawable.ewallet_widget_selector_button_common);
        return item;
    }

    /**
     * 用于创建一个toolbar中的图片item
     */
    private ImageButton createImageItem() {
        // Shares the pressed-state selector background with the text items; the caller sets the
        // image and padding.
        ImageButton item = new ImageButton(getContext());
        item.setBackgroundResource(R.drawable.ewallet_widget_selector_button_common);
        return item;
    }


    /**
     * 用于将需要沉浸到状态栏的view做高度和padding的处理
     */
    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Older path, below API 20: the height becomes toolbarHeight plus the top inset, for
        // example 132px plus 72px gives 204px.
        if (translucentStatusBar && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            // getLayoutParams must be non-null here, so the view has to be attached with layout
            // params before insets arrive.
            layoutParams.height = toolbarHeight + insets.top;
            setLayoutParams(layoutParams);
            // The top padding is replaced by the inset so content sits below the status bar; the
            // bottom padding is forced to 0 and the side insets are added to the current padding.
            setPadding(getPaddingLeft() + insets.left, insets.top, getPaddingRight() + insets.right, 0);
        }

        return super.fitSystemWindows(insets);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // On API 20 and later, insets arrive here instead, and the height is recomputed from the
        // base height on each dispatch.
        if (translucentStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            layoutParams.height = toolbarHeight + insets.getSystemWindowInsetTop();
            setLayoutParams(layoutParams); //设置起高度
            int insetLeft = insets.getSystemWindowInsetLeft();
            int insetRight = insets.getSystemWindowInsetRight();
            // Subtracting the previously applied side insets keeps repeated dispatches from
            // stacking. For example, with base padding 0, an inset of 48 gives 48; a later inset
            // of 0 gives 48 - 48 + 0 = 0.
            setPadding(getPaddingLeft() - appliedInsetLeft + insetLeft, insets.getSystemWindowInsetTop(), getPaddingRight() - appliedInsetRight + insetRight, 0); //设置padding
            // Remembers the side insets just added, so the next dispatch can undo them.
            appliedInsetLeft = insetLeft;
            appliedInsetRight = insetRight;
        }

        // The insets are passed on unchanged, so child views still receive them.
        return super.dispatchApplyWindowInsets(insets);
    }

}
