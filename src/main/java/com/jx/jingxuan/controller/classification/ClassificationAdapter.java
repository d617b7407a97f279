/*
 * Extends BaseItemAdapter with a header row. The header holder inflates
 * fragment_classification_header and binds an image and four sort RadioButtons from it. Each
 * header gets a fresh, empty HeaderBean. Item rows are handled by BaseItemAdapter unchanged.
 */
package com.jx.jingxuan.controller.classification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseItemAdapter;
import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;
import com.jx.jingxuan.widget.adapter.bean.HeaderBean;

public class ClassificationAdapter extends BaseItemAdapter {
    public ClassificationAdapter(Context context) {
        super(context);
    }

    @Override
    public WbaseRecycleAdapter2.HeaderViewHolder wOnCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach (false), because
        // RecyclerView attaches holders itself.
        return new ClassificationHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_classification_header, parent, false));
    }

    @Override
    public HeaderBean wCreateHeaderBean() {
        return new HeaderBean();
    }

    public static class ClassificationHeaderViewHolder extends WbaseRecycleAdapter2.HeaderViewHolder {
        @BindView(R.id.classification_image)
        SimpleDraweeView classificationImage;
        @BindView(R.id.all_data)
        RadioButton allData;
        @BindView(R.id.coupon_count)
        RadioButton couponCount;
        @BindView(R.id.brokerage)
        RadioButton brokerage;
        @BindView(R.id.final_price)
        RadioButton finalPrice;

        ClassificationHeaderViewHolder(View view) {
            super(view);
            // Binds the fields below from this row's own view rather than from an activity.
            ButterKnife.bind(this, view);
        }
    }
}
