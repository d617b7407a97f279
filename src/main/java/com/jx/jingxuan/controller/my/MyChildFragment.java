package com.jx.jingxuan.controller.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.bean.model.YJDetail;

/**
 * One estimate tab of a profile page (today, yesterday or this month): the period's figures from
 * the YJDetail passed under "data". A period the answer leaves out reads as zeros.
 */
public class MyChildFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_child, container, false);
        YJDetail data = getArguments() == null ? null : (YJDetail) getArguments().getSerializable("data");
        if (data == null) {
            data = new YJDetail();
        }
        ((TextView) view.findViewById(R.id.child_order_num)).setText("" + data.getOrderNum());
        ((TextView) view.findViewById(R.id.child_commission)).setText("" + data.getCommission());
        ((TextView) view.findViewById(R.id.child_promote_commission)).setText("" + data.getPromoteCommission());
        ((TextView) view.findViewById(R.id.child_sub_commission)).setText("" + data.getSubCommission());
        ((TextView) view.findViewById(R.id.child_profit)).setText("" + data.getProfit());
        return view;
    }
}
