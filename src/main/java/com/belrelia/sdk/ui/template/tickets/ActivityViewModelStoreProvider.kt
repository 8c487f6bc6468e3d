package com.belrelia.sdk.ui.template.tickets

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * View model store provider for an activity.
 */
class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Reads the store on each call instead of capturing it at construction.
     */
    override fun invoke() = activity.viewModelStore
}
