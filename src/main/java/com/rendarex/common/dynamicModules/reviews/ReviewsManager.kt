/*
 * Finds the reviews provider object by class name on the first initializeAndCallReviews call,
 * builds the feature with the injected Context, caches it, and then runs the callback.
 */
package com.rendarex.common.dynamicModules.reviews

import android.content.Context
import javax.inject.Inject

class ReviewsManager @Inject constructor(private val context: Context) {
    var reviewsFeature: ReviewsFeature? = null

    private fun initializeReviewsFeature(functionToCall: () -> Unit) {
        val c = Class.forName(PROVIDER_CLASS_REVIEWS)
        val instance = c.kotlin.objectInstance
        val provider = instance as? ReviewsFeature.Provider

        // A provider that is not found as an object leaves this null, so the callback still runs
        // and the lookup repeats next time. A missing class throws ClassNotFoundException to the
        // caller.
        reviewsFeature = provider?.get(context)
        functionToCall()
    }

    fun initializeAndCallReviews(functionToCall: () -> Unit) {
        if (reviewsFeature != null) {
            functionToCall()
        } else {
            initializeReviewsFeature(functionToCall)
        }
    }

    companion object {
        private const val PROVIDER_CLASS_REVIEWS = "com.garnora.reviews.ReviewsFeatureImpl\$Provider"
    }
}
