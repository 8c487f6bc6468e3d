/*
 * Collects the user details that a Plus ID requirement of the auth flow needs, pre-filling the
 * form from that requirement's user info. `save` validates the form, builds an
 * `AXSPlusIdUserDetails` and submits it through the flow inside `loader`. The observer registered
 * in `init` passes each finished, non-null result to `processAuthResult`, so submission and result
 * handling are linked only through `loader`.
 */
package com.belrelia.sdk.ui.content.auth.plusid

import androidx.lifecycle.Observer
import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.models.auth.AXSPlusIdUserDetails
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.AuthStepViewModel
import com.belrelia.sdk.usecases.user.auth.AuthFlow

class PlusIdDetailsViewModel(override val authFlow: AuthFlow) : AuthStepViewModel() {

    /**
     * `first()` throws if the flow holds no `PlusIdUserDetails` requirement, so this view model
     * may only be created while that requirement is pending.
     */
    private val requirement = authFlow.requirements
        .filterIsInstance<AXSAuthRequirement.PlusIdUserDetails>()
        .first()
    /**
     * May be null, in which case every field starts empty and gender starts null.
     */
    private val data = requirement.plusIdInfo.userInfo
    val loader: LoadableLiveData<AuthFlow.Result> = LoadableLiveData(null)

    // Comma-separated list of prefecture names
    val prefectures = requirement.plusIdInfo.prefectures.split(",")

    // Form
    private val input = InputForm()

    val isInputReady = input.ready

    val lastName = input.register(data?.lastName.orEmpty())
        .require { notEmpty() }

    val firstName = input.register(data?.firstName.orEmpty())
        .require { notEmpty() }

    val lastNameAlt = input.register(data?.lastNameAlt.orEmpty())
        .require { notEmpty() }
        .validateBy { regex(REGEX_KATAKANA) }

    val firstNameAlt = input.register(data?.firstNameAlt.orEmpty())
        .require { notEmpty() }
        .validateBy { regex(REGEX_KATAKANA) }

    val gender = input.register(data?.gender?.let { Gender.fromCode(it) })
        .require { notNull() }

    /**
     * The value must match eight digits, so for example "19900131" passes.
     */
    val birthday = input.register(data?.birthDay.orEmpty())
        .require { notEmpty() }
        .validateBy { regex(REGEX_BIRTHDAY) }

    /**
     * Not pre-filled from the user info and has no rules, so it may be submitted empty.
     */
    val country = input.register("")

    val zipCode = input.register(data?.zipCode.orEmpty())
        .require { notEmpty() }
        .validateBy { length(ZIPCODE_LENGTH, ZIPCODE_LENGTH) }

    val prefecture = input.register(data?.prefectureName.orEmpty())
        .require { notEmpty() }

    val city = input.register(data?.city.orEmpty())
        .require { notEmpty() }

    val address1 = input.register(data?.address1.orEmpty())
        .require { notEmpty() }

    val address2 = input.register(data?.address2.orEmpty())

    val phoneNumber1 = input.register(data?.phone1.orEmpty())
        .require { notEmpty() }

    val phoneNumber2 = input.register(data?.phone2.orEmpty())

    init {
        // Loading states and the initial null value are skipped, so each finished result is
        // handled only once it has data.
        loader.observe(this, Observer { state ->
            if (!state.isLoading && state.data != null)
                processAuthResult(state.data!!)
        })
    }

    fun save() {
        // Failing rules stop the save here, so no request is sent.
        input.validate()

        if (!input.isValid()) {
            return
        }

        val lastName = lastName.value
        val firstName = firstName.value
        val lastNameAlt = lastNameAlt.value
        val firstNameAlt = firstNameAlt.value
        // Converts the selected option back to its code, so Female becomes "W".
        val gender = gender.value?.code
        val birthday = birthday.value
        val zipCode = zipCode.value
        val prefecture = prefecture.value
        val city = city.value
        val country = country.value
        val address1 = address1.value
        val address2 = address2.value
        val phoneNumber1 = phoneNumber1.value
        val phoneNumber2 = phoneNumber2.value

        // The arguments are positional and put first name before last name, unlike the field order
        // above, so they must follow the constructor's parameter order.
        val details = AXSPlusIdUserDetails(
            firstName,
            firstNameAlt,
            lastName,
            lastNameAlt,
            gender,
            birthday,
            country,
            zipCode,
            prefecture,
            city,
            address1,
            address2,
            phoneNumber1,
            phoneNumber2
        )

        loader.load(scope) {
            authFlow.fillPlusIdUserDetails(requirement.uid, details)
        }
    }

    enum class Gender(val code: String) {
        Male("M"), Female("W"), NotSpecified("N");

        companion object {
            fun fromCode(code: String): Gender? {
                // The match ignores case, so "m" gives Male; an unknown code gives null, which
                // leaves gender failing its `notNull` rule.
                return values().firstOrNull { it.code.equals(code, true) }
            }
        }
    }

    companion object {
        private const val ZIPCODE_LENGTH = 7
        private const val REGEX_BIRTHDAY = "\\d{8}"
        private const val REGEX_KATAKANA = "[\\u30a0-\\u30ff]+"
    }
}
