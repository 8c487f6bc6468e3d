/*
 * Carries the AuthMode an auth screen opens with and stores it in a Bundle under "mode", as
 * Parcelable or Serializable depending on which one AuthMode implements. fromBundle requires the
 * key and throws IllegalArgumentException without it.
 */
package com.belrelia.sdk.ui.content.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AuthFragmentArgs(
    val mode: AuthMode
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, and Parcelable is tried first, so a type that
        // is both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AuthMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthFragmentArgs {
            bundle.classLoader = AuthFragmentArgs::class.java.classLoader
            val __mode: AuthMode
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(AuthMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(AuthMode::class.java)) {
                    // bundle.get returns the stored value untyped; the cast throws
                    // ClassCastException if something other than an AuthMode sits under "mode".
                    __mode = bundle.get("mode") as AuthMode
                } else {
                    throw UnsupportedOperationException(AuthMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return AuthFragmentArgs(__mode)
        }
    }
}
