/*
 * Builds navigation actions for the unverified email entry screen. Most functions forward to
 * AxsAuthDirections, while the unverified-account action builds its own NavDirections. That object
 * packs token, login hash and two flags into a Bundle under fixed keys. The fragment supplies
 * three of these arguments, and signOutOnClose keeps its false default.
 */
package com.belrelia.sdk.ui.content.auth.unverified.entry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSAccountPhoneNumber
import com.belrelia.sdk.ui.AxsAuthDirections
import com.belrelia.sdk.ui.R
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class UnverifiedEmailEntryFragmentDirections private constructor() {
  companion object {
    fun actionAuthToOtp(phoneNumber: AXSAccountPhoneNumber? = null): NavDirections =
        AxsAuthDirections.actionAuthToOtp(phoneNumber)

    fun actionAuthToGdpr(): NavDirections = AxsAuthDirections.actionAuthToGdpr()

    fun actionAuthToNewPassword(): NavDirections = AxsAuthDirections.actionAuthToNewPassword()

    fun actionAuthToPartnerSignIn(): NavDirections = AxsAuthDirections.actionAuthToPartnerSignIn()

    fun actionAuthToPlusIdDetails(): NavDirections = AxsAuthDirections.actionAuthToPlusIdDetails()

    fun actionAuthToUnverifiedAccount(): NavDirections =
        AxsAuthDirections.actionAuthToUnverifiedAccount()

    fun actionAuthToVerifyAccount(): NavDirections =
        AxsAuthDirections.actionAuthToVerifyAccount()

    /**
     * The token has no default and must be passed even when null; loginHash defaults to null and
     * signOutOnClose defaults to false.
     */
    fun actionAuthUnverifiedEntryToUnverifiedAccount(
      token: AXSAccessToken?,
      loginHash: String? = null,
      isForDeviceVerification: Boolean,
      signOutOnClose: Boolean = false
    ): NavDirections =
        ActionAuthUnverifiedEntryToUnverifiedAccount(
            token,
            loginHash,
            isForDeviceVerification,
            signOutOnClose
        )
  }

  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  private data class ActionAuthUnverifiedEntryToUnverifiedAccount(
    val token: AXSAccessToken?,
    val loginHash: String? = null,
    val isForDeviceVerification: Boolean,
    val signOutOnClose: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_auth_unverified_entry_to_unverified_account

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the value, so a null token goes through the
        // Parcelable branch unchanged and is stored as a null entry; Parcelable is preferred when
        // both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(AXSAccessToken::class.java)) {
          result.putParcelable("token", this.token as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AXSAccessToken::class.java)) {
          result.putSerializable("token", this.token as Serializable?)
        } else {
          // Thrown only when getArguments is called, not when the action is built.
          throw UnsupportedOperationException(AXSAccessToken::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null loginHash is stored as a null string under its key rather than omitted.
        result.putString("loginHash", this.loginHash)
        result.putBoolean("isForDeviceVerification", this.isForDeviceVerification)
        // Always written, so the bundle holds false unless the caller passed true.
        result.putBoolean("signOutOnClose", this.signOutOnClose)
        return result
      }
  }
}
