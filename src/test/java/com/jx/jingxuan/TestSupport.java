package com.jx.jingxuan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** Helpers for tests: the in-process backend stand-in and waiting for its answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * The backend stand-in, started in-process and re-seeded. The device's network gets the DHCP
     * info a real one has (Robolectric's is null), which http/utils/HttpDns reads on each lookup.
     */
    public static Backend backend() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        Backend b = Backend.start();
        b.reset();
        return b;
    }

    /** Runs the main looper until cond holds (answers arrive on it); fails after 10 s. */
    public static void await(BooleanSupplier cond) {
        long giveUp = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > giveUp) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
