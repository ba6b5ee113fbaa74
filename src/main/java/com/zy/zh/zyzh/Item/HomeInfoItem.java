/*
 * Aggregates one weather object and four lists of page items into a single bean with no logic.
 * Each field is null until set, so readers must guard against null lists as well as empty ones.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

public class HomeInfoItem extends BaseItem {

    /**
     * HomeWeatherItem is ORMLite-mapped while this class is not; storing it needs its own DAO
     * call.
     */
    private HomeWeatherItem weather;
    private List<HomeInfoImageItem> banner;
    /**
     * Element type is HomePageAppItem1; the list holds whatever order the setter was given.
     */
    private List<HomePageAppItem1> menu;
    private List<HomeInfoAnnouncementItem> announcement;
    private List<HomeInfoArticleItem> article;

    public HomeWeatherItem getWeather() {
        return weather;
    }

    public void setWeather(HomeWeatherItem weather) {
        this.weather = weather;
    }

    public List<HomeInfoImageItem> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeInfoImageItem> banner) {
        this.banner = banner;
    }

    public List<HomePageAppItem1> getMenu() {
        return menu;
    }

    public void setMenu(List<HomePageAppItem1> menu) {
        this.menu = menu;
    }

    public List<HomeInfoAnnouncementItem> getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(List<HomeInfoAnnouncementItem> announcement) {
        this.announcement = announcement;
    }

    public List<HomeInfoArticleItem> getArticle() {
        return article;
    }

    public void setArticle(List<HomeInfoArticleItem> article) {
        this.article = article;
    }


}
