package com.belrelia.sdk.ui.template.tickets

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Provides a [ViewModelStoreOwner] from a [ViewModelOwner] producer.
 */
class ViewModelStoreOwnerProvider(private val owner: () -> Any) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException if the producer returns anything other than a ViewModelOwner.
     */
    override fun invoke() = (owner() as ViewModelOwner).storeOwner
}
