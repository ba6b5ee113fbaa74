/*
 * Result callback: onSuccess carries nothing, and onFail carries only an error message.
 */
package com.ixmerex;

public interface RequestUserCallBack {
	
	public void onSuccess();
	public void onFail(String errorMsg);
	
}
