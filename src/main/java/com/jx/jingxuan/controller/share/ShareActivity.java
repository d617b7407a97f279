/*
 * Loads share material for the item id passed in the intent and shows its text, up to five images
 * and a QR code URL in a selectable grid. onCreate finishes at once for an id of zero or less.
 * Otherwise it binds the views, requests the data and listens for selection changes on the grid.
 * On response, the text goes to Tools.copy and Tools.resetTextViewUrl, and the image list is
 * deduplicated and cut to five. The grid then receives the images along with one-element lists of
 * QR URL, prices and name. The copy button passes the stored text to Tools.copy again, and the
 * share button opens a popup built with that text and the grid.
 */
package com.jx.jingxuan.controller.share;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.SharePopUpWindow;
import com.jx.jingxuan.widget.ShareRecycleView.ShareRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public class ShareActivity extends BaseActivity implements ShareRecycleView.OnSelectChangedListener {
    /**
     * Item id from the intent, which is -1 when the extra is missing.
     */
    private int id;
    @BindView(R.id.share_desc)
    TextView shareDesc;
    @BindView(R.id.share_grid)
    ShareRecycleView shareGrid;
    @BindView(R.id.share_qr_code)
    TextView shareQrCode;
    @BindView(R.id.share_tv)
    TextView shareTv;
    @BindView(R.id.share_selected_count)
    TextView shareSelectedCount;
    @BindView(R.id.share_copy)
    TextView shareCopy;
    private String docText;//文本内容
    /**
     * Filled only from the response, with at most five entries; onChanged uses its size as the
     * total.
     */
    private List<String> urls = new ArrayList<>();



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1 and so falls into the error branch, where no layout is set and
        // no views are bound.
        id = getIntent().getIntExtra("id", -1);
        if (id <= 0) {
            ToastUtil.showToast("商品id错误");
            finish();
        } else {
            setContentView(R.layout.activity_share);
            ButterKnife.bind(this);
            request();
            // The listener is attached only in this branch, because the grid is bound only here.
            shareGrid.setOnSelectChangedListener(this);
        }
    }

    private void request() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("id", id);
        map.put("type",1);
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("getShareData", map, new SimpleListener<HashMap<String, String>>() {
            @Override
            public void onResponse(HashMap<String, String> response) {
                super.onResponse(response);
                if (response != null) {
                    docText = response.get("docText");
                    // The text is copied and shown before the trailing newline is removed, so only
                    // the stored docText used by later copy and share taps loses it; for example,
                    // "abc\n" becomes "abc".
                    Tools.copy(docText);
                    Tools.resetTextViewUrl(shareDesc, docText);
                    if (!TextUtils.isEmpty(docText) && docText.endsWith("\n")) {
                        docText = docText.substring(0, docText.length() - 1);
                    }
                    // Stays null if the images entry is missing, because split then throws and the
                    // exception is only printed; that case, like an empty url, ends in the error
                    // toast.
                    String[] images = null;
                    try {
                        images = response.get("images").split(",");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String QRCode = response.get("url");

                    if (images != null && !TextUtils.isEmpty(QRCode)) {
                        // The set drops duplicate URLs and keeps the order received, so the five
                        // taken are the first five different ones.
                        LinkedHashSet<String> uniqueImages = new LinkedHashSet<>();
                        for (int i = 0; i < images.length; i++) {
                            uniqueImages.add(images[i]);
                        }
                        // Takes at most five entries; for example, a,b,a,c,d,e,f gives a,b,c,d,e.
                        int i = 0;
                        Iterator<String> iterator = uniqueImages.iterator();
                        while (iterator.hasNext() && i < 5) {
                            urls.add(iterator.next());
                            i++;
                        }
                        List<String> QRCodeUrls = new ArrayList<>();
                        QRCodeUrls.add(QRCode);
                        List<String> discountPrice = new ArrayList<>();
                        // Each value is prefixed with an empty string, so a missing key becomes
                        // the text "null" rather than a null entry.
                        discountPrice.add(""+response.get("couponPrice"));
                        List<String> price = new ArrayList<>();
                        price.add(""+response.get("price"));
                        List<String> sellPrice = new ArrayList<>();
                        sellPrice.add(""+response.get("sellPrice"));
                        List<String> title = new ArrayList<>();
                        title.add(""+response.get("name"));
                        shareGrid.setData(urls,QRCodeUrls,  discountPrice, price,sellPrice,title,null,true);
                    } else {
                        ToastUtil.showToast("图片地址或二维码地址为空");
                    }
                }
            }


            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    @OnClick({R.id.share_copy, R.id.share_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_copy://点击复制文本
                // Copies whatever docText holds at the time of the tap, which is null until the
                // response arrives.
                Tools.copy(docText);
                ToastUtil.showToast("复制文案成功");
                break;
            case R.id.share_tv://点击分享
                SharePopUpWindow sharePopUpWindow = new SharePopUpWindow.Builder(this).setShowImages(false).setContent(docText).build();
                sharePopUpWindow.setShareRecycleView(shareGrid);
                sharePopUpWindow.show();
                break;
        }
    }

    @Override
    public void onChanged(int selectedCount) {
        SpannableString spannableString = new SpannableString("已选择" + selectedCount + "/" + urls.size() + "张图片");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_F15353)),3,4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        shareSelectedCount.setText(spannableString);
    }
}
