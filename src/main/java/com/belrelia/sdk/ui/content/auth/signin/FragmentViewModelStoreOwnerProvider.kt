/*
 * Turns a ViewModelOwner producer into a ViewModelStoreOwner producer.
 */
package com.belrelia.sdk.ui.content.auth.signin

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelStoreOwnerProvider(private val owner: () -> ViewModelOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * The producer is called on every invoke; no owner is cached here.
     */
    override fun invoke() = owner.invoke().storeOwner
}
