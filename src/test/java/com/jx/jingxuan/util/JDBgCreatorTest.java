package com.jx.jingxuan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jx.jingxuan.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class JDBgCreatorTest {

    /** The goods poster is drawn on the jd_bg asset and written as a JPEG into the share folder. */
    @Test
    public void writesAPosterFile() throws Exception {
        TestSupport.backend();
        String[] result = new String[1];
        new JDBgCreator.Builder()
                .setImageUrl("http://127.0.0.1:18080/img/goods7a.png")
                .setQrCodeUrl("http://127.0.0.1:18080/files/1/share_7_1.html")
                .setTitle("蓝牙耳机真无线入耳式")
                .setPrice("原 价： ￥199.0")
                .setDiscountPrice("￥50.0")
                .setSellPrice("￥149.0")
                .create(new JDBgCreator.OnImageCreatedListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String path) {
                        result[0] = path;
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        result[0] = "failed: " + e;
                    }
                });
        TestSupport.await(() -> result[0] != null);

        assertTrue(result[0], !result[0].startsWith("failed"));
        File poster = new File(result[0]);
        assertEquals(FileUtils.getShareDir(), poster.getParent());
        assertTrue(poster.length() > 0);
        try (InputStream in = new FileInputStream(poster)) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        Bitmap bitmap = BitmapFactory.decodeFile(result[0]);
        assertEquals(750, bitmap.getWidth());
        assertEquals(1000, bitmap.getHeight());
    }
}
