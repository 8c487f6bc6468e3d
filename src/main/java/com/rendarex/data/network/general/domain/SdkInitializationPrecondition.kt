/*
 * Fails fast with a RuntimeException when the injected Context is null; call
 * checkContextInitialized before any work that needs it.
 */
package com.rendarex.data.network.general.domain

import android.content.Context
import javax.inject.Inject

class SdkInitializationPrecondition @Inject constructor(
    private val context: Context?
) {

    fun checkContextInitialized() {
        if (context == null) {
            throw RuntimeException("Application context shouldn't be null. Ensure you are configuring the SDK by passing the Context first")
        }
    }

}
