package com.garneren.lib.netpay.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * First in line: passes raw bodies through untouched. A call typed ResponseBody gets the body as
 * received, one typed Void gets null after the body is closed, and a RequestBody argument is sent
 * as is. Every other type is left to the factories after this one.
 */
public class DefaultConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            return new Converter<ResponseBody, ResponseBody>() {
                @Override
                public ResponseBody convert(ResponseBody value) {
                    return value;
                }
            };
        }
        if (type == Void.class) {
            return new Converter<ResponseBody, Void>() {
                @Override
                public Void convert(ResponseBody value) {
                    value.close();
                    return null;
                }
            };
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type instanceof Class && RequestBody.class.isAssignableFrom((Class<?>) type)) {
            return new Converter<RequestBody, RequestBody>() {
                @Override
                public RequestBody convert(RequestBody value) {
                    return value;
                }
            };
        }
        return null;
    }
}
