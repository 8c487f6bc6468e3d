/*
 * Returns the ViewModelStore of whatever owner the producer gives back, on each call.
 */
package com.belrelia.sdk.ui.template.tickets

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides a [ViewModelStore] from a [ViewModelStoreOwner] producer.
 */
class FragmentViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    /**
     * The producer's result must be a ViewModelStoreOwner, or the cast throws.
     */
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
