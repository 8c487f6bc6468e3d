package com.garnora.reviews.di.injector

import com.rendarex.common.di.RendaRexCommon
import com.garnora.reviews.di.component.DaggerReviewsComponent
import com.garnora.reviews.di.component.ReviewsComponent

object GarnoraReviews {

    private var reviewsComponent: ReviewsComponent? = null

    /**
     * Built lazily on first read, so reading before initialize() still works.
     */
    val component: ReviewsComponent
        get() {
            if (reviewsComponent == null) {
                initialize()
            }
            return reviewsComponent!!
        }

    /**
     * Each call replaces the current component with a new one, so RendaRexCommon must already
     * provide its component.
     */
    fun initialize() {
        reviewsComponent = DaggerReviewsComponent
            .builder()
            .commonComponent(RendaRexCommon.getComponent())
            .build()
    }
}
