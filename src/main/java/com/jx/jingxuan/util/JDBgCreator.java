/*
 * Renders a product share poster and saves it as a JPEG. A bundled background image gets a
 * two-line title, three price strings, a coupon badge, a QR code and the product image, all drawn
 * at fixed pixel positions. create first checks for a poster already saved for the same inputs;
 * otherwise it loads the background, calls init to set the layout and paints, and draws each part
 * onto one canvas. drawImage runs last because it both places the product image and writes the
 * file. The drawing runs on an RxJava io thread, and results reach the listener on the main
 * thread. The bitmap, canvas, positions and paints are instance fields shared by the draw methods,
 * and the Builder makes a new instance for each poster.
 */
package com.jx.jingxuan.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.fres.listener.IDownloadResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JDBgCreator {
    /**
     * Mutable ARGB_8888 copy of the background asset; every draw call paints into it, and
     * drawImage compresses it into the saved JPEG.
     */
    private Bitmap bgBitmap;
    private Canvas canvas;
    private int width, height;

    /**
     * Left edge and top of the title block; the first line is vertically centred half a line
     * height below titleY.
     */
    private int titleX, titleY;
    private int titleWidth;
    /**
     * Line height of the title in pixels (descent minus ascent of titlePaint, rounded up), set by
     * drawTitle and used to space the two title lines.
     */
    private double titleHeight;

    private int imageWith, imageHeight;
    /**
     * The product image is scaled to imageWith by imageHeight and centred on this point.
     */
    private int imageCenterX, imageCenterY;

    /**
     * The QR code is scaled to this size and centred on QRCodeCenterX, QRCodeCenterY.
     */
    private int QRCodeWith, QRCodeHeight;
    private int QRCodeCenterX, QRCodeCenterY;

    private int priceX, priceY;

    private int sellPriceLableX, sellPriceLableY;

    private int sellPriceX, sellPriceY;

    /**
     * Centres of the text inside quanRect1 and quanRect2, derived from those rectangles in init.
     */
    private int quanTextX1, quanTextY1;
    private int quanTextX2, quanTextY2;

    /**
     * quanRect1 is the filled coupon badge; quanRect2 is the outlined box beside it that holds the
     * discount price.
     */
    private Rect quanRect1;
    private Rect quanRect2;

    private Paint titlePaint, pricePaint, quanTextPaint1, quanTextPaint2,
            quanRectPaint1, quanRectPaint2, sellPriceLablePaint,
            sellPricePaint;

    /**
     * Text sizes in pixels of the poster bitmap, copied into the paints by init.
     */
    private float priceTextSize;
    private float sellPriceLableTextSize;
    private float quanTextSize2;
    private float quanTextSize1;
    private float sellPriceTextSize;
    private float titleTextSize;

    /**
     * On a cache hit it returns at once, on the caller's thread; otherwise it builds the poster
     * asynchronously. onSuccess receives the JPEG path, and onFailed receives the error from any
     * step, both on the main thread.
     */
    public void create(final String imageUrl, final String qrCodeUrl, final String title, final String price,
                                 final String discountPrice, final String sellPrice, final OnImageCreatedListener onImageCreatedListener) {
        // The cache key is the md5 of title, prices, image URL and QR code URL. Equal inputs map
        // to the same file.
        final String fileName = Tools.md5(title + price + discountPrice + sellPrice + imageUrl + qrCodeUrl);
        // Must match the path drawImage writes to, or saved posters are not found here.
        String savePath = FileUtils.getShareDir() + File.separator + fileName + ".jpg";
        if (new File(savePath).exists()) {
            onImageCreatedListener.onSuccess(savePath);
            return;
        }
        // Runs on Schedulers.io and is observed on the main thread. It emits the saved path once
        // drawImage reports success, or an error from loading, drawing, downloading or saving.
        Single.<String>create(singleSubscriber -> {
            try {
                try (InputStream bg = JXApplication.appContext.getAssets().open("jd_bg.png")) {
                    // decodeStream returns an immutable bitmap, so a mutable ARGB_8888 copy is
                    // made for the Canvas to draw into.
                    bgBitmap = BitmapFactory.decodeStream(bg).copy(Bitmap.Config.ARGB_8888, true);
                }

                // init must run before any draw call, since it sets every position, rectangle and
                // paint those calls read.
                init();
                canvas = new Canvas(bgBitmap);

                drawTitle(canvas, title);

                drawPrice(canvas, price);
                drawDiscountPrice(canvas, discountPrice);
                drawSellPrice(canvas, sellPrice);

                // The badge rectangles are drawn before drawQuan so the white badge text lands on
                // top of the filled rectangle.
                drawRect1(canvas);
                drawRect2(canvas);
                drawQuan(canvas);
                drawSellLable(canvas);

                // The QR code is drawn synchronously. drawImage comes last because it saves
                // bgBitmap, and anything drawn after it would be missing from the file.
                drawQRCode(canvas, qrCodeUrl);
                // Bridges drawImage's callbacks, which may arrive from the download callback, into
                // the Single.
                drawImage(canvas, fileName, imageUrl, new OnImageCreatedListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String savePath) {
                        singleSubscriber.onSuccess(savePath);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        singleSubscriber.onError(e);
                    }
                });
            } catch (IOException | RuntimeException e) {
                // A runtime failure, e.g. a QR code that could not be made, fails cleanly too.
                singleSubscriber.onError(e);
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<String>() {
                    @Override
                    public void onSuccess(String savePath) {
                        if (onImageCreatedListener != null) {
                            onImageCreatedListener.onSuccess(savePath);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (onImageCreatedListener != null) {
                            onImageCreatedListener.onFailed(error);
                        }
                    }
                });
    }

    /**
     * Positions are pixel coordinates on the background bitmap; the fields are reassigned on each
     * create call.
     */
    private void init() {
        titleX = 85;
        titleY = 645;

        titleWidth = 580;

        imageWith = 500;
        imageHeight = 500;
        imageCenterX = 375;
        imageCenterY = 332;

        QRCodeWith = 200;
        QRCodeHeight = 200;
        QRCodeCenterX = 576;
        QRCodeCenterY = 866;

        priceX = 85;
        priceY = 773;

        // The badge spans x 81 to 111 and y 808 to 841. The outlined box starts 2 px to its right
        // at x 113 and ends at 171, on the same rows.
        quanRect1 = new Rect(81, 808, 81 + 30, 808 + 33);
        quanRect2 = new Rect(81 + 32, quanRect1.top, 81 + 32 + 58, quanRect1.bottom);

        // Centres round half up: quanRect1 gives x (81+111)/2 = 96 and y (808+841)/2 = 824.5,
        // rounded to 825. quanRect2 gives x (113+171)/2 = 142 and the same y.
        quanTextX1 = Math.round((quanRect1.left + quanRect1.right) / 2f);
        quanTextY1 = Math.round((quanRect1.top + quanRect1.bottom) / 2f);
        quanTextX2 = Math.round((quanRect2.left + quanRect2.right) / 2f);
        quanTextY2 = Math.round((quanRect2.top + quanRect2.bottom) / 2f);

        // The label is drawn centred on x 220 and the selling price is left-aligned from x 260.
        // Both sit on the badge's centre line, y 825.
        sellPriceLableX = 220;
        sellPriceLableY = quanTextY1;

        sellPriceX = 220 + 40;
        sellPriceY = quanTextY1;

        priceTextSize = 20f;
        sellPriceLableTextSize = 20f;
        quanTextSize2 = 18f;
        quanTextSize1 = 23f;
        sellPriceTextSize = 42f;
        titleTextSize = 30f;

        // One bold sans-serif typeface is shared by all six text paints.
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);

        pricePaint = new TextPaint();
        pricePaint.setTextSize(priceTextSize);
        pricePaint.setColor(Color.parseColor("#717171"));
        pricePaint.setStyle(Paint.Style.FILL);
        pricePaint.setAntiAlias(true);
        pricePaint.setTypeface(typeface);

        quanTextPaint2 = new TextPaint();
        quanTextPaint2.setTextSize(quanTextSize2);
        quanTextPaint2.setColor(Color.parseColor("#717171"));
        quanTextPaint2.setStyle(Paint.Style.FILL);
        quanTextPaint2.setAntiAlias(true);
        quanTextPaint2.setTypeface(typeface);

        quanTextPaint1 = new TextPaint();
        quanTextPaint1.setTextSize(quanTextSize1);
        quanTextPaint1.setColor(Color.parseColor("#ffffff"));
        quanTextPaint1.setStyle(Paint.Style.FILL);
        quanTextPaint1.setAntiAlias(true);
        quanTextPaint1.setTypeface(typeface);

        // Both rectangle paints use the same colour as the selling price; the first fills and the
        // second strokes only a 1 px outline.
        quanRectPaint1 = new Paint();
        quanRectPaint1.setColor(Color.parseColor("#CF4D45"));
        quanRectPaint1.setStyle(Paint.Style.FILL);
        quanRectPaint1.setAntiAlias(true);

        quanRectPaint2 = new Paint();
        quanRectPaint2.setColor(Color.parseColor("#CF4D45"));
        quanRectPaint2.setStyle(Paint.Style.STROKE);
        quanRectPaint2.setStrokeWidth(1);
        quanRectPaint2.setAntiAlias(true);

        sellPriceLablePaint = new TextPaint();
        sellPriceLablePaint.setTextSize(sellPriceLableTextSize);
        sellPriceLablePaint.setColor(Color.parseColor("#000000"));
        sellPriceLablePaint.setStyle(Paint.Style.FILL);
        sellPriceLablePaint.setAntiAlias(true);
        sellPriceLablePaint.setTypeface(typeface);

        sellPricePaint = new TextPaint();
        sellPricePaint.setTextSize(sellPriceTextSize);
        sellPricePaint.setColor(Color.parseColor("#CF4D45"));
        sellPricePaint.setStyle(Paint.Style.FILL);
        sellPricePaint.setAntiAlias(true);
        sellPricePaint.setTypeface(typeface);

        titlePaint = new TextPaint();
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setColor(Color.parseColor("#000000"));
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setAntiAlias(true);
        titlePaint.setTypeface(typeface);
    }

    private void drawRect1(Canvas canvas) {
        canvas.drawRect(quanRect1, quanRectPaint1);
    }

    private void drawRect2(Canvas canvas) {
        canvas.drawRect(quanRect2, quanRectPaint2);
    }

    /**
     * Centres the fixed badge label in quanRect1 at (96, 825) with the white quanTextPaint1.
     */
    private void drawQuan(Canvas canvas) {
        drawText(canvas, "券", quanTextX1, quanTextY1, quanTextPaint1);
    }

    /**
     * Draws the fixed label centred at (220, 825), just left of the selling price.
     */
    private void drawSellLable(Canvas canvas) {
        drawText(canvas, "券后价:", sellPriceLableX, sellPriceLableY, sellPriceLablePaint);
    }

    /**
     * Resolves the product image to a local file, cached in the banner directory under the md5 of
     * its URL, then hands it to the overload that draws and saves. A missing URL, an empty result
     * path, or a missing or zero-length download reports failure instead.
     */
    private void drawImage(final Canvas canvas, final String fileName, final String imageUrl, final OnImageCreatedListener onImageCreatedListener) {
        if (TextUtils.isEmpty(imageUrl)) {
            onImageCreatedListener.onFailed(new NullPointerException("imageUrl is null"));
        } else {
            String imagePath = FileUtils.getBannerDir() + File.separator + Tools.md5(imageUrl);
            File file = new File(imagePath);
            if (!file.exists()) {
                // onResult receives the path the download produced; an empty path is treated as
                // failure.
                CoreImageLoader.downloadImage(JXApplication.appContext, imageUrl, new IDownloadResult(imagePath) {
                    @Override
                    public void onResult(String imagePath) {
                        if (TextUtils.isEmpty(imagePath)) {
                            Log.e("JDBgCreator", "download failed:" + imageUrl);
                            onImageCreatedListener.onFailed(new FileNotFoundException("图片路径为空"));
                        } else {
                            File file = new File(imagePath);
                            if (file.exists() && file.length() != 0) {
                                Log.e("JDBgCreator", "download success:" + imagePath);
                                JDBgCreator.this.drawImage(fileName, imagePath, onImageCreatedListener);
                            } else {
                                // A zero-length file is removed so the exists check above does not
                                // reuse it on the next call.
                                file.delete();
                                Log.e("JDBgCreator", "download failed:" + imageUrl);
                                onImageCreatedListener.onFailed(new FileNotFoundException("文件不存在或文件大小为0"));
                            }
                        }
                    }
                });
            } else {
                Log.e("JDBgCreator", "file exists:" + imagePath);
                drawImage(fileName, imagePath, onImageCreatedListener);
            }
        }
    }

    /**
     * Draws into the canvas field rather than a parameter, so create must already have set it.
     */
    private void drawImage(String fileName, String imagePath, OnImageCreatedListener onImageCreatedListener) {
        Log.e("JDBgCreator", "load image:" + imagePath);
        Bitmap imageBitmap = BitmapFactory.decodeFile(imagePath);
        if (imageBitmap == null) {
            onImageCreatedListener.onFailed(new NullPointerException("drawImage bitmap is null"));
        } else {
            imageBitmap = Bitmap.createScaledBitmap(imageBitmap, imageWith, imageHeight, true);
            Rect src = new Rect(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());
            // Whatever its original size, the image is scaled to 500 by 500 and centred at (375,
            // 332), so dst runs from (125, 82) to (625, 582).
            Rect dst = new Rect(imageCenterX - imageBitmap.getWidth() / 2, imageCenterY - imageBitmap.getHeight() / 2, imageCenterX + imageBitmap.getWidth() / 2, imageCenterY + imageBitmap.getHeight() / 2);
            canvas.drawBitmap(imageBitmap, src, dst, null);

            String savePath = FileUtils.getShareDir() + File.separator + fileName + ".jpg";
            File file = new File(savePath);
            // An existing poster file is reported as it is, without being rewritten.
            if (file.exists()) {
                onImageCreatedListener.onSuccess(savePath);
            } else {
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    // Written as JPEG at quality 90; the bitmap's alpha channel is not kept in
                    // that format.
                    bgBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                    fos.close();
                    onImageCreatedListener.onSuccess(savePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    onImageCreatedListener.onFailed(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A partial file would pass for a finished poster next time.
                    file.delete();
                    onImageCreatedListener.onFailed(e);
                }
            }
        }
    }

    /**
     * The QR image is cached in the QR directory under the md5 of its URL, and generation is
     * requested only when that file is absent. It is then decoded, scaled to 200 by 200 and
     * centred at (576, 866), covering (476, 766) to (676, 966).
     */
    private void drawQRCode(Canvas canvas, String qrCodeUrl) {
        String qrCodePath = FileUtils.getQrDir() + File.separator + Tools.md5(qrCodeUrl);
        if (!new File(qrCodePath).exists()) {
            QRCodeUtils.createQRImage(qrCodeUrl, QRCodeWith, QRCodeHeight, null, qrCodePath);
        }
        Bitmap QRCodeBitmap = BitmapFactory.decodeFile(qrCodePath);
        QRCodeBitmap = Bitmap.createScaledBitmap(QRCodeBitmap, QRCodeWith, QRCodeHeight, true);
        Rect src = new Rect(0, 0, QRCodeBitmap.getWidth(), QRCodeBitmap.getHeight());
        Rect dst = new Rect(QRCodeCenterX - QRCodeBitmap.getWidth() / 2, QRCodeCenterY - QRCodeBitmap.getHeight() / 2, QRCodeCenterX + QRCodeBitmap.getWidth() / 2, QRCodeCenterY + QRCodeBitmap.getHeight() / 2);
        canvas.drawBitmap(QRCodeBitmap, src, dst, null);
    }

    /**
     * Splits the title into at most two lines of titleWidth (580 px). count1 is the end of the
     * first line and count2 the end of the second, both indexes into title.
     */
    private void drawTitle(Canvas canvas, String title) {
        titleHeight = computeTextHeight(title);
        int count1 = computeFirstLineCount(title);
        int count2 = computeSecondLineCount(count1, title);
        int height = 5;
        // Each line is centred on its slot, with a 5 px gap between lines. With a line height of
        // 36, the first centre is 645 + 18 = 663 and the second is 645 + 36 + 5 + 18 = 704.
        drawText(canvas, title.substring(0, count1), titleX, (float) Math.ceil(titleY + titleHeight / 2), Paint.Align.LEFT, titlePaint);
        // When the second line reaches the end of the title, no ellipsis is added. A title that
        // fits on one line also takes this branch, drawing an empty second line.
        if (count2 == title.length()) {
            drawText(canvas, title.substring(count1, count2), titleX, (int) Math.ceil(titleY + titleHeight + height + titleHeight / 2), Paint.Align.LEFT, titlePaint);
        } else {
            drawText(canvas, title.substring(count1, count2) + "...", titleX, (int) Math.ceil(titleY + titleHeight + height + titleHeight / 2), Paint.Align.LEFT, titlePaint);
        }
    }

    private void drawPrice(Canvas canvas, String price) {
        drawText(canvas, price, priceX, priceY, Paint.Align.LEFT, pricePaint);
    }

    /**
     * Centred inside the outlined box quanRect2, at (142, 825).
     */
    private void drawDiscountPrice(Canvas canvas, String discountPrice) {
        drawText(canvas, discountPrice, quanTextX2, quanTextY2, quanTextPaint2);
    }

    /**
     * Left-aligned from x 260 in the largest paint, on the same centre line as the badge.
     */
    private void drawSellPrice(Canvas canvas, String sellPrice) {
        drawText(canvas, sellPrice, sellPriceX, sellPriceY, Paint.Align.LEFT, sellPricePaint);
    }

    /**
     * Shorthand that centres the text horizontally on centerX.
     */
    private void drawText(Canvas canvas, String text, float centerX, float centerY, Paint paint) {
        drawText(canvas, text, centerX, centerY, Paint.Align.CENTER, paint);
    }

    /**
     * targetY is the wanted vertical centre of the glyph box, not the baseline. The baseline is
     * moved down by half of (top + bottom): with top -30 and bottom 8 it lands at targetY + 15 - 4
     * = targetY + 11. setTextAlign changes the shared paint, so every call sets its own alignment.
     */
    private void drawText(Canvas canvas, String text, float targetX,
                          float targetY, Paint.Align align, Paint paint) {
        paint.setTextAlign(align);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        int baseLineY = (int) (targetY - top / 2 - bottom / 2); // 基线中间点的y轴计算公式
        canvas.drawText(text, targetX, baseLineY, paint);
    }

    /**
     * Depends only on titlePaint's font metrics and not on the text, so every title gets the same
     * line height.
     */
    private double computeTextHeight(String text) {
        Paint.FontMetrics fm = titlePaint.getFontMetrics();
        return Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * Grows the prefix one character at a time and returns the length of the longest prefix no
     * wider than titleWidth. If the whole text fits it returns text.length(), which is 0 for an
     * empty text.
     */
    private int computeFirstLineCount(String text) {
        for (int i = 1; i < text.length() + 1; i++) {
            float width = titlePaint.measureText(text, 0, i);

            if (width > titleWidth) {
                return i - 1;
            }

        }
        return text.length();
    }

    /**
     * Measures from firstLineCount onward against titleWidth minus the width of the ellipsis, and
     * returns an end index into text rather than a count. Room for the ellipsis is reserved even
     * when the rest would fit in the full width, so such a rest is still cut and gets the
     * ellipsis.
     */
    private int computeSecondLineCount(int firstLineCount, String text) {
        float remindWidth = titleWidth - titlePaint.measureText("...", 0, 3); // 文本剩余宽度
        for (int i = firstLineCount + 1; i < text.length() + 1; i++) {
            if (i > text.length()) {
                return 0;
            }
            float width = titlePaint.measureText(text, firstLineCount, i);

            if (width > remindWidth) {
                return i - 1;
            }

        }
        return text.length();
    }

    /**
     * Callback for create; onSuccess receives the path of the saved JPEG.
     */
    public interface OnImageCreatedListener {
        void onStart();

        void onSuccess(String path);

        void onFailed(Throwable e);
    }

    /**
     * Collects the inputs for create; any left unset are passed as null.
     */
    public static class Builder {
        private JDBgCreator imageCreator;
        private String imageUrl;
        private String qrCodeUrl;
        private String title;
        private String price;
        private String discountPrice;
        private String sellPrice;

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
            return this;
        }

        public Builder setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
            return this;
        }

        /**
         * A fresh JDBgCreator per call keeps each poster's bitmap, canvas and layout fields apart
         * from any other poster being built.
         */
        public void create(OnImageCreatedListener onImageCreatedListener) {
            imageCreator = new JDBgCreator();
            imageCreator.create(imageUrl, qrCodeUrl, title, price, discountPrice, sellPrice, onImageCreatedListener);
        }
    }
}
