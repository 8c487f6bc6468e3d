/*
 * Carries the four navigation arguments of the verification-code screen and moves them in and out
 * of a Bundle, storing each one as a Serializable under its property name. toBundle and fromBundle
 * must use the same keys. fromBundle restores type, mode and phoneOptions as required values and
 * lets token stay null.
 */
package com.belrelia.sdk.ui.content.auth.otp.verification

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.models.AXSOtpType

data class VerificationCodeFragmentArgs(
    val type: AXSOtpType,
    val token: AXSAccessToken?,
    val mode: AXSOtpMode,
    val phoneOptions: PhoneNumberOptions
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("type", this.type)
        result.putSerializable("token", this.token)
        result.putSerializable("mode", this.mode)
        result.putSerializable("phoneOptions", this.phoneOptions)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationCodeFragmentArgs {
            // The class loader is set before any read so the Serializable values resolve to this
            // module's classes.
            bundle.setClassLoader(VerificationCodeFragmentArgs::class.java.classLoader)
            // A missing or null required key throws IllegalArgumentException naming that key, so
            // args are never built with a null; token has no such check because it is nullable.
            fun missing(name: String): Nothing =
                throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")
            return VerificationCodeFragmentArgs(
                bundle.getSerializable("type") as AXSOtpType? ?: missing("type"),
                bundle.getSerializable("token") as AXSAccessToken?,
                bundle.getSerializable("mode") as AXSOtpMode? ?: missing("mode"),
                bundle.getSerializable("phoneOptions") as PhoneNumberOptions? ?: missing("phoneOptions")
            )
        }
    }
}
