/*
 * Listener base with default handling, so subclasses override only what they need. Success and
 * completion do nothing, thrown errors are logged, some server codes trigger app-wide reactions,
 * and upgrade notices are broadcast over EventBus.
 */
package com.jx.jingxuan.http.common;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.controller.login.LoginActivity;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 简化的网络请求回调
 */
public abstract class SimpleListener<T> implements Listener<T> {

    /**
     * 请求成功回调
     */
    @Override
    public void onResponse(T response) {

    }

    /**
     * 请求失败回调
     */
    @Override
    public void onError(Throwable error) {
        Log.e("result:", error.toString() + "");
    }

    @Override
    public void onError(int code, String error) {
        // Code 1002 posts an EventBus event with code 276, and 1001 restarts at LoginActivity;
        // other codes only show the message below.
        switch (code) {
            case 1002:
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setCode(276);
                EventBus.getDefault().post(messageEvent);
                break;
            case 1001:
                //登录失效，跳转登录页
                ToastUtil.showToast("登录失效，请重新登录");
                Intent intent = new Intent(JXApplication.appContext,LoginActivity.class);
                // Starting from the application context requires NEW_TASK, and CLEAR_TASK drops
                // the existing task so the login screen starts alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                JXApplication.appContext.startActivity(intent);
                break;
        }
        // Runs for every code, including 1001, so a non-empty server message is toasted after the
        // login-expired toast.
        if(!TextUtils.isEmpty(error)){
            ToastUtil.showToast(error);
        }
    }

    /**
     * 需要升级
     */
    @Override
    public void onUpdate(String downloadUrl) {
        // Event code 275 carries the download URL as its message to EventBus subscribers.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setCode(275);
        messageEvent.setMessage(downloadUrl);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * 请求完成回调
     */
    @Override
    public void onComplete() {

    }

}
