/*
 * Holds one company record as a plain mutable object: 25 string fields, 7 lists of nested row
 * types, and a getter and setter for each. No method computes, parses or checks anything, so every
 * value reads back exactly as it was set, and any field never set reads as null. The seven static
 * nested classes describe the elements of the seven lists, one row type per list. Data flows in
 * through the setters and out through the getters. No other state, call order or lifecycle is
 * involved.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor. Every
 * field starts as null, including the lists, until a setter runs. No method is synchronized, so an
 * instance shared between threads needs outside coordination.
 */
public class CompanyInfoItem extends BaseItem {

    /**
     * Every scalar field is a String, even where the name suggests a date, an amount or a count. A
     * malformed or empty value is stored as given, and any formatting, parsing or arithmetic is
     * left to callers.
     */
    private String address;
    private String affirmDate;
    private String businessScope;
    /**
     * The field and its accessors use the same spelling, busnissTerm. Keep all three in step if
     * any one is renamed.
     */
    private String busnissTerm;
    private String cbzz;
    /**
     * Kept separate from qyName and everName. Nothing here ties the three together or fills one
     * from another.
     */
    private String englishName;
    private String establishDate;
    private String everName;
    private String industry;
    private String mailbox;
    private String nature;
    private String organizationCode;
    /**
     * Stored as text beside registeredCapital. Nothing compares the two values or requires either
     * to be numeric.
     */
    private String paidCapital;
    private String qyId;
    private String qyName;
    private String qyPhone;
    private String qyTerritory;
    private String registerNumber;
    private String registeredCapital;
    private String registrationAuthority;
    private String representative;
    private String runState;
    private String socialCreditCode;
    private String staffSize;
    private String taxpayerNumber;
    /**
     * Each list field starts as null, not as an empty list. Code that iterates any of the seven
     * must check for null first.
     */
    private List<FlQyAssedetailsListBean> flQyAssedetailsList;
    private List<FlQyBranchListBean> flQyBranchList;
    private List<FlQyChangeListBean> flQyChangeList;
    private List<FlQyCreditReportingListBean> flQyCreditReportingList;
    private List<FlQyGdinfoListBean> flQyGdinfoList;
    private List<FlQyInvestmentListBean> flQyInvestmentList;
    private List<FlQyPersonnerlListBean> flQyPersonnerlList;

    /**
     * Getters return the stored field directly, with no default substituted for null.
     */
    public String getAddress() {
        return address;
    }

    /**
     * Setters assign the argument as passed, including null, so a setter can also clear a field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getAffirmDate() {
        return affirmDate;
    }

    public void setAffirmDate(String affirmDate) {
        this.affirmDate = affirmDate;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getBusnissTerm() {
        return busnissTerm;
    }

    public void setBusnissTerm(String busnissTerm) {
        this.busnissTerm = busnissTerm;
    }

    public String getCbzz() {
        return cbzz;
    }

    public void setCbzz(String cbzz) {
        this.cbzz = cbzz;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public void setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
    }

    public String getEverName() {
        return everName;
    }

    public void setEverName(String everName) {
        this.everName = everName;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getPaidCapital() {
        return paidCapital;
    }

    public void setPaidCapital(String paidCapital) {
        this.paidCapital = paidCapital;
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

    public String getQyTerritory() {
        return qyTerritory;
    }

    public void setQyTerritory(String qyTerritory) {
        this.qyTerritory = qyTerritory;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public void setRegisterNumber(String registerNumber) {
        this.registerNumber = registerNumber;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public String getRegistrationAuthority() {
        return registrationAuthority;
    }

    public void setRegistrationAuthority(String registrationAuthority) {
        this.registrationAuthority = registrationAuthority;
    }

    public String getRepresentative() {
        return representative;
    }

    public void setRepresentative(String representative) {
        this.representative = representative;
    }

    public String getRunState() {
        return runState;
    }

    public void setRunState(String runState) {
        this.runState = runState;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public String getStaffSize() {
        return staffSize;
    }

    public void setStaffSize(String staffSize) {
        this.staffSize = staffSize;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    /**
     * Returns the stored list reference itself. Adding, removing or replacing elements through it
     * changes this object's contents.
     */
    public List<FlQyAssedetailsListBean> getFlQyAssedetailsList() {
        return flQyAssedetailsList;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes to that list show
     * through here, and passing null leaves the field unset again.
     */
    public void setFlQyAssedetailsList(List<FlQyAssedetailsListBean> flQyAssedetailsList) {
        this.flQyAssedetailsList = flQyAssedetailsList;
    }

    public List<FlQyBranchListBean> getFlQyBranchList() {
        return flQyBranchList;
    }

    public void setFlQyBranchList(List<FlQyBranchListBean> flQyBranchList) {
        this.flQyBranchList = flQyBranchList;
    }

    public List<FlQyChangeListBean> getFlQyChangeList() {
        return flQyChangeList;
    }

    public void setFlQyChangeList(List<FlQyChangeListBean> flQyChangeList) {
        this.flQyChangeList = flQyChangeList;
    }

    public List<FlQyCreditReportingListBean> getFlQyCreditReportingList() {
        return flQyCreditReportingList;
    }

    public void setFlQyCreditReportingList(List<FlQyCreditReportingListBean> flQyCreditReportingList) {
        this.flQyCreditReportingList = flQyCreditReportingList;
    }

    public List<FlQyGdinfoListBean> getFlQyGdinfoList() {
        return flQyGdinfoList;
    }

    public void setFlQyGdinfoList(List<FlQyGdinfoListBean> flQyGdinfoList) {
        this.flQyGdinfoList = flQyGdinfoList;
    }

    public List<FlQyInvestmentListBean> getFlQyInvestmentList() {
        return flQyInvestmentList;
    }

    public void setFlQyInvestmentList(List<FlQyInvestmentListBean> flQyInvestmentList) {
        this.flQyInvestmentList = flQyInvestmentList;
    }

    public List<FlQyPersonnerlListBean> getFlQyPersonnerlList() {
        return flQyPersonnerlList;
    }

    public void setFlQyPersonnerlList(List<FlQyPersonnerlListBean> flQyPersonnerlList) {
        this.flQyPersonnerlList = flQyPersonnerlList;
    }

     /**
      * A static nested class, so instances hold no link to an enclosing CompanyInfoItem and can be
      * created on their own. Each instance is one element of flQyAssedetailsList.
      */
     public static class FlQyAssedetailsListBean {
        private String houseAll;
        private String houseArea;
        private String houseLocated;
        private String houseUse;
        /**
         * An id is held per row, but equals and hashCode are not overridden. Two rows with the
         * same id stay distinct objects, and a list can hold both.
         */
        private String id;
        private String publicDetails;
        /**
         * A row keeps its own qyName, separate from the outer object's qyName. Nothing keeps the
         * two in sync.
         */
        private String qyName;
        private String registrationDate;
        private String theContractNo;

        public String getHouseAll() {
            return houseAll;
        }

        public void setHouseAll(String houseAll) {
            this.houseAll = houseAll;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public String getHouseLocated() {
            return houseLocated;
        }

        public void setHouseLocated(String houseLocated) {
            this.houseLocated = houseLocated;
        }

        public String getHouseUse() {
            return houseUse;
        }

        public void setHouseUse(String houseUse) {
            this.houseUse = houseUse;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPublicDetails() {
            return publicDetails;
        }

        public void setPublicDetails(String publicDetails) {
            this.publicDetails = publicDetails;
        }

        public String getQyName() {
            return qyName;
        }

        public void setQyName(String qyName) {
            this.qyName = qyName;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }

        public String getTheContractNo() {
            return theContractNo;
        }

        public void setTheContractNo(String theContractNo) {
            this.theContractNo = theContractNo;
        }
    }

    /**
     * One element of flQyBranchList. It has the same shape as the other row types: private strings
     * with a plain accessor pair each.
     */
    public static class FlQyBranchListBean {
        private String id;
        private String organizationCode;
        private String qyName;
        /**
         * qyName and qyName2 are independent fields. Setting one never touches the other.
         */
        private String qyName2;
        private String representative;
        /**
         * start and startDate are separate strings stored side by side. Neither is derived from
         * the other.
         */
        private String start;
        private String startDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrganizationCode() {
            return organizationCode;
        }

        public void setOrganizationCode(String organizationCode) {
            this.organizationCode = organizationCode;
        }

        public String getQyName() {
            return qyName;
        }

        public void setQyName(String qyName) {
            this.qyName = qyName;
        }

        public String getQyName2() {
            return qyName2;
        }

        public void setQyName2(String qyName2) {
            this.qyName2 = qyName2;
        }

        public String getRepresentative() {
            return representative;
        }

        public void setRepresentative(String representative) {
            this.representative = representative;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

    /**
     * One element of flQyChangeList. Rows keep whatever order the list was given in, because
     * nothing sorts them by changeDate.
     */
    public static class FlQyChangeListBean {
        /**
         * change1content and change2content are held side by side, and both may be set, empty or
         * null independently.
         */
        private String change1content;
        private String change2content;
        private String changeDate;
        private String changeProject;
        private String id;
        private String organizationCode;
        private String qyName;

        public String getChange1content() {
            return change1content;
        }

        public void setChange1content(String change1content) {
            this.change1content = change1content;
        }

        public String getChange2content() {
            return change2content;
        }

        public void setChange2content(String change2content) {
            this.change2content = change2content;
        }

        public String getChangeDate() {
            return changeDate;
        }

        public void setChangeDate(String changeDate) {
            this.changeDate = changeDate;
        }

        public String getChangeProject() {
            return changeProject;
        }

        public void setChangeProject(String changeProject) {
            this.changeProject = changeProject;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrganizationCode() {
            return organizationCode;
        }

        public void setOrganizationCode(String organizationCode) {
            this.organizationCode = organizationCode;
        }

        public String getQyName() {
            return qyName;
        }

        public void setQyName(String qyName) {
            this.qyName = qyName;
        }
    }

    /**
     * One element of flQyCreditReportingList. Every figure it carries is text, so callers must
     * convert values before comparing or summing them.
     */
    public static class FlQyCreditReportingListBean {
        private String guaranteeFor;
        private String housingLoans;
        private String id;
        /**
         * The field name begins with the letter n followed by the digit zero. The accessors
         * getN0PinNumber and setN0PinNumber repeat that spelling.
         */
        private String n0PinNumber;
        private String otherLoan;
        private String overdueAccounts;
        /**
         * Kept separate from overdueAccounts. No rule relates the two values.
         */
        private String overdueAccounts90day;
        private String personnel;
        private String qyName;
        private String theCreditCard;

        public String getGuaranteeFor() {
            return guaranteeFor;
        }

        public void setGuaranteeFor(String guaranteeFor) {
            this.guaranteeFor = guaranteeFor;
        }

        public String getHousingLoans() {
            return housingLoans;
        }

        public void setHousingLoans(String housingLoans) {
            this.housingLoans = housingLoans;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getN0PinNumber() {
            return n0PinNumber;
        }

        public void setN0PinNumber(String n0PinNumber) {
            this.n0PinNumber = n0PinNumber;
        }

        public String getOtherLoan() {
            return otherLoan;
        }

        public void setOtherLoan(String otherLoan) {
            this.otherLoan = otherLoan;
        }

        public String getOverdueAccounts() {
            return overdueAccounts;
        }

        public void setOverdueAccounts(String overdueAccounts) {
            this.overdueAccounts = overdueAccounts;
        }

        public String getOverdueAccounts90day() {
            return overdueAccounts90day;
        }

        public void setOverdueAccounts90day(String overdueAccounts90day) {
            this.overdueAccounts90day = overdueAccounts90day;
        }

        public String getPersonnel() {
            return personnel;
        }

        public void setPersonnel(String personnel) {
            this.personnel = personnel;
        }

        public String getQyName() {
            return qyName;
        }

        public void setQyName(String qyName) {
            this.qyName = qyName;
        }

        public String getTheCreditCard() {
            return theCreditCard;
        }

        public void setTheCreditCard(String theCreditCard) {
            this.theCreditCard = theCreditCard;
        }
    }

    /**
     * One element of flQyGdinfoList. Unlike most other row types, it has no field named id, and
     * its only id-like field is gdId.
     */
    public static class FlQyGdinfoListBean {
        private String capitalContribution;
        private String capitalDate;
        private String gdId;
        private String gdName;
        /**
         * practical and practicalDate sit beside capitalContribution and capitalDate as a second
         * pair. The four are stored independently.
         */
        private String practical;
        private String practicalDate;
        private String qyCode;
        private String qyName;
        /**
         * A ratio stored as a string. Nothing checks its format or range, or whether the ratios
         * across the list add up to any total.
         */
        private String shareholdingRatio;

        public String getCapitalContribution() {
            return capitalContribution;
        }

        public void setCapitalContribution(String capitalContribution) {
            this.capitalContribution = capitalContribution;
        }

        public String getCapitalDate() {
            return capitalDate;
        }

        public void setCapitalDate(String capitalDate) {
            this.capitalDate = capitalDate;
        }

        public String getGdId() {
            return gdId;
        }

        public void setGdId(String gdId) {
            this.gdId = gdId;
        }

        public String getGdName() {
            return gdName;
        }

        public void setGdName(String gdName) {
            this.gdName = gdName;
        }

        public String getPractical() {
            return practical;
        }

        public void setPractical(String practical) {
            this.practical = practical;
        }

        public String getPracticalDate() {
            return practicalDate;
        }

        public void setPracticalDate(String practicalDate) {
            this.practicalDate = practicalDate;
        }

        public String getQyCode() {
            return qyCode;
        }

        public void setQyCode(String qyCode) {
            this.qyCode = qyCode;
        }

        public String getQyName() {
            return qyName;
        }

        public void setQyName(String qyName) {
            this.qyName = qyName;
        }

        public String getShareholdingRatio() {
            return shareholdingRatio;
        }

        public void setShareholdingRatio(String shareholdingRatio) {
            this.shareholdingRatio = shareholdingRatio;
        }
    }

    /**
     * One element of flQyInvestmentList. It has no qyName field and carries entrepriseName
     * instead, spelled that way in the field and both accessors.
     */
    public static class FlQyInvestmentListBean {
        private String entrepriseName;
        private String id;
        private String legalRepresentative;
        /**
         * Held as text next to registeredMoney. No calculation links the two values.
         */
        private String moneyProportion;
        private String organizationCode;
        private String position;
        private String registeredCode;
        private String registeredMoney;
        /**
         * As in FlQyBranchListBean, start and startDate are two independent strings.
         */
        private String start;
        private String startDate;

        public String getEntrepriseName() {
            return entrepriseName;
        }

        public void setEntrepriseName(String entrepriseName) {
            this.entrepriseName = entrepriseName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLegalRepresentative() {
            return legalRepresentative;
        }

        public void setLegalRepresentative(String legalRepresentative) {
            this.legalRepresentative = legalRepresentative;
        }

        public String getMoneyProportion() {
            return moneyProportion;
        }

        public void setMoneyProportion(String moneyProportion) {
            this.moneyProportion = moneyProportion;
        }

        public String getOrganizationCode() {
            return organizationCode;
        }

        public void setOrganizationCode(String organizationCode) {
            this.organizationCode = organizationCode;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getRegisteredCode() {
            return registeredCode;
        }

        public void setRegisteredCode(String registeredCode) {
            this.registeredCode = registeredCode;
        }

        public String getRegisteredMoney() {
            return registeredMoney;
        }

        public void setRegisteredMoney(String registeredMoney) {
            this.registeredMoney = registeredMoney;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

    /**
     * One element of flQyPersonnerlList. Like FlQyInvestmentListBean, it has no qyName field.
     */
    public static class FlQyPersonnerlListBean {
        private String asTheCompany;
        private String id;
        private String organizationCode;
        /**
         * A free string with no checks, read back exactly as it was stored.
         */
        private String personalCredit;
        private String position;
        private String prove;
        /**
         * Set and read independently of position and asTheCompany. The class enforces no relation
         * between them.
         */
        private String theMainStaff;

        public String getAsTheCompany() {
            return asTheCompany;
        }

        public void setAsTheCompany(String asTheCompany) {
            this.asTheCompany = asTheCompany;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrganizationCode() {
            return organizationCode;
        }

        public void setOrganizationCode(String organizationCode) {
            this.organizationCode = organizationCode;
        }

        public String getPersonalCredit() {
            return personalCredit;
        }

        public void setPersonalCredit(String personalCredit) {
            this.personalCredit = personalCredit;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getProve() {
            return prove;
        }

        public void setProve(String prove) {
            this.prove = prove;
        }

        public String getTheMainStaff() {
            return theMainStaff;
        }

        public void setTheMainStaff(String theMainStaff) {
            this.theMainStaff = theMainStaff;
        }
    }
}
