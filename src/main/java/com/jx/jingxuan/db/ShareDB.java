/*
 * Wraps one private SharedPreferences file, named NAME, behind static getters and save overloads;
 * every call fetches it through JXApplication.appContext, which must be set before first use. A
 * missing key reads as null, 0, 0 or false.
 */
package com.jx.jingxuan.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.jx.jingxuan.base.JXApplication;

/**
 * 轻量键值存储（SharedPreferences），用应用的 Context，可在任何地方静态调用
 */
public class ShareDB {
    private static final String NAME = "jingxuan";

    private static SharedPreferences sp() {
        return JXApplication.appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, null);
    }

    public static void save(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    /**
     * null 清除该键，之后 getLong 读回 0
     */
    public static void save(String key, Long value) {
        if (value == null) {
            sp().edit().remove(key).apply();
        } else {
            sp().edit().putLong(key, value).apply();
        }
    }

    /**
     * 未保存过返回 0，不会返回 null
     */
    public static Long getLong(String key) {
        // A stored 0 and a missing key both read as 0 and cannot be told apart.
        return sp().getLong(key, 0L);
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void save(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void save(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
