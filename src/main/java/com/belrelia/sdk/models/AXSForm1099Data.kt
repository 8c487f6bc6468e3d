package com.belrelia.sdk.models

/** The user's 1099 tax-form state as last loaded: whether it is required and the tooltip was shown. */
data class AXSForm1099Data(
    val isRequired: Boolean,
    val loadedAt: Long,
    val tooltipShown: Boolean = false,
)
