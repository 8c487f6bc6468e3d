/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields at call time, so the owner is
 * resolved lazily.
 */
package com.belrelia.sdk.ui.template.tickets.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
