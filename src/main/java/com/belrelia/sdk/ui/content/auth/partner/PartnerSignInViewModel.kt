package com.belrelia.sdk.ui.content.auth.partner

import com.belrelia.sdk.ui.content.auth.base.AuthStepViewModel
import com.belrelia.sdk.usecases.user.auth.AuthFlow

/** The CorrectEmail step: tells the user to sign in with the e-mail address, then ends the flow. */
class PartnerSignInViewModel(override val authFlow: AuthFlow) : AuthStepViewModel()
