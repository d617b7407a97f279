/*
 * Shows a list of Daili agents in a RecyclerView, one item_daili row per entry, using
 * BaseAdapter's shared data list. Each row's holder writes the agent's fields into labelled text
 * views and stores the agent id as the row's tag. The adapter's click listener is passed to every
 * holder, so a click handler can read which agent was tapped. remove drops one agent by id and
 * tells the RecyclerView which position went away.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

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
import com.jx.jingxuan.bean.model.Daili;
import com.jx.jingxuan.fres.CoreImageLoader;

public class AllDailiAdapter extends BaseAdapter {
    public AllDailiAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daili, parent, false), onClickListener);
    }

    @Override
    public void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.wOnBindViewHolder(holder, position);
        // Only AllViewHolder rows are filled here. Rows of any other holder type keep what the
        // super call set.
        if (holder instanceof AllViewHolder) {
            ((AllViewHolder) holder).bind((Daili) data.get(position));
        }
    }

    public void remove(long userId) {
        if (data != null && data.size() > 0) {
            // The loop scans by position and stops at the first match, so with duplicate ids only
            // the first entry goes. Entries that are not Daili are skipped, and an id that isn't
            // found changes nothing.
            for (int i = 0; i < data.size(); i++) {
                Object o = data.get(i);
                if (o instanceof Daili && ((Daili) o).getId() == userId) {
                    data.remove(i);
                    // The entry is removed from data before the RecyclerView is notified, so the
                    // list and the removal use the same index.
                    notifyItemRemoved(i);
                    return;
                }
            }
        }
    }

    public static class AllViewHolder extends BaseAdapter.ItemViewHolder {
        @BindView(R.id.daili_icon)
        SimpleDraweeView dailiIcon;
        @BindView(R.id.daili_name)
        TextView dailiName;
        @BindView(R.id.daili_type)
        TextView dailiType;
        @BindView(R.id.daili_money)
        TextView dailiMoney;
        @BindView(R.id.daili_name2)
        TextView dailiName2;
        @BindView(R.id.daili_direct_fans_num)
        TextView dailiDirectFansNum;
        @BindView(R.id.daili_wechat)
        TextView dailiWechat;
        @BindView(R.id.daili_indirect_fans_num)
        TextView dailiIndirectFansNum;

        AllViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView, onClickListener);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Daili daili) {
            // The tag is a boxed Long id. AllDailiFragment.onClick casts it back to long to open
            // the detail screen for this row.
            itemView.setTag(daili.getId());
            CoreImageLoader.loadImage(dailiIcon, daili.getAvatar());
            // Concatenating with "" turns the value into text, and a null nickname shows as "null"
            // instead of throwing.
            dailiName.setText("" + daili.getNickname());
            dailiMoney.setText("本月预估收益:￥" + daili.getTotalEarnings());
            dailiName2.setText("姓   名:" + daili.getName());
            dailiWechat.setText("微信号:" + daili.getWechatId());
            dailiDirectFansNum.setText("直接粉丝:" + daili.getDirectFansNum() + "人");
            dailiIndirectFansNum.setText("间接粉丝:" + daili.getIndirectFansNum() + "人");
        }
    }
}
