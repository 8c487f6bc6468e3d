package com.rendarex.data.client.model.v2.response

import com.rendarex.data.network.access.data.model.UserLinkedTicketEmail

/**
 * Converts a linked ticket e-mail to UserEmail, replacing null fields with 0, "" or false.
 */
val UserLinkedTicketEmail.asUserEmail: UserEmail
    get() = UserEmail(
        id?.toInt() ?: 0,
        email ?: "",
        valid ?: false
    )
