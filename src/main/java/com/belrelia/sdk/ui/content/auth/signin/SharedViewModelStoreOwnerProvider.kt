/*
 * Maps a ViewModelOwner producer to its ViewModelStoreOwner, calling the producer each time.
 */
package com.belrelia.sdk.ui.content.auth.signin

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

class SharedViewModelStoreOwnerProvider(private val owner: () -> ViewModelOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * No caching; each call re-runs the owner producer.
     */
    override fun invoke() = owner.invoke().storeOwner
}
