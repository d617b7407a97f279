/*
 * Binds two text inputs and a confirm label from a root view into the target dialog's fields, and
 * routes debounced taps on the confirm view to the dialog's onViewClicked. The constructor does
 * every lookup at once, and throws if a required view is missing or has the wrong type. unbind
 * reverses the work by nulling the fields and detaching the listener, and may run only once per
 * binding.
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

public class DailiFenchengDialog_ViewBinding<T extends DailiFenchengDialog> implements Unbinder {
    protected T target;
    private View view2131296370;

    @UiThread
    public DailiFenchengDialog_ViewBinding(final T target, View source) {
        this.target = target;
        target.fcEt1 = Utils.findRequiredViewAsType(source, R.id.fc_et1, "field 'fcEt1'", EditText.class);
        target.fcEt2 = Utils.findRequiredViewAsType(source, R.id.fc_et2, "field 'fcEt2'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        // The clicked view is kept so unbind can detach its listener after the dialog's own field
        // has been cleared.
        view2131296370 = view;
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
        // target is nulled at the end of unbind, so a second call throws here instead of touching
        // the cleared view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fcEt1 = null;
        target.fcEt2 = null;
        target.confirm = null;

        view2131296370.setOnClickListener(null);
        view2131296370 = null;

        this.target = null;
    }
}
