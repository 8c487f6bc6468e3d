/*
 * Drives the auth step where the user types and confirms a new password. Both fields are filled
 * from the view model when the view is created, and every edit is written back to it. The model's
 * passedRequirements set drives the checklist indicators and the mismatch error, and
 * resetPasswordEnabled gates the confirm button. The loader state reports the reset request. On a
 * completed result the auth result goes back to the model only after the success banner hides
 * itself; an error status shows an error banner instead.
 */
package com.belrelia.sdk.ui.content.auth.newpassword

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.core.utils.SpannableBuilder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.addOnTextChangedListener
import com.belrelia.sdk.ui.base.utils.ext.clearText
import com.belrelia.sdk.ui.base.utils.ext.enableKeyboardHidingOnTouch
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.content.auth.base.AuthStepFragment
import com.belrelia.sdk.ui.content.auth.base.PasswordRequirement
import com.belrelia.sdk.ui.databinding.AxsAuthNewPasswordFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsAuthPasswordRequirementsIncludeBinding
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.usecases.user.auth.AuthFlow
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class NewPasswordFragment :
    AuthStepFragment<AxsAuthNewPasswordFragmentBinding>() {

    private val model: NewPasswordViewModel by viewModel()

    /**
     * Hands the base step class this screen's view model, so shared auth handling works on the
     * same instance.
     */
    override val authStepViewModel get() = model

    init {
        configureFragment {
            layout = R.layout.axs_auth_new_password_fragment
            homeIcon = R.drawable.axs_ic_toolbar_close
            toolbarVisible = true
            botBarVisible = false
        }
    }

    /**
     * Returning true marks the back press as handled after the jump to the auth start, so the
     * default back behaviour does not also run.
     */
    override fun onBackPressed(): Boolean {
        navigateBackToAuthStart()
        return true
    }

    /**
     * The toolbar close icon behaves exactly like back.
     */
    override fun onHomePressed(): Boolean {
        return onBackPressed()
    }

    override fun bind(view: View) = AxsAuthNewPasswordFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            axsNewPasswordContentGroup.enableKeyboardHidingOnTouch()
            // Saved text is restored before the change listeners are attached, so restoring it
            // does not write the same values back into the model.
            axsNewPasswordPassword.editText?.setText(model.password)
            axsNewPasswordConfirmPassword.editText?.setText(model.repeatedPassword)
            axsNewPasswordPassword.editText?.addOnTextChangedListener { model.password = it }
            axsNewPasswordConfirmPassword.editText?.addOnTextChangedListener { model.repeatedPassword = it }
            axsNewPasswordConfirmBtn.setOnClickListener { model.resetPassword() }
        }

        // The requirement indicators come from an included layout, so they are bound from the root
        // view rather than through the fragment's own binding.
        val passwordRequirementsBinding = AxsAuthPasswordRequirementsIncludeBinding.bind(binding.root)
        model.passedRequirements.observe(viewLifecycleOwner) { requirements ->
            passwordRequirementsBinding.axsPasswordRequirementUppercase.isActivated = requirements.contains(PasswordRequirement.Uppercase)
            passwordRequirementsBinding.axsPasswordRequirementLowercase.isActivated = requirements.contains(PasswordRequirement.Lowercase)
            passwordRequirementsBinding.axsPasswordRequirementNumber.isActivated = requirements.contains(PasswordRequirement.Number)
            passwordRequirementsBinding.axsPasswordRequirementLength.isActivated = requirements.contains(PasswordRequirement.Length)
            // The mismatch error appears only when Match is missing and both fields hold non-blank
            // text. For example, password "Abc12345" with an empty confirmation gives null, so no
            // error shows while the user is still typing.
            binding.axsNewPasswordConfirmPassword.error = if (
                !requirements.contains(PasswordRequirement.Match) &&
                model.password.isNotBlank() &&
                model.repeatedPassword.isNotBlank()
            )
                getString(R.string.axs_password_requirement_error_not_match)
            else null
        }
        model.resetPasswordEnabled.observe(viewLifecycleOwner) {
            binding.axsNewPasswordConfirmBtn.isEnabled = it
        }

        model.loader.observeLater(viewLifecycleOwner) { state ->
            binding.axsNewPasswordProgress.makeVisibleOrInvisible(state.isLoading)
            binding.axsNewPasswordConfirmBtn.makeVisibleOrInvisible(!state.isLoading)

            val result = state.data
            if (!state.isLoading && result != null) {

                // Both fields are cleared after every finished result, whether or not the
                // requirement was completed.
                binding.axsNewPasswordPassword.editText?.clearText()
                binding.axsNewPasswordConfirmPassword.editText?.clearText()

                if (result.requirementCompleted) {
                    val spans = listOf(
                        SpannableBuilder.SpanData(
                            context?.getString(R.string.axs_auth_notification_success_header),
                            R.font.axs_sdk_font_bold
                        ),
                        SpannableBuilder.SpanData(
                            context?.getString(R.string.axs_auth_notification_password_updated_message)
                        )
                    )

                    binding.axsNewPasswordBanner.reset()
                        .message(
                            type = AXSBanner.Type.Success,
                            message = SpannableBuilder.buildSpannable(requireContext(), spans)
                        )
                        .autoHide {
                            // Processing the result waits for the banner to hide, so the success
                            // message stays on screen before the flow moves on.
                            model.processAuthResult(result.result)
                        }
                        .show()
                } else if (result.result.status == AuthFlow.Status.Error) {
                    showAuthError(result.result.error)
                }
            }
        }
    }

    /**
     * A non-blank error message is shown as an Error banner. A null error, or a null or blank
     * message, falls back to a Warning banner with a generic string resource.
     */
    override fun showAuthError(error: AXSSignInError?) {
        super.showAuthError(error)
        binding.axsNewPasswordBanner.reset()
            .autoHide()
            .apply {
                val errorMessage = error?.message
                if (!errorMessage.isNullOrBlank()) {
                    message(type = AXSBanner.Type.Error, message = errorMessage)
                } else {
                    message(type = AXSBanner.Type.Warning, messageRes = R.string.axs_app_unknown_error_action_close)
                }
            }
            .show()
    }
}
