/*
 * Wraps a parcel-tracking result in three levels: the result, then a status plus a list, then each
 * tracking event with a time and a remark. Callers walk result, then list, then each entry. Each
 * level is null until set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 快递查询结果
 */
public class ExpressResultItem extends BaseItem {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        /**
         * Stored as given; this class does not interpret the status.
         */
        private String status;
        private List<ListBean> list;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One tracking step; entries keep the order of the list they were set with.
         */
        public static class ListBean implements Serializable {
            private String datetime;
            private String remark;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
