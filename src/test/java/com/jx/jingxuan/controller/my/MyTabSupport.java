package com.jx.jingxuan.controller.my;

import static com.jx.jingxuan.TestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.TabHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The My tab as a user reaches it, for the tests of its pages. */
public final class MyTabSupport {

    private MyTabSupport() {
    }

    /** Signs the seeded user in, opens the tab home and taps 我的; returns once the profile page shows. */
    public static FragmentActivity openMyTab(String mobile) {
        TestSupport.signIn(mobile);
        FragmentActivity home = Robolectric.buildActivity(TabHomeActivity.class).setup().get();
        ((RadioButton) home.findViewById(R.id.tab_my)).performClick();
        await(() -> page(home) != null && page(home).getView() != null);
        return home;
    }

    /** Leaves the My tab and comes back to it, as a user does to see fresh figures. */
    public static void reenterMyTab(FragmentActivity home) {
        ((RadioButton) home.findViewById(R.id.tab_home)).performClick();
        ((RadioButton) home.findViewById(R.id.tab_my)).performClick();
    }

    /** The profile page MyFragment shows (null until "getMy" has answered). */
    public static MyBaseFragment page(FragmentActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment && f.isAdded()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof MyBaseFragment && child.isAdded()) {
                        return (MyBaseFragment) child;
                    }
                }
            }
        }
        return null;
    }

    public static String text(FragmentActivity home, int id) {
        return ((TextView) page(home).getView().findViewById(id)).getText().toString();
    }

    /** Taps a view of the profile page. */
    public static void tap(FragmentActivity home, int id) {
        page(home).getView().findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps a view of the profile page and returns what it started (with the request code it used, or -1). */
    public static ShadowActivity.IntentForResult tapAndGetStarted(FragmentActivity home, int id) {
        tap(home, id);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // every start is in both of the shadow's lists: keep them in step
        shadowOf(home).getNextStartedActivity();
        return started;
    }

    /** The request code the page used, without the bits FragmentActivity adds for a fragment. */
    public static int requestCode(ShadowActivity.IntentForResult started) {
        return started.requestCode == -1 ? -1 : started.requestCode & 0xffff;
    }

    /** Hands a screen's result back to the page that started it. */
    public static void returnResult(FragmentActivity home, Intent started, int resultCode, Intent data) {
        shadowOf(home).receiveResult(started, resultCode, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static View titleRight(FragmentActivity home) {
        return page(home).getView().findViewById(R.id.title_right);
    }
}
