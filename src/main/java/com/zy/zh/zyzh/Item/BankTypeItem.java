/*
 * Carries one bank type entry: category, branch name, account type and account flag, all as
 * strings with plain accessors.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class BankTypeItem extends BaseItem {
    /**
     * category : PINGAN_CRDCARD_BIND
     * branchname : 平安银行
     * accType : 01
     * accflag : Y
     */

    private String category;
    private String branchname;
    /**
     * Kept as a string, so leading zeros in the type code are preserved.
     */
    private String accType;
    /**
     * A flag held as text, not a boolean, so it must be compared as a string.
     */
    private String accflag;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getBranchname() {
        return branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public String getAccflag() {
        return accflag;
    }

    public void setAccflag(String accflag) {
        this.accflag = accflag;
    }
}
