package com.belrelia.sdk.models

import java.io.Serializable

/** A region's legal pages (the terms and the privacy policy always exist), its help, about and patents pages and the opt-out page. */
data class AXSLegalData(
    val privacyUrl: String = "",
    val termsUrl: String = "",
    val purchaseAgreementUrl: String? = null,
    val helpUrl: String? = null,
    val aboutUrl: String? = null,
    val patentsUrl: String? = null,
    /** Where a user opts out of the sale of personal data (some regions only). */
    val optOutUrl: String? = null,
) : Serializable
