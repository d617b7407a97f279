/*
 * Builds Retrofit service proxies for the app's HTTP API. The shared instance creates the default
 * service for HttpConfig's interface and base URL once, then keeps returning it. createNewService
 * and createNewServiceWithUrl build a fresh Retrofit and client on every call. Proxies come back
 * as plain Objects that callers cast or invoke reflectively.
 */
package com.jx.jingxuan.http;

import com.jx.jingxuan.http.config.HttpConfig;
import com.jx.jingxuan.http.convert.JsonConverterFactory;
import com.jx.jingxuan.http.utils.HttpCoreUtils;
import com.jx.jingxuan.http.utils.HttpDns;
import com.jx.jingxuan.util.SSLSocketFactoryCompat;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

/**
 * retrofit单例
 */
public class RetrofitManager {

    /**
     * Cached proxy for the default API interface; null until the first createDefaultService call,
     * then reused.
     */
    private Object defService;

    public Object createDefaultService(){

        // Built only on first use, so HttpConfig.url and the interface are read once; later
        // changes to them do not affect the cached proxy.
        if(defService == null){
            // 创建默认的Retrofit对象
            Retrofit retrofit = new Retrofit.Builder()
                .client(initOkHttpClient())
                .addConverterFactory(new JsonConverterFactory<>())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(HttpConfig.url)
                .build();
            // The default service decodes bodies with JsonConverterFactory, while services from
            // createNewServiceWithUrl use the Gson converter.
            defService = retrofit.create(HttpConfig.getApiService());
        }
        return defService;
    }
    public Object createNewService(Class service){
        return createNewServiceWithUrl(HttpConfig.url, service);
    }

    /**
     * Not cached: each call builds a new Retrofit and a new OkHttpClient.
     */
    public Object createNewServiceWithUrl(String url, Class service) {
        // 创建新的Retrofit对象
        Retrofit retrofit = new Retrofit.Builder()
            .client(initOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .baseUrl(url)
            .build();
        return retrofit.create(service);
    }

    private static volatile RetrofitManager instance;


    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from both creating one.
     */
    public static RetrofitManager getInstance(){
        if(instance == null){
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Called once per Retrofit built, so every service gets its own client with 30 s connect and
     * 35 s read timeouts, the HttpDns resolver and a socket factory tied to HttpCoreUtils' trust
     * manager.
     */
    private OkHttpClient initOkHttpClient(){
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(35, TimeUnit.SECONDS);
        okHttpBuilder.dns(new HttpDns());
        X509TrustManager x509TrustManager = HttpCoreUtils.getX509TrustManager();
        okHttpBuilder.sslSocketFactory(new SSLSocketFactoryCompat(x509TrustManager),x509TrustManager);
        CipherSuite[] APPROVED_CIPHER_SUITES = new CipherSuite[]{
            // TLS 1.2:
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
        };
        // Starts from OkHttp's COMPATIBLE_TLS spec but narrows it to TLS 1.0 to 1.2 and only the
        // suites listed above.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
            .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
            .cipherSuites(APPROVED_CIPHER_SUITES)
            .build();
        okHttpBuilder.connectionSpecs(Util.immutableList(spec, ConnectionSpec.CLEARTEXT));
        return okHttpBuilder.build();
    }
}
