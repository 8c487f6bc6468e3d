/*
 * Wraps a single email string in a plain, non-data class.
 */
package com.rendarex.data.client.model.v2.body

class EmailValidateBody(
    val emailToValidate: String
)
