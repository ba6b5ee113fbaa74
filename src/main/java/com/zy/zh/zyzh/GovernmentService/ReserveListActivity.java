/*
 * Shows the signed-in user's bookings by placing a list fragment that loads from the booking-list
 * URL; OnlineReserveActivity opens it after a successful booking.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;

import com.zy.zh.zyzh.GovernmentService.list.MyOnlineReserveListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

/**
 * @description:预约列表
 */
public class ReserveListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_list);
        setTitle("我的预约");
        initBarBack();
        getData();
    }

    private void getData() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.comman_fragment, MyOnlineReserveListFragment.newInstance(UrlUtils.ONLINEBOOKING_LIST, null))
                .commit();
    }
}
