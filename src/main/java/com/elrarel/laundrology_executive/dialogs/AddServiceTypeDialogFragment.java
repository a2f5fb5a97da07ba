/*
 * Shows a dialog that cannot be cancelled, where the user picks a service type from a string-array
 * spinner, enters a quantity and a remark, and submits them as a ServiceTypeModel. The static show
 * helper adds at most one instance, tagged with the class's simple name. onAttach keeps the host
 * context and, if the host implements OnServiceTypeAddedListener, uses it as the receiver. Views
 * are bound in onViewCreated and released in onDestroyView, so the bound fields are usable only
 * between those two calls.
 */
package com.elrarel.laundrology_executive.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.pojo.ServiceTypeModel;
import com.elrarel.laundrology_executive.utils.KeyboardUtils;
import com.elrarel.laundrology_executive.utils.ToastUtils;

public class AddServiceTypeDialogFragment extends DialogFragment {
    /**
     * Null when the host context does not implement the interface. Submit then still closes the
     * dialog and shows the success toast, but hands the model to no one.
     */
    private OnServiceTypeAddedListener onServiceTypeAddedListener;
    @BindArray(R.array.service_type_array) String[] serviceTypeArray;
    /**
     * Set only by the spinner listener. It stays null until the spinner reports a selection, and
     * until then the first validation check fails.
     */
    private String serviceType;
    /**
     * Kept from onAttach so that onCreateDialog and the spinner adapter, which both run after
     * attach, have a context.
     */
    private Context context;
    private Unbinder unbinder;
    @BindView(R.id.select_service_type_spinner) Spinner serviceTypeSpinner;
    @BindView(R.id.enter_remark_input) EditText enterRemarks;
    @BindView(R.id.enter_qty_input) EditText enterQty;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A failed cast is swallowed here, which leaves the listener null.
        try {
            onServiceTypeAddedListener = (OnServiceTypeAddedListener) context;
        } catch (Exception ignore) {
        }
    }

    public static AddServiceTypeDialogFragment newInstance() {
        Bundle args = new Bundle();
        AddServiceTypeDialogFragment fragment = new AddServiceTypeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnServiceTypeAddedListener {
        void onServiceAdded(ServiceTypeModel serviceTypeModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_service_type_dialog_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        setUpServiceTypeSpinner();
    }

    /**
     * Reads serviceTypeArray and serviceTypeSpinner, so it must run after ButterKnife.bind.
     */
    private void setUpServiceTypeSpinner() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_layout, serviceTypeArray);
        serviceTypeSpinner.setAdapter(arrayAdapter);

        serviceTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same array that was given to the adapter, so it maps
                // directly to the label shown.
                serviceType = serviceTypeArray[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(context);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Cancel and outside-touch dismissal are turned off so that only the dialog's own
            // buttons close it; the show helper sets the same flag on the fragment.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    @OnClick({R.id.service_type_submit_button, R.id.service_type_cancel_button})
    void implementClickEvent(View view) {
        // Both buttons reach this method through one binding, and the view id picks the action.
        switch (view.getId()) {
            case R.id.service_type_submit_button:
                doValidation(view);
                break;

            case R.id.service_type_cancel_button:
                dismiss();
                break;

        }
    }

    /**
     * The checks run in the order service type, quantity, remark, and only the first failure is
     * toasted. For example, a chosen type with quantity "0" gives the quantity toast even when the
     * remark is blank.
     */
    private void doValidation(View view) {
        KeyboardUtils.hideSoftKeyboard(view, context);
        String getQty = enterQty.getText().toString().trim();
        String getRemark = enterRemarks.getText().toString().trim();

        if (TextUtils.isEmpty(serviceType)) {
            ToastUtils.shortToast("Please select service type.");
        } else if (TextUtils.isEmpty(getQty) || getQty.equalsIgnoreCase("0")) {
            ToastUtils.shortToast("Please enter quantity.");
        } else if (TextUtils.isEmpty(getRemark)) {
            ToastUtils.shortToast("Please enter remark.");
        } else {
            if (onServiceTypeAddedListener != null) {
                // Reads the same remark field again. It is already known to be non-blank here, so
                // the setRemarks branch always runs.
                String getRemarks = enterRemarks.getText().toString().trim();

                ServiceTypeModel serviceTypeModel = new ServiceTypeModel();
                serviceTypeModel.setServiceType(serviceType);
                serviceTypeModel.setQty(getQty);
                if (!TextUtils.isEmpty(getRemarks)) {
                    serviceTypeModel.setRemarks(getRemarks);
                }
                onServiceTypeAddedListener.onServiceAdded(serviceTypeModel);
            }
            // Dismisses after the listener has received the model, whether or not a listener
            // exists.
            dismiss();
            ToastUtils.shortToast("Service type added successfully.");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the button click listeners; a second unbind would
        // throw.
        unbinder.unbind();
    }

    /**
     * A null manager produces an error toast instead of a dialog.
     */
    public static void showAddServiceTypeDialogFragment(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
        } else {
            Fragment fragment = fragmentManager.findFragmentByTag(AddServiceTypeDialogFragment.class.getSimpleName());
            // An existing fragment under this tag means the dialog is already added, so no second
            // copy is shown.
            if (null == fragment) {
                AddServiceTypeDialogFragment serviceTypeDialogFragment = AddServiceTypeDialogFragment.newInstance();
                serviceTypeDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                serviceTypeDialogFragment.setCancelable(false);
                serviceTypeDialogFragment.show(fragmentManager, AddServiceTypeDialogFragment.class.getSimpleName());
            }
        }
    }
}
