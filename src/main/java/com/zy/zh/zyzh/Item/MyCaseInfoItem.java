/*
 * Carries one case record as text: personal details such as name, sex, age, birth time and
 * address; department and organisation codes and names; visit, diagnosis, history, examination,
 * operation, rescue and discharge entries; and record ids and times. Every field is a String with
 * a paired getter and setter that store and return the value as given, with no parsing, validation
 * or link between fields, so a field never set reads back as null. Fields are declared in
 * alphabetical order, and the accessor pairs follow that same order.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class MyCaseInfoItem extends BaseItem {

    private String address;
    /**
     * age is text, not a number, so a check such as age >= 18 needs the caller to parse it first
     * and to handle a null or blank value before doing so.
     */
    private String age;
    private String assistExamination;
    /**
     * assistUrl is kept exactly as set; nothing here checks that it is well formed or non-empty.
     */
    private String assistUrl;
    /**
     * birthTime, like every time field in this class, is plain text with no enforced format, so
     * comparisons need parsing by the caller.
     */
    private String birthTime;
    /**
     * departCode and departName are separate fields, and setting the code does not look up or
     * change the name, so both have to be set to keep them consistent.
     */
    private String departCode;
    private String departName;
    /**
     * diagnose, diagnoseExplain, diagnoseResult and diagnoseTime are independent values, and none
     * is derived from another.
     */
    private String diagnose;
    private String diagnoseExplain;
    private String diagnoseResult;
    private String diagnoseTime;
    private String dialecticalBasis;
    private String dischargeAdvice;
    private String dischargeStatus;
    /**
     * No ordering between dischargeTime and inconmeTime is checked; whatever each setter receives
     * is kept.
     */
    private String dischargeTime;
    private String doctor;
    private String ehcUserId;
    /**
     * Each history field (familyHistory, lastHistory, maritalHistory, mensesHistory, nowHistory,
     * personHistory) is a single string, not a list, so the caller has to join several entries
     * into one value.
     */
    private String familyHistory;
    private String firstDiagnose;
    private String fourDiagnose;
    /**
     * hospitalDay is stored, not computed from the time fields, so setting a later dischargeTime
     * does not raise it.
     */
    private String hospitalDay;
    private String hospitalDigest;
    /**
     * hospitalNum and outpatientNum are both kept, and either, both or neither may be set, since
     * nothing here requires one of them.
     */
    private String hospitalNum;
    private String inconmeTime;
    /**
     * keepRecord and keepRemark are independent strings, as are remark and needAttention.
     */
    private String keepRecord;
    private String keepRemark;
    private String lastHistory;
    private String mainSuit;
    private String maritalHistory;
    private String medRecordPage;
    private String mensesHistory;
    private String method;
    private String name;
    private String needAttention;
    private String nowHistory;
    private String operationMessage;
    /**
     * operationName and operationNames are two distinct fields with near-identical names; each
     * accessor touches only its own field, so reading one after setting only the other returns
     * null.
     */
    private String operationName;
    private String operationNames;
    /**
     * operationNum is text, so a value like "2" reads back as that string and not the number 2,
     * and any count needs parsing.
     */
    private String operationNum;
    private String operationTime;
    /**
     * orgCode and orgName are stored independently, like the department pair.
     */
    private String orgCode;
    private String orgName;
    private String outpatientNum;
    private String payType;
    private String personHistory;
    private String physicalExamination;
    /**
     * physicalExaminationId is separate from physicalExamination, so updating the text does not
     * change the id, or the reverse.
     */
    private String physicalExaminationId;
    /**
     * Setting a new recordId leaves recordTime as it was; the two are not linked.
     */
    private String recordId;
    private String recordTime;
    private String remark;
    /**
     * rescueStartTime and rescueEndTime are not compared, so an end earlier than the start is
     * accepted.
     */
    private String rescueEndTime;
    private String rescueRecord;
    private String rescueStartTime;
    /**
     * sex is free text, and no set of allowed values is enforced.
     */
    private String sex;
    private String specialSituation;
    private String userWhereabout;
    private String visitMessage;
    private String visitType;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored text or null with no conversion, so "35" comes back as the string "35".
     */
    public String getAge() {
        return age;
    }

    /**
     * Accepts any string, including null, empty or non-numeric text such as "unknown", and
     * overwrites the previous value.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public String getAssistExamination() {
        return assistExamination;
    }

    public void setAssistExamination(String assistExamination) {
        this.assistExamination = assistExamination;
    }

    /**
     * Returns the same string passed to setAssistUrl, or null if it was never set.
     */
    public String getAssistUrl() {
        return assistUrl;
    }

    public void setAssistUrl(String assistUrl) {
        this.assistUrl = assistUrl;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public String getDepartCode() {
        return departCode;
    }

    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getDiagnoseExplain() {
        return diagnoseExplain;
    }

    public void setDiagnoseExplain(String diagnoseExplain) {
        this.diagnoseExplain = diagnoseExplain;
    }

    public String getDiagnoseResult() {
        return diagnoseResult;
    }

    public void setDiagnoseResult(String diagnoseResult) {
        this.diagnoseResult = diagnoseResult;
    }

    public String getDiagnoseTime() {
        return diagnoseTime;
    }

    public void setDiagnoseTime(String diagnoseTime) {
        this.diagnoseTime = diagnoseTime;
    }

    public String getDialecticalBasis() {
        return dialecticalBasis;
    }

    public void setDialecticalBasis(String dialecticalBasis) {
        this.dialecticalBasis = dialecticalBasis;
    }

    public String getDischargeAdvice() {
        return dischargeAdvice;
    }

    public void setDischargeAdvice(String dischargeAdvice) {
        this.dischargeAdvice = dischargeAdvice;
    }

    public String getDischargeStatus() {
        return dischargeStatus;
    }

    public void setDischargeStatus(String dischargeStatus) {
        this.dischargeStatus = dischargeStatus;
    }

    public String getDischargeTime() {
        return dischargeTime;
    }

    public void setDischargeTime(String dischargeTime) {
        this.dischargeTime = dischargeTime;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getEhcUserId() {
        return ehcUserId;
    }

    public void setEhcUserId(String ehcUserId) {
        this.ehcUserId = ehcUserId;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public String getFirstDiagnose() {
        return firstDiagnose;
    }

    public void setFirstDiagnose(String firstDiagnose) {
        this.firstDiagnose = firstDiagnose;
    }

    public String getFourDiagnose() {
        return fourDiagnose;
    }

    public void setFourDiagnose(String fourDiagnose) {
        this.fourDiagnose = fourDiagnose;
    }

    /**
     * Returns the last value given to setHospitalDay; it does not count the days between any two
     * stored times.
     */
    public String getHospitalDay() {
        return hospitalDay;
    }

    public void setHospitalDay(String hospitalDay) {
        this.hospitalDay = hospitalDay;
    }

    public String getHospitalDigest() {
        return hospitalDigest;
    }

    public void setHospitalDigest(String hospitalDigest) {
        this.hospitalDigest = hospitalDigest;
    }

    public String getHospitalNum() {
        return hospitalNum;
    }

    public void setHospitalNum(String hospitalNum) {
        this.hospitalNum = hospitalNum;
    }

    /**
     * Returns the field exactly as set; nothing trims or normalises the text.
     */
    public String getInconmeTime() {
        return inconmeTime;
    }

    public void setInconmeTime(String inconmeTime) {
        this.inconmeTime = inconmeTime;
    }

    public String getKeepRecord() {
        return keepRecord;
    }

    public void setKeepRecord(String keepRecord) {
        this.keepRecord = keepRecord;
    }

    public String getKeepRemark() {
        return keepRemark;
    }

    public void setKeepRemark(String keepRemark) {
        this.keepRemark = keepRemark;
    }

    public String getLastHistory() {
        return lastHistory;
    }

    public void setLastHistory(String lastHistory) {
        this.lastHistory = lastHistory;
    }

    public String getMainSuit() {
        return mainSuit;
    }

    public void setMainSuit(String mainSuit) {
        this.mainSuit = mainSuit;
    }

    public String getMaritalHistory() {
        return maritalHistory;
    }

    public void setMaritalHistory(String maritalHistory) {
        this.maritalHistory = maritalHistory;
    }

    public String getMedRecordPage() {
        return medRecordPage;
    }

    public void setMedRecordPage(String medRecordPage) {
        this.medRecordPage = medRecordPage;
    }

    public String getMensesHistory() {
        return mensesHistory;
    }

    public void setMensesHistory(String mensesHistory) {
        this.mensesHistory = mensesHistory;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNeedAttention() {
        return needAttention;
    }

    public void setNeedAttention(String needAttention) {
        this.needAttention = needAttention;
    }

    public String getNowHistory() {
        return nowHistory;
    }

    public void setNowHistory(String nowHistory) {
        this.nowHistory = nowHistory;
    }

    public String getOperationMessage() {
        return operationMessage;
    }

    public void setOperationMessage(String operationMessage) {
        this.operationMessage = operationMessage;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    /**
     * Reads only operationNames, so if only setOperationName was called, this still returns null.
     */
    public String getOperationNames() {
        return operationNames;
    }

    /**
     * Writes only operationNames and leaves operationName as it was.
     */
    public void setOperationNames(String operationNames) {
        this.operationNames = operationNames;
    }

    public String getOperationNum() {
        return operationNum;
    }

    public void setOperationNum(String operationNum) {
        this.operationNum = operationNum;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOutpatientNum() {
        return outpatientNum;
    }

    public void setOutpatientNum(String outpatientNum) {
        this.outpatientNum = outpatientNum;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPersonHistory() {
        return personHistory;
    }

    public void setPersonHistory(String personHistory) {
        this.personHistory = personHistory;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    public void setPhysicalExamination(String physicalExamination) {
        this.physicalExamination = physicalExamination;
    }

    public String getPhysicalExaminationId() {
        return physicalExaminationId;
    }

    public void setPhysicalExaminationId(String physicalExaminationId) {
        this.physicalExaminationId = physicalExaminationId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRescueEndTime() {
        return rescueEndTime;
    }

    public void setRescueEndTime(String rescueEndTime) {
        this.rescueEndTime = rescueEndTime;
    }

    public String getRescueRecord() {
        return rescueRecord;
    }

    public void setRescueRecord(String rescueRecord) {
        this.rescueRecord = rescueRecord;
    }

    public String getRescueStartTime() {
        return rescueStartTime;
    }

    public void setRescueStartTime(String rescueStartTime) {
        this.rescueStartTime = rescueStartTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSpecialSituation() {
        return specialSituation;
    }

    public void setSpecialSituation(String specialSituation) {
        this.specialSituation = specialSituation;
    }

    public String getUserWhereabout() {
        return userWhereabout;
    }

    public void setUserWhereabout(String userWhereabout) {
        this.userWhereabout = userWhereabout;
    }

    public String getVisitMessage() {
        return visitMessage;
    }

    /**
     * Overwrites any earlier message rather than appending to it.
     */
    public void setVisitMessage(String visitMessage) {
        this.visitMessage = visitMessage;
    }

    /**
     * Returns visitType unchanged; no mapping to other values happens here.
     */
    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
