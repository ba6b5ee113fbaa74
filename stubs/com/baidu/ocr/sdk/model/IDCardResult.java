// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.IDCardResult): the words read from an
// identity card. The front gives number, name, address, gender, birthday and ethnic group, the
// back the issuing authority and the validity dates; what a side doesn't carry stays null. A run
// makes one with the setters and hands it to OCR.setIDCardResult.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private String idNumber;
    private String name;
    private String address;
    private String gender;
    private String birthday;
    private String ethnic;
    private String signDate;
    private String expiryDate;
    private String issueAuthority;

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    @Override
    public String toString() {
        return "IDCardResult{idNumber=" + idNumber + ", name=" + name + ", address=" + address + ", gender=" + gender
                + ", birthday=" + birthday + ", ethnic=" + ethnic + ", signDate=" + signDate + ", expiryDate=" + expiryDate
                + ", issueAuthority=" + issueAuthority + "}";
    }
}
