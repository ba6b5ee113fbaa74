/*
 * Serializable holder for one door's data, with all fourteen fields as strings. Each field has a
 * plain getter and setter that store and return the value unchanged, with no checks or conversion.
 * The class fills in nothing itself, so every field stays null until its setter runs, and toString
 * prints those nulls as the text null.
 */
package com.ixmerex.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and copies serialized before the change can no longer be read back.
 */
public class DoorInfoBean implements Serializable{
	
	private String doorName;
	private String doorBtLowName;
	private String doorBtName;
	private String danyuanId;
	private String xiaoquId;
	private String xiaoquName;
	private String danyuanNum;
	private String louNum;
	private String doorId;
	private String openDoorPassword;
	private String videoId;
	/**
	 * state and type are free strings, and no set of allowed values is checked here.
	 */
	private String state;
	private String type;
	private String remark;
	
	public String getDoorName() {
		return doorName;
	}
	public void setDoorName(String doorName) {
		this.doorName = doorName;
	}
	public String getDoorBtLowName() {
		return doorBtLowName;
	}
	public void setDoorBtLowName(String doorBtLowName) {
		this.doorBtLowName = doorBtLowName;
	}
	public String getDoorBtName() {
		return doorBtName;
	}
	public void setDoorBtName(String doorBtName) {
		this.doorBtName = doorBtName;
	}
	public String getDanyuanId() {
		return danyuanId;
	}
	public void setDanyuanId(String danyuanId) {
		this.danyuanId = danyuanId;
	}
	public String getXiaoquId() {
		return xiaoquId;
	}
	public void setXiaoquId(String xiaoquId) {
		this.xiaoquId = xiaoquId;
	}
	public String getXiaoquName() {
		return xiaoquName;
	}
	public void setXiaoquName(String xiaoquName) {
		this.xiaoquName = xiaoquName;
	}
	public String getDanyuanNum() {
		return danyuanNum;
	}
	public void setDanyuanNum(String danyuanNum) {
		this.danyuanNum = danyuanNum;
	}
	public String getLouNum() {
		return louNum;
	}
	public void setLouNum(String louNum) {
		this.louNum = louNum;
	}
	public String getDoorId() {
		return doorId;
	}
	public void setDoorId(String doorId) {
		this.doorId = doorId;
	}
	public String getOpenDoorPassword() {
		return openDoorPassword;
	}
	public void setOpenDoorPassword(String openDoorPassword) {
		this.openDoorPassword = openDoorPassword;
	}
	public String getVideoId() {
		return videoId;
	}
	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * Prints doorName through videoId in declaration order. state, type and remark are left out of
	 * the text, so a log line shows nothing of them.
	 */
	@Override
	public String toString() {
		return "DoorInfoBean [doorName=" + doorName + ", doorBtLowName="
				+ doorBtLowName + ", doorBtName=" + doorBtName + ", danyuanId="
				+ danyuanId + ", xiaoquId=" + xiaoquId + ", xiaoquName="
				+ xiaoquName + ", danyuanNum=" + danyuanNum + ", louNum="
				+ louNum + ", doorId=" + doorId + ", openDoorPassword="
				+ openDoorPassword + ", videoId=" + videoId + "]";
	}
	
	
}
