/*
 * Connects XianBaoDialog fields to the views in its layout and routes clicks on the copy,
 * save-image and close views to its onViewClicked. The constructor looks up each view by id, and
 * unbind() undoes all of it, so unbind must run at most once per binding.
 */
package com.jx.jingxuan.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

public class XianBaoDialog_ViewBinding<T extends XianBaoDialog> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable views (copy, save image and close, in that order) so
   * unbind can detach their listeners.
   */
  private View view2131296966;

  private View view2131296971;

  private View view2131296965;

  @UiThread
  public XianBaoDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing from the layout
    // or the view is not a TextView.
    target.xianbaoTitle = Utils.findRequiredViewAsType(source, R.id.xianbao_title, "field 'xianbaoTitle'", TextView.class);
    target.xianbaoDesc = Utils.findRequiredViewAsType(source, R.id.xianbao_desc, "field 'xianbaoDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xianbao_copy, "field 'xianbaoCopy' and method 'onViewClicked'");
    target.xianbaoCopy = Utils.castView(view, R.id.xianbao_copy, "field 'xianbaoCopy'", TextView.class);
    view2131296966 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianbao_save_image, "field 'xianbaoSaveImage' and method 'onViewClicked'");
    target.xianbaoSaveImage = Utils.castView(view, R.id.xianbao_save_image, "field 'xianbaoSaveImage'", TextView.class);
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianbao_close, "field 'xianbaoClose' and method 'onViewClicked'");
    target.xianbaoClose = Utils.castView(view, R.id.xianbao_close, "field 'xianbaoClose'", TextView.class);
    view2131296965 = view;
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
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xianbaoTitle = null;
    target.xianbaoDesc = null;
    target.xianbaoCopy = null;
    target.xianbaoSaveImage = null;
    target.xianbaoClose = null;

    // Listeners are removed so the views no longer point back at the dialog once it is unbound.
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;

    this.target = null;
  }
}
