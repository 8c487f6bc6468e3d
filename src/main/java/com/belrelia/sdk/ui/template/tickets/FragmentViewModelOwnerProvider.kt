/*
 * Wraps a fragment as a Koin ViewModelOwner on every call.
 */
package com.belrelia.sdk.ui.template.tickets

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Provides [ViewModelOwner] constructed from a [Fragment].
 */
class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * The safe cast gives null as the registry owner, not an exception, for a fragment that is not
     * a SavedStateRegistryOwner.
     */
    override fun invoke() = ViewModelOwner.from(fragment, fragment as? SavedStateRegistryOwner)
}
