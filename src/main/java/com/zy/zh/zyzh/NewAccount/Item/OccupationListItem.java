package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * Code, name and description are independent strings, all null until set. Nothing here links a
 * code to its name.
 */
public class OccupationListItem extends BaseItem {

    /// 职业编码
    /// </summary>
    private String occuptionCode;


    /// 职业编码
    /// </summary>
    public String getOccuptionCode() {
        // The field and accessor names are spelled occuption. Keep both sides the same when
        // changing either.
        return occuptionCode;
    }

    /// 职业编码
    /// </summary>
    public void setOccuptionCode(String occuptionCode) {
        this.occuptionCode = occuptionCode;
    }

    ///<summary>
    /// 职业名称
    ///</summary>
    private String occuptionName;


    ///<summary>
    /// 职业名称
    ///</summary>
    public String getOccuptionName() {
        return occuptionName;
    }

    ///<summary>
    /// 职业名称
    ///</summary>
    public void setOccuptionName(String occuptionName) {
        this.occuptionName = occuptionName;
    }

    /// <summary>
    /// 职业描述
    /// </summary>
    private String occuptionDescribe;

    /// <summary>
    /// 职业描述
    /// </summary>
    public String getOccuptionDescribe() {
        return occuptionDescribe;
    }

    /// <summary>
    /// 职业描述
    /// </summary>
    public void setOccuptionDescribe(String occuptionDescribe) {
        this.occuptionDescribe = occuptionDescribe;
    }

}
