/*
 * Base view model for authentication steps that turns AuthFlow results into an observable
 * AuthResult. Subclasses supply authFlow. processAuthResult maps the flow's status onto
 * authResult; for an in-progress flow it picks the highest-priority pending requirement.
 * updateRequirement runs a caller's action on the same flow and reports whether that action
 * cleared a given requirement.
 */
package com.belrelia.sdk.ui.content.auth.base

import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.usecases.user.auth.AuthFlow

abstract class AuthStepViewModel : BaseViewModel() {

    sealed class AuthResult {
        data class Error(val error : AXSSignInError?): AuthResult()
        data class InProgress(val currentRequirement: AXSAuthRequirement): AuthResult()
        object Authenticated : AuthResult()
    }

    abstract val authFlow: AuthFlow
    val authResult = AppLiveData<AuthResult?>(null)

    // Picks the pending requirement whose condition comes first in REQUIREMENTS_PRIORITY
    private fun processInProgressState(): AuthResult.InProgress? {
        // Pairs each requirement with its index in the priority list and keeps the lowest. For
        // example, Migration (2) and Otp (1) yields Otp. An empty requirement list gives null.
        val currentRequirement = authFlow.requirements.map { requirement ->
            requirement to REQUIREMENTS_PRIORITY.indexOfFirst {
                it.invoke(requirement)
            }
        }.minByOrNull { it.second }?.first
        return currentRequirement?.let { AuthResult.InProgress(it) }
    }

    companion object {
        /**
         * List order sets the priority. PlusIdUserDetails is matched by type, so any instance
         * counts; the others match by equality.
         */
        private val REQUIREMENTS_PRIORITY = listOf(
            { req: AXSAuthRequirement -> req == AXSAuthRequirement.VerifyEmail },
            { req: AXSAuthRequirement -> req == AXSAuthRequirement.Otp },
            { req: AXSAuthRequirement -> req == AXSAuthRequirement.Migration },
            { req: AXSAuthRequirement -> req == AXSAuthRequirement.UpdatePassword },
            { req: AXSAuthRequirement -> req == AXSAuthRequirement.MarketingConsent },
            { req: AXSAuthRequirement -> req is AXSAuthRequirement.PlusIdUserDetails },
            { req: AXSAuthRequirement -> req == AXSAuthRequirement.CorrectEmail }
        )
    }

    fun processAuthResult(result: AuthFlow.Result) {
        authResult.value = when (result.status) {
            // This is null when the flow is in progress but lists no requirements.
            AuthFlow.Status.InProgress -> processInProgressState()
            AuthFlow.Status.Authenticated -> AuthResult.Authenticated
            AuthFlow.Status.Error -> AuthResult.Error(result.error)
        }
    }

    suspend fun updateRequirement(requirement: AXSAuthRequirement, call: suspend (AuthFlow) -> AuthFlow.RequirementResult):
            AuthFlow.RequirementResult {
        val result = call(authFlow)
        // The second value is true when the call removed the requirement from the flow.
        return AuthFlow.RequirementResult(result.result, !authFlow.requirements.contains(requirement))
    }

}
