/*
 * Binds ToggleServiceGroupView's container field to the toggle_container view found under a source
 * view, and clears it again on unbind.
 */
package ir.drasarex.carboy.ui.views.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;

public class ToggleServiceGroupView_ViewBinding implements Unbinder {
    private ToggleServiceGroupView target;

    @UiThread
    public ToggleServiceGroupView_ViewBinding(ToggleServiceGroupView target) {
        this(target, target);
    }

    @UiThread
    public ToggleServiceGroupView_ViewBinding(ToggleServiceGroupView target, View source) {
        this.target = target;

        // If toggle_container is missing or is not a LinearLayout, ButterKnife's Utils fails at
        // bind time, naming field 'container'.
        target.container = Utils.findRequiredViewAsType(source, R.id.toggle_container, "field 'container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToggleServiceGroupView target = this.target;
        // A second unbind throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
