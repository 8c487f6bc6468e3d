/*
 * Creates a Koin ViewModelOwner from the fragment on each call, and the saved-state owner is null
 * if the cast fails.
 */
package com.belrelia.sdk.ui.template.tickets.details

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

internal class FragmentViewModelOwnerProvider(
    private val fragment: Fragment,
) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment, fragment as? SavedStateRegistryOwner)
}
