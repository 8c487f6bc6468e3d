package com.belrelia.sdk.ui.content.auth.signup

import androidx.lifecycle.LiveData
import com.belrelia.sdk.models.AXSLegalData
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.AuthStepViewModel
import com.belrelia.sdk.ui.content.auth.base.PasswordRequirement
import com.belrelia.sdk.ui.data.EmailDomainProvider
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.locales.GetSupportedLocales
import com.belrelia.sdk.usecases.user.auth.AuthFlow
import com.belrelia.sdk.usecases.user.auth.IsMarketingConsentSupported

/**
 * A new account: names, e-mail and password, and the acceptance of the region's legal pages (the
 * GDPR agreement in the regions that ask for it, else the terms). Signs up through the auth flow,
 * whose further steps the sign-up screen then follows.
 */
class SignUpViewModel(
    override val authFlow: AuthFlow,
    getCurrentRegion: GetCurrentRegion,
    private val emailDomainProvider: EmailDomainProvider,
    private val getSupportedLocales: GetSupportedLocales,
    isMarketingConsentSupported: IsMarketingConsentSupported,
) : AuthStepViewModel() {

    private val region: AXSRegionData =
        getCurrentRegion(GetCurrentRegion.Request()).data?.region ?: AXSRegionData.US

    /** The region asks for the GDPR agreement instead of the plain terms checkbox. */
    val needAskForGdpr: Boolean =
        isMarketingConsentSupported(IsMarketingConsentSupported.Request(region)).data?.isSupported == true

    val inputForm = InputForm()

    val firstName = inputForm.register("")
        .require { notEmpty() }
        .validateBy { length(1, MAX_NAME_LENGTH) }

    val lastName = inputForm.register("")
        .require { notEmpty() }
        .validateBy { length(1, MAX_NAME_LENGTH) }

    val email = inputForm.register("")
        .require { notEmpty() }
        .validateBy { check(ERROR_EMAIL_FORMAT) { it.orEmpty().trim().matches(Regex(EMAIL_FORMAT)) } }
        .validateBy { check(ERROR_EMAIL_BOUNDS) { email -> email.parts().none { it.first() in SYMBOLS || it.last() in SYMBOLS } } }
        .validateBy { check(ERROR_EMAIL_CONSECUTIVE_SYMBOLS) { email -> email.parts().none { Regex("[$SYMBOLS]{2}").containsMatchIn(it) } } }
        .validateBy { check(ERROR_EMAIL_DOMAIN) { email -> email.domainLabels().all { it.matches(Regex(DOMAIN_LABEL)) } } }
        .validateBy { check(ERROR_EMAIL_TOP_LEVEL_DOMAIN) { emailDomainProvider.isKnownTopLevelDomain(it.domainLabels().last()) } }

    val password = inputForm.register("")
        .require { check { password -> PASSWORD_RULES.all { it.validate(password.orEmpty()) } } }

    val personalDataProcessingAccepted = inputForm.register(false)
        .require { check { needAskForGdpr || it == true } }

    val gdprAccepted = inputForm.register(false)
        .require { check { !needAskForGdpr || it == true } }

    val passedRequirements = AppLiveData<Set<PasswordRequirement>>(emptySet())

    /** The region's legal pages, which the user accepts by signing up; null when they could not be loaded. */
    val legals = LoadableLiveData<AXSLegalData>(null)

    /** The about page the agreement text links "AXS" to. */
    val axsUrl: String get() = legals.data?.aboutUrl.orEmpty()

    val loader = LoadableLiveData<AuthFlow.Result>(null)

    init {
        inputForm.setOnChangeListener {
            val typed = password.value.orEmpty()
            passedRequirements.value = PASSWORD_RULES.filter { it.validate(typed) }.toSet()
        }
        reloadLegals()
    }

    fun isFormReady(): LiveData<Boolean> = inputForm.ready

    fun reloadLegals() {
        legals.load(scope) { getSupportedLocales.invokeAsync(GetSupportedLocales.Request(region)).data?.legalData }
    }

    /** Back on the screen (e.g. from a legal page): loads the legal pages again if they are missing. */
    fun reloadAccount() {
        if (!legals.isLoading && legals.data == null) reloadLegals()
    }

    fun signUp() {
        inputForm.validate()
        val legalData = legals.data
        if (!inputForm.isValid() || legalData == null) return
        val first = firstName.value.orEmpty().trim()
        val last = lastName.value.orEmpty().trim()
        val mail = email.value.orEmpty().trim()
        val pass = password.value.orEmpty()
        loader.load(scope) {
            authFlow.signUp(first, last, mail, pass, isMarketingConsentAccepted = false, acceptedLegalData = legalData, location = null)
        }
    }

    private companion object {
        const val MAX_NAME_LENGTH = 50
        const val ERROR_EMAIL_BOUNDS = 3
        const val ERROR_EMAIL_CONSECUTIVE_SYMBOLS = 4
        const val ERROR_EMAIL_FORMAT = 5
        const val ERROR_EMAIL_DOMAIN = 6
        const val ERROR_EMAIL_TOP_LEVEL_DOMAIN = 7
        const val EMAIL_FORMAT = "[^@\\s]+@[^@\\s]+\\.[^@\\s.]+"
        const val DOMAIN_LABEL = "[A-Za-z0-9-]+"
        const val SYMBOLS = ".\\-_+"
        val PASSWORD_RULES = PasswordRequirement.values().filter { it != PasswordRequirement.Match }

        /** The part before the @ and the labels of the domain. */
        fun String?.parts(): List<String> {
            val (local, domain) = orEmpty().trim().split("@", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            return (listOf(local) + domain.split(".")).filter { it.isNotEmpty() }
        }

        fun String?.domainLabels(): List<String> = orEmpty().trim().substringAfter("@").split(".")
    }
}
