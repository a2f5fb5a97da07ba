/*
 * Binds and unbinds the label of a WeeklySpinnerAdapter.SpinnerWeeklyViewHolder through
 * ButterKnife's Unbinder. The constructor assigns the view to the holder's field, and unbind
 * clears it again.
 */
package com.elrarel.laundrology_executive.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class WeeklySpinnerAdapter$SpinnerWeeklyViewHolder_ViewBinding implements Unbinder {
    private WeeklySpinnerAdapter.SpinnerWeeklyViewHolder target;

    @UiThread
    public WeeklySpinnerAdapter$SpinnerWeeklyViewHolder_ViewBinding(WeeklySpinnerAdapter.SpinnerWeeklyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the layout lacks weekly_spinner_label or it
        // is not a TextView.
        target.weeklyLabel = Utils.findRequiredViewAsType(source, R.id.weekly_spinner_label, "field 'weeklyLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeeklySpinnerAdapter.SpinnerWeeklyViewHolder target = this.target;
        // Unbinding only works once: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before its field is cleared, so the binder holds no
        // reference to the holder afterward.
        this.target = null;

        target.weeklyLabel = null;
    }
}
