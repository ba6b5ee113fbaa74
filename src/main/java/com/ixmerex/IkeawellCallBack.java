package com.ixmerex;

public interface IkeawellCallBack {
	/**
	 * 整体流程结束
	 * @param isSuccess 整体流程是否成功
	 * @param errorInfo 失败的错误提示
	 */
	public void onFinish(boolean isSuccess, String errorInfo);
}
