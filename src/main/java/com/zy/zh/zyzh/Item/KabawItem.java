/*
 * Wraps a list of card entries. Each entry is a DocumentsBean holding a numeric cardType and
 * status plus name, idCardNo and mechanismName strings. The outer class only holds the list
 * reference, and the getter returns that same list, so changes a caller makes to it show in this
 * object too.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 卡包
 */
public class KabawItem extends BaseItem {
    /**
     * Null until setDocuments is called, so a caller that iterates it must check for null first;
     * an empty list means there are no entries.
     */
    private List<DocumentsBean> documents;

    public List<DocumentsBean> getDocuments() {
        return documents;
    }

    public void setDocuments(List<DocumentsBean> documents) {
        this.documents = documents;
    }

    /**
     * Serializable, and its fields are ints and Strings, which are serializable too, so an entry
     * can be serialized on its own without the outer class.
     */
    public static class DocumentsBean implements Serializable {
        /**
         * cardType and status are primitive ints, so an absent value reads as 0 rather than null;
         * this class gives no meaning to any particular number.
         */
        private int cardType;
        private int status;
        private String name;
        private String idCardNo;
        private String mechanismName;

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getMechanismName() {
            return mechanismName;
        }

        public void setMechanismName(String mechanismName) {
            this.mechanismName = mechanismName;
        }
    }
}
