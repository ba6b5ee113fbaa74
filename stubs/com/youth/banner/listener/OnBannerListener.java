// Stand-in for banner 1.4.x (com.youth.banner.listener.OnBannerListener): a tap on the banner
// page at that position (0-based, in the order of the images).
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
