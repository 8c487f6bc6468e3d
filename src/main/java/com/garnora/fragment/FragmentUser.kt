/*
 * GraphQL fragment data for a user: id is the only non-null field, and every profile, login and
 * consent value may be null.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment

@OptIn(com.apollographql.apollo3.annotations.ApolloExperimental::class)
data class FragmentUser(
  val id: String,
  val email: String?,
  val token: String?,
  val authType: String?,
  val status: String?,
  val lastLogin: String?,
  val ticketsFetchedAt: String?,
  val firstName: String?,
  val lastName: String?,
  val gender: String?,
  val phone: String?,
  val dob: String?,
  val userConsent: UserConsent?
) : Fragment.Data {
  /**
   * The consent flags are Boolean?, so a missing answer stays distinct from false.
   */
  @OptIn(com.apollographql.apollo3.annotations.ApolloExperimental::class)
  data class UserConsent(
    val id: String,
    val marketingConsent: Boolean?,
    val analysisConsent: Boolean?
  )
}
