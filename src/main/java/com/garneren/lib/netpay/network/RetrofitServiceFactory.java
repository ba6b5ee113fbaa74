/*
 * Builds one shared Retrofit from the NetManager's base URL, OkHttp client and Gson. createService
 * hands out ServiceProviders that create Retrofit interface implementations. A provider uses that
 * shared Retrofit unless the caller asks for a different base URL. In that case a derived Retrofit
 * keeps the same client, converters and RxJava2 call adapter.
 */
package com.garneren.lib.netpay.network;

import android.text.TextUtils;

import com.garneren.lib.netpay.NetManager;
import com.garneren.lib.netpay.ServiceProvider;
import com.garneren.lib.netpay.converter.ConfigurableConverterFactory;
import com.garneren.lib.netpay.converter.DefaultConverterFactory;
import com.garneren.lib.netpay.converter.GsonStringConverterFactory;
import com.garneren.lib.netpay.converter.JsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitServiceFactory implements ServiceFactory {

  private Retrofit retrofit;
  private final String baseUrl;

  public RetrofitServiceFactory(NetManager netPay) {
    baseUrl = netPay.config.baseUrl;
    // Retrofit asks converter factories in the order they were added, and the first to return a
    // converter wins. Reordering these lines can change how bodies are serialized.
    retrofit = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(netPay.okHttpClient)
        .addConverterFactory(new DefaultConverterFactory())
        .addConverterFactory(new ConfigurableConverterFactory.Builder().build())
        .addConverterFactory(new GsonStringConverterFactory(netPay.config.gson))
        .addConverterFactory(JsonConverterFactory.create(netPay.config.gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }

  /**
   * Reuses the default Retrofit unless a different, non-empty base url is given.
   */
  @Override public ServiceProvider createService(String baseUrl) {
    // Null or "" means the default. The match is exact string equality, so a URL that differs only
    // by a trailing slash still builds a new Retrofit.
    if (TextUtils.isEmpty(baseUrl) || this.baseUrl.equals(baseUrl)) {
      return new RetrofitService(retrofit);
    } else {
      // newBuilder copies the configuration, so only the base URL differs. Retrofit rejects a base
      // URL whose path does not end in "/".
      return new RetrofitService(retrofit.newBuilder().baseUrl(baseUrl).build());
    }
  }

  /**
   * Thin adapter that exposes Retrofit.create through the ServiceProvider interface.
   */
  private class RetrofitService implements ServiceProvider {

    private final Retrofit retrofit;

    private RetrofitService(Retrofit retrofit) {
      this.retrofit = retrofit;
    }

    @Override public <S> S create(Class<S> serviceClass) {
      return retrofit.create(serviceClass);
    }
  }
}
