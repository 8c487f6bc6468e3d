/*
 * Routes the authentication flow from the mode given in the navigation arguments. The fragment
 * observes AuthViewModel state: a GoTo state clears the model scope, sets the model waiting and
 * navigates to the sign-in or sign-up screen, while SignedInPerformed clears the scope and
 * navigates up. A fragment result listener feeds completion back into the model.
 */
package com.belrelia.sdk.ui.content.auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.content.auth.base.BaseAuthFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Decides whether to direct user to sign in or sign up.
 *
 */
internal class AuthFragment : BaseAuthFragment<ViewBinding>() {
    private val args: AuthFragmentArgs by navArgs()
    private val model: AuthViewModel by viewModel { parametersOf(args.mode) }

    init {
        // Toolbar and bottom bar are hidden while this routing screen is shown.
        configureFragment {
            toolbarVisible = false
            botBarVisible = false
        }
    }

    private fun goBack() {
        model.clearScope()
        navigateUp()
    }

    override fun onBackPressed(): Boolean {
        // The back press is reported as handled after the scope is cleared and the fragment
        // navigates up.
        return goBack() so true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.state.observe(viewLifecycleOwner) {
            when (it) {
                AuthViewModel.State.GoToSignIn -> {
                    model.clearScope()
                    model.waitForSignIn()
                    AuthFragmentDirections
                        .actionAxsAuthToSignIn()
                        .let { getNavController().navigate(it) }
                }
                AuthViewModel.State.GoToSignUp -> {
                    model.clearScope()
                    model.waitForSignIn()
                    AuthFragmentDirections
                        .actionAxsAuthToSignUp()
                        .let { getNavController().navigate(it) }
                }
                AuthViewModel.State.WaitingForSignIn -> {
                    /* Do nothing here */
                }
                AuthViewModel.State.SignedInPerformed -> goBack()
            }
        }
        // Any fragment result under this key, whatever its bundle, marks the sign-in as performed.
        setFragmentResultListener("com.belrelia.sdk.auth.result") { _, _ ->
            model.markSignInAsPerformed()
        }
    }
}
