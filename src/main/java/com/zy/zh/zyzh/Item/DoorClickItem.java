/*
 * Adds no fields or methods, so it carries only what BaseItem declares.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class DoorClickItem extends BaseItem {
}
