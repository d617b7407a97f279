/*
 * Binds twelve views of an UpdatePermissionFragment-typed target and sends clicks on the copy
 * text, the status row and the poster text to its onViewClicked. Each clickable view is also kept
 * in a private field so that unbind can remove its listener. unbind nulls every target field,
 * detaches the three listeners and drops the target, and it must run once, after the constructor.
 */
package com.jx.jingxuan.controller.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoLinearLayout;

public class UpdatePermissionFragment_ViewBinding<T extends UpdatePermissionFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value afterwards marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Holds the copy text only so that unbind can remove its listener.
   */
  private View view2131296376;

  private View view2131296612;

  private View view2131296609;

  @UiThread
  public UpdatePermissionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userInvitationCode = Utils.findRequiredViewAsType(source, R.id.user_invitation_code, "field 'userInvitationCode'", TextView.class);
    // The lookup and cast are separate here so the same View can be stored and given a listener;
    // the description names both the field and the method for any error.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    view2131296376 = view;
    // All three listeners call onViewClicked, which tells the views apart by id; the debouncing
    // base class keeps a rapid double tap from being delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.memberStatus = Utils.findRequiredViewAsType(source, R.id.member_status, "field 'memberStatus'", TextView.class);
    target.directFansNum = Utils.findRequiredViewAsType(source, R.id.direct_fans_num, "field 'directFansNum'", TextView.class);
    target.indirectFansNum = Utils.findRequiredViewAsType(source, R.id.indirect_fans_num, "field 'indirectFansNum'", TextView.class);
    // directFans and indirectFans are bound as fields only, with no listener, and they are not
    // kept for unbind.
    target.directFans = Utils.findRequiredViewAsType(source, R.id.direct_fans, "field 'directFans'", TextView.class);
    target.indirectFans = Utils.findRequiredViewAsType(source, R.id.indirect_fans, "field 'indirectFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_status_ll, "field 'memberStatusLl' and method 'onViewClicked'");
    target.memberStatusLl = Utils.castView(view, R.id.member_status_ll, "field 'memberStatusLl'", AutoLinearLayout.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.memberStatus2 = Utils.findRequiredViewAsType(source, R.id.member_status2, "field 'memberStatus2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_poster, "field 'memberPoster' and method 'onViewClicked'");
    target.memberPoster = Utils.castView(view, R.id.member_poster, "field 'memberPoster'", TextView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.userIcon = null;
    target.userName = null;
    target.userInvitationCode = null;
    target.copy = null;
    target.memberStatus = null;
    target.directFansNum = null;
    target.indirectFansNum = null;
    target.directFans = null;
    target.indirectFans = null;
    target.memberStatusLl = null;
    target.memberStatus2 = null;
    target.memberPoster = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that capture target.
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;

    // Clearing the target last is what makes any later unbind call fail the check at its start.
    this.target = null;
  }
}
