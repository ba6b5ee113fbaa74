/*
 * Callbacks for connection login success, login error, logout and each incoming message string.
 */
package com.ixmerex.util.yjpush;

public interface ConnInterface {
	public abstract void onConnLogin();
	public abstract void onConnLoginError();
	public abstract void onConnLogout();
	public abstract void onConnMessage(String msg);
}
