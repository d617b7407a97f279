/*
 * Serialises an HttpBaseRequest to JSON with the Gson handed in by the factory, logs it, and wraps
 * it as a UTF-8 JSON request body.
 */
package com.jx.jingxuan.http.convert;

import android.util.Log;

import com.google.gson.Gson;
import com.jx.jingxuan.bean.HttpBaseRequest;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class RequestConvert implements Converter<HttpBaseRequest, RequestBody> {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json;charset=utf-8");
    private final Gson gson;

    public RequestConvert(Gson gson) {
        this.gson = gson;
    }

    @Override
    public RequestBody convert(HttpBaseRequest value) throws IOException {
        String request = gson.toJson(value);
        // Logs the full JSON payload at error level under the tag "request:" for every request.
        Log.e("request:",request);
        return RequestBody.create(MEDIA_TYPE, request);
    }
}
