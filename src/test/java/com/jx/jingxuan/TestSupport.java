package com.jx.jingxuan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.jx.jingxuan.util.UserInfo;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.User;

/** Helpers for tests: the in-process backend stand-in and waiting for its answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * The backend stand-in, started in-process and re-seeded. The device's network gets the DHCP
     * info a real one has (Robolectric's is null), which http/utils/HttpDns reads on each lookup.
     * UserInfo's in-memory session (kept in statics across tests) starts empty, as after an install.
     */
    public static Backend backend() {
        for (Field f : UserInfo.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                try {
                    f.set(null, f.getType() == int.class ? (Object) 0 : null);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // ButterKnife ignores clicks until a click's re-enable, posted to the main looper, has run;
        // Robolectric drops what a test left queued there, which would leave clicks dead in later tests.
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        Backend b = Backend.start();
        b.reset();
        return b;
    }

    /** Logs the seeded user with this mobile in on the stand-in and keeps the session as the app's login does. */
    public static User signIn(String mobile) {
        Backend b = Backend.start();
        User u = b.userByMobile(mobile);
        UserInfo.login(b.login(u), u.userType, u.unionId);
        return u;
    }

    /**
     * Runs the main looper until cond holds (answers arrive on it); fails after 30 s (a loaded
     * machine can take seconds over a first request).
     */
    public static void await(BooleanSupplier cond) {
        long giveUp = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > giveUp) {
                fail("condition not met within 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * await, with an exception thrown on the main thread (RxJava hands a callback's to the
     * thread's uncaught-exception handler, which ends the app on a device) failing the test.
     */
    public static void awaitNoCrash(BooleanSupplier cond) {
        Thread main = Thread.currentThread();
        main.setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("crash", e);
        });
        try {
            await(cond);
        } finally {
            main.setUncaughtExceptionHandler(null);
        }
    }
}
