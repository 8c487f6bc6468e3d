/*
 * Stores the number and calling code in a navigation Bundle under "phone" and "countryCode", and
 * rebuilds them from one. fromBundle throws IllegalArgumentException if either key is missing, so
 * both arguments are required.
 */
package com.belrelia.sdk.ui.content.account.info.phone.email

import android.os.Bundle
import androidx.navigation.NavArgs

/** The new phone number being confirmed: the number and its calling code. */
data class EmailVerificationFragmentArgs(
    val phone: String,
    val countryCode: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putInt("countryCode", this.countryCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationFragmentArgs {
            bundle.setClassLoader(EmailVerificationFragmentArgs::class.java.classLoader)
            val __phone = bundle.getString("phone")
                ?: throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            // This is a key check rather than a value check: getInt returns 0 for an absent key,
            // just as for a stored 0.
            if (!bundle.containsKey("countryCode")) {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            return EmailVerificationFragmentArgs(__phone, bundle.getInt("countryCode"))
        }
    }
}
