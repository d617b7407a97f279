/*
 * Exercises CommonDataLoader against the local backend. It covers the upload of a file with the
 * session token, the logout call, and the dead-token path that opens the login screen. It also
 * covers the version-update and disabled-account answers posted as EventBus events, and the
 * request signature check, done by posting raw JSON with OkHttp outside the loader. A subscriber
 * registered on the default EventBus before each test, and unregistered after, collects every
 * MessageEvent in arrival order. The Backend handle from setUp lets tests set the latest version,
 * reset state and read back stored files.
 */
package com.jx.jingxuan.http.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.bean.HttpBaseRequest;
import com.jx.jingxuan.bean.HttpBaseResult;
import com.jx.jingxuan.controller.login.LoginActivity;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.util.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class CommonDataLoaderTest {

    /**
     * Kept so tests can read uploaded bytes back, raise the latest version and reset the backend.
     */
    private Backend backend;
    private final Events events = new Events();

    public static class Events {
        /**
         * Events are appended in arrival order; tests wait for the list to be non-empty and then
         * read index 0.
         */
        final List<MessageEvent> got = new ArrayList<>();

        @Subscribe
        public void onMessageEvent(MessageEvent e) {
            got.add(e);
        }
    }

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        // Registered before any request so no event is missed.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // The default EventBus outlives a single test, so the subscriber is removed here to keep
        // later tests' events out of this instance's list.
        EventBus.getDefault().unregister(events);
    }

    /** uploadFile sends the picked image with the session's token; the URL it is kept at reaches onResponse. */
    @Test
    public void uploadAnswersTheUrlOfTheKeptFile() throws Exception {
        TestSupport.signIn("13800000001");
        // A few bytes are written to a cache file; the backend must give back exactly these bytes.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
        }
        // A one-element array lets the anonymous listener hand its result back to the test thread.
        final String[] url = new String[1];
        CommonDataLoader.getInstance().uploadFile(file.getPath(), "", "uploadImage", new SimpleListener<String>() {
            @Override
            public void onResponse(String response) {
                url[0] = response;
            }
        });
        TestSupport.await(() -> url[0] != null);
        // backend.file returns the bytes stored at that URL; equal arrays show the upload arrived
        // intact.
        assertArrayEquals(png, backend.file(url[0]));
    }

    /** logout answers 0 to onResponse; after it the token is dead, so the next call gets 1001 and SimpleListener opens LoginActivity. */
    @Test
    public void afterLogoutTheNextCallOpensLogin() {
        TestSupport.signIn("13800000001");
        final boolean[] done = {false};
        CommonDataLoader.getInstance().startHttpRequest("logout", null, new SimpleListener() {
            @Override
            public void onComplete() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String error) {
                // Any error answer throws from the callback, so a failed logout does not pass
                // quietly.
                throw new AssertionError(code + " " + error);
            }
        });
        TestSupport.await(() -> done[0]);

        // The same call with the token logout killed; the empty listener leaves the 1001 answer to
        // SimpleListener's own handling.
        CommonDataLoader.getInstance().startHttpRequest("logout", null, new SimpleListener() {
        });
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        final Intent[] started = new Intent[1];
        // Polls the application for a started activity, storing it in the same expression so the
        // intent can be checked after the wait.
        TestSupport.await(() -> (started[0] = app.getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /** An app older than the latest version gets 1000 (event 275 with the download URL); a disabled account gets 1002 (event 276). */
    @Test
    public void updateAndBanPostTheirEvents() throws Exception {
        // The backend's latest version is one above the app's, so any call is answered with 1000.
        backend.latestVersion = Tools.getVersionCode() + 1;
        CommonDataLoader.getInstance().startHttpRequest("logout", null, new SimpleListener() {
        });
        TestSupport.await(() -> !events.got.isEmpty());
        assertEquals(275, events.got.get(0).getCode());
        // Event 275 carries the download URL as its message, which must answer 200 below.
        String url = events.got.get(0).getMessage();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, r.code());
        }

        // Resetting restores the latest version, and clearing the list means index 0 below is the
        // next event only.
        backend.reset();
        events.got.clear();
        // User 4 is a disabled account, so its call gets 1002, posted as event 276.
        TestSupport.signIn("13800000004");
        CommonDataLoader.getInstance().startHttpRequest("logout", null, new SimpleListener() {
        });
        TestSupport.await(() -> !events.got.isEmpty());
        assertEquals(276, events.got.get(0).getCode());
    }

    /** The backend refuses a request whose sign is not md5("jingxuan" + timestamp + token) of its own fields. */
    @Test
    public void wrongSignIsRefused() throws Exception {
        TestSupport.signIn("13800000001");
        HttpBaseRequest<Object> request = new HttpBaseRequest<>();
        request.setAppType(1);
        request.setAppVersion(String.valueOf(Tools.getVersionCode()));
        request.setTimestamp(System.currentTimeMillis());
        request.setToken(UserInfo.getToken());
        // The request carries the real token but the sign is made with another one, so the
        // backend's own md5 does not match.
        request.setSign(Tools.md5("jingxuan" + request.getTimestamp() + "another-token"));

        // Posted directly, skipping the loader, so the hand-made sign is what the backend checks.
        HttpBaseResult<?> result = post("6001", request);
        assertEquals(1, result.getCode());
        assertEquals("签名错误", result.getMessage());

        // Same timestamp, sign recomputed with the real token: the backend accepts it with code 0.
        request.setSign(Tools.md5("jingxuan" + request.getTimestamp() + UserInfo.getToken()));
        assertEquals(0, post("6001", request).getCode());
    }

    private static HttpBaseResult<?> post(String path, HttpBaseRequest<?> request) throws Exception {
        // The request goes as Gson JSON with a UTF-8 JSON media type, and the answer is parsed
        // into a raw HttpBaseResult.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(request));
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(Backend.URL + path).post(body).build()).execute()) {
            return new Gson().fromJson(r.body().string(), HttpBaseResult.class);
        }
    }
}
