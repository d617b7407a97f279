/*
 * Shows a list of Faquan items in a RecyclerView through BaseAdapter's wOnCreateViewHolder and
 * wOnBindViewHolder hooks and its data list, one item_faquan row per item. Each row's holder fills
 * in the title, avatar, slogan, image grid, time and commission text. It also stores the goods id
 * and the item id as tags on the coupon and share buttons. A click reads the tag back. Share opens
 * a SharePopUpWindow for the item id. The coupon button posts the goods id as "goodsZhuanlian" and
 * hands the returned "url" to Tools.goJD, showing the activity's loading indicator until the
 * request completes.
 */
package com.jx.jingxuan.controller.jingxuan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseAdapter;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.model.Faquan;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.widget.FaQuanGridLayout;
import com.jx.jingxuan.widget.SharePopUpWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaQuanAdapter extends BaseAdapter {

    public FaQuanAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaQuanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faquan, parent, false));
    }

    @Override
    public void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows whose holder is some other type are skipped; the data entry at this position is
        // cast to Faquan, so the data list must hold Faquan objects.
        if(holder instanceof FaQuanViewHolder) {
            ((FaQuanViewHolder)holder).onBind((Faquan) data.get(position));
        }
    }

    public static class FaQuanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.faquan_iv)
        SimpleDraweeView faquanIv;
        @BindView(R.id.faquan_title)
        TextView faquanTitle;
        @BindView(R.id.faquan_time)
        TextView faquanTime;
        @BindView(R.id.faquan_share)
        TextView faquanShare;
        @BindView(R.id.faquan_profit)
        TextView faquanProfit;
        @BindView(R.id.faquan_desc)
        TextView faquanDesc;
        @BindView(R.id.faquan_images)
        FaQuanGridLayout faquanImages;
        @BindView(R.id.faquan_get_coupon)
        TextView faquanGetCoupon;
        @BindView(R.id.price1)
        TextView price1;
        @BindView(R.id.price2)
        TextView price2;

        FaQuanViewHolder(View v) {
            super(v);
            // Binding comes first because the two setOnClickListener calls below need the bound
            // button fields to be non-null.
            ButterKnife.bind(this, v);
            faquanGetCoupon.setOnClickListener(this);
            faquanShare.setOnClickListener(this);
        }

        public void onBind(Faquan faquan) {
            // Concatenating with "" turns the value into text, so a null name shows as the word
            // null rather than throwing.
            faquanTitle.setText(""+faquan.getName());
            CoreImageLoader.loadImage(faquanIv, faquan.getAvatar());
            faquanDesc.setText(""+faquan.getSlogan());
            List<String> images = new ArrayList<>();
            // String.split never returns null and keeps interior empty pieces but drops trailing
            // ones: "a,b," gives [a, b], while an empty string gives one empty entry [""].
            String[] pieces = faquan.getImages().split(",");
            if(pieces != null && pieces.length > 0) {
                for(int i = 0; i < pieces.length; i++) {
                    images.add(pieces[i]);
                }
            }
            // The image grid receives both the URL list and the sell price as text.
            faquanImages.setUrls(images,""+faquan.getSellPrice());
            faquanTime.setText(""+faquan.getTimeStr());
            faquanProfit.setText("预估赚￥"+faquan.getCommissionAmount());
            // These tags are read back in onClick: the goods id is cast to int and the item id to
            // Integer, so both getters must return integers.
            faquanGetCoupon.setTag(faquan.getGoodsId());
            faquanShare.setTag(faquan.getId());
            int userType = UserInfo.getUserType();
            // Both branches set the visibility, so a recycled row never keeps the profit state of
            // the item it showed before; only UserInfo.NORMAL users have it hidden.
            if(userType == UserInfo.NORMAL) {
                faquanProfit.setVisibility(View.GONE);
            }else{
                faquanProfit.setVisibility(View.VISIBLE);
            }
            faquanShare.setBackgroundResource(R.drawable.red_f15353_stroke_100);
        }

        @Override
        public void onClick(View v) {
            if(v== faquanShare) {
                new SharePopUpWindow.Builder(v.getContext()).setId((Integer)v.getTag()).
                        setType(2).setShowImages(true).show();

            }else if(v == faquanGetCoupon){
                // The row's context must be a BaseActivity, since the request below shows and
                // hides that activity's loading indicator.
                zhuanlian((BaseActivity)v.getContext(),(int)v.getTag());
            }
        }

        /**
         * Posts {"id": goods id} to "goodsZhuanlian"; the loading indicator opened here is closed
         * in onComplete.
         */
        private void zhuanlian(final BaseActivity activity, int id) {

            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            activity.showLoading();
            CommonDataLoader.getInstance().startHttpRequest("goodsZhuanlian", map, new SimpleListener<HashMap<String,String>>(){
                @Override
                public void onResponse(HashMap<String, String> response) {
                    super.onResponse(response);
                    // An empty reply only shows a toast; a reply without a "url" key passes null
                    // to Tools.goJD.
                    if(response == null){
                        ToastUtil.showToast("服务器返回为空");
                    }else {
                        Tools.goJD(response.get("url"));
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Closing the indicator here rather than in onResponse ties its end to the
                    // request's completion callback, whether or not a response was handled.
                    activity.dismissLoading();
                }
            });
        }
    }
}
