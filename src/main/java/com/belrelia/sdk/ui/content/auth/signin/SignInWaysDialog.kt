/*
 * Bottom sheet that lists extra sign-in providers. A caller builds its arguments with getBundle,
 * and onViewCreated reads them back as AXSSocialLoginOption values. Of the four provider buttons,
 * only those in that list are shown. Tapping one posts the chosen option under KEY_RESULT with
 * KEY_SELECTED, then dismisses the sheet.
 */
package com.belrelia.sdk.ui.content.auth.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.belrelia.sdk.models.AXSSocialLoginOption
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.databinding.AxsAuthSignInWaysDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SignInWaysDialog : BottomSheetDialogFragment() {

    private lateinit var binding: AxsAuthSignInWaysDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.axs_auth_sign_in_ways_dialog, container, true).also {
            binding = AxsAuthSignInWaysDialogBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the button only for supported providers and reports the chosen one as the fragment result
        fun Button.setup(provider: AXSSocialLoginOption, supportedProviders: List<AXSSocialLoginOption>) {
            makeVisibleOrGone(supportedProviders.contains(provider))
            setOnClickListener {
                setFragmentResult(KEY_RESULT, bundleOf(KEY_SELECTED to provider))
                dismiss()
            }
        }

        // Missing arguments give an empty list, which hides every button. valueOf throws for a
        // name that is not in the enum. For example, ["APPLE"] shows only the Apple button.
        val providers = arguments?.getStringArrayList(ARG_PROVIDERS)?.map {
            AXSSocialLoginOption.valueOf(it)
        } ?: emptyList()

        with(binding) {
            // Only these four providers have buttons, so a supported provider outside this map is
            // never offered.
            mapOf(
                AXSSocialLoginOption.FACEBOOK to this.axsSignInWayFB,
                AXSSocialLoginOption.APPLE to this.axsSignInWayApple,
                AXSSocialLoginOption.PLUS_ID to this.axsSignInWayPlusId,
                AXSSocialLoginOption.BLIZZARD to this.axsSignInWayBlizzard
            ).forEach { (provider, button) ->
                button.setup(provider, providers)
            }
        }
    }

    companion object {
        const val KEY_RESULT = "com.belrelia.sdk.auth.signin.more_ways"
        const val KEY_SELECTED = "com.belrelia.sdk.auth.signin.more_ways.selected"
        private const val ARG_PROVIDERS = "com.belrelia.sdk.auth.signin.more_ways.providers"

        fun getBundle(supportedProviders: List<AXSSocialLoginOption>) = bundleOf(
            ARG_PROVIDERS to ArrayList(supportedProviders.map { it.name })
        )
    }
}
