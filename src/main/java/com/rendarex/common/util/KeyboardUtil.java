/*
 * Hides or shows the soft keyboard for a given view through the system InputMethodManager; both
 * methods do nothing when the view is null or the service is unavailable.
 */
package com.rendarex.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

public class KeyboardUtil {
    public static void close(@NonNull Context context, View view) {
        InputMethodManager mgr = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
        if(view != null && mgr != null) {
            mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void show(@NonNull Context context, View view) {
        InputMethodManager mgr = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
        if(view != null && mgr != null) {
            // SHOW_IMPLICIT is a soft request that the system may ignore, for instance when the
            // view does not have focus.
            mgr.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
