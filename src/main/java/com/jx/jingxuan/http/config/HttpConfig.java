/*
 * Holds the Retrofit base URL and the API interface class in static fields; setting the class also
 * initialises JXApiHelper with it.
 */
package com.jx.jingxuan.http.config;

import com.jx.jingxuan.api.JXApiHelper;

/**
 * Retrofit 统一配置
 */

public class HttpConfig {

    public static String url; //服务器的基地址
    private static Class apiService; //服务器的接口定义类


    public static void setApiService(Class apiClass) {
        apiService = apiClass;
        JXApiHelper.init(apiClass);
    }



    public static Class getApiService() {
        return apiService;
    }


}
