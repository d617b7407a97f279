/*
 * Has QRCodeUtils write a 200×200 PNG to the app cache, then decodes it and reads it back as a
 * grid of modules. It locates the symbol from the pixels, checks the finder and timing patterns,
 * and decodes the 15 format bits.
 */
package com.jx.jingxuan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeUtilsTest {

    /**
     * The poster's QR image: a PNG whose three corners hold finder patterns, with timing patterns
     * between them and format information that says level M with a valid BCH check.
     */
    @Test
    public void writesAScannableQrPng() {
        String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png").getPath();
        assertTrue(QRCodeUtils.createQRImage("http://127.0.0.1:18080/share?code=ABC123", 200, 200, null, path));
        Bitmap image = BitmapFactory.decodeFile(path);
        assertEquals(200, image.getWidth());

        int origin = 0;
        // Walks the diagonal until the first dark pixel, which is the top-left corner of the
        // top-left finder, past the quiet zone.
        while (!dark(image, origin, origin)) {
            origin++;
        }
        int module = 0;
        while (dark(image, origin + module, origin)) {
            module++;
        }
        // A finder's top edge is 7 dark modules, so 28 dark pixels give a module of 4.
        module /= 7;
        int right = 199;
        // Scanning the same row from the right finds the last dark pixel of the top-right finder.
        while (!dark(image, right, origin)) {
            right--;
        }
        // With a module of 4 and 100 pixels from origin to right, size is 25, and 25 = 17 + 4·2
        // passes the check below.
        int size = (right - origin + 1) / module;
        assertEquals(0, (size - 17) % 4);

        Grid grid = new Grid(image, origin, module);
        for (int[] corner : new int[][]{{0, 0}, {size - 7, 0}, {0, size - 7}}) {
            for (int y = -1; y <= 7; y++) {
                for (int x = -1; x <= 7; x++) {
                    // Chebyshev ring around the finder's centre: rings 0, 1 and 3 are dark, ring 2
                    // is the finder's inner light band, and ring 4 is the separator.
                    int d = Math.max(Math.abs(x - 3), Math.abs(y - 3));
                    if (grid.inside(corner[0] + x, corner[1] + y, size)) {
                        assertEquals(d != 2 && d != 4, grid.dark(corner[0] + x, corner[1] + y));
                    }
                }
            }
        }
        // Row 6 and column 6 alternate between the finders, dark at even indices.
        for (int i = 8; i < size - 8; i++) {
            assertEquals(i % 2 == 0, grid.dark(i, 6));
            assertEquals(i % 2 == 0, grid.dark(6, i));
        }

        int format = 0;
        int[][] cells = {{8, 0}, {8, 1}, {8, 2}, {8, 3}, {8, 4}, {8, 5}, {8, 7}, {8, 8}, {7, 8}, {5, 8}, {4, 8}, {3, 8}, {2, 8}, {1, 8}, {0, 8}};
        for (int i = 0; i < 15; i++) {
            format |= (grid.dark(cells[i][0], cells[i][1]) ? 1 : 0) << i;
        }
        // Removes the standard format mask, after which the top two bits hold the error correction
        // level (00 for M).
        format ^= 0x5412;
        assertEquals("level M", 0, format >>> 13);
        int rem = format >>> 10;
        for (int i = 0; i < 10; i++) {
            // Divides by the generator 0x537: a bit 9 shifted into bit 10 is cleared by the XOR,
            // leaving the 10-bit BCH remainder of the 5 data bits.
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        assertEquals(format & 0x3FF, rem);
    }

    private static boolean dark(Bitmap image, int x, int y) {
        return Color.red(image.getPixel(x, y)) < 128;
    }

    private static class Grid {
        final Bitmap image;
        final int origin, module;

        Grid(Bitmap image, int origin, int module) {
            this.image = image;
            this.origin = origin;
            this.module = module;
        }

        boolean inside(int x, int y, int size) {
            return x >= 0 && y >= 0 && x < size && y < size;
        }

        boolean dark(int x, int y) {
            // Reads the pixel at each module's centre, so a border pixel never decides the colour.
            return QRCodeUtilsTest.dark(image, origin + x * module + module / 2, origin + y * module + module / 2);
        }
    }
}
