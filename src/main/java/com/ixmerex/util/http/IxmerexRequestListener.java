/*
 * Receives a request's body or failure message, together with the caller's tag and the URL
 * actually requested.
 */
package com.ixmerex.util.http;

public interface IxmerexRequestListener {
		void onSuccess(int tag,String json,String url);
		void onFail(int tag,String msg,String url);
}
