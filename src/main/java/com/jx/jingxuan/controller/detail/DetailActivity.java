/*
 * Shows one product's detail screen. onCreate sets up a vertical list backed by DetailAdapter,
 * turns on its header row and calls requestDetail. The product id comes from the launching
 * intent's "id" extra and is kept in a field. The share button and zhuanlian reuse that field, so
 * they send a real id only after requestDetail has read it. A getDetail response is copied into a
 * DetailHeader by createHeader and given to the adapter along with the recommend list. Each
 * network call shows the loading indicator before it starts and dismisses it in onComplete, and
 * onDestroy lets the adapter release its header resources.
 */
package com.jx.jingxuan.controller.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.model.DetailHeader;
import com.jx.jingxuan.bean.request.DetailRequest;
import com.jx.jingxuan.bean.response.DetailResponse;
import com.jx.jingxuan.controller.home.HomeItemDecoration;
import com.jx.jingxuan.controller.share.ShareActivity;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;

import java.util.HashMap;

public class DetailActivity extends BaseActivity {

    @BindView(R.id.detail_go_home)
    ImageView detailGoHome;
    @BindView(R.id.detail_share_tv)
    TextView detailShare;
    @BindView(R.id.detail_get_money)
    TextView detailGetMoney;
    @BindView(R.id.detail_list)
    RecyclerView detailList;
    private DetailAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new DetailAdapter(this);
        detailList.setLayoutManager(manager);
        detailList.addItemDecoration(new HomeItemDecoration());
        detailList.setAdapter(adapter);
        // The header is enabled before any data exists. The adapter gets its header bean from
        // whatever setDetailHeader last stored, which is null until the response below arrives.
        adapter.setNeedHeader(true);
        requestDetail();
    }

    private void requestDetail() {
        // A missing extra defaults to -1, so a missing, zero or negative id leads to the toast and
        // finish branch. If getIntent() returns null, no request is made and the list stays empty.
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", -1);
            if (id > 0) {
                DetailRequest request = new DetailRequest();
                request.setId(id);
                showLoading();
                CommonDataLoader.getInstance().startHttpRequest("getDetail", request, new SimpleListener<DetailResponse>() {
                    @Override
                    public void onResponse(DetailResponse response) {
                        super.onResponse(response);
                        if (response != null) {
                            // Existing items are cleared first, so the list holds only this
                            // response's header and recommend list.
                            adapter.clear();
                            adapter.setDetailHeader(createHeader(response));
                            adapter.setData(response.getRecommendList(), 1, 1);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This pairs with the showLoading call made before the request.
                        dismissLoading();
                    }
                });
            } else {
                ToastUtil.showToast("商品id为空");
                finish();
            }
        }

    }

    /**
     * Product id read in requestDetail and reused by the share and earn actions. It is 0 until
     * requestDetail runs.
     */
    private int id;

    /**
     * The earn button starts zhuanlian, the home icon only finishes this activity, and share opens
     * ShareActivity with the same "id" extra.
     */
    @OnClick({R.id.detail_get_money, R.id.detail_share_tv, R.id.detail_go_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_get_money:
                zhuanlian();
                break;
            case R.id.detail_go_home:
                this.finish();
                break;
            case R.id.detail_share_tv:
                Intent intent = new Intent(this, ShareActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * Public because the header view holder's coupon button also calls it. The id is sent in a map
     * to goodsZhuanlian. On a non-null reply, the map's "url" entry is handed to the Tools helper.
     * On a null reply, a toast says the server returned nothing.
     */
    public void zhuanlian() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("id", id);
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("goodsZhuanlian", map, new SimpleListener<HashMap<String, String>>() {
            @Override
            public void onResponse(HashMap<String, String> response) {
                super.onResponse(response);
                if (response == null) {
                    ToastUtil.showToast("服务器返回为空");
                } else {
                    Tools.goJD(response.get("url"));
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    /**
     * Copies twelve fields one-to-one from the response into a new header bean. The recommend list
     * is not part of the header and goes to the adapter separately.
     */
    public DetailHeader createHeader(DetailResponse response) {
        DetailHeader header = new DetailHeader();
        header.setCommentStr(response.getCommentStr());
        header.setCommission(response.getCommission());
        header.setCommissionAmount(response.getCommissionAmount());
        header.setCouponPrice(response.getCouponPrice());
        header.setDetail(response.getDetail());
        header.setImages(response.getImages());
        header.setPrice(response.getPrice());
        header.setName(response.getName());
        header.setSellPrice(response.getSellPrice());
        header.setSku(response.getSku());
        header.setSlogon(response.getSlogon());
        header.setTerm(response.getTerm());
        return header;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is null only if onCreate never reached its construction. destroy tears down the
        // header holder's WebView.
        if (adapter != null) {
            adapter.destroy();
        }
    }
}
