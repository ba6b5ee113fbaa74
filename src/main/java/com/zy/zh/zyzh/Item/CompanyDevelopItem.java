/*
 * Groups four lists describing a company: funding rounds, team members, business lines and
 * products. Each list holds a static nested bean made of plain string fields. The outer setters
 * store the given list and the getters return that same list, so the caller and this object share
 * one list. Any list is null until set, so callers should check before iterating.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 企业发展（融资历史、团队、业务、产品）
 */
public class CompanyDevelopItem extends BaseItem {
    /**
     * Null until set; the setter keeps the passed list without copying it.
     */
    private List<HistoryListBean> historyList;
    private List<TeamListBean> teamList;
    private List<BusinessListBean> businessList;
    private List<GoodsListBean> goodsList;

    /**
     * Returns the live list, so adding to or removing from it changes this object's data.
     */
    public List<HistoryListBean> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryListBean> historyList) {
        this.historyList = historyList;
    }

    public List<TeamListBean> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<TeamListBean> teamList) {
        this.teamList = teamList;
    }

    public List<BusinessListBean> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<BusinessListBean> businessList) {
        this.businessList = businessList;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * One funding round; every field is a string, including valuation and profits, so numeric use
     * needs parsing by the caller. Implementing Serializable without a serialVersionUID lets the
     * JVM compute one from the class shape, so adding or removing fields breaks reading objects
     * serialized earlier; the same holds for the other nested beans.
     */
    public static class HistoryListBean implements Serializable {
        private String rounds;
        private String historyData;
        private String valuation;
        private String profits;
        private String proportionsdef;
        /**
         * A single string rather than a list; any splitting into separate investors is left to
         * callers.
         */
        private String investors;

        public String getRounds() {
            return rounds;
        }

        public void setRounds(String rounds) {
            this.rounds = rounds;
        }

        public String getHistoryData() {
            return historyData;
        }

        public void setHistoryData(String historyData) {
            this.historyData = historyData;
        }

        public String getValuation() {
            return valuation;
        }

        public void setValuation(String valuation) {
            this.valuation = valuation;
        }

        public String getProfits() {
            return profits;
        }

        public void setProfits(String profits) {
            this.profits = profits;
        }

        public String getProportionsdef() {
            return proportionsdef;
        }

        public void setProportionsdef(String proportionsdef) {
            this.proportionsdef = proportionsdef;
        }

        public String getInvestors() {
            return investors;
        }

        public void setInvestors(String investors) {
            this.investors = investors;
        }
    }

    /**
     * One team member, held as four unchecked strings.
     */
    public static class TeamListBean implements Serializable {
        private String name;
        private String position;
        /**
         * Kept as text; no date parsing occurs.
         */
        private String inauguration;
        private String introduction;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getInauguration() {
            return inauguration;
        }

        public void setInauguration(String inauguration) {
            this.inauguration = inauguration;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }

    /**
     * One business line with its name, type and description, all plain strings.
     */
    public static class BusinessListBean implements Serializable {
        private String businessName;
        private String businessType;
        /**
         * A field, not a method; its getter returns the stored text unchanged.
         */
        private String describe;

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }

    /**
     * One product entry; its rounds field is separate from HistoryListBean.rounds and is not
     * linked to it.
     */
    public static class GoodsListBean implements Serializable {
        private String product;
        /**
         * Holds whatever string was set; the class never fills it with the current time.
         */
        private String currentTime;
        private String rounds;
        private String region;
        private String industry;
        private String business;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public String getRounds() {
            return rounds;
        }

        public void setRounds(String rounds) {
            this.rounds = rounds;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }
    }
}
