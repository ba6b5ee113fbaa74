/*
 * Event object carrying the position of a clicked text item.
 */
package com.zy.zh.zyzh.App.door;

public class ZhouTextClickEvent {
    public int position;

    public ZhouTextClickEvent(int position){
        this.position = position;
    }
}
