package com.garnora.canvas.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * An object bound with this scope is shared within one WidgetsComponent, which is the instance
 * GarnoRaWidgets holds.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WidgetScope
