/*
 * Provides the password-change screen: each edit of the new and repeat fields is copied into the
 * view model, and the model's LiveData in turn drives the save button's enabled state, the
 * requirement indicators and the mismatch error. Tapping save calls the model's save, whose change
 * state then swaps the button for a progress view. When loading ends, an error result shows a
 * banner and empties both fields, while a success result navigates back to account info. The
 * entered text lives in the view model, so the requirement observer reads it back from there.
 */
package com.belrelia.sdk.ui.content.account.info.password.change

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.addOnTextChangedListener
import com.belrelia.sdk.ui.base.utils.ext.clearText
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.content.auth.base.PasswordRequirement
import com.belrelia.sdk.ui.databinding.AxsAccountInfoChangePasswordFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsAuthPasswordRequirementsIncludeBinding
import com.belrelia.sdk.ui.template.AXSBanner
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ChangePasswordFragment :
    BaseFragment<AxsAccountInfoChangePasswordFragmentBinding>() {

    /**
     * Obtained through Koin's viewModel delegate, so the same instance outlives view recreation
     * within this fragment's scope.
     */
    private val model: ChangePasswordViewModel by viewModel()

    init {
        configureFragment {
            layout = R.layout.axs_account_info_change_password_fragment
            title = R.string.axs_change_password_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun bind(view: View) = AxsAccountInfoChangePasswordFragmentBinding.bind(view)

    override fun navigateUp() {
        // Hides the keyboard before leaving so it is not left open over the previous screen.
        view?.hideKeyboard()
        super.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touching the content hides the keyboard without consuming the event
        binding.axsChangePasswordContent.setOnTouchListener { _, _ ->
            activity?.hideKeyboard().so(false)
        }

        binding.axsChangePasswordNew.editText?.addOnTextChangedListener { password ->
            model.newPassword = password
        }

        binding.axsChangePasswordRepeat.editText?.addOnTextChangedListener { repeat ->
            model.repeatPassword = repeat
        }

        // Form readiness is computed entirely by the model, and the button only mirrors it.
        model.isFormReady().observe(viewLifecycleOwner) { isFormReady ->
            binding.axsChangePasswordSaveBtn.isEnabled = isFormReady
        }

        model.changeState.observeLater(viewLifecycleOwner) { state ->
            applyLoadingState(state.isLoading)
            // While loading this is null, so applyErrorState hides the banner; a finished Error
            // with a null message falls back to the retry string.
            val resultError =
                state.takeIf { !state.isLoading }?.data as? ChangePasswordViewModel.Result.Error
            val errorMessage = resultError?.run {
                message ?: getString(R.string.axs_app_unknown_error_action_retry)
            }
            applyErrorState(errorMessage)
            // Success is acted on only after loading has finished, matching how the error is read
            // above.
            if (!state.isLoading && state.data is ChangePasswordViewModel.Result.Success) {
                onPasswordChanged()
            }
        }

        // The requirement views are bound against this screen's root, so they are looked up inside
        // this layout.
        AxsAuthPasswordRequirementsIncludeBinding.bind(binding.root).apply {
            model.passedRequirements.observe(viewLifecycleOwner) { list ->
                axsPasswordRequirementUppercase.isActivated = list.contains(
                    PasswordRequirement.Uppercase)
                axsPasswordRequirementLowercase.isActivated = list.contains(
                    PasswordRequirement.Lowercase)
                axsPasswordRequirementNumber.isActivated = list.contains(
                    PasswordRequirement.Number)
                axsPasswordRequirementLength.isActivated = list.contains(
                    PasswordRequirement.Length)
                // Mismatch error is shown only once both fields have been filled in
                binding.axsChangePasswordRepeat.error = (!list.contains(PasswordRequirement.Match))
                    .takeIf {
                        it && model.newPassword.isNotBlank() && model.repeatPassword.isNotBlank()
                    }
                    ?.run { getString(R.string.axs_password_requirement_error_not_match) }
            }
        }

        binding.axsChangePasswordSaveBtn.setOnClickListener {
            model.save()
        }
    }

    /**
     * The progress view and the save button are always in opposite visibility states, so save
     * cannot be tapped again mid-request.
     */
    private fun applyLoadingState(isLoading: Boolean) {
        binding.axsChangePasswordSaveProgress.makeVisibleOrInvisible(isLoading)
        binding.axsChangePasswordSaveBtn.makeVisibleOrInvisible(isLoading.not())
    }

    private fun applyErrorState(errorMessage: String?) {
        if (errorMessage != null) {
            // Any error empties both fields before the banner is shown, so the user has to retype
            // both passwords.
            binding.axsChangePasswordNew.editText?.clearText()
            binding.axsChangePasswordRepeat.editText?.clearText()
            binding.axsChangePasswordBanner.message(AXSBanner.Type.Error, errorMessage)
                .autoHide()
                .show()
        } else {
            binding.axsChangePasswordBanner.hide()
        }
    }

    private fun onPasswordChanged() {
        // Uses the generated navigation action that leads back to the account info screen.
        getNavController()
            .navigate(ChangePasswordFragmentDirections.actionAxsChangePasswordBackToAccountInfo())
    }
}
