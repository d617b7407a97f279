package com.jx.jingxuan.http.common;

/**
 * 网络请求回调
 *
 */
public interface Listener<T> {

    /**
     * 请求成功回调
     */
    void onResponse(T response);

    /**
     * 需要升级
     */
    void onUpdate(String downloadUrl);

    /**
     * 请求失败回调
     */
    void onError(Throwable error);

    /**
     * 请求失败回调
     */
    void onError(int code ,String error);

    /**
     * 请求完成回调
     */
    void onComplete();
}
