/*
 * Converts the FragmentTicketAuth fragment, with its nested user email and ticket integration,
 * into TicketAuth and its nested model types.
 */
package com.rendarex.data.network.access.data.model

import com.garnora.fragment.FragmentTicketAuth

val FragmentTicketAuth.TicketIntegration.asModel
    get() = TicketIntegration(
        id,
        name
    )

val FragmentTicketAuth.UserEmail.asModel
    get() = UserLinkedTicketEmail(
        id,
        email,
        valid
    )

val FragmentTicketAuth.asModel
    get() = TicketAuth(
        id,
        userEmail?.asModel,
        ticketIntegration?.asModel,
        accessToken,
        refreshToken,
        expireAt,
        clientEmail,
        clientId
    )
