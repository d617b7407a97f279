/*
 * Turns Fans records into list rows. wOnCreateViewHolder inflates the item layout into a
 * FansViewHolder that carries the adapter's click listener. wOnBindViewHolder runs the base
 * binding first. Then, for FansViewHolder rows only, it casts the item at that position in data to
 * Fans and fills the row.
 */
package com.jx.jingxuan.controller.my.fans;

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
import com.jx.jingxuan.bean.model.Fans;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.util.UserInfo;

import java.util.Date;

public class FansAdapter extends BaseAdapter {

    public FansAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        return new FansViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_fans, parent, false
        ), onClickListener);
    }

    @Override
    public void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.wOnBindViewHolder(holder, position);
        // Other holder types get only the base binding; a data item reaches the Fans cast only
        // through a FansViewHolder.
        if (holder instanceof FansViewHolder) {
            ((FansViewHolder) holder).onBind((Fans) data.get(position));
        }
    }

    public static class FansViewHolder extends BaseAdapter.ItemViewHolder {

        @BindView(R.id.fans_icon)
        SimpleDraweeView fansIcon;
        @BindView(R.id.fans_name)
        TextView fansName;
        @BindView(R.id.fans_type)
        TextView fansType;
        @BindView(R.id.fans_phone)
        TextView fansPhone;
        @BindView(R.id.fans_time)
        TextView fansTime;

        FansViewHolder(View view, View.OnClickListener onClickListener) {
            super(view, onClickListener);
            ButterKnife.bind(this,view);
        }

        public void onBind(Fans fans) {
            CoreImageLoader.loadImage(fansIcon,fans.getAvatar());
            fansName.setText(fans.getNickname());
            fansPhone.setText(fans.getMobile());
            // getCreateTime is used as milliseconds since the epoch, and only the day is shown, in
            // year-month-day form.
            fansTime.setText(Tools.Date2String("yyyy-MM-dd",new Date(fans.getCreateTime())));
            // The case labels must be compile-time constants, so the UserInfo values are
            // constants.
            switch (fans.getUserType()) {
                case UserInfo.TUIKE:
                    fansType.setText("推客");
                    break;
                case UserInfo.DAILI:
                    fansType.setText("代理");
                    break;
                case UserInfo.NORMAL:
                    fansType.setText("普通用户");
                    break;
                // An unknown type clears the label. Without this, a recycled row would keep the
                // previous user's type text.
                default:
                    fansType.setText("");
                    break;
            }
        }
    }
}
