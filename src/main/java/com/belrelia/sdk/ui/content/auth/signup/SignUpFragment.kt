/*
 * Drives a sign-up screen, binding the first name, last name, email and password inputs to the
 * view model and mapping its numeric error codes to messages. The form appears only after the
 * legal documents load, and it then shows either a terms checkbox or a GDPR consent block.
 * Submitting calls signUp, and when the loader finishes with data, the result goes to
 * processAuthResult. Back and home share one rule: return to the sign-in screen if it is on the
 * back stack, or else end the auth flow. Auth errors always clear the password field before a
 * banner is chosen.
 */
package com.belrelia.sdk.ui.content.auth.signup

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.clearText
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.registerRequestFocusOnError
import com.belrelia.sdk.ui.base.utils.ext.setWithUrlHandling
import com.belrelia.sdk.ui.content.auth.base.PasswordRequirement
import com.belrelia.sdk.ui.content.auth.base.entrypoint.AuthEntryPointFragment
import com.belrelia.sdk.ui.databinding.AxsAuthIncludeGdprBinding
import com.belrelia.sdk.ui.databinding.AxsAuthPasswordRequirementsIncludeBinding
import com.belrelia.sdk.ui.databinding.AxsAuthSignupFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsAuthSignupNamesIncludeBinding
import com.belrelia.sdk.ui.template.AXSBanner
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SignUpFragment : AuthEntryPointFragment<AxsAuthSignupFragmentBinding>() {

    override fun bind(view: View) = AxsAuthSignupFragmentBinding.bind(view)

    override val model by viewModel<SignUpViewModel>()

    init {
        configureFragment {
            toolbarVisible = true
            title = R.string.axs_sign_up_title
            botBarVisible = false
            layout = R.layout.axs_auth_signup_fragment
            homeIcon = R.drawable.axs_ic_toolbar_back
        }
    }

    override fun onBackPressed(): Boolean {
        // The right side of || runs only when navigateUp finds no sign-in destination to return
        // to, so finishAuthFlow is called only in that case.
        val result = getNavController().navigateUp(
            R.id.axs_sign_in_fragment,
            popUpIfNotFound = false
        ) || finishAuthFlow().so(true)
        return result
    }

    override fun onHomePressed(): Boolean {
        return onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only when the view is first created.
        model.reloadAccount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The include bindings are built from the same root view, so they reach views inside the
        // fragment's own layout.
        val gdpr = AxsAuthIncludeGdprBinding.bind(binding.root)

        model.isFormReady().observe(viewLifecycleOwner) { ready ->
            binding.axsSignUpBtn.isEnabled = ready
        }

        val names = AxsAuthSignupNamesIncludeBinding.bind(binding.root)

        // Code 2 is the only one given a message for the name fields, and any other code yields
        // null.
        model.firstName.bind(viewLifecycleOwner, names.axsSignUpFirstName) { err ->
            when (err) {
                2 -> getString(R.string.axs_sign_up_character_limit)
                else -> null
            }
        }
        model.lastName.bind(viewLifecycleOwner, names.axsSignUpLastName) { err ->
            when (err) {
                2 -> getString(R.string.axs_sign_up_character_limit)
                else -> null
            }
        }

        // Codes 3 to 7 each map to one specific email format message, and every other code yields
        // null.
        model.email.bind(viewLifecycleOwner, binding.axsSignUpEmail, false) { err ->
            when (err) {
                3 -> getString(R.string.axs_sign_up_error_email_wrong_bounds)
                4 -> getString(R.string.axs_sign_up_error_email_consecutive_symbols)
                5 -> getString(R.string.axs_sign_up_error_email_wrong_format)
                6 -> getString(R.string.axs_sign_up_error_email_wrong_domain)
                7 -> getString(R.string.axs_sign_up_error_email_wrong_domain_top_level)
                else -> null
            }
        }

        model.password.bind(viewLifecycleOwner, binding.axsSignUpPassword) { err ->
            when (err) {
                1 -> getString(R.string.axs_sign_up_password_error)
                else -> null
            }
        }

        // The inputs are passed in form order, top to bottom, together with the scrolling content
        // container.
        model.inputForm.registerRequestFocusOnError(
            this,
            listOf(
                names.axsSignUpFirstName,
                names.axsSignUpLastName,
                binding.axsSignUpEmail,
                binding.axsSignUpPassword
            ),
            binding.axsSignUpContent
        )

        binding.axsSignUpLoader.axsLoadableScreenReloadBtn.setOnClickListener {
            model.reloadLegals()
        }
        // Three states are possible. While loading, only the progress shows. After loading with
        // data, the content shows. After loading with no data, the error group shows with its
        // reload button, for example isLoading=false and data=null.
        model.legals.observe(viewLifecycleOwner) { legals ->
            binding.axsSignUpContentGroup.makeVisibleOrGone(!legals.isLoading && legals.data != null)
            binding.axsSignUpLoader.axsLoadableScreenErrorGroup.makeVisibleOrGone(!legals.isLoading && legals.data == null)
            binding.axsSignUpLoader.axsLoadableScreenProgress.makeVisibleOrGone(legals.isLoading)

            // The consent description is rebuilt from the loaded terms and privacy URLs, and
            // tapping any link in it opens the web page destination with that URL.
            if (!legals.isLoading && legals.data != null) {
                gdpr.axsGdprDescription.setWithUrlHandling(
                    this,
                    getString(
                        R.string.axs_gdpr_agreement_description,
                        model.axsUrl,
                        legals.data!!.termsUrl,
                        legals.data!!.privacyUrl
                    )
                ) { link ->
                    getNavController().navigate(SignUpFragmentDirections.actionAxsSignUpToWebPage(url = link))
                }
            }
        }

        val passwordRequirements = AxsAuthPasswordRequirementsIncludeBinding.bind(binding.root)

        // Each indicator is activated only if its requirement is in the passed set, so an empty
        // set leaves all four inactive.
        model.passedRequirements.observe(viewLifecycleOwner) { passed ->
            passwordRequirements.axsPasswordRequirementUppercase.isActivated = passed.contains(PasswordRequirement.Uppercase)
            passwordRequirements.axsPasswordRequirementLowercase.isActivated = passed.contains(PasswordRequirement.Lowercase)
            passwordRequirements.axsPasswordRequirementNumber.isActivated = passed.contains(PasswordRequirement.Number)
            passwordRequirements.axsPasswordRequirementLength.isActivated = passed.contains(PasswordRequirement.Length)
        }

        model.loader.observeLater(viewLifecycleOwner) { loading ->
            binding.axsSignUpTouchBlocker.makeVisibleOrGone(loading.isLoading)
            binding.axsSignUpProgress.makeVisibleOrInvisible(loading.isLoading)
            binding.axsSignUpBtn.makeVisibleOrInvisible(!loading.isLoading)
            // The result is handed on only once loading has finished and data is present, so a
            // failed or empty load does not reach processAuthResult here.
            if (!loading.isLoading && loading.data != null) {
                model.processAuthResult(loading.data!!)
            }
        }

        // Touching the form content outside of the inputs dismisses the keyboard
        binding.axsSignUpContent.setOnTouchListener { touched, _ ->
            touched.hideKeyboard()
            // Returning false leaves the touch unconsumed, so scrolling and other handling still
            // work.
            false
        }

        // Exactly one consent block is visible, and each checkbox writes to its own model field.
        binding.axsSignUpTermsContainer.makeVisibleOrGone(!model.needAskForGdpr)
        binding.axsSignUpGdprContainer.makeVisibleOrGone(model.needAskForGdpr)
        binding.axsSignUpTermsCheckbox.setOnCheckedChangeListener { _, checked ->
            model.personalDataProcessingAccepted.value = checked
        }
        gdpr.axsGdprAcceptedCheckbox.setOnCheckedChangeListener { _, checked ->
            model.gdprAccepted.value = checked
        }

        // Unlike the links in the consent description, this navigation also passes a screen title.
        binding.axsSignUpTermsConditions.setOnClickListener {
            getNavController().navigate(
                SignUpFragmentDirections.actionAxsSignUpToWebPage(
                    url = model.legals.data!!.termsUrl,
                    title = getString(R.string.axs_sign_up_terms_conditions)
                )
            )
        }

        binding.axsSignUpPrivacyPolicy.setOnClickListener {
            getNavController().navigate(
                SignUpFragmentDirections.actionAxsSignUpToWebPage(
                    url = model.legals.data!!.privacyUrl,
                    title = getString(R.string.axs_sign_up_privacy_policy)
                )
            )
        }

        binding.axsSignUpBtn.setOnClickListener {
            model.signUp()
            // The keyboard is hidden after the request starts, and the loader observer then blocks
            // input.
            it?.hideKeyboard()
        }

        // Returning up to an existing sign-in entry avoids stacking a second sign-in screen above
        // this one.
        binding.axsSignUpSignIn.setOnClickListener {
            //the main purpose of this binding is to hide a sign in page if it is already displayed
            if (!getNavController().navigateUp(R.id.axs_sign_in_fragment, popUpIfNotFound = false)) {
                //otherwise - create sign in page above the sign up one
                getNavController().navigate(SignUpFragmentDirections.actionAxsSignUpToSignIn())
            }
        }
    }

    override fun showAuthError(error: AXSSignInError?) {
        // The password is cleared for every error, including the IP-blocked case, which then gets
        // no banner here.
        super.showAuthError(error)
        binding.axsSignUpPassword.editText?.clearText()

        if (error?.ipBlocked == true) {
            return
        }

        // On sign-up, invalid credentials mean the account already exists. That message hides
        // itself, while server messages and the generic retry text stay until they are closed.
        if (error?.invalidCredentials == true) {
            showError(getString(R.string.axs_sign_up_error_account_already_exist), AXSBanner.Type.Error, true)
        } else if (error?.message != null) {
            showError(error.message!!, AXSBanner.Type.Warning, false)
        } else {
            showError(getString(R.string.axs_app_unknown_error_action_retry), AXSBanner.Type.Warning, false)
        }
    }


    /**
     * With autoHide the banner dismisses itself. Otherwise a close icon is added so the user
     * dismisses it. apply returns the banner so the message and show calls can chain.
     */
    private fun showError(message: String, type: AXSBanner.Type, autoHide: Boolean) {
        binding.axsSignUpBanner.apply {
            if (autoHide) {
                autoHide()
            } else {
                icon(R.drawable.axs_ic_toolbar_close)
            }
        }
            .message(type, message)
            .show()
    }
}
