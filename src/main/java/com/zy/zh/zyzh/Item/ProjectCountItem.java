/*
 * Holds three int counters for project docking (total, successful and failed), each 0 until its
 * setter runs.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 项目对接统计
 */
public class ProjectCountItem extends BaseItem {
    /**
     * The three counts are independent; nothing checks that success plus failure equals the
     * docking total.
     */
    private int dockingCount;
    private int successCount;
    private int failureCount;

    public int getDockingCount() {
        return dockingCount;
    }

    public void setDockingCount(int dockingCount) {
        this.dockingCount = dockingCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public int getFailureCount() {
        return failureCount;
    }

    public void setFailureCount(int failureCount) {
        this.failureCount = failureCount;
    }
}
