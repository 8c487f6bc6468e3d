/*
 * @JvmStatic lets Java call each helper as a static method. Example for getTeamName: a display
 * name "Blue Hawks 2" becomes "bluehawks2".
 */
package com.dranotix.presencesdk.util

import android.app.Activity
import android.content.res.ColorStateList
import android.content.Context
import android.graphics.Color
import android.widget.Button
import com.dranotix.presence.time.SecureEntryClock
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.login.ConfigManager
import java.util.Locale

object CommonUtils {
    private const val PSDK_VERSION = "1.0.0"

    @JvmStatic
    fun getPsdkVersionString(): String = PSDK_VERSION

    /** The team's path on the account site: its display name, lower case, letters and digits only. */
    @JvmStatic
    fun getTeamName(context: Context): String =
        ConfigManager.getInstance(context).teamDisplayName.lowercase(Locale.ROOT).filter { it.isLetterOrDigit() }

    @JvmStatic
    fun getSecureEntryClock(context: Context): SecureEntryClock {
        ConfigManager.getInstance(context)
        return SecureEntryClock(context, TmxGlobalConstants.TMX_BASE_URL)
    }

    /**
     * Scales only the alpha channel and rounds it: alpha 255 with ratio 0.5 gives
     * Math.round(127.5) = 128, and red, green and blue are kept. Ratios from 0 to 1 keep alpha in
     * range.
     */
    @JvmStatic
    fun getColorWithAlpha(color: Int, ratio: Float): Int =
        Color.argb(Math.round(Color.alpha(color) * ratio), Color.red(color), Color.green(color), Color.blue(color))

    /** Paints the buttons in the branding colour, with text of the matching theme. */
    @JvmStatic
    fun changeButtonsToBranding(activity: Activity?, vararg buttons: Button) {
        // A null activity falls back to the default branding colour, and the theme is worked out
        // from that same colour, so the text still contrasts.
        val brandingColor = PresenceSdkBrandingColor.getBrandingColor(activity)
        val textColor = PresenceSdkThemeUtil.getTheme(activity).color
        buttons.forEach {
            it.backgroundTintList = ColorStateList.valueOf(brandingColor)
            it.setTextColor(textColor)
        }
    }
}
