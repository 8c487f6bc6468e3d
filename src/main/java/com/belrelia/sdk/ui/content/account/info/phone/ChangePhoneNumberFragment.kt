/*
 * Runs a two-step phone number change: first email verification, then phone code verification, and
 * reports the outcome to the previous screen under KEY_RESULT. On the first view creation, with
 * mode Unknown, it sets EmailVerification and opens the email screen. A verified email result sets
 * PhoneNumberVerification and opens the phone screen, while a failed one reports failure and
 * navigates up. The phone code result is forwarded with its cookie, and then the fragment
 * navigates up. Because the mode lives in the view model, it outlasts view recreation, so the flow
 * does not restart.
 */
package com.belrelia.sdk.ui.content.account.info.phone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ChangePhoneNumberFragment : BaseFragment<ViewBinding>() {
    private val args: ChangePhoneNumberFragmentArgs by navArgs()
    private val model by viewModel<ChangePhoneNumberViewModel>()

    init {
        configureFragment {
            layout = R.layout.axs_template_simple_loadable_screen
            toolbarVisible = false
            botBarVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners are registered on every view creation, before any navigation below, so
        // results set by the child screens reach this fragment when it is shown again.
        setFragmentResultListener("com.belrelia.sdk.account.phone.email") { _, bundle ->
            val success = bundle.getBoolean("com.belrelia.sdk.account.phone.email.verified")
            if (success) {
                model.mode = ChangePhoneNumberViewModel.Mode.PhoneNumberVerification
                // We are good, time to choose phone number
                getNavController().navigate(
                    ChangePhoneNumberFragmentDirections.actionAxsAccountPhoneChangeToPhone(
                        args.phone,
                        args.countryCode
                    )
                )
            } else {
                // The failure result carries no cookie.
                setFragmentResult(KEY_RESULT, bundleOf(KEY_SUCCESS to false))
                navigateUp()
            }
        }
        setFragmentResultListener("com.belrelia.sdk.account.phone.code") { _, bundle ->
            val success = bundle.getBoolean("com.belrelia.sdk.account.phone.code.verified")
            val cookie = bundle.getString("com.belrelia.sdk.account.phone.code.verified.cookie")
            // The cookie is null when the child bundle lacks it, and it is passed on as is.
            setFragmentResult(KEY_RESULT, bundleOf(KEY_SUCCESS to success, KEY_OTP_COOKIE to cookie))
            navigateUp()
        }
        // Guards against repeating the email step when the view is rebuilt after the flow has
        // started.
        if (model.mode == ChangePhoneNumberViewModel.Mode.Unknown) {
            model.mode = ChangePhoneNumberViewModel.Mode.EmailVerification
            // We need confirm email before proceeding.
            getNavController().navigate(
                ChangePhoneNumberFragmentDirections.actionAxsAccountPhoneChangeToEmail(
                    args.phone,
                    args.countryCode
                )
            )
        }
    }

    companion object {
        const val KEY_RESULT = "com.belrelia.sdk.account.phone"
        const val KEY_SUCCESS = "com.belrelia.sdk.account.phone.changed"
        const val KEY_OTP_COOKIE = "com.belrelia.sdk.account.phone.changed.cookie"
    }
}
