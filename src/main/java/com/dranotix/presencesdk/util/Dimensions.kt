/*
 * Example: 16 dp on a screen with density 2.0 gives 32 px.
 */
package com.dranotix.presencesdk.util

import android.content.Context

fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
