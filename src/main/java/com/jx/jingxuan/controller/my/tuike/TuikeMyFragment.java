/*
 * Profile screen for a user. It fills its header views from a MyResponse passed in its arguments
 * and builds three tabbed child pages of commission estimates. Each click opens another screen
 * with fields copied from that response. The response is held in a field inherited from the base
 * class and set through super.setData. The click and event handlers read that field, and EventBus
 * events 278 to 281 change it and refresh the wallet label. If no arguments are supplied, neither
 * setData nor init runs, so the views keep their layout content.
 */
package com.jx.jingxuan.controller.my.tuike;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.ViewPagerFragmentAdapter;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.bean.model.YJDetail;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.controller.my.MyBaseFragment;
import com.jx.jingxuan.controller.my.MyChildFragment;
import com.jx.jingxuan.controller.my.QuestionActivity;
import com.jx.jingxuan.controller.my.SettingActivity;
import com.jx.jingxuan.controller.my.about.AboutUsActivity;
import com.jx.jingxuan.controller.my.custom.CustomCodeActivity;
import com.jx.jingxuan.controller.my.fans.FansActivity;
import com.jx.jingxuan.controller.my.order.OrderDetailActivity;
import com.jx.jingxuan.controller.my.real.FCActivity;
import com.jx.jingxuan.controller.my.real.JDkeyActivity;
import com.jx.jingxuan.controller.my.real.RealNameConfirmActivity1;
import com.jx.jingxuan.controller.my.teach.TeachActivity;
import com.jx.jingxuan.controller.my.tuike.daili.MyDailiActivity;
import com.jx.jingxuan.controller.my.wallet.WalletActivity;
import com.jx.jingxuan.controller.poster.PosterActivity;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.util.ComputeUtil;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.TitleView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TuikeMyFragment extends MyBaseFragment implements TitleView.OnRightClickListener {

    @BindView(R.id.my_title)
    TitleView myTitle;
    @BindView(R.id.my_icon)
    SimpleDraweeView myIcon;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.my_code)
    TextView myCode;
    @BindView(R.id.real_name_type)
    TextView realNameType;
    @BindView(R.id.fans_num)
    TextView fansNum;
    @BindView(R.id.my_tv1)
    TextView myTv1;
    @BindView(R.id.daili_num)
    TextView dailiNum;
    @BindView(R.id.my_tv2)
    TextView myTv2;
    @BindView(R.id.my_money)
    TextView myMoney;
    @BindView(R.id.daili_tab)
    SlidingTabLayout dailiTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.daili_more)
    TextView dailiMore;
    @BindView(R.id.my_wallet_tv)
    TextView myWalletTv;
    @BindView(R.id.my_wallet)
    AutoLinearLayout myWallet;
    @BindView(R.id.my_order_detail)
    TextView myOrderDetail;
    @BindView(R.id.real_name_confirm)
    AutoLinearLayout realNameConfirm;
    @BindView(R.id.my_jd_config)
    TextView myJdConfig;
    @BindView(R.id.my_daili_config)
    TextView myDailiConfig;
    @BindView(R.id.my_custom_code)
    TextView myCustomCode;
    @BindView(R.id.my_invite_fans)
    TextView myInviteFans;
    @BindView(R.id.my_feedback)
    TextView myFeedback;
    @BindView(R.id.my_helper)
    TextView myHelper;
    @BindView(R.id.my_about_jx)
    TextView myAboutJx;
    @BindView(R.id.logout)
    TextView logout;
    /**
     * Kept so onDestroyView can release the view bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.my_copy)
    TextView myCopy;
    @BindView(R.id.my_id)
    TextView myId;
    /**
     * The tab titles are matched by position to the three fragments built in init: today,
     * yesterday, then this month.
     */
    private String[] titles = {"今日预估", "昨日预估", "本月预估"};
    private List<Fragment> fragments;
    @BindView(R.id.key_expired)
    TextView keyExpired;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_tuike, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The title bar's right-hand action is handled by onRightClick.
        myTitle.setOnRightClickListener(this);
        if (getArguments() != null) {
            MyResponse response = (MyResponse) getArguments().getSerializable("response");
            // setData must run before init, because init reads the commission stats through the
            // response field that setData stores.
            setData(response);
            init();
        }
        return view;
    }

    private void init() {
        fragments = new ArrayList<>();
        // Each child page receives one YJDetail under the "data" argument; the order here must
        // follow the titles array.
        fragments.add(createFragment(MyChildFragment.class.getName(), response.getCommissionStat().getToday()));
        fragments.add(createFragment(MyChildFragment.class.getName(), response.getCommissionStat().getYesterday()));
        fragments.add(createFragment(MyChildFragment.class.getName(), response.getCommissionStat().getThisMonth()));
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The tab strip takes its tabs from the pager, so the pager's adapter is set first.
        dailiTab.setViewPager(viewPager);
    }

    private MyChildFragment createFragment(String className, YJDetail input) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", input);
        // Creates the fragment by class name with the bundle as its arguments. The cast holds only
        // while className names MyChildFragment.
        return (MyChildFragment) Fragment.instantiate(getContext(), className, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; the fragment's views must not be touched after this.
        unbinder.unbind();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getCode()) {
            case 278:
                if (response != null) {
                    // Code 278 stores the new Alipay account text. It is skipped when no response
                    // has been set.
                    response.setAlipayNo(event.getMessage());
                }
                break;
            case 279:
                // Code 279 adds a positive amount. For example, with an estimate of 5 and a
                // message of "8", the estimate goes to -3 and is floored to 0, and a balance of 10
                // becomes 18. A zero or negative amount changes nothing. Any exception, such as a
                // non-numeric message, is printed and the update is skipped.
                double money = 0;
                try {
                    money = Double.parseDouble(event.getMessage());
                    if (money > 0) {
                        double estRecharge = ComputeUtil.subtract(response.getEstRecharge(), money);
                        if (estRecharge < 0) {
                            estRecharge = 0;
                        }
                        response.setEstRecharge(estRecharge);
                        response.setWalletBalance(ComputeUtil.add(response.getWalletBalance(), money));
                        myWalletTv.setText(response.getWalletBalance() + "元");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 280:
                double currentMoney;
                try {
                    // Code 280 sets the balance to the parsed value instead of adding it. A failed
                    // parse leaves the balance and label unchanged.
                    currentMoney = Double.parseDouble(event.getMessage());
                    response.setWalletBalance(currentMoney);
                    myWalletTv.setText(response.getWalletBalance() + "元");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 281:
                // Code 281 only changes the cached custom code, which the copy action and the
                // custom-code screen read later.
                response.setCustomRecommendCode(event.getMessage());
                break;

        }
    }

    @OnClick({R.id.my_wallet, R.id.real_name_confirm, R.id.daili_more, R.id.my_tv2, R.id.my_tv1, R.id.my_order_detail, R.id.my_jd_config, R.id.my_daili_config, R.id.my_custom_code, R.id.my_invite_fans, R.id.my_feedback, R.id.my_helper, R.id.my_about_jx, R.id.logout, R.id.my_copy})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.my_wallet:
                intent = new Intent(getActivity(), WalletActivity.class);
                // The wallet screen receives its six values as extras taken from the cached
                // response, including any updates from events 278 to 280.
                intent.putExtra("walletBalance", response.getWalletBalance());
                intent.putExtra("withdrawRate", response.getWithdrawRate());
                intent.putExtra("estRecharge", response.getEstRecharge());
                intent.putExtra("alipayNo", response.getAlipayNo());
                intent.putExtra("questionUrl", response.getQuestionUrl());
                intent.putExtra("frozenAmount", response.getFrozenAmount());
                startActivity(intent);
                break;
            case R.id.my_order_detail:
                startActivity(new Intent(getContext(), OrderDetailActivity.class));
                break;
            case R.id.real_name_confirm:
                // Opens verification only while the user is uncertified (0); otherwise the tap
                // does nothing. No extras are passed, so that screen ends after its submit instead
                // of continuing to key setup.
                if (response.getCertificated() == 0) {
                    startActivity(new Intent(getContext(), RealNameConfirmActivity1.class));
                }
                break;

            case R.id.my_jd_config:
                intent = new Intent(getContext(), JDkeyActivity.class);
                // The union id is passed as "id", along with the key, its expiry in seconds and
                // its help page URL.
                intent.putExtra("id", response.getPusherUnionId());
                intent.putExtra("secretKey", response.getSecretKey());
                intent.putExtra("keyExpired", response.getKeyExpired());
                intent.putExtra("secretKeyUrl",response.getSecretKeyUrl());
                startActivity(intent);
                break;
            case R.id.my_daili_config:
                intent = new Intent(getContext(), FCActivity.class);
                intent.putExtra("info", response);
                // Request code 300 is also used by onRightClick; no result handling appears in
                // this class.
                startActivityForResult(intent, 300);
                break;
            case R.id.my_custom_code:
                intent = new Intent(getContext(), CustomCodeActivity.class);
                intent.putExtra("recommendCode", response.getRecommendCode());
                intent.putExtra("customRecommendCode", response.getCustomRecommendCode());
                // Both codes are passed so the next screen can show the default code and any
                // custom code.
                startActivityForResult(intent, 400);
                break;
            case R.id.my_invite_fans:
                startActivity(new Intent(getContext(), PosterActivity.class));
                break;
            case R.id.my_feedback:
                startActivity(new Intent(getContext(), QuestionActivity.class));
                break;
            case R.id.my_helper:
                startActivity(new Intent(getContext(), TeachActivity.class));
                break;
            case R.id.my_about_jx:
                intent = new Intent(getContext(), AboutUsActivity.class);
                intent.putExtra("aboutText", response.getAboutText());
                startActivity(intent);
                break;
            case R.id.logout:
                logout();
                break;
            case R.id.my_tv1:
                startActivity(new Intent(getContext(), FansActivity.class));
                break;
            case R.id.my_tv2:
                startActivity(new Intent(getContext(), MyDailiActivity.class));
                break;
            case R.id.daili_more:
                startWebActivity("更多收益", response.getCommissionUrl());
                break;
            case R.id.my_copy:
                // The custom code is preferred. The default code is used when the custom one is
                // null or empty, the same rule as the myCode label in setData.
                Tools.copy(TextUtils.isEmpty(response.getCustomRecommendCode()) ? response.getRecommendCode() : response.getCustomRecommendCode());
                ToastUtil.showToast("已复制");
                break;
        }
    }

    @Override
    public void setData(MyResponse response) {
        super.setData(response);
        // Fills every header view from the given response after the base class has stored it; an
        // empty commission stat or response here would fail before init runs.
        CoreImageLoader.loadImage(myIcon, response.getAvatar());
        myName.setText(response.getNickname());
        myCode.setText("我的邀请码:" + (TextUtils.isEmpty(response.getCustomRecommendCode()) ? response.getRecommendCode() : response.getCustomRecommendCode()));
        // Only the value 1 counts as certified; any other value shows the uncertified text.
        realNameType.setText(response.getCertificated() == 1 ? "已实名认证" : "未实名认证");
        fansNum.setText(response.getFansNum() + "");
        dailiNum.setText(response.getAgentNum() + "");
        myMoney.setText(response.getCommissionStat().getProfit() + "");
        myWalletTv.setText(response.getWalletBalance() + "元");
        // Numbers are turned into text by concatenation so setText receives a String rather than a
        // resource id.
        myId.setText(response.getPusherUnionId()+"");
        // keyExpired is in seconds (MyResponse), Date takes milliseconds.
        keyExpired.setText("授权Key失效日期:"+ Tools.Date2String("yyyy-MM-dd",new Date(response.getKeyExpired() * 1000)));
    }

    @Override
    public void onRightClick(View view) {
        Intent intent = new Intent(getContext(), SettingActivity.class);
        intent.putExtra("info", response);
        startActivityForResult(intent, 300);
    }

    @Override
    protected void hasRealName() {
        try {
            realNameType.setText("已实名认证");
            response.setCertificated(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
