/*
 * Shows a set of share images and generates them before they appear. setData sizes an adapter with
 * one empty slot per image, picks a three-column grid or a horizontal list by layoutType, and
 * starts one poster build per image, or in single mode one poster plus a download of each source
 * image. Each result comes back through onImageCreatedListener, which records the file path and
 * fills a slot through notifyOne. Once successes plus failures reach the url count, the saved
 * files go to a media scan.
 */
package com.jx.jingxuan.widget.ShareRecycleView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoUtils;
import com.jx.jingxuan.controller.poster.PosterItemDecoration;
import com.jx.jingxuan.util.FileUtils;
import com.jx.jingxuan.util.HBBgCreator;
import com.jx.jingxuan.util.ImageSaveHelper;
import com.jx.jingxuan.util.JDBgCreator;
import com.jx.jingxuan.util.MediaScanner;

import java.util.ArrayList;
import java.util.List;

public class ShareRecycleView extends RecyclerView {
    private ShareAdapter adapter;
    private OnSelectChangedListener onSelectChangedListener;
    private List<String> urls,paths;
    /**
     * isCreateOne is the mode from the last setData. isShareAdded turns true once the poster from
     * the share directory has taken slot 0.
     */
    private boolean isCreateOne,isShareAdded;
    /**
     * Counts failed builds and downloads, so the scan still runs when some results never arrive as
     * paths.
     */
    private int failed;
    /**
     * Read from the layoutType attribute and 0 by default. 0 selects the grid and JDBgCreator; any
     * other value selects the horizontal list and HBBgCreator.
     */
    private int layoutType;

    public ShareRecycleView(Context context) {
        super(context);
        init(null);
    }

    public ShareRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShareRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs!=null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShareRecycleView);
            layoutType=typedArray.getInt(R.styleable.ShareRecycleView_layoutType,0);
            typedArray.recycle();
        }
        urls = new ArrayList<>();
        paths = new ArrayList<>();
    }

    public void setOnSelectChangedListener(OnSelectChangedListener onSelectChangedListener) {
        this.onSelectChangedListener = onSelectChangedListener;
    }

    public interface OnSelectChangedListener {
        void onChanged(int length);
    }

    public void setData(List<String> imgUrls, List<String> qrCodeUrls,List<String> discountPrices,List<String> prices,List<String> sellPrices,List<String> titles,List<String> codes, boolean isCreateOne) {
        // Null or empty input returns at once and leaves any earlier adapter in place.
        if (imgUrls == null || imgUrls.size() == 0) {
            return;
        }
        this.isCreateOne = isCreateOne;
        // The caller's list is kept, so the empty entry added below also appears in it.
        urls = imgUrls;
        if (isCreateOne) {
            // The extra empty entry makes room for the poster: N source images give N+1 slots and
            // N+1 expected results, one poster and N downloads. downLoadImage skips this entry
            // because it is empty.
            imgUrls.add("");
        }
        // Slots start as empty strings, which the cell leaves blank, and are replaced as results
        // arrive.
        List<String> slots=new ArrayList<>();
        for (int i=0;i<imgUrls.size();i++){
            slots.add("");
        }
        if (layoutType==0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            setLayoutManager(gridLayoutManager);
            addItemDecoration(new GridDividerItemDecoration(getContext(), AutoUtils.getPercentWidthSize(15), AutoUtils.getPercentWidthSize(15), true, true));
        }else{
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            setLayoutManager(linearLayoutManager);
            addItemDecoration(new PosterItemDecoration());
        }
        adapter = new ShareAdapter(slots,layoutType);
        adapter.setOnSelectChangedListener(onSelectChangedListener);
        setAdapter(adapter);

        if (!isCreateOne) {
            // The other lists must run parallel to imgUrls and be at least as long. Grid mode
            // reads the prices and titles, and list mode reads the codes.
            for (int i = 0; i < imgUrls.size(); i++) {
                if (layoutType==0) {
                    createImage(imgUrls.get(i), qrCodeUrls.get(i), discountPrices.get(i), prices.get(i), sellPrices.get(i), titles.get(i), null, onImageCreatedListener);
                }else{
                    createImage(imgUrls.get(i), qrCodeUrls.get(i), null, null, null, null, codes.get(i), onImageCreatedListener);
                }
            }
        } else {
            // Only index 0 feeds the poster in single mode.
            if (layoutType==0) {
                createImage(imgUrls.get(0), qrCodeUrls.get(0), discountPrices.get(0), prices.get(0), sellPrices.get(0), titles.get(0), null, onImageCreatedListener);
            }else{
                createImage(imgUrls.get(0), qrCodeUrls.get(0), null, null, null, null, codes.get(0), onImageCreatedListener);
            }
           downLoadImage();
        }

    }

    private void downLoadImage() {
        ImageSaveHelper imageSaveHelper=new ImageSaveHelper();
        for (int i = 0; i< urls.size(); i++){
            if (!TextUtils.isEmpty(urls.get(i))){
                imageSaveHelper.save(urls.get(i),onImageCreatedListener);
            }
        }
    }

    /**
     * Fields the chosen layout does not use arrive as null. The grid builder gets each price with
     * the ￥ sign in front.
     */
    private void createImage(String imageUrl, String qrCodeUrl,String discountPrice,String price,String sellPrice,String title,String code,JDBgCreator.OnImageCreatedListener onImageCreatedListener) {
        if (layoutType==0) {
            new JDBgCreator.Builder()
                    .setDiscountPrice("￥"+discountPrice)
                    .setPrice("原 价： ￥"+price)
                    .setSellPrice("￥"+sellPrice)
                    .setQrCodeUrl(qrCodeUrl)
                    .setImageUrl(imageUrl)
                    .setTitle(""+title)
                    .create(onImageCreatedListener);
        }else {
            new HBBgCreator.Builder()
                    .setImageUrl(imageUrl)
                    .setQrCodeUrl(qrCodeUrl)
                    .setCode(code)
                    .create(onImageCreatedListener);
        }

    }

    JDBgCreator.OnImageCreatedListener onImageCreatedListener = new JDBgCreator.OnImageCreatedListener() {
        @Override
        public void onStart() {

        }

        @Override
        synchronized public void onSuccess(String filePath) {
            Log.e("JDBgCreator", filePath);
            // Results are applied only when the context is an Activity, and then on its UI thread;
            // with any other context the path is not recorded.
            if (getContext() instanceof Activity) {
                try {
                    ((Activity) getContext()).runOnUiThread(() -> {
                        // This add runs on the UI thread, so paths.size() after it is the number
                        // of successes so far, this one included.
                        paths.add(filePath);
                        // in single-poster mode the generated share image goes to the first slot
                        if (!isCreateOne){
                            // Multi mode fills slots in arrival order, not in the order of
                            // imgUrls.
                            notifyOne(paths.size()-1, filePath);
                        }else if (filePath.contains(FileUtils.getShareDir())){
                            isShareAdded=true;
                            notifyOne(0, filePath);
                        }else if (isShareAdded){
                            notifyOne(paths.size()-1, filePath);
                        }else {
                            notifyOne(paths.size(), filePath);
                        }
                        // The scan starts once every expected result has come in; in single mode
                        // with three sources that means four results.
                        if (paths.size() + failed == urls.size()){
                            MediaScanner mediaScanner=new MediaScanner();
                            mediaScanner.scanFile(paths,"image/jpeg");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        synchronized public void onFailed(Throwable throwable) {
            if (throwable!=null){
                Log.e("JDBgCreator",throwable.getMessage()+"");
            }
            // A failure takes no slot, so later results stay within the slot list; it still counts
            // toward the results the media scan waits for, and starts the scan when it comes last.
            failed++;
            // The scan is skipped if nothing succeeded.
            if (paths.size() > 0 && paths.size() + failed == urls.size()){
                MediaScanner mediaScanner=new MediaScanner();
                mediaScanner.scanFile(paths,"image/jpeg");
            }
        }
    };

    public void notifyOne(final int position, final String url) {
        // Results that arrive before setData has made an adapter are dropped.
        if (adapter != null) {
            // RecyclerView throws IllegalStateException if an adapter is notified during layout,
            // so the update is posted and retried after layout ends.
            if (!isComputingLayout()) {
                adapter.notifyOne(position, url);
            } else {
                post(new Runnable() {
                    @Override
                    public void run() {
                        notifyOne(position, url);
                    }
                });
            }
        }
    }

    public List<String> getSelectedImages() {
        // Null before setData; afterwards the adapter's live selection list.
        return adapter == null ? null : adapter.getSelectedImages();
    }


}
