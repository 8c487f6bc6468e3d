package com.belrelia.sdk.ui.content.auth.base.entrypoint

import com.belrelia.sdk.ui.content.auth.base.AuthStepFragment
import com.belrelia.sdk.ui.content.auth.base.AuthStepViewModel

import androidx.viewbinding.ViewBinding

/** A screen the auth flow starts from (sign-in, sign-up); its [model] drives the steps. */
internal abstract class AuthEntryPointFragment<Binding : ViewBinding> : AuthStepFragment<Binding>() {

    abstract val model: AuthStepViewModel

    override val authStepViewModel: AuthStepViewModel get() = model
}
