/*
 * Callback pair: success, or failure with an error code and message.
 */
package com.ixmerex;

public interface OpenInterface {

	public void onSuccess();
	
	public void onFail(int errorCode,String errorInfo);
	
}
