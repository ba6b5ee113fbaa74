/*
 * Each direction resolves one Gson TypeAdapter when Retrofit asks for a converter for a type, and
 * the returned converter reuses it for every call with that type. Responses are parsed straight
 * from the body's character stream and must contain exactly one JSON value. Requests are
 * serialized into an in-memory okio Buffer and sent as a fixed byte body.
 */
package com.garneren.lib.netpay.converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Last in line, takes every type: request bodies are written as UTF-8 JSON, responses are read
 * with the gson NetManager configured (the one that knows the CodeMessageResponse envelope).
 */
public class JsonConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;

    public static JsonConverterFactory create(Gson gson) {
        // Failing here surfaces a missing Gson when the factory is built instead of at the first
        // request.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new JsonConverterFactory(gson);
    }

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Resolved once per method type, not per response.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                JsonReader jsonReader = gson.newJsonReader(value.charStream());
                try {
                    Object result = adapter.read(jsonReader);
                    // Trailing content is an error: for {"a":1}{"b":2} the adapter reads the first
                    // object, peek sees BEGIN_OBJECT instead of END_DOCUMENT, and the call fails.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                    return result;
                } finally {
                    // The body is closed on success and on every failure, including the
                    // trailing-content one.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The cast lets write accept the argument as Object; Retrofit hands this converter values
        // of the requested type.
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                Buffer buffer = new Buffer();
                Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
                JsonWriter jsonWriter = gson.newJsonWriter(writer);
                adapter.write(jsonWriter, value);
                // Closing flushes the OutputStreamWriter into the buffer; reading the buffer
                // before this could leave the body short or empty.
                jsonWriter.close();
                // readByteString drains the buffer into immutable bytes, so the body can be
                // written more than once.
                return RequestBody.create(buffer.readByteString(), JSON);
            }
        };
    }
}
