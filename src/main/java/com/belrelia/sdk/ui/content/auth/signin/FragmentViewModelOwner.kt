/*
 * Builds a Koin ViewModelOwner scoped to one fragment, so view models resolved through it live in
 * that fragment's store.
 */
package com.belrelia.sdk.ui.content.auth.signin

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwner(private val fragment: Fragment) : Lambda<ViewModelOwner>(0), () -> ViewModelOwner {
    /**
     * The safe cast passes a null state registry when the fragment is not a
     * SavedStateRegistryOwner.
     */
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment, (fragment as? SavedStateRegistryOwner))
}
