/*
 * Serializable bundle for one user, holding identity and profile strings, a token, lists of
 * HouseAddress and DoorInfoBean entries, a list of strings in muteHouse, and a PushInfo in
 * mconnServer. Getters hand back the stored objects themselves, so changes made through a returned
 * list show up in this bean. The three lists start empty, and only a setter can make them null.
 */
package com.ixmerex.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口bean
 */
public class UserDetailBean implements Serializable {

	private String id;			// 用户标识
	private String objId;
	private String nickname;	// 用户昵称
	private String realname;
	private String headIcon;
	private String sex;
	private String token;		// 用户认证的凭证
	private List<HouseAddress> house = new ArrayList<HouseAddress>();		// 用户有权限的房屋
	private List<DoorInfoBean> door = new ArrayList<DoorInfoBean>();
	private List<String> muteHouse = new ArrayList<String>();
	/**
	 * Serializing a user also writes this object when it is set. A non-null value whose class is
	 * not Serializable makes the write fail with NotSerializableException.
	 */
	private PushInfo mconnServer;
	public String getId() {
		return id;
	}
	
	public String getObjId(){
		return objId;
	}
	
	public String getNickname() {
		return nickname;
	}
	
	public String getRealname() {
		return realname;
	}
	
	/**
	 * Reads and writes the headIcon field even though the accessor pair is named HeadiconId.
	 */
	public String getHeadiconId() {
		return headIcon;
	}
	
	public String getSex() {
		return sex;
	}
	
	public String getToken() {
		return token;
	}
	
	
	public List<String> getMuteHouse() {
		return muteHouse;
	}

	public void setMuteHouse(List<String> muteHouse) {
		this.muteHouse = muteHouse;
	}

	public List<HouseAddress> getHouse() {
		return house;
	}
	
	public List<DoorInfoBean> getDoor() {
		return door;
	}
	
	public void setId(String id) {
		this.id = id;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setHeadiconId(String headIcon) {
		this.headIcon = headIcon;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setHouse(List<HouseAddress> house) {
		this.house = house;
	}
	
	public void setDoor(List<DoorInfoBean> door) {
		this.door = door;
	}
	
	public void setMconnServer(PushInfo mconnServer) {
		this.mconnServer = mconnServer;
	}
	
	public PushInfo getMconnServer() {
		return mconnServer;
	}

	/**
	 * Builds the text from every field, token included, and calls toString on each house and door
	 * entry. The output therefore follows HouseAddress.toString and DoorInfoBean.toString.
	 */
	@Override
	public String toString() {
		return "UserDetailBean{" +
				"id='" + id + '\'' +
				", objId='" + objId + '\'' +
				", nickname='" + nickname + '\'' +
				", realname='" + realname + '\'' +
				", headIcon='" + headIcon + '\'' +
				", sex='" + sex + '\'' +
				", token='" + token + '\'' +
				", house=" + house +
				", door=" + door +
				", muteHouse=" + muteHouse +
				", mconnServer=" + mconnServer +
				'}';
	}
}
