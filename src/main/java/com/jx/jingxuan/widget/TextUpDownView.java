/*
 * Clickable label with an arrow icon for choosing a sort direction. init reads text, size and a
 * color-state XML from attributes, inflates the text and the arrow, and installs a click handler.
 * The first click only selects the view; each further click on a selected view flips the arrow's
 * selected state. Every click reports the direction to the listener.
 */
package com.jx.jingxuan.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jx.jingxuan.R;

import org.xmlpull.v1.XmlPullParser;

public class TextUpDownView extends FrameLayout {
    private TextView textView;
    private ImageView imageView;
    /**
     * -1 means no size attribute was given, so the layout's own text size is kept.
     */
    private float textSize = -1;
    private UpDownChangeListener upDownChangeListener;

    public TextUpDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextUpDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        String text = "无";
        // Resource id of an XML color selector; it is parsed below, not applied as a drawable.
        int colorId = R.drawable.text_gray_black_selector;
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TextUpDownView);
            // With attrs but no text attribute, this yields null and replaces the default.
            text = array.getString(R.styleable.TextUpDownView_udText);
            textSize = array.getDimension(R.styleable.TextUpDownView_udTextSize, -1);
            colorId = array.getResourceId(R.styleable.TextUpDownView_udTextColor, R.drawable.text_gray_black_selector);
            array.recycle();
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_up_down, this, false);
        textView = view.findViewById(R.id.text);
        imageView = view.findViewById(R.id.image);
        // The arrow starts selected, so the first reported direction is isUp false.
        imageView.setSelected(true);
        // Calls the overridden setSelected, which needs textView and imageView to be found
        // already.
        setSelected(false);
        XmlPullParser xrp = getResources().getXml(colorId);


        try {
            // A parse failure is swallowed, and the text keeps its layout color.
            ColorStateList csl = ColorStateList.createFromXml(getResources(), xrp);
            textView.setTextColor(csl);
        } catch (Exception e) {
        }

        if (textSize != -1)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a click on an already selected view flips the arrow; e.g. from a fresh
                // view, click 1 reports isUp false, click 2 true and click 3 false.
                if (textView.isSelected()) {
                    imageView.setSelected(!imageView.isSelected());
                }
                setSelected(true);
                if(upDownChangeListener!=null)
                    upDownChangeListener.onChanged(view,!imageView.isSelected());
                }
        });

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
        addView(view);
    }

    @Override
    public void setSelected(boolean selected) {
        textView.setSelected(selected);
        if (!selected) {
            imageView.setImageResource(R.mipmap.arrow_no_select);
        } else {
            imageView.setImageResource(R.drawable.up_down_selector);
        }
    }

    public void setUpDownChangeListener(UpDownChangeListener upDownChangeListener) {
        this.upDownChangeListener = upDownChangeListener;
    }

    public interface UpDownChangeListener {
        void onChanged(View textUpDownView, boolean isUp);
    }
}
