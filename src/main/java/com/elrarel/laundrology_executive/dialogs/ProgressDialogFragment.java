/*
 * A plain progress dialog shown while a request runs, found again by its tag to dismiss it.
 */
package com.elrarel.laundrology_executive.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ProgressDialogFragment extends DialogFragment {
    /**
     * showProgress and dismissProgress share this tag, so each can find the dialog the other
     * added.
     */
    private static final String TAG = "progress_dialog";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        // The back button and outside taps cannot close it, so only dismissProgress removes it.
        setCancelable(false);
        return progressDialog;
    }

    public static void showProgress(FragmentManager fragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            // Skipped when a dialog with the tag is already found; committing with state loss
            // allowed avoids an exception after the host has saved its state.
            fragmentManager.beginTransaction().add(new ProgressDialogFragment(), TAG)
                    .commitAllowingStateLoss();
        }
    }

    public static void dismissProgress(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        // Does nothing when no dialog is shown.
        if (fragment != null) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }
}
