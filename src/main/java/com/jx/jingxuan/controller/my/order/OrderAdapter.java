/*
 * Shows orders as RecyclerView rows, each inflated from the order item layout and filled from one
 * Order. The base adapter owns the data list and calls wOnCreateViewHolder and wOnBindViewHolder.
 * Binding casts the item at the row's position to Order and hands it to the holder. The holder
 * writes the time, status, order number and goods, and wires a copy button that passes the order
 * number to Tools.copy and shows a toast.
 */
package com.jx.jingxuan.controller.my.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseAdapter;
import com.jx.jingxuan.bean.model.Order;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.OrderLinearLayout;

import java.util.Date;

public class OrderAdapter extends BaseAdapter {

    public OrderAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the row
        // still gets the parent's layout params.
        return new OrderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail,
                        parent,
                        false));
    }

    @Override
    public void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.wOnBindViewHolder(holder, position);
        // Rows with any other holder type get only the base class's binding.
        if (holder instanceof OrderViewHolder){
            ((OrderViewHolder)holder).onBind((Order) data.get(position));
        }
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.order_time)
        TextView orderTime;
        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.order_copy)
        TextView orderCopy;
        @BindView(R.id.order_goods_ll)
        OrderLinearLayout orderGoods;

        OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(Order order) {
            // Date reads getOrderTime as milliseconds since the epoch.
            orderTime.setText(Tools.Date2String("yyyy-MM-dd HH:mm:ss", new Date(order.getOrderTime())));
            orderStatus.setText("订单状态:" + order.getOrderStatusStr());
            orderId.setText("订单号:" + order.getOrderNo());
            orderCopy.setOnClickListener(this);
            // The tag carries the order number to onClick, so the holder itself serves as one
            // listener across rebinds without keeping the Order.
            orderCopy.setTag(order.getOrderNo());
            orderGoods.setData(order.getGoodsList());
        }

        @Override
        public void onClick(View v) {
            // Reads back the order number that onBind stored on the clicked view.
            Tools.copy((String) v.getTag());
            ToastUtil.showToast("已复制");
        }
    }

}
