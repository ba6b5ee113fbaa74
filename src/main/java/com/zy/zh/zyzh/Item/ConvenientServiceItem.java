package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 便民服务分类
 */
public class ConvenientServiceItem extends BaseItem {
}
