/*
 * Asks Android's media scanner to index files under one MIME type. scanFile records the files and
 * type, then opens the connection. Once connected, the ScannerClient scans each recorded file, and
 * it disconnects after as many completions have arrived as there are recorded files. The file list
 * and the completion counter are shared by both sides.
 */
package com.jx.jingxuan.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.jx.jingxuan.base.JXApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 媒体库扫描
 */
public class MediaScanner {

    private final static String TAG = MediaScanner.class.getSimpleName();
    private MediaScannerConnection mConn = null;
    private ScannerClient mClient = null;
    private List<File> mFiles = null;
    private String mMimeType = null;
    private int mScanned = 0;

    public MediaScanner() {
        if (mClient == null)
            mClient = new ScannerClient();
        if (mConn == null)
            mConn = new MediaScannerConnection(JXApplication.appContext,
                    mClient);
    }

    public void scanFile(List<String> files, String type) {
        // Files accumulate across calls, since the list is created only once.
        if (mFiles == null) {
            mFiles = new ArrayList<>();
        }
        for (int i = 0; i < files.size(); i++) {
            mFiles.add(new File(files.get(i)));
        }
        // The last type passed applies to every recorded file, including ones added earlier.
        this.mMimeType = type;
        mConn.connect();
    }

    class ScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {

        @Override
        public void onMediaScannerConnected() {

            scan(mFiles, mMimeType);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {

            // Disconnects once the last of the files given has reported completion.
            if (++mScanned >= mFiles.size()) {
                mConn.disconnect();
            }
        }

        /**
         * 执行扫描
         */
        private void scan(List<File> files, String type) {
            if (files == null || files.size() == 0) {
                return;
            }
            for (File f : files) {
                mConn.scanFile(f.getAbsolutePath(), type);
            }
        }

    }
}
