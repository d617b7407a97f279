/*
 * Wires the four TextViews of CustomCodeActivity from a source view into its fields and routes
 * clicks on the copy and set buttons to its onViewClicked. The constructor does every lookup at
 * once. unbind undoes it by clearing the fields and the click listeners, and it may run only once.
 */
package com.jx.jingxuan.controller.my.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

public class CustomCodeActivity_ViewBinding<T extends CustomCodeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener from the copy-default button; the next field
     * does the same for the set-custom button.
     */
    private View view2131296378;

    private View view2131296828;

    @UiThread
    public CustomCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.defaultCode = Utils.findRequiredViewAsType(source, R.id.default_code, "field 'defaultCode'", TextView.class);
        // findRequiredView throws with this description if the layout lacks the id, so a missing
        // view fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.copy_default_code, "field 'copyDefaultCode' and method 'onViewClicked'");
        target.copyDefaultCode = Utils.castView(view, R.id.copy_default_code, "field 'copyDefaultCode'", TextView.class);
        view2131296378 = view;
        // The anonymous listener captures target, which is why unbind must remove it to stop the
        // view holding the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.customCode = Utils.findRequiredViewAsType(source, R.id.custom_code, "field 'customCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.set_custom_code, "field 'setCustomCode' and method 'onViewClicked'");
        target.setCustomCode = Utils.castView(view, R.id.set_custom_code, "field 'setCustomCode'", TextView.class);
        view2131296828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.defaultCode = null;
        target.copyDefaultCode = null;
        target.customCode = null;
        target.setCustomCode = null;

        view2131296378.setOnClickListener(null);
        view2131296378 = null;
        view2131296828.setOnClickListener(null);
        view2131296828 = null;

        this.target = null;
    }
}
