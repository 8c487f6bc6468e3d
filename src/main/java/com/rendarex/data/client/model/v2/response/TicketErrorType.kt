/*
 * Kinds of ticket error: an invalid code or an unverified email.
 */
package com.rendarex.data.client.model.v2.response

enum class TicketErrorType {
    INVALID_CODE,
    UNVERIFIED_EMAIL
}
