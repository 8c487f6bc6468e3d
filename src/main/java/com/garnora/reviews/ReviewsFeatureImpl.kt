/*
 * Shows the Play in-app review prompt when the stored request history passes reviewRulesAreValid
 * and remote config enables native review. Provider.get builds an instance, whose init injects
 * remoteConfig and preferences, and then creates the ReviewManager. requestReview asks for review
 * info asynchronously. On success, launchReviewFlow starts the flow and appends the current time
 * to the saved request list that later checks read.
 */
package com.garnora.reviews

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.rendarex.common.dynamicModules.reviews.ReviewsFeature
import com.rendarex.data.helper.Preferences
import com.rendarex.data.shared.RemoteConfig
import com.garnora.reviews.di.injector.GarnoraReviews
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class ReviewsFeatureImpl : ReviewsFeature {

    private var manager: ReviewManager? = null

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var preferences: Preferences

    init {
        // Rebuilds the shared component before injecting, so each new instance replaces the one
        // GarnoraReviews holds.
        GarnoraReviews.initialize()
        GarnoraReviews.component.inject(this)
    }

    companion object Provider : ReviewsFeature.Provider {
        override fun get(context: Context): ReviewsFeature {
            val instance = ReviewsFeatureImpl()
            instance.initInAppReviews(context)
            return instance
        }
    }

    private fun initInAppReviews(context: Context) {
        this.manager = ReviewManagerFactory.create(context)
    }

    private fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo) {
        manager?.launchReviewFlow(activity, reviewInfo)
        // The request is recorded right after launch is called, without waiting for the returned
        // task, so each launch counts toward the limits.
        val reviewRequests: MutableList<Date> =
            preferences.getReviewRequests()?.toMutableList() ?: mutableListOf()
        reviewRequests.add(Calendar.getInstance().time)
        preferences.setReviewRequests(reviewRequests)
    }

    override fun requestReview(activity: Activity) {
        val reviewRequests = preferences.getReviewRequests()
        val currentDate = LocalDate.now()
        if (reviewRulesAreValid(reviewRequests, currentDate) && remoteConfig.showNativeReview()) {
            manager?.requestReviewFlow()?.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    launchReviewFlow(activity, request.result)
                } else {
                    // A failed task's exception is cast to ReviewException to read its error code,
                    // which is only logged; nothing is stored, so the failure does not count
                    // toward the limits.
                    val reviewErrorCode =
                        (request.exception as ReviewException).errorCode
                    Timber.e("${request.exception.toString()} error code: $reviewErrorCode")
                }
            }
        }
    }
}
