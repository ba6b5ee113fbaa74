/*
 * Interface through which the dispatcher delivers each non-null response envelope.
 */
package com.garneren.lib.netpay.callback;

import com.garneren.lib.netpay.resp.ResponseEnvelope;

/**
 * To receive response
 */
public interface ResponseCallback {

  void onResponse(ResponseEnvelope respEnvelope);

}
