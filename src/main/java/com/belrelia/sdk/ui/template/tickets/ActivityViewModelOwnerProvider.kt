/*
 * Wraps an activity as a Koin ViewModelOwner on every call.
 */
package com.belrelia.sdk.ui.template.tickets

import androidx.activity.ComponentActivity
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * View model owner provider for an activity.
 */
class ActivityViewModelOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
    /**
     * The safe cast passes null as the registry owner, instead of throwing, when the activity is
     * not a SavedStateRegistryOwner.
     */
    override fun invoke() = ViewModelOwner.from(activity, activity as? SavedStateRegistryOwner)
}
