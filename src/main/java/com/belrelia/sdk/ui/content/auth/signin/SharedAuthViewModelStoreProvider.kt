/*
 * Yields the ViewModelStore of whatever store owner the producer returns for the shared auth view
 * model.
 */
package com.belrelia.sdk.ui.content.auth.signin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SharedAuthViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner): Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The producer runs on every call, so the store follows the current owner.
        return ownerProducer.invoke().viewModelStore
    }
}
