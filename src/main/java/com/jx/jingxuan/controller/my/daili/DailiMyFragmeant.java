/*
 * Fills a profile page with the user's avatar, name, invite code, fan and order counters and
 * balances, taken from a MyResponse passed in the arguments. It also builds a three-tab pager of
 * commission figures and routes taps to other screens. onCreateView binds the views, then calls
 * setData and init in that order. The response field is inherited from MyBaseFragment; the click
 * and event handlers read it, and EventBus messages update it in place. The custom-code and
 * settings screens are started for a result with request codes 400 and 300, and the views are
 * unbound in onDestroyView.
 */
package com.jx.jingxuan.controller.my.daili;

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
import android.widget.LinearLayout;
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
import com.jx.jingxuan.controller.my.real.RealNameConfirmActivity1;
import com.jx.jingxuan.controller.my.teach.TeachActivity;
import com.jx.jingxuan.controller.my.wallet.tixian.TixianActivity;
import com.jx.jingxuan.controller.poster.PosterActivity;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class DailiMyFragmeant extends MyBaseFragment implements TitleView.OnRightClickListener {

    @BindView(R.id.my_title)
    TitleView myTitle;
    @BindView(R.id.my_tv1)
    TextView myTv1;
    @BindView(R.id.my_tv2)
    TextView myTv2;
    @BindView(R.id.my_invite_fans)
    TextView myInviteFans;
    /**
     * Returned by bind in onCreateView and used in onDestroyView to release those bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.my_icon)
    SimpleDraweeView myIcon;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.my_code)
    TextView myCode;
    @BindView(R.id.my_copy)
    TextView myCopy;
    @BindView(R.id.real_confirm)
    AutoLinearLayout realConfirm;
    @BindView(R.id.my_custom_code)
    TextView myCustomCode;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.daili_tab)
    SlidingTabLayout dailiTab;
    @BindView(R.id.daili_more)
    TextView dailiMore;
    @BindView(R.id.my_get_money)
    TextView myGetMoney;
    @BindView(R.id.my_get_money_about)
    TextView myGetMoneyAbout;
    @BindView(R.id.my_get_money_ll)
    LinearLayout myGetMoneyLl;
    @BindView(R.id.my_profit_about)
    TextView myProfitAbout;
    @BindView(R.id.my_order_detail)
    AutoLinearLayout myOrderDetail;
    @BindView(R.id.my_feedback)
    TextView myFeedback;
    @BindView(R.id.my_helper)
    TextView myHelper;
    @BindView(R.id.my_about_jx)
    TextView myAboutJx;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.indirect_fans_num)
    TextView indirectFansNum;
    @BindView(R.id.direct_fans_num)
    TextView directFansNum;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.real_name_type)
    TextView realNameType;
    /**
     * Tab titles for today's, yesterday's and this month's estimates. Their order must match the
     * order in which init adds the fragments.
     */
    private String[] titles = {"今日预估", "昨日预估", "本月预估"};
    private List<Fragment> fragments;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_daili, container, false);

        unbinder = ButterKnife.bind(this, view);
        myTitle.setOnRightClickListener(this);
        // Without arguments nothing is filled and the pager gets no adapter, so the views keep
        // their layout defaults.
        if (getArguments() != null) {
            MyResponse response = (MyResponse) getArguments().getSerializable("response");
            setData(response);
            // init reads the inherited response field rather than the local variable, and it runs
            // after setData.
            init();
        }
        return view;
    }

    private void init() {

        fragments = new ArrayList<>();
        // Each child gets one YJDetail slice of the commission stats, in the same order as titles.
        fragments.add(createFragment(MyChildFragment.class.getName(), response.getCommissionStat().getToday()));
        fragments.add(createFragment(MyChildFragment.class.getName(), response.getCommissionStat().getYesterday()));
        fragments.add(createFragment(MyChildFragment.class.getName(), response.getCommissionStat().getThisMonth()));
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter must be set
        // before this call.
        dailiTab.setViewPager(viewPager);
    }

    /**
     * name must be a fully qualified class name, as Fragment.instantiate
     * requires. Each child reads its data from the "data" key.
     */
    private MyChildFragment createFragment(String name, YJDetail data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        // The cast holds because every caller passes MyChildFragment's own class name.
        return (MyChildFragment) Fragment.instantiate(getContext(), name, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.my_custom_code, R.id.my_copy, R.id.daili_more, R.id.my_get_money_ll, R.id.my_order_detail, R.id.my_feedback, R.id.my_helper, R.id.my_about_jx, R.id.logout, R.id.my_tv1, R.id.my_tv2, R.id.my_invite_fans, R.id.real_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_custom_code:
                // Both codes go as extras, and request code 400 tags the result.
                // CustomCodeActivity sets that result only when a custom code exists.
                Intent customCodeIntent = new Intent(getContext(), CustomCodeActivity.class);
                customCodeIntent.putExtra("recommendCode", response.getRecommendCode());
                customCodeIntent.putExtra("customRecommendCode", response.getCustomRecommendCode());
                startActivityForResult(customCodeIntent, 400);
                break;
            case R.id.my_copy:
                // Copies the same code that setData shows: the custom code when it is non-empty,
                // else the default. For example, an empty custom code and a default of "A1" copies
                // "A1".
                Tools.copy(TextUtils.isEmpty(response.getCustomRecommendCode()) ? response.getRecommendCode() : response.getCustomRecommendCode());
                ToastUtil.showToast("已复制");
                break;
            case R.id.daili_more:
                startWebActivity("更多收益", response.getCommissionUrl());
                break;
            case R.id.my_get_money_ll:
                // The withdrawal screen receives the rate, balance and Alipay account from the
                // response as extras.
                Intent intent = new Intent(getContext(), TixianActivity.class);
                intent.putExtra("withdrawRate", response.getWithdrawRate());
                intent.putExtra("walletBalance", response.getWalletBalance());
                intent.putExtra("alipayNo", response.getAlipayNo());
                startActivity(intent);
                break;
            case R.id.my_order_detail:
                startActivity(new Intent(getContext(), OrderDetailActivity.class));
                break;
            case R.id.my_feedback:
                startActivity(new Intent(getContext(), QuestionActivity.class));
                break;
            case R.id.my_helper:
                startActivity(new Intent(getContext(), TeachActivity.class));
                break;
            case R.id.my_about_jx:
                Intent aboutIntent = new Intent(getContext(), AboutUsActivity.class);
                aboutIntent.putExtra("aboutText", response.getAboutText());
                startActivity(aboutIntent);
                break;
            case R.id.logout:
                logout();
                break;
            // Both counters open the same fans screen.
            case R.id.my_tv1:
                startActivity(new Intent(getContext(), FansActivity.class));
                break;
            case R.id.my_tv2:
                startActivity(new Intent(getContext(), FansActivity.class));
                break;
            case R.id.my_invite_fans:
                startActivity(new Intent(getContext(), PosterActivity.class));
                break;
            case R.id.real_confirm:
                // Only a certificated value of 0 opens verification; any other value does nothing.
                if (response.getCertificated() == 0)
                    startActivity(new Intent(getContext(), RealNameConfirmActivity1.class));
                break;
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getCode()) {
            case 278:
                // Skipped when response is null. The stored account is what the withdrawal screen
                // receives next time.
                if (response != null) {
                    response.setAlipayNo(event.getMessage());
                }
                break;
            case 280:
                try {
                    // A message such as "12.5" sets the balance to 12.5 and shows "12.5". A
                    // non-numeric message throws NumberFormatException, which is caught and leaves
                    // the balance unchanged.
                    double money = Double.parseDouble(event.getMessage());
                    response.setWalletBalance(money);
                    myGetMoney.setText("" + response.getWalletBalance());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 281:
                // Updates only the response, not myCode's text. The next copy tap or custom-code
                // screen uses the new value.
                response.setCustomRecommendCode(event.getMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(MyResponse response) {
        super.setData(response);
        CoreImageLoader.loadImage(myIcon, response.getAvatar());
        myName.setText(response.getNickname());
        // Prefers the custom code; a null or empty custom code falls back to the default code.
        myCode.setText("我的邀请码:" + (TextUtils.isEmpty(response.getCustomRecommendCode()) ? response.getRecommendCode() : response.getCustomRecommendCode()));
        // Only 1 counts as verified; any other value shows the unverified label.
        realNameType.setText(response.getCertificated() == 1 ? "已实名认证" : "未实名认证");
        directFansNum.setText("" + response.getDirectFansNum());
        indirectFansNum.setText("" + response.getIndirectFansNum());
        orderNum.setText("今日订单" + response.getOrderNum() + "个");
        myProfitAbout.setText("" + response.getCommissionStat().getCommission());
        myGetMoneyAbout.setText("" + response.getCommissionStat().getWithdraw());
        myGetMoney.setText("" + response.getWalletBalance());
    }

    @Override
    protected void hasRealName() {
        // Any exception here is printed and swallowed, so the call never propagates it.
        try {
            realNameType.setText("已实名认证");
            response.setCertificated(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRightClick(View view) {

        Intent intent = new Intent(getContext(), SettingActivity.class);
        // The whole response goes as a Serializable extra, and request code 300 tags the returned
        // result.
        intent.putExtra("info", response);
        startActivityForResult(intent, 300);
    }


}
