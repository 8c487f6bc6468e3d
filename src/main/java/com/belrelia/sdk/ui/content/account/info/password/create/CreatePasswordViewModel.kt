/*
 * Collects a new password and its repeat, checks them against a fixed list of requirements on
 * every change, and submits the password only once all of them pass. Setting either property runs
 * validate, which publishes the passing requirements and the isFormReady flag. save reads that
 * flag and then runs the create request inside createState, which ends as Success or Error.
 */
package com.belrelia.sdk.ui.content.account.info.password.create

import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.PasswordRequirement
import com.belrelia.sdk.usecases.user.profile.CreateNewPassword
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile

class CreatePasswordViewModel(
    private val createNewPassword: CreateNewPassword,
    getCurrentUserProfile: GetCurrentUserProfile
) : BaseViewModel() {

    companion object {
        private val PASSWORD_REQUIREMENTS = listOf(
            PasswordRequirement.Uppercase,
            PasswordRequirement.Lowercase,
            PasswordRequirement.Number,
            PasswordRequirement.Length,
            PasswordRequirement.Match,
        )
    }

    /**
     * Construction throws NullPointerException if the use case returns no data or no profile.
     */
    val user: AXSUserProfile = getCurrentUserProfile(GetCurrentUserProfile.Request()).data!!.profile!!
    val createState = LoadableLiveData<Result?>(null)
    val passedRequirements = AppLiveData<List<PasswordRequirement>>(emptyList())

    var newPassword: String = ""
        set(value) {
            field = value
            validate()
        }

    var repeatPassword: String = ""
        set(value) {
            field = value
            validate()
        }

    val isFormReady = AppLiveData(false)

    private fun validate() {
        passedRequirements.value =
            PASSWORD_REQUIREMENTS.filter { it.validate(newPassword, repeatPassword) }
        // True only when every requirement passes; for example, four of five passing leaves it
        // false.
        isFormReady.value = passedRequirements.value.size == PASSWORD_REQUIREMENTS.size
    }

    fun save() {
        // Also skips the request while both fields are still empty, because neither setter has run
        // validate yet.
        if (isFormReady.value.not()) return

        createState.load(scope) {
            val response = createNewPassword(CreateNewPassword.Request(newPassword))
            if (response.success) {
                Result.Success
            } else {
                Result.Error
            }
        }
    }

    sealed class Result {
        object Success : Result()
        object Error : Result()
    }
}
