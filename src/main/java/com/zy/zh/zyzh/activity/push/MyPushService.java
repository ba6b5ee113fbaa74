package com.zy.zh.zyzh.activity.push;

import com.igexin.sdk.PushService;

/**
 * 个推 pushservice
 */
public class MyPushService extends PushService {


}
