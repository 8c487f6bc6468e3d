/*
 * Collects a new bank account's fields in one InputForm, checks them and sends them with
 * AddBankAccount, publishing the outcome in loader. require and validateBy attach each field's
 * checks, and all of them run together in addAccount. address2 is registered without checks, so it
 * is optional. On a valid form, names and address lines are trimmed, while state, zip code, type
 * and numbers are sent as entered.
 */
package com.belrelia.sdk.ui.content.account.bank.add

import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.models.AXSBankAccountAttributes
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.account.Account
import com.belrelia.sdk.usecases.user.bank.AddBankAccount

/**
 * The form of a new bank account of [user]'s linked account. Error codes: 1 empty, 2 routing number
 * not 9 characters, 3 account number not 4 to 17 characters, 4 not a US zip code.
 */
class AddBankAccountViewModel(val user: AXSFlashUser, private val addBankAccount: AddBankAccount) : BaseViewModel() {

    val inputForm = InputForm()

    /**
     * Starts as null, so a type must be picked before notNull passes.
     */
    val accountType = inputForm.register<AXSBankAccount.Type>(null).require { notNull() }
    val state = inputForm.register<String>(null).require { notEmpty() }
    val firstName = inputForm.register("").require { notEmpty() }
    val lastName = inputForm.register("").require { notEmpty() }
    val routingNumber = inputForm.register("").require { notEmpty() }
        .validateBy { length(ROUTING_NUMBER_LENGTH, ROUTING_NUMBER_LENGTH) }
    val accountNumber = inputForm.register("").require { notEmpty() }
        .validateBy { length(ACCOUNT_NUMBER_MIN, ACCOUNT_NUMBER_MAX, 3) }
    val address1 = inputForm.register("").require { notEmpty() }
    val address2 = inputForm.register("")
    val city = inputForm.register("").require { notEmpty() }
    val zipCode = inputForm.register("").require { notEmpty() }
        .validateBy { regex(REGEX_ZIP_CODE, 4) }

    /** The outcome of the last [addAccount]. */
    val loader = LoadableLiveData<Account.SimpleResponse>(null)

    /** Shows the errors of the form; when it is valid, adds the account. */
    fun addAccount() {
        // validate marks every field's errors for display, and isValid then decides whether
        // anything is sent.
        inputForm.validate()
        if (!inputForm.isValid()) return
        // Each !! field is one the form required above, so a valid form has it set. A blank
        // address2 such as "  " trims to "" and is sent as null.
        val attributes = AXSBankAccountAttributes(
            firstName = firstName.value!!.trim(),
            lastName = lastName.value!!.trim(),
            address1 = address1.value!!.trim(),
            address2 = address2.value?.trim()?.takeIf { it.isNotEmpty() },
            city = city.value!!.trim(),
            state = state.value!!,
            zipCode = zipCode.value!!,
            accountType = accountType.value!!,
            accountNumber = accountNumber.value!!,
            routingNumber = routingNumber.value!!,
        )
        // The request runs on the model's scope, and its success or error message becomes loader's
        // data.
        loader.load(scope) {
            val result = addBankAccount.invokeAsync(AddBankAccount.Request(user, attributes))
            if (result.success) Account.SimpleResponse.Success else Account.SimpleResponse.Error(result.error?.message)
        }
    }

    private companion object {
        const val ROUTING_NUMBER_LENGTH = 9
        const val ACCOUNT_NUMBER_MIN = 4
        const val ACCOUNT_NUMBER_MAX = 17
        /**
         * Five digits with an optional four-digit suffix: "12345" and "12345-6789" fit this
         * pattern.
         */
        const val REGEX_ZIP_CODE = "\\d{5}(-\\d{4})?"
    }
}
