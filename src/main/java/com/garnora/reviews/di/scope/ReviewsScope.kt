/*
 * Dagger scope annotation that marks ReviewsComponent, kept at runtime.
 */
package com.garnora.reviews.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReviewsScope
