/*
 * Generic one-method callback that hands a single result value back.
 */
package com.jx.jingxuan.fres.listener;

public interface IResult<T> {
    //获取结果返回
    void onResult(T t);
}
