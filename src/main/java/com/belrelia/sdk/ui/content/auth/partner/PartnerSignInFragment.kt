/*
 * Shows a partner sign-in step whose only way out ends the whole auth flow. The sign-in button,
 * the back press and the toolbar close icon all take the same path. That path removes the
 * CorrectEmail requirement from the model's auth flow and then finishes the flow, both inside the
 * model's coroutine scope.
 */
package com.belrelia.sdk.ui.content.auth.partner

import android.os.Bundle
import android.view.View

import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.auth.base.AuthStepFragment
import com.belrelia.sdk.ui.databinding.AxsAuthPartnerSignInFragmentBinding

import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PartnerSignInFragment : AuthStepFragment<AxsAuthPartnerSignInFragmentBinding>() {

    private val model: PartnerSignInViewModel by viewModel()
    override val authStepViewModel: PartnerSignInViewModel get() = model

    init {
        configureFragment {
            botBarVisible = false
            layout = R.layout.axs_auth_partner_sign_in_fragment
            homeIcon = R.drawable.axs_ic_toolbar_close
        }
    }

    override fun onBackPressed(): Boolean {
        model.scope.launch {
            model.authFlow.removeRequirement(AXSAuthRequirement.CorrectEmail)
            finishAuthFlow()
        }
        // Returns true right away to mark the press as handled. The requirement removal and
        // finishAuthFlow run later, in the coroutine, in that order.
        return true
    }

    override fun onHomePressed(): Boolean = onBackPressed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            this.axsPartnerSignInBtn.setOnClickListener { onBackPressed() }
        }
    }

    override fun bind(view: View): AxsAuthPartnerSignInFragmentBinding =
        AxsAuthPartnerSignInFragmentBinding.bind(view)
}
