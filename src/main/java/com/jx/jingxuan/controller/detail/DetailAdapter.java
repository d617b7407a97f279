/*
 * Drives the header row of the product detail list. The activity stores a DetailHeader with
 * setDetailHeader, and the base adapter fetches it through wCreateHeaderBean. It then creates the
 * header holder in wOnCreateHeaderViewHolder and fills it in wOnBindHeaderViewHolder. The nested
 * holder shows an image pager with a position counter, the name, prices and slogan, a commission
 * line for non-normal users, coupon text, and the HTML description in a WebView. The coupon button
 * and back icon call back into DetailActivity, so the holder requires its views' context to be
 * that activity.
 */
package com.jx.jingxuan.controller.detail;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseItemAdapter;
import com.jx.jingxuan.bean.model.DetailHeader;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.widget.FixLayout;
import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;
import com.jx.jingxuan.widget.adapter.bean.HeaderBean;
import com.jx.jingxuan.widget.autoViewPager.WAutoViewPager;

import java.util.Arrays;
import java.util.List;

public class DetailAdapter extends BaseItemAdapter {
    private DetailHeader detailHeader;
    /**
     * The most recently created header holder. It is the only one destroy() tears down.
     */
    private DetailHeaderViewHolder detailHeaderViewHolder;

    public DetailAdapter(Context context) {
        super(context);
    }

    @Override
    public WbaseRecycleAdapter2.HeaderViewHolder wOnCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        detailHeaderViewHolder = new DetailHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_detail_header, parent, false));
        return detailHeaderViewHolder;
    }

    @Override
    public void wOnBindHeaderViewHolder(WbaseRecycleAdapter2.HeaderViewHolder headerViewHolder, HeaderBean headerBean) {
        // Binds only holders of this adapter's header type. The cast to DetailHeader holds because
        // wCreateHeaderBean returns the stored DetailHeader.
        if (headerViewHolder instanceof DetailAdapter.DetailHeaderViewHolder) {
            ((DetailHeaderViewHolder) headerViewHolder).onBind((DetailHeader) headerBean);
        }
    }

    @Override
    public HeaderBean wCreateHeaderBean() {
        // Returns null until setDetailHeader has been called.
        return detailHeader;
    }

    public void setDetailHeader(DetailHeader detailHeader) {
        this.detailHeader = detailHeader;
    }

    public void destroy() {
        if (detailHeaderViewHolder != null) {
            // Releases the holder's WebView. The holder nulls its own field, so a second call does
            // nothing.
            detailHeaderViewHolder.destroy();
        }
    }


    static class DetailHeaderViewHolder extends WbaseRecycleAdapter2.HeaderViewHolder implements View.OnClickListener {
        @BindView(R.id.detail_tv1)
        TextView detailTv1;
        @BindView(R.id.detail_back)
        ImageView detailBack;
        @BindView(R.id.detail_viewpager)
        WAutoViewPager detailViewpager;
        @BindView(R.id.detail_pic_num)
        TextView detailPicNum;
        @BindView(R.id.detail_desc)
        FixLayout detailDesc;
        @BindView(R.id.detail_jd_price)
        TextView detailJdPrice;
        @BindView(R.id.detail_final_price)
        TextView detailFinalPrice;
        @BindView(R.id.detail_recommend)
        TextView detailRecommend;
        @BindView(R.id.detail_shouyi)
        TextView shouyiTv1;
        @BindView(R.id.webview)
        WebView webView;
        @BindView(R.id.quan_money_tv)
        TextView quanMoneyTv;
        @BindView(R.id.quan_time_tv)
        TextView quanTimeTv;
        @BindView(R.id.quan_get_tv)
        TextView quanGetTv;

        DetailHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Paints detailTv1's text with a vertical gradient from orange at y=0 to red at y
            // equal to the text size, clamped beyond that. For example, a 42px text size spreads
            // the gradient over the first 42px.
            LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, detailTv1.getPaint().getTextSize(), detailTv1.getResources().getColor(R.color.orange_F09E66), detailTv1.getResources().getColor(R.color.red_F15353), Shader.TileMode.CLAMP);
            detailTv1.getPaint().setShader(mLinearGradient);
            quanGetTv.setOnClickListener(this);
            detailBack.setOnClickListener(this);
            // init configures the bound webView, so it must come after ButterKnife.bind.
            init();
        }

        public void onBind(DetailHeader detailHeader) {
            // Images arrive as one comma-separated string. For example, "a.jpg,b.jpg,c.jpg" gives
            // three pages, the counter starts at "1/3", and page index 2 reads "3/3" because it
            // shows position + 1. With no images, the counter is hidden and the pager is not
            // updated.
            if (!TextUtils.isEmpty(detailHeader.getImages())) {
                List<String> pics = Arrays.asList(detailHeader.getImages().split(","));
                detailViewpager.setData(pics, new WAutoViewPager.MyAdapter.ItemCallback<SimpleDraweeView>() {
                    @Override
                    public SimpleDraweeView getItemView() {
                        return (SimpleDraweeView) LayoutInflater.from(detailViewpager.getContext()).inflate(R.layout.detail_banner_item, null);
                    }

                    @Override
                    public void loadItemData(SimpleDraweeView view, String url, int position) {
                        CoreImageLoader.loadImage(view, url);
                    }

                    @Override
                    public void onItemClick(SimpleDraweeView view, String url, int position) {

                    }
                }, new WAutoViewPager.OnPageChange() {
                    @Override
                    public void onPageSelected(int position) {
                        detailPicNum.setText((position + 1) + "/" + pics.size());
                    }
                });
                detailPicNum.setVisibility(View.VISIBLE);
                detailPicNum.setText("1" + "/" + pics.size());
            } else {
                detailPicNum.setVisibility(View.GONE);
            }
            detailDesc.setText(detailHeader.getName());
            detailJdPrice.setText("￥" + detailHeader.getPrice());
            detailFinalPrice.setText("￥" + detailHeader.getSellPrice());
            detailRecommend.setText("" + detailHeader.getSlogon());
            // The estimated commission line is shown only for users whose type is not NORMAL.
            if (UserInfo.getUserType() == UserInfo.NORMAL) {
                shouyiTv1.setVisibility(View.GONE);
            } else {
                shouyiTv1.setVisibility(View.VISIBLE);
                shouyiTv1.setText("预估收益:￥" + detailHeader.getCommissionAmount());
            }
            quanMoneyTv.setText(detailHeader.getCouponPrice() + "元优惠券");
            // A null or empty term shows as blank text.
            quanTimeTv.setText(TextUtils.isEmpty(detailHeader.getTerm()) ? "" : detailHeader.getTerm());
            loadWebView(detailHeader.getDetail());
        }

        private void loadWebView(String html) {
            if (!TextUtils.isEmpty(html)) {
                webView.setVisibility(View.VISIBLE);
                // Rewrites numeric size attributes so content fits the screen width. width="750"
                // becomes width="100%" and height="300" becomes height="auto". Non-numeric values
                // such as percentages do not match and are left alone.
                html = html.replaceAll("width=\"\\d+\"", "width=\"" + "100%" + "\"").replaceAll("height=\"\\d+\"", "height=\"" + "auto" + "\"");
                // Once the page loads, the prepended script applies the same 100% width and auto
                // height to every img element, including images not sized by attributes.
                String imageScript = "<script type='text/javascript'> \n" +
                        "window.onload = function()\n" +
                        "{" +
                        "var $img = document.getElementsByTagName('img');" + "" +
                        "for(var p in  $img){" +
                        "$img[p].style.width = '100%'; " +
                        "$img[p].style.height ='auto'" +
                        "}" +
                        "}</script>";
                html = imageScript + html;

                // The base URL lets relative image paths in the description resolve against that
                // host.
                webView.loadDataWithBaseURL("http://img10.360buyimg.com", html, "text/html", "UTF-8", null);
            } else {
                webView.setVisibility(View.GONE);
            }
        }

        public void destroy() {
            if (webView != null) {
                // Blanks the page and clears history, detaches the view from its parent, destroys
                // it and nulls the field, so a repeated call is skipped by the null check.
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.clearHistory();

                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
                webView = null;
            }
        }

        /**
         * After each page finishes, the WebView is measured again with unspecified width and
         * height, so it can take a size that fits the loaded content.
         */
        private static class MyWebViewClient extends WebViewClient {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                // 重新测量
                view.measure(w, h);
            }
        }

        private void init() {
            webView.setWebViewClient(new MyWebViewClient());
            WebSettings webSettings = webView.getSettings();
            // Mixed content mode exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webSettings.setSupportZoom(false);
            webSettings.setUseWideViewPort(true);

            webSettings.setLoadWithOverviewMode(true);

            // 设置编码

            webSettings.setDefaultTextEncodingName("utf-8");

            webSettings.setLoadsImagesAutomatically(true);

            webSettings.supportMultipleWindows();
            webView.requestFocusFromTouch();
            webSettings.setAllowFileAccess(true);

            // JavaScript must be on for the image-sizing script that loadWebView prepends to run.
            webSettings.setJavaScriptEnabled(true);

            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // 优先使用缓存

            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        }

        @Override
        public void onClick(View view) {
            // The coupon button is the only other view given this listener, so any click other
            // than the back icon starts the same earn flow as the activity's button.
            if (view == detailBack) {
                ((DetailActivity) view.getContext()).finish();
            } else {
                ((DetailActivity) view.getContext()).zhuanlian();
            }
        }
    }
}
