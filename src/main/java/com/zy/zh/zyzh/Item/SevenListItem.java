package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 七天天气
 */
public class SevenListItem extends BaseItem {
}
