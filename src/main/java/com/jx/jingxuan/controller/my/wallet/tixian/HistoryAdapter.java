/*
 * Adapts a list of Tixian records for a RecyclerView on top of BaseAdapter, using its data list
 * and onClickListener. wOnCreateViewHolder inflates item_tixian_history and hands the adapter's
 * click listener to each new holder. wOnBindViewHolder fills holders of this type from the record
 * at the same position: amount with a currency sign, creation time as a full date-time, status
 * through statusText.
 */
package com.jx.jingxuan.controller.my.wallet.tixian;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseAdapter;
import com.jx.jingxuan.bean.model.Tixian;
import com.jx.jingxuan.util.Tools;

import java.util.Date;

/**
 * Rows of the withdrawal history: amount, time and status. Each row carries its Tixian as its tag,
 * so the click listener set with setOnClickListener can hand that withdrawal on.
 */
public class HistoryAdapter extends BaseAdapter {

    public HistoryAdapter(Context context) {
        super(context);
    }

    /** The label of a withdrawal's status: 0 审核中, 1 已到账, 2 已拒绝. */
    static String statusText(int status) {
        // Any status other than 1 or 2, not only 0, shows as 审核中, so an unknown code still gets a
        // label.
        switch (status) {
            case 1:
                return "已到账";
            case 2:
                return "已拒绝";
            default:
                return "审核中";
        }
    }

    @Override
    public RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tixian_history, parent, false), onClickListener);
    }

    @Override
    public void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.wOnBindViewHolder(holder, position);
        // Holders of other types are left to the super call; for these rows the data entry must be
        // a Tixian or the cast throws.
        if (holder instanceof HistoryViewHolder) {
            ((HistoryViewHolder) holder).onBind((Tixian) data.get(position));
        }
    }

    static class HistoryViewHolder extends ItemViewHolder {
        private final TextView money;
        private final TextView time;
        private final TextView status;

        HistoryViewHolder(View view, View.OnClickListener onClickListener) {
            super(view, onClickListener);
            money = view.findViewById(R.id.history_item_money);
            time = view.findViewById(R.id.history_item_time);
            status = view.findViewById(R.id.history_item_status);
        }

        void onBind(Tixian item) {
            // The tag lets the shared click listener find the tapped record from the clicked view
            // alone.
            itemView.setTag(item);
            money.setText("提现 ￥" + item.getAmount());
            // new Date(long) reads createTime as milliseconds since the epoch.
            time.setText(Tools.Date2String("yyyy-MM-dd HH:mm:ss", new Date(item.getCreateTime())));
            status.setText(statusText(item.getStatus()));
        }
    }
}
