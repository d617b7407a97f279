/*
 * Fills CustomCodeDialog's title, close, codeEt and confirm fields from the layout and routes
 * clicks on close and confirm, with the clicked view, to onViewClicked. The two clickable views
 * are held here as well, so unbind can detach their listeners after nulling the dialog's fields;
 * unbind throws if called twice.
 */
package com.jx.jingxuan.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds CustomCodeDialog's views; confirm and close go to onViewClicked.
 */
public class CustomCodeDialog_ViewBinding<T extends CustomCodeDialog> implements Unbinder {
    protected T target;

    /**
     * Close view, held for listener removal in unbind.
     */
    private View viewClose;

    private View viewConfirm;

    @UiThread
    public CustomCodeDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view and checks its class; a missing id or a view
        // that is not a TextView throws IllegalStateException with the quoted description.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        viewClose = view;
        // Passing p0 lets one handler compare the view's id to tell close from confirm.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        viewConfirm = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.close = null;
        target.codeEt = null;
        target.confirm = null;

        // Detaching the listeners drops the anonymous classes, and with them each one's reference
        // to the dialog.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;

        this.target = null;
    }
}
