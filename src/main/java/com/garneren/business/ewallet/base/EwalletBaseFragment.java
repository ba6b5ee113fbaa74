package com.garneren.business.ewallet.base;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fragment with its own findViewById over the page's root view (null before the view exists).
 * It sits below the generic page bases so that pages extending them raw still get typed lookups.
 */
public class EwalletBaseFragment extends Fragment {

    protected View rootView;

    public <V extends View> V findViewById(int id) {
        return rootView == null ? null : rootView.<V>findViewById(id);
    }
}
