/*
 * Builds the navigation directions the account home can follow, to be passed to
 * NavController.navigate. Targets without arguments use ActionOnlyNavDirections with just an
 * action ID. The sign-in and sales balance routes carry their argument in a Bundle. The route back
 * to the account home is taken from the graph-wide directions class.
 */
package com.belrelia.sdk.ui.content.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.ui.AxsMyAccountDirections
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.auth.AuthMode

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class MyAccountFragmentDirections private constructor() {
  private data class ActionAxsMyAccountToAuth(val mode: AuthMode) : NavDirections {
    override fun getActionId(): Int = R.id.action_axs_my_account_to_auth

    /**
     * The mode is stored with putSerializable under "mode", so the sign-in destination has to read
     * it back from that key.
     */
    override fun getArguments(): Bundle = Bundle().apply { putSerializable("mode", mode) }
  }

  private data class ActionAxsMyAccountToSalesBalance(val flashUser: AXSFlashUser) : NavDirections {
    override fun getActionId(): Int = R.id.action_axs_my_account_to_sales_balance

    /**
     * The user is stored under "flashUser", the key SalesBalanceFragment's navArgs reads. As a
     * data class, two directions for equal users compare equal.
     */
    override fun getArguments(): Bundle = Bundle().apply { putSerializable("flashUser", flashUser) }
  }

  companion object {
    fun actionAxsMyAccountToAccountAbout(): NavDirections =
        ActionOnlyNavDirections(R.id.action_axs_my_account_to_account_about)

    fun actionAxsMyAccountToAccountInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_axs_my_account_to_account_info)

    fun actionAxsMyAccountToAppearance(): NavDirections =
        ActionOnlyNavDirections(R.id.action_axs_my_account_to_appearance)

    fun actionAxsMyAccountToAuth(mode: AuthMode): NavDirections = ActionAxsMyAccountToAuth(mode)

    fun actionAxsMyAccountToCustomize(): NavDirections =
        ActionOnlyNavDirections(R.id.action_axs_my_account_to_customize)

    fun actionAxsMyAccountToOrderHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_axs_my_account_to_order_history)

    fun actionAxsMyAccountToSalesBalance(flashUser: AXSFlashUser): NavDirections =
        ActionAxsMyAccountToSalesBalance(flashUser)

    fun actionAxsMyAccountToSalesBalancesList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_axs_my_account_to_sales_balances_list)

    /**
     * This delegates to AxsMyAccountDirections, so the global action and its notification argument
     * are defined once for the whole graph. The default None opens the account home with no
     * notice.
     */
    fun actionAxsGlobalBackToMyAccount(notification: AXSAccountNotification = AXSAccountNotification.None): NavDirections =
        AxsMyAccountDirections.actionAxsGlobalBackToMyAccount(notification)
  }
}
