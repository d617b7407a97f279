package com.jx.jingxuan.util;

import static com.jx.jingxuan.TestSupport.await;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MediaScannerTest {

    /** The media store as MediaScannerConnection reaches it: each scan_file call indexes one file. */
    public static class MediaStoreProvider extends ContentProvider {
        static final List<String> scanned = new CopyOnWriteArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            scanned.add(arg);
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/" + scanned.size()));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Saving several pictures: every one reaches the media store, not only the first to report. */
    @Test
    public void everyFileGivenIsScanned() {
        MediaStoreProvider.scanned.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            paths.add(new File(FileUtils.getShareDir(), "share" + i + ".jpg").getPath());
        }
        new MediaScanner().scanFile(paths, "image/jpeg");
        await(() -> MediaStoreProvider.scanned.size() == 4);
    }
}
