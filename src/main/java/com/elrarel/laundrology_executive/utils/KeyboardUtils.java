/*
 * Hides the soft keyboard from a view's window.
 */
package com.elrarel.laundrology_executive.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Asks the input method service to hide the keyboard of the window the view is attached to;
     * flag 0 leaves no condition on the hiding.
     */
    public static void hideSoftKeyboard(View view, Context context) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
