package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 今天的天气
 */
public class TodayItem extends BaseItem {
}
