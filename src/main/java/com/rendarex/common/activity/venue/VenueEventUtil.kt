package com.rendarex.common.activity.venue

import android.content.Context
import android.content.Intent

import com.rendarex.common.util.IntentUtil
import com.rendarex.common.view.ActivityView

import kotlin.jvm.JvmStatic

object VenueEventUtil {
    /**
     * To launch a Venue Selection Activity
     *
     * @param activityView implementation of ActivityView, will be passed in from a fragment
     * @param context      Context to launch the activity
     */
    @JvmStatic
    fun triggerSelectVenue(activityView: ActivityView?, context: Context?) {
        // The chosen venue comes back in a RESULT_OK intent, stored under the
        // VenueSelectionActivity.VENUE key.
        IntentUtil.startActivityForResult(
            activityView,
            Intent(context, VenueSelectionActivity::class.java),
            3,
            null
        )
    }
}
