package com.belrelia.sdk.api.models.locales

import com.belrelia.sdk.models.AXSLegalData

/** supportedLocales.json: the countries the SDK serves, with their languages and legal pages. */
data class CountriesData(val countries: List<Country> = emptyList()) {
    data class Country(
        val code: String,
        val name: String? = null,
        val regionId: Int? = null,
        val languages: List<String> = emptyList(),
        val legalData: AXSLegalData? = null,
    )
}
