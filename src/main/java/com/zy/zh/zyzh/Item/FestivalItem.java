/*
 * Holds a festival theme configuration that arrives as one block under FESTIVAL_CONFIGS. The outer
 * item carries a DataBean whose fields each name one themable part of the UI, such as the main
 * color, icons, backgrounds, navigation and service areas. Each of those is a ThemeBean wrapping a
 * single themeValue string. Consumers go from the item to data, then to a named field, then to
 * getThemeValue. Every level is null until set, so each step needs a null check before its value
 * is used.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;

/**
 * 节日主题配置（FESTIVAL_CONFIGS整段返回），每项取themeValue
 */
public class FestivalItem extends BaseItem {
    /**
     * Null until set; no default theme is supplied, so an item without data carries no theme
     * values at all.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through it show in this item.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field and accessor names keep their snake_case spelling as it stands, such as setMain_color.
     * If values are filled by name-based mapping, renaming a field breaks its match with the
     * configuration key.
     */
    public static class DataBean implements Serializable {
        /**
         * Only themeValue is taken from each entry, per the class comment; for a color entry it
         * stays a string that a consumer must parse itself, and a malformed value is not caught
         * here.
         */
        private ThemeBean main_color;
        /**
         * Each ThemeBean field is independent: setting one leaves every other entry null. A
         * partial configuration is therefore a valid state, and consumers must handle a null for
         * each entry.
         */
        private ThemeBean mine_link;
        private ThemeBean function_color;
        /**
         * The index_ entries cover separate parts, each with its own ThemeBean, so changing one
         * does not affect the others.
         */
        private ThemeBean index_msg_icon;
        private ThemeBean index_title_icon;
        private ThemeBean index_service;
        private ThemeBean index_see_more;
        private ThemeBean work_address_icon;
        private ThemeBean work_title_icon;
        private ThemeBean life_see_more;
        private ThemeBean life_background;
        private ThemeBean mine_background;
        /**
         * Like every entry here, this is a single themeValue; any structure a consumer needs from
         * it must be parsed out of that string.
         */
        private ThemeBean foot_nav;
        private ThemeBean life_service;
        /**
         * These five entries keep their names as they stand, and their accessors use the same
         * spelling, for example getTongzhixiaoxi.
         */
        private ThemeBean tongzhixiaoxi;
        private ThemeBean wodedingdan;
        private ThemeBean dianzijiankangma;
        private ThemeBean dianzishebaoka;
        private ThemeBean shebaokashenling;
        private ThemeBean shenfenrenzheng;
        private ThemeBean dianzizhanghuyue;
        /**
         * The home_ entries start here. home_msg_icon and home_title_icon further down are
         * separate fields from index_msg_icon and index_title_icon above, so setting one does not
         * fill the other.
         */
        private ThemeBean home_service_type;
        private ThemeBean home_service_type_icon;
        private ThemeBean home_announcement_message;
        private ThemeBean home_announcement_hot;
        private ThemeBean home_announcement_new;
        private ThemeBean home_service_style_six;
        private ThemeBean home_title_icon;
        private ThemeBean immediately_into;
        private ThemeBean work_index_service;
        private ThemeBean home_msg_icon;
        private ThemeBean home_index_icon;
        private ThemeBean home_more;
        private ThemeBean home_news_title;
        /**
         * Last entry; like the others it holds only a themeValue, and the class does not fetch or
         * cache any image.
         */
        private ThemeBean app_logo;

        /**
         * Getters return the stored reference, or null when the entry was never set. A chain such
         * as getData().getMain_color().getThemeValue() therefore throws NullPointerException at
         * the first missing level.
         */
        public ThemeBean getMain_color() {
            return main_color;
        }

        /**
         * Setters accept null, which clears just that one entry.
         */
        public void setMain_color(ThemeBean main_color) {
            this.main_color = main_color;
        }

        public ThemeBean getMine_link() {
            return mine_link;
        }

        public void setMine_link(ThemeBean mine_link) {
            this.mine_link = mine_link;
        }

        public ThemeBean getFunction_color() {
            return function_color;
        }

        public void setFunction_color(ThemeBean function_color) {
            this.function_color = function_color;
        }

        public ThemeBean getIndex_msg_icon() {
            return index_msg_icon;
        }

        public void setIndex_msg_icon(ThemeBean index_msg_icon) {
            this.index_msg_icon = index_msg_icon;
        }

        public ThemeBean getIndex_title_icon() {
            return index_title_icon;
        }

        public void setIndex_title_icon(ThemeBean index_title_icon) {
            this.index_title_icon = index_title_icon;
        }

        public ThemeBean getIndex_service() {
            return index_service;
        }

        public void setIndex_service(ThemeBean index_service) {
            this.index_service = index_service;
        }

        public ThemeBean getIndex_see_more() {
            return index_see_more;
        }

        public void setIndex_see_more(ThemeBean index_see_more) {
            this.index_see_more = index_see_more;
        }

        public ThemeBean getWork_address_icon() {
            return work_address_icon;
        }

        public void setWork_address_icon(ThemeBean work_address_icon) {
            this.work_address_icon = work_address_icon;
        }

        public ThemeBean getWork_title_icon() {
            return work_title_icon;
        }

        public void setWork_title_icon(ThemeBean work_title_icon) {
            this.work_title_icon = work_title_icon;
        }

        public ThemeBean getLife_see_more() {
            return life_see_more;
        }

        public void setLife_see_more(ThemeBean life_see_more) {
            this.life_see_more = life_see_more;
        }

        public ThemeBean getLife_background() {
            return life_background;
        }

        public void setLife_background(ThemeBean life_background) {
            this.life_background = life_background;
        }

        public ThemeBean getMine_background() {
            return mine_background;
        }

        public void setMine_background(ThemeBean mine_background) {
            this.mine_background = mine_background;
        }

        public ThemeBean getFoot_nav() {
            return foot_nav;
        }

        public void setFoot_nav(ThemeBean foot_nav) {
            this.foot_nav = foot_nav;
        }

        public ThemeBean getLife_service() {
            return life_service;
        }

        public void setLife_service(ThemeBean life_service) {
            this.life_service = life_service;
        }

        public ThemeBean getTongzhixiaoxi() {
            return tongzhixiaoxi;
        }

        public void setTongzhixiaoxi(ThemeBean tongzhixiaoxi) {
            this.tongzhixiaoxi = tongzhixiaoxi;
        }

        public ThemeBean getWodedingdan() {
            return wodedingdan;
        }

        public void setWodedingdan(ThemeBean wodedingdan) {
            this.wodedingdan = wodedingdan;
        }

        public ThemeBean getDianzijiankangma() {
            return dianzijiankangma;
        }

        public void setDianzijiankangma(ThemeBean dianzijiankangma) {
            this.dianzijiankangma = dianzijiankangma;
        }

        public ThemeBean getDianzishebaoka() {
            return dianzishebaoka;
        }

        public void setDianzishebaoka(ThemeBean dianzishebaoka) {
            this.dianzishebaoka = dianzishebaoka;
        }

        public ThemeBean getShebaokashenling() {
            return shebaokashenling;
        }

        public void setShebaokashenling(ThemeBean shebaokashenling) {
            this.shebaokashenling = shebaokashenling;
        }

        public ThemeBean getShenfenrenzheng() {
            return shenfenrenzheng;
        }

        public void setShenfenrenzheng(ThemeBean shenfenrenzheng) {
            this.shenfenrenzheng = shenfenrenzheng;
        }

        public ThemeBean getDianzizhanghuyue() {
            return dianzizhanghuyue;
        }

        public void setDianzizhanghuyue(ThemeBean dianzizhanghuyue) {
            this.dianzizhanghuyue = dianzizhanghuyue;
        }

        public ThemeBean getHome_service_type() {
            return home_service_type;
        }

        public void setHome_service_type(ThemeBean home_service_type) {
            this.home_service_type = home_service_type;
        }

        public ThemeBean getHome_service_type_icon() {
            return home_service_type_icon;
        }

        public void setHome_service_type_icon(ThemeBean home_service_type_icon) {
            this.home_service_type_icon = home_service_type_icon;
        }

        public ThemeBean getHome_announcement_message() {
            return home_announcement_message;
        }

        public void setHome_announcement_message(ThemeBean home_announcement_message) {
            this.home_announcement_message = home_announcement_message;
        }

        public ThemeBean getHome_announcement_hot() {
            return home_announcement_hot;
        }

        public void setHome_announcement_hot(ThemeBean home_announcement_hot) {
            this.home_announcement_hot = home_announcement_hot;
        }

        public ThemeBean getHome_announcement_new() {
            return home_announcement_new;
        }

        public void setHome_announcement_new(ThemeBean home_announcement_new) {
            this.home_announcement_new = home_announcement_new;
        }

        public ThemeBean getHome_service_style_six() {
            return home_service_style_six;
        }

        public void setHome_service_style_six(ThemeBean home_service_style_six) {
            this.home_service_style_six = home_service_style_six;
        }

        public ThemeBean getHome_title_icon() {
            return home_title_icon;
        }

        public void setHome_title_icon(ThemeBean home_title_icon) {
            this.home_title_icon = home_title_icon;
        }

        public ThemeBean getImmediately_into() {
            return immediately_into;
        }

        public void setImmediately_into(ThemeBean immediately_into) {
            this.immediately_into = immediately_into;
        }

        public ThemeBean getWork_index_service() {
            return work_index_service;
        }

        public void setWork_index_service(ThemeBean work_index_service) {
            this.work_index_service = work_index_service;
        }

        public ThemeBean getHome_msg_icon() {
            return home_msg_icon;
        }

        public void setHome_msg_icon(ThemeBean home_msg_icon) {
            this.home_msg_icon = home_msg_icon;
        }

        public ThemeBean getHome_index_icon() {
            return home_index_icon;
        }

        public void setHome_index_icon(ThemeBean home_index_icon) {
            this.home_index_icon = home_index_icon;
        }

        public ThemeBean getHome_more() {
            return home_more;
        }

        public void setHome_more(ThemeBean home_more) {
            this.home_more = home_more;
        }

        public ThemeBean getHome_news_title() {
            return home_news_title;
        }

        public void setHome_news_title(ThemeBean home_news_title) {
            this.home_news_title = home_news_title;
        }

        public ThemeBean getApp_logo() {
            return app_logo;
        }

        public void setApp_logo(ThemeBean app_logo) {
            this.app_logo = app_logo;
        }
    }

    /**
     * The shared wrapper for every entry in DataBean. It is static nested, so it can be created
     * without an outer FestivalItem. It is Serializable, matching DataBean, which holds it.
     */
    public static class ThemeBean implements Serializable {
        /**
         * The only value per entry, always text, whether it stands for a color, an image or a
         * label; its meaning comes from which DataBean field holds it.
         */
        private String themeValue;

        public String getThemeValue() {
            return themeValue;
        }

        /**
         * No trimming or format check, so surrounding spaces or an empty string pass through
         * unchanged.
         */
        public void setThemeValue(String themeValue) {
            this.themeValue = themeValue;
        }
    }
}
