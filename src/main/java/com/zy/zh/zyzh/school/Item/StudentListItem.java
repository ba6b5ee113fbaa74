/*
 * One student with id, name, sex code and documentNo, all strings. StudentSelectAdapter turns the
 * sex code into a label, shows documentNo as stored, and shows a blank label for any sex code it
 * does not know.
 */
package com.zy.zh.zyzh.school.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 学生
 */
public class StudentListItem extends BaseItem {
    private String id;
    private String name;
    private String sex;
    private String documentNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }
}
