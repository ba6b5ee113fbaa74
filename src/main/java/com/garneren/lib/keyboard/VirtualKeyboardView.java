/*
 * A numeric keypad panel that reads its key type and safe-banner flag from XML attributes and
 * inflates a grid with hide and password buttons. It fills twelve key labels and binds them to the
 * grid through KeyboardAdapter. Showing and hiding switch between VISIBLE and INVISIBLE with slide
 * animations, and the panel plays its show animation once after construction. Grid taps reach the
 * external listener only while canEnter is true.
 */
package com.garneren.lib.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.garneren.business.ewallet.R;

import java.util.ArrayList;

public class VirtualKeyboardView extends FrameLayout {
    /**
     * Attribute values: TYPE_DOT and TYPE_X put "." or "X" on the bottom-left key, while TYPE_SAFE
     * and TYPE_PASSWORD leave it blank and highlight it.
     */
    private static final int TYPE_DOT = 0;
    private static final int TYPE_X = 1;
    private static final int TYPE_SAFE = 3;
    private static final int TYPE_PASSWORD = 4;
    private GridView gridView;
    private ArrayList<String> values = new ArrayList<>();
    private Context context;
    private View hideLayout;
    private Animation hideAnimation;
    private Animation showAnimation;
    private int keyboardType = TYPE_DOT;
    private AdapterView.OnItemClickListener itemClickListener;
    View hideButton;
    View passwordButton;
    boolean showSafe = false;
    /**
     * When false, grid taps are swallowed before reaching itemClickListener.
     */
    private boolean canEnter = true;
    public void setCanEnter(boolean canEnter) {
        this.canEnter = canEnter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ewalletKeyboardView);
        keyboardType = a.getInt(R.styleable.ewalletKeyboardView_ewalletKeyboardType, TYPE_DOT);
        showSafe = a.getBoolean(R.styleable.ewalletKeyboardView_ewalletShowSafe, false);
        // Recycled right after reading, so the attribute values must be copied out first.
        a.recycle();
        // 设置动画
        initAnimations();
        // Assigned only now; initAnimations above uses getContext() from the superclass, so it
        // does not need this field.
        this.context = context;
        View view = View.inflate(context, R.layout.ewallet_layout_virtual_keyboard, null);

        view.findViewById(R.id.layoutSafe).setVisibility(showSafe ? VISIBLE : GONE);
       gridView = (GridView) view.findViewById(R.id.gv_keybord);
       hideLayout = view.findViewById(R.id.layoutHide);
        hideButton = view.findViewById(R.id.imgHide);
        passwordButton = view.findViewById(R.id.imgPwd);
        // The list must be filled before setupView, because the adapter reads it.
        initValues();
        setupView();
        // Both buttons hide the panel directly without checking the current visibility first.
        hideButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startAnimation(hideAnimation);
                setVisibility(View.INVISIBLE);
            }
        });
        passwordButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startAnimation(hideAnimation);
                setVisibility(View.INVISIBLE);
            }
        });
        addView(view);
        // Posted to the view's message queue, so the entrance animation starts after construction
        // rather than inside the constructor.
        post(new Runnable() {
            @Override
            public void run() {
                startAnimation(showAnimation);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if(!canEnter){
                    return;
                }
                // Hands the grid's own position and id to the caller, who maps position to a key
                // through getValueList.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });

    }

    /**
     * 切换键盘的显示/隐藏
     */
    public void toggle() {
        // Only INVISIBLE counts as hidden; a GONE panel goes to hide(), which does nothing unless
        // the panel is VISIBLE.
        if (getVisibility() == View.INVISIBLE) {
            show();
        } else {
            hide();
        }
    }

    /**
     * 显示
     */
    public void show() {
        // Focusable and touch-mode focus are set before the panel becomes visible, so it can take
        // focus when shown.
        if (getVisibility() == View.INVISIBLE) {
            // 让键盘出现首先键盘要首先要可以获得焦点
            setFocusable(true);
            // 其次是在intouch模式下获取焦点
            setFocusableInTouchMode(true);
            startAnimation(showAnimation);
            setVisibility(View.VISIBLE);
        }

    }

    /**
     * 隐藏
     */
    public void hide() {
        if (getVisibility() == View.VISIBLE) {
            startAnimation(hideAnimation);
            setVisibility(View.INVISIBLE);
        }

    }

    public View getLayoutHide() {
        return hideLayout;
    }


    public ArrayList<String> getValueList() {

        // Returns the live list that the current adapter also holds, not a copy.
        return values;
    }


    private void initValues() {
        // Index 0–8 hold "1"–"9", index 9 depends on type, index 10 is "0" and index 11 is empty
        // for the delete cell; TYPE_X gives [1…9, X, 0, ""].
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                values.add(String.valueOf(i));
            } else if (i == 10) {
                if (keyboardType == TYPE_DOT) {
                    values.add(".");
                } else if (keyboardType == TYPE_X) {
                    values.add("X");
                } else {
                    values.add("");
                }
            } else if (i == 11) {
                values.add("0");
            } else if (i == 12) {
                values.add("");
            }
        }
    }

    public GridView getGridView() {
        return gridView;
    }

    private void setupView() {
        KeyboardAdapter keyBoardAdapter = new KeyboardAdapter(context, values);
        // A new adapter is built on every call, so the highlight flag follows the current keyboard
        // type.
        if (keyboardType == TYPE_PASSWORD || keyboardType == TYPE_SAFE) {
            keyBoardAdapter.setHighlight(true);
        }
        gridView.setAdapter(keyBoardAdapter);
    }

    public void setKeyboardType(int keyboardType) {

        this.keyboardType = keyboardType;
        // Cleared first; without this, initValues would append and the list would grow to 24
        // entries.
        values.clear();
        initValues();
        setupView();
    }

    // ------------------------- animations ------------------------//
    private void initAnimations() {
        // Loaded once; every show and hide reuses these same Animation objects.
        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ewallet_keyborad_push_bottom_in);
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ewallet_keyborad_push_bottom_out);
    }
}
