/*
 * Shows the marketing consent question and, on Continue, passes the checkbox to the model; a
 * progress indicator replaces the button while the request loads. The finished request's result
 * goes to the model's processAuthResult, and the base step screen turns the outcome into
 * navigation or an error banner.
 */
package com.belrelia.sdk.ui.content.auth.gdpr

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.content.auth.base.AuthStepFragment
import com.belrelia.sdk.ui.databinding.AxsAuthGdprFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsAuthIncludeGdprBinding
import com.belrelia.sdk.ui.template.AXSBanner
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Asks the signed-in user for marketing consent and sends the answer; the sign-in then goes on. */
internal class GdprFragment : AuthStepFragment<AxsAuthGdprFragmentBinding>() {

    private val model: GdprViewModel by viewModel()

    override val authStepViewModel: GdprViewModel get() = model

    init {
        configureFragment {
            layout = R.layout.axs_auth_gdpr_fragment
            toolbarVisible = false
            botBarVisible = false
        }
    }

    override fun bind(view: View) = AxsAuthGdprFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The consent views come from an included layout, bound from the same root.
        val gdpr = AxsAuthIncludeGdprBinding.bind(binding.root)
        gdpr.axsGdprDescription.setText(R.string.axs_gdpr_marketing_consent_description)
        binding.axsGdprContinueBtn.setOnClickListener { model.sendConsent(gdpr.axsGdprAcceptedCheckbox.isChecked) }

        model.loader.observeLater(viewLifecycleOwner) { state ->
            binding.axsGdprProgress.makeVisibleOrInvisible(state.isLoading)
            binding.axsGdprContinueBtn.makeVisibleOrInvisible(!state.isLoading)
            val result = state.data
            // Only a finished load with data is handed on; a load that ends without data changes
            // nothing here.
            if (!state.isLoading && result != null) model.processAuthResult(result.result)
        }
    }

    /**
     * Keeps the base handling, so an expired session still returns to the start, then shows the
     * message, or a generic one when there is none, in a banner that hides itself.
     */
    override fun showAuthError(error: AXSSignInError?) {
        super.showAuthError(error)
        binding.axsGdprBanner.reset()
            .message(AXSBanner.Type.Warning, error?.message ?: getString(R.string.axs_app_unknown_error_action_close))
            .autoHide()
            .show()
    }
}
