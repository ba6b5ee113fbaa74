/*
 * Carries one mask product's settings as plain properties: display texts, image addresses,
 * quantity limits, a day interval, rule texts, purchase state and three price entries of type
 * FirstPriceItem. Each getter returns the stored value and each setter replaces it, with no
 * checks. Rules such as minNum not exceeding defaultNum or maxNum are therefore not enforced here
 * and must hold in the data that fills the item. Flags such as hasBuy, isEnabled and isAlert are
 * kept as strings, so callers compare their text rather than test a boolean.
 */
package com.zy.zh.zyzh.mask.item;

import com.zy.zh.zyzh.beas.BaseItem;

public class MaskItem extends BaseItem{
    private String id;//商品id
    private String mainIndexIntroduce;//标题
    private String mainIndexExplain;//內容1
    private String priceExplain;//內容2
    private String subscribeNumExplain;//內容3
    private String mainPicUrl;//顶部图地址
    private String gauzeMaskUrl;//预约口罩图地址
    /**
     * The three quantity fields are ints and stay 0 until set, so an unfilled item has a range of
     * 0 to 0.
     */
    private int defaultNum;//默认显示数量
    private int minNum;//最小值
    private int maxNum;//最大值
    /**
     * A count of whole days that stays 0 until set.
     */
    private int intervalDays;//间隔天数
    private String subscribeExplain;//预约规则描述
    private String payExplain;
    private String drawExplain;//领取规则描述
    private String hasBuy;
    /**
     * Kept as text exactly as received; no time parsing happens in this class.
     */
    private String nextBuyTime;//距离下次是否能够购买时间
    /**
     * Shares the FirstPriceItem type with the two price fields below, so a discount is held in the
     * same shape as a price.
     */
    private FirstPriceItem discountMoney;//折扣


    private FirstPriceItem firstPrice;//首单价格
    private FirstPriceItem secondPrice;//次单价格
    /**
     * A string rather than a boolean, so null, empty and any other text are all possible values.
     */
    private String isEnabled;
    private String stopMsg;
    private String isAlert;
    /**
     * An int with no note of its own; stays 0 until set.
     */
    private int discountsNum;

    /**
     * Returns the stored object itself, so changes made through it change this item's discount.
     */
    public FirstPriceItem getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(FirstPriceItem discountMoney) {
        this.discountMoney = discountMoney;
    }

    public int getDiscountsNum() {
        return discountsNum;
    }

    public void setDiscountsNum(int discountsNum) {
        this.discountsNum = discountsNum;
    }

    public String getMainIndexIntroduce() {
        return mainIndexIntroduce;
    }

    public void setMainIndexIntroduce(String mainIndexIntroduce) {
        this.mainIndexIntroduce = mainIndexIntroduce;
    }

    public String getMainIndexExplain() {
        return mainIndexExplain;
    }

    public void setMainIndexExplain(String mainIndexExplain) {
        this.mainIndexExplain = mainIndexExplain;
    }

    public String getPriceExplain() {
        return priceExplain;
    }

    public void setPriceExplain(String priceExplain) {
        this.priceExplain = priceExplain;
    }

    public String getSubscribeNumExplain() {
        return subscribeNumExplain;
    }

    public void setSubscribeNumExplain(String subscribeNumExplain) {
        this.subscribeNumExplain = subscribeNumExplain;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        this.mainPicUrl = mainPicUrl;
    }

    public String getGauzeMaskUrl() {
        return gauzeMaskUrl;
    }

    public void setGauzeMaskUrl(String gauzeMaskUrl) {
        this.gauzeMaskUrl = gauzeMaskUrl;
    }

    public int getDefaultNum() {
        return defaultNum;
    }

    public void setDefaultNum(int defaultNum) {
        this.defaultNum = defaultNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getIntervalDays() {
        return intervalDays;
    }

    public void setIntervalDays(int intervalDays) {
        this.intervalDays = intervalDays;
    }

    public String getSubscribeExplain() {
        return subscribeExplain;
    }

    public void setSubscribeExplain(String subscribeExplain) {
        this.subscribeExplain = subscribeExplain;
    }

    public String getPayExplain() {
        return payExplain;
    }

    public void setPayExplain(String payExplain) {
        this.payExplain = payExplain;
    }

    public String getDrawExplain() {
        return drawExplain;
    }

    public void setDrawExplain(String drawExplain) {
        this.drawExplain = drawExplain;
    }

    public String getHasBuy() {
        return hasBuy;
    }

    public void setHasBuy(String hasBuy) {
        this.hasBuy = hasBuy;
    }

    public String getNextBuyTime() {
        return nextBuyTime;
    }

    public void setNextBuyTime(String nextBuyTime) {
        this.nextBuyTime = nextBuyTime;
    }

    /**
     * Like the other price accessors, hands out the stored FirstPriceItem, which is null if never
     * set.
     */
    public FirstPriceItem getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(FirstPriceItem firstPrice) {
        this.firstPrice = firstPrice;
    }

    public FirstPriceItem getSecondPrice() {
        return secondPrice;
    }

    public void setSecondPrice(FirstPriceItem secondPrice) {
        this.secondPrice = secondPrice;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getStopMsg() {
        return stopMsg;
    }

    public void setStopMsg(String stopMsg) {
        this.stopMsg = stopMsg;
    }

    /**
     * Returns the raw text; this class gives it no meaning.
     */
    public String getIsAlert() {
        return isAlert;
    }

    public void setIsAlert(String isAlert) {
        this.isAlert = isAlert;
    }
}
