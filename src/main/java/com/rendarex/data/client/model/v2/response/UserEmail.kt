/*
 * Holds one e-mail address of a user with its id and validity flag.
 */
package com.rendarex.data.client.model.v2.response

data class UserEmail(
    val id: Int,
    val email: String,
    val valid: Boolean
)
