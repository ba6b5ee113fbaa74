/*
 * Serializable record of one house entry, mixing String fields, int ids and numbers, a float area
 * and a list of string ids. Each field is reached by a plain getter and setter that neither checks
 * nor converts. Unset int fields read as 0 and the float as 0.0, while unset strings read as null,
 * so a 0 id cannot be told apart from one that was never set. The dids list is the only field
 * given a starting value.
 */
package com.ixmerex.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * As in the other Serializable beans here, no serialVersionUID is declared. Changing the field set
 * therefore changes the derived one and stops older serialized copies from being read back.
 */
public class HouseAddress implements Serializable{
	
	private int houseRelationType;
	private String sheng;
	private String city;
	
	private int wuyeGroupId;
	private int wuyeId;
	private String wuyeName;
	private String wuyePhone;
	
	private int xiaoquId;
	private  String xiaoquName;
	
	private int houseId;
	private String houseName;
	private int louNum;
	private int danyuanNum;
	private int menpaiNum;
	
	private int danyuanId;
	
	private String doorId;
	private float area;
	private String openPassword;
	
	/**
	 * Starts as an empty list rather than null, so a fresh instance can be iterated at once.
	 */
	private List<String> dids = new ArrayList<String>();

	/**
	 * The text starts with House_AddressNew rather than the class name, and it skips danyuanId.
	 * Every other field appears, with dids printed through List's own toString.
	 */
	@Override
	public String toString() {
		return "House_AddressNew [houseRelationType="
				+ houseRelationType
				+ ", sheng=" + sheng + ", city=" + city
				+ ", wuyeGroupId=" + wuyeGroupId
				+ ", wuyeId=" + wuyeId + ", wuyeName="
				+ wuyeName + ", wuyePhone=" + wuyePhone + ", xiaoquId="
				+ xiaoquId + ", xiaoquName=" + xiaoquName + ", houseId="
				+ houseId + ", houseName=" + houseName + ", louNum=" + louNum
				+ ", danyuanNum=" + danyuanNum + ", menpaiNum=" + menpaiNum
				+ ", doorId=" + doorId + ", area=" + area + ", openPassword="
				+ openPassword + ",dids=" + dids +"]";
	}

	public int getHouseRelationType() {
		return houseRelationType;
	}

	public void setHouseRelationType(int houseRelationType) {
		this.houseRelationType = houseRelationType;
	}

	public String getSheng() {
		return sheng;
	}

	public void setSheng(String sheng) {
		this.sheng = sheng;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public int getWuyeGroupId() {
		return wuyeGroupId;
	}

	public void setWuyeGroupId(int wuyeGroupId) {
		this.wuyeGroupId = wuyeGroupId;
	}

	public int getWuyeId() {
		return wuyeId;
	}

	public void setWuyeId(int wuyeId) {
		this.wuyeId = wuyeId;
	}

	public String getWuyeName() {
		return wuyeName;
	}

	public void setWuyeName(String wuyeName) {
		this.wuyeName = wuyeName;
	}

	public String getWuyePhone() {
		return wuyePhone;
	}

	public void setWuyePhone(String wuyePhone) {
		this.wuyePhone = wuyePhone;
	}

	public int getXiaoquId() {
		return xiaoquId;
	}

	public void setXiaoquId(int xiaoquId) {
		this.xiaoquId = xiaoquId;
	}

	public String getXiaoquName() {
		return xiaoquName;
	}

	public void setXiaoquName(String xiaoquName) {
		this.xiaoquName = xiaoquName;
	}

	public int getHouseId() {
		return houseId;
	}

	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}

	public String getHouseName() {
		return houseName;
	}

	public void setHouseName(String houseName) {
		this.houseName = houseName;
	}

	public int getLouNum() {
		return louNum;
	}

	public void setLouNum(int louNum) {
		this.louNum = louNum;
	}

	public int getDanyuanNum() {
		return danyuanNum;
	}

	public void setDanyuanNum(int danyuanNum) {
		this.danyuanNum = danyuanNum;
	}

	public int getMenpaiNum() {
		return menpaiNum;
	}

	public void setMenpaiNum(int menpaiNum) {
		this.menpaiNum = menpaiNum;
	}

	public int getDanyuanId() {
		return danyuanId;
	}

	public void setDanyuanId(int danyuanId) {
		this.danyuanId = danyuanId;
	}

	public String getDoorId() {
		return doorId;
	}

	public void setDoorId(String doorId) {
		this.doorId = doorId;
	}

	public float getArea() {
		return area;
	}

	public void setArea(float area) {
		this.area = area;
	}

	public String getOpenPassword() {
		return openPassword;
	}

	public void setOpenPassword(String openPassword) {
		this.openPassword = openPassword;
	}

	/**
	 * Returns the stored list itself, so adding to or removing from the result changes this
	 * object's dids.
	 */
	public List<String> getDids() {
		return dids;
	}

	/**
	 * Keeps the given reference as it is, so passing null makes getDids return null afterwards.
	 */
	public void setDids(List<String> dids) {
		this.dids = dids;
	}
	
	
}
