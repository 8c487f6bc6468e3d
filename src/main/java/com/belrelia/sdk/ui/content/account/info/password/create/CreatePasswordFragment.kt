/*
 * Shows the user's email and a form to enter and repeat a new password, feeding every keystroke
 * into CreatePasswordViewModel. The model's LiveData then drives the UI: whether the save button
 * is enabled, which requirement indicators are lit, the mismatch error, and the loading and error
 * states after a save. When a save succeeds, onAccountCreated runs, which subclasses can override.
 */
package com.belrelia.sdk.ui.content.account.info.password.create

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.addOnTextChangedListener
import com.belrelia.sdk.ui.base.utils.ext.clearText
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setText
import com.belrelia.sdk.ui.content.auth.SharedAuthViewModel
import com.belrelia.sdk.ui.content.auth.base.PasswordRequirement
import com.belrelia.sdk.ui.databinding.AxsAccountInfoCreatePasswordFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsAuthPasswordRequirementsIncludeBinding
import com.belrelia.sdk.ui.template.AXSBanner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class CreatePasswordFragment : BaseFragment<AxsAccountInfoCreatePasswordFragmentBinding>() {

    /**
     * Protected so that subclasses can reach the form state and trigger their own save flows.
     */
    protected val createPasswordModel by viewModel<CreatePasswordViewModel>()
    /**
     * Obtained through sharedViewModel rather than viewModel, so fragments outside this one can
     * share its state, including the flag set in onAccountCreated.
     */
    private val authModel by sharedViewModel<SharedAuthViewModel>()

    init {
        // Runs in the constructor, so layout, title, back icon and the hidden bottom bar are set
        // before BaseFragment builds the view.
        configureFragment {
            layout = R.layout.axs_account_info_create_password_fragment
            title = R.string.axs_create_password_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun bind(view: View) = AxsAccountInfoCreatePasswordFragmentBinding.bind(view)

    protected open fun onAccountCreated() {
        // The flag is set before navigating, so the account info screen can already read it when
        // it appears.
        authModel.pendingFbDisconnect = true
        getNavController().navigate(CreatePasswordFragmentDirections.actionAxsCreatePasswordBackToAccountInfo())
    }

    /**
     * A non-null error clears both password fields and shows an auto-hiding error banner. A null
     * error only hides the banner.
     */
    protected fun applyErrorState(error: String?) {
        if (error != null) {
            binding.axsCreatePasswordPassword.editText?.clearText()
            binding.axsCreatePasswordRepeat.editText?.clearText()
            binding.axsCreatePasswordBanner.message(AXSBanner.Type.Error, error).autoHide().show()
        } else binding.axsCreatePasswordBanner.hide()
    }

    protected fun applyLoadingState(isLoading: Boolean) {
        // The progress indicator and the save button are toggled in opposite directions, so only
        // one of them is shown at a time.
        binding.axsCreatePasswordSaveProgress.makeVisibleOrInvisible(isLoading)
        binding.axsCreatePasswordSaveBtn.makeVisibleOrInvisible(!isLoading)
    }

    override fun navigateUp() {
        // Hides the keyboard before leaving, so it does not stay open over the previous screen.
        view?.hideKeyboard()
        super.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            axsCreatePasswordEmail.setText(createPasswordModel.user.email)
            axsCreatePasswordPassword.editText?.addOnTextChangedListener { createPasswordModel.newPassword = it }
            axsCreatePasswordRepeat.editText?.addOnTextChangedListener { createPasswordModel.repeatPassword = it }
            createPasswordModel.isFormReady.observe(viewLifecycleOwner) { axsCreatePasswordSaveBtn.isEnabled = it }

            createPasswordModel.createState.observeLater(viewLifecycleOwner) {
                applyLoadingState(it.isLoading)
                // Any failed result maps to one fixed retry message. While loading, or after
                // success, null is passed so the banner is hidden.
                applyErrorState(
                    if (!it.isLoading && it.data is CreatePasswordViewModel.Result.Error) {
                        getString(R.string.axs_app_unknown_error_action_retry)
                    } else null
                )
                // Success is acted on only once loading has finished, matching the check used for
                // errors.
                if (!it.isLoading && it.data is CreatePasswordViewModel.Result.Success) {
                    onAccountCreated()
                }
            }

            // The requirements include is bound from the root view, so its indicators can be
            // reached.
            val passwordRequirementsBinding = AxsAuthPasswordRequirementsIncludeBinding.bind(root)
            createPasswordModel.passedRequirements.observe(viewLifecycleOwner) {
                passwordRequirementsBinding.axsPasswordRequirementUppercase.isActivated = it.contains(PasswordRequirement.Uppercase)
                passwordRequirementsBinding.axsPasswordRequirementLowercase.isActivated = it.contains(PasswordRequirement.Lowercase)
                passwordRequirementsBinding.axsPasswordRequirementNumber.isActivated = it.contains(PasswordRequirement.Number)
                passwordRequirementsBinding.axsPasswordRequirementLength.isActivated = it.contains(PasswordRequirement.Length)
                // A mismatch error appears only when both fields are non-blank. For example, with
                // "abc" and an empty repeat field, no error is shown yet.
                axsCreatePasswordRepeat.error =
                    if (!it.contains(PasswordRequirement.Match) && createPasswordModel.newPassword.isNotBlank() && createPasswordModel.repeatPassword.isNotBlank()) {
                        getString(R.string.axs_password_requirement_error_not_match)
                    } else null
            }

            axsCreatePasswordSaveBtn.setOnClickListener { createPasswordModel.save() }
        }
    }
}
