package com.belrelia.sdk.models.auth

import java.io.Serializable

/** The Japanese profile a PLUS ID account must fill before sign-in finishes. */
data class AXSPlusIdUserDetails(
    val firstName: String?,
    val firstNameAlt: String?,
    val lastName: String?,
    val lastNameAlt: String?,
    val gender: String?,
    val birthDay: String?,
    val country: String?,
    val zipCode: String?,
    val prefectureName: String?,
    val city: String?,
    val address1: String?,
    val address2: String?,
    val phone1: String?,
    val phone2: String?,
) : Serializable
