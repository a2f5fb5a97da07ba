/*
 * Sets compound drawables on a TextView or a Button from resource ids and tints every one with a
 * single colour. The two overloads have the same body; Java picks the Button one for Button
 * arguments even though a Button is also a TextView. A missing resource id is caught and printed
 * instead of thrown.
 */
package com.elrarel.laundrology_executive.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.TextView;

public class VectorUtils {

    public static void setVectorCompoundDrawable(TextView textView, Context context, int leftDrawableId, int topDrawableId, int rightDrawableId, int bottomDrawableId, int tintColor) {
        // A null context does nothing and leaves the view's current drawables in place.
        if (context != null) {
            try {
                Drawable start = null, end = null, top = null, bottom = null;
                // An id of 0 or less means no drawable on that side, and null is passed for it, so
                // any earlier drawable on that side is cleared.
                if (leftDrawableId > 0) {
                    start = context.getResources().getDrawable(leftDrawableId);
                }
                if (rightDrawableId > 0) {
                    end = context.getResources().getDrawable(rightDrawableId);
                }
                if (topDrawableId > 0) {
                    top = context.getResources().getDrawable(topDrawableId);
                }

                if (bottomDrawableId > 0) {
                    bottom = context.getResources().getDrawable(bottomDrawableId);
                }

                // Arguments go in left, top, right, bottom order, and each drawable gets its own
                // intrinsic size as bounds.
                textView.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
                // SRC_IN keeps each drawable's shape and alpha and replaces its colour; tintColor
                // is a colour resource id, not a colour value.
                for (Drawable drawable : textView.getCompoundDrawables()) {
                    if (drawable != null)
                        drawable.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(tintColor), PorterDuff.Mode.SRC_IN));
                }
            } catch (Resources.NotFoundException e) {
                // If the colour id is missing, the drawables are already set and remain untinted.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the TextView overload, applied to a Button.
     */
    public static void setVectorCompoundDrawable(Button button, Context context, int leftDrawableId, int topDrawableId, int rightDrawableId, int bottomDrawableId, int tintColor) {
        if (context != null) {
            try {
                Drawable start = null, end = null, top = null, bottom = null;
                if (leftDrawableId > 0) {
                    start = context.getResources().getDrawable(leftDrawableId);
                }
                if (rightDrawableId > 0) {
                    end = context.getResources().getDrawable(rightDrawableId);
                }
                if (topDrawableId > 0) {
                    top = context.getResources().getDrawable(topDrawableId);
                }

                if (bottomDrawableId > 0) {
                    bottom = context.getResources().getDrawable(bottomDrawableId);
                }

                button.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
                for (Drawable drawable : button.getCompoundDrawables()) {
                    if (drawable != null)
                        drawable.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(tintColor), PorterDuff.Mode.SRC_IN));
                }
            } catch (Resources.NotFoundException e) {
                // A missing drawable id stops the method before any drawable is set, and the view
                // is left unchanged.
                e.printStackTrace();
            }
        }
    }

}
