/*
 * Shows one agent's profile and earnings, fetched with the id passed in the intent extra "id", and
 * offers actions on that agent. onCreate checks the id, shows a loading indicator and starts the
 * request. onResponse fills the text views and onComplete hides the indicator. Clicks open
 * TixianListActivity for this agent, copy the shown WeChat id or the text in alipayNo, or show
 * CloseDailiDialog with the agent id as its argument.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.response.DailiDetailResponse;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.CloseDailiDialog;

import java.util.HashMap;

public class DailiDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.daili_icon)
    SimpleDraweeView dailiIcon;
    @BindView(R.id.daili_name)
    TextView dailiName;
    @BindView(R.id.daili_type)
    TextView dailiType;
    @BindView(R.id.direct_fans)
    TextView directFans;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.indirect_fans)
    TextView indirectFans;
    @BindView(R.id.direct_fans_num)
    TextView directFansNum;
    @BindView(R.id.indirect_fans_num)
    TextView indirectFansNum;
    @BindView(R.id.daili_money1)
    TextView dailiMoney1;
    @BindView(R.id.daili_money3)
    TextView dailiMoney3;
    @BindView(R.id.daili_name2)
    TextView dailiName2;
    @BindView(R.id.daili_phone)
    TextView dailiPhone;
    @BindView(R.id.daili_wechat)
    TextView dailiWechat;
    @BindView(R.id.tixian_history)
    TextView tixianHistory;
    @BindView(R.id.copy_wechat)
    TextView copyWechat;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.alipay_no)
    TextView alipayNo;
    @BindView(R.id.copy_alipay_no)
    TextView copyAlipayNo;
    /**
     * The agent id from the intent. -1 means the extra was absent and the screen closes.
     */
    private long id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili_detail);
        ButterKnife.bind(this);
        // -1 is the fallback when there is no "id" extra. AllDailiFragment puts the tapped row's
        // tag here.
        id = getIntent().getLongExtra("id", -1);
        if (id == -1) {
            ToastUtil.showToast("代理id错误");
            finish();
        } else {
            // The request and the click listeners are set up only when the id is valid, so a
            // screen that is finishing starts nothing with id -1.
            showLoading();
            getDailiDetail();
            tixianHistory.setOnClickListener(this);
            copyAlipayNo.setOnClickListener(this);
            copyWechat.setOnClickListener(this);
            close.setOnClickListener(this);
        }
    }

    private void getDailiDetail() {
        // The request body is a map with the single key "id".
        HashMap<String, Long> map = new HashMap<>();
        map.put("id", id);
        CommonDataLoader.getInstance().startHttpRequest("getDailiDetail", map, new SimpleListener<DailiDetailResponse>() {
            @Override
            public void onResponse(DailiDetailResponse response) {
                super.onResponse(response);
                if (response != null) {
                    CoreImageLoader.loadImage(dailiIcon, response.getAvatar());
                    dailiName.setText("用户名:" + response.getNickname());
                    // Concatenating with "" converts the value to text, and a null object shows as
                    // "null".
                    directFansNum.setText("" + response.getDirectFansNum());
                    indirectFansNum.setText("" + response.getIndirectFansNum());
                    dailiMoney1.setText(response.getTotalEarnings() + "元");
                    dailiMoney3.setText(response.getThisMonthEarnings() + "元");
                    dailiName2.setText("" + response.getName());
                    dailiPhone.setText("" + response.getMobile());
                    // alipayNo shows the recommend code from the response, and the copy_alipay_no
                    // button copies that text.
                    alipayNo.setText("" + response.getRecommendCode());
                    dailiWechat.setText("" + response.getWechatId());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The indicator from onCreate is hidden here rather than in onResponse, which does
                // nothing on a null response.
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tixian_history:
                // TixianListActivity gets the agent id under the key "userId", not "id".
                Intent intent = new Intent(this, TixianListActivity.class);
                intent.putExtra("userId", id);
                startActivity(intent);
                break;
            case R.id.copy_wechat:
                // Copies whatever the view shows at the moment. Before the response arrives, that
                // is the layout's own text.
                Tools.copy(dailiWechat.getText().toString());
                ToastUtil.showToast("已复制");
                break;
            case R.id.copy_alipay_no:
                Tools.copy(alipayNo.getText().toString());
                ToastUtil.showToast("已复制");
                break;
            case R.id.close:
                // The agent id goes to the dialog as the argument "userId". The tag lets the
                // fragment manager find the dialog again.
                CloseDailiDialog dialog = new CloseDailiDialog();
                Bundle bundle = new Bundle();
                bundle.putLong("userId", id);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "CloseDailiDialog");
                break;
        }
    }
}
