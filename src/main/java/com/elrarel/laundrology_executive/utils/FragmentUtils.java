/*
 * Holds fragment tags and a helper that replaces a container's fragment only when no fragment with
 * the same tag can be found. The lookup is also used on its own, and it returns the found fragment
 * or null despite its name.
 */
package com.elrarel.laundrology_executive.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrarel.laundrology_executive.R;

public class FragmentUtils {

    public static final String PROGRESS_DIALOG_FRAGMENT = "progress_dialog_fragment";
    public static final String LOGIN_FRAGMENT = "LoginFragment";
    public static final String OTP_VERIFICATION_FRAGMENT = "OTPVerificationFragment";
    public static final String ATTENDANCE_FRAGMENT = "attendance_fragment";

    /**
     * Replace the fragment on container
     *
     * @param fragmentManager  FragmentManager
     * @param container        int
     * @param fragmentToAdd    Fragment
     * @param fragmentTag      String
     * @param isAddToBackStack boolean
     * @param isAnimation      boolean
     * @param isLeftToRight    boolean
     */
    public static void replaceFragment(FragmentManager fragmentManager, int container, Fragment fragmentToAdd, String fragmentTag, boolean isAddToBackStack, boolean isAnimation, boolean isLeftToRight) {

        // findFragmentByTag also searches fragments kept on the back stack, so after
        // LOGIN_FRAGMENT is replaced with back-stack recording, a new request with that tag does
        // nothing.
        if (isFragmentReplaced(fragmentManager, fragmentTag) == null) {

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (isAnimation) {
                if (isLeftToRight) {
                    // The enter animation is always slide_right_in; isLeftToRight only chooses
                    // which exit animation is used.
                    fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out);
                }
            }

            // Replace removes every fragment currently in the container, not only one with the
            // same tag.
            fragmentTransaction.replace(container, fragmentToAdd, fragmentTag);

            if (isAddToBackStack) {
                // The back-stack entry is named with the tag, so it can later be popped by that
                // name.
                fragmentTransaction.addToBackStack(fragmentTag);
            }
            // commit runs later on the main thread, so two quick calls with the same tag can both
            // pass the check before the first transaction runs; it also throws if the activity's
            // state is already saved.
            fragmentTransaction.commit();
        }
    }

    /**
     * Is fragment already attached
     *
     * @param fragmentManager FragmentManager
     * @param fragmentTag     String
     * @return Fragment
     */
    public static Fragment isFragmentReplaced(FragmentManager fragmentManager, String fragmentTag) {
        return fragmentManager.findFragmentByTag(fragmentTag);
    }

}
