package com.jx.jingxuan.controller.my.tuike.daili;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import com.jx.jingxuan.bean.model.PendingApproval;
import com.jx.jingxuan.bean.request.ApprovalRequest;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.widget.RefuseDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists pending agent requests, each with agree and refuse actions. Rows are removed by their
 * application id when the fragment receives event 259.
 */
public class PendingApprovalAdapter extends BaseAdapter {
    public PendingApprovalAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_daili_approval, parent, false);
        return new ApprovalViewHolder(view, onClickListener);
    }

    @Override
    public void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.wOnBindViewHolder(holder, position);
        if (holder instanceof ApprovalViewHolder) {
            ((ApprovalViewHolder) holder).onBind(position, (PendingApproval) data.get(position));
        }
    }

    /**
     * Removes the row of the application with this id (a position taken at bind time goes stale
     * once an earlier row is removed or the holder is recycled). Removing it shifts every later row
     * down by one, so those rows are rebound to hold their new positions.
     */
    public void remove(int id) {
        for (int position = 0; position < data.size(); position++) {
            if (data.get(position) instanceof PendingApproval && ((PendingApproval) data.get(position)).getId() == id) {
                data.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, data.size() - position);
                return;
            }
        }
    }

    public static class ApprovalViewHolder extends BaseAdapter.ItemViewHolder implements View.OnClickListener {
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
        @BindView(R.id.daili_agree)
        TextView dailiAgree;
        @BindView(R.id.daili_disagree)
        TextView dailiDisagree;

        /**
         * Captured at bind time, so it is the adapter position as of the last bind; the removal
         * event carries the application id instead, which does not go stale.
         */
        private int position;

        ApprovalViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView, onClickListener);
            ButterKnife.bind(this, itemView);
            dailiAgree.setOnClickListener(this);
            dailiDisagree.setOnClickListener(this);
        }

        public void onBind(int position, PendingApproval item) {
            this.position = position;
            CoreImageLoader.loadImage(dailiIcon, item.getAvatar());
            dailiName.setText(item.getName());
            dailiMoney.setText("收益:￥");
            dailiName2.setText("姓   名:" + item.getName());
            dailiDirectFansNum.setText("直接粉丝:" + item.getDirectFansNum());
            dailiIndirectFansNum.setText("间接粉丝:" + item.getIndirectFansNum());
            dailiWechat.setText("微信号:" + item.getWechatId());
            // Both buttons carry the bound item, so onClick reads the id and userId from the
            // clicked view rather than from a field.
            dailiDisagree.setTag(item);
            dailiAgree.setTag(item);
        }

        /**
         * Sends the approval with status 0. On success it posts event 259 carrying the application
         * id, which PendingApprovalFragment uses to drop the row.
         */
        private void agree(int id, int userId) {
            ApprovalRequest request = new ApprovalRequest();
            request.setId(id);
            request.setUserId(userId);
            request.setStatus(0);
            CommonDataLoader.getInstance().startHttpRequest("approval", request, new SimpleListener() {
                @Override
                public void onResponse(Object response) {
                    super.onResponse(response);
                    ToastUtil.showToast("已同意");
                    MessageEvent event = new MessageEvent();
                    event.setCode(259);
                    event.setMessage(String.valueOf(id));
                    EventBus.getDefault().post(event);
                }
            });
        }

        /**
         * Hands id, userId and position to RefuseDialog as arguments. The dialog is shown only
         * when the view's context is a FragmentActivity; otherwise the click does nothing.
         */
        private void disAgree(View v, int id, int userId, int position) {
            RefuseDialog refuseDialog = new RefuseDialog();
            Bundle args = new Bundle();
            args.putInt("id", id);
            args.putInt("userId", userId);
            args.putInt("position", position);
            refuseDialog.setArguments(args);
            if (v.getContext() instanceof FragmentActivity) {
                refuseDialog.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "RefuseDialog");
            }
        }

        @Override
        public void onClick(View v) {
            PendingApproval item = (PendingApproval) v.getTag();
            if (v == dailiAgree) {
                agree(item.getId(), item.getUserId());
            } else if (v == dailiDisagree) {
                disAgree(v, item.getId(), item.getUserId(), position);
            }
        }
    }
}
