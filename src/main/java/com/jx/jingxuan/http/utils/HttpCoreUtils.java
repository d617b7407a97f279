/*
 * Returns the platform's default X509 trust manager, which checks server certificates against the
 * system's trusted CAs, for an OkHttp client's SSL setup.
 */
package com.jx.jingxuan.http.utils;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpCoreUtils {

    /**
     * 系统默认的证书校验（信任系统 CA），供 OkHttp 的 sslSocketFactory 使用
     */
    public static X509TrustManager getX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            // This and the wrapped checked exceptions both surface as IllegalStateException, so
            // callers catch nothing checked.
            throw new IllegalStateException("no X509TrustManager");
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }
}
