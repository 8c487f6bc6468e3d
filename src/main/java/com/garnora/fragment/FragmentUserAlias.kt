/*
 * GraphQL fragment data pairing a nullable alias value with a nullable wrapper that holds the
 * alias type string.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment

@OptIn(com.apollographql.apollo3.annotations.ApolloExperimental::class)
data class FragmentUserAlias(
  val userAliasType: UserAliasType?,
  val value: String?
) : Fragment.Data {
  @OptIn(com.apollographql.apollo3.annotations.ApolloExperimental::class)
  data class UserAliasType(
    val userAliasType: String?
  )
}
