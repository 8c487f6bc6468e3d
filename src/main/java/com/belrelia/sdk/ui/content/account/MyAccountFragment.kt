/*
 * Shows the account screen: a header that switches between signed-out, signed-in with flash
 * accounts and signed-in without them, a menu whose taps open navigation destinations or the help
 * page in a browser, a banner for account notifications, and a sales-balance row. The view model's
 * data LiveData drives the header and the menu state. The balance LiveData drives the balance row,
 * which also reads the current data value at that moment. Every auth-state emission from the
 * activity-shared auth model triggers a reload. The pending notification is cleared each time the
 * screen pauses.
 */
package com.belrelia.sdk.ui.content.account

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.analytics.AnalyticsProvider
import com.belrelia.sdk.core.utils.SpannableBuilder
import com.belrelia.sdk.core.utils.isAXSApp
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.ext.enableLayoutTransition
import com.belrelia.sdk.ui.base.utils.ext.launchInBrowser
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.content.auth.AuthMode
import com.belrelia.sdk.ui.content.auth.SharedAuthViewModel
import com.belrelia.sdk.ui.databinding.AxsAccountMyAccountFragmentBinding
import com.belrelia.sdk.ui.template.AXSBanner
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyAccountFragment: BaseFragment<AxsAccountMyAccountFragmentBinding>() {

    private val args: MyAccountFragmentArgs by navArgs()
    /**
     * The notification passed in the navigation arguments is handed to the view model when it is
     * created, so a notification can reach this screen through navigation.
     */
    private val model: MyAccountViewModel by viewModel { parametersOf(args.notification) }
    /**
     * Koin's sharedViewModel scopes this to the activity, so auth changes made on other screens in
     * the same activity reach the observer below.
     */
    private val authModel: SharedAuthViewModel by sharedViewModel()
    private val analyticsProvider: AnalyticsProvider by inject()

    init {
        configureFragment {
            toolbarVisible = false
            layout = R.layout.axs_account_my_account_fragment
        }
    }

    override fun bind(view: View): AxsAccountMyAccountFragmentBinding =
        AxsAccountMyAccountFragmentBinding.bind(view)

    override fun onPause() {
        super.onPause()
        // Clears the view model's notification on every pause; what clearing does to
        // notificationData is up to the view model.
        model.clearNotification()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.axsMyAccountContentGroupRoot.enableLayoutTransition(LayoutTransition.CHANGING)
        // Inside the AXS app the label reads "customize" only when customization is supported.
        // Elsewhere it reads "customize" unless the special theme is already customized, and
        // otherwise it reads "view id". For example, in another host app with a customized theme,
        // customizeText is false and the view-id string is shown.
        val customizeText = if (context?.isAXSApp == true) {
            model.isCustomizationSupported()
        } else {
            !model.isSpecialThemeCustomized()
        }
        binding.axsMyAccountCustomizeLabel.text = getString(
            if (customizeText)
                R.string.axs_my_account_customize
            else
                R.string.axs_my_account_view_id
        )
        binding.axsMyAccountInfo.setOnClickListener {
            rawNavController.navigate(MyAccountFragmentDirections.actionAxsMyAccountToAccountInfo())
        }

        binding.axsMyAccountOrderHistory.setOnClickListener {
            rawNavController.navigate(MyAccountFragmentDirections.actionAxsMyAccountToOrderHistory())
        }

        binding.axsMyAccountSupport.setOnClickListener {
            context?.launchInBrowser(Uri.parse(model.helpUrl))
        }

        binding.axsMyAccountAbout.setOnClickListener {
            rawNavController.navigate(MyAccountFragmentDirections.actionAxsMyAccountToAccountAbout())
        }

        binding.axsMyAccountSignInBtn.setOnClickListener {
            navController.navigate(MyAccountFragmentDirections.actionAxsMyAccountToAuth(AuthMode.SignIn))
        }
        binding.axsMyAccountSignUpBtn.setOnClickListener {
            navController.navigate(MyAccountFragmentDirections.actionAxsMyAccountToAuth(AuthMode.SignUp))
        }
        binding.axsMyAccountCustomize.setOnClickListener {
            val data = model.data.value
            // The tap is ignored until the loaded data carries userData, so a signed-out user
            // cannot open the customize screen.
            if (data?.userData != null) {
                navController.navigate(MyAccountFragmentDirections.actionAxsMyAccountToCustomize())
            }
        }

        // The appearance row is shown only inside the AXS app, although its click listener is set
        // either way.
        binding.axsMyAccountAppearance.makeVisibleOrGone(context?.isAXSApp == true)
        binding.axsMyAccountAppearance.setOnClickListener {
            rawNavController.navigate(MyAccountFragmentDirections.actionAxsMyAccountToAppearance())
        }
        model.notificationData.observe(viewLifecycleOwner) { handleNotification(it) }
        model.data.observe(viewLifecycleOwner) {
            // Null data hides the whole content group and skips the rest of the update, so headers
            // and menu keep their earlier state until data arrives.
            binding.axsMyAccountContentGroup.makeVisibleOrGone(it != null)
            if (it == null) return@observe
            val data = it.userData
            if (data != null) {
                initAuthorizedContent(data)
            } else {
                initUnauthorizedContent()
            }
            initMenuButtonsState(it.authorized)
        }
        // LiveData hands its latest value to a new observer, so if authState already holds a
        // value, a reload also runs when the view is created.
        authModel.authState.observe(viewLifecycleOwner) {
            model.reload()
        }
        model.balance.observe(viewLifecycleOwner) {
            initSalesBalances(it.isLoading, it.data)
        }
    }

    private fun handleNotification(notification: AXSAccountNotification?) {
        // Reset comes first so a button, icon or click handler from the previous notification does
        // not carry over into the next one.
        binding.axsMyAccountBanner.reset()
        when (notification) {
            AXSAccountNotification.LoadBalancesError -> {
                binding.axsMyAccountBanner
                    .button(R.string.axs_my_account_balance_warning_refresh) { model.reloadBalance() }
                    .message(
                        AXSBanner.Type.Warning,
                        R.string.axs_shared_account_balance_warning_text
                    )
                    .onClick { banner -> banner.hide() }
                    .show()
            }
            AXSAccountNotification.LoggedOut -> {
                binding.axsMyAccountBanner
                    .message(AXSBanner.Type.Info, R.string.axs_my_account_sing_out_info_text)
                    .autoHide()
                    .onClick(null)
                    .show()
            }
            AXSAccountNotification.PasswordUpdated -> {
                // The success header is set in the bold font and followed by the plain message,
                // and both are merged into one spannable.
                val message = listOf(
                    SpannableBuilder.SpanData(
                        context?.getString(R.string.axs_auth_notification_success_header),
                        R.font.axs_sdk_font_bold
                    ),
                    SpannableBuilder.SpanData(
                        context?.getString(R.string.axs_auth_notification_password_updated_message)
                    )
                )
                binding.axsMyAccountBanner.message(
                    AXSBanner.Type.Success,
                    SpannableBuilder.buildSpannable(requireContext(), message)
                )
                    .icon(R.drawable.axs_ic_toolbar_close)
                    .onClick { model.clearNotification() }
                    .show()
            }
            else -> binding.axsMyAccountBanner.hide()
        }
    }

    private fun initSalesBalances(isLoading: Boolean, balance: Account.SalesBalance?) {
        // Does nothing without userData, and uses the user data current when the balance emits,
        // not when the balance was requested.
        model.data.value?.userData?.let { userData ->
            val hasLinkedUsers = userData.linkedUsersWithSalesBalance.isNotEmpty()
            binding.axsMyAccountSalesBalance.makeVisibleOrGone(hasLinkedUsers)

            if (hasLinkedUsers) {
                binding.axsMyAccountBalanceRoot.setEffectEnabled(isLoading)
                // More than one linked user shows a count, for example 3 gives the
                // multiple-balances string with 3. With exactly one linked user and a non-null
                // balance, the amount is formatted in the currency of that balance user's region.
                // Otherwise the value is null.
                val formatted: String? = when {
                    userData.linkedUsersWithSalesBalance.size > 1 ->
                        getString(
                            R.string.axs_my_account_multiple_sales_balance,
                            userData.linkedUsersWithSalesBalance.size
                        )
                    balance != null -> balance.user
                        .region
                        .getCurrencyFormat()
                        .format(balance.balance)
                    else -> null
                }

                binding.axsMyAccountSalesBalanceValue.text = if (isLoading) null else formatted
                // The value view stays visible while loading, with blank text. After loading it is
                // hidden only when there is nothing to show.
                binding.axsMyAccountSalesBalanceValue.makeVisibleOrGone(!(!isLoading && formatted == null))

                binding.axsMyAccountSalesBalance.setOnClickListener {
                    // A size of 0 cannot reach this point because the listener is only set when
                    // linked users exist. One user opens that user's balance directly, and two or
                    // more open the list.
                    when (userData.linkedUsersWithSalesBalance.size) {
                        1 -> rawNavController.navigate(
                            MyAccountFragmentDirections.actionAxsMyAccountToSalesBalance(
                                userData.linkedUsersWithSalesBalance[0]
                            )
                        )
                        in 2..Int.MAX_VALUE -> {
                            navController.navigate(MyAccountFragmentDirections.actionAxsMyAccountToSalesBalancesList())
                        }
                    }
                }
            }

            // Sent on every balance emission that has userData, including when the count is 0.
            val eventName = "myAccountTotalFlashAccounts"
            val params = mapOf(
                "numberOfAccounts" to userData.linkedUsersWithSalesBalance.size.toString()
            )
            analyticsProvider.trackEventWithValue(eventName, params)
        }
    }

    /**
     * Hides the signed-out header, then exactly one of the two signed-in headers is shown, chosen
     * by hasFlashAccounts.
     */
    private fun initAuthorizedContent(data: MyAccountViewModel.UserData) {
        binding.axsMyAccountUnauthorizedHeader.makeGone()
        if (data.hasFlashAccounts) {
            initFlashAccountHeader(data)
        } else {
            initNoFlashAccountHeader(data)
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun initFlashAccountHeader(userData: MyAccountViewModel.UserData) {
        binding.axsMyAccountAuthorizedHeader.makeVisible()
        binding.axsMyAccountNoFsAuthorizedHeader.makeGone()
        // The lint check on the format arguments is suppressed for this string resource, and the
        // same applies in initNoFlashAccountHeader.
        binding.axsMyAccountUserName.text = getString(
                R.string.axs_my_account_user_name_format,
                userData.firstName,
                userData.lastName
            )
        binding.axsMyAccountProfileIcon.setImageBitmap(userData.image)
    }

    @SuppressLint("StringFormatMatches")
    private fun initNoFlashAccountHeader(userData: MyAccountViewModel.UserData) {
        binding.axsMyAccountAuthorizedHeader.makeGone()
        binding.axsMyAccountNoFsAuthorizedHeader.makeVisible()
        binding.axsMyAccountNoFsProfileIcon.setImageBitmap(userData.image)
        binding.axsMyAccountNoFsProfileName.text = getString(
            R.string.axs_my_account_user_name_format,
            userData.firstName,
            userData.lastName
        )
        // Only the header without flash accounts shows the email.
        binding.axsMyAccountNoFsProfileEmail.text = userData.email
    }

    private fun initUnauthorizedContent() {
        // Both signed-in headers are hidden so that only the signed-out header remains.
        binding.axsMyAccountUnauthorizedHeader.makeVisible()
        binding.axsMyAccountAuthorizedHeader.makeGone()
        binding.axsMyAccountNoFsAuthorizedHeader.makeGone()
    }


    private fun initMenuButtonsState(isAuthorized: Boolean) {
        // Info and order history stay visible but cannot be tapped while signed out.
        binding.axsMyAccountInfo.isEnabled = isAuthorized
        binding.axsMyAccountOrderHistory.isEnabled = isAuthorized
        // initSalesBalances also sets this row's visibility, from the linked-user count, so
        // whichever observer runs last decides it.
        binding.axsMyAccountSalesBalance.makeVisibleOrGone(isAuthorized)
        // The app-settings label appears only inside the AXS app, matching the appearance row
        // above.
        binding.axsMyAccountAppSettingsLabel.makeVisibleOrGone(context?.isAXSApp == true)
    }
}
