/*
 * Carries a mutation's outcome: a required success flag and optional message.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment

data class FragmentMutationResponse(
  val success: Boolean,
  val message: String?
) : Fragment.Data
