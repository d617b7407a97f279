package com.jx.jingxuan.controller.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.AgentApi;
import backend.Backend;
import backend.User;

/** The member tab as a user reaches it, for the tests of its screens. */
public final class MemberTabSupport {

    private MemberTabSupport() {
    }

    /** The fragment TabHomeActivity added under its class name (null until then). */
    public static <T extends Fragment> T fragment(FragmentActivity home, Class<T> type) {
        return type.cast(home.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    public static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Taps a view of the fragment (or dialog) and lets what it posts run. */
    public static void tap(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new account on the stand-in that the user with id parentId invited. */
    public static User invitedBy(Backend backend, long parentId) {
        User u = new User();
        u.userType = 3;
        u.parentId = parentId;
        u.createTime = System.currentTimeMillis();
        backend.addUser(u);
        u.nickname = "新粉丝" + u.id;
        return u;
    }

    /** The tuike decides an application through the stand-in's approval (5015): status 0 agrees, 1 refuses. */
    public static void decide(Backend backend, User tuike, AgentApi.Application application, int status) throws Exception {
        String token = backend.login(tuike);
        String timestamp = String.valueOf(System.currentTimeMillis());
        JsonObject data = new JsonObject();
        data.addProperty("id", application.id);
        data.addProperty("userId", application.userId);
        data.addProperty("status", status);
        if (status == 1) {
            data.addProperty("remark", "粉丝不够活跃");
        }
        JsonObject request = new JsonObject();
        request.addProperty("appType", "android");
        request.addProperty("appVersion", String.valueOf(backend.latestVersion));
        request.addProperty("timestamp", timestamp);
        request.addProperty("token", token);
        request.addProperty("sign", Backend.md5("jingxuan" + timestamp + token));
        request.add("data", data);
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.URL + "5015").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(request.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            assertEquals(0, JsonParser.parseReader(in).getAsJsonObject().get("code").getAsInt());
        }
    }
}
