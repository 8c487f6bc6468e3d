/*
 * Shows a screen where the user waits for an email to be verified, for the phone and country code
 * passed in the navigation arguments. A timer, every resume and the resend button all trigger work
 * on the view model. Three view-model states feed the UI: the status check drives the exit, the
 * resend state drives the progress, resend controls and banner, and the max-attempts flag switches
 * polling off in the UI. Every exit sets a boolean result under KEY_RESULT before navigating up:
 * true after a positive status check, false on back, home or close.
 */
package com.belrelia.sdk.ui.content.account.info.phone.email

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.core.utils.SpannableBuilder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.CoroutineTimer
import com.belrelia.sdk.ui.base.utils.UI
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.content.account.info.phone.email.EmailVerificationViewModel.ResendEmailResult
import com.belrelia.sdk.ui.content.auth.unverified.UnverifiedEmailFragmentDirections
import com.belrelia.sdk.ui.databinding.AxsAccountPhoneEmailVerificationFragmentBinding
import com.belrelia.sdk.ui.template.AXSBanner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EmailVerificationFragment :
    BaseFragment<AxsAccountPhoneEmailVerificationFragmentBinding>() {

    companion object {
        /**
         * Request key for the fragment result. KEY_SUCCESS is the boolean inside the bundle.
         */
        const val KEY_RESULT = "com.belrelia.sdk.account.phone.email"
        const val KEY_SUCCESS = "com.belrelia.sdk.account.phone.email.verified"
        private const val EMAIL_VERIFICATION_PERIOD = 10000L
    }

    private val args by navArgs<EmailVerificationFragmentArgs>()

    /**
     * The view model gets phone and then countryCode as Koin parameters. The arguments are read
     * only when model is first used.
     */
    private val model by viewModel<EmailVerificationViewModel> {
        parametersOf(
            args.phone,
            args.countryCode
        )
    }

    // Periodically polls the email verification status
    private val timer =
        CoroutineTimer(EMAIL_VERIFICATION_PERIOD, EMAIL_VERIFICATION_PERIOD).onPeriod {
            // Each tick only asks for a new status. The answer comes back through
            // emailCheckStatusState, which the observer below handles.
            model.checkEmailStatus()
        }

    /**
     * Uses the layout set here and hides both the toolbar and the bottom bar for this screen.
     */
    init {
        configureFragment {
            layout = R.layout.axs_account_phone_email_verification_fragment
            toolbarVisible = false
            botBarVisible = false
        }
    }

    /**
     * Sets the false result before navigating up, so the listener gets an answer even when the
     * user leaves. Returns true to mark the press as handled.
     */
    override fun onBackPressed(): Boolean {
        setFragmentResult(KEY_RESULT, bundleOf(KEY_SUCCESS to false))
        navigateUp()
        return true
    }

    /**
     * Home goes through the same path, so it also sets the false result.
     */
    override fun onHomePressed(): Boolean = onBackPressed()

    override fun bind(view: View) = AxsAccountPhoneEmailVerificationFragmentBinding.bind(view)

    /**
     * Checks once right away rather than waiting a full period for the first tick. Then it starts
     * the timer on the fragment's scope on the UI dispatcher.
     */
    override fun onResume() {
        super.onResume()
        model.checkEmailStatus()
        timer.start(scope, UI)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.axsAccountPhoneEmailCloseBtn.setOnClickListener {
            onBackPressed()
        }

        model.emailCheckStatusState.observe(viewLifecycleOwner) {
            // Only a true status sends success and leaves. A false status leaves the screen as it
            // is, and polling goes on.
            if (it.data!!) {
                setFragmentResult(KEY_RESULT, bundleOf(KEY_SUCCESS to true))
                navController.navigateUp()
            }
        }

        // The resend group and the spinner show in opposite cases unless the max flag is set.
        // Example: resend is loading, the check is idle and the flag is false, so the group is
        // invisible and the spinner visible. With the flag true, the group shows and the spinner
        // hides whatever is loading.
        model.emailResendingState.observe(viewLifecycleOwner) { state ->
            binding.axsAccountPhoneEmailResendGroup.makeVisibleOrInvisible(
                (!state.isLoading && !model.emailCheckStatusState.isLoading) || model.maxAccountLoadAttemptsReached.value
            )
            binding.axsAccountPhoneEmailProgress.makeVisibleOrInvisible(
                (state.isLoading || model.emailCheckStatusState.isLoading) && !model.maxAccountLoadAttemptsReached.value
            )
            // The banner changes only once a resend has finished. A null result hides it.
            if (!state.isLoading) {
                when (val data: ResendEmailResult? = state.data) {
                    null -> binding.axsAccountPhoneEmailBanner.hide()
                    is ResendEmailResult.Error -> binding.axsAccountPhoneEmailBanner.reset()
                        .message(
                            AXSBanner.Type.Warning,
                            data.e?.message ?: getString(R.string.axs_app_unknown_error_action_close)
                        )
                        .icon(R.drawable.axs_ic_toolbar_close).show()

                    // A second email gives a success banner, and a third gives a warning.
                    ResendEmailResult.SecondEmailSent -> binding.axsAccountPhoneEmailBanner.reset()
                        .message(
                            AXSBanner.Type.Success,
                            getString(R.string.axs_unverified_email_banner_sent_first)
                        )
                        .show()

                    ResendEmailResult.ThirdEmailSent -> binding.axsAccountPhoneEmailBanner.reset()
                        .message(
                            AXSBanner.Type.Warning,
                            getString(R.string.axs_unverified_email_banner_sent_second)
                        )
                        .show()

                    // The banner text has two spans. The second span is bold and underlined, and
                    // tapping it opens the support URL in the web page destination.
                    ResendEmailResult.MaxResendAttemptsReached -> binding.axsAccountPhoneEmailBanner.reset()
                        .message(
                            AXSBanner.Type.Warning, SpannableBuilder.buildSpannable(
                                requireContext(),
                                listOf(
                                    SpannableBuilder.SpanData(
                                        getString(R.string.axs_unverified_email_banner_sent_max_attempts_text)
                                    ),
                                    SpannableBuilder.SpanData(
                                        getString(R.string.axs_unverified_email_banner_sent_max_attempts_support),
                                        R.font.axs_sdk_font_bold,
                                        underlined = true
                                    ) {
                                        navController.navigate(
                                            UnverifiedEmailFragmentDirections.actionUnverifiedAccountToWebPage(
                                                model.supportUrl
                                            )
                                        )
                                    })
                            )
                        ).show()
                }
            }
        }

        // The flag true shows the resume group, swaps in the polling-disabled message and shows a
        // warning banner whose close icon hides it. The flag false removes the group and shows the
        // polling-enabled message, but leaves the banner as it is.
        model.maxAccountLoadAttemptsReached.observe(viewLifecycleOwner) {
            binding.axsAccountPhoneEmailResumedGroup.makeVisibleOrGone(it)
            binding.axsAccountPhoneEmailPollingMessage.text = getString(
                if (it)
                    R.string.axs_account_phone_email_verification_polling_not_enabled_message
                else
                    R.string.axs_account_phone_email_verification_polling_enabled_message
            )
            if (it) {
                binding.axsAccountPhoneEmailBanner.reset()
                    .message(
                        AXSBanner.Type.Warning,
                        getString(R.string.axs_account_phone_email_verification_not_verified)
                    )
                    .icon(R.drawable.axs_ic_toolbar_close) { banner ->
                        banner.hide()
                    }
                    .show()
            }
        }

        // Lets the user ask the view model to resume loading the verification state once polling
        // has stopped.
        binding.axsAccountPhoneEmailResumedButton.setOnClickListener {
            model.continueLoadingEmailVerificationState()
        }

        // Restarting the timer after a resend makes the next automatic check come a full period
        // later.
        binding.axsAccountPhoneResendEmail.setOnClickListener {
            model.resendEmail()
            timer.restart(scope, UI)
        }
    }

}
