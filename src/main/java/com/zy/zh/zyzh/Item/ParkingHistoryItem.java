/*
 * Wraps a list of parking history entries, each a nested serializable bean holding a plate number
 * and an entry time as strings.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 停车记录
 */
public class ParkingHistoryItem extends BaseItem {
    /**
     * Null until setParkingHistoryList runs, so callers must guard against null as well as an
     * empty list.
     */
    private List<ParkingHistoryListBean> parkingHistoryList;

    public List<ParkingHistoryListBean> getParkingHistoryList() {
        return parkingHistoryList;
    }

    public void setParkingHistoryList(List<ParkingHistoryListBean> parkingHistoryList) {
        this.parkingHistoryList = parkingHistoryList;
    }

    public static class ParkingHistoryListBean implements Serializable {
        private String plateNum;
        /**
         * The entry time is raw text; no format is parsed or enforced.
         */
        private String enterTime;

        public String getPlateNum() {
            return plateNum;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }
    }
}
