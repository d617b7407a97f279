/*
 * Turns a Retrofit response body into an HttpBaseResult by reading it as a string and parsing it
 * with the given type adapter.
 */
package com.jx.jingxuan.http.convert;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jx.jingxuan.bean.HttpBaseResult;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ResponseConvert implements Converter<ResponseBody, HttpBaseResult> {


    private final Gson gson;
    private final TypeAdapter<HttpBaseResult> adapter;
    public ResponseConvert(Gson gson, TypeAdapter<HttpBaseResult> adapter) {
        this.adapter = adapter;
        this.gson = gson;
    }

    @Override
    public HttpBaseResult convert(ResponseBody value) throws IOException {
        // string() reads the whole body into memory and closes it, so it cannot be read again.
        String result = value.string();
        Log.e("result:",result);
        // An empty body yields null instead of a parse error, so callers must handle a null
        // result.
        if(!TextUtils.isEmpty(result)){
            return adapter.fromJson(result);
        }
        return null;
    }
}
