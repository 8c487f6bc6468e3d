package com.dranotix.presencesdk.util

import android.content.Context
import androidx.core.graphics.ColorUtils

object PresenceSdkThemeUtil {
    /** Dark theme (white text) when the branding colour is dark, else light theme (black text). */
    @JvmStatic
    fun getTheme(context: Context?): PresenceSdkTheme =
        if (ColorUtils.calculateLuminance(PresenceSdkBrandingColor.getBrandingColor(context)) < 0.5) PresenceSdkTheme.Dark
        else PresenceSdkTheme.Light
}
