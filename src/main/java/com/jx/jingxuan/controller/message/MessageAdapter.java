/*
 * Displays Message items in a RecyclerView through BaseAdapter, each in a row inflated from
 * item_message_list and held by a MessageViewHolder. Data entries are cast to Message at bind
 * time, and the holder fills in the title, the formatted creation time and the body, and tags the
 * row view with its message.
 */
package com.jx.jingxuan.controller.message;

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
import com.jx.jingxuan.bean.response.Message;
import com.jx.jingxuan.util.Tools;

import java.util.Date;

public class MessageAdapter extends BaseAdapter {
    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false));
    }

    @Override
    public void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only MessageViewHolder rows are filled, and any other holder is left untouched; the
        // entry at position is cast to Message, so data must hold a Message there.
        if(holder instanceof MessageViewHolder){
            ((MessageViewHolder) holder).onBind((Message) data.get(position));
        }
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.message_title)
        TextView messageTitle;
        @BindView(R.id.message_time)
        TextView messageTime;
        @BindView(R.id.message_detail)
        TextView messageDetail;
        @BindView(R.id.message_look)
        TextView messageLook;

        MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }
        public void onBind(Message message){
            // The tag keeps the bound message on the row view, where a click handler can read it
            // back.
            itemView.setTag(message);
            messageTitle.setText(message.getTitle());
            // getCreateTime goes to new Date, so it is read as milliseconds since the epoch and
            // shown in the pattern year-month-day hour:minute.
            messageTime.setText(Tools.Date2String("yyyy-MM-dd HH:mm",new Date(message.getCreateTime())));
            messageDetail.setText(message.getMessageBody());
        }
        @Override
        public void onClick(View view) {
        }
    }
}
