/*
 * Builds and holds one networking stack. init creates a NetManager from a NetConfig: it merges the
 * config headers into the shared RequestParams2, makes sure a Gson exists, builds the
 * OkHttpClient, and then creates the default ServiceProvider for config.baseUrl. getInstance fails
 * until init has run. Providers are cached per base URL and created on the first lookup, and
 * ServiceFactory's static helpers reach them through getProvider. createGson registers a
 * deserializer that reshapes CodeMessageResponse data by its type argument and fills in missing
 * data.
 */
package com.garneren.lib.netpay;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.garneren.lib.netpay.interceptor.CommonParamsInterceptor;
import com.garneren.lib.netpay.interceptor.LoggingInterceptor;
import com.garneren.lib.netpay.network.RetrofitServiceFactory;
import com.garneren.lib.netpay.network.ServiceFactory;
import com.garneren.lib.netpay.resp.CodeMessageResponse;
import com.garneren.lib.netpay.resp.VoidObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class NetManager {
    public static final String TAG = "pascPayNet";
    public final NetConfig config;
    /**
     * Maps a base URL, or any key passed to addProviderForKey, to its provider; the default
     * provider is stored under config.baseUrl.
     */
    private HashMap<String, ServiceProvider> providers;
    /**
     * This is the network package's factory, not the static helper class of the same name in this
     * package, and it is given this manager once okHttpClient exists.
     */
    private ServiceFactory serviceCreator;
    public OkHttpClient okHttpClient = null;
    public static final Gson GSON = new Gson();
    /**
     * Null before init; each call to init replaces it, and the new instance starts with a fresh
     * provider map.
     */
    private static ValueHolder<NetManager> instanceHolder;

    /**
     * The order matters: Gson and the HTTP client must exist before RetrofitServiceFactory
     * receives this, and the factory must exist before initProviders asks it for the default
     * provider.
     */
    private NetManager(NetConfig config) {
        this.config = config;
        providers = new HashMap<>();
        if (config.headers != null) {
            // Merged into the process-wide RequestParams2 header map, so these headers are not
            // removed when init runs again.
            RequestParams2.getInstance().addHeaders(config.headers);
        }
        initGson();
        initHttpClient();
        serviceCreator = new RetrofitServiceFactory(this);
        initProviders();
    }

    public static void init(NetConfig config) {
        instanceHolder = ValueHolder.of(new NetManager(config));
    }

    /**
     * Throws AssertionError, which is not an Exception, so a catch (Exception) block will not
     * catch it when init has not run.
     */
    public static NetManager getInstance() {
        if (instanceHolder == null || instanceHolder.get() == null) {
            throw new AssertionError("必须先调用 NetManager.init() 初始化");
        }
        return instanceHolder.get();
    }

    private void initGson() {
        // Writes config.gson in place, so the caller's NetConfig object is changed; a Gson the
        // caller supplied is left as it is.
        if (config.gson == null) {
            config.gson = createGson();
        }
    }

    /**
     * Parsing inside the adapter uses the plain static GSON, which has no adapter registered, so
     * the adapter does not call itself again.
     */
    public static Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapter(CodeMessageResponse.class, new JsonDeserializer<CodeMessageResponse>() {
                    @Override
                    public CodeMessageResponse deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
                        CodeMessageResponse<Object> resp;
                        // Needs a parameterized type such as CodeMessageResponse<User>; with a raw
                        // CodeMessageResponse this cast throws ClassCastException.
                        Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
                        Type subType = typeArguments[0];
                        // For CodeMessageResponse<List<User>> the type argument is itself
                        // parameterized, so classV becomes List.class; for
                        // CodeMessageResponse<User> it is User.class.
                        Class<?> classV = subType instanceof Class ? (Class<?>) subType :
                                (Class)((ParameterizedType) subType).getRawType();
                        if (classV == Void.class) {
                            resp = GSON.fromJson(element, type);
                        } else if (classV == VoidObject.class) {
                            // Parsed as the raw type, so only code and message are copied;
                            // whatever JSON was in data is replaced by the VoidObject singleton.
                            CodeMessageResponse<String> resp1 = GSON.fromJson(element, CodeMessageResponse.class);
                            resp = new CodeMessageResponse<>();
                            resp.data = VoidObject.getInstance();
                            resp.code = resp1.code;
                            resp.message = resp1.message;
                        } else if (classV == String.class) {
                            CodeMessageResponse<String> resp1 = GSON.fromJson(element, CodeMessageResponse.class);
                            // A JSON string in data arrives as a String and is kept; a JSON object
                            // or array arrives as a map or list and is turned back into text
                            // below.
                            if (resp1.data != null && resp1.data instanceof String) {
                                resp = (CodeMessageResponse) resp1;
                            } else {
                                resp = new CodeMessageResponse<>();
                                // For example, data {"id":"x"} becomes the escaped String
                                // {"id":"x"}, while missing or null data stays null here.
                                resp.data = resp1.data == null ? null : GSON.toJson(resp1.data);
                                resp.code = resp1.code;
                                resp.message = resp1.message;
                            }
                        } else {
                            resp = GSON.fromJson(element, type);
                        }
                        // Fills in missing data so callers see a value: an empty immutable List or
                        // Set, the VoidObject singleton, or a new instance built with the
                        // no-argument constructor.
                        if (resp.data == null) {
                            if (classV == List.class) {
                                resp.data = Collections.emptyList();
                            } else if (classV == Set.class) {
                                resp.data = Collections.emptySet();
                            } else if (classV == VoidObject.class) {
                                resp.data = VoidObject.getInstance();
                            } else {
                                try {
                                    // If this throws InstantiationException or
                                    // IllegalAccessException, the stack trace is printed and data
                                    // stays null.
                                    resp.data = classV.newInstance();
                                } catch (InstantiationException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return resp;
                    }
                })
                .create();
    }

    /**
     * 25 * 1024 * 1024 = 26,214,400 bytes of on-disk response cache.
     */
    private static final int MAX_CACHE_SIZE = 25 * 1024 * 1024;    // 25MiB

    private void initHttpClient() {
        File cacheDirectory = new File(config.context.getCacheDir(), "httpCache");
        Cache cache = new Cache(cacheDirectory, MAX_CACHE_SIZE);
        // OkHttp hands async calls to this executor, whose core size of three means at most three
        // calls run at once while the rest wait in its queue.
        Dispatcher dispatcher = new Dispatcher(Executors.newScheduledThreadPool(3));

        LoggingInterceptor.Logger logger = new LoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Bodies logged as jsonData=... are URL-decoded before logging; for example,
                // jsonData=%7B%22a%22%3A1%7D logs {"a":1}.
                if (message.startsWith("jsonData=")) {
                    try {
                        Log.d(TAG, URLDecoder.decode(message.replace("jsonData=", ""), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                    }
                } else {
                    Log.d(TAG, message);
                }
            }
        };
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(logger);
        loggingInterceptor.setLevel(config.isDebug ? LoggingInterceptor.LogLevel.BODY : LoggingInterceptor.LogLevel.NONE);

        // Interceptors run in the order they are added: common params first, then
        // config.interceptor, then logging, so the log shows the request after both earlier
        // interceptors have changed it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .cache(cache)
                .dispatcher(dispatcher)
                .addInterceptor(CommonParamsInterceptor.getInstance());
        if (config.interceptor != null) {
            builder.addInterceptor(config.interceptor);
        }
        if (config.isDebug) {
            builder.addInterceptor(loggingInterceptor);
        }
        if (!config.isDebug) {
            // In non-debug builds every connection bypasses any system proxy; debug builds keep
            // OkHttp's default proxy selection.
            builder.proxy(Proxy.NO_PROXY);
        }

        // Custom TLS is used only when all three pieces are set; if any one is missing, OkHttp's
        // default socket factory and hostname verifier are kept.
        if (config.sslContext != null && config.trustManager != null && config.hostnameVerifier != null) {
            builder.sslSocketFactory(config.sslContext.getSocketFactory(), config.trustManager)
                    .hostnameVerifier(config.hostnameVerifier);
        }
        if (config.certificatePinner != null) {
            builder.certificatePinner(config.certificatePinner);
        }
        okHttpClient = builder.build();
    }

    private void initProviders() {
        ServiceProvider provider = serviceCreator.createService(config.baseUrl);
        addProvider(provider);
    }

    /**
     * Always stores under config.baseUrl, so it replaces the default provider rather than adding
     * another one; use addProviderForKey for other URLs.
     */
    public void addProvider(ServiceProvider provider) {
        providers.put(config.baseUrl, provider);
    }

    public void addProviderForKey(String postUrl, ServiceProvider provider) {
        providers.put(postUrl, provider);
    }

    public ServiceProvider getDefaultProvider() {
        return getProvider(config.baseUrl);
    }

    /**
     * Creates and caches a provider the first time a key is seen, so later calls with the same
     * string reuse it; keys must match exactly, so a URL that differs only by a trailing slash
     * gets its own provider.
     */
    public ServiceProvider getProvider(String refixString) {
        ServiceProvider provider = providers.get(refixString);
        if (null == provider) {
            provider = serviceCreator.createService(refixString);
            addProviderForKey(refixString, provider);
        }
        return provider;
    }
}
