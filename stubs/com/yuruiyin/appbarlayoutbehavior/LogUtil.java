// Stand-in for com.yuruiyin.appbarlayoutbehavior.LogUtil (yuruiyin/AppbarLayoutBehavior), which no
// registry serves here. Only what the app calls: d(tag, msg).
package com.yuruiyin.appbarlayoutbehavior;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
