/*
 * Hands out a ServiceProvider for a given base URL.
 */
package com.garneren.lib.netpay.network;

import com.garneren.lib.netpay.ServiceProvider;

public interface ServiceFactory {
  ServiceProvider createService(String baseUrl);
}
