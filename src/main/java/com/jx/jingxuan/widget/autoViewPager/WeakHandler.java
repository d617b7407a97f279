package com.jx.jingxuan.widget.autoViewPager;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts runnables to the main thread without the message queue holding them: the queue gets a
 * wrapper with a weak reference, and only this handler (owned by its view) holds the runnable.
 * When the view goes, pending runs are dropped instead of keeping it alive.
 */
public class WeakHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Runnable, WeakRunnable> runnables = new HashMap<>();

    public boolean post(Runnable r) {
        return handler.post(wrap(r));
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrap(r), delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        WeakRunnable weak = runnables.remove(r);
        if (weak != null) {
            handler.removeCallbacks(weak);
        }
    }

    private WeakRunnable wrap(Runnable r) {
        WeakRunnable weak = runnables.get(r);
        if (weak == null) {
            weak = new WeakRunnable(r);
            runnables.put(r, weak);
        }
        return weak;
    }

    private static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> delegate;

        WeakRunnable(Runnable delegate) {
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void run() {
            Runnable r = delegate.get();
            if (r != null) {
                r.run();
            }
        }
    }
}
