/*
 * Builds and shows a bottom share sheet in a PopupWindow as tall as the display, with optional
 * image previews fetched from the server before the sheet appears. Callers set type, id, ids, url
 * and content, directly or through the nested Builder, and then call show(). With images on,
 * show() first asks for the storage permission. request() then picks one of two HTTP loaders by
 * type, fills the ShareRecycleView with parallel lists of images, QR links, prices and titles, and
 * shows the window only on success. The share buttons send content with either url (type 4) or the
 * images selected in the grid.
 */
package com.jx.jingxuan.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.bean.response.OnekeyShareResponse;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ShareUtils;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.ShareRecycleView.ShareRecycleView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Handles clicks for its own buttons; each instance owns one inflated sheet and one popup.
 */
public class SharePopUpWindow implements View.OnClickListener {
    private PopupWindow popWindow;
    private LinearLayout imageLl;
    @BindView(R.id.wechat)
    AutoLinearLayout wechat;
    @BindView(R.id.wechat_friend)
    AutoLinearLayout wechatFriend;
    @BindView(R.id.qq)
    AutoLinearLayout qq;
    @BindView(R.id.qq_space)
    AutoLinearLayout qqSpace;
    @BindView(R.id.save_pic)
    AutoLinearLayout savePic;
    /**
     * Set by setShowImages; show() uses it to choose between fetching image data under the storage
     * permission and opening the sheet at once with the image row hidden.
     */
    private boolean isShowImage;
    private ShareRecycleView shareRecycleView;
    /**
     * request() sends 3 to the batch endpoint with ids and any other value to the single-item
     * endpoint with id and type; 4 also makes the share buttons send url instead of grid
     * selections.
     */
    private int type;
    /**
     * Image list shared as-is when type is 4, bypassing the grid selection.
     */
    private ArrayList<String> url;
    private int id;
    /**
     * Share text; the single-item loader overwrites it with the response's docText.
     */
    private String content;
    private Context mContext;
    /**
     * Sent as the only parameter of the batch request.
     */
    private String ids;

    /**
     * initView must run first, because initWindow configures the PopupWindow that initView
     * creates.
     */
    public SharePopUpWindow(Context context) {
        mContext = context;
        initView(context);
        initWindow(context);
    }

    private void initWindow(Context context) {
        popWindow.setBackgroundDrawable(null);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_window, null);
        TextView cancleTv = view.findViewById(R.id.share_cancel);
        wechat = view.findViewById(R.id.wechat);
        imageLl = view.findViewById(R.id.image_ll);
        wechatFriend = view.findViewById(R.id.wechat_friend);
        shareRecycleView = view.findViewById(R.id.share_grid);
        qq = view.findViewById(R.id.qq);
        qqSpace = view.findViewById(R.id.qq_space);
        savePic = view.findViewById(R.id.save_pic);
        // Height is the full display height rather than wrap content, and the last argument makes
        // the window focusable; clipping is then turned off so the window may extend past the
        // screen bounds.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, Tools.getDisplayHeight(context.getApplicationContext()), true);
        popWindow.setClippingEnabled(false);
        popWindow.setAnimationStyle(R.style.sharePopAnim);
        popWindow.setFocusable(true);
        cancleTv.setOnClickListener(this);
        wechat.setOnClickListener(this);
        wechatFriend.setOnClickListener(this);
        qq.setOnClickListener(this);
        qqSpace.setOnClickListener(this);
        savePic.setOnClickListener(this);
    }

    /**
     * Also sets the grid's visibility right away, so passing false hides the previews even before
     * show().
     */
    public void setShowImages(boolean isShowImags) {
        isShowImage = isShowImags;
        shareRecycleView.setVisibility(isShowImags ? View.VISIBLE : View.GONE);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(ArrayList<String> url) {
        this.url = url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Shows the activity's loading indicator when the context is a BaseActivity; each loader's
     * onComplete dismisses it.
     */
    private void request() {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoading();
        }
        if (type==3) {
            request2015();
        } else {
            request2014();
        }
    }

    /**
     * Single-item path: sends id and type, stores docText as the share text and passes it to
     * Tools.copy, then builds the grid from the comma-separated images field.
     */
    private void request2014() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        CommonDataLoader.getInstance().startHttpRequest("getShareData", map, new SimpleListener<HashMap<String, String>>() {
            @Override
            public void onResponse(HashMap<String, String> response) {
                super.onResponse(response);
                if (response != null) {
                    content = response.get("docText");
                    Tools.copy(content);
                    String[] images = null;
                    // A missing images key makes get return null and split throw; the catch leaves
                    // images null, so the empty-data toast branch runs.
                    try {
                        images = response.get("images").split(",");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String QRCode = response.get("url");
                    if (images != null && !TextUtils.isEmpty(QRCode)) {
                        // The TreeSet drops duplicate URLs and sorts them as strings, so the
                        // display follows string order, not server order; e.g. "b,a,b" becomes [a,
                        // b].
                        TreeSet<String> treeSet = new TreeSet<String>();
                        for (int i = 0; i < images.length; i++) {
                            treeSet.add(images[i]);
                        }
                        List<String> urls = new ArrayList<String>();
                        Iterator<String> iterator = treeSet.iterator();
                        // Keeps at most 8 URLs; with 10 distinct images, the last 2 in string
                        // order are dropped.
                        for (int i = 0; iterator.hasNext() && i < 8; i++) {
                            String next = iterator.next();
                            urls.add(next);
                        }

                        List<String> QRCodeUrls = new ArrayList<>();
                        QRCodeUrls.add(QRCode);

                        List<String> discountPrice = new ArrayList<>();
                        // Concatenating with "" turns a missing key into the text "null" instead
                        // of a null entry.
                        discountPrice.add("" + response.get("couponPrice"));
                        List<String> price = new ArrayList<>();
                        price.add("" + response.get("price"));
                        List<String> sellPrice = new ArrayList<>();
                        sellPrice.add("" + response.get("sellPrice"));
                        List<String> title = new ArrayList<>();
                        title.add("" + response.get("name"));
                        // Every list except urls holds one entry, because this path describes a
                        // single item; the last argument is true here and false on the batch path.
                        shareRecycleView.setData(urls, QRCodeUrls, discountPrice, price, sellPrice, title, null, true);
                        // The popup is anchored to the activity's decor view, so it appears only
                        // when the context is an Activity; otherwise the data loads but nothing is
                        // shown.
                        if (mContext instanceof Activity) {
                            popWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        }
                    } else {
                        ToastUtil.showToast("图片地址或二维码地址为空");
                    }

                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).dismissLoading();
                }
            }
        });
    }
    /**
     * Batch path: adds one entry per returned item to each parallel list, so index i of every list
     * describes the same product.
     */
    private void request2015() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ids", ids);
        CommonDataLoader.getInstance().startHttpRequest("getShareData2015", map, new SimpleListener<List<OnekeyShareResponse>>() {
            @Override
            public void onResponse(List<OnekeyShareResponse> response) {
                super.onResponse(response);
                // A null or empty list shows a toast and leaves the popup hidden.
                if (response != null&&response.size()>0) {
                    List<String> urls = new ArrayList<String>();
                    List<String> QRCodeUrls = new ArrayList<>();
                    List<String> discountPrice = new ArrayList<>();
                    List<String> price = new ArrayList<>();
                    List<String> sellPrice = new ArrayList<>();
                    List<String> title = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        OnekeyShareResponse onekeyShareResponse = response.get(i);
                        // Only the first image of each item goes into the grid.
                        urls.add(getImageFromImages(onekeyShareResponse.getImages()));
                        QRCodeUrls.add(onekeyShareResponse.getUrl());
                        discountPrice.add("" + onekeyShareResponse.getCouponPrice());
                        price.add("" + onekeyShareResponse.getPrice());
                        sellPrice.add("" + onekeyShareResponse.getSellPrice());
                        title.add("" + onekeyShareResponse.getName());
                    }
                    shareRecycleView.setData(urls, QRCodeUrls, discountPrice, price, sellPrice, title, null, false);
                    if (mContext instanceof Activity) {
                        popWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    }
                }else{
                    ToastUtil.showToast("服务器返回为空");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).dismissLoading();
                }
            }
        });
    }
    /**
     * Returns the part before the first comma, or "" for null or empty input; e.g. "a.jpg,b.jpg"
     * gives "a.jpg", ",x" gives "", and a lone "," splits to an empty array, which also returns
     * "".
     */
    private String getImageFromImages(String images) {
        if(!TextUtils.isEmpty(images)){
           String[] s =  images.split(",");
            if(s!=null&&s.length>0){
                return s[0];
            }
        }
        return "";
    }

    /**
     * Replaces the grid that setShowImages, both loaders and the share buttons use; the grid
     * inflated into the sheet stays in the layout.
     */
    public void setShareRecycleView(ShareRecycleView shareRecycleView) {
        this.shareRecycleView = shareRecycleView;
    }

    /**
     * With images, the permission is requested through the application context and request() runs
     * only when it is granted; a denial shows a toast and the popup stays closed. Without images,
     * the image row is hidden and the sheet opens at once.
     */
    public void show() {
        if (isShowImage) {
            AndPermission.with(JXApplication.appContext)
                    .runtime()
                    .permission(Permission.Group.STORAGE)
                    .onGranted(data -> request())
                    .onDenied(data -> ToastUtil.showToast("请打开存储权限"))
                    .start();

        } else {
            imageLl.setVisibility(View.GONE);
            if (mContext instanceof Activity) {
                popWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Save shows a toast and closes the popup, and cancel closes it. The four share buttons pass
     * content plus either url (type 4) or the grid's current selection, and leave the popup open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_pic:
                ToastUtil.showToast("已保存");
                popWindow.dismiss();
                break;
            case R.id.share_cancel:
                popWindow.dismiss();
                break;
            case R.id.wechat:
                ShareUtils.shareWXSomeImg(v.getContext(), content, type == 4 ? url : shareRecycleView.getSelectedImages());
                break;
            case R.id.wechat_friend:
                ShareUtils.shareweipyqSomeImg(v.getContext(), content, type == 4 ? url : shareRecycleView.getSelectedImages());
                break;
            case R.id.qq_space:
                // The QQ calls cast the button's context to Activity, so the sheet must be
                // inflated from an Activity. QQ Zone also needs an ArrayList, so the grid
                // selection is cast to one.
                ShareUtils.shareQzone((Activity) v.getContext(), content, type == 4 ? url : (ArrayList<String>) shareRecycleView.getSelectedImages());
                break;
            case R.id.qq:
                ShareUtils.shareQQ((Activity) v.getContext(), content, type == 4 ? url : shareRecycleView.getSelectedImages());
                break;
        }
    }

    /**
     * Creates the popup in its constructor. Each setter forwards to it and returns the builder for
     * chaining, and build() returns that same instance, so setters called after build() still
     * change it.
     */
    public static class Builder {
        private SharePopUpWindow sharePopUpWindow;

        public Builder(Context context) {
            sharePopUpWindow = new SharePopUpWindow(context);
        }

        public Builder setShowImages(boolean isShowImages) {
            sharePopUpWindow.setShowImages(isShowImages);
            return this;
        }

        public Builder setUrl(ArrayList<String> url) {
            sharePopUpWindow.setUrl(url);
            return this;
        }

        public Builder setType(int type) {
            sharePopUpWindow.setType(type);
            return this;
        }

        public Builder setId(int id) {
            sharePopUpWindow.setId(id);
            return this;
        }



        public Builder setContent(String content) {
            sharePopUpWindow.setContent(content);
            return this;
        }

        public Builder setIds(String ids){
            sharePopUpWindow.setIds(ids);
            return this;
        }

        public SharePopUpWindow build() {
            return sharePopUpWindow;
        }

        /**
         * Shows the popup without returning it, for callers that need no reference.
         */
        public void show() {
            sharePopUpWindow.show();
        }

    }
}
