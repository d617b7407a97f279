/*
 * Title bar that pads itself below the status bar and builds a back button, title text and
 * optional right icon from XML attributes. init reads the attributes and inflates the title layout
 * directly into this view. It then applies the background, title color and icons, and wires the
 * back button to finish the hosting Activity and the right button to a listener that can be set
 * later.
 */
package com.jx.jingxuan.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoFrameLayout;
import com.jx.jingxuan.util.Tools;

/**
 *         标题栏
 */

public class TitleView extends AutoFrameLayout {
    private FrameLayout backFl;
    private ImageView backIv;
    private FrameLayout rightFl;
    private ImageView rightIv;
    private TextView titleTv;
    private boolean showBackIv;
    private boolean showRight;
    private int rightId;
    /**
     * Default for views created in code; when attributes are present, the background falls back to
     * a different shape resource.
     */
    private int drawableId = R.drawable.orange_to_red_shape_10;
    private int backId = R.mipmap.back2;
    private String text;
    private int titleColorId = R.color.white;
    private OnRightClickListener onRightClickListener;

    public TitleView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void setPaddingTop(Context context) {
        // Skipped in the layout editor and before KitKat.
        if (!isInEditMode()&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 为状态栏留出顶部间距
            setPadding(0, Tools.getStatusbarHeight(getContext()), 0, 0);
        }
    }

    private void init(AttributeSet attrs) {
        setPaddingTop(getContext());

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TitleView);
            text = array.getString(R.styleable.TitleView_tvTitle);
            drawableId = array.getResourceId(R.styleable.TitleView_tvBg, R.drawable.orange_to_red_shape);
            backId = array.getResourceId(R.styleable.TitleView_tvBackIcon, R.mipmap.back2);
            // The back button is shown by default and the right area hidden by default.
            showBackIv = array.getBoolean(R.styleable.TitleView_tvBackShow, true);
            showRight = array.getBoolean(R.styleable.TitleView_tvRightShow, false);
            // -1 marks no right icon; only a positive id shows the right area and attaches its
            // click handler.
            rightId = array.getResourceId(R.styleable.TitleView_tvRightIcon, -1);
            titleColorId = array.getResourceId(R.styleable.TitleView_tvTitleColor, R.color.white);
            array.recycle();
        }
        // Inflating with this as root attaches the layout and returns this view, so the background
        // below is set on the TitleView itself and the lookups search its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_title, this);
        backFl = view.findViewById(R.id.title_back);
        titleTv = view.findViewById(R.id.title_text);
        backIv = view.findViewById(R.id.title_back_iv);
        rightFl = view.findViewById(R.id.title_right);
        rightIv = view.findViewById(R.id.title_right_iv);
        view.setBackgroundResource(drawableId);
        // titleColorId must name a color resource; getColor throws if it cannot be found.
        titleTv.setTextColor(getResources().getColor(titleColorId));
        if (!showBackIv) {
            backIv.setVisibility(GONE);
        } else {
            backIv.setImageResource(backId);
        }

        if (!TextUtils.isEmpty(text))
            titleTv.setText(text);
        if (rightId>0) {
            rightFl.setVisibility(VISIBLE);
            rightIv.setImageResource(rightId);
            // The listener is read at click time, so setOnRightClickListener may be called after
            // construction.
            rightFl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRightClickListener != null) {
                        onRightClickListener.onRightClick(view);
                    }
                }
            });
        }
        backFl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes the activity only when the context is an Activity itself; with any
                // other context the click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    public void setTitle(String text) {
        // Null or empty titles are ignored and the current text is kept.
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
            titleTv.setText(text);
        }
    }

    public interface OnRightClickListener {
        void onRightClick(View view);
    }
}
