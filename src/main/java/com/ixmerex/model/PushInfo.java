/*
 * Serializable holder for the push server's ip and port, both kept as plain strings with no
 * checks; toString shows both for logging.
 */
package com.ixmerex.model;

import java.io.Serializable;

/**
 * 推送服务器（用户信息里的 mconnServer）：ip 和端口，推送登录时使用。
 */
public class PushInfo implements Serializable {

	private String ip;
	private String port;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	@Override
	public String toString() {
		return "PushInfo [ip=" + ip + ", port=" + port + "]";
	}
}
