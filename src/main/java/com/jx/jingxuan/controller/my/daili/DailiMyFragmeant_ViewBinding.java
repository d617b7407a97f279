/*
 * Ties DailiMyFragmeant to its layout. The constructor resolves twenty-six views by id into the
 * fragment's fields. Thirteen of them also get a debounced listener that forwards the clicked view
 * to onViewClicked. unbind() nulls every field and detaches every listener. The thirteen clickable
 * views are held in private fields of their own, because the fragment's references are cleared
 * before the listeners are removed. Any missing id or wrong view class stops construction with an
 * IllegalStateException.
 */
package com.jx.jingxuan.controller.my.daili;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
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
 * Binds DailiMyFragmeant's fields to fragment_my_daili and routes its thirteen entries to
 * onViewClicked.
 */
public class DailiMyFragmeant_ViewBinding<T extends DailiMyFragmeant> implements Unbinder {
  /**
   * Non-null from construction until unbind(), whose null check relies on it.
   */
  protected T target;

  /**
   * Each view* field below mirrors one clickable view. unbind() needs them because the matching
   * fields on the fragment are already null by the time listeners are detached.
   */
  private View viewMyTv1;

  private View viewMyTv2;

  private View viewMyInviteFans;

  private View viewMyCopy;

  private View viewRealConfirm;

  private View viewMyCustomCode;

  private View viewDailiMore;

  private View viewMyGetMoneyLl;

  private View viewMyOrderDetail;

  private View viewMyFeedback;

  private View viewMyHelper;

  private View viewMyAboutJx;

  private View viewLogout;

  @UiThread
  public DailiMyFragmeant_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // myTitle must be the app's TitleView; it is only stored, with no click handling here.
    target.myTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.my_tv1, "field 'myTv1' and method 'onViewClicked'");
    target.myTv1 = Utils.castView(view, R.id.my_tv1, "field 'myTv1'", TextView.class);
    viewMyTv1 = view;
    // The same onViewClicked receives all thirteen clickable views, so it must branch on the view
    // it is passed. The debouncing shares one enabled flag across listeners, so a second click on
    // any of them before the main thread's next turn is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myTv2, like myTv1, is a clickable TextView. Both ids are bound under the same field names in
    // MyNormalFragment_ViewBinding.
    view = Utils.findRequiredView(source, R.id.my_tv2, "field 'myTv2' and method 'onViewClicked'");
    target.myTv2 = Utils.castView(view, R.id.my_tv2, "field 'myTv2'", TextView.class);
    viewMyTv2 = view;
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
    // myIcon is a Fresco SimpleDraweeView, and the layout element must be that class or a subclass
    // for the cast to succeed.
    target.myIcon = Utils.findRequiredViewAsType(source, R.id.my_icon, "field 'myIcon'", SimpleDraweeView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    target.myCode = Utils.findRequiredViewAsType(source, R.id.my_code, "field 'myCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_copy, "field 'myCopy' and method 'onViewClicked'");
    target.myCopy = Utils.castView(view, R.id.my_copy, "field 'myCopy'", TextView.class);
    viewMyCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // realConfirm is bound as an AutoLinearLayout here, whereas MyNormalFragment_ViewBinding
    // expects an AutoCardView under the same id, so each fragment's layout has to declare the
    // matching class.
    view = Utils.findRequiredView(source, R.id.real_confirm, "field 'realConfirm' and method 'onViewClicked'");
    target.realConfirm = Utils.castView(view, R.id.real_confirm, "field 'realConfirm'", AutoLinearLayout.class);
    viewRealConfirm = view;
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
    // viewPager and dailiTab are plain ViewPager and SlidingTabLayout references; nothing in this
    // binding connects the tab strip to the pager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.dailiTab = Utils.findRequiredViewAsType(source, R.id.daili_tab, "field 'dailiTab'", SlidingTabLayout.class);
    // dailiMore is the one clickable view in this stretch, a TextView with the shared listener.
    view = Utils.findRequiredView(source, R.id.daili_more, "field 'dailiMore' and method 'onViewClicked'");
    target.dailiMore = Utils.castView(view, R.id.daili_more, "field 'dailiMore'", TextView.class);
    viewDailiMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myGetMoney and myGetMoneyAbout get no listener; of this group only myGetMoneyLl, a
    // LinearLayout, is clickable.
    target.myGetMoney = Utils.findRequiredViewAsType(source, R.id.my_get_money, "field 'myGetMoney'", TextView.class);
    target.myGetMoneyAbout = Utils.findRequiredViewAsType(source, R.id.my_get_money_about, "field 'myGetMoneyAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_get_money_ll, "field 'myGetMoneyLl' and method 'onViewClicked'");
    target.myGetMoneyLl = Utils.castView(view, R.id.my_get_money_ll, "field 'myGetMoneyLl'", LinearLayout.class);
    viewMyGetMoneyLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myProfitAbout = Utils.findRequiredViewAsType(source, R.id.my_profit_about, "field 'myProfitAbout'", TextView.class);
    // myOrderDetail is clickable as an AutoLinearLayout, not a TextView, so its layout element
    // must keep that class.
    view = Utils.findRequiredView(source, R.id.my_order_detail, "field 'myOrderDetail' and method 'onViewClicked'");
    target.myOrderDetail = Utils.castView(view, R.id.my_order_detail, "field 'myOrderDetail'", AutoLinearLayout.class);
    viewMyOrderDetail = view;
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
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four count and status views come last and have no listeners; unbind() nulls them along
    // with the rest.
    target.indirectFansNum = Utils.findRequiredViewAsType(source, R.id.indirect_fans_num, "field 'indirectFansNum'", TextView.class);
    target.directFansNum = Utils.findRequiredViewAsType(source, R.id.direct_fans_num, "field 'directFansNum'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.realNameType = Utils.findRequiredViewAsType(source, R.id.real_name_type, "field 'realNameType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fragment fields are cleared first and in the constructor's order, so the fragment stops
    // referencing views of a layout that may be discarded.
    target.myTitle = null;
    target.myTv1 = null;
    target.myTv2 = null;
    target.myInviteFans = null;
    target.myIcon = null;
    target.myName = null;
    target.myCode = null;
    target.myCopy = null;
    target.realConfirm = null;
    target.myCustomCode = null;
    target.viewPager = null;
    target.dailiTab = null;
    target.dailiMore = null;
    target.myGetMoney = null;
    target.myGetMoneyAbout = null;
    target.myGetMoneyLl = null;
    target.myProfitAbout = null;
    target.myOrderDetail = null;
    target.myFeedback = null;
    target.myHelper = null;
    target.myAboutJx = null;
    target.logout = null;
    target.indirectFansNum = null;
    target.directFansNum = null;
    target.orderNum = null;
    target.realNameType = null;

    // Detaching each listener drops the anonymous object that captures target; the view is then
    // dropped from this binding too, so neither side references the other.
    viewMyTv1.setOnClickListener(null);
    viewMyTv1 = null;
    viewMyTv2.setOnClickListener(null);
    viewMyTv2 = null;
    viewMyInviteFans.setOnClickListener(null);
    viewMyInviteFans = null;
    viewMyCopy.setOnClickListener(null);
    viewMyCopy = null;
    viewRealConfirm.setOnClickListener(null);
    viewRealConfirm = null;
    viewMyCustomCode.setOnClickListener(null);
    viewMyCustomCode = null;
    viewDailiMore.setOnClickListener(null);
    viewDailiMore = null;
    viewMyGetMoneyLl.setOnClickListener(null);
    viewMyGetMoneyLl = null;
    viewMyOrderDetail.setOnClickListener(null);
    viewMyOrderDetail = null;
    viewMyFeedback.setOnClickListener(null);
    viewMyFeedback = null;
    viewMyHelper.setOnClickListener(null);
    viewMyHelper = null;
    viewMyAboutJx.setOnClickListener(null);
    viewMyAboutJx = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;

    // Marks the binding as spent, so a later unbind() hits the check above.
    this.target = null;
  }
}
