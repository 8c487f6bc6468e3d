/*
 * Moves the account screen's single navigation argument, the notice to show, in and out of a
 * Bundle under the key "notification". A missing key yields None. toBundle and fromBundle must
 * keep the same key and the same storage form.
 */
package com.belrelia.sdk.ui.content.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MyAccountFragmentArgs(
    val notification: AXSAccountNotification = AXSAccountNotification.None
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // An enum class is Serializable but not Parcelable, so for AXSAccountNotification the
        // value goes through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(AXSAccountNotification::class.java)) {
            result.putParcelable("notification", this.notification as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AXSAccountNotification::class.java)) {
            result.putSerializable("notification", this.notification as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyAccountFragmentArgs {
            // Setting the class loader lets the bundle resolve the enum class when it reads the
            // stored value.
            bundle.classLoader = MyAccountFragmentArgs::class.java.classLoader
            val __notification: AXSAccountNotification
            if (bundle.containsKey("notification")) {
                if (Parcelable::class.java.isAssignableFrom(AXSAccountNotification::class.java) ||
                    Serializable::class.java.isAssignableFrom(AXSAccountNotification::class.java)) {
                    // The stored value is cast back to the enum, and a value of another type under
                    // this key throws ClassCastException.
                    __notification = bundle.get("notification") as AXSAccountNotification
                } else {
                    throw UnsupportedOperationException(AXSAccountNotification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives None, the same as the constructor default.
                __notification = AXSAccountNotification.None
            }
            return MyAccountFragmentArgs(__notification)
        }
    }
}
