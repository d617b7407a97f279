/*
 * Fills a TuikeMyFragment's profile, counter, wallet, tab and menu fields from its root view. It
 * gives fifteen clickable views one shared debounced listener each, all forwarding the tapped view
 * to onViewClicked(View). Every clickable view is also held in a private field, because unbind()
 * first nulls all twenty-eight fragment fields and then needs the raw views to detach their
 * listeners. The constructor runs once on the UI thread. unbind() must follow exactly once, since
 * it clears target and a second call throws.
 */
package com.jx.jingxuan.controller.my.tuike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.widget.TitleView;

/**
 * Binds TuikeMyFragment's fields to fragment_my_tuike and routes its fifteen entries to
 * onViewClicked.
 */
public class TuikeMyFragment_ViewBinding<T extends TuikeMyFragment> implements Unbinder {
  protected T target;

  /**
   * The fifteen view fields correspond one to one with the fifteen listener blocks in the
   * constructor and with the fifteen detach steps in unbind().
   */
  private View viewMyTv1;

  private View viewMyTv2;

  private View viewDailiMore;

  private View viewMyWallet;

  private View viewMyOrderDetail;

  private View viewRealNameConfirm;

  private View viewMyJdConfig;

  private View viewMyDailiConfig;

  private View viewMyCustomCode;

  private View viewMyInviteFans;

  private View viewMyFeedback;

  private View viewMyHelper;

  private View viewMyAboutJx;

  private View viewLogout;

  private View viewMyCopy;

  @UiThread
  public TuikeMyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The profile views from myTitle to fansNum are only looked up, with no listener; a missing id
    // or wrong type throws at once, leaving earlier fields assigned.
    target.myTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleView.class);
    target.myIcon = Utils.findRequiredViewAsType(source, R.id.my_icon, "field 'myIcon'", SimpleDraweeView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    target.myCode = Utils.findRequiredViewAsType(source, R.id.my_code, "field 'myCode'", TextView.class);
    target.realNameType = Utils.findRequiredViewAsType(source, R.id.real_name_type, "field 'realNameType'", TextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", TextView.class);
    // Clickable entries are fetched as plain Views, cast into the fragment field, saved for
    // unbind(), and then given a listener; all fifteen repeat this order.
    view = Utils.findRequiredView(source, R.id.my_tv1, "field 'myTv1' and method 'onViewClicked'");
    target.myTv1 = Utils.castView(view, R.id.my_tv1, "field 'myTv1'", TextView.class);
    viewMyTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets the tapped view, so the fragment itself must tell the fifteen sources
        // apart, for example by comparing the view or its id.
        target.onViewClicked(p0);
      }
    });
    // dailiNum only displays a value; the clickable neighbours are myTv1 and myTv2, which wrap it.
    target.dailiNum = Utils.findRequiredViewAsType(source, R.id.daili_num, "field 'dailiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_tv2, "field 'myTv2' and method 'onViewClicked'");
    target.myTv2 = Utils.castView(view, R.id.my_tv2, "field 'myTv2'", TextView.class);
    viewMyTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myMoney, dailiTab and viewPager get no listener here, so any tab or page interaction is
    // wired by the fragment itself.
    target.myMoney = Utils.findRequiredViewAsType(source, R.id.my_money, "field 'myMoney'", TextView.class);
    target.dailiTab = Utils.findRequiredViewAsType(source, R.id.daili_tab, "field 'dailiTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.daili_more, "field 'dailiMore' and method 'onViewClicked'");
    target.dailiMore = Utils.castView(view, R.id.daili_more, "field 'dailiMore'", TextView.class);
    viewDailiMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myWalletTv is display-only, while the my_wallet container below receives the clicks.
    target.myWalletTv = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv, "field 'myWalletTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wallet, "field 'myWallet' and method 'onViewClicked'");
    // Cast to AutoLinearLayout rather than TextView, so the whole wallet row reacts to a tap;
    // realNameConfirm below is cast the same way.
    target.myWallet = Utils.castView(view, R.id.my_wallet, "field 'myWallet'", AutoLinearLayout.class);
    viewMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_detail, "field 'myOrderDetail' and method 'onViewClicked'");
    target.myOrderDetail = Utils.castView(view, R.id.my_order_detail, "field 'myOrderDetail'", TextView.class);
    viewMyOrderDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_name_confirm, "field 'realNameConfirm' and method 'onViewClicked'");
    target.realNameConfirm = Utils.castView(view, R.id.real_name_confirm, "field 'realNameConfirm'", AutoLinearLayout.class);
    viewRealNameConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_jd_config, "field 'myJdConfig' and method 'onViewClicked'");
    target.myJdConfig = Utils.castView(view, R.id.my_jd_config, "field 'myJdConfig'", TextView.class);
    viewMyJdConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_daili_config, "field 'myDailiConfig' and method 'onViewClicked'");
    target.myDailiConfig = Utils.castView(view, R.id.my_daili_config, "field 'myDailiConfig'", TextView.class);
    viewMyDailiConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_custom_code, "field 'myCustomCode' and method 'onViewClicked'");
    target.myCustomCode = Utils.castView(view, R.id.my_custom_code, "field 'myCustomCode'", TextView.class);
    viewMyCustomCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_invite_fans, "field 'myInviteFans' and method 'onViewClicked'");
    target.myInviteFans = Utils.castView(view, R.id.my_invite_fans, "field 'myInviteFans'", TextView.class);
    viewMyInviteFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_feedback, "field 'myFeedback' and method 'onViewClicked'");
    target.myFeedback = Utils.castView(view, R.id.my_feedback, "field 'myFeedback'", TextView.class);
    viewMyFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_helper, "field 'myHelper' and method 'onViewClicked'");
    target.myHelper = Utils.castView(view, R.id.my_helper, "field 'myHelper'", TextView.class);
    viewMyHelper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_about_jx, "field 'myAboutJx' and method 'onViewClicked'");
    target.myAboutJx = Utils.castView(view, R.id.my_about_jx, "field 'myAboutJx'", TextView.class);
    viewMyAboutJx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Logout shares the debounced handler, so a rapid double tap reaches onViewClicked once rather
    // than twice.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_copy, "field 'myCopy' and method 'onViewClicked'");
    target.myCopy = Utils.castView(view, R.id.my_copy, "field 'myCopy'", TextView.class);
    viewMyCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myId and keyExpired are bound last and are display-only; if an earlier lookup throws, these
    // two stay unassigned.
    target.myId = Utils.findRequiredViewAsType(source, R.id.my_id, "field 'myId'", TextView.class);
    target.keyExpired = Utils.findRequiredViewAsType(source, R.id.key_expired, "field 'keyExpired'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so repeating it fails loudly instead of acting on
    // a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields lets the fragment outlive its view hierarchy without keeping those
    // views reachable.
    target.myTitle = null;
    target.myIcon = null;
    target.myName = null;
    target.myCode = null;
    target.realNameType = null;
    target.fansNum = null;
    target.myTv1 = null;
    target.dailiNum = null;
    target.myTv2 = null;
    target.myMoney = null;
    target.dailiTab = null;
    target.viewPager = null;
    target.dailiMore = null;
    target.myWalletTv = null;
    target.myWallet = null;
    target.myOrderDetail = null;
    target.realNameConfirm = null;
    target.myJdConfig = null;
    target.myDailiConfig = null;
    target.myCustomCode = null;
    target.myInviteFans = null;
    target.myFeedback = null;
    target.myHelper = null;
    target.myAboutJx = null;
    target.logout = null;
    target.myCopy = null;
    target.myId = null;
    target.keyExpired = null;

    // Each anonymous listener captures target, so detaching all fifteen removes the last
    // references from the views back to the fragment.
    viewMyTv1.setOnClickListener(null);
    viewMyTv1 = null;
    viewMyTv2.setOnClickListener(null);
    viewMyTv2 = null;
    viewDailiMore.setOnClickListener(null);
    viewDailiMore = null;
    viewMyWallet.setOnClickListener(null);
    viewMyWallet = null;
    viewMyOrderDetail.setOnClickListener(null);
    viewMyOrderDetail = null;
    viewRealNameConfirm.setOnClickListener(null);
    viewRealNameConfirm = null;
    viewMyJdConfig.setOnClickListener(null);
    viewMyJdConfig = null;
    viewMyDailiConfig.setOnClickListener(null);
    viewMyDailiConfig = null;
    viewMyCustomCode.setOnClickListener(null);
    viewMyCustomCode = null;
    viewMyInviteFans.setOnClickListener(null);
    viewMyInviteFans = null;
    viewMyFeedback.setOnClickListener(null);
    viewMyFeedback = null;
    viewMyHelper.setOnClickListener(null);
    viewMyHelper = null;
    viewMyAboutJx.setOnClickListener(null);
    viewMyAboutJx = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewMyCopy.setOnClickListener(null);
    viewMyCopy = null;

    this.target = null;
  }
}
