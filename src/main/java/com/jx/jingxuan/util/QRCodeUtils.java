/*
 * Turns text into a QR symbol saved as a PNG. encode picks the smallest version for the UTF-8
 * bytes, packs mode, length, data and padding bits with BitWriter, adds Reed-Solomon codewords in
 * addEccAndInterleave and hands them to Matrix, which lays out the fixed patterns and data and
 * keeps the mask with the lowest penalty. draw scales the boolean grid to pixels, an optional logo
 * is painted over the centre, and the bitmap is compressed into the file. Each call builds its own
 * state.
 */
package com.jx.jingxuan.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 二维码图片生成（ISO/IEC 18004）：字节模式（UTF-8），纠错等级 M，按内容长度选最小版本（1-40），
 * Reed-Solomon 纠错码，按罚分选掩码；画成黑白 PNG，四周留 4 个模块的空白
 */
public class QRCodeUtils {
    private static final int QUIET_ZONE = 4;
    /**
     * 纠错等级 M 下，版本 1-40 每块的纠错码字数和块数
     */
    private static final int[] ECC_PER_BLOCK = {10, 16, 26, 18, 24, 16, 18, 22, 22, 26, 30, 22, 22, 24, 24, 28, 28, 26,
            26, 26, 26, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28};
    private static final int[] NUM_BLOCKS = {1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5, 8, 9, 9, 10, 10, 11, 13, 14, 16, 17, 17,
            18, 20, 21, 23, 25, 26, 28, 29, 31, 33, 35, 37, 38, 40, 43, 45, 47, 49};
    /**
     * 格式信息里纠错等级 M 的两位
     */
    private static final int ECL_FORMAT_BITS = 0;

    /**
     * 生成 content 的二维码，写成 widthPix x heightPix 的 PNG 到 filePath；logo 不为 null 时画在中间（宽高的 1/5）。
     * 成功返回 true
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logo, String filePath) {
        if (content == null || content.isEmpty() || widthPix <= 0 || heightPix <= 0) {
            return false;
        }
        try {
            // encode throws IllegalArgumentException when even version 40 is too small; the catch
            // below turns that into false.
            boolean[][] modules = encode(content.getBytes(StandardCharsets.UTF_8));
            Bitmap bitmap = draw(modules, widthPix, heightPix);
            if (logo != null) {
                // Example: a 300x300 image gets a 60x60 logo in the rectangle from (120,120) to
                // (180,180), with the whole logo scaled to fit it.
                int w = widthPix / 5, h = heightPix / 5;
                Rect dst = new Rect((widthPix - w) / 2, (heightPix - h) / 2, (widthPix + w) / 2, (heightPix + h) / 2);
                new Canvas(bitmap).drawBitmap(logo, null, dst, null);
            }
            try (OutputStream out = new FileOutputStream(filePath)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 模块放大成像素：能整数倍放大时每个模块同样大小，图片太小时按比例取整
     */
    private static Bitmap draw(boolean[][] modules, int width, int height) {
        int size = modules.length, total = size + 2 * QUIET_ZONE;
        // scale is pixels per module. When at least one pixel fits it is floored, so every module
        // gets the same whole size; below 1 the fraction stays and modules map to pixels unevenly.
        float scale = Math.min(width, height) / (float) total;
        if (scale >= 1) {
            scale = (float) Math.floor(scale);
        }
        // Centres symbol plus quiet zone, then steps past the zone. Example: 300 px and version 1
        // give total 29, scale 10, left = (300 - 290) / 2 + 40 = 45, so pixels 45-54 show module
        // column 0.
        float left = (width - scale * total) / 2 + scale * QUIET_ZONE;
        float top = (height - scale * total) / 2 + scale * QUIET_ZONE;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int my = (int) Math.floor((y - top) / scale);
            for (int x = 0; x < width; x++) {
                int mx = (int) Math.floor((x - left) / scale);
                boolean dark = mx >= 0 && my >= 0 && mx < size && my < size && modules[my][mx];
                pixels[y * width + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 编码成模块矩阵 [y][x]，true 为深色
     */
    static boolean[][] encode(byte[] data) {
        int version = 1;
        // Needs 4 mode bits, a length field of 8 bits up to version 9 and 16 above, and 8 bits per
        // byte. Example: version 1 holds 16 data codewords (128 bits), so 14 bytes fit (12 + 112 =
        // 124) and 15 do not.
        while (4 + (version <= 9 ? 8 : 16) + data.length * 8 > dataCodewords(version) * 8) {
            if (++version > 40) {
                throw new IllegalArgumentException("content too long");
            }
        }
        int capacity = dataCodewords(version) * 8;
        BitWriter bits = new BitWriter(capacity / 8);
        bits.append(0x4, 4);
        bits.append(data.length, version <= 9 ? 8 : 16);
        for (byte b : data) {
            bits.append(b & 0xFF, 8);
        }
        // Terminator: up to four zero bits, fewer when capacity is nearly full, so length never
        // passes capacity.
        bits.append(0, Math.min(4, capacity - bits.length));
        bits.append(0, (8 - bits.length % 8) % 8);
        // XOR with 0xEC ^ 0x11 swaps pad between the two values each round, so the free bytes
        // alternate 0xEC, 0x11, 0xEC, ...
        for (int pad = 0xEC; bits.length < capacity; pad ^= 0xEC ^ 0x11) {
            bits.append(pad, 8);
        }
        return new Matrix(version).build(addEccAndInterleave(bits.bytes, version));
    }

    private static int rawDataModules(int ver) {
        // Modules left for data and error correction after the fixed patterns. Example: version 1
        // gives 144 + 64 = 208; version 2 gives 384 minus 25 for its alignment pattern, 359.
        int result = (16 * ver + 128) * ver + 64;
        if (ver >= 2) {
            int numAlign = ver / 7 + 2;
            result -= (25 * numAlign - 10) * numAlign - 55;
            if (ver >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    private static int dataCodewords(int ver) {
        // Whole codewords minus every error-correction codeword; leftover bits under a byte are
        // dropped. Example: version 1 gives 208 / 8 - 10 * 1 = 16.
        return rawDataModules(ver) / 8 - ECC_PER_BLOCK[ver - 1] * NUM_BLOCKS[ver - 1];
    }

    /**
     * 数据分块，每块加纠错码，再按列交错
     */
    private static byte[] addEccAndInterleave(byte[] data, int ver) {
        int numBlocks = NUM_BLOCKS[ver - 1], eccLen = ECC_PER_BLOCK[ver - 1];
        int raw = rawDataModules(ver) / 8;
        // Block lengths differ by at most one and the first numShort are shorter. Example: version
        // 8 has 242 codewords in 4 blocks, 242 % 4 = 2, so two blocks of 60 and two of 61, each
        // with 22 error-correction codewords, carrying 38 and 39 data codewords.
        int numShort = numBlocks - raw % numBlocks, shortLen = raw / numBlocks;
        byte[] divisor = rsDivisor(eccLen);
        byte[][] blocks = new byte[numBlocks][];
        for (int i = 0, k = 0; i < numBlocks; i++) {
            int datLen = shortLen - eccLen + (i < numShort ? 0 : 1);
            byte[] dat = Arrays.copyOfRange(data, k, k + datLen);
            k += datLen;
            // Every block is sized shortLen + 1 with its error-correction bytes at the end, so a
            // short block keeps one unused slot right after its data, which the interleave loop
            // skips.
            byte[] block = Arrays.copyOf(dat, shortLen + 1);
            System.arraycopy(rsRemainder(dat, divisor), 0, block, block.length - eccLen, eccLen);
            blocks[i] = block;
        }
        byte[] result = new byte[raw];
        for (int i = 0, k = 0; i < shortLen + 1; i++) {
            for (int j = 0; j < numBlocks; j++) {
                // 短块在数据末尾少一个码字
                if (i != shortLen - eccLen || j >= numShort) {
                    result[k++] = blocks[j][i];
                }
            }
        }
        return result;
    }

    private static byte[] rsDivisor(int degree) {
        // Generator polynomial coefficients, highest degree first with the leading 1 omitted. Each
        // round multiplies the product so far by (x + root), root running 1, 2, 4, ... in GF(2^8),
        // for degree roots in all.
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = (byte) gfMultiply(result[j] & 0xFF, root);
                if (j + 1 < degree) {
                    result[j] ^= result[j + 1];
                }
            }
            root = gfMultiply(root, 0x02);
        }
        return result;
    }

    private static byte[] rsRemainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            // Long division kept as a shift register: the next data byte XOR the leading
            // coefficient gives the factor, the register shifts one byte left, and factor times
            // the divisor is XORed in. The register left after the last byte is the
            // error-correction block.
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= gfMultiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    /**
     * GF(2^8) 乘法，模 x^8 + x^4 + x^3 + x^2 + 1
     */
    private static int gfMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            // Shift-and-add from the top bit of y down; the doubling XORs in 0x11D whenever a bit
            // is pushed past position 7, keeping z within 8 bits. Both inputs must be 0-255.
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    private static boolean bit(long x, int i) {
        return ((x >>> i) & 1) != 0;
    }

    private static class BitWriter {
        final byte[] bytes;
        int length;

        BitWriter(int capacityBytes) {
            bytes = new byte[capacityBytes];
        }

        void append(int value, int count) {
            // Writes the low count bits of value, most significant first, filling each byte from
            // its top bit; zero bits only advance length and rely on the array starting zeroed.
            for (int i = count - 1; i >= 0; i--, length++) {
                if (bit(value, i)) {
                    bytes[length >>> 3] |= 0x80 >>> (length & 7);
                }
            }
        }
    }

    private static class Matrix {
        /**
         * size is 4 * version + 17, e.g. 21 for version 1. isFunction marks modules owned by fixed
         * patterns, which drawCodewords skips and applyMask leaves alone.
         */
        final int version, size;
        final boolean[][] modules, isFunction;

        Matrix(int version) {
            this.version = version;
            size = version * 4 + 17;
            modules = new boolean[size][size];
            isFunction = new boolean[size][size];
        }

        boolean[][] build(byte[] codewords) {
            drawFunctionPatterns();
            drawCodewords(codewords);
            int best = 0, minPenalty = Integer.MAX_VALUE;
            // applyMask XORs, so running it twice restores the data: each candidate is applied,
            // scored and undone. Format bits are function modules and are rewritten for every
            // mask; ties keep the lower mask because only a smaller penalty replaces best.
            for (int mask = 0; mask < 8; mask++) {
                applyMask(mask);
                drawFormatBits(mask);
                int penalty = penalty();
                if (penalty < minPenalty) {
                    best = mask;
                    minPenalty = penalty;
                }
                applyMask(mask);
            }
            applyMask(best);
            drawFormatBits(best);
            return modules;
        }

        void set(int x, int y, boolean dark) {
            modules[y][x] = dark;
            isFunction[y][x] = true;
        }

        void drawFunctionPatterns() {
            // Timing patterns on row and column 6, dark at even indexes; they run first so the
            // finders drawn next overwrite the corner parts.
            for (int i = 0; i < size; i++) {
                set(6, i, i % 2 == 0);
                set(i, 6, i % 2 == 0);
            }
            drawFinder(3, 3);
            drawFinder(size - 4, 3);
            drawFinder(3, size - 4);
            int[] align = alignmentPositions();
            int n = align.length;
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < n; j++) {
                    // Skips the three grid corners that fall on finder patterns; each other 5x5
                    // pattern is dark at border and centre and light on the ring between.
                    if (!(i == 0 && j == 0 || i == 0 && j == n - 1 || i == n - 1 && j == 0)) {
                        for (int dy = -2; dy <= 2; dy++) {
                            for (int dx = -2; dx <= 2; dx++) {
                                set(align[i] + dx, align[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                            }
                        }
                    }
                }
            }
            drawFormatBits(0);
            if (version >= 7) {
                int rem = version;
                for (int i = 0; i < 12; i++) {
                    // Twelve division steps leave a 12-bit remainder, placed below the 6-bit
                    // version to make 18 bits.
                    rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
                }
                long bits = (long) version << 12 | rem;
                for (int i = 0; i < 18; i++) {
                    int a = size - 11 + i % 3, b = i / 3;
                    set(a, b, bit(bits, i));
                    set(b, a, bit(bits, i));
                }
            }
        }

        /**
         * 7x7 定位图形加一圈白边（分隔符）
         */
        void drawFinder(int x, int y) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    // Rings by distance from the centre: 0 and 1 dark, 2 light, 3 dark, 4 light as
                    // the separator; parts off the matrix are clipped.
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    if (x + dx >= 0 && x + dx < size && y + dy >= 0 && y + dy < size) {
                        set(x + dx, y + dy, dist != 2 && dist != 4);
                    }
                }
            }
        }

        int[] alignmentPositions() {
            if (version == 1) {
                return new int[0];
            }
            int numAlign = version / 7 + 2;
            // Even spacing of alignment centres. Example: version 7 has size 45, numAlign 3 and
            // step 70 / 8 * 2 = 16, giving 6, 22, 38.
            int step = (version * 8 + numAlign * 3 + 5) / (numAlign * 4 - 4) * 2;
            int[] result = new int[numAlign];
            result[0] = 6;
            for (int i = numAlign - 1, pos = size - 7; i >= 1; i--, pos -= step) {
                result[i] = pos;
            }
            return result;
        }

        void drawFormatBits(int mask) {
            // Five data bits, level then mask; ten division steps append a 10-bit remainder and
            // the XOR with a fixed value forms the 15-bit word placed twice below.
            int data = ECL_FORMAT_BITS << 3 | mask;
            int rem = data;
            for (int i = 0; i < 10; i++) {
                rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
            }
            int bits = (data << 10 | rem) ^ 0x5412;
            for (int i = 0; i <= 5; i++) {
                set(8, i, bit(bits, i));
            }
            set(8, 7, bit(bits, 6));
            set(8, 8, bit(bits, 7));
            set(7, 8, bit(bits, 8));
            for (int i = 9; i < 15; i++) {
                set(14 - i, 8, bit(bits, i));
            }
            for (int i = 0; i < 8; i++) {
                set(size - 1 - i, 8, bit(bits, i));
            }
            for (int i = 8; i < 15; i++) {
                set(8, size - 15 + i, bit(bits, i));
            }
            set(8, size - 8, true);
        }

        /**
         * 从右下角起两列一组、上下往返地填数据位，跳过功能图形
         */
        void drawCodewords(byte[] data) {
            int i = 0;
            // Two-column strips from the right edge; column 6 holds timing, so the strip at 6
            // moves to 5 and later strips shift left by one.
            for (int right = size - 1; right >= 1; right -= 2) {
                if (right == 6) {
                    right = 5;
                }
                for (int vert = 0; vert < size; vert++) {
                    for (int j = 0; j < 2; j++) {
                        int x = right - j;
                        // Direction alternates per strip; the first strip, at right = size - 1,
                        // runs upward from the bottom row.
                        int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                        if (!isFunction[y][x] && i < data.length * 8) {
                            modules[y][x] = bit(data[i >>> 3], 7 - (i & 7));
                            i++;
                        }
                    }
                }
            }
        }

        void applyMask(int mask) {
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    boolean invert;
                    switch (mask) {
                        case 0: invert = (x + y) % 2 == 0; break;
                        case 1: invert = y % 2 == 0; break;
                        case 2: invert = x % 3 == 0; break;
                        case 3: invert = (x + y) % 3 == 0; break;
                        case 4: invert = (x / 3 + y / 2) % 2 == 0; break;
                        case 5: invert = x * y % 2 + x * y % 3 == 0; break;
                        case 6: invert = (x * y % 2 + x * y % 3) % 2 == 0; break;
                        default: invert = ((x + y) % 2 + x * y % 3) % 2 == 0; break;
                    }
                    modules[y][x] ^= invert && !isFunction[y][x];
                }
            }
        }

        boolean at(int x, int y, boolean columns) {
            return columns ? modules[x][y] : modules[y][x];
        }

        /**
         * 罚分：同色连续 5 个以上、2x2 同色块、类似定位图形的 1:1:3:1:1、深浅比例失衡
         */
        int penalty() {
            int result = 0, dark = 0;
            boolean[] finderLike = {true, false, true, true, true, false, true, false, false, false, false};
            for (int pass = 0; pass < 2; pass++) {
                boolean columns = pass == 1;
                for (int y = 0; y < size; y++) {
                    int run = 1;
                    // Running to x == size flushes the last run. A run of 5 scores 3 and each
                    // further module adds 1, so a run of 7 adds 5.
                    for (int x = 1; x <= size; x++) {
                        if (x < size && at(x, y, columns) == at(x - 1, y, columns)) {
                            run++;
                        } else {
                            if (run >= 5) {
                                result += run - 2;
                            }
                            run = 1;
                        }
                    }
                    for (int x = 0; x + 11 <= size; x++) {
                        boolean forward = true, backward = true;
                        for (int k = 0; k < 11; k++) {
                            forward &= at(x + k, y, columns) == finderLike[k];
                            backward &= at(x + k, y, columns) == finderLike[10 - k];
                        }
                        if (forward || backward) {
                            result += 40;
                        }
                    }
                }
            }
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (modules[y][x]) {
                        dark++;
                    }
                    if (x + 1 < size && y + 1 < size && modules[y][x] == modules[y][x + 1]
                            && modules[y][x] == modules[y + 1][x] && modules[y][x] == modules[y + 1][x + 1]) {
                        result += 3;
                    }
                }
            }
            int total = size * size;
            // Deviation of the dark share from 50% in 5% steps, rounded up, minus one, at 10
            // points each. Example: 441 modules with 250 dark give (590 + 440) / 441 - 1 = 1, so
            // 10 points.
            int k = (Math.abs(dark * 20 - total * 10) + total - 1) / total - 1;
            return result + Math.max(0, k) * 10;
        }
    }
}
