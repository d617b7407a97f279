/*
 * Used with retryWhen: each error maps to a delayed signal that triggers a resubscribe, or to an
 * error that ends the stream.
 */
package com.jx.jingxuan.http.common;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * 网络异常时重试：只对连接/读取失败（IOException）重试，最多 MAX_RETRIES 次，每次间隔 DELAY_MS；
 * 其他错误（如解析失败）和超过次数的失败原样交给订阅者
 */
public class RetryWhen implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private static final int MAX_RETRIES = 2;
    private static final long DELAY_MS = 500;
    /**
     * Never reset, so one instance allows two retries in total across its life.
     */
    private int retries;

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        return errors.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable error) {
                // Example: first IOException, retries 1, resubscribe after 500 ms; second, 2;
                // third, 3 > 2, error passes on. Non-IO errors skip ++retries through &&.
                if (error instanceof IOException && ++retries <= MAX_RETRIES) {
                    return Observable.timer(DELAY_MS, TimeUnit.MILLISECONDS);
                }
                return Observable.error(error);
            }
        });
    }
}
