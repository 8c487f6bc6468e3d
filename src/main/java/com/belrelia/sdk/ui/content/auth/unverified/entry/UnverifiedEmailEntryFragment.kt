/*
 * Drives the unverified-account step of sign-in from two inputs: the view model's loader state and
 * a fragment result carrying the email verification outcome. Each loader emission first switches
 * between the progress indicator and the error group. It then either opens the unverified-account
 * screen with the model's token, login hash and device-recognition flag, or passes a completed
 * verification result on to processAuthResult. When the verification screen reports back, a true
 * result marks the account verified and anything else returns to the start of authentication, as
 * back and home presses also do.
 */
package com.belrelia.sdk.ui.content.auth.unverified.entry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.content.auth.base.AuthStepFragment
import com.belrelia.sdk.ui.content.auth.unverified.entry.UnverifiedEmailEntryViewModel.State
import com.belrelia.sdk.ui.databinding.AxsAuthTemplateEntryFragmentBinding
import org.koin.androidx.viewmodel.ext.android.stateViewModel

/**
 * Auth step for unverified accounts: waits for the email verification result and then continues the authentication.
 */
internal class UnverifiedEmailEntryFragment : AuthStepFragment<AxsAuthTemplateEntryFragmentBinding>() {

    /**
     * Returns the same instance as model, so the base step class and this fragment share one view
     * model.
     */
    override val authStepViewModel: UnverifiedEmailEntryViewModel get() = model

    /**
     * Resolved lazily through Koin's stateViewModel, which gives the view model saved-state
     * support.
     */
    private val model by stateViewModel<UnverifiedEmailEntryViewModel>()

    init {
        // Set in init so the configuration is in place before the view is inflated; the bottom bar
        // is hidden and the toolbar home icon shows a close glyph.
        configureFragment {
            botBarVisible = false
            layout = R.layout.axs_auth_template_entry_fragment
            homeIcon = R.drawable.axs_ic_toolbar_close
            toolbarVisible = true
        }
    }

    override fun bind(view: View) = AxsAuthTemplateEntryFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; progress and
        // error group are never visible at the same time.
        model.loader.observe(viewLifecycleOwner) { result ->
            binding.axsAuthEntryLoader.axsLoadableScreenErrorGroup.makeVisibleOrInvisible(!result.isLoading)
            binding.axsAuthEntryLoader.axsLoadableScreenProgress.makeVisibleOrInvisible(result.isLoading)

            when(val data = result.data) {
                State.GoToVerification -> {
                    // The model is told to wait for verification before navigation leaves this
                    // screen.
                    model.waitForVerification()
                    getNavController().navigate(
                        UnverifiedEmailEntryFragmentDirections.actionAuthUnverifiedEntryToUnverifiedAccount(
                            token = model.token,
                            loginHash = model.loginHash,
                            isForDeviceVerification = model.isForDeviceRecognition
                        )
                    )
                }
                is State.VerificationPerformed -> {
                    // Only an explicit true acts: a null result or an incomplete requirement
                    // leaves the screen unchanged, and the check also lets data.result be
                    // smart-cast on the next line.
                    if (data.result?.requirementCompleted == true)
                        model.processAuthResult(data.result.result)
                }
                else -> {}
            }
        }

        // A bundle without the is_verified key reads as false and therefore sends the user back to
        // auth start.
        setFragmentResultListener("com.belrelia.sdk.auth.mfa.email") { _, bundle ->
            val isVerified = bundle.getBoolean("com.belrelia.sdk.auth.mfa.email.is_verified")

            if (isVerified) {
                model.markAccountAsVerified()
            } else navigateBackToAuthStart()
        }
    }

    /**
     * Returning true marks the press as handled.
     */
    override fun onBackPressed() = true.also { navigateBackToAuthStart() }
    override fun onHomePressed() = onBackPressed()

}
