/*
 * Carries the detail of one government service matter as a flat set of string fields plus a typed
 * list of required materials. Values are stored and returned exactly as given, with no parsing, so
 * numeric-looking values such as legalDays, starLevel or collectCount stay text and may be null
 * until set. Two groups of fields exist, upper-case and camel-case. Java names are case-sensitive,
 * so pairs such as ID and id, or DEPTNAME and deptName, are separate fields holding separate
 * values. Accessors in this class exist only for the camel-case fields.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

public class GovernmentDetailItem extends BaseItem {

    /**
     * The upper-case fields from here on have no getter or setter in this class, so none of this
     * class's methods read or write them.
     */
    private String DEPTID;
    private String ID;
    private String SQCL;
    private String SXZXNAME;
    private String WLBLLC;
    private String XZXK;
    private String YBXZ;
    private String areaCode;
    private String chargeType;
    private String deptCode;
    private String deptName;
    private String deptUnid;
    private String forUser;
    /**
     * Distinct from ID above; getId and setId touch only this camel-case field.
     */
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
    private String problemDesc;
    /**
     * Separate from deptName; getDeptName returns deptName and never this field.
     */
    private String DEPTNAME;
    /**
     * Typed as MaterialsItem, unlike the wildcard list in GovernmentListItem, so elements read
     * through getMaterialInfoVos need no cast.
     */
    private List<MaterialsItem> materialInfoVos;//申请材料
    /**
     * Wildcard element type: through this reference, elements can be read only as Object, and
     * nothing but null can be added.
     */
    private List<?> WINDOWS;//窗口集合
    private String FORMS;//办事流程
    private String SPTJ;//审批条件
    private String LIMITDAYS;//承诺期限
    private String LAWPRODUCE;//法定期限
    private String CHARGE;//政府部门收费
    private String CJWTJD;//常见问题解答
    private String SPCX;//审批程序
    private String collectId;
    /**
     * Kept as a string; this class never sums or parses it, so a count arrives and leaves in
     * whatever text form it was set with.
     */
    private String collectCount; //收藏人数

    public String getApplyConditionDesc() {
        return applyConditionDesc;
    }

    public void setApplyConditionDesc(String applyConditionDesc) {
        this.applyConditionDesc = applyConditionDesc;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public String getProblemDesc() {
        return problemDesc;
    }

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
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

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Star level is stored as text with no range check; any string, including an empty one, is
     * accepted.
     */
    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it are seen by this
     * item as well.
     */
    public List<MaterialsItem> getMaterialInfoVos() {
        return materialInfoVos;
    }

    /**
     * Stores the caller's list reference as given; null is accepted and the getter then returns
     * null.
     */
    public void setMaterialInfoVos(List<MaterialsItem> materialInfoVos) {
        this.materialInfoVos = materialInfoVos;
    }
}
