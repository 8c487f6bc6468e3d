/*
 * Supplies a ViewModel factory on demand: each invoke asks ownerProducer for the store owner and
 * returns that owner's default factory, or falls back to the fragment's default factory when the
 * owner does not provide one.
 */
package com.rendarex.sdk.view.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProducer(private val ownerProducer: () -> ViewModelStoreOwner, val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
