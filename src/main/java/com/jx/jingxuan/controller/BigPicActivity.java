/*
 * Shows a swipeable, full-screen gallery of the images passed in the launching intent, opening on
 * a given index. The pager asks the callback for a fresh zoomable view for each page and then
 * loads that page's string into it. The title shows the page as "current/total" and is reset by
 * the page listener on every swipe.
 */
package com.jx.jingxuan.controller;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;
import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.util.FileProvider7;
import com.jx.jingxuan.widget.TitleView;
import com.jx.jingxuan.widget.autoViewPager.WAutoViewPager;

import java.io.File;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

public class BigPicActivity extends BaseActivity {

    public static final String URL_LIST = "urlList";
    public static final String POSITION = "position";

    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.view_pager)
    WAutoViewPager viewPager;

    private List<String> urls;
    private int position;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unchecked cast expects a serializable List of strings under URL_LIST; without one,
        // urls is null and the title line below throws.
        urls = (List<String>) getIntent().getSerializableExtra(URL_LIST);
        // A missing position defaults to 0, the first image.
        position = getIntent().getIntExtra(POSITION, 0);
        setContentView(R.layout.activity_big_pic);
        ButterKnife.bind(this);
        // position+1 is added as a number before it is joined to text, so index 0 of 5 urls reads
        // "1/5", not "01/5".
        title.setTitle(position+1+"/"+urls.size());
        // The final lambda is the page-change listener; it rewrites the title with the same
        // 1-based format, so swiping to index 3 of 5 shows "4/5".
        viewPager.setData(urls, position, new WAutoViewPager.MyAdapter.ItemCallback<View>() {
            @Override
            public View getItemView() {
                PhotoDraweeView iv = new PhotoDraweeView(BigPicActivity.this);
                // Photos are fitted whole inside the page, while the placeholder and failure
                // images keep their size centred.
                iv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                iv.getHierarchy().setPlaceholderImage(R.mipmap.defalut_iv2, ScalingUtils.ScaleType.CENTER_INSIDE);
                iv.getHierarchy().setFailureImage(R.mipmap.failed_iv2, ScalingUtils.ScaleType.CENTER_INSIDE);
                // Each page fills the pager in both directions.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                iv.setLayoutParams(params);
                return iv;
            }

            @Override
            public void loadItemData(View view, String url, int position) {
                if (view instanceof PhotoDraweeView) {
                    // Any string starting with "http", "https" included, is loaded as a web
                    // address; everything else is taken as a local file path and turned into a
                    // content Uri.
                    if (url.startsWith("http")) {
                        ((PhotoDraweeView) view).setPhotoUri(Uri.parse(url));
                    } else {
                        ((PhotoDraweeView) view).setPhotoUri(FileProvider7.getUriForFile(JXApplication.appContext, new File(url)));
                    }
                }
            }

            @Override
            public void onItemClick(View view, String url, int position) {

            }
        }, position1 -> title.setTitle(position1+1+"/"+urls.size()));
    }
}
