/*
 * Holds one dynamic form as the GraphQL response gives it: settings at the top, per-language texts
 * in translations, and an optional list of input fields, each with its own per-language texts,
 * autofill rule and select options.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A dynamic form: only id and the translations list are non-null.
 */
data class FragmentForm(
  val id: String,
  val reference: String?,
  val imageUrl: String?,
  val completionButtonUrl: String?,
  val completionButtonTitle: String?,
  val showCompletionDate: Boolean?,
  val allowUpdate: Boolean?,
  val refreshOnSuccess: Boolean?,
  val validationIntegration: String?,
  val expiresIn: Int?,
  val translations: List<Translation?>,
  val fields: List<Field?>?
) : Fragment.Data {
  data class Translation(
    val language: String,
    val title: String?,
    val description: String?,
    val submitButtonTitle: String?,
    val skipButtonTitle: String?,
    val completionButtonTitle: String?,
    val completionTitle: String?,
    val completionDescription: String?
  )

  /**
   * Every property may be null, so code sorting by sortId or checking required has to choose a
   * fallback.
   */
  data class Field(
    val type: String?,
    val key: String?,
    val validationRegex: String?,
    val required: Boolean?,
    val sortId: Int?,
    val autoFill: AutoFill?,
    val translations: List<Translation1?>?,
    val selectOptions: List<SelectOption?>?
  )

  data class AutoFill(
    val type: String?,
    val field: String?
  )

  /**
   * Same properties as Translation in another order; as there, only language is non-null, and data
   * class equality between the two types never holds.
   */
  data class Translation1(
    val title: String?,
    val language: String,
    val description: String?,
    val completionDescription: String?,
    val skipButtonTitle: String?,
    val completionTitle: String?,
    val completionButtonTitle: String?,
    val submitButtonTitle: String?
  )

  data class SelectOption(
    val title: String?,
    val value: String?,
    val iconUrl: String?
  )
}
