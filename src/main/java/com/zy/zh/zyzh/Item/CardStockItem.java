/*
 * Holds a coupon total along with a logo and a link string. Unlike the other item classes in this
 * package, it does not extend BaseItem.
 */
package com.zy.zh.zyzh.Item;

public class CardStockItem {
      /**
       * A primitive int, so an unset total reads as 0 rather than null.
       */
      private int totalCoupon;
      private String couponLogo;
      private String couponLink;

    public int getTotalCoupon() {
        return totalCoupon;
    }

    public void setTotalCoupon(int totalCoupon) {
        this.totalCoupon = totalCoupon;
    }

    public String getCouponLogo() {
        return couponLogo;
    }

    public void setCouponLogo(String couponLogo) {
        this.couponLogo = couponLogo;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }
}
