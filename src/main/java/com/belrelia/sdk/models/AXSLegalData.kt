package com.belrelia.sdk.models

import java.io.Serializable

/** A region's legal pages (the terms and the privacy policy always exist), its help and about pages. */
data class AXSLegalData(
    val privacyUrl: String = "",
    val termsUrl: String = "",
    val purchaseAgreementUrl: String? = null,
    val helpUrl: String? = null,
    val aboutUrl: String? = null,
) : Serializable
