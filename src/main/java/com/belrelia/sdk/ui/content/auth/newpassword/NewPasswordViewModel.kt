/*
 * Rechecks every password rule whenever either field is set, and enables reset only when all rules
 * pass. Reset then sends the new password through the flow's UpdatePassword requirement, with the
 * outcome in loader.
 */
package com.belrelia.sdk.ui.content.auth.newpassword

import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.AuthStepViewModel
import com.belrelia.sdk.ui.content.auth.base.PasswordRequirement
import com.belrelia.sdk.usecases.user.auth.AuthFlow

/** The UpdatePassword step of a sign-in: a new password that passes every [PasswordRequirement]. */
class NewPasswordViewModel(override val authFlow: AuthFlow) : AuthStepViewModel() {

    val passedRequirements = AppLiveData<Set<PasswordRequirement>>(emptySet())
    val resetPasswordEnabled = AppLiveData(false)
    val loader = LoadableLiveData<AuthFlow.RequirementResult>(null)

    var password: String = ""
        set(value) {
            field = value
            check()
        }

    var repeatedPassword: String = ""
        set(value) {
            field = value
            check()
        }

    private fun check() {
        // Example: "Abcdefg1" typed twice passes all five rules; "abcdefg1" fails Uppercase, so
        // reset stays off.
        val passed = PasswordRequirement.values().filter { it.validate(password, repeatedPassword) }.toSet()
        passedRequirements.value = passed
        resetPasswordEnabled.value = passed.size == PasswordRequirement.values().size
    }

    fun resetPassword() {
        // Ignores calls while a rule fails; the password is read into a local first, so the
        // request sends the value from the moment of the call.
        if (!resetPasswordEnabled.value) return
        val newPassword = password
        loader.load(scope) { updateRequirement(AXSAuthRequirement.UpdatePassword) { it.updatePassword(newPassword) } }
    }
}
