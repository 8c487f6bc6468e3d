/*
 * Lets a ViewModel act as a LifecycleOwner with its own registry, which is set to RESUMED at
 * construction and to DESTROYED when the ViewModel is cleared, so lifecycle-aware observers stop
 * with it; scope exposes its viewModelScope.
 */
package com.belrelia.sdk.ui.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

open class LifecycleViewModel : ViewModel(),  LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onCleared() {
        super.onCleared()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    val scope: CoroutineScope = viewModelScope
}
