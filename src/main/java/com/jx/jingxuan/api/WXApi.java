/*
 * Retrofit GET calls to the WeChat OAuth token and user-info endpoints, with all query parameters
 * passed as a map. They return Call, so each caller executes or enqueues the request itself.
 */
package com.jx.jingxuan.api;

import com.jx.jingxuan.bean.response.WXAccessTokenResponse;
import com.jx.jingxuan.bean.response.WXUserInfoResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface WXApi {
    @GET("sns/oauth2/access_token?")
    Call<WXAccessTokenResponse> login(@QueryMap Map<String, String> map);

    @GET("sns/userinfo?")
    Call<WXUserInfoResponse> getUserInfo(@QueryMap Map<String, String> map);
}
