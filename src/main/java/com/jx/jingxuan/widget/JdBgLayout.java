/*
 * Renders a product poster: a background image with a product photo, a QR code, a title and three
 * price strings placed on it at positions scaled from a 750×1100 design grid. onMeasure forces the
 * height to width×1100/750 and turns the design coordinates into pixels through measureSize.
 * onSizeChanged then sizes the text, rebuilds the three child views and starts loading the photo,
 * the QR code and the title. onDraw paints the price strings straight onto the canvas. The setters
 * only store values, and those values are read in onSizeChanged and onDraw, so they must be set
 * before the view gets its size.
 */
package com.jx.jingxuan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.jx.jingxuan.R;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.util.FileUtils;
import com.jx.jingxuan.util.QRCodeUtils;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;

import java.io.File;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * FrameLayout whose children are rebuilt on every size change; the price texts are not views and
 * are painted in onDraw, after the background and before the children.
 */
public class JdBgLayout extends FrameLayout {

    private static final String TAG = "JdBgLayout";

    /**
     * Image size and margins are pixel values written by measureSize and read only when
     * initSimpleDraweeView builds the layout params.
     */
    private SimpleDraweeView simpleDraweeView;
    private int imageMarginLeft, imageMarginTop;
    private int imageWith, imageHeight;

    /**
     * Anchored bottom-right; its size and margins come from measureSize, and loadQrCode also uses
     * the size for the generated bitmap.
     */
    private ImageView qrImage;
    private int QRCodeMarginRight, QRCodeMarginBottom;
    private int QRCodeWith, QRCodeHeight;

    private TextView titleTv;
    private String titleText;
    private float titleTextSize;
    private int titleMarginLeft, titleMarginRight, titleMarginTop;

    /**
     * pricePaint is shared by the normal and discount prices; sellPricePaint draws the selling
     * price in red at a larger size.
     */
    private Paint pricePaint, sellPricePaint;
    private float priceTextSize, sellPriceTextSize;
    /**
     * Each pair is the centre of a text on both axes; drawText turns the vertical centre into a
     * baseline.
     */
    private int priceCenterX, priceCenterY;
    private int discountCenterX, discountCenterY;
    private int sellPriceCenterX, sellPriceCenterY;

    private Typeface font;

    private String imageUrl, qrUrl;
    private String priceText, discountPriceText, sellPriceText;

    public JdBgLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public JdBgLayout(
            @NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JdBgLayout(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets up colours and the bold sans-serif font only; text sizes stay unset until
     * computeTextSize runs in onSizeChanged.
     */
    private void init() {
        setBackgroundResource(R.mipmap.jd_bg);
        font =
                Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);

        pricePaint = new TextPaint();
        pricePaint.setColor(getResources().getColor(R.color.gray_AEAEAE));
        pricePaint.setStyle(Paint.Style.FILL);
        pricePaint.setAntiAlias(true);
        pricePaint.setTypeface(font);

        sellPricePaint = new TextPaint();
        sellPricePaint.setColor(getResources().getColor(R.color.red_F15353));
        sellPricePaint.setStyle(Paint.Style.FILL);
        sellPricePaint.setAntiAlias(true);
        sellPricePaint.setTypeface(font);
    }


    private void initSimpleDraweeView() {
        // a new size replaces the views made for the old one
        removeView(simpleDraweeView);
        simpleDraweeView = new SimpleDraweeView(getContext());

        // With a width of 750 this gives a 500×500 image 125 px from the left and 82 px from the
        // top.
        LayoutParams layoutParams = new LayoutParams(imageWith, imageHeight);
        layoutParams.topMargin = imageMarginTop;
        layoutParams.leftMargin = imageMarginLeft;
        simpleDraweeView.setLayoutParams(layoutParams);

        addView(simpleDraweeView);
        Log.e(TAG, "simpleDraweeView created");
    }

    /**
     * Creates a fresh QR view on each size change, and FIT_XY stretches the generated bitmap to
     * fill it.
     */
    private void initQRImage() {
        removeView(qrImage);
        qrImage = new ImageView(getContext());

        // With a width of 750 and a height of 1100 the QR view is 200×200, 74 px from the right
        // edge and 134 px from the bottom.
        LayoutParams layoutParams = new LayoutParams(QRCodeWith, QRCodeHeight);
        layoutParams.rightMargin = QRCodeMarginRight;
        qrImage.setScaleType(ImageView.ScaleType.FIT_XY);
        layoutParams.bottomMargin = QRCodeMarginBottom;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        qrImage.setLayoutParams(layoutParams);

        addView(qrImage);
        Log.e(TAG, "qrImage created");
    }

    /**
     * Title is centred at the top with the left margin reused on both sides, wraps to at most two
     * lines with an ellipsis, and takes its pixel size from computeTextSize.
     */
    private void initTitle() {
        removeView(titleTv);
        titleTv = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        // The right margin is set to titleMarginLeft as well, so both sides get the same inset.
        layoutParams.rightMargin = layoutParams.leftMargin = titleMarginLeft;
        layoutParams.topMargin = titleMarginTop;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        titleTv.setTextColor(getResources().getColor(R.color.gray_555353));

        titleTv.setTypeface(font);

        titleTv.setMaxLines(2);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        titleTv.setLayoutParams(layoutParams);
        addView(titleTv);

    }

    private void initDiscountPrice() {
    }

    /**
     * The setters only assign fields; nothing is reloaded or redrawn until the next onSizeChanged
     * or onDraw.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setQRCodeUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setPriceText(String textPrice) {
        this.priceText = textPrice;
    }

    public void setDiscountPriceText(String discountPriceText) {
        this.discountPriceText = discountPriceText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setSellPriceText(String sellPriceText) {
        this.sellPriceText = sellPriceText;
    }

    /**
     * Loads the photo through CoreImageLoader into the view created by initSimpleDraweeView, so it
     * must run after that method; an empty URL leaves the view blank.
     */
    private void loadImage() {
        if (!TextUtils.isEmpty(imageUrl)) {
            CoreImageLoader.loadImage(simpleDraweeView, imageUrl,
                    new ControllerListener<ImageInfo>() {
                        @Override
                        public void onSubmit(String id, Object callerContext) {
                            Log.e("", "");
                        }

                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo,
                                                    @Nullable Animatable animatable) {
                            Log.e("", "");
                        }

                        @Override
                        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                            Log.e("", "");
                        }

                        @Override
                        public void onIntermediateImageFailed(String id, Throwable throwable) {
                            Log.e("", "");
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            Log.e("", "");
                        }

                        @Override
                        public void onRelease(String id) {
                            Log.e("", "");
                        }
                    });
        }
    }

    /**
     * Builds the QR file path from the QR directory plus the MD5 of the URL, so each URL is
     * rendered to disk once and reused after that. The work runs on the io scheduler and the
     * result is handled on the main thread.
     */
    private void loadQrCode() {
        if (!TextUtils.isEmpty(qrUrl)) {
            Single.create(new Single.OnSubscribe<String>() {
                @Override
                public void call(SingleSubscriber<? super String> singleSubscriber) {
                    String path = FileUtils.getQrDir() + File.separator + Tools.md5(qrUrl);
                    if (!new File(path).exists()) {
                        // The bitmap is generated at half the view size, and FIT_XY scales it back
                        // up.
                        QRCodeUtils.createQRImage(qrUrl, QRCodeWith / 2, QRCodeHeight / 2, null,
                                path);
                    }
                    // Success is reported whether or not the file was written, so onSuccess checks
                    // that it exists before showing it.
                    singleSubscriber.onSuccess(path);
                }
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<String>() {
                        @Override
                        public void onSuccess(String s) {
                            if (!TextUtils.isEmpty(s) && new File(s).exists()) {
                                qrImage.setImageURI(Uri.parse(s));
                            } else {
                                ToastUtil.showToast("二维码生成失败0x01");
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            ToastUtil.showToast("二维码生成失败0x02");
                        }
                    });

        }
    }

    /**
     * An empty title leaves the new TextView with no text.
     */
    private void loadTitleText() {
        if (!TextUtils.isEmpty(titleText)) {
            titleTv.setText(titleText);
        }
    }

    /**
     * The order matters: text sizes use the measured size, the views must exist before the loaders
     * fill them, and each call swaps in new child views for the old ones.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e(TAG, "onSizeChanged");
        computeTextSize();
        initSimpleDraweeView();
        initQRImage();
        initTitle();
        loadImage();
        loadQrCode();
        loadTitleText();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Keeps the 750:1100 design ratio; a width of 1080 gives a height of 1584.
        int h = (int) (w * 1100f / 750f);
        setMeasuredDimension(w, h);
        // Positions are computed during measure, so they are ready before onSizeChanged builds the
        // children from them.
        measureSize(w, h);
        Log.e(TAG, "width:" + w + " height:" + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The discount price reuses pricePaint and so has the same size and grey colour.
        drawText(canvas, priceText, priceCenterX, priceCenterY, pricePaint);
        drawText(canvas, discountPriceText, discountCenterX, discountCenterY, pricePaint);
        drawText(canvas, sellPriceText, sellPriceCenterX, sellPriceCenterY, sellPricePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Scales each design coordinate by the real width or height. For w=1080, h=1584 the image is
     * 720 px wide, its left margin is 180 and its top margin is round(82×1584/1100)=118.
     */
    private void measureSize(int w, int h) {
        imageHeight = imageWith = float2Int(500f * w / 750f);
        imageMarginLeft = float2Int(125f * w / 750f);
        imageMarginTop = float2Int(82f * h / 1100f);

        QRCodeHeight = QRCodeWith = float2Int(200f * w / 750f);
        QRCodeMarginRight = float2Int(74f * w / 750f);
        QRCodeMarginBottom = float2Int(134f * h / 1100f);

        titleMarginLeft = titleMarginRight = float2Int(85f * w / 750f);
        titleMarginTop = float2Int(637f * h / 1100f);

        priceCenterY = float2Int(772f * h / 1100f);
        priceCenterX = float2Int(188f * w / 750f);

        discountCenterY = float2Int(824f * h / 1100f);
        discountCenterX = float2Int(137f * w / 750f);

        sellPriceCenterY = float2Int(819 * h / 1100f);
        sellPriceCenterX = float2Int(333f * w / 750f);
    }

    /**
     * Rounds to the nearest pixel rather than truncating.
     */
    private int float2Int(float f) {
        return Math.round(f);
    }

    /**
     * Finds the largest whole-number text size at which "￥999" fits a box 82×29.5 design units,
     * less twice the 2.73 and 4.024 insets. The title and selling price are then scaled to 1.5×
     * and 2.2× of it.
     */
    private void computeTextSize() {

        TextPaint textPaint = new TextPaint();

        // At a width of 750 the horizontal limit is 82−5.46=76.54 px, and at a height of 1100 the
        // vertical limit is 29.5−8.048=21.452 px.
        float xOff = (2.73f * getMeasuredWidth()) / 750f * 2;
        float yOff = (4.024f * getMeasuredHeight()) / 1100f * 2;

        for (int i = 1; i < 1000; i++) {
            textPaint.setTextSize(i);
            Paint.FontMetrics t = textPaint.getFontMetrics();
            // Stops at the first size that overflows in either direction and keeps the size before
            // it. A zero measured size overflows at 1, which makes every size 0; if nothing
            // overflows below 1000, the previous sizes are kept.
            if (textPaint.measureText("￥999") > (82f * getMeasuredWidth() / 750f - xOff)
                    || (Math.ceil
                    (t.descent - t.ascent)) > (29.5f * getMeasuredHeight() / 1100f - yOff)) {
                priceTextSize = i - 1;
                titleTextSize = priceTextSize * 1.5f;
                sellPriceTextSize = priceTextSize * 2.2f;
                break;
            }
        }

        pricePaint.setTextSize(priceTextSize);
        sellPricePaint.setTextSize(sellPriceTextSize);

    }

    /**
     * Centres the text horizontally on cX and puts the middle of its top-to-bottom box on cY. For
     * top=−30 and bottom=8 the baseline is cY+11. Null text is skipped.
     */
    private void drawText(Canvas canvas, String text, float cX, float cY, Paint paint) {
        if (text == null) {
            return;
        }
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        int baseLineY = (int) (cY - top / 2 - bottom / 2);
        canvas.drawText(text, cX, baseLineY, paint);
    }

}
