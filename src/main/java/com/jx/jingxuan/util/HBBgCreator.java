/*
 * Produces a shareable poster: a downloaded background image with a QR code and a code string
 * drawn on it, saved as a JPEG in the share folder. create looks for a finished poster under an
 * md5 key first. Otherwise an RxJava Single on the io scheduler runs init, fetches the background
 * through downAndDraw, copies it into bgBitmap and draws on it. Then, on the main thread, save
 * writes bgBitmap out. The fields hold one poster's drawing state, so each Builder.create uses a
 * fresh instance, and backgrounds and QR images are cached under md5 names in the banner and qr
 * folders.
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

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HBBgCreator {
    /**
     * Mutable copy of the background; drawn on through canvas and later compressed by save.
     */
    private Bitmap bgBitmap;

    private Canvas canvas;

    /**
     * Fixed layout set by init, in pixels of the background bitmap; no scaling to the bitmap's
     * real size is applied.
     */
    private int QRCodeWith;
    private int QRCodeHeight;
    private int QRCodeCenterX;
    private int QRCodeCenterY;

    private Paint codePaint;

    private float codeTextSize;
    private float codeX;
    private float codeY;

    /**
     * Collects the three inputs; any one left unset goes in as null.
     */
    public static class Builder {
        private String imageUrl;
        private String qrCodeUrl;
        private String code;

        private HBBgCreator imageCreator;

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        /**
         * Each call builds a new HBBgCreator, so concurrent posters do not share drawing state.
         */
        public void create(JDBgCreator.OnImageCreatedListener onImageCreatedListener) {
            imageCreator = new HBBgCreator();
            imageCreator.create(imageUrl, qrCodeUrl, code, onImageCreatedListener);
        }
    }

    public void create(final String imageUrl, final String qrCodeUrl, final String code, final JDBgCreator.OnImageCreatedListener onImageCreatedListener) {
        // The key joins code, qrCodeUrl and imageUrl in that order, so the same three inputs map
        // to the same file; a null input joins as the text null.
        final String keyName = Tools.md5(code + qrCodeUrl + imageUrl);
        final String path = FileUtils.getShareDir() + File.separator + keyName + ".jpg";
        final File file = new File(path);
        //文件已存在直接返回图片路径给值给App使用
        if (file.exists()) {
            // A cached poster is reported on the calling thread before create returns, with no Rx
            // work.
            onImageCreatedListener.onSuccess(path);
        }
        //否则就开始动态生成图片
        else {
            // Runs on an io thread; the result is delivered on the main thread, where save then
            // compresses the bitmap.
            Single.create(new Single.OnSubscribe<String>() {
                @Override
                public void call(final SingleSubscriber<? super String> singleSubscriber) {
                    try {
                        // Must precede drawing, because it sets the sizes, positions and codePaint
                        // that drawQRCode and drawCode read.
                        init();
                        downAndDraw(imageUrl, new JDBgCreator.OnImageCreatedListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String path) {
                                // Decoded bitmaps are immutable, and a Canvas needs a mutable one,
                                // so it is copied as ARGB_8888 with mutable true. A file that is no
                                // image fails the creation.
                                Bitmap decoded = BitmapFactory.decodeFile(path);
                                if (decoded == null) {
                                    singleSubscriber.onError(new IOException("不是图片：" + path));
                                    return;
                                }
                                bgBitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
                                canvas = new Canvas(bgBitmap);

                                // 绘制二维码
                                drawQRCode(canvas, qrCodeUrl);

                                // 绘制code文字
                                drawCode(canvas, code);

                                // The value is not used downstream; it only signals that bgBitmap
                                // is drawn and ready for save.
                                singleSubscriber.onSuccess(path);
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                singleSubscriber.onError(e);
                            }
                        });
                    } catch (Exception e) {
                        // Catches what is thrown synchronously, which includes the drawing
                        // callback when downAndDraw answers at once from the banner cache.
                        singleSubscriber.onError(e);
                        e.printStackTrace();
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<String>() {
                        @Override
                        public void onSuccess(String value) {
                            //生成图片之后保存到文件并返回路径
                            if (onImageCreatedListener != null) {
                                // save checks for the file again, so a poster saved for the same
                                // key in the meantime is reused instead of written twice.
                                save(keyName, onImageCreatedListener);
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
    }

    /**
     * Resolves the background to a local file: either a cached copy named by the md5 of the URL in
     * the banner folder, or a fresh download to that path. Success hands the file path to the
     * listener; failure passes a FileNotFoundException.
     */
    private void downAndDraw(final String imageUrl, final JDBgCreator.OnImageCreatedListener onImageCreatedListener) {
        String imagePath = FileUtils.getBannerDir() + File.separator + Tools.md5(imageUrl);
        if (!new File(imagePath).exists()) {
            CoreImageLoader.downloadImage(JXApplication.appContext, imageUrl, new IDownloadResult(imagePath) {
                @Override
                public void onResult(String imagePath) {
                    if (TextUtils.isEmpty(imagePath)) {
                        Log.e("JDBgCreator", "download failed:" + imageUrl);
                        onImageCreatedListener.onFailed(new FileNotFoundException("图片路径为空"));
                    } else {
                        File file = new File(imagePath);
                        // An empty file is deleted so the exists check above does not treat it as
                        // a cached background next time.
                        if (!file.exists() || file.length() == 0) {
                            file.delete();
                            Log.e("JDBgCreator", "download failed:" + imageUrl);
                            onImageCreatedListener.onFailed(new FileNotFoundException("文件不存在或文件大小为0"));
                        } else {
                            Log.e("JDBgCreator", "download success:" + imagePath);
                            onImageCreatedListener.onSuccess(imagePath);
                        }
                    }
                }
            });
        }
        else {
            onImageCreatedListener.onSuccess(imagePath);
        }
    }

    private void drawQRCode(Canvas canvas, String qrCodeUrl) {
        // QR images are cached per URL, so posters with the same QR link reuse one file.
        String path = FileUtils.getQrDir() + File.separator + Tools.md5(qrCodeUrl);
        // The posters of one list share their QR code and are drawn at once: one writes the file
        // while the others wait, so none reads it half written.
        synchronized (HBBgCreator.class) {
            if (!new File(path).exists()) {
                QRCodeUtils.createQRImage(qrCodeUrl, QRCodeWith, QRCodeHeight, null, path);
            }
        }

        Bitmap QRCodeBitmap = BitmapFactory.decodeFile(path);
        // Forces the decoded image to the layout size, 310 by 310 after init.
        QRCodeBitmap = Bitmap.createScaledBitmap(QRCodeBitmap, QRCodeWith, QRCodeHeight, true);

        Rect src = new Rect(0, 0, QRCodeBitmap.getWidth(), QRCodeBitmap.getHeight());

        // Centres the image on QRCodeCenterX/Y: with 310 by 310 at (375, 863), half is 155, giving
        // left 220, top 708, right 530 and bottom 1018.
        Rect dst = new Rect(
                QRCodeCenterX - QRCodeBitmap.getWidth() / 2,
                QRCodeCenterY - QRCodeBitmap.getHeight() / 2,
                QRCodeCenterX + QRCodeBitmap.getWidth() / 2,
                QRCodeCenterY + QRCodeBitmap.getHeight() / 2
        );

        canvas.drawBitmap(QRCodeBitmap, src, dst, null);
    }

    private void drawCode(Canvas canvas, String code) {
        drawText(canvas, code, codeX, codeY, codePaint);
    }

    /**
     * Values are absolute pixel positions on the background; the code text is centred at (376,
     * 633) in black bold sans serif at size 43.
     */
    private void init() {
        //二维码宽高
        QRCodeWith = 310;
        QRCodeHeight = 310;

        //二维码中心坐标
        QRCodeCenterX = 375;
        QRCodeCenterY = 863;

        //code文字大小及坐标
        codeTextSize = 43;
        codeX = 376;
        codeY = 633;

        Typeface boldTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);

        codePaint = new TextPaint();
        codePaint.setTextSize(codeTextSize);
        codePaint.setColor(Color.parseColor("#000000"));
        codePaint.setStyle(Paint.Style.FILL);
        codePaint.setAntiAlias(true);
        codePaint.setTypeface(boldTypeface);
    }

    /**
     * Centres text horizontally on x through CENTER alignment and vertically on y: top is negative
     * and bottom positive, so subtracting half of each moves the baseline down. With top -40 and
     * bottom 10, y 633 gives a baseline of 633 + 20 - 5 = 648.
     */
    private void drawText(Canvas canvas, String text, float x, float y, Paint paint) {
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        int baseLineY = (int) (y - top / 2 - bottom / 2);
        canvas.drawText(text, x, baseLineY, paint);
    }

    /**
     * Writes bgBitmap as a JPEG under the same key create checked, unless that file already
     * exists, and reports the path or the error to the listener.
     */
    private void save(String keyName, JDBgCreator.OnImageCreatedListener onImageCreatedListener) {
        String path = FileUtils.getShareDir() + File.separator + keyName + ".jpg";
        File file = new File(path);
        if (file.exists()) {
            onImageCreatedListener.onSuccess(path);
        } else {
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // Quality 90 of 100; the format matches the .jpg name.
                bgBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.flush();
                outputStream.close();
                onImageCreatedListener.onSuccess(path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                onImageCreatedListener.onFailed(e);
            } catch (IOException e) {
                e.printStackTrace();
                // A partial file would pass for a finished image next time.
                file.delete();
                onImageCreatedListener.onFailed(e);
            }
        }
    }
}
