/*
 * Runs one OTP sign-in step: a progress indicator follows the view model's loader state, and when
 * loading stops the state's data decides what happens next. A GoToPhoneVerification state makes
 * the model wait and opens phone-number entry. That screen answers through a fragment result,
 * which either applies the verified status in the model or, when cancelled, returns to the start
 * of the auth flow. A VerificationResultReceived state hands its result back to the model, and
 * Unauthorized also returns to the start.
 */
package com.belrelia.sdk.ui.content.auth.otp.entry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.content.auth.base.AuthStepFragment
import com.belrelia.sdk.ui.databinding.AxsAuthTemplateEntryFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OtpEntryFragment : AuthStepFragment<AxsAuthTemplateEntryFragmentBinding>(){

    init {
        // Uses the shared entry template layout with both the bottom bar and the toolbar hidden,
        // so only the step's own content shows.
        configureFragment {
            layout = R.layout.axs_auth_template_entry_fragment
            botBarVisible = false
            toolbarVisible = false
        }
    }

    override fun bind(view: View) = AxsAuthTemplateEntryFragmentBinding.bind(view)

    private val model by viewModel<OtpEntryViewModel>()

    private val args by navArgs<OtpEntryFragmentArgs>()

    /**
     * Hands the same view model to the AuthStepFragment base, so the base and this screen share
     * one instance.
     */
    override val authStepViewModel: OtpEntryViewModel get() = model

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.axsAuthEntryLoader.apply {
            // The screen only uses the progress part of the shared loadable layout, so the error
            // group stays hidden throughout.
            axsLoadableScreenErrorGroup.makeGone()
        }
        model
            .loader
            .observe(viewLifecycleOwner) { state ->
                binding.axsAuthEntryLoader.axsLoadableScreenProgress.makeVisibleOrGone(state.isLoading)
                // While loading, only the spinner changes. The data is acted on once the loader
                // stops.
                if (!state.isLoading) {
                    when (val data = state.data) {
                        is OtpEntryViewModel.State.GoToPhoneVerification -> {
                            //the phone number screen reports back through the fragment result listener below
                            model.waitForVerification()
                            getNavController().navigate(
                                OtpEntryFragmentDirections.actionOtpEntryToEnterPhoneNumber(
                                    session = (data.token as? AXSTempToken.AccessToken)?.token,
                                    loginHash = (data.token as? AXSTempToken.LoginHash)?.loginHash,
                                    otpType = AXSOtpType.AuthAction,
                                    phoneNumber = args.phoneNumber
                                )
                            )
                        }
                        OtpEntryViewModel.State.Unauthorized -> navigateBackToAuthStart()
                        is OtpEntryViewModel.State.VerificationResultReceived -> {
                            // The model gets the result back to finish the step.
                            model.processAuthResult(data.result)
                        }
                        else -> {
                        }
                    }
                }
            }
        // The phone-number screen must post under this exact key. A non-null cookie means
        // verification went through, even if the token is missing or not an AXSAccessToken, in
        // which case null is passed on.
        setFragmentResultListener("com.belrelia.sdk.auth.otp.phoneNumber") { _: String, b: Bundle ->
            val cookie = b.getString("com.belrelia.sdk.auth.otp.phone_number.cookie")
            (b.getSerializable("com.belrelia.sdk.auth.otp.phone_number.token") as? AXSAccessToken).let { token ->
                if (cookie != null) {
                    model.applyVerifiedStatus(token)
                } else {
                    //cancelled
                    navigateBackToAuthStart()
                }
            }
        }
    }
}
