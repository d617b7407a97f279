/*
 * Sends API requests by calling a Retrofit service method chosen by name at runtime and routes the
 * outcome to a Listener. startHttpRequest gets a cached or freshly built service from
 * RetrofitManager and wraps the payload with createHttpBaseRequest. It reflectively calls the
 * named method and subscribes to the returned Single on an io thread, with callbacks delivered on
 * the main thread. uploadFile follows the same path with a multipart body. The server's result
 * code decides which listener method fires, and onComplete follows each delivered outcome.
 */
package com.jx.jingxuan.http.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jx.jingxuan.bean.HttpBaseRequest;
import com.jx.jingxuan.bean.HttpBaseResult;
import com.jx.jingxuan.http.RetrofitManager;
import com.jx.jingxuan.http.config.HttpConfig;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.util.UserInfo;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonDataLoader<T> {

    /**
     * Raw-typed shared instance, so T is unchecked and each caller's Listener type decides what
     * the data is assumed to be.
     */
    private static volatile CommonDataLoader instance;


    public static CommonDataLoader getInstance(){
        if(instance == null){
            synchronized (CommonDataLoader.class) {
                if (instance == null) {
                    instance = new CommonDataLoader();
                }
            }
        }
        return instance;
    }

    /********************Http请求****************************/


    /**
     * 开始网络请求
     *
     * @param methodName 方法名
     * @param object     对象的具体值
     * @param listener   结果回调
     */
    public void startHttpRequest(String methodName, Object object, final Listener<T> listener) {
        // Passing null for apiClass and url makes the full overload use the cached default
        // service.
        startHttpRequest(methodName, object, null, null, listener);
    }

    /**
     * 开始网络请求
     *
     * @param methodName 方法名
     * @param object     对象的具体值
     * @param apiClass   ApiService的class，若为null默认为HttpConfig.getApiService()
     * @param listener   结果回调
     */
    public void startHttpRequest(String methodName, Object object, Class apiClass, final Listener<T> listener) {
        startHttpRequest(methodName, object, apiClass, null, listener);
    }

    /**
     * 开始网络请求
     *
     * @param methodName 方法名
     * @param object     对象的具体值
     * @param apiClass   ApiService的class
     * @param url        请求的URL
     * @param listener   结果回调
     */
    public void startHttpRequest(String methodName, Object object, Class apiClass, String url, final Listener<T> listener) {
        Object apiService;
        // A null class or the default interface always uses the cached default service, and any
        // url argument is then ignored.
        if (apiClass == null || apiClass == HttpConfig.getApiService()) {
            // 使用默认的ApiService
            apiService = RetrofitManager.getInstance().createDefaultService();
        } else {
            // 使用新的ApiService
            if (TextUtils.isEmpty(url) || url.equals(HttpConfig.url)) {
                // 使用默认的Base URL
                apiService = RetrofitManager.getInstance().createNewService(apiClass);
            } else {
                // 使用自定义的Base URL
                apiService = RetrofitManager.getInstance().createNewServiceWithUrl(url, apiClass);
            }
        }
        Single<HttpBaseResult<T>> single = null;
        try {
            // The method is found by exact name and a single HttpBaseRequest parameter; a
            // misspelled name or a method with other parameter types is not found.
            Method method = apiService.getClass().getDeclaredMethod(methodName, HttpBaseRequest.class);
            // The wrapper is built here on each call, so its timestamp and sign are fresh per
            // request; the cast to the generic Single is unchecked on T.
            single = (Single<HttpBaseResult<T>>) method.invoke(apiService, createHttpBaseRequest(object));
        } catch (NoSuchMethodException e) {
            // Lookup and invocation failures are only printed; single stays null, and the check
            // below then throws on the caller's thread.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        if (single == null) {
            throw new NullPointerException("single为空");
        } else if (!(single instanceof Single)) {
            throw new IllegalArgumentException("api定义返回参数必须是Single类型");
        }

        // subscribeOn runs the call and any resubscriptions that RetryWhen triggers on an io
        // thread. observeOn delivers the listener callbacks on the Android main thread.
        single.retryWhen(new RetryWhen())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<HttpBaseResult<T>>() {
                    @Override
                    public void onSuccess(HttpBaseResult<T> result) {
                        // With a null listener the request is still sent, and its result is
                        // dropped.
                        if (listener != null) {
                            if(result != null){
                                // Example: code 0 passes getData to onResponse, code 1000 calls
                                // onUpdate with the download URL, and any other code such as 1001
                                // goes to onError(code, message).
                                switch (result.getCode()){
                                    case 0://请求成功
                                        listener.onResponse(result.getData());
                                        break;
                                    case 1000://需要升级
                                        listener.onUpdate(result.getDownloadUrl());
                                        break;
                                    default://其他错误
                                        listener.onError(result.getCode(), result.getMessage());
                                        break;
                                }
                            }else {
                                listener.onError(new Throwable("HttpBaseResult is null"));
                            }
                            // Runs after whichever branch fired, so onComplete comes after exactly
                            // one result callback.
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (listener != null) {
                            // Failures that remain once retryWhen stops resubscribing arrive here
                            // and go to the Throwable variant, never the code variant.
                            listener.onError(error);
                            listener.onComplete();
                        }
                    }
                });
    }

    /**
     * Uploads one local file with the standard request wrapper. The named default-service method
     * must take a String token and a MultipartBody.
     */
    public void uploadFile(String filePath, Object object,String methodName, final Listener<T> listener) {
        File file = new File(filePath);
        if (file.exists()) {
            HttpBaseRequest httpBaseRequest = createHttpBaseRequest(object);

            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("data", new Gson().toJson(httpBaseRequest))
                    .addFormDataPart("uploadFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                    .build();
            Object apiService = RetrofitManager.getInstance().createDefaultService();
            Single<HttpBaseResult<T>> single = null;
            try {
                Method method = apiService.getClass().getDeclaredMethod(methodName, String.class,MultipartBody.class);
                // The token is passed as its own argument and also inside the JSON wrapper.
                single = (Single<HttpBaseResult<T>>) method.invoke(apiService, UserInfo.getToken(),requestBody);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            if (single == null) {
                throw new NullPointerException("single为空");
            } else if (!(single instanceof Single)) {
                throw new IllegalArgumentException("api定义返回参数必须是Single类型");
            }

            single.retryWhen(new RetryWhen())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleSubscriber<HttpBaseResult<T>>() {
                        @Override
                        public void onSuccess(HttpBaseResult<T> result) {
                            if (listener != null) {
                                if(result != null){
                                    // Unlike startHttpRequest there is no 1000 branch, so an
                                    // upgrade code here reaches onError(code, message).
                                    if(result.getCode()==0){//请求成功
                                        listener.onResponse(result.getData());
                                    }else{//其他错误
                                        listener.onError(result.getCode(), result.getMessage());
                                    }
                                }else {
                                    listener.onError(new Throwable("HttpBaseResult is null"));
                                }
                                listener.onComplete();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (listener != null) {
                                listener.onError(error);
                                listener.onComplete();
                            }
                        }
                    });
        } else if (listener != null) {
            // 文件不存在：不发请求，也要让调用方收到失败和结束
            listener.onError(new Throwable("file not found: " + filePath));
            listener.onComplete();
        }
    }

    /**
     * 创建请求的基类（1、添加签名  2、添加token）
     */
    private HttpBaseRequest createHttpBaseRequest(Object object){
        // appType is fixed at 1, and appVersion is the version code as text.
        HttpBaseRequest<Object> httpBaseRequest = new HttpBaseRequest<>();
        httpBaseRequest.setAppType(1);
        httpBaseRequest.setAppVersion(String.valueOf(Tools.getVersionCode()));
        httpBaseRequest.setTimestamp(System.currentTimeMillis());
        httpBaseRequest.setData(object);
        httpBaseRequest.setToken(UserInfo.getToken());
        // The timestamp is read back from the wrapper so the sign matches the sent value. The sign
        // is the md5 of a fixed prefix, the timestamp and the token; for example, timestamp
        // 1700000000000 and token abc hash the prefix followed by 1700000000000abc.
        httpBaseRequest.setSign(Tools.md5("jingxuan" + httpBaseRequest.getTimestamp() + UserInfo.getToken()));
        return httpBaseRequest;
    }
}
