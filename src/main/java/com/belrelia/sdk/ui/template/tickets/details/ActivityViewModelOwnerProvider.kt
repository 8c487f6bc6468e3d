/*
 * Wraps an activity so that each call builds a Koin ViewModelOwner from it, with the saved-state
 * owner taken from the same activity.
 */
package com.belrelia.sdk.ui.template.tickets.details

import androidx.activity.ComponentActivity
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(activity, activity as? SavedStateRegistryOwner)
}
