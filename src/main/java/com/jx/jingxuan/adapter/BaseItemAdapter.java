/*
 * Shows a list of Goods as product cards. Each card is a NormalItemViewHolder inflated from
 * home_list_item and filled from the adapter's data by position. bind stores the goods id as a tag
 * on the card and on both buttons, and onClick reads that tag back. The share button asks for
 * storage permission and then opens ShareActivity. Tapping the card opens DetailActivity. The
 * coupon button sends the "goodsZhuanlian" request and hands the returned url to Tools.goJD. bind
 * must therefore run before any click is handled.
 */
package com.jx.jingxuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoUtils;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.bean.response.Goods;
import com.jx.jingxuan.controller.detail.DetailActivity;
import com.jx.jingxuan.controller.share.ShareActivity;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.widget.FixLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.HashMap;

public class BaseItemAdapter extends BaseAdapter {
    public BaseItemAdapter(Context context, int pageSize) {
        super(context, pageSize);
    }

    public BaseItemAdapter(Context context) {
        // Without an explicit page size the superclass gets 10.
        super(context, 10);
    }

    @Override
    public RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false));
    }

    @Override
    public void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Other holder types are skipped here. The entry at position is cast to Goods, so data
        // must hold Goods for item rows.
        if (holder instanceof NormalItemViewHolder) {
            ((NormalItemViewHolder) holder).bind((Goods) data.get(position));
        }
    }


    public static class NormalItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_iv)
        SimpleDraweeView itemIv;
        @BindView(R.id.item_desc2)
        TextView itemDesc2;
        @BindView(R.id.item_desc)
        FixLayout itemDesc;
        @BindView(R.id.item_jd)
        TextView itemJd;
        @BindView(R.id.item_jd_price)
        TextView itemJdPrice;
        @BindView(R.id.item_cheap_price)
        TextView itemCheapPrice;
        @BindView(R.id.item_final_price)
        TextView itemFinalPrice;
        @BindView(R.id.item_share)
        ImageView itemShare;
        @BindView(R.id.item_lingquan)
        TextView itemLingquan;
        @BindView(R.id.item_yj)
        TextView itemYj;

        public NormalItemViewHolder(View itemView) {
            super(itemView);
            // Scales the inflated layout before the fields are bound.
            AutoUtils.autoSize(itemView);
            // Must come before the setOnClickListener calls below, because itemShare and
            // itemLingquan stay null until the binding fills them.
            ButterKnife.bind(this, itemView);
            itemShare.setOnClickListener(this);
            // The holder is the single listener for the card, the share button and the coupon
            // button; onClick tells them apart by object identity.
            itemView.setOnClickListener(this);
            itemLingquan.setOnClickListener(this);
        }

        public void bind(Goods goods) {
            // onClick reads these tags back with an (int) cast, so each tag must be an Integer. A
            // click on a holder that was never bound finds no tag.
            itemView.setTag(goods.getId());
            CoreImageLoader.loadImage(itemIv, goods.getImage());
            itemDesc.setText(goods.getName());
            itemDesc2.setText(goods.getCommentStr());
            itemJdPrice.setText("￥" + goods.getPrice());
            itemCheapPrice.setText("优惠券  ￥" + goods.getCouponPrice());
            itemFinalPrice.setText("￥" + goods.getSellPrice());
            // user type 3 gets no commission shown
            if (UserInfo.getUserType() == UserInfo.NORMAL) {
                itemYj.setVisibility(View.GONE);
            } else {
                itemYj.setVisibility(View.VISIBLE);
                itemYj.setText("赚 ¥" + goods.getCommissionAmount());
            }
            // Both buttons carry the same id as the card, so onClick needs no reference to the
            // bound Goods.
            itemShare.setTag(goods.getId());
            itemLingquan.setTag(goods.getId());
        }

        @Override
        public void onClick(View v) {
            if (v == itemShare) {
                // The share screen opens only once storage permission is granted. A refusal shows
                // a toast and no screen opens.
                AndPermission.with(JXApplication.appContext).runtime().permission(Permission.Group.STORAGE).onGranted(data -> {
                    Intent intent = new Intent(v.getContext(), ShareActivity.class);
                    intent.putExtra("id", (int) v.getTag());
                    v.getContext().startActivity(intent);
                }).onDenied(data -> {
                    ToastUtil.showToast("请打开存储权限");
                }).start();
            } else if (v == itemView) {
                int id = (int) v.getTag();
                // Ids of 0 or below count as missing; they show a toast instead of opening the
                // detail screen.
                if (id > 0) {
                    Intent intent = new Intent(v.getContext(), DetailActivity.class);
                    intent.putExtra("id", id);
                    v.getContext().startActivity(intent);
                } else {
                    ToastUtil.showToast("商品id为空");
                }
            } else if (v == itemLingquan) {
                // Casts the view's context to BaseActivity, so the coupon button works only when
                // the list lives directly inside a BaseActivity.
                zhuanlian((BaseActivity) v.getContext(), (int) v.getTag());
            }
        }

        /**
         * Posts the goods id under the request name "goodsZhuanlian", which matches the JXHttpApi
         * method that returns a string map. The loading indicator is shown before the request and
         * dismissed in onComplete.
         */
        private void zhuanlian(BaseActivity activity, int id) {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("id", id);
            activity.showLoading();
            CommonDataLoader.getInstance().startHttpRequest("goodsZhuanlian", paramsMap, new SimpleListener<HashMap<String, String>>() {
                @Override
                public void onResponse(HashMap<String, String> response) {
                    super.onResponse(response);
                    // A null response shows a toast. Otherwise only the "url" entry of the map is
                    // used.
                    if (response == null) {
                        ToastUtil.showToast("服务器返回为空");
                    } else {
                        Tools.goJD(response.get("url"));
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Closes the showLoading call made before the request.
                    activity.dismissLoading();
                }
            });
        }
    }
}
