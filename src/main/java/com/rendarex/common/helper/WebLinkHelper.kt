/*
 * Opens web, Facebook and Instagram links from a Context. Facebook links become a deep link chosen
 * by the installed app's version. Instagram profiles go straight to the enabled Instagram app.
 * Anything else opens in a Custom Tab styled by type, and each openWebLink call then logs an
 * analytics event.
 */
package com.rendarex.common.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.common.R
import com.rendarex.common.extensions.checkStringLengthAndGetChars
import com.rendarex.common.util.ThemeUtil
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsCustomParameter
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent
import com.rendarex.data.util.strings.isNotNullOrEmpty
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class WebLinkHelper @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Read on every getChromeTabs call, so a change applies to the next link opened.
     */
    var type = AnimationType.HORIZONTAL

    companion object {

        private const val FB_VERSION = 3002850
        private const val NON_EXISTING_FB_VERSION = -1
        private const val FACEBOOK_APP_ID = "com.facebook.katana"
        private const val FB_DEEP_LINK_OLD = "fb://page"
        private const val FB_DEEP_LINK_NEW = "fb://facewebmodal/f?href="
        private const val INSTAGRAM_APP_ID = "com.instagram.android"
        private const val INSTAGRAM_PROFILE_URL = "http://instagram.com/_u"
        private const val INSTAGRAM_PROFILE_PATTERN =
            "http://instagram\\.com/_u/.+"
    }

    /**
     * Builds a new intent each call with the theme's colorPrimary toolbar and the title shown;
     * only the animations depend on type.
     */
    private fun getChromeTabs(context: Context): CustomTabsIntent? {
        return when (type) {
            AnimationType.HORIZONTAL -> {
                CustomTabsIntent.Builder()
                    .setToolbarColor(
                        ThemeUtil.getThemeColor(
                            context,
                            R.attr.colorPrimary
                        )
                    )
                    .setStartAnimations(
                        context,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                    .setExitAnimations(
                        context,
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                    )
                    .setShowTitle(true)
                    .build()
            }
            // Unlike HORIZONTAL, no exit animations are set in this branch.
            AnimationType.VERTICAL -> {
                CustomTabsIntent.Builder()
                    .setToolbarColor(
                        ThemeUtil.getThemeColor(
                            context,
                            R.attr.colorPrimary
                        )
                    )
                    .setStartAnimations(
                        context,
                        R.anim.slide_in_up, R.anim.slide_out_up
                    )
                    .setShowTitle(true)
                    .build()
            }
        }
    }

    /**
     * A null url stores a null value under WEBSITE_FRAG; otherwise the lowercased URL goes through
     * checkStringLengthAndGetChars(100, false) first.
     */
    private fun logFirebaseOpenWebLink(url: String?) {
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalyticsCustomParameter.WEBSITE_FRAG.type,
            url?.lowercase(Locale.getDefault())?.checkStringLengthAndGetChars(100, false)
        )
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.VIEW_FRAG.type, bundle)
    }

    fun getFacebookLink(url: String?, context: Context): String? {
        var fbUrl = url ?: return url
        val pm: PackageManager = context.packageManager
        val fbVersionCode = pm.getPackageInfo(FACEBOOK_APP_ID, 0).versionCode
        val enabled = pm.getApplicationInfo(FACEBOOK_APP_ID, 0).enabled

        // The link is rewritten only when Facebook reports a version above NON_EXISTING_FB_VERSION
        // and is enabled; otherwise it is returned as given.
        if (fbVersionCode > NON_EXISTING_FB_VERSION && enabled) {
            if (fbVersionCode >= FB_VERSION) {
                fbUrl = FB_DEEP_LINK_NEW + fbUrl
            } else {
                fbUrl = if (getUrlPath(fbUrl).isNotNullOrEmpty()) {
                    FB_DEEP_LINK_OLD + getUrlPath(fbUrl)
                } else {
                    fbUrl
                }
            }
        }
        return fbUrl
    }


    fun getInstagramLink(url: String?): String? {
        val urlPath = getUrlPath(url)
        return if (urlPath.isNotNullOrEmpty()) INSTAGRAM_PROFILE_URL + urlPath else url
    }

    /**
     * The returned path keeps its leading slash; a null url gives null.
     */
    fun getUrlPath(url: String?): String? {
        val uri = Uri.parse(url ?: return null)
        return uri.path ?: null
    }

    /**
     * True only for a non-empty url that some installed activity can handle with ACTION_VIEW.
     */
    fun isLinkSupported(url: String?, context: Context): Boolean {
        return url.isNotNullOrEmpty() && Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        ).resolveActivity(context.packageManager) != null
    }

    fun openFacebookLink(url: String?, context: Context) {
        openWebLink(getFacebookLink(url, context), context)
    }

    fun openInstagramLink(url: String?, context: Context) {

        val instagramUrl = getInstagramLink(url)

        val instagramEnabled = context.packageManager
            .getApplicationInfo(INSTAGRAM_APP_ID, 0)
            .enabled

        // The fallback opens the original url, not the rewritten one, in a Custom Tab.
        if (instagramEnabled && instagramUrl != null && instagramUrl.matches(INSTAGRAM_PROFILE_PATTERN.toRegex())) {

            val instagramIntent = Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl))

            instagramIntent.setPackage(INSTAGRAM_APP_ID)

            context.startActivity(instagramIntent)
        } else {
            openWebLink(url, context)
        }
    }

    fun openWebLink(url: String?, context: Context) {
        try {
            getChromeTabs(context)?.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // Launch failures are logged and swallowed, so the analytics event below is still
            // recorded.
            Timber.e(e, "openWebLink: invalid URL")
        } catch (e: NullPointerException) {
            Timber.e(e, "openWebLink: invalid URL")
        }
        logFirebaseOpenWebLink(url)
    }
}
