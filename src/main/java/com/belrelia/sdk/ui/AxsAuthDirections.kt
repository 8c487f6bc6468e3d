package com.belrelia.sdk.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSAccountPhoneNumber
import java.io.Serializable

/** The global actions of the axs_auth graph: one per auth requirement step. */
class AxsAuthDirections private constructor() {
  private data class ActionAuthToOtp(
    val phoneNumber: AXSAccountPhoneNumber? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_auth_to_otp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AXSAccountPhoneNumber::class.java)) {
          result.putParcelable("phoneNumber", this.phoneNumber as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AXSAccountPhoneNumber::class.java)) {
          result.putSerializable("phoneNumber", this.phoneNumber as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionAuthToOtp(phoneNumber: AXSAccountPhoneNumber? = null): NavDirections = ActionAuthToOtp(phoneNumber)

    fun actionAuthToGdpr(): NavDirections = ActionOnlyNavDirections(R.id.action_auth_to_gdpr)

    fun actionAuthToNewPassword(): NavDirections = ActionOnlyNavDirections(R.id.action_auth_to_new_password)

    fun actionAuthToPartnerSignIn(): NavDirections = ActionOnlyNavDirections(R.id.action_auth_to_partner_sign_in)

    fun actionAuthToPlusIdDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_auth_to_plus_id_details)

    fun actionAuthToUnverifiedAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_auth_to_unverified_account)

    fun actionAuthToVerifyAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_auth_to_verify_account)
  }
}
