/*
 * Extension functions that open screens and dialogs from an activity: a text-input dialog
 * fragment, deep-link navigation, direct redirects with optional extras, a venue picker started
 * for a result, and toolbar setup with a back arrow. openMainActivityViaDeeplink passes a host
 * string from resources into openViaDeepLink, which finishes the current activity and then starts
 * an ACTION_VIEW intent. Results from the venue picker come back tagged with VENUE_REQUEST.
 */
package com.rendarex.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.rendarex.common.R
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.activity.venue.VenueSelectionActivity
import com.rendarex.common.view.ActivityView
import com.rendarex.common.view.TextInputDialog

/**
 * Request code used when starting the venue picker, so result handlers can compare against this
 * value to recognise its result.
 */
const val VENUE_REQUEST = 3

fun AppCompatActivity.openInputTextDialog(
    title: String?,
    description: String?,
    hint: String?,
    positiveButtonText: String?,
    negativeButtonText: String?,
    listener: TextInputDialog.TextInputDialogListener
) {
    // The dialog is shown through the support fragment manager with a null tag, so it cannot later
    // be looked up by tag.
    TextInputDialog.newInstance(
        title,
        description,
        hint,
        positiveButtonText,
        negativeButtonText
    ).setListener(listener).show(this.supportFragmentManager, null)
}

fun Activity.openMainActivityViaDeeplink() {
    val url = getString(R.string.app_url_host_main)
    openViaDeepLink(url)
}

fun CliveAppCompatActivity.openVenueSelection(activityView: ActivityView) {
    IntentUtil.startActivityForResult(
        activityView,
        Intent(this, VenueSelectionActivity::class.java),
        VENUE_REQUEST,
        null
    )
}

fun Activity.openViaDeepLink(url: String, clearBackStack: Boolean = false) {
    this.finish()
    val deepLink = "${getString(R.string.UrlSchemeValue_App_Deeplink)}://${url}"
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(deepLink)
        if (clearBackStack) {
            // Assigning flags replaces any flags already on the intent rather than adding to them.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }
    this.startActivity(intent)
}

fun <T> Activity.redirectTo(activity: Class<T>, bundle: Bundle? = null) {
    val intent = Intent(this, activity)
    bundle?.let { intent.putExtras(bundle) }
    this.startActivity(intent)
}

fun AppCompatActivity.setUpToolbarWithBackButton(
    toolbar: Toolbar,
    title: String? = null,
    customisedIcon: Int? = null,
    customisedIconColour: Int? = null
) {
    // The toolbar must become the support action bar before the supportActionBar calls below have
    // anything to act on.
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    if (title != null) {
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.title = title
    } else {
        // Without a title the title display is turned off entirely rather than left showing the
        // default label.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
    if (customisedIcon != null) {
        val customisedIconWithColor = ContextCompat.getDrawable(
            this, customisedIcon
        )
        // The drawable is tinted only when it resolved and a colour was given; otherwise it is
        // used as loaded.
        if (customisedIconWithColor != null && customisedIconColour != null) {
            customisedIconWithColor.setColor(toolbar.context, customisedIconColour)
        }
        // If getDrawable returned null, null is passed here, which falls back to the theme's
        // default up indicator.
        supportActionBar?.setHomeAsUpIndicator(customisedIconWithColor)
    }
}
