/*
 * Shows the signed-in user's account details and lets them edit the zip code and phone number,
 * link or unlink Facebook, change the password, sign out and start account deletion. User actions
 * call methods on the per-screen AccountInfoViewModel, and observers on its fbState, state,
 * userAccount and notification data push results back into the views. SharedAuthViewModel and
 * AppViewModel are shared with other screens, and sign-out goes through both. Email MFA and
 * phone-change screens report back through fragment result listeners, and saves that need an OTP
 * pass through the base-class hooks overridden at the bottom.
 */
package com.belrelia.sdk.ui.content.account.info

import android.animation.LayoutTransition
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener

import com.belrelia.sdk.analytics.AnalyticsProvider
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.AxsMyAccountDirections
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.enableLayoutTransition
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.launchInBrowser
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setText
import com.belrelia.sdk.ui.base.utils.ext.toast
import com.belrelia.sdk.ui.content.account.AXSAccountNotification
import com.belrelia.sdk.ui.content.auth.SharedAuthViewModel
import com.belrelia.sdk.ui.content.auth.base.otp.OtpProtectedActionBaseFragment
import com.belrelia.sdk.ui.data.signin.facebook.FacebookLoginManager
import com.belrelia.sdk.ui.databinding.AxsAccountInfoFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsAccountInfoNameIncludeBinding
import com.belrelia.sdk.ui.template.AXSBanner

import java.text.SimpleDateFormat
import java.util.TimeZone

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountInfoFragment : OtpProtectedActionBaseFragment<AxsAccountInfoFragmentBinding, AccountInfoViewModel>() {

    companion object {
        /**
         * Country calling code used when the model has no phoneNumberCode yet; for example, a null
         * code selects code 1 in the picker.
         */
        private const val COUNTRY_CODE_DEFAULT = 1
    }

    override val model: AccountInfoViewModel by viewModel()
    /**
     * Both of these are Koin shared view models, scoped to the hosting activity, so their state
     * outlives this fragment and is seen by other screens.
     */
    private val appModel: AppViewModel by sharedViewModel()
    private val authModel: SharedAuthViewModel by sharedViewModel()

    init {
        // Set in the constructor so the base class has title, menu, layout and bottom-bar settings
        // before any view is created.
        configureFragment {
            title = R.string.axs_account_info_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            menu = R.menu.axs_menu_account_info
            layout = R.layout.axs_account_info_fragment
            botBarVisible = false
        }
    }

    private val fbLoginManager: FacebookLoginManager by inject()
    private val analyticsProvider: AnalyticsProvider by inject()

    override fun bind(view: View) = AxsAccountInfoFragmentBinding.bind(view)

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // CHANGING animates the group's size when children toggle between visible and gone, such
        // as the progress bars and error text below.
        binding.axsAccountInfoContentGroup.enableLayoutTransition(LayoutTransition.CHANGING)

        // Touching anywhere in the content group dismisses the soft keyboard.
        binding.axsAccountInfoContentGroup.setOnTouchListener { _, _ ->
            activity?.hideKeyboard().so(false)
        }

        binding.axsAccountInfoSaveBtn.setOnClickListener {
            // Invalid input stops here with no save call and no state change.
            if (!model.isInputValid()) return@setOnClickListener
            binding.axsAccountInfoZipCode.clearFocus()
            model.save()
        }

        binding.axsAccountInfoChangePassword.setOnClickListener {
            navController.navigate(
                AccountInfoFragmentDirections.actionAxsAccountInfoToChangePassword()
            )
        }

        if (authModel.pendingFbDisconnect) {
            // The flag is cleared before disconnecting so that a later onViewCreated on the same
            // shared model does not start the disconnect again.
            authModel.pendingFbDisconnect = false
            model.disconnectFacebook()
        }

        model.zipCode.bind(viewLifecycleOwner, binding.axsAccountInfoZipCode) {
            getString(R.string.axs_shared_account_field_validation_error_zip_code)
        }

        // The picker is wired only when a phone number exists at view creation; otherwise country
        // changes never reach phoneNumberCode.
        if (!model.phoneNumber.value.isBlank()) {
            val countryCodePicker = binding.axsAccountInfoCountryCode
            countryCodePicker.registerCarrierNumberEditText(binding.axsAccountInfoPhoneNumber)
            countryCodePicker.setOnCountryChangeListener {
                model.phoneNumberCode.value = countryCodePicker.selectedCountryCodeAsInt
            }

            // Only numbers the picker judges valid reach the model; partial input while typing is
            // ignored.
            countryCodePicker.setPhoneNumberValidityChangeListener { isValid ->
                if (isValid) {
                    val formattedNumber = countryCodePicker.fullNumber
                    model.setPhoneNumber(formattedNumber)
                }
            }

            val countryCode = model.phoneNumberCode.value ?: COUNTRY_CODE_DEFAULT
            countryCodePicker.setCountryForPhoneCode(countryCode)
        }

        binding.axsAccountInfoFacebookBtn.setOnClickListener {
            // Connected means unlink when the model allows it, otherwise go to create a password.
            // Disconnected starts a sign-in. Processing falls to the empty branch, and the button
            // is disabled then anyway.
            when (model.fbState.value) {
                AccountInfoViewModel.FBState.Connected -> {
                    if (model.fbDisconnectAvailable) {
                        model.disconnectFacebook()
                    } else {
                        navController.navigate(
                            AccountInfoFragmentDirections.actionAxsAccountInfoToCreatePassword()
                        )
                    }
                }
                AccountInfoViewModel.FBState.Disconnected -> {
                    fbLoginManager.signIn(this) {
                        // A null sign-in result, whether failed or cancelled, only shows a retry
                        // toast and leaves fbState unchanged.
                        if (it != null) {
                            model.connectFacebook(it.userId)
                        } else {
                            activity.toast(R.string.axs_app_unknown_error_action_retry)
                        }
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // The label shows disconnect only when Connected; Processing shows the spinner and
        // disables the button so a second request cannot start.
        model.fbState.observe(viewLifecycleOwner) { fbState ->
            binding.axsAccountInfoFacebookBtn.setText(
                if (fbState == AccountInfoViewModel.FBState.Connected) {
                    R.string.axs_account_info_disconnect_fb
                } else {
                    R.string.axs_account_info_connect_fb
                }
            )
            binding.axsAccountInfoFacebookProgress.makeVisibleOrGone(
                fbState == AccountInfoViewModel.FBState.Processing
            )
            binding.axsAccountInfoFacebookBtn.isEnabled =
                fbState != AccountInfoViewModel.FBState.Processing
        }

        model.inputForm.modified.observe(viewLifecycleOwner) {
            // Re-evaluated only when the modified flag emits, and the button needs both a ready
            // form and a modification.
            binding.axsAccountInfoSaveBtn.isEnabled = model.inputForm.isReady() && it
        }

        model.state.observe(viewLifecycleOwner) {
            // Invisible rather than gone keeps the button's space while loading, so the layout
            // does not jump. Each emission hides the old save error first.
            binding.axsAccountInfoSaveProgress.makeVisibleOrInvisible(it.isLoading)
            binding.axsAccountInfoSaveBtn.makeVisibleOrInvisible(!it.isLoading)
            binding.axsAccountInfoSaveError.makeGone()

            if (!it.isLoading) {
                // The finished result is handed to the base class, which decides between the
                // success and failure callbacks overridden below.
                applyOperationState(it.data)
            }
        }

        model.userAccount.observe(viewLifecycleOwner) { account ->
            binding.axsAccountInfoFacebookBtn.makeVisibleOrGone(account != null)
            // With no account loaded, the Facebook button is hidden and the profile fields keep
            // whatever they showed before.
            if (account == null) return@observe

            // The name fields live in an included layout, so they get their own binding over the
            // same root view.
            AxsAccountInfoNameIncludeBinding.bind(binding.root).apply {
                axsAccountInfoFirstName.setText(account.firstName)
                axsAccountInfoLastName.setText(account.lastName)
            }

            binding.axsAccountInfoEmail.setText(account.email)
            // The hint shows the model's current phone number, while the group's visibility
            // depends on whether the account itself has a phone.
            binding.axsAccountInfoPhoneNumber.hint = model.phoneNumber.value
            binding.axsAccountInfoPhoneNumberGroup.makeVisibleOrGone(account.phone != null)
        }

        model.notification.observe(viewLifecycleOwner, ::handleNotification)

        model.phoneVerificationRequired.observeLater(viewLifecycleOwner) {
            // phoneNumberCode is force-unwrapped here, so it must be non-null whenever phone
            // verification is requested.
            navController.navigate(
                AccountInfoFragmentDirections.actionAxsAccountInfoToPhoneNumber(
                    model.phoneNumber.value,
                    model.phoneNumberCode.value!!
                )
            )
        }

        setFragmentResultListener("com.belrelia.sdk.auth.mfa.email") { _, bundle ->
            val isVerified = bundle.getBoolean("com.belrelia.sdk.auth.mfa.email.is_verified")
            // A missing key reads as false through Bundle.getBoolean, so any result without an
            // explicit true signs the user out.
            if (!isVerified) {
                signOut()
            }
        }

        setFragmentResultListener("com.belrelia.sdk.account.phone") { _, bundle ->
            if (bundle.getBoolean("com.belrelia.sdk.account.phone.changed")) {
                val otpCookie = bundle.getString("com.belrelia.sdk.account.phone.changed.cookie")
                model.notify(AccountInfoViewModel.Notification.PhoneNumberUpdated)
                model.savePhoneNumberIntoProfile()
                model.save(otpCookie)
            }
        }
    }

    private fun signOut() {
        // Sign-out goes ahead even when no account is loaded; only the analytics event is skipped.
        val account = model.userAccount.value
        // Analytics need the profile; the sign-out itself does not
        if (account != null) {
            val timeFormatPattern = "yyyy-MM-dd HH:mm:ss"
            // No Locale is passed, so the default locale applies; the time zone is pinned to UTC
            // so that the stored time is read as UTC.
            val simpeDate = SimpleDateFormat(timeFormatPattern).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // Milliseconds become whole seconds; for example, "1970-01-01 00:01:40" parses to
            // 100000 ms and gives 100. A null lastLogin gives null, while a string that cannot be
            // parsed makes parse throw.
            val lastLoginTimestamp = account.lastLogin?.let { simpeDate.parse(it) }?.time?.div(1000)

            val params = mapOf(
                "userId" to account.id,
                "lastLogin" to lastLoginTimestamp
            )
            analyticsProvider.trackEventWithValue("logOut", params)
        }
        // Logs out of the shared auth model, cancels work in the app model, then returns to the
        // account root with a LoggedOut notice.
        authModel.logout()
        appModel.cancelAll()
        navController.navigate(
            AxsMyAccountDirections.actionAxsGlobalBackToMyAccount(AXSAccountNotification.LoggedOut)
        )
    }

    override fun goToOtp(type: AXSOtpType) {
        // The base class runs first, then the OTP screen opens with the requested type.
        super.goToOtp(type)
        navController.navigate(
            AccountInfoFragmentDirections
                .actionAxsAccountInfoToOtp(type = type)
        )
    }

    override fun navigateUp() {
        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        view?.hideKeyboard()
        super.navigateUp()
    }

    override fun retryOperationWithOtp(otpCookie: String?) {
        // The base class handles the cookie first, then the model repeats its pending operation
        // with it.
        super.retryOperationWithOtp(otpCookie)
        model.retryOperationWithOtp(otpCookie)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The login manager sees every activity result before the base class does, so the Facebook
        // sign-in callback can complete.
        fbLoginManager.handleActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Relies on the delete item being at index 1 of the inflated menu; the span colours the
        // whole title red.
        val deleteAccountItem: MenuItem = menu.getItem(1)
        val textColor = ContextCompat.getColor(requireContext(), R.color.axs_red_600)
        val s = SpannableString(getString(R.string.axs_account_info_menu_delete_account))
        s.setSpan(ForegroundColorSpan(textColor), 0, s.length, 0)
        deleteAccountItem.title = s
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.axs_menu_account_info_sign_out) {
            // With no loaded account there is no email to confirm, so sign-out happens at once.
            // Otherwise a dialog that cannot be dismissed by tapping outside asks first.
            if (model.userAccount.value == null) {
                signOut()
            } else {
                AlertDialog.Builder(requireContext())
                    .setTitle(requireContext().getString(R.string.axs_account_info_alert_title))
                    .setMessage(
                        requireContext().getString(
                            R.string.axs_account_info_alert_message,
                            model.userAccount.value?.email
                        )
                    )
                    .setCancelable(false)
                    .setPositiveButton(
                        requireContext().getString(R.string.axs_account_info_alert_positive_btn_text)
                    ) { _, _ ->
                        signOut()
                    }
                    .setNegativeButton(
                        requireContext().getString(R.string.axs_account_info_alert_negative_btn_text)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
            true
        } else if (item.itemId == R.id.axs_menu_account_info_delete_account) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.axs_account_info_delete_account_dialog_title)
                .setMessage(R.string.axs_account_info_delete_account_dialog_text)
                .setPositiveButton(R.string.axs_account_info_delete_account_dialog_confirm) { _, _ ->
                    signOut()
                    // The sign-out runs before the deletion page opens in the browser, so the app
                    // session ends either way.
                    requireContext().launchInBrowser(
                        Uri.parse(getString(R.string.axs_url_delete_account))
                    )
                }
                .setNegativeButton(R.string.axs_account_info_delete_account_dialog_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onOtpCookieReceived(otpCookie: String?) {
        super.onOtpCookieReceived(otpCookie)
        // Only a null cookie counts as failure; a non-null cookie is left to the base class.
        if (otpCookie == null) {
            model.onOtpResultFailed()
        }
    }

    override fun onOperationSucceeded() {
        super.onOperationSucceeded()
        // Clearing the purpose means a later OTP result is not tied to the operation that has just
        // finished.
        model.otpPurpose = null
    }

    override fun onOperationFailed(error: String?) {
        super.onOperationFailed(error)
        // Shows a fixed generic message, whatever error text was passed in.
        binding.axsAccountInfoSaveError.makeVisible()
        binding.axsAccountInfoSaveError.text =
            getString(R.string.axs_app_unknown_error_action_close)
    }

    private fun handleNotification(notification: AccountInfoViewModel.Notification?) {
        // Each shown case resets the banner first. The close icon clears the notification, which
        // comes back through the observer as a case that falls to the else branch and hides the
        // banner.
        val notificationBanner = binding.axsAccountInfoBanner

        when (notification) {
            AccountInfoViewModel.Notification.PhoneNumberUpdated -> {
                notificationBanner.reset()
                    .message(
                        AXSBanner.Type.Success,
                        getString(
                            R.string.axs_account_info_phone_number_message_success
                        )
                    )
                    .icon(R.drawable.axs_ic_close) {
                        model.clearNotification()
                    }
                    .show()
            }

            AccountInfoViewModel.Notification.SamePhoneNumber -> {
                // Clears the phone input when the number entered matches the current one.
                binding.axsAccountInfoPhoneNumber.setText("")
                notificationBanner.reset()
                    .message(
                        AXSBanner.Type.Warning,
                        getString(
                            R.string.axs_account_info_phone_number_message_same
                        )
                    )
                    .icon(R.drawable.axs_ic_close) {
                        model.clearNotification()
                    }
                    .show()
            }

            is AccountInfoViewModel.Notification.PhoneNumberEmailError -> {
                // Shows the exception's message when there is one, and falls back to the
                // same-number warning text when the exception or its message is null.
                notificationBanner.reset()
                    .message(
                        AXSBanner.Type.Warning,
                        notification.e?.message
                            ?: getString(
                                R.string.axs_account_info_phone_number_message_same
                            )
                    )
                    .icon(R.drawable.axs_ic_close) {
                        model.clearNotification()
                    }
                    .show()
            }

            else -> notificationBanner.hide()
        }
    }
}
