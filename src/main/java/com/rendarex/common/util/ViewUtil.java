/*
 * Parses HTML into a Spanned using legacy mode after removing tab characters; null or empty input
 * returns null, so callers must handle null.
 */
package com.rendarex.common.util;

import android.text.Html;
import android.text.Spanned;

import com.rendarex.data.util.Strings;

public class ViewUtil {

    public static Spanned fromHtml(String input) {
        if (!Strings.isNullOrEmpty(input)) {
            return Html.fromHtml(input.replace("\t", ""), Html.FROM_HTML_MODE_LEGACY);
        }
        return null;
    }
}
