/*
 * Dagger component for the reviews module, scoped by ReviewsScope and depending on
 * CommonComponent; it injects ReviewsFeatureImpl and exposes Preferences and RemoteConfig.
 */
package com.garnora.reviews.di.component

import com.rendarex.common.di.component.CommonComponent
import com.rendarex.data.helper.Preferences
import com.rendarex.data.shared.RemoteConfig
import com.garnora.reviews.ReviewsFeatureImpl
import com.garnora.reviews.di.scope.ReviewsScope
import dagger.Component

@ReviewsScope
@Component(dependencies = [CommonComponent::class])
interface ReviewsComponent {

    fun inject(reviewsFeatureImpl: ReviewsFeatureImpl)
    fun preferences(): Preferences
    fun remoteConfig(): RemoteConfig
}
