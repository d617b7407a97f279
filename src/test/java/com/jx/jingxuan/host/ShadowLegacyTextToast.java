package com.jx.jingxuan.host;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Host side of running the app under Robolectric: the app targets SDK 28, and on a device a text
 * toast of an app targeting below R is built with its view (the system's transient_notification,
 * from ToastPresenter), which util/ToastUtil reads to pad. Robolectric's Toast shadow builds text
 * toasts without a view. This shadow keeps Robolectric's (so ShadowToast.getTextOfLatestToast and
 * the rest still work) and gives makeText's toast the view a device gives it.
 * Registered in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(Toast.class)
public class ShadowLegacyTextToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
