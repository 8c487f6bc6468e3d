/*
 * Builds a ViewModelOwner from the fragment's host activity, so view models are shared across its
 * fragments.
 */
package com.belrelia.sdk.ui.content.auth.signin

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

class SharedViewModelActivityOwner(private val fragment: Fragment) : Lambda<ViewModelOwner>(0), () -> ViewModelOwner {
    /**
     * requireActivity throws if the fragment is detached, so invoke only while attached.
     */
    override fun invoke() = ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
