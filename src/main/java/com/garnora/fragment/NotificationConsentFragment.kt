/*
 * Holds GraphQL fragment data in which id, name, sortId and status are required and translations
 * may be null, though each translation has a required name and language.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.ConsentStatus

data class NotificationConsentFragment(
  val id: String,
  val name: String,
  val sortId: Int,
  val status: ConsentStatus,
  val translations: List<Translation?>?
) : Fragment.Data {

  data class Translation(
    val name: String,
    val language: String
  )
}
