/*
 * Connects the dialog's bound fields and its two buttons under ButterKnife's Unbinder contract.
 * The constructor looks up each view in the inflated layout and assigns it to the fragment, and
 * both buttons send clicks to implementClickEvent through a DebouncingOnClickListener. unbind
 * reverses this: it clears the fields and the listeners, then drops the target so that a second
 * call fails.
 */
package com.elrarel.laundrology_executive.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class StartEndTripDialogFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind; that null is how a repeated unbind is detected.
     */
    private StartEndTripDialogFragment target;
    /**
     * Kept only so that unbind can remove the submit button's listener; view2131297078 does the
     * same for the cancel button.
     */
    private View view2131297081;
    private View view2131297078;

    /**
     * Called from ButterKnife.bind in onViewCreated. A view that is missing or of the wrong type
     * makes the lookup throw, with the quoted field or method name in the message.
     */
    @UiThread
    public StartEndTripDialogFragment_ViewBinding(final StartEndTripDialogFragment target, View source) {
        this.target = target;

        View view;
        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.trip_dialog_label, "field 'dialogTitle'", TextView.class);
        target.enterMeterReading = Utils.findRequiredViewAsType(source, R.id.trip_meter_reading_input, "field 'enterMeterReading'", EditText.class);
        target.meterReadingImageView = Utils.findRequiredViewAsType(source, R.id.trip_meter_reading_image_view, "field 'meterReadingImageView'", ImageView.class);
        target.startMeterReadingLabel = Utils.findRequiredViewAsType(source, R.id.trip_dialog_start_trip_meter_reading_label, "field 'startMeterReadingLabel'", TextView.class);
        target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", TextView.class);
        target.tripHubSpinner = Utils.findRequiredViewAsType(source, R.id.trip_hub_spinner, "field 'tripHubSpinner'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.trip_dialog_submit_button, "method 'implementClickEvent'");
        view2131297081 = view;
        // The debouncing listener drops rapid repeat taps, which prevents a double submit from
        // starting two upload chains.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.implementClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.trip_dialog_cancel_button, "method 'implementClickEvent'");
        view2131297078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.implementClickEvent(p0);
            }
        });
    }

    /**
     * Called from onDestroyView; the second call throws IllegalStateException because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        StartEndTripDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogTitle = null;
        target.enterMeterReading = null;
        target.meterReadingImageView = null;
        target.startMeterReadingLabel = null;
        target.instructions = null;
        target.tripHubSpinner = null;

        view2131297081.setOnClickListener(null);
        view2131297081 = null;
        view2131297078.setOnClickListener(null);
        view2131297078 = null;
    }
}
