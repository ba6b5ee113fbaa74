/*
 * Hosts a bill list in search mode. When the keyboard's search action fires, the typed keyword,
 * with spaces removed, goes to the fragment's onSearch. If no fragment is attached to the
 * container, it adds a BalanceBillPagedFragment built from the intent extras plus searchFlag set
 * to true; an attached one is reused.
 */
package com.garneren.business.ewallet.business.bill;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.base.EwalletBaseActivity;
import com.garneren.business.ewallet.business.helper.FragmentUtils;
import com.garneren.business.ewallet.common.utils.KeyboardUtil3;
import com.garneren.business.ewallet.common.utils.Util;
import com.garneren.business.ewallet.common.widget.CodeInputView;
import com.garneren.lib.pay.common.util.ToastUtils;

public class BillSearchActivity extends EwalletBaseActivity {

    @Override
    protected int layoutResId() {
        return R.layout.ewallet_pay_bill_search_activity;
    }

    CodeInputView searchEdit;
    View container;

    private BaseBillActivity billFragment;

    /**
     * Removes every space, so "ab c" searches for "abc".
     */
    private String getKeyword() {
        return searchEdit.getText().toString().replace(" ", "");
    }

    @Override
    protected void initView() {
        searchEdit = findViewById(R.id.ewallet_edit_search);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty keyword shows a toast and consumes the action; a non-empty one is
                // passed on and false is returned, leaving the event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil3.hideKeyboard(searchEdit, getActivity());
                    String searchKey = getKeyword();
                    if (Util.isEmpty(searchKey)) {
                        ToastUtils.toastMsg("请输入搜索内容");
                        return true;
                    }
                    if (billFragment != null) {
                        billFragment.onSearch(searchKey);
                    }
                }
                return false;
            }
        });
        searchEdit.setEditTextChangeListener(new CodeInputView.TextChangeListener() {
            @Override
            public void onTextChanged(String edit) {

            }
        });
        container = findViewById(R.id.ewallet_pay_bill_container);

        // Looking up the container first avoids adding a second fragment when one is already
        // attached.
        billFragment = (BaseBillActivity)getSupportFragmentManager()
            .findFragmentById(R.id.ewallet_pay_bill_container);
        if (billFragment == null) {
            billFragment = new BalanceBillPagedFragment();
            //页面传参
            Bundle b = null;
            if (getIntent() != null) {
               b = getIntent().getExtras();
            }
            if (b == null) {
                b = new Bundle();
            }
            // Makes the fragment hide the month entry and skip loading until a keyword arrives.
            b.putBoolean("searchFlag", true);
            billFragment.setArguments(b);
            FragmentUtils.showFragment(getSupportFragmentManager(), billFragment, R.id.ewallet_pay_bill_container);
        }
        findViewById(R.id.ewallet_pay_search_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
