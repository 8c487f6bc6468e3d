/*
 * Builds navigation directions back to the my-account screen, carrying an account notification as
 * an argument under the "notification" key; the companion factory is the public way to create
 * them.
 */
package com.belrelia.sdk.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.content.account.AXSAccountNotification
import java.io.Serializable

class AxsMyAccountDirections private constructor() {
  private data class ActionAxsGlobalBackToMyAccount(
    val notification: AXSAccountNotification = AXSAccountNotification.None,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_axs_global_back_to_my_account

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type implementing both is stored as Parcelable; if
        // it implements neither, the bundle is returned without any "notification" entry.
        if (Parcelable::class.java.isAssignableFrom(AXSAccountNotification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AXSAccountNotification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * Omitting the argument sends AXSAccountNotification.None.
     */
    fun actionAxsGlobalBackToMyAccount(notification: AXSAccountNotification = AXSAccountNotification.None): NavDirections =
        ActionAxsGlobalBackToMyAccount(notification)
  }
}
