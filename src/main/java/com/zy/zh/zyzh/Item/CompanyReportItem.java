/*
 * Holds one company report as nine lists of row beans, one list per section: amendments, assets,
 * capital, equity changes, foreign entries, guarantees, messages, sites and social rows. Each
 * section is a static nested bean whose fields are all Strings. The outer class only stores and
 * returns the list references passed to its setters, with no validation, parsing or copying. The
 * Javadoc blocks give a sample JSON shape whose keys match the field names one for one, so a
 * response key maps straight to a field. Nothing is computed here; totals, date handling and
 * grouping by year are left to the caller.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-arg constructor is the only way to build
 * one, and all nine list fields start null. A section whose setter is never called stays null
 * rather than empty, so check for null before looping.
 */
public class CompanyReportItem extends BaseItem {
    /**
     * amendmentsList : [{"dateTime":"","modifyAfter":"","modifyBefore":"","qyId":"","suchAmendments":"","year":""}]
     * assetsList : [{"assetsTotal":"","liabilitiesTotal":"","operatingIncome":"","ownerOf":"","profit":"","profitsTotal":"","qyId":"","satesTotal":"","taxTotal":"","year":""}]
     * capitalList : [{"actualDate":"","actualMoney":"","actualWay":"","qyId":"","shareholders":"","subscribedDate":"","subscribedMoney":"","subscribedWay":"","year":""}]
     * equityChangeList : [{"gdName":"","changeBefore":"","changeAfter":"","qyId":"","year":""}]
     * foreignList : [{"foreignInvestment":"","qyId":"","registration":"","year":""}]
     * guaranteeList : [{"creditors":"","dateTime":"","debtMaturity":"","debtRight":"","guarantee":"","obilgeeRights":"","qyId":"","scopeGuarantee":"","theDebtor":"","year":""}]
     * msgList : [{"creditCode":"","email":"","employedNumber":"","isAcquisition":"","isInvestment":"","qyId":"","qyName":"","qyPhone":"","regNumber":"","site":"","state":"","year":"","zipCode":""}]
     * siteList : [{"qyId":"","theUrl":"","wzName":"","wzType":"","year":""}]
     * socialList : [{"acton":"","actonArrearage":"","bFertility":"","basicInsurance":"","belongYear":"","demand":"","fertility":"","fertilityArrearage":"","healthinsuranceQuotes":"","medical":"","occupationalInjury":"","occupationalInjuryArrearage":"","ofUnemployment":"","provide":"","qyId":"","saladWheatstone":"","unemployment":"","unemploymentArrearage":"","worker":"","workerArrearage":""}]
     */

    private List<AmendmentsListBean> amendmentsList;
    /**
     * The amounts in these rows are Strings. Summing assetsTotal over two rows "1200.5" and "300"
     * needs Double.parseDouble on each to reach 1500.5, and an empty string there throws
     * NumberFormatException.
     */
    private List<AssetsListBean> assetsList;
    /**
     * Capital rows carry subscribed and actual date, money and way side by side; nothing here
     * requires the actual values to be present when the subscribed ones are.
     */
    private List<CapitalListBean> capitalList;
    /**
     * changeBefore and changeAfter are kept as given and no difference is computed, so any
     * before/after display is built by the caller from these two Strings.
     */
    private List<EquityChangeListBean> equityChangeList;
    /**
     * An empty list and a null field are distinct states, and this class never turns one into the
     * other.
     */
    private List<ForeignListBean> foreignList;
    /**
     * Stored as given, so duplicate rows and rows for any year are all kept, because no filtering
     * happens in this class.
     */
    private List<GuaranteeListBean> guaranteeList;
    /**
     * This is a list even though its rows carry single-record fields such as qyName and
     * creditCode, and the class does not limit it to one row. Code that reads the first row must
     * therefore handle a size of zero.
     */
    private List<MsgListBean> msgList;
    /**
     * Each site row has its own qyId and year, and nothing here checks that they agree with the
     * rest of the report.
     */
    private List<SiteListBean> siteList;
    /**
     * Social rows are keyed by belongYear rather than year, unlike the other eight sections, so
     * code that groups every section by year needs a special case here.
     */
    private List<SocialListBean> socialList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this report. It returns null if the setter was never called.
     */
    public List<AmendmentsListBean> getAmendmentsList() {
        return amendmentsList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getAmendmentsList.
     */
    public void setAmendmentsList(List<AmendmentsListBean> amendmentsList) {
        this.amendmentsList = amendmentsList;
    }

    public List<AssetsListBean> getAssetsList() {
        return assetsList;
    }

    public void setAssetsList(List<AssetsListBean> assetsList) {
        this.assetsList = assetsList;
    }

    public List<CapitalListBean> getCapitalList() {
        return capitalList;
    }

    public void setCapitalList(List<CapitalListBean> capitalList) {
        this.capitalList = capitalList;
    }

    public List<EquityChangeListBean> getEquityChangeList() {
        return equityChangeList;
    }

    public void setEquityChangeList(List<EquityChangeListBean> equityChangeList) {
        this.equityChangeList = equityChangeList;
    }

    public List<ForeignListBean> getForeignList() {
        return foreignList;
    }

    public void setForeignList(List<ForeignListBean> foreignList) {
        this.foreignList = foreignList;
    }

    public List<GuaranteeListBean> getGuaranteeList() {
        return guaranteeList;
    }

    public void setGuaranteeList(List<GuaranteeListBean> guaranteeList) {
        this.guaranteeList = guaranteeList;
    }

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgListBean> msgList) {
        this.msgList = msgList;
    }

    public List<SiteListBean> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<SiteListBean> siteList) {
        this.siteList = siteList;
    }

    public List<SocialListBean> getSocialList() {
        return socialList;
    }

    /**
     * Accepts null, which puts the section back into the unset state; no other validation is done.
     */
    public void setSocialList(List<SocialListBean> socialList) {
        this.socialList = socialList;
    }

    /**
     * Declared static so instances can be created without an outer CompanyReportItem, which both
     * reflective mappers and plain new calls need. The implicit no-arg constructor leaves all six
     * fields null.
     */
    public static class AmendmentsListBean {
        /**
         * dateTime :
         * modifyAfter :
         * modifyBefore :
         * qyId :
         * suchAmendments :
         * year :
         */

        private String dateTime;
        /**
         * modifyBefore and modifyAfter are separate, unchecked Strings, so passing them to the
         * wrong setters would invert the change with no error raised.
         */
        private String modifyAfter;
        private String modifyBefore;
        /**
         * Every row bean in this class has a qyId, so a caller can match rows from different
         * sections on it; this class does no such matching.
         */
        private String qyId;
        private String suchAmendments;
        /**
         * year is text, so sorting by it is lexicographic: "2019" before "2020" works, but "999"
         * sorts after "2020" because '9' follows '2'. Parse with Integer.parseInt when widths can
         * differ.
         */
        private String year;

        /**
         * Returns dateTime unparsed. No format is enforced here, so parsing, and any failure on an
         * empty or null value, happen at the caller.
         */
        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getModifyAfter() {
            return modifyAfter;
        }

        public void setModifyAfter(String modifyAfter) {
            this.modifyAfter = modifyAfter;
        }

        public String getModifyBefore() {
            return modifyBefore;
        }

        public void setModifyBefore(String modifyBefore) {
            this.modifyBefore = modifyBefore;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getSuchAmendments() {
            return suchAmendments;
        }

        public void setSuchAmendments(String suchAmendments) {
            this.suchAmendments = suchAmendments;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * One row of the assets section. All ten fields are Strings, so blank or non-numeric figures
     * pass through this layer without any error.
     */
    public static class AssetsListBean {
        /**
         * assetsTotal :
         * liabilitiesTotal :
         * operatingIncome :
         * ownerOf :
         * profit :
         * profitsTotal :
         * qyId :
         * satesTotal :
         * taxTotal :
         * year :
         */

        private String assetsTotal;
        /**
         * Differences are not stored: with assetsTotal "500" and liabilitiesTotal "200", a caller
         * must parse both values to get 300.
         */
        private String liabilitiesTotal;
        private String operatingIncome;
        private String ownerOf;
        private String profit;
        /**
         * profit and profitsTotal are independent fields, and nothing keeps one consistent with
         * the other.
         */
        private String profitsTotal;
        private String qyId;
        /**
         * satesTotal matches its sample key letter for letter; renaming the field alone would
         * break that one-to-one match.
         */
        private String satesTotal;
        private String taxTotal;
        private String year;

        /**
         * Returns null until setAssetsTotal runs, so check for null before parsing.
         */
        public String getAssetsTotal() {
            return assetsTotal;
        }

        public void setAssetsTotal(String assetsTotal) {
            this.assetsTotal = assetsTotal;
        }

        public String getLiabilitiesTotal() {
            return liabilitiesTotal;
        }

        public void setLiabilitiesTotal(String liabilitiesTotal) {
            this.liabilitiesTotal = liabilitiesTotal;
        }

        public String getOperatingIncome() {
            return operatingIncome;
        }

        public void setOperatingIncome(String operatingIncome) {
            this.operatingIncome = operatingIncome;
        }

        public String getOwnerOf() {
            return ownerOf;
        }

        public void setOwnerOf(String ownerOf) {
            this.ownerOf = ownerOf;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getProfitsTotal() {
            return profitsTotal;
        }

        public void setProfitsTotal(String profitsTotal) {
            this.profitsTotal = profitsTotal;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getSatesTotal() {
            return satesTotal;
        }

        public void setSatesTotal(String satesTotal) {
            this.satesTotal = satesTotal;
        }

        public String getTaxTotal() {
            return taxTotal;
        }

        public void setTaxTotal(String taxTotal) {
            this.taxTotal = taxTotal;
        }

        /**
         * Returns year as stored. This class has no lookup by year, so when there are several
         * asset rows the caller picks the row it wants.
         */
        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * One capital row. The subscribed and actual groups have the same three parts (date, money,
     * way), so a caller can compare them pair by pair after parsing.
     */
    public static class CapitalListBean {
        /**
         * actualDate :
         * actualMoney :
         * actualWay :
         * qyId :
         * shareholders :
         * subscribedDate :
         * subscribedMoney :
         * subscribedWay :
         * year :
         */

        private String actualDate;
        private String actualMoney;
        private String actualWay;
        private String qyId;
        private String shareholders;
        private String subscribedDate;
        /**
         * subscribedMoney, like actualMoney, is a String. As text, "50" sorts after "100", so
         * parse the values before comparing amounts.
         */
        private String subscribedMoney;
        private String subscribedWay;
        private String year;

        public String getActualDate() {
            return actualDate;
        }

        public void setActualDate(String actualDate) {
            this.actualDate = actualDate;
        }

        public String getActualMoney() {
            return actualMoney;
        }

        public void setActualMoney(String actualMoney) {
            this.actualMoney = actualMoney;
        }

        public String getActualWay() {
            return actualWay;
        }

        public void setActualWay(String actualWay) {
            this.actualWay = actualWay;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getShareholders() {
            return shareholders;
        }

        public void setShareholders(String shareholders) {
            this.shareholders = shareholders;
        }

        public String getSubscribedDate() {
            return subscribedDate;
        }

        public void setSubscribedDate(String subscribedDate) {
            this.subscribedDate = subscribedDate;
        }

        public String getSubscribedMoney() {
            return subscribedMoney;
        }

        public void setSubscribedMoney(String subscribedMoney) {
            this.subscribedMoney = subscribedMoney;
        }

        public String getSubscribedWay() {
            return subscribedWay;
        }

        public void setSubscribedWay(String subscribedWay) {
            this.subscribedWay = subscribedWay;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * The fields are declared in a different order from the sample keys (changeAfter comes first).
     * Order has no effect on the accessors or on matching by name.
     */
    public static class EquityChangeListBean {
        /**
         * gdName :
         * changeBefore :
         * changeAfter :
         * qyId :
         * year :
         */

        private String changeAfter;
        private String changeBefore;
        private String gdName;
        private String qyId;
        private String year;

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getGdName() {
            return gdName;
        }

        public void setGdName(String gdName) {
            this.gdName = gdName;
        }

        /**
         * Returns changeBefore as stored. An empty value is passed through, so a before/after
         * display must supply its own placeholder.
         */
        public String getChangeBefore() {
            return changeBefore;
        }

        public void setChangeBefore(String changeBefore) {
            this.changeBefore = changeBefore;
        }

        public String getChangeAfter() {
            return changeAfter;
        }

        public void setChangeAfter(String changeAfter) {
            this.changeAfter = changeAfter;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * One foreign row of four Strings; foreignInvestment and registration are not parsed or
     * checked.
     */
    public static class ForeignListBean {
        /**
         * foreignInvestment :
         * qyId :
         * registration :
         * year :
         */

        private String foreignInvestment;
        private String qyId;
        private String registration;
        private String year;

        public String getForeignInvestment() {
            return foreignInvestment;
        }

        public void setForeignInvestment(String foreignInvestment) {
            this.foreignInvestment = foreignInvestment;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getRegistration() {
            return registration;
        }

        public void setRegistration(String registration) {
            this.registration = registration;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * One guarantee row of ten Strings. dateTime and debtMaturity have no enforced format, so
     * ordering rows by them requires parsing first.
     */
    public static class GuaranteeListBean {
        /**
         * creditors :
         * dateTime :
         * debtMaturity :
         * debtRight :
         * guarantee :
         * obilgeeRights :
         * qyId :
         * scopeGuarantee :
         * theDebtor :
         * year :
         */

        private String creditors;
        private String dateTime;
        private String debtMaturity;
        private String debtRight;
        private String guarantee;
        /**
         * obilgeeRights keeps the spelling of its sample key, and the getter and setter use the
         * same spelling, so all three must change together.
         */
        private String obilgeeRights;
        private String qyId;
        private String scopeGuarantee;
        private String theDebtor;
        private String year;

        public String getCreditors() {
            return creditors;
        }

        public void setCreditors(String creditors) {
            this.creditors = creditors;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getDebtMaturity() {
            return debtMaturity;
        }

        public void setDebtMaturity(String debtMaturity) {
            this.debtMaturity = debtMaturity;
        }

        public String getDebtRight() {
            return debtRight;
        }

        public void setDebtRight(String debtRight) {
            this.debtRight = debtRight;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(String guarantee) {
            this.guarantee = guarantee;
        }

        public String getObilgeeRights() {
            return obilgeeRights;
        }

        public void setObilgeeRights(String obilgeeRights) {
            this.obilgeeRights = obilgeeRights;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getScopeGuarantee() {
            return scopeGuarantee;
        }

        public void setScopeGuarantee(String scopeGuarantee) {
            this.scopeGuarantee = scopeGuarantee;
        }

        public String getTheDebtor() {
            return theDebtor;
        }

        public void setTheDebtor(String theDebtor) {
            this.theDebtor = theDebtor;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * One message row. isAcquisition and isInvestment are Strings, not booleans, so a caller tests
     * them by comparing text, and null means the value was never set.
     */
    public static class MsgListBean {
        /**
         * creditCode :
         * email :
         * employedNumber :
         * isAcquisition :
         * isInvestment :
         * qyId :
         * qyName :
         * qyPhone :
         * regNumber :
         * site :
         * state :
         * year :
         * zipCode :
         */

        private String creditCode;
        private String email;
        /**
         * employedNumber is text, so a count such as "12" must go through Integer.parseInt before
         * any arithmetic.
         */
        private String employedNumber;
        private String isAcquisition;
        private String isInvestment;
        private String qyId;
        private String qyName;
        private String qyPhone;
        /**
         * regNumber and creditCode are separate fields, and no link between them is checked.
         */
        private String regNumber;
        private String site;
        /**
         * state is free text with no set of allowed values enforced, so a caller that switches on
         * it needs a default branch.
         */
        private String state;
        private String year;
        /**
         * zipCode is a String, so leading zeros are kept; a numeric type would drop them.
         */
        private String zipCode;

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmployedNumber() {
            return employedNumber;
        }

        public void setEmployedNumber(String employedNumber) {
            this.employedNumber = employedNumber;
        }

        public String getIsAcquisition() {
            return isAcquisition;
        }

        public void setIsAcquisition(String isAcquisition) {
            this.isAcquisition = isAcquisition;
        }

        public String getIsInvestment() {
            return isInvestment;
        }

        public void setIsInvestment(String isInvestment) {
            this.isInvestment = isInvestment;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getQyName() {
            return qyName;
        }

        public void setQyName(String qyName) {
            this.qyName = qyName;
        }

        public String getQyPhone() {
            return qyPhone;
        }

        public void setQyPhone(String qyPhone) {
            this.qyPhone = qyPhone;
        }

        public String getRegNumber() {
            return regNumber;
        }

        public void setRegNumber(String regNumber) {
            this.regNumber = regNumber;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }
    }

    /**
     * One site row. theUrl is a plain String and is not checked to be a well-formed URL before it
     * is stored.
     */
    public static class SiteListBean {
        /**
         * qyId :
         * theUrl :
         * wzName :
         * wzType :
         * year :
         */

        private String qyId;
        private String theUrl;
        private String wzName;
        private String wzType;
        private String year;

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getTheUrl() {
            return theUrl;
        }

        /**
         * Stores theUrl as given, including an empty string or null.
         */
        public void setTheUrl(String theUrl) {
            this.theUrl = theUrl;
        }

        public String getWzName() {
            return wzName;
        }

        public void setWzName(String wzName) {
            this.wzName = wzName;
        }

        public String getWzType() {
            return wzType;
        }

        public void setWzType(String wzType) {
            this.wzType = wzType;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * One social row of twenty Strings. It has belongYear and no year field, and it is the only
     * row bean in this class that differs this way.
     */
    public static class SocialListBean {
        /**
         * acton :
         * actonArrearage :
         * bFertility :
         * basicInsurance :
         * belongYear :
         * demand :
         * fertility :
         * fertilityArrearage :
         * healthinsuranceQuotes :
         * medical :
         * occupationalInjury :
         * occupationalInjuryArrearage :
         * ofUnemployment :
         * provide :
         * qyId :
         * saladWheatstone :
         * unemployment :
         * unemploymentArrearage :
         * worker :
         * workerArrearage :
         */

        private String acton;
        private String actonArrearage;
        /**
         * bFertility is a separate field from fertility; the two are stored side by side and never
         * combined.
         */
        private String bFertility;
        private String basicInsurance;
        /**
         * belongYear takes the place of year here, and the same lexicographic-sort caution applies
         * to it.
         */
        private String belongYear;
        private String demand;
        private String fertility;
        private String fertilityArrearage;
        private String healthinsuranceQuotes;
        private String medical;
        private String occupationalInjury;
        /**
         * Each Arrearage field sits next to its base field (acton, fertility, occupationalInjury,
         * unemployment, worker), but each pair is stored independently and no total or balance is
         * derived.
         */
        private String occupationalInjuryArrearage;
        private String ofUnemployment;
        private String provide;
        private String qyId;
        private String saladWheatstone;
        private String unemployment;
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

        /**
         * Returns belongYear; a caller grouping sections by year reads this getter for social rows
         * instead of getYear.
         */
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

        public String getWorkerArrearage() {
            return workerArrearage;
        }

        /**
         * Assigns the argument directly with no check, so null or an empty string is kept, and a
         * later getWorkerArrearage call returns it unchanged.
         */
        public void setWorkerArrearage(String workerArrearage) {
            this.workerArrearage = workerArrearage;
        }
    }
}
