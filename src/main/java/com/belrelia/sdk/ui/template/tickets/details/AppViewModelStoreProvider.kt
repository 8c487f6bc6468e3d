package com.belrelia.sdk.ui.template.tickets.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class AppViewModelStoreProvider(
    private val viewModels: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Despite its name, viewModels holds the activity whose store is read.
     */
    override fun invoke() = viewModels.viewModelStore
}
