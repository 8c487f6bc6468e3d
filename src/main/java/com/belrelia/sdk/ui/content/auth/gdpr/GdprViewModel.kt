package com.belrelia.sdk.ui.content.auth.gdpr

import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.AuthStepViewModel
import com.belrelia.sdk.usecases.user.auth.AuthFlow

/** The MarketingConsent step of a sign-in: the user's answer to the marketing e-mails question, saved on the account. */
class GdprViewModel(override val authFlow: AuthFlow) : AuthStepViewModel() {

    val loader = LoadableLiveData<AuthFlow.RequirementResult>(null)

    fun sendConsent(accepted: Boolean) {
        loader.load(scope) { updateRequirement(AXSAuthRequirement.MarketingConsent) { it.setMarketingConsent(accepted) } }
    }
}
