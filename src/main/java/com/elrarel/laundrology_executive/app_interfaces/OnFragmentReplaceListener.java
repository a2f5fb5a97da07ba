/*
 * Callback through which a host swaps in a fragment under a tag.
 */
package com.elrarel.laundrology_executive.app_interfaces;

import androidx.fragment.app.Fragment;

public interface OnFragmentReplaceListener {
    void replaceFragment(Fragment fragment, String tag);
}
