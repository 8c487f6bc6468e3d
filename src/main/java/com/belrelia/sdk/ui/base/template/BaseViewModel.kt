package com.belrelia.sdk.ui.base.template

import com.belrelia.sdk.ui.base.utils.LifecycleViewModel
import kotlinx.coroutines.cancelChildren

/** The base of the SDK's view models: a lifecycle owner with a coroutine [scope]. */
abstract class BaseViewModel : LifecycleViewModel() {

    /** Cancels every job still running in [scope]; the model stays usable. */
    fun clearScope() {
        scope.coroutineContext.cancelChildren()
    }
}
