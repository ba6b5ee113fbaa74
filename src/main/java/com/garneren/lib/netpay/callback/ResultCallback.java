/*
 * Interface through which the result dispatcher delivers responses that carry a non-"200" code.
 */
package com.garneren.lib.netpay.callback;

import com.garneren.lib.netpay.resp.CodeMessageResponse;

/**
 * To receive resultCode
 */
public interface ResultCallback {

  void onResult(CodeMessageResponse resultEnvelope);
}
