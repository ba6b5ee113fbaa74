/*
 * A configurable dialog built in one of three layouts: a centered card, a card pinned to the
 * bottom edge, or a full-width top panel. The constructor inflates the layout for the chosen type,
 * sizes it against the screen width, and wires every button it finds so that a click dismisses the
 * dialog and then calls the ClickListener. The chained setters only store text, colors, gravity
 * and divider flags in fields. No view is touched until show(), which displays the window and then
 * copies the stored values into the views through the bind method for that type.
 */
package com.garneren.business.ewallet.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.common.ScreenUtils;
import com.garneren.business.ewallet.widget.round.RoundLinearLayout;
import com.garneren.business.ewallet.widget.round.RoundTextView;

/**
 * The type is fixed at construction, because it decides which layout is inflated and which views
 * exist, so one instance cannot switch between layouts.
 */
public class CommonDialog extends Dialog {
    /** 居中弹框 */
    public static final int TYPE_CENTER = 0;
    /** 底部弹框 */
    public static final int TYPE_BOTTOM = 1;
    /** 顶部弹框 */
    public static final int TYPE_TOP = 2;

    /** 深灰色文字颜色 */
    public static final String COLOR_DARK_TEXT = "#333333";
    /** 灰色文字颜色 */
    public static final String COLOR_GRAY_TEXT = "#999999";
    /** 红色 */
    public static final String COLOR_RED = "#f14431";
    /** 蓝色 */
    public static final String COLOR_BLUE = "#3B68E9";
    /** 透明 */
    public static final String COLOR_TRANSPARENT = "#00000000";


    public @interface DialogType {
    }

    public @interface DialogGravity {
    }

    /**
     * This must be one of the three TYPE constants. Any other value matches no case in initView,
     * so button1View stays null and the constructor fails at its first setOnClickListener call.
     */
    private int type;
    /**
     * titleView and dividerView are only looked up in the center layout.
     */
    private RoundTextView titleView;
    private RoundTextView contentView;
    private RoundTextView button1View;
    private RoundTextView button2View;
    /**
     * buttonThree, divider2 and divider3 are looked up for the bottom and top layouts, and
     * divider1 only for the bottom one. Fields a layout does not look up stay null.
     */
    private RoundTextView buttonThree;
    private View dividerView;
    private View divider1;
    private View divider2;
    private View divider3;
    /**
     * Both flags default to false and are read only by bindBottomContent.
     */
    private boolean isDivider2Visible;
    private boolean isDivider3Visible;

    private String title;
    /**
     * A null color means the layout's own text color is kept.
     */
    private String titleColor;
    private String content;
    private String contentColor;
    private String button1Text;
    private String button2Text;
    private String button3Text;
    private String button1Color;
    private String button2Color;
    private String button3Color;
    /** 0 表示不修改布局中的对齐方式 */
    private int contentGravity = 0;

    /**
     * This may be null, in which case clicks only dismiss the dialog.
     */
    private ClickListener listener;

    public CommonDialog(Context context) {
        this(context, TYPE_CENTER);
    }

    public CommonDialog(Context context, int type) {
        // initView runs inside the constructor, so every view field is resolved before any setter
        // or show() call.
        super(context, R.style.EwalletRoundDialog);
        this.type = type;
        initView();
    }

    private void initView() {
        int screenWidth = ScreenUtils.getScreenWidth();
        switch (type) {
            case TYPE_BOTTOM:
                // The view is inflated with a null parent, so it has no layout params until
                // setContentView attaches it. The cast and the resizing below must therefore come
                // after setContentView.
                View bottomView = LayoutInflater.from(getContext()).inflate(R.layout.ewallet_widget_dialog_common_bottom, null);
                setContentView(bottomView);
                ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) bottomView.getLayoutParams();
                // If dpToPxSystem(12) returns 36 on a 1080px screen, the card is 1044px wide.
                // bottomMargin then leaves a gap above the screen's bottom edge.
                bottomParams.width = screenWidth - ScreenUtils.dpToPxSystem(12);
                bottomParams.bottomMargin = ScreenUtils.dpToPxSystem(10);
                bottomView.setLayoutParams(bottomParams);
                // Clearing the decor padding and the window background lets the card's own rounded
                // shape be the only visible frame. Gravity.BOTTOM then pins it to the bottom edge.
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                getWindow().setGravity(Gravity.BOTTOM);

                contentView = (RoundTextView) findViewById(R.id.tv_content);
                button1View = (RoundTextView) findViewById(R.id.tv_button1);
                button2View = (RoundTextView) findViewById(R.id.tv_button2);
                buttonThree = (RoundTextView) findViewById(R.id.tv_button3);
                divider1 = findViewById(R.id.v_divider1);
                divider2 = findViewById(R.id.v_divider2);
                divider3 = findViewById(R.id.v_divider3);
                break;
            case TYPE_TOP:
                // The top layout has no title or content view, so only the buttons and dividers
                // are resolved for it.
                View topView = LayoutInflater.from(getContext()).inflate(R.layout.ewallet_widget_dialog_common_top, null);
                setContentView(topView);
                ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
                topParams.width = screenWidth;
                topView.setLayoutParams(topParams);
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // A dim amount of 0 leaves the screen behind the top panel undimmed.
                getWindow().setDimAmount(0);

                button1View = (RoundTextView) findViewById(R.id.tv_button1);
                button2View = (RoundTextView) findViewById(R.id.tv_button2);
                buttonThree = (RoundTextView) findViewById(R.id.tv_button3);
                divider2 = findViewById(R.id.v_divider2);
                divider3 = findViewById(R.id.v_divider3);
                ((RoundLinearLayout) findViewById(R.id.rll_dialog)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

                break;
            case TYPE_CENTER:
                View centerView = LayoutInflater.from(getContext()).inflate(R.layout.ewallet_widget_dialog_common_center, null);
                setContentView(centerView);
                ViewGroup.MarginLayoutParams centerParams = (ViewGroup.MarginLayoutParams) centerView.getLayoutParams();
                // The card is 100dp narrower than the screen, with half of that on each side. For
                // example, if 100dp is 300px on a 1080px screen, the width is 780 and each margin
                // is 150. Integer division drops one pixel when the value is odd.
                centerParams.width = screenWidth - ScreenUtils.dpToPxSystem(100);
                centerParams.leftMargin = ScreenUtils.dpToPxSystem(100) / 2;
                centerParams.rightMargin = ScreenUtils.dpToPxSystem(100) / 2;
                centerView.setLayoutParams(centerParams);
                getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                titleView = (RoundTextView) findViewById(R.id.tv_title);
                contentView = (RoundTextView) findViewById(R.id.tv_content);
                button1View = (RoundTextView) findViewById(R.id.tv_button1);
                dividerView = findViewById(R.id.v_divider);
                button2View = (RoundTextView) findViewById(R.id.tv_button2);
                break;
        }
        // Every layout resolves tv_button1, so this is wired without a null check. dismiss() is
        // called before the listener, so the callback runs with the dialog already dismissing.
        button1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onButton1Click();
                }
            }
        });

        if (button2View != null) {
            button2View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onButton2Click();
                    }
                }
            });
        }

        // The center layout never resolves buttonThree, so no third handler is attached there.
        if (buttonThree != null) {
            buttonThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onButton3Click();
                    }
                }
            });
        }

    }

    /**
     * Binds the centered layout: the title is hidden when it is null or empty, and button2
     * together with its divider is either shown or hidden, giving a one-button or two-button row.
     */
    private void bindCenterContent() {
        if (title != null && !TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            if (titleColor != null) {
                titleView.setTextColor(Color.parseColor(titleColor));
            }
        } else {
            titleView.setVisibility(View.GONE);
        }

        contentView.setText(content);
        if (contentColor != null) {
            contentView.setTextColor(Color.parseColor(contentColor));
        }
        // A gravity of 0 skips this call, so the alignment from the layout stays.
        if (contentGravity != 0) {
            contentView.setGravity(contentGravity);
        }
        button1View.setText(button1Text);
        if (button1Color != null) {
            button1View.setTextColor(Color.parseColor(button1Color));
        }

        if (button2Text != null && !TextUtils.isEmpty(button2Text)) {
            dividerView.setVisibility(View.VISIBLE);
            button2View.setVisibility(View.VISIBLE);
            button2View.setText(button2Text);
            if (button2Color != null) {
                button2View.setTextColor(Color.parseColor(button2Color));
            }
        } else {
            dividerView.setVisibility(View.GONE);
            button2View.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the bottom layout. It shows or hides the content and buttons, then sets corner radii
     * so the outer corners of the visible stack are rounded. Radii set by an earlier show() are
     * never reset, so they carry over into later calls.
     */
    private void bindBottomContent() {

        int radius = ScreenUtils.dpToPxSystem(3);

        // With no content, the content view and divider1 are hidden and button1 becomes the top of
        // the stack, so it receives the top corner radius.
        if (content != null && !TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
            divider1.setVisibility(View.VISIBLE);
            if (contentColor != null) {
                contentView.setTextColor(Color.parseColor(contentColor));
            }
        } else {
            contentView.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
            button1View.getDelegate().setTopLeftRadius(radius);
            button1View.getDelegate().setTopRightRadius(radius);
        }
        button1View.setText(button1Text);
        if (button1Color != null) {
            button1View.setTextColor(Color.parseColor(button1Color));
        }

        if (button2Text != null && !TextUtils.isEmpty(button2Text)) {
            button2View.setVisibility(View.VISIBLE);
            button2View.setText(button2Text);
            // With divider2 visible, button1 gets its own bottom corners and button2 is passed to
            // setSquareCorners. Without divider2, the bottom corners go to button2 instead.
            if (isDivider2Visible) {
                divider2.setVisibility(View.VISIBLE);
                button1View.getDelegate().setBottomLeftRadius(radius);
                button1View.getDelegate().setBottomRightRadius(radius);
                button2View.getDelegate().setSquareCorners(radius);
            } else {
                divider2.setVisibility(View.GONE);
                button2View.getDelegate().setBottomLeftRadius(radius);
                button2View.getDelegate().setBottomRightRadius(radius);
            }

            if (button2Color != null) {
                button2View.setTextColor(Color.parseColor(button2Color));
            }
        } else {
            button2View.setVisibility(View.GONE);
            // With no button2 text, button1 is the last visible item and takes the bottom corners.
            button1View.getDelegate().setBottomLeftRadius(radius);
            button1View.getDelegate().setBottomRightRadius(radius);
        }

        // TextUtils.isEmpty is true for null as well as "", so an unset button3 hides the third
        // button. button2 then gets the bottom corners even if it is itself hidden.
        if (TextUtils.isEmpty(button3Text)) {
            buttonThree.setVisibility(View.GONE);
            button2View.getDelegate().setBottomLeftRadius(radius);
            button2View.getDelegate().setBottomRightRadius(radius);
        } else {
            buttonThree.setVisibility(View.VISIBLE);
            buttonThree.setText(button3Text);
            // When divider3 is hidden, no radius is changed for button2 or buttonThree.
            if (isDivider3Visible) {
                divider3.setVisibility(View.VISIBLE);
                button2View.getDelegate().setSquareCorners(radius);
                buttonThree.getDelegate().setSquareCorners(radius);
            } else {
                divider3.setVisibility(View.GONE);
            }
            if (button3Color != null) {
                buttonThree.setTextColor(Color.parseColor(button3Color));
            }
        }
    }

    /**
     * Binds the top layout, which only receives button1 and button2 text and colors. Its dividers,
     * button3 and the divider flags are not applied here.
     */
    private void bindTopContent() {
        button1View.setText(button1Text);
        if (button1Color != null) {
            button1View.setTextColor(Color.parseColor(button1Color));
        }

        button2View.setText(button2Text);
        if (button2Color != null) {
            button2View.setTextColor(Color.parseColor(button2Color));
        }
    }

    /**
     * 设置监听
     */
    public CommonDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        // Values are bound after super.show() on every call, so setter changes made between two
        // show() calls appear on the next show().
        if (getContext() == null) {
            return;
        }
        super.show();

        switch (type) {
            case TYPE_BOTTOM:
                bindBottomContent();
                break;
            case TYPE_TOP:
                bindTopContent();
                break;
            case TYPE_CENTER:
                bindCenterContent();
        }
    }

    /**
     * 设置标题内容
     */
    public CommonDialog setTitleText(String title) {
        // This passes a null color, which clears any titleColor stored earlier. A color already
        // applied to the view stays until a new one is bound.
        return setTitleText(title, null);
    }

    /**
     * 设置标题内容
     * @param title 文字
     * @param titleColor 文字颜色
     */
    public CommonDialog setTitleText(String title, String titleColor) {
        this.title = title;
        this.titleColor = titleColor;
        return this;
    }


    /**
     * 设置内容
     */
    public CommonDialog setContent(String content) {
        // A null literal cannot match the int overload, so this resolves to setContent(String,
        // String). It clears contentColor but keeps any contentGravity set earlier.
        return setContent(content, null);
    }

    /**
     * 设置内容
     * @param content 文字
     * @param contentGravity 文字对齐方式
     */
    public CommonDialog setContent(String content, int contentGravity) {
        // This leaves contentColor as it was, and a gravity of 0 keeps the layout's alignment.
        this.content = content;
        this.contentGravity = contentGravity;
        return this;
    }

    /**
     * 设置内容
     * @param content 文字
     * @param contentColor 文字颜色
     */
    public CommonDialog setContent(String content, String contentColor) {
        this.content = content;
        this.contentColor = contentColor;
        return this;
    }

    /**
     * 设置内容
     * @param content 文字
     * @param contentColor 文字颜色
     * @param contentGravity 文字对齐方式
     */
    public CommonDialog setContent(String content, String contentColor, int contentGravity) {
        this.content = content;
        this.contentColor = contentColor;
        this.contentGravity = contentGravity;
        return this;
    }

    /**
     * 设置button内容，click时dialog会自动dismiss
     */
    public CommonDialog setButton1Text(String button1Text) {
        // The color is reset to null, so any earlier setButton1 color is dropped.
        return setButton1(button1Text, null);
    }

    /**
     * 设置button内容，click时dialog会自动dismiss
     * @param button1Text 文字
     * @param button1Color 文字颜色
     */
    public CommonDialog setButton1(String button1Text, String button1Color) {
        this.button1Text = button1Text;
        this.button1Color = button1Color;
        return this;
    }

    /**
     * 设置button内容，click时dialog会自动dismiss
     */
    public CommonDialog setButton2Text(String button2Text) {
        // As with button1, this clears any stored button2 color.
        return setButton2(button2Text, null);
    }

    /**
     * 设置button内容，click时dialog会自动dismiss
     */
    public CommonDialog setButton2(String button2Text, String button2Color) {
        this.button2Text = button2Text;
        this.button2Color = button2Color;
        return this;
    }

    /**
     * 设置button内容，click时dialog会自动dismiss
     */
    public CommonDialog setButton3Text(String button3Text) {
        // button3 is only shown by the bottom layout. The center layout never binds it, and the
        // top layout does not bind it either.
        return setButton3(button3Text, null);
    }

    /**
     * 设置button内容，click时dialog会自动dismiss
     */
    public CommonDialog setButton3(String button3Text, String button3Color) {
        this.button3Text = button3Text;
        this.button3Color = button3Color;
        return this;
    }

    /**
     * 设置分隔线2是否可见，默认不可见
     */
    public CommonDialog setDivider2Visible(boolean dividerVisible) {
        // Only the bottom layout reads this flag. It decides both whether divider2 is shown and
        // which of the first two buttons receives the bottom corner radius.
        this.isDivider2Visible = dividerVisible;
        return this;
    }

    /**
     * 设置分隔线3是否可见，默认不可见
     */
    public CommonDialog setDivider3Visible(boolean dividerVisible) {
        // Only the bottom layout reads this flag, and only when button3 has text.
        this.isDivider3Visible = dividerVisible;
        return this;
    }


    /**
     * 点击监听
     */
    public abstract static class ClickListener {
        /**
         * 点击button1
         */
        public void onButton1Click() {
        }

        /**
         * 点击button2
         */
        public void onButton2Click() {
        }

        /**
         * 点击button3
         */
        public void onButton3Click() {
        }
    }
}
