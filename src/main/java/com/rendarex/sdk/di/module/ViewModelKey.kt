/*
 * Its KClass value becomes the map key when ViewModelModule contributes ViewModel providers.
 */
package com.rendarex.sdk.di.module

import androidx.lifecycle.ViewModel
import com.rendarex.sdk.di.scope.RendaRexScope
import dagger.MapKey
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@RendaRexScope
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
