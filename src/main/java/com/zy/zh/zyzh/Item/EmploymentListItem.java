/*
 * Holds one employment-history entry: company, duty, company size, wage level, years worked and
 * whether the company is listed. All values are Strings stored as given, so figures such as wage
 * level or years are not parsed or checked here.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 就业经历
 */
public class EmploymentListItem extends BaseItem {
    private String companyName;
    private String duty;
    private String companyScale;
    private String wageLevel;
    private String yearsOfWorking;
    /**
     * Only the text 1 is documented as listed; no other value, null included, has a meaning
     * defined in this class.
     */
    private String whetherTheListed;//1 上市

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public String getWageLevel() {
        return wageLevel;
    }

    public void setWageLevel(String wageLevel) {
        this.wageLevel = wageLevel;
    }

    public String getYearsOfWorking() {
        return yearsOfWorking;
    }

    public void setYearsOfWorking(String yearsOfWorking) {
        this.yearsOfWorking = yearsOfWorking;
    }

    public String getWhetherTheListed() {
        return whetherTheListed;
    }

    public void setWhetherTheListed(String whetherTheListed) {
        this.whetherTheListed = whetherTheListed;
    }
}
