package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 访客可用的网络门禁
 */
public class NetDoorItem extends BaseItem {
}
