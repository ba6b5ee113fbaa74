/*
 * Stores one online-declaration draft as an ORMLite row in table dodeclareitem, keyed by a
 * generated long id, with applicant, enterprise and contact details as string columns. The
 * material list exists in two forms. materialsString is the JSON column the table keeps.
 * governmentMaterialVos is an in-memory list with no @DatabaseField, so it is never written.
 * getGovernmentMaterialVos bridges the two by parsing the JSON on first access after a load.
 * Callers that change materials must serialize them into materialsString themselves before saving.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * 在线申报的草稿，按deptId、serviceCode、provinceUserCode存在本地表里；材料以JSON（materialsString）存表
 */
@DatabaseTable(tableName = "dodeclareitem")
public class DoDeclareItem extends BaseItem {
    /**
     * ORMLite assigns this id on insert, so a new draft holds 0 until it has been created in the
     * table.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String deptId;
    @DatabaseField
    private String serviceCode;
    @DatabaseField
    private String provinceUserCode;//省政务账号id
    @DatabaseField
    private String deptName;
    @DatabaseField
    private String serviceName;
    @DatabaseField
    private String forUser;//01 个人 02 法人
    @DatabaseField
    private String limitdays;//法定办结时限
    @DatabaseField
    private String userName;
    @DatabaseField
    private String documentNo;//证件号
    @DatabaseField
    private String phone;
    @DatabaseField
    private String enterpriseName;
    @DatabaseField
    private String orgCode;//统一社会信用代码
    @DatabaseField
    private String email;
    @DatabaseField
    private String tel;
    @DatabaseField
    private String person;//联系人
    @DatabaseField
    private String personTel;
    @DatabaseField
    private String personCode;//联系人证件号
    @DatabaseField
    private String materialsString;
    /**
     * Not a column: it starts null on every object read from the table and is filled lazily from
     * materialsString.
     */
    private List<MaterialsItem> governmentMaterialVos;

    /**
     * 从表里读出来时只有materialsString，这时从它解析出材料
     */
    public List<MaterialsItem> getGovernmentMaterialVos() {
        // Parses only when nothing is cached and the JSON text is non-empty. Once the list is set,
        // later changes to materialsString are not seen here, and with empty text the result stays
        // null.
        if (governmentMaterialVos == null && !StringUtil.isEmpty(materialsString)) {
            // The anonymous TypeToken subclass keeps the generic type List<MaterialsItem> at
            // runtime, which a plain List.class would lose. For example
            // [{"materialName":"a","isNeed":"N"}] gives a list of one MaterialsItem. Malformed
            // JSON makes Gson throw rather than return null.
            governmentMaterialVos = new Gson().fromJson(materialsString, new TypeToken<List<MaterialsItem>>() {
            }.getType());
        }
        return governmentMaterialVos;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getProvinceUserCode() {
        return provinceUserCode;
    }

    public void setProvinceUserCode(String provinceUserCode) {
        this.provinceUserCode = provinceUserCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getForUser() {
        return forUser;
    }

    public void setForUser(String forUser) {
        this.forUser = forUser;
    }

    public String getLimitdays() {
        return limitdays;
    }

    public void setLimitdays(String limitdays) {
        this.limitdays = limitdays;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPersonTel() {
        return personTel;
    }

    public void setPersonTel(String personTel) {
        this.personTel = personTel;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getMaterialsString() {
        return materialsString;
    }

    /**
     * Only this setter changes what is stored for materials, and it does not reset a list already
     * cached by getGovernmentMaterialVos.
     */
    public void setMaterialsString(String materialsString) {
        this.materialsString = materialsString;
    }

    /**
     * Sets the in-memory list only and leaves materialsString as it was, so the two can disagree
     * until the caller rewrites the JSON.
     */
    public void setGovernmentMaterialVos(List<MaterialsItem> governmentMaterialVos) {
        this.governmentMaterialVos = governmentMaterialVos;
    }
}
