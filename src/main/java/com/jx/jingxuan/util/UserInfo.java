/*
 * Keeps the user's token, user type, union id, auto-recognition flag and device token in static
 * fields, mirrored in ShareDB so they outlive the process. Each setter updates its field and saves
 * the value under its key. Each getter reads ShareDB only while its field still holds the unset
 * value: an empty string, 0 or null. login and logout write the token, type and union id together.
 */
package com.jx.jingxuan.util;

import android.text.TextUtils;

import com.jx.jingxuan.db.ShareDB;

public class UserInfo {

    public static final int TUIKE = 1;
    public static final int DAILI = 2;
    public static final int NORMAL = 3;

    private static String mToken;
    private static String mUserName;
    private static int userType;
    private static Long mUnionId;
    private static Boolean isAutoRecognition;
    private static String deviceToken;

    public static String getUserName() {
        return mUserName;
    }

    public static void setUserName(String name) {
        mUserName = name;
    }

    public static String getToken() {
        if (TextUtils.isEmpty(mToken)) {
            mToken = ShareDB.getString("token");
        }
        return mToken;
    }

    public static void setToken(String token) {
        mToken = token;
        ShareDB.save("token", token);
    }

    public static void setUnionId(Long unionId) {
        mUnionId = unionId;
        ShareDB.save("unionId", unionId);
    }

    public static Long getUnionId() {
        if (mUnionId == null) {
            mUnionId = ShareDB.getLong("unionId");
        }
        return mUnionId;
    }

    public static int getUserType() {
        // 0 means not yet loaded, so a stored type of 0 is read from ShareDB again on every call.
        // The -1 stored by logout stays cached.
        if (userType == 0) {
            userType = ShareDB.getInt("userType");
        }
        return userType;
    }

    public static void setUserType(int userType) {
        UserInfo.userType = userType;
        ShareDB.save("userType", userType);
    }

    public static void login(String token, int userType, Long unionId) {
        setToken(token);
        setUserType(userType);
        setUnionId(unionId);
    }

    public static void logout() {
        // An empty token counts as unset, so after logout getToken goes back to ShareDB on each
        // call.
        setToken("");
        setUserType(-1);
        setUnionId(null);
    }

    /**
     * Null until first read or set; after that the cached value is returned without touching
     * ShareDB.
     */
    public static boolean isIsAutoRecognition() {
        if (isAutoRecognition == null) {
            isAutoRecognition = ShareDB.getBoolean("autoAutoRecognition");
        }
        return isAutoRecognition;
    }

    public static void setIsAutoRecognition(boolean isAutoRecognition) {
        UserInfo.isAutoRecognition = isAutoRecognition;
        ShareDB.save("autoAutoRecognition", isAutoRecognition);
    }

    public static void setDeviceToken(String deviceToken) {
        UserInfo.deviceToken = deviceToken;
        ShareDB.save("deviceToken", deviceToken);
    }

    public static String getDeviceToken() {
        if (TextUtils.isEmpty(deviceToken)){
            deviceToken = ShareDB.getString("deviceToken");
        }
        return deviceToken;
    }
}
