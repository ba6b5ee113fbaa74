/*
 * Both maps are keyed by the exact Type Retrofit passes in, so a converter registered for
 * List.class does not match a List<String> parameter. build() copies the Builder's maps, so later
 * Builder calls never change a built factory. A missing key returns null, which Retrofit treats as
 * "not handled" and passes on.
 */
package com.garneren.lib.netpay.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converters registered per type through the Builder. Types nobody registered are left to the
 * next factory, so an empty build() changes nothing.
 */
public class ConfigurableConverterFactory extends Converter.Factory {

    private final Map<Type, Converter<ResponseBody, ?>> responseConverters;
    private final Map<Type, Converter<?, RequestBody>> requestConverters;

    private ConfigurableConverterFactory(Builder builder) {
        // Copies taken here make the factory independent of the Builder, which may be reused to
        // build others.
        this.responseConverters = new HashMap<>(builder.responseConverters);
        this.requestConverters = new HashMap<>(builder.requestConverters);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Exact equality lookup; no subtype or generic matching is attempted.
        return responseConverters.get(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestConverters.get(type);
    }

    public static class Builder {
        private final Map<Type, Converter<ResponseBody, ?>> responseConverters = new HashMap<>();
        private final Map<Type, Converter<?, RequestBody>> requestConverters = new HashMap<>();

        public Builder responseConverter(Type type, Converter<ResponseBody, ?> converter) {
            // Registering the same type twice keeps the later converter.
            responseConverters.put(type, converter);
            return this;
        }

        public Builder requestConverter(Type type, Converter<?, RequestBody> converter) {
            requestConverters.put(type, converter);
            return this;
        }

        public ConfigurableConverterFactory build() {
            return new ConfigurableConverterFactory(this);
        }
    }
}
