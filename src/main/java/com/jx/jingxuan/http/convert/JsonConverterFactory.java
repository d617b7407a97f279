/*
 * Retrofit converter factory sharing one Gson instance: every request body goes through
 * RequestConvert, and every declared response type is parsed with an adapter for HttpBaseResult of
 * that type, which ResponseConvert then uses.
 */
package com.jx.jingxuan.http.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.jx.jingxuan.bean.HttpBaseResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/*自定义请求转换类
*
* */

public class JsonConverterFactory<T>  extends  Converter.Factory{

    private Gson gson;
    public   JsonConverterFactory() {
        gson = new Gson();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returned for every parameter type and annotation set, so each body parameter is
        // serialised to JSON by the shared Gson.
        return new RequestConvert(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        //将返回类型包装为 HttpBaseResult<type> 再解析
        Type newType = $Gson$Types.newParameterizedTypeWithOwner(null, HttpBaseResult.class, type);
        // Example: a declared response type User yields an adapter for HttpBaseResult<User>; the
        // raw cast lets one ResponseConvert type serve any payload.
        TypeAdapter<HttpBaseResult> adapter = (TypeAdapter<HttpBaseResult>) gson.getAdapter(TypeToken.get(newType));
        return new ResponseConvert(gson, adapter);

    }
}
