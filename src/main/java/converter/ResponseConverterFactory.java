package converter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import zuan.kemn.bbmg.api.ApiException;
import zuan.kemn.bbmg.api.ResponseTemplate;

/**
 * Gson converter for the service. Request bodies are sent as JSON. A response body is read as a
 * ResponseTemplate first: a code other than SUCCESS_CODE is thrown as an ApiException carrying
 * the server's code (mErrorCode), errorCode, msg and data, so it reaches NetworkObserver.onError
 * and ExceptionHandle; a success is decoded into the type the service method declares.
 */
public class ResponseConverterFactory extends Converter.Factory {

    public static final int SUCCESS_CODE = 200;

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private static final Type HEAD_TYPE = new TypeToken<ResponseTemplate<Object>>() {
    }.getType();

    private final Gson gson = new Gson();

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, Object>) body -> {
            JsonObject json;
            try {
                json = gson.fromJson(body.charStream(), JsonObject.class);
            } finally {
                body.close();
            }
            if (json == null) {
                throw new IOException("empty response body");
            }
            ResponseTemplate<Object> head = gson.fromJson(json, HEAD_TYPE);
            if (head.getCode() != SUCCESS_CODE) {
                ApiException e = new ApiException(head.getCode(), head.getMsg());
                e.errorCode = head.getErrorCode();
                // data stays JSON text, so a caller can read it into its own type (LoginPresenter on 401)
                e.setData(json.has("data") && !json.get("data").isJsonNull() ? json.get("data").toString() : null);
                throw e;
            }
            return gson.fromJson(json, type);
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return value -> RequestBody.create(JSON, gson.toJson(value, type));
    }
}
