/*
 * Holds the nullable fields of a ticket authorization record read from a GraphQL response, with
 * the linked user email and ticket integration as nested value classes.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment

data class FragmentTicketAuth(
  val id: Int?,
  val userEmail: UserEmail?,
  val ticketIntegration: TicketIntegration?,
  val accessToken: String?,
  val refreshToken: String?,
  val expireAt: String?,
  val clientEmail: String?,
  val clientId: String?
) : Fragment.Data {
  data class UserEmail(
    val id: String?,
    val email: String?,
    val valid: Boolean?
  )

  data class TicketIntegration(
    val id: Int?,
    val name: String?
  )
}
