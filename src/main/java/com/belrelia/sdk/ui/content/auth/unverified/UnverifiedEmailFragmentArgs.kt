/*
 * Navigation arguments of the unverified-email screen, read back from a Bundle. Only
 * isForDeviceVerification is required; the others fall back to null or false.
 */
package com.belrelia.sdk.ui.content.auth.unverified

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belrelia.sdk.models.AXSAccessToken

data class UnverifiedEmailFragmentArgs(
    val token: AXSAccessToken?,
    val loginHash: String? = null,
    val isForDeviceVerification: Boolean,
    val signOutOnClose: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnverifiedEmailFragmentArgs {
            bundle.classLoader = UnverifiedEmailFragmentArgs::class.java.classLoader
            // Checked with containsKey because getBoolean would return false for a missing key
            // without complaint.
            if (!bundle.containsKey("isForDeviceVerification")) {
                throw IllegalArgumentException("Required argument \"isForDeviceVerification\" is missing")
            }
            return UnverifiedEmailFragmentArgs(
                bundle.getSerializable("token") as AXSAccessToken?,
                if (bundle.containsKey("loginHash")) bundle.getString("loginHash") else null,
                bundle.getBoolean("isForDeviceVerification"),
                bundle.getBoolean("signOutOnClose", false),
            )
        }
    }
}
