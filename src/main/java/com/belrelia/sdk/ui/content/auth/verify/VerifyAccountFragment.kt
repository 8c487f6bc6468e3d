/*
 * Shows the account-verification step of a sign-in flow. The view model sends a migration email as
 * soon as it is created and rechecks the account on each resume. The fragment mirrors both loads
 * in one progress indicator and one send button. When a recheck finds the account authenticated,
 * that result is handed to processAuthResult. Close, back and home instead drop the Migration
 * requirement from the flow and process whatever the flow returns. Email outcomes appear in a
 * banner.
 */
package com.belrelia.sdk.ui.content.auth.verify

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.content.auth.base.AuthStepFragment
import com.belrelia.sdk.ui.databinding.AxsAuthVerifyAccountFragmentBinding
import com.belrelia.sdk.ui.template.AXSBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class VerifyAccountFragment : AuthStepFragment<AxsAuthVerifyAccountFragmentBinding>() {

    private val model by viewModel<VerifyAccountViewModel>()

    override val authStepViewModel: VerifyAccountViewModel get() = model

    override fun bind(view: View) = AxsAuthVerifyAccountFragmentBinding.bind(view)

    init {
        configureFragment {
            layout = R.layout.axs_auth_verify_account_fragment
            toolbarVisible = false
            botBarVisible = false
        }
    }

    /**
     * Skips verification by removing the Migration requirement from the flow and passing the
     * flow's next result to the view model for handling.
     */
    private fun continueAuthFlow() {
        scope.launch(Dispatchers.Main) {
            val result = model.authFlow.removeRequirement(AXSAuthRequirement.Migration)
            model.processAuthResult(result)
        }
    }

    private fun showError() {
        binding.axsVerifyAccountBanner.reset()
            .message(AXSBanner.Type.Warning, getString(R.string.axs_app_unknown_error_action_close))
            .icon(R.drawable.axs_ic_toolbar_close)
            .show()
    }

    override fun onBackPressed() = continueAuthFlow().so(true)

    override fun onHomePressed() = onBackPressed()

    /**
     * The base handling runs first, and the generic warning banner is shown for every sign-in
     * error as well.
     */
    override fun showAuthError(error: AXSSignInError?) {
        super.showAuthError(error)
        showError()
    }

    override fun onResume() {
        super.onResume()
        model.reloadAccount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer also reads the other loader, so the button stays hidden and the progress
        // stays visible while either load runs. For example, a finished account check with the
        // email still sending keeps the progress visible.
        model.loader.observe(viewLifecycleOwner) { state ->
            binding.axsVerifyAccountSendEmail.makeVisibleOrInvisible(!state.isLoading && !model.emailSendingState.isLoading)
            binding.axsVerifyAccountProgress.makeVisibleOrInvisible(state.isLoading || model.emailSendingState.isLoading)

            // Only an authenticated result arrives as non-null data, so a finished check with no
            // data leaves the user on this screen.
            if (!state.isLoading && state.data != null) {
                model.processAuthResult(state.data!!)
            }
        }
        model.emailSendingState.observe(viewLifecycleOwner) { state ->
            binding.axsVerifyAccountSendEmail.makeVisibleOrInvisible(!state.isLoading && !model.loader.isLoading)
            binding.axsVerifyAccountProgress.makeVisibleOrInvisible(state.isLoading || model.loader.isLoading)

            if (!state.isLoading && state.data != null) {
                // True means sendMigrateEmail returned any status but Error. False reuses the same
                // warning banner as sign-in errors.
                if (state.data == true) {
                    binding.axsVerifyAccountBanner.reset()
                        .message(AXSBanner.Type.Info, getString(R.string.axs_verify_account_notification_email_sent))
                        .autoHide()
                        .show()
                } else {
                    showError()
                }
            }
        }
        binding.axsVerifyAccountCloseBtn.setOnClickListener {
            continueAuthFlow()
        }
        binding.axsVerifyAccountSendEmail.setOnClickListener {
            model.sendEmail()
        }
    }
}
