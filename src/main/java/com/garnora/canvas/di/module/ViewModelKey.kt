/*
 * Map key annotation: the ViewModel class given as value becomes the key of an @IntoMap binding
 * that ViewModelFactory looks up.
 */
package com.garnora.canvas.di.module

import androidx.lifecycle.ViewModel

import com.garnora.canvas.di.scope.WidgetScope

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.reflect.KClass

@WidgetScope
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(
    val value: KClass<out ViewModel>
)
