/*
 * Hosts the mask order list. onCreate sets the layout, the back bar and the title, then init puts
 * a MaskOrderListFragment, built with the mask order list URL, into the comman_fragment container.
 */
package com.zy.zh.zyzh.mask.activity;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.mask.fragment.MaskOrderListFragment;
import com.zy.zh.zyzh.myUtils.UrlUtils;

public class MaskOrderActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mask_order);

        initBarBack();
        setTitle("口罩订单");

        init();
    }

    private void init() {
        // replace swaps out whatever fragment the container already holds, so after the activity
        // is recreated the screen shows one list, not two.
        getSupportFragmentManager().beginTransaction().replace(R.id.comman_fragment, MaskOrderListFragment.newInstance(UrlUtils.ORDER_GAUZE_MASK_LIST,null)).commit();
    }
}
