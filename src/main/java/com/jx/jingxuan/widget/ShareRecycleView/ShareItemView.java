/*
 * A single cell that shows an image from a url or a file path and toggles a selected state on
 * click. init inflates one of two layouts into the frame. loadImage records the url and starts the
 * load. onClick flips the foreground's selected state and reports the new state, with the recorded
 * url, to the listener.
 */
package com.jx.jingxuan.widget.ShareRecycleView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoFrameLayout;
import com.jx.jingxuan.fres.CoreImageLoader;

public class ShareItemView extends AutoFrameLayout implements View.OnClickListener {
    private SimpleDraweeView shareIv;
    private View shareFg;
    private ImageView shareIcon;
    private OnCheckedListener onCheckedListener;
    private String url;

    public ShareItemView(Context context) {
        super(context);
        init(0);
    }

    public ShareItemView(Context context,int layoutType) {
        super(context);
        init(layoutType);
    }

    public ShareItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(0);
    }

    public ShareItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(0);
    }

    private void init(int layoutType) {
        View view;
        // Type 0 uses the grid cell layout. Any other value uses the second layout and makes the
        // cell wrap its width and fill its height, as the horizontal list needs.
        if (layoutType==0){
            // Inflating with attachToRoot false returns the layout's own root, so its children can
            // be looked up before addView places it in the frame.
            view = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_item, this, false);
        }else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_item2, this, false);
            LayoutParams params=new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
            setLayoutParams(params);
        }
        shareIv = view.findViewById(R.id.share_item_iv);
        shareFg = view.findViewById(R.id.share_item_fg);
        shareIcon=view.findViewById(R.id.share_item_icon);
        // The whole frame is the click target, not only the image.
        setOnClickListener(this);
        addView(view);
    }


    public void setOnCheckedListener(ShareItemView.OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    @Override
    public void onClick(View v) {
        // a slot whose image has not arrived has nothing to select
        if (url == null) {
            return;
        }
        // The foreground holds the state, because setSelected below never sets the frame's own
        // selected flag, so the toggle reads shareFg.
        setSelected(!shareFg.isSelected());
        if (onCheckedListener != null) {
            onCheckedListener.onChecked(shareFg.isSelected(), url);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // super is not called, so only these two child views change state.
        shareFg.setSelected(selected);
        shareIcon.setSelected(selected);
    }

    public void loadImage(String url) {
        // An empty url keeps the previous url, so a click still reports that one; before any image
        // a click does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        // Any url starting with http, https included, loads over the network. Anything else, such
        // as a value beginning with /, goes to loadFile as a local path.
        if (url.startsWith("http")) {
            CoreImageLoader.loadImage(shareIv, url);
        } else {
            CoreImageLoader.loadFile(shareIv, url);
        }
    }

    public interface OnCheckedListener {
        void onChecked(boolean isChecked, String url);
    }
}
