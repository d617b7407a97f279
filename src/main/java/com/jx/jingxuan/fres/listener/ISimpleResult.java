/*
 * Result callback that can also report a failure and progress as a float.
 */
package com.jx.jingxuan.fres.listener;

public interface ISimpleResult<T> extends IResult<T>{

    void onFailed();

    void onProgress(float percentage);

}
