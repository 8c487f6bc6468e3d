/*
 * Holds a new password typed twice and, on every edit, recomputes which PasswordRequirement values
 * pass; the form is ready only when all of them pass. save() returns early until then. Otherwise
 * it loads the ChangePassword outcome into changeState as Success, or as Error carrying the use
 * case's message.
 */
package com.belrelia.sdk.ui.content.account.info.password.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.PasswordRequirement
import com.belrelia.sdk.usecases.user.profile.ChangePassword

/** A new password for the signed-in user, typed twice; saved once it passes every requirement. */
class ChangePasswordViewModel(private val changePassword: ChangePassword) : BaseViewModel() {

    sealed class Result {
        object Success : Result()
        data class Error(val message: String?) : Result()
    }

    val passedRequirements = AppLiveData<Set<PasswordRequirement>>(emptySet())

    val changeState = LoadableLiveData<Result>(null)

    var newPassword: String = ""
        set(value) {
            field = value
            check()
        }

    var repeatPassword: String = ""
        set(value) {
            field = value
            check()
        }

    private fun check() {
        // The set is rebuilt from scratch on each edit, so a requirement that stops passing drops
        // out of it.
        passedRequirements.value = PasswordRequirement.values().filter { it.validate(newPassword, repeatPassword) }.toSet()
    }

    fun isFormReady(): LiveData<Boolean> = passedRequirements.map { it.size == PasswordRequirement.values().size }

    fun save() {
        if (passedRequirements.value.size != PasswordRequirement.values().size) return
        // The password is read before loading, so the request uses the value it had when save()
        // was called.
        val password = newPassword
        changeState.load(scope) {
            val result = changePassword.invokeAsync(ChangePassword.Request(password))
            if (result.success) Result.Success else Result.Error(result.error?.message)
        }
    }
}
