/*
 * Turns each result of a step's model into navigation. An in-progress result opens the screen of
 * its pending requirement, and an authenticated one ends the flow. An error goes to showAuthError,
 * which subclasses extend to show it. Each result is cleared once handled, so it acts only once.
 */
package com.belrelia.sdk.ui.content.auth.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.ui.AxsAuthDirections
import com.belrelia.sdk.ui.base.utils.getNavController

/**
 * A step of the auth flow: follows its model's result, opening the screen of the next pending
 * requirement, finishing the flow once authenticated, or showing the error.
 */
internal abstract class AuthStepFragment<Binding : ViewBinding> : BaseAuthFragment<Binding>() {

    /**
     * The model whose authResult this screen follows and clears.
     */
    abstract val authStepViewModel: AuthStepViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authStepViewModel.authResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is AuthStepViewModel.AuthResult.Error -> showAuthError(result.error)
                is AuthStepViewModel.AuthResult.InProgress -> goToRequirement(result.currentRequirement)
                AuthStepViewModel.AuthResult.Authenticated -> finishAuthFlow()
                null -> Unit
            }
            // Setting null notifies this observer again, which then takes the null branch; without
            // the reset, a recreated view would observe the held result and act on it a second
            // time.
            if (result != null) authStepViewModel.authResult.value = null
        }
    }

    /**
     * Maps a requirement to its action; a requirement not listed returns early and leaves the
     * screen where it is.
     */
    private fun goToRequirement(requirement: AXSAuthRequirement) {
        val directions = when (requirement) {
            AXSAuthRequirement.VerifyEmail -> AxsAuthDirections.actionAuthToUnverifiedAccount()
            AXSAuthRequirement.Otp -> AxsAuthDirections.actionAuthToOtp()
            AXSAuthRequirement.Migration -> AxsAuthDirections.actionAuthToVerifyAccount()
            AXSAuthRequirement.UpdatePassword -> AxsAuthDirections.actionAuthToNewPassword()
            AXSAuthRequirement.MarketingConsent -> AxsAuthDirections.actionAuthToGdpr()
            is AXSAuthRequirement.PlusIdUserDetails -> AxsAuthDirections.actionAuthToPlusIdDetails()
            AXSAuthRequirement.CorrectEmail -> AxsAuthDirections.actionAuthToPartnerSignIn()
            else -> return
        }
        getNavController().navigate(directions)
    }

    /** An expired session goes back to the start of the flow; screens show the other errors. */
    open fun showAuthError(error: AXSSignInError?) {
        // Only an unauthorized error navigates here; other errors, and a null one, are left to
        // subclasses.
        if (error?.unauthorized == true) navigateBackToAuthStart()
    }
}
