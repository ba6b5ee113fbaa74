package com.ixmerex.callback;

/**
 * Codes 0 to -4 mirror the server's ret, and -5 and -6 arise locally.
 */
public interface VideoRequestCallback {
	/**
	 * 操作时的回调
	 * @param tag	0:请求成功返回  -1:连接服务器失败  -2:验证过期  -3：操作超时  -4：其他家人已经处理 -5:网络超时  -6传递参数不正确
	 * @param imsg
	 */
	void onVideoRequestCallBack(int tag, String imsg);
}
