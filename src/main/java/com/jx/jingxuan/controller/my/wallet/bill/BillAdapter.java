/*
 * Renders bill records (Tixian items) as RecyclerView rows on top of the project's BaseAdapter,
 * which supplies the data list and the shared row click listener. Each row's label, signed and
 * colored amount, and icon are chosen from the item's trade type. Commission payments also get a
 * detail panel that an arrow button opens and closes. Because rows are recycled, onBind hides the
 * panel on every bind and resets the arrow for commission rows, and onClick flips the arrow's
 * selected flag to track whether the panel is open.
 */
package com.jx.jingxuan.controller.my.wallet.bill;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseAdapter;
import com.jx.jingxuan.autolayout.AutoConstraintLayout;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.bean.model.Tixian;
import com.jx.jingxuan.util.Tools;

import java.util.Date;

public class BillAdapter extends BaseAdapter {

    public BillAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false so that the RecyclerView adds them itself;
        // BaseAdapter's onClickListener goes to ItemViewHolder for the whole row.
        return new BillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill, parent, false), onClickListener);
    }

    @Override
    public void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // super runs before the row is filled; only BillViewHolder rows are given the record's
        // data.
        super.wOnBindViewHolder(holder, position);
        if (holder instanceof BillViewHolder) {
            ((BillViewHolder) holder).onBind((Tixian) data.get(position));
        }
    }


    public static class BillViewHolder extends ItemViewHolder implements View.OnClickListener {
        @BindView(R.id.bill_type)
        TextView billType;
        @BindView(R.id.bill_time)
        TextView billTime;
        @BindView(R.id.bill_money)
        TextView billMoney;
        @BindView(R.id.bill_iv)
        ImageView billIv;
        @BindView(R.id.bill_no1)
        TextView billNo1;
        @BindView(R.id.bill_no2)
        TextView billNo2;
        @BindView(R.id.bill_part1_close)
        ImageView billClose;
        @BindView(R.id.bill_part1)
        AutoConstraintLayout billPart1;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.id)
        TextView id;
        @BindView(R.id.wechatId)
        TextView wechatId;
        @BindView(R.id.wechatName)
        TextView wechatName;

        BillViewHolder(View view, View.OnClickListener onClickListener) {
            super(view, onClickListener);
            ButterKnife.bind(this, view);

            billClose.setOnClickListener(this);
        }

        public void onBind(Tixian item) {
            // createTime is turned into a Date as epoch milliseconds and shown as year-month-day
            // hour:minute:second.
            billTime.setText(Tools.Date2String("yyyy-MM-dd HH:mm:ss", new Date(item.getCreateTime())));
            // The panel is hidden on each bind because a recycled row may still have it open from
            // an earlier commission item.
            billPart1.setVisibility(View.GONE);

            switch (item.getTradeType()) {
                case 1://充值
                    billType.setText("余额充值");
                    // Recharges show a plus sign in green, while withdrawals and commission
                    // payments show a minus sign in red; the amount follows the sign as is.
                    billMoney.setText("+" + item.getAmount());
                    billMoney.setTextColor(JXApplication.appContext.getResources().getColor(R.color.green_61C454));
                    billIv.setImageResource(R.mipmap.bill_type1);
                    billNo1.setText("交易单号:" + item.getTransactionNo());
                    billNo1.setVisibility(View.VISIBLE);
                    billClose.setVisibility(View.GONE);
                    break;
                case 2://提现
                    billType.setText("余额提现");
                    billMoney.setText("-" + item.getAmount());
                    billMoney.setTextColor(JXApplication.appContext.getResources().getColor(R.color.red_F15353));
                    billIv.setImageResource(R.mipmap.bill_type2);
                    billNo1.setText("交易单号:" + item.getTransactionNo());
                    billNo1.setVisibility(View.VISIBLE);
                    billClose.setVisibility(View.GONE);
                    break;
                case 3://支付代理佣金
                    billType.setText("支付代理佣金");
                    billMoney.setText("-" + item.getAmount());
                    billMoney.setTextColor(JXApplication.appContext.getResources().getColor(R.color.red_F15353));
                    billIv.setImageResource(R.mipmap.bill_type3);
                    // Commission rows hide billNo1 and show the transaction number inside the
                    // panel (billNo2), with the arrow shown in its place.
                    billNo1.setVisibility(View.GONE);
                    billClose.setVisibility(View.VISIBLE);
                    billClose.setImageResource(R.mipmap.arrow_down2);
                    // Clearing selected keeps onClick's state in step with the panel hidden above;
                    // otherwise a reused row could take two taps to open.
                    billClose.setSelected(false);

                    name.setText("代理姓名:" + item.getName());
                    id.setText("推广位:" + item.getPositionId());
                    wechatId.setText("微信号:" + item.getWechatId());
                    wechatName.setText("微信昵称:" + item.getNickname());
                    billNo2.setText("交易单号:" + item.getTransactionNo());
                    break;
            }

        }

        @Override
        public void onClick(View view) {
            if (view.isSelected()) {
                billClose.setImageResource(R.mipmap.arrow_down2);
                billPart1.setVisibility(View.GONE);
            } else {
                billClose.setImageResource(R.mipmap.arrow_up2);
                billPart1.setVisibility(View.VISIBLE);
            }
            view.setSelected(!view.isSelected());
        }
    }
}
