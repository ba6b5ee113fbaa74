/*
 * Holds one project's detail as a tree of plain value objects. The outer object keeps one
 * reference to each of ten nested bean types, and each bean keeps its own flat set of fields
 * behind get/set pairs. Nothing here computes, checks or converts. Every field stays null until
 * its setter runs, except the single int field, which stays 0. Getters hand back the same
 * reference that was stored. Code that walks from the outer object into a section must therefore
 * check each step for null.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * Inherits whatever BaseItem adds. The ten fields below are the only state declared here, and no
 * constructor sets them, so a new instance starts with every section null.
 */
public class ProjectDetailItem extends BaseItem {
    /**
     * Each section is a single object rather than a list, so setting a section again replaces the
     * earlier bean instead of adding a second one.
     */
    private BankNotesBean bankNotes;
    private BusinessTicketBean businessTicket;
    private DataMapBean dataMap;
    private ElseAssBean elseAss;
    private FacilityBean facility;
    /**
     * The four FlQy sections each carry their own id field, separate from the id inside
     * projectDto. No field here links them to the project, so they belong to it only by sitting in
     * the same outer object.
     */
    private FlQyCollectionBean flQyCollection;
    private FlQyCreditBean flQyCredit;
    private FlQyEquityBean flQyEquity;
    private FlQyIndustyBean flQyIndusty;
    /**
     * projectDto holds the project's own identifiers and summary values. Unlike most sections, it
     * has no sibling type with the same field set.
     */
    private ProjectDtoBean projectDto;

    /**
     * Returns the stored bean itself, so changes made through the returned object show up when
     * this item is read again.
     */
    public BankNotesBean getBankNotes() {
        return bankNotes;
    }

    /**
     * Stores whatever is passed, null included, without checking that the bean has any fields
     * filled in.
     */
    public void setBankNotes(BankNotesBean bankNotes) {
        this.bankNotes = bankNotes;
    }

    public BusinessTicketBean getBusinessTicket() {
        return businessTicket;
    }

    public void setBusinessTicket(BusinessTicketBean businessTicket) {
        this.businessTicket = businessTicket;
    }

    public DataMapBean getDataMap() {
        return dataMap;
    }

    public void setDataMap(DataMapBean dataMap) {
        this.dataMap = dataMap;
    }

    public ElseAssBean getElseAss() {
        return elseAss;
    }

    public void setElseAss(ElseAssBean elseAss) {
        this.elseAss = elseAss;
    }

    public FacilityBean getFacility() {
        return facility;
    }

    public void setFacility(FacilityBean facility) {
        this.facility = facility;
    }

    public FlQyCollectionBean getFlQyCollection() {
        return flQyCollection;
    }

    /**
     * Replacing this section drops the old bean entirely, including its int count, which reads 0
     * again on a newly made bean.
     */
    public void setFlQyCollection(FlQyCollectionBean flQyCollection) {
        this.flQyCollection = flQyCollection;
    }

    public FlQyCreditBean getFlQyCredit() {
        return flQyCredit;
    }

    public void setFlQyCredit(FlQyCreditBean flQyCredit) {
        this.flQyCredit = flQyCredit;
    }

    public FlQyEquityBean getFlQyEquity() {
        return flQyEquity;
    }

    public void setFlQyEquity(FlQyEquityBean flQyEquity) {
        this.flQyEquity = flQyEquity;
    }

    public FlQyIndustyBean getFlQyIndusty() {
        return flQyIndusty;
    }

    public void setFlQyIndusty(FlQyIndustyBean flQyIndusty) {
        this.flQyIndusty = flQyIndusty;
    }

    public ProjectDtoBean getProjectDto() {
        return projectDto;
    }

    public void setProjectDto(ProjectDtoBean projectDto) {
        this.projectDto = projectDto;
    }

    /**
     * BankNotesBean has the same eight String fields as BusinessTicketBean, but the two are
     * distinct classes. One cannot be passed where the other is expected, so copying between them
     * means calling each setter in turn.
     */
    public static class BankNotesBean {
        private String commitmentLine;
        private String id;
        private String theNumber;
        /**
         * ticketStart and ticketEnd are plain strings. Nothing here parses them or checks that the
         * start comes before the end.
         */
        private String ticketEnd;
        /**
         * The amount is kept as text, so any sum or comparison needs the caller to parse it and to
         * handle null or non-numeric input. For example, "1500.00" parsed as a double gives
         * 1500.0, while null throws in parsing.
         */
        private String ticketMoney;
        private String ticketNumber;
        private String ticketStart;
        private String type;

        public String getCommitmentLine() {
            return commitmentLine;
        }

        public void setCommitmentLine(String commitmentLine) {
            this.commitmentLine = commitmentLine;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * theNumber is a String in this bean but an int in FlQyCollectionBean, so code shared
         * between the two must convert it.
         */
        public String getTheNumber() {
            return theNumber;
        }

        public void setTheNumber(String theNumber) {
            this.theNumber = theNumber;
        }

        public String getTicketEnd() {
            return ticketEnd;
        }

        public void setTicketEnd(String ticketEnd) {
            this.ticketEnd = ticketEnd;
        }

        public String getTicketMoney() {
            return ticketMoney;
        }

        public void setTicketMoney(String ticketMoney) {
            this.ticketMoney = ticketMoney;
        }

        public String getTicketNumber() {
            return ticketNumber;
        }

        public void setTicketNumber(String ticketNumber) {
            this.ticketNumber = ticketNumber;
        }

        public String getTicketStart() {
            return ticketStart;
        }

        public void setTicketStart(String ticketStart) {
            this.ticketStart = ticketStart;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Matches BankNotesBean field for field. A change to the fields of one class does not carry
     * over to the other, so edit both if their shapes must stay the same.
     */
    public static class BusinessTicketBean {
        private String commitmentLine;
        private String id;
        private String theNumber;
        private String ticketEnd;
        private String ticketMoney;
        private String ticketNumber;
        private String ticketStart;
        private String type;

        public String getCommitmentLine() {
            return commitmentLine;
        }

        public void setCommitmentLine(String commitmentLine) {
            this.commitmentLine = commitmentLine;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTheNumber() {
            return theNumber;
        }

        public void setTheNumber(String theNumber) {
            this.theNumber = theNumber;
        }

        public String getTicketEnd() {
            return ticketEnd;
        }

        public void setTicketEnd(String ticketEnd) {
            this.ticketEnd = ticketEnd;
        }

        public String getTicketMoney() {
            return ticketMoney;
        }

        public void setTicketMoney(String ticketMoney) {
            this.ticketMoney = ticketMoney;
        }

        public String getTicketNumber() {
            return ticketNumber;
        }

        public void setTicketNumber(String ticketNumber) {
            this.ticketNumber = ticketNumber;
        }

        public String getTicketStart() {
            return ticketStart;
        }

        public void setTicketStart(String ticketStart) {
            this.ticketStart = ticketStart;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Holds two dates as strings with no parsing, so their format is whatever the setter received.
     * The two values are independent; nothing here relates applyDate to statusDate.
     */
    public static class DataMapBean {
        private String applyDate;
        private String statusDate;

        public String getStatusDate() {
            return statusDate;
        }

        public void setStatusDate(String statusDate) {
            this.statusDate = statusDate;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }
    }

    /**
     * ElseAssBean and FacilityBean declare the same six String fields yet are separate types.
     * Anything written for one must be repeated for the other.
     */
    public static class ElseAssBean {
        private String assetsDetails;
        private String assetsMoney;
        private String assetsThat;
        private String id;
        /**
         * isInvoice is text rather than a boolean, so a check must compare strings. Null means the
         * value was never set.
         */
        private String isInvoice;
        /**
         * useYears is a string, so any count of years must be parsed by the caller first.
         */
        private String useYears;

        public String getAssetsDetails() {
            return assetsDetails;
        }

        public void setAssetsDetails(String assetsDetails) {
            this.assetsDetails = assetsDetails;
        }

        public String getAssetsMoney() {
            return assetsMoney;
        }

        public void setAssetsMoney(String assetsMoney) {
            this.assetsMoney = assetsMoney;
        }

        public String getAssetsThat() {
            return assetsThat;
        }

        public void setAssetsThat(String assetsThat) {
            this.assetsThat = assetsThat;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(String isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getUseYears() {
            return useYears;
        }

        public void setUseYears(String useYears) {
            this.useYears = useYears;
        }
    }

    /**
     * Same six fields as ElseAssBean. Its id is independent of the ids in the other sections.
     */
    public static class FacilityBean {
        private String assetsDetails;
        private String assetsMoney;
        private String assetsThat;
        private String id;
        private String isInvoice;
        private String useYears;

        public String getAssetsDetails() {
            return assetsDetails;
        }

        public void setAssetsDetails(String assetsDetails) {
            this.assetsDetails = assetsDetails;
        }

        public String getAssetsMoney() {
            return assetsMoney;
        }

        public void setAssetsMoney(String assetsMoney) {
            this.assetsMoney = assetsMoney;
        }

        public String getAssetsThat() {
            return assetsThat;
        }

        public void setAssetsThat(String assetsThat) {
            this.assetsThat = assetsThat;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(String isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getUseYears() {
            return useYears;
        }

        public void setUseYears(String useYears) {
            this.useYears = useYears;
        }
    }

    /**
     * Unlike the other beans, this one mixes String fields with one int field.
     */
    public static class FlQyCollectionBean {
        private String confimationLetter;
        private String counterparty;
        private String goAccount;
        private String id;
        private String invoice;
        private String shouldCollect;
        /**
         * The only primitive field in the file. It defaults to 0 rather than null, so an unset
         * count cannot be told apart from a real zero.
         */
        private int theNumber;
        private String zhangPeriod;

        public String getConfimationLetter() {
            return confimationLetter;
        }

        public void setConfimationLetter(String confimationLetter) {
            this.confimationLetter = confimationLetter;
        }

        public String getCounterparty() {
            return counterparty;
        }

        public void setCounterparty(String counterparty) {
            this.counterparty = counterparty;
        }

        public String getGoAccount() {
            return goAccount;
        }

        public void setGoAccount(String goAccount) {
            this.goAccount = goAccount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInvoice() {
            return invoice;
        }

        public void setInvoice(String invoice) {
            this.invoice = invoice;
        }

        public String getShouldCollect() {
            return shouldCollect;
        }

        public void setShouldCollect(String shouldCollect) {
            this.shouldCollect = shouldCollect;
        }

        /**
         * Returns the int as stored: 0 if setTheNumber was never called.
         */
        public int getTheNumber() {
            return theNumber;
        }

        public void setTheNumber(int theNumber) {
            this.theNumber = theNumber;
        }

        public String getZhangPeriod() {
            return zhangPeriod;
        }

        public void setZhangPeriod(String zhangPeriod) {
            this.zhangPeriod = zhangPeriod;
        }
    }

    /**
     * Four String fields. guaranteeMoney is text like the other amounts here and needs parsing
     * before any arithmetic.
     */
    public static class FlQyCreditBean {
        private String guaranteeDetails;
        private String guaranteeMoney;
        private String id;
        private String typeCollateral;

        public String getGuaranteeDetails() {
            return guaranteeDetails;
        }

        public void setGuaranteeDetails(String guaranteeDetails) {
            this.guaranteeDetails = guaranteeDetails;
        }

        public String getGuaranteeMoney() {
            return guaranteeMoney;
        }

        public void setGuaranteeMoney(String guaranteeMoney) {
            this.guaranteeMoney = guaranteeMoney;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeCollateral() {
            return typeCollateral;
        }

        public void setTypeCollateral(String typeCollateral) {
            this.typeCollateral = typeCollateral;
        }
    }

    /**
     * Carries the same three equity fields as StockRightItem, plus an id. The types are unrelated,
     * so moving data from one to the other takes field-by-field copying.
     */
    public static class FlQyEquityBean {
        private String equityMoney;
        private String equityType;
        private String equityWay;
        private String id;

        public String getEquityMoney() {
            return equityMoney;
        }

        public void setEquityMoney(String equityMoney) {
            this.equityMoney = equityMoney;
        }

        public String getEquityType() {
            return equityType;
        }

        public void setEquityType(String equityType) {
            this.equityType = equityType;
        }

        public String getEquityWay() {
            return equityWay;
        }

        public void setEquityWay(String equityWay) {
            this.equityWay = equityWay;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Carries RealEstateItem's three fields plus an id, again as a separate type with no shared
     * parent declared here.
     */
    public static class FlQyIndustyBean {
        private String id;
        private String realEstateDetails;
        private String realEstateMoney;
        private String realEstateName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealEstateDetails() {
            return realEstateDetails;
        }

        public void setRealEstateDetails(String realEstateDetails) {
            this.realEstateDetails = realEstateDetails;
        }

        public String getRealEstateMoney() {
            return realEstateMoney;
        }

        public void setRealEstateMoney(String realEstateMoney) {
            this.realEstateMoney = realEstateMoney;
        }

        public String getRealEstateName() {
            return realEstateName;
        }

        public void setRealEstateName(String realEstateName) {
            this.realEstateName = realEstateName;
        }
    }

    /**
     * Sixteen String fields and no other state. Every value, including the amount, rate and dates,
     * arrives and leaves as text.
     */
    public static class ProjectDtoBean {
        private String applicationPeriod;
        private String demand;
        private String id;
        /**
         * photo is only a string. Nothing here loads, checks or resolves it.
         */
        private String photo;
        private String projectCode;
        /**
         * projectStatus is free text; this class defines no set of allowed values, so callers
         * comparing it must agree on the exact strings.
         */
        private String projectStatus;
        private String qyId;
        private String qyName;
        private String socialCreditCode;
        private String sourceOfRepayment;
        private String startDate;
        /**
         * The financing amount and interest rate are strings. A caller that parses "5.5" with
         * Double.parseDouble gets 5.5, but null or blank input throws, so guard before parsing.
         */
        private String theFinancingAmount;
        private String theInterestRate;
        /**
         * The accessor names follow this field's spelling, so renaming the field means renaming
         * getTheProjectNeme, setTheProjectNeme and every caller.
         */
        private String theProjectNeme;
        private String userId;
        private String userName;

        public String getApplicationPeriod() {
            return applicationPeriod;
        }

        public void setApplicationPeriod(String applicationPeriod) {
            this.applicationPeriod = applicationPeriod;
        }

        public String getDemand() {
            return demand;
        }

        public void setDemand(String demand) {
            this.demand = demand;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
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

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public void setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
        }

        public String getSourceOfRepayment() {
            return sourceOfRepayment;
        }

        public void setSourceOfRepayment(String sourceOfRepayment) {
            this.sourceOfRepayment = sourceOfRepayment;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getTheFinancingAmount() {
            return theFinancingAmount;
        }

        public void setTheFinancingAmount(String theFinancingAmount) {
            this.theFinancingAmount = theFinancingAmount;
        }

        public String getTheInterestRate() {
            return theInterestRate;
        }

        public void setTheInterestRate(String theInterestRate) {
            this.theInterestRate = theInterestRate;
        }

        public String getTheProjectNeme() {
            return theProjectNeme;
        }

        public void setTheProjectNeme(String theProjectNeme) {
            this.theProjectNeme = theProjectNeme;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
