package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * With no constructor or initializer, all five lists start as null. A caller reading one before
 * its setter has run must handle null.
 */
public class CompanyPropertyItem extends BaseItem {

    /**
     * The list reference is kept as given, so the caller and this item share one List object.
     */
    private List<CopyrightListBean> copyrightList;
    private List<PatentListBean> patentList;
    private List<SoftwareListBean> softwareList;
    private List<TrademarkListBean> trademarkList;
    private List<WebsiteListBean> websiteList;


    /**
     * Returns the live list; modifying it changes this item's contents for every holder.
     */
    public List<CopyrightListBean> getCopyrightList() {
        return copyrightList;
    }

    /**
     * Accepts null and replaces any earlier list without merging.
     */
    public void setCopyrightList(List<CopyrightListBean> copyrightList) {
        this.copyrightList = copyrightList;
    }

    public List<PatentListBean> getPatentList() {
        return patentList;
    }

    public void setPatentList(List<PatentListBean> patentList) {
        this.patentList = patentList;
    }

    public List<SoftwareListBean> getSoftwareList() {
        return softwareList;
    }

    public void setSoftwareList(List<SoftwareListBean> softwareList) {
        this.softwareList = softwareList;
    }

    public List<TrademarkListBean> getTrademarkList() {
        return trademarkList;
    }

    public void setTrademarkList(List<TrademarkListBean> trademarkList) {
        this.trademarkList = trademarkList;
    }

    public List<WebsiteListBean> getWebsiteList() {
        return websiteList;
    }

    /**
     * The last top-level setter. The nested bean types below describe the elements of each list.
     */
    public void setWebsiteList(List<WebsiteListBean> websiteList) {
        this.websiteList = websiteList;
    }

    /**
     * Element type of websiteList, with six String fields, including qyId.
     */
    public static class WebsiteListBean {

        /**
         * A time kept as text; any ordering by time needs parsing in the caller.
         */
        private String auditTime;
        private String homepage;
        private String organizers;
        /**
         * The accessors getPRecord and setPRecord give the introspected property name PRecord,
         * while the field is pRecord.
         */
        private String pRecord;
        private String qyId;
        private String websites;

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getHomepage() {
            return homepage;
        }

        public void setHomepage(String homepage) {
            this.homepage = homepage;
        }

        public String getOrganizers() {
            return organizers;
        }

        public void setOrganizers(String organizers) {
            this.organizers = organizers;
        }

        public String getPRecord() {
            return pRecord;
        }

        public void setPRecord(String pRecord) {
            this.pRecord = pRecord;
        }

        public String getQyId() {
            return qyId;
        }

        public void setQyId(String qyId) {
            this.qyId = qyId;
        }

        public String getWebsites() {
            return websites;
        }

        public void setWebsites(String websites) {
            this.websites = websites;
        }
    }

    /**
     * Element type of trademarkList, with seven String fields. It has id rather than qyId, so it
     * cannot be grouped by qyId like the other three beans in this file.
     */
    public static class TrademarkListBean {

        private String appCategory;
        private String appDate;
        private String applicant;
        private String brandName;
        private String brandState;
        private String id;
        /**
         * Named registrId as it stands; its accessors use the same spelling.
         */
        private String registrId;

        public String getAppCategory() {
            return appCategory;
        }

        public void setAppCategory(String appCategory) {
            this.appCategory = appCategory;
        }

        public String getAppDate() {
            return appDate;
        }

        public void setAppDate(String appDate) {
            this.appDate = appDate;
        }

        public String getApplicant() {
            return applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandState() {
            return brandState;
        }

        public void setBrandState(String brandState) {
            this.brandState = brandState;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRegistrId() {
            return registrId;
        }

        public void setRegistrId(String registrId) {
            this.registrId = registrId;
        }
    }

    /**
     * Element type of softwareList, with eight String fields, the most of any bean in this file.
     */
    public static class SoftwareListBean {

        /**
         * Stored as text, so version comparisons must be done by the caller.
         */
        private String dxVersion;
        private String first;
        private String owner;
        private String propNone;
        private String qyId;
        private String registration;
        private String software;
        private String statutory;

        public String getDxVersion() {
            return dxVersion;
        }

        public void setDxVersion(String dxVersion) {
            this.dxVersion = dxVersion;
        }

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getPropNone() {
            return propNone;
        }

        public void setPropNone(String propNone) {
            this.propNone = propNone;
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

        public String getSoftware() {
            return software;
        }

        public void setSoftware(String software) {
            this.software = software;
        }

        public String getStatutory() {
            return statutory;
        }

        public void setStatutory(String statutory) {
            this.statutory = statutory;
        }
    }

    /**
     * Element type of patentList, with seven String fields. Like TrademarkListBean, it uses id
     * instead of qyId and has its own appDate and applicant fields.
     */
    public static class PatentListBean {

        private String appDate;
        private String applicant;
        private String id;
        private String patentClass;
        private String patentName;
        /**
         * pubNumber and requestNumber are separate Strings, and neither is derived from the other.
         */
        private String pubNumber;
        private String requestNumber;

        public String getAppDate() {
            return appDate;
        }

        public void setAppDate(String appDate) {
            this.appDate = appDate;
        }

        public String getApplicant() {
            return applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPatentClass() {
            return patentClass;
        }

        public void setPatentClass(String patentClass) {
            this.patentClass = patentClass;
        }

        public String getPatentName() {
            return patentName;
        }

        public void setPatentName(String patentName) {
            this.patentName = patentName;
        }

        public String getPubNumber() {
            return pubNumber;
        }

        public void setPubNumber(String pubNumber) {
            this.pubNumber = pubNumber;
        }

        public String getRequestNumber() {
            return requestNumber;
        }

        public void setRequestNumber(String requestNumber) {
            this.requestNumber = requestNumber;
        }
    }

    public static class CopyrightListBean {

        private String category;
        /**
         * creationDateTime, formatDateForm and publicationDate are three independent Strings. No
         * conversion or consistency check links them.
         */
        private String creationDateTime;
        private String formatDateForm;
        private String nameStrings;
        private String publicationDate;
        private String qyId;
        private String registration;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCreationDateTime() {
            return creationDateTime;
        }

        public void setCreationDateTime(String creationDateTime) {
            this.creationDateTime = creationDateTime;
        }

        public String getFormatDateForm() {
            return formatDateForm;
        }

        public void setFormatDateForm(String formatDateForm) {
            this.formatDateForm = formatDateForm;
        }

        public String getNameStrings() {
            return nameStrings;
        }

        public void setNameStrings(String nameStrings) {
            this.nameStrings = nameStrings;
        }

        public String getPublicationDate() {
            return publicationDate;
        }

        public void setPublicationDate(String publicationDate) {
            this.publicationDate = publicationDate;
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
    }
}
