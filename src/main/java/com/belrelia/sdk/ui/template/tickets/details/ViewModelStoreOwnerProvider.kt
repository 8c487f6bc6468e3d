/*
 * Invokes the owner function on every call and returns that ViewModelOwner's store owner, caching
 * nothing.
 */
package com.belrelia.sdk.ui.template.tickets.details

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ViewModelStoreOwnerProvider(
    private val owner: () -> ViewModelOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = owner().storeOwner
}
