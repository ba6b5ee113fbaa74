/*
 * Feeds a fixed list of fragments to a ViewPager, with optional page titles taken from a parallel
 * array. When titles are given, each index must have an entry in that array.
 */
package com.zy.zh.zyzh.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TitleFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = null;
    private String[] titles;

    public TitleFragmentPagerAdapter(FragmentManager fm,List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    public TitleFragmentPagerAdapter(FragmentManager fm,List<Fragment> fragmentList, String[] titles) {
        super(fm);
        mFragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position falls back to the first fragment, for example position 3 with
        // two fragments returns index 0.
        return position < mFragmentList.size() ? mFragmentList.get(position) : mFragmentList.get(0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by the same index as fragments, so a shorter array throws
        // ArrayIndexOutOfBoundsException; with no titles every page title is null.
        if (titles != null && titles.length > 0) {
            return titles[position];
        }
        return null;
    }

    @Override
    public Parcelable saveState() {
        // Returning null stores nothing from this adapter in the pager's saved state.
        return null;
    }
}
