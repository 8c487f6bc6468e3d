package com.belrelia.sdk.models

import java.io.Serializable

/** A region's legal pages. */
data class AXSLegalData(
    val privacyUrl: String? = null,
    val termsUrl: String? = null,
    val purchaseAgreementUrl: String? = null,
    val helpUrl: String? = null,
) : Serializable
