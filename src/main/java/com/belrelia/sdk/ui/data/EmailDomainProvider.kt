package com.belrelia.sdk.ui.data

import android.content.Context
import com.belrelia.sdk.ui.R

/** The top-level domains an e-mail address may end with (the list ships as a resource). */
class EmailDomainProvider(context: Context) {

    private val topLevelDomains: Set<String> =
        context.resources.getStringArray(R.array.axs_email_top_level_domains).map { it.lowercase() }.toSet()

    fun isKnownTopLevelDomain(domain: String): Boolean = domain.lowercase() in topLevelDomains
}
