/*
 * Resolves an attribute against the context's current theme, following references, and returns the
 * raw TypedValue data: a colour for getThemeColor and a style resource for getCurrentDialogTheme.
 */
package com.rendarex.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;

public class ThemeUtil {

    @ColorInt
    public static int getThemeColor(Context context, @AttrRes int attribute) {
        TypedValue v = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attribute, v, true);
        // If the attribute cannot be resolved, data keeps the TypedValue default of 0.
        return v.data;
    }

    @StyleRes
    public static int getCurrentDialogTheme(Context context) {
        TypedValue v = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, v, true);
        return v.data;
    }
}
