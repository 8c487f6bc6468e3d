/*
 * Contract for asking for a review from an Activity, with a Provider that builds one from a
 * Context.
 */
package com.rendarex.common.dynamicModules.reviews

import android.app.Activity
import android.content.Context

interface ReviewsFeature {
    fun requestReview(activity: Activity)

    interface Provider {
        fun get(context: Context): ReviewsFeature
    }
}
