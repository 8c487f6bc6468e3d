package com.belrelia.sdk.ui.base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A lifecycle owner's coroutine scope as a property (`val scope by LifecycleCoroutineScope()`): its jobs end when the owner is destroyed. */
class LifecycleCoroutineScope : ReadOnlyProperty<LifecycleOwner, CoroutineScope> {
    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): CoroutineScope = thisRef.lifecycleScope
}
