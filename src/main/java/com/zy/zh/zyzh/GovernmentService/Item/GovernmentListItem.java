/*
 * Describes one government service matter as it appears in a list, using string fields plus a
 * wildcard-typed materials list. Everything is stored and returned as given, so codes and flags
 * such as ISRESERVE or starLevel remain text, and their meaning is left to the caller. Upper-case
 * fields and camel-case fields coexist as separate values, because Java names are case-sensitive:
 * ID and id, or DEPTNAME and deptName, never share a value. Only the camel-case fields have
 * accessors here. BenefitPeopAdapter reads serviceName, deptName, starLevel and isSubscribe from
 * these items when it builds its rows.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

public class GovernmentListItem extends BaseItem {
    private String CODE1;//第三层级，表示是子项的部门编码
    private String CODE2;//第三层级，表示是子项在DEPTID下的次序
    private String CODE3;
    private String CODE4;
    private String DEPTID;//受理部门
    private String ID;
    private String ISRESERVE;//是否预约，0表示不预约，1表示预约
    private String ITEMLIMITTIME;//时限
    private String ITEMLIMITUNIT;//时限单位
    private String ITEMVERSION;//事项版本
    private String JDCXDZ;
    private String JGCXDZ;
    private String LARGEITEMID;//事项编码
    private String LAWADDR;//法定地点
    private String REALADDR;
    private String REGIONID;
    private String RESERVEONE;
    private String SFYDSB;
    private String SMALLITEMID;
    private String SXZXNAME;
    private String WSSBDZ;
    private String WSZXDZ;
    private String XZXK;

    private String areaCode;
    private String chargeType;
    private String deptCode;
    private String deptName;
    private String deptUnid;
    private String forUser;
    private String id;
    private String isCharge;
    private String isDeclare;
    private String isSubscribe;
    private String legalDays;
    private String legalStandard;
    private String serviceCode;
    private String serviceName;
    private String starLevel;
    private String applyConditionDesc;
    /**
     * Unlike GovernmentDetailItem, the element type here is a wildcard, so a caller must cast each
     * element to use it as a specific type.
     */
    private List<?> materialInfoVos;
    private String problemDesc;
    private String collectId;

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getApplyConditionDesc() {
        return applyConditionDesc;
    }

    public void setApplyConditionDesc(String applyConditionDesc) {
        this.applyConditionDesc = applyConditionDesc;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    /**
     * Returns deptName only; the upper-case DEPTNAME declared at the end of the class is a
     * separate field with no accessor.
     */
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptUnid() {
        return deptUnid;
    }

    public void setDeptUnid(String deptUnid) {
        this.deptUnid = deptUnid;
    }

    public String getForUser() {
        return forUser;
    }

    public void setForUser(String forUser) {
        this.forUser = forUser;
    }

    /**
     * Returns the camel-case id; the upper-case ID field has no getter here.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    public String getIsDeclare() {
        return isDeclare;
    }

    public void setIsDeclare(String isDeclare) {
        this.isDeclare = isDeclare;
    }

    public String getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getLegalDays() {
        return legalDays;
    }

    public void setLegalDays(String legalDays) {
        this.legalDays = legalDays;
    }

    public String getLegalStandard() {
        return legalStandard;
    }

    public void setLegalStandard(String legalStandard) {
        this.legalStandard = legalStandard;
    }

    public String getProblemDesc() {
        return problemDesc;
    }

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * BenefitPeopAdapter shows this value as the title text of each row.
     */
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * BenefitPeopAdapter decides its declare label from this value: only the exact string "1"
     * switches a row to the gray non-declarable look, and any other value, null included, leaves
     * the label as inflated.
     */
    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public List<?> getMaterialInfoVos() {
        return materialInfoVos;
    }

    public void setMaterialInfoVos(List<?> materialInfoVos) {
        this.materialInfoVos = materialInfoVos;
    }
    /**
     * Declared after the methods but still an ordinary instance field; in Java, where a field is
     * declared does not change how it can be used.
     */
    private String DEPTNAME;
}
