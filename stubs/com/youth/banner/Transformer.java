// Stand-in for banner 1.4.x (com.youth.banner.Transformer): the page animations a banner can use,
// as ViewPager.PageTransformer classes.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    /** Pages slide in and out side by side. */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // the pager's own sliding is the default animation
        }
    }
}
