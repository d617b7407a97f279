/*
 * Fills ChangeDataDialog's titleTv, dataEt and comfirmTv from the inflated layout and sends
 * comfirm clicks to the no-argument onViewClicked; unbind clears the fields and the listener, and
 * may run only once.
 */
package com.jx.jingxuan.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds ChangeDataDialog's title, input and confirm button (to onViewClicked()).
 */
public class ChangeDataDialog_ViewBinding<T extends ChangeDataDialog> implements Unbinder {
    protected T target;

    /**
     * Comfirm view, held so unbind can detach its listener.
     */
    private View viewComfirmTv;

    @UiThread
    public ChangeDataDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.dataEt = Utils.findRequiredViewAsType(source, R.id.data_et, "field 'dataEt'", EditText.class);
        // Throws IllegalStateException at bind time if the layout lacks comfirm_tv, or, in
        // castView, if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.comfirm_tv, "field 'comfirmTv' and method 'onViewClicked'");
        target.comfirmTv = Utils.castView(view, R.id.comfirm_tv, "field 'comfirmTv'", TextView.class);
        viewComfirmTv = view;
        // The clicked view isn't passed on: only one view is clickable, so the handler needs no
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTv = null;
        target.dataEt = null;
        target.comfirmTv = null;

        viewComfirmTv.setOnClickListener(null);
        viewComfirmTv = null;

        this.target = null;
    }
}
