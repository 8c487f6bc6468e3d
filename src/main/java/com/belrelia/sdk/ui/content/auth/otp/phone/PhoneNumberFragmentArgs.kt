/*
 * Carries the phone number step's arguments in a Bundle: toBundle writes each field under its own
 * key and fromBundle reads it back, so the two must keep the same keys.
 */
package com.belrelia.sdk.ui.content.auth.otp.phone

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSAccountPhoneNumber
import com.belrelia.sdk.models.AXSOtpType

data class PhoneNumberFragmentArgs(
    val type: AXSOtpType,
    val token: AXSAccessToken? = null,
    val loginHash: String? = null,
    val allowPhoneEditing: Boolean = true,
    val phoneNumber: AXSAccountPhoneNumber? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("type", this.type)
        // A null token or phone number is stored as null and read back as null.
        result.putSerializable("token", this.token)
        result.putString("loginHash", this.loginHash)
        result.putBoolean("allowPhoneEditing", this.allowPhoneEditing)
        result.putSerializable("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberFragmentArgs {
            // The class loader is set so the serialized model types can be read back.
            bundle.setClassLoader(PhoneNumberFragmentArgs::class.java.classLoader)
            // type has no default, so a bundle without it throws; the other fields fall back to
            // null, and allowPhoneEditing falls back to true.
            val __type = bundle.getSerializable("type") as AXSOtpType?
                ?: throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            return PhoneNumberFragmentArgs(
                __type,
                bundle.getSerializable("token") as AXSAccessToken?,
                bundle.getString("loginHash"),
                bundle.getBoolean("allowPhoneEditing", true),
                bundle.getSerializable("phoneNumber") as AXSAccountPhoneNumber?
            )
        }
    }
}
