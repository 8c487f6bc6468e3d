/*
 * Each call turns the activity into a Koin ViewModelOwner, and the saved-state registry owner is
 * null if the cast fails.
 */
package com.belrelia.sdk.ui.template.tickets.details

import androidx.activity.ComponentActivity
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class AppViewModelOwnerProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(activity, activity as? SavedStateRegistryOwner)
}
