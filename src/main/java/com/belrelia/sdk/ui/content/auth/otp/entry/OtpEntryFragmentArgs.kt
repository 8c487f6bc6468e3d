/*
 * Holds the navigation arguments for the OTP entry screen: a single optional phone number.
 * toBundle and fromBundle convert it to and from a Bundle under the key "phoneNumber".
 */
package com.belrelia.sdk.ui.content.auth.otp.entry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belrelia.sdk.models.AXSAccountPhoneNumber

data class OtpEntryFragmentArgs(
    val phoneNumber: AXSAccountPhoneNumber? = null
    ) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The put call is chosen by checking at runtime whether AXSAccountPhoneNumber implements
        // Parcelable or Serializable. If it implements neither, the value is left out and the
        // bundle is empty.
        if (Parcelable::class.java.isAssignableFrom(AXSAccountPhoneNumber::class.java)) {
            result.putParcelable("phoneNumber", this.phoneNumber as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(AXSAccountPhoneNumber::class.java)) {
            result.putSerializable("phoneNumber", this.phoneNumber as java.io.Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpEntryFragmentArgs {
            // Sets the class loader so the stored value can be rebuilt into this module's classes.
            bundle.classLoader = OtpEntryFragmentArgs::class.java.classLoader
            val __phoneNumber : AXSAccountPhoneNumber?
            if (bundle.containsKey("phoneNumber")) {
                if (Parcelable::class.java.isAssignableFrom(AXSAccountPhoneNumber::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(AXSAccountPhoneNumber::class.java)) {
                    // A key that is present but holds null gives null.
                    __phoneNumber = bundle.get("phoneNumber") as AXSAccountPhoneNumber?
                } else {
                    // Throws only when the key is present, so a bundle without it never reaches
                    // this check.
                    throw UnsupportedOperationException(AXSAccountPhoneNumber::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null, which matches the constructor default.
                __phoneNumber = null
            }
            return OtpEntryFragmentArgs(__phoneNumber)
        }
    }
}
