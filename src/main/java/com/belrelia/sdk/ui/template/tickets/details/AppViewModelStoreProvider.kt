/*
 * Hands out the activity's ViewModelStore on demand, looked up fresh on each call.
 */
package com.belrelia.sdk.ui.template.tickets.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class AppViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
