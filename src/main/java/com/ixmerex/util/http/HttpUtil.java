/*
 * Sends form-encoded POST requests through one shared xUtils HttpUtils client and passes the
 * response body or failure message to an IxmerexRequestListener. Each result carries the caller's
 * int tag, so one listener can tell requests apart. httpRequest converts the parameter map with
 * changeParams, appends a random query value to the URL, and gets the client from initialXutils,
 * which creates and configures it on first use. RequestCallBackListener is a separate callback
 * that resends the same request after a failure until its attempt count runs out.
 */
package com.ixmerex.util.http;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.ixmerex.util.log.YLog;

import java.util.Map;

public class HttpUtil {
	private static final String TAG = "ixmerex_ower";
    /** 超时时间*/
	public static final int TIMEOUT_CONNECT = 5000;
	/**
	 * Both values are milliseconds passed to configTimeout and configSoTimeout, so connecting and
	 * reading each give up after 5 s.
	 */
	public static final int TIMEOUT_SO      = 5000;
	
	/**
	 * Created once by initialXutils, then shared by every request and retry together with its 0.5
	 * s cache and its timeouts.
	 */
	static HttpUtils utils;
	
	/**
	 * xUtils 网络请求
	 * @param tag 标记，由于回调方法中不带请求参数，需要用此tag进行标记，由回调方法中判断来处理不同的请求
	 * @param context
	 * @param url
	 * @param params
	 * @param listener
	 */
	public static void httpRequest(final int tag, final Context context,
			final String url,final Map<String, String> params,
			final IxmerexRequestListener listener,int number){
		RequestParams rParams = new RequestParams();
		final RequestParams sendParams = changeParams(HttpMethod.POST,rParams, params);
	       String tempUrl = url;
            // A random value is appended so repeated calls get distinct URLs and do not hit the
            // client cache. For example, "a?b=1" becomes "a?b=1&random_=0.42…" and "a" becomes
            // "a?random_=0.42…".
            if (tempUrl.contains("?")) {
            	tempUrl += "&random_=" + Math.random();
			} else {
				tempUrl += "?random_=" + Math.random();
			}
            HttpUtils utils = HttpUtil.initialXutils();
            YLog.writeLog("url is "+ tempUrl);
            // This is a final copy for the anonymous callback, and listeners receive this suffixed
            // URL rather than the one passed in.
            final String lastUrl = tempUrl;
            utils.send(HttpMethod.POST, lastUrl, sendParams,
                    new RequestCallBack<String>() {

                        @Override
                        public void onStart() {
                            super.onStart();
                        }


                        @Override
                        public void onLoading(long total, long current, boolean isUploading) {
                            super.onLoading(total, current, isUploading);
                        }


                        // Failures here are reported once, with no retry. With a null listener,
                        // both outcomes are dropped.
                        @Override
                        public void onFailure(HttpException error, String msg) {
                            if (listener != null) {
                                listener.onFail(tag, msg, lastUrl);
                            }
                        }

                        
                        @Override
                        public void onSuccess(ResponseInfo<String> info) {
                            if (listener != null) {
                                listener.onSuccess(tag,info.result, lastUrl);
                            }
                        }
                    });
	}
	
	/**
	 * 初始化 xUtils 的 HttpUtils 单例
	 * @return
	 */
	public static HttpUtils initialXutils(){
		if (utils == null) {
			utils = new HttpUtils();
			//设置缓存0.5秒
			utils.configCurrentHttpCacheExpiry(500);
			//设置超时时间
			utils.configTimeout(TIMEOUT_CONNECT);
			//设置读取数据超时时间
			utils.configSoTimeout(TIMEOUT_SO);
		}
		
		return utils;
	}

	/**
	 * On failure it immediately resends the same method, URL and parameters, each time with a new
	 * listener whose mCount is one higher. A first send with mCount 0 therefore allows 11 attempts
	 * in all before onFail reports the last message.
	 */
	public static class RequestCallBackListener extends RequestCallBack<String>{

		IxmerexRequestListener listener;
		RequestParams rParams;
		HttpMethod method;
		String tempUrl;
		int tag;
		int mCount;
		public RequestCallBackListener(int tag ,IxmerexRequestListener listener,HttpMethod method,String tempUrl,RequestParams rParams){
			this.listener =listener;
			this.rParams = rParams ;
			this.method = method;
			this.tempUrl = tempUrl;
			this.tag =tag;
		}
		@Override
		public void onFailure(HttpException error, String msg) {
			if(mCount < 10){
				HttpUtils utils = HttpUtil.initialXutils();
				YLog.writeLog("mCount is "+ mCount + " url is "+tempUrl);
				// 重试时累加次数，超过上限后回调失败
				RequestCallBackListener retryListener = new RequestCallBackListener(tag,listener,method,tempUrl,rParams);
				retryListener.mCount = mCount + 1;
				utils.send(method,tempUrl,rParams,retryListener);
			}else{
				if (listener != null) {
					listener.onFail(tag,msg, tempUrl);
				}
			}
		}

		@Override
		public void onSuccess(ResponseInfo<String> info) {
			if (listener != null) {
				listener.onSuccess(tag,info.result, tempUrl);
			}
		}

	}

    /**
	 * 用于xUtils中，将参数集合put进RequestParams中
	 * @param method
	 * @param rParams
	 * @param params
	 * @return
	 */
	public static RequestParams changeParams(HttpMethod method,RequestParams rParams,
			Map<String, String>params){
		// GET entries become query parameters and POST entries become body parameters. Any other
		// method, or a null map, leaves rParams as passed, and the same object is returned either
		// way.
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {  
				String key = entry.getKey();
				String value = entry.getValue();
				if (method == HttpMethod.GET) {
					rParams.addQueryStringParameter(key, value);
				} else if(method == HttpMethod.POST){
					rParams.addBodyParameter(key, value);
				}
			}
			YLog.i("请求参数 :\r\n" + params);
		}
		return  rParams;
	}


}
