/*
 * Holds one company's management records as plain mutable data: a single EnterpriseSocialBean and
 * nine typed lists, each reached through its own getter and setter pair. CompanyManageItem extends
 * BaseItem and keeps ten fields that are set and read independently, with no validation, copying
 * or required call order between them. Each of the ten static nested bean classes stores only
 * String fields and carries a qyId field beside its own values. Nothing is computed: whatever a
 * setter receives, including null, is exactly what the matching getter later returns.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * There is no constructor or field initializer, so every field starts as null. A caller that reads
 * a list before its setter has run gets null, not an empty list, and must check for it before
 * iterating.
 */
public class CompanyManageItem extends BaseItem {

    /**
     * The only field that holds a single bean rather than a List; the other nine fields are lists
     * of their nested bean types.
     */
    private EnterpriseSocialBean enterpriseSocial;
    /**
     * Holds whatever List reference setBiddingList was given. The list itself is never copied,
     * wrapped or made read-only here.
     */
    private List<BiddingListBean> biddingList;
    private List<BlogspotListBean> blogspotList;
    private List<BondListBean> bondList;
    private List<HaveCreditListBean> haveCreditList;
    private List<ProductListBean> productList;
    private List<QualificationListBean> qualificationList;
    private List<RealtorsListBean> realtorsList;
    private List<RecruitmentListBean> recruitmentList;
    private List<TaxListBean> taxList;

    /**
     * Returns the stored instance itself, so changes a caller makes to the returned bean are
     * visible through this item afterwards.
     */
    public EnterpriseSocialBean getEnterpriseSocial() {
        return enterpriseSocial;
    }

    /**
     * Replaces any earlier bean outright. Passing null is accepted and makes getEnterpriseSocial
     * return null again.
     */
    public void setEnterpriseSocial(EnterpriseSocialBean enterpriseSocial) {
        this.enterpriseSocial = enterpriseSocial;
    }

    /**
     * Returns the live list, not a copy. Adding or removing elements through the result changes
     * what every other holder of this item sees.
     */
    public List<BiddingListBean> getBiddingList() {
        return biddingList;
    }

    /**
     * Stores the caller's list object. Later additions the caller makes to that same list show up
     * through getBiddingList without calling this setter again.
     */
    public void setBiddingList(List<BiddingListBean> biddingList) {
        this.biddingList = biddingList;
    }

    public List<BlogspotListBean> getBlogspotList() {
        return blogspotList;
    }

    public void setBlogspotList(List<BlogspotListBean> blogspotList) {
        this.blogspotList = blogspotList;
    }

    /**
     * Like every list getter in this class, this yields null until setBondList has been called
     * with a non-null list.
     */
    public List<BondListBean> getBondList() {
        return bondList;
    }

    public void setBondList(List<BondListBean> bondList) {
        this.bondList = bondList;
    }

    /**
     * The element type is HaveCreditListBean, whose fields describe customs entries rather than
     * anything in the getter's name.
     */
    public List<HaveCreditListBean> getHaveCreditList() {
        return haveCreditList;
    }

    public void setHaveCreditList(List<HaveCreditListBean> haveCreditList) {
        this.haveCreditList = haveCreditList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * Element accessors use getEData and getSData, whose capital letters differ from the field
     * names eData and sData.
     */
    public List<QualificationListBean> getQualificationList() {
        return qualificationList;
    }

    public void setQualificationList(List<QualificationListBean> qualificationList) {
        this.qualificationList = qualificationList;
    }

    public List<RealtorsListBean> getRealtorsList() {
        return realtorsList;
    }

    public void setRealtorsList(List<RealtorsListBean> realtorsList) {
        this.realtorsList = realtorsList;
    }

    public List<RecruitmentListBean> getRecruitmentList() {
        return recruitmentList;
    }

    public void setRecruitmentList(List<RecruitmentListBean> recruitmentList) {
        this.recruitmentList = recruitmentList;
    }

    /**
     * This is the last top-level accessor pair; the nested bean classes below hold the element
     * data for each list.
     */
    public List<TaxListBean> getTaxList() {
        return taxList;
    }

    public void setTaxList(List<TaxListBean> taxList) {
        this.taxList = taxList;
    }

    /**
     * Element type of taxList. It has four String fields, and any numeric or graded meaning in
     * them is left to the code that reads them.
     */
    public static class TaxListBean {

        private String buildingNumber;
        private String evaluation;
        /**
         * Stored as text, so comparing levels means parsing or matching strings in the caller.
         */
        private String productLevel;
        /**
         * qyId appears in all ten nested beans of this class with the same getQyId and setQyId
         * pair. No code in this class compares or uses it.
         */
        private String qyId;

        public String getBuildingNumber() {
            return buildingNumber;
        }

        public void setBuildingNumber(String buildingNumber) {
            this.buildingNumber = buildingNumber;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public String getProductLevel() {
            return productLevel;
        }

        public void setProductLevel(String productLevel) {
            this.productLevel = productLevel;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }
    }

    /**
     * Element type of recruitmentList, with six String fields and no derived values.
     */
    public static class RecruitmentListBean {

        private String cityImage;
        /**
         * Kept under the name as it stands; the accessor pair mirrors the field with no
         * conversion.
         */
        private String costOfTaxingCars;
        private String position;
        private String qyId;
        /**
         * Spelled releaseData here and in RealtorsListBean, while BiddingListBean uses
         * releaseDate. Anything that maps keys by name treats these as different properties.
         */
        private String releaseData;
        /**
         * Kept as a String, so a value such as "3" must be parsed by the caller before any
         * arithmetic.
         */
        private String workYears;

        public String getCityImage() {
            return cityImage;
        }

        public void setCityImage(String cityImage) {
            this.cityImage = cityImage;
        }

        public String getCostOfTaxingCars() {
            return costOfTaxingCars;
        }

        public void setCostOfTaxingCars(String costOfTaxingCars) {
            this.costOfTaxingCars = costOfTaxingCars;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getReleaseData() {
            return releaseData;
        }

        public void setReleaseData(String releaseData) {
            this.releaseData = releaseData;
        }

        public String getWorkYears() {
            return workYears;
        }

        public void setWorkYears(String workYears) {
            this.workYears = workYears;
        }
    }

    /**
     * Element type of realtorsList, with four String fields that use the same releaseData name as
     * RecruitmentListBean.
     */
    public static class RealtorsListBean {

        private String procurement;
        private String projectName;
        private String qyId;
        private String releaseData;

        public String getProcurement() {
            return procurement;
        }

        public void setProcurement(String procurement) {
            this.procurement = procurement;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getReleaseData() {
            return releaseData;
        }

        public void setReleaseData(String releaseData) {
            this.releaseData = releaseData;
        }
    }

    /**
     * Element type of qualificationList, with five String fields. It includes the
     * one-letter-prefixed eData and sData.
     */
    public static class QualificationListBean {

        private String certificateCode;
        private String certificateType;
        /**
         * Bean introspection of getEData yields the property name "EData", because the first two
         * letters are upper case, while field-based reflection sees "eData". Tools that use the
         * two approaches will disagree on the key.
         */
        private String eData;
        private String qyId;
        private String sData;

        public String getCertificateCode() {
            return certificateCode;
        }

        public void setCertificateCode(String certificateCode) {
            this.certificateCode = certificateCode;
        }

        public String getCertificateType() {
            return certificateType;
        }

        public void setCertificateType(String certificateType) {
            this.certificateType = certificateType;
        }

        /**
         * Named with a capital E, so the introspected property is EData, not eData.
         */
        public String getEData() {
            return eData;
        }

        public void setEData(String eData) {
            this.eData = eData;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        /**
         * Same naming rule as getEData: the introspected property is SData, while the field is
         * sData.
         */
        public String getSData() {
            return sData;
        }

        public void setSData(String sData) {
            this.sData = sData;
        }
    }

    /**
     * Element type of productList, with five String fields that are stored and returned unchanged.
     */
    public static class ProductListBean {

        private String classification;
        private String fieldGroup;
        private String productName;
        private String qyId;
        private String referred;

        public String getClassification() {
            return classification;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public String getFieldGroup() {
            return fieldGroup;
        }

        public void setFieldGroup(String fieldGroup) {
            this.fieldGroup = fieldGroup;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getReferred() {
            return referred;
        }

        public void setReferred(String referred) {
            this.referred = referred;
        }
    }

    /**
     * Element type of haveCreditList. It holds three customs fields, an operation field and qyId,
     * all as Strings.
     */
    public static class HaveCreditListBean {

        private String customs;
        private String customsCode;
        private String customsType;
        private String operation;
        private String qyId;

        public String getCustoms() {
            return customs;
        }

        public void setCustoms(String customs) {
            this.customs = customs;
        }

        public String getCustomsCode() {
            return customsCode;
        }

        public void setCustomsCode(String customsCode) {
            this.customsCode = customsCode;
        }

        public String getCustomsType() {
            return customsType;
        }

        public void setCustomsType(String customsType) {
            this.customsType = customsType;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }
    }

    /**
     * Element type of bondList. It has six String fields, and bondData and bondRating are kept as
     * text with no date or rating parsing.
     */
    public static class BondListBean {

        private String bondCode;
        private String bondData;
        private String bondName;
        private String bondRating;
        private String bondType;
        private String qyId;

        public String getBondCode() {
            return bondCode;
        }

        public void setBondCode(String bondCode) {
            this.bondCode = bondCode;
        }

        public String getBondData() {
            return bondData;
        }

        public void setBondData(String bondData) {
            this.bondData = bondData;
        }

        public String getBondName() {
            return bondName;
        }

        public void setBondName(String bondName) {
            this.bondName = bondName;
        }

        public String getBondRating() {
            return bondRating;
        }

        public void setBondRating(String bondRating) {
            this.bondRating = bondRating;
        }

        public String getBondType() {
            return bondType;
        }

        public void setBondType(String bondType) {
            this.bondType = bondType;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }
    }

    /**
     * Element type of blogspotList, with five String fields, four of them alongside qyId.
     */
    public static class BlogspotListBean {

        private String blogspotData;
        private String blogspotResults;
        private String blogspotType;
        private String enforcement;
        private String qyId;

        public String getBlogspotData() {
            return blogspotData;
        }

        public void setBlogspotData(String blogspotData) {
            this.blogspotData = blogspotData;
        }

        public String getBlogspotResults() {
            return blogspotResults;
        }

        public void setBlogspotResults(String blogspotResults) {
            this.blogspotResults = blogspotResults;
        }

        public String getBlogspotType() {
            return blogspotType;
        }

        public void setBlogspotType(String blogspotType) {
            this.blogspotType = blogspotType;
        }

        public String getEnforcement() {
            return enforcement;
        }

        public void setEnforcement(String enforcement) {
            this.enforcement = enforcement;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }
    }

    /**
     * Element type of biddingList, with four String fields.
     */
    public static class BiddingListBean {

        private String biddingMonwed;
        /**
         * The accessors are getPName and setPName. Bean introspection therefore reports the
         * property "PName", while the field is pName.
         */
        private String pName;
        private String qyId;
        /**
         * Uses releaseDate, unlike the releaseData field in RecruitmentListBean and
         * RealtorsListBean.
         */
        private String releaseDate;

        public String getBiddingMonwed() {
            return biddingMonwed;
        }

        public void setBiddingMonwed(String biddingMonwed) {
            this.biddingMonwed = biddingMonwed;
        }

        public String getPName() {
            return pName;
        }

        public void setPName(String pName) {
            this.pName = pName;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }
    }

    /**
     * Type of the single enterpriseSocial field. It holds twenty String fields. Five of them
     * (acton, fertility, occupationalInjury, unemployment and worker) each have a separate field
     * with the same stem plus Arrearage.
     */
    public static class EnterpriseSocialBean {

        private String acton;
        private String actonArrearage;
        /**
         * getBFertility and setBFertility give the introspected property name BFertility. The
         * field is separate from fertility below.
         */
        private String bFertility;
        private String basicInsurance;
        /**
         * Kept as a String, so a year must be parsed before it is compared numerically.
         */
        private String belongYear;
        private String demand;
        private String fertility;
        private String fertilityArrearage;
        private String healthinsuranceQuotes;
        private String medical;
        private String occupationalInjury;
        private String occupationalInjuryArrearage;
        /**
         * A separate field from unemployment and unemploymentArrearage; setting one never changes
         * the others.
         */
        private String ofUnemployment;
        private String provide;
        private String qyId;
        private String saladWheatstone;
        private String unemployment;
        /**
         * Each Arrearage field is independent of its base field, and nothing here keeps the two
         * consistent.
         */
        private String unemploymentArrearage;
        private String worker;
        private String workerArrearage;

        public String getActon() {
            return acton;
        }

        public void setActon(String acton) {
            this.acton = acton;
        }

        public String getActonArrearage() {
            return actonArrearage;
        }

        public void setActonArrearage(String actonArrearage) {
            this.actonArrearage = actonArrearage;
        }

        public String getBFertility() {
            return bFertility;
        }

        public void setBFertility(String bFertility) {
            this.bFertility = bFertility;
        }

        public String getBasicInsurance() {
            return basicInsurance;
        }

        public void setBasicInsurance(String basicInsurance) {
            this.basicInsurance = basicInsurance;
        }

        public String getBelongYear() {
            return belongYear;
        }

        public void setBelongYear(String belongYear) {
            this.belongYear = belongYear;
        }

        public String getDemand() {
            return demand;
        }

        public void setDemand(String demand) {
            this.demand = demand;
        }

        public String getFertility() {
            return fertility;
        }

        public void setFertility(String fertility) {
            this.fertility = fertility;
        }

        public String getFertilityArrearage() {
            return fertilityArrearage;
        }

        public void setFertilityArrearage(String fertilityArrearage) {
            this.fertilityArrearage = fertilityArrearage;
        }

        /**
         * The lower-case i in the accessor name follows the field name healthinsuranceQuotes
         * exactly.
         */
        public String getHealthinsuranceQuotes() {
            return healthinsuranceQuotes;
        }

        public void setHealthinsuranceQuotes(String healthinsuranceQuotes) {
            this.healthinsuranceQuotes = healthinsuranceQuotes;
        }

        public String getMedical() {
            return medical;
        }

        public void setMedical(String medical) {
            this.medical = medical;
        }

        public String getOccupationalInjury() {
            return occupationalInjury;
        }

        public void setOccupationalInjury(String occupationalInjury) {
            this.occupationalInjury = occupationalInjury;
        }

        public String getOccupationalInjuryArrearage() {
            return occupationalInjuryArrearage;
        }

        public void setOccupationalInjuryArrearage(String occupationalInjuryArrearage) {
            this.occupationalInjuryArrearage = occupationalInjuryArrearage;
        }

        public String getOfUnemployment() {
            return ofUnemployment;
        }

        public void setOfUnemployment(String ofUnemployment) {
            this.ofUnemployment = ofUnemployment;
        }

        public String getProvide() {
            return provide;
        }

        public void setProvide(String provide) {
            this.provide = provide;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        /**
         * Named as it stands; the getter returns the stored String unchanged.
         */
        public String getSaladWheatstone() {
            return saladWheatstone;
        }

        public void setSaladWheatstone(String saladWheatstone) {
            this.saladWheatstone = saladWheatstone;
        }

        public String getUnemployment() {
            return unemployment;
        }

        public void setUnemployment(String unemployment) {
            this.unemployment = unemployment;
        }

        public String getUnemploymentArrearage() {
            return unemploymentArrearage;
        }

        public void setUnemploymentArrearage(String unemploymentArrearage) {
            this.unemploymentArrearage = unemploymentArrearage;
        }

        public String getWorker() {
            return worker;
        }

        public void setWorker(String worker) {
            this.worker = worker;
        }

        /**
         * The final accessor pair of EnterpriseSocialBean. Like every getter in this file, it
         * returns null until its setter has stored a value.
         */
        public String getWorkerArrearage() {
            return workerArrearage;
        }

        public void setWorkerArrearage(String workerArrearage) {
            this.workerArrearage = workerArrearage;
        }
    }
}
