/*
 * Screen shown while the e-mail waits to be verified. Continue calls model.check. The observed
 * verified state swaps the button for a progress indicator and shows the "not yet" text after a
 * negative check. A positive check, back and home all go through close, which posts the result for
 * the opening screen and navigates up.
 */
package com.belrelia.sdk.ui.content.auth.unverified

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.databinding.AxsAuthUnverifiedEmailFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Asks the user to open the verification link mailed to them; Continue checks that the e-mail is
 * verified. The outcome goes back to the step that opened this screen (KEY_RESULT, KEY_IS_VERIFIED).
 */
class UnverifiedEmailFragment : BaseFragment<AxsAuthUnverifiedEmailFragmentBinding>() {

    private val args: UnverifiedEmailFragmentArgs by navArgs()

    /**
     * The ViewModel gets an access token when the args carry one, otherwise a login hash,
     * otherwise null.
     */
    private val model: UnverifiedEmailViewModel by viewModel {
        val token = args.token?.let { AXSTempToken.AccessToken(it) }
            ?: args.loginHash?.takeIf { it != "null" }?.let { AXSTempToken.LoginHash(it) }
        parametersOf(token)
    }

    init {
        configureFragment {
            layout = R.layout.axs_auth_unverified_email_fragment
            title = R.string.axs_unverified_email_title
            homeIcon = R.drawable.axs_ic_toolbar_close
            toolbarVisible = true
            botBarVisible = false
        }
    }

    override fun bind(view: View) = AxsAuthUnverifiedEmailFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.axsUnverifiedEmailContinueBtn.setOnClickListener { model.check() }
        model.verified.observeLater(viewLifecycleOwner) { state ->
            binding.axsUnverifiedEmailContinueBtn.makeVisibleOrInvisible(!state.isLoading)
            binding.axsUnverifiedEmailProgress.makeVisibleOrInvisible(state.isLoading)
            binding.axsUnverifiedEmailNotYet.makeVisibleOrGone(!state.isLoading && state.data == false)
            // Only a finished check that returns true closes the screen; false keeps it open with
            // the "not yet" text.
            if (!state.isLoading && state.data == true) close(true)
        }
    }

    /**
     * Back always closes with false and reports the press as handled.
     */
    override fun onBackPressed(): Boolean = true.also { close(false) }

    override fun onHomePressed(): Boolean = onBackPressed()

    private fun close(isVerified: Boolean) {
        // The result is set before navigating up, so the opening screen can read KEY_IS_VERIFIED
        // under KEY_RESULT.
        setFragmentResult(KEY_RESULT, bundleOf(KEY_IS_VERIFIED to isVerified))
        getNavController().navigateUp()
    }

    companion object {
        const val KEY_RESULT = "com.belrelia.sdk.auth.mfa.email"
        /**
         * Built from KEY_RESULT, so the flag's key is namespaced under the result key.
         */
        const val KEY_IS_VERIFIED = "$KEY_RESULT.is_verified"
    }
}
