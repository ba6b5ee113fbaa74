package com.garneren.lib.keyboard;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The safe number keyboard: a title bar ("安全键盘", with a "完成" button that hides the keyboard)
 * over a 3 x 4 grid of 1-9, an empty key, 0 and delete. Typed keys go to the EditText given to
 * bindInput (the system keyboard stays closed for it) or to a subclass through onKey/onDelete.
 */
public class KeyboardView extends LinearLayout {

    /**
     * Colour scheme of the keyboard.
     */
    public enum KeyboardTheme {
        WHITE,
        BLACK
    }

    static final String KEY_DELETE = "del";
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE};

    private final View titleLayout;
    private EditText input;
    private OnFocusChangeListener focusChangeListener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.pasc_keyboard, this);
        titleLayout = findViewById(R.id.pasc_keyboard_title_ll);
        findViewById(R.id.pasc_keyboard_right_ll).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        GridView grid = findViewById(R.id.pasc_keyboard_kb_num_view);
        grid.setAdapter(new KeyAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String key = KEYS[position];
                if (KEY_DELETE.equals(key)) {
                    onDelete();
                } else if (key.length() > 0) {
                    onKey(key);
                }
            }
        });
    }

    /**
     * Sends this keyboard's keys to editText: the system keyboard is kept closed for it, focusing
     * it shows this keyboard, and its focus changes also go to the listener set with
     * setFocusChangeListener.
     */
    public void bindInput(Activity activity, EditText editText) {
        this.input = editText;
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    show();
                }
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });
    }

    public void setFocusChangeListener(OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Shows or hides the title ("安全键盘") of the title bar; the "完成" button stays.
     */
    public void showTitleView(boolean show) {
        titleLayout.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /**
     * A digit key: inserted at the bound input's cursor.
     */
    protected void onKey(String key) {
        if (input != null) {
            Editable text = input.getText();
            int start = Math.max(input.getSelectionStart(), 0);
            int end = Math.max(input.getSelectionEnd(), 0);
            text.replace(Math.min(start, end), Math.max(start, end), key);
        }
    }

    /**
     * The delete key: removes the selection or the character before the bound input's cursor.
     */
    protected void onDelete() {
        if (input != null) {
            Editable text = input.getText();
            int start = Math.max(input.getSelectionStart(), 0);
            int end = Math.max(input.getSelectionEnd(), 0);
            if (start != end) {
                text.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        }
    }

    private static class KeyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public Object getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.pasc_keyboard_item, null);
            }
            TextView label = convertView.findViewById(R.id.pasc_keyboard_item_tv);
            ImageView icon = convertView.findViewById(R.id.pasc_keyboard_item_iv);
            boolean delete = KEY_DELETE.equals(KEYS[position]);
            label.setText(delete ? "" : KEYS[position]);
            label.setVisibility(delete ? GONE : VISIBLE);
            icon.setVisibility(delete ? VISIBLE : GONE);
            return convertView;
        }
    }
}
