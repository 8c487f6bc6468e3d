/*
 * Gives the user-language translation of a form's or field's text as a non-null string, with an
 * empty string when no translation exists, and decides whether a form input response has expired
 * at a time the caller passes in.
 */
package com.rendarex.data.util

import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.client.model.v2.dynamicForms.Field

val DynamicForm.completionButtonTitle: String
    get() = translationForUserLanguage?.completionButtonTitle ?: ""

val DynamicForm.completionDescription: String
    get() = translationForUserLanguage?.completionDescription ?: ""

val DynamicForm.completionTitle: String
    get() = translationForUserLanguage?.completionTitle ?: ""

val DynamicForm.description: String
    get() = translationForUserLanguage?.description ?: ""

val Field.label: String
    get() = translationForUserLanguage?.label ?: ""

val Field.placeholder: String
    get() = translationForUserLanguage?.placeholder ?: ""

val DynamicForm.submitButtonTitle: String
    get() = translationForUserLanguage?.submitButtonTitle ?: ""

val DynamicForm.title: String
    get() = translationForUserLanguage?.title ?: ""

val Field.validationError: String
    get() = translationForUserLanguage?.validationError ?: ""

/**
 * True when the expiry time is at or before the given time, e.g. expiry 1000 and current 1000
 * gives true; a missing expiry date counts as not expired.
 */
fun DynamicFormUserInputResponse.isFormDataExpired(currentDateMilliseconds: Long) =
    expireDate?.time?.let { it <= currentDateMilliseconds } ?: false
