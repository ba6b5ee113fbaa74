package com.zy.zh.zyzh.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of fragments without titles (the main tabs and other pagers): TitleFragmentPagerAdapter
 * given no titles.
 */
public class ViewPagerFragmentAdapter extends TitleFragmentPagerAdapter {

    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
