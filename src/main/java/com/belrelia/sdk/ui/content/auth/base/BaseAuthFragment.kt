package com.belrelia.sdk.ui.content.auth.base

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.content.auth.SharedAuthViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A base class for the auth flow fragments.
 * while the [SharedAuthViewModel] is responsible for the auth logic, this class is responsible for the UI logic:
 *  navigation between the fragments and reacting to the authorization state
 */
internal abstract class BaseAuthFragment<Binding : ViewBinding> : BaseFragment<Binding>() {

    companion object {
        const val KEY_RESULT = "com.belrelia.sdk.auth.result"
    }

    // used to reload the user order history once the user is authorized
    private val appModel: AppViewModel by sharedViewModel()
    // shared between auth fragments through the activity
    private val authModel: SharedAuthViewModel by sharedViewModel()

    /**
     * Finishes the auth flow and returns to the AuthStartFragment
     */
    fun finishAuthFlow() {
        // notify the shared model that the auth flow is finished
        authModel.updateAuthState()
        // navigate back to the auth start fragment
        navigateBackToAuthStart(clearUserData = false)
    }

    /**
     * Navigates back to the auth start fragment, dropping fragments that are on the top of it
     * @param clearUserData - if true, the user data will be cleared
     */
    protected fun navigateBackToAuthStart(clearUserData: Boolean = true) {
        // Defaults to clearing, so only callers passing false, such as finishAuthFlow, keep a
        // just-completed login.
        if (clearUserData) {
            authModel.logout(false)
        }
        // The result carries an empty bundle, so listeners registered under KEY_RESULT get only a
        // signal that the flow ended, never data.
        setFragmentResult(KEY_RESULT, bundleOf())
        getNavController().navigateUp(R.id.axs_auth_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the observer is dropped with the view. Every auth
        // fragment registers its own, so each one showing may trigger a reload.
        authModel.authState.observe(viewLifecycleOwner) {
            if (it == AuthorizationState.Authorized) {
                // reload user order history, this is needed to keep the orders list up to date
                appModel.reloadOrderHistory()
            }
        }
    }
}
