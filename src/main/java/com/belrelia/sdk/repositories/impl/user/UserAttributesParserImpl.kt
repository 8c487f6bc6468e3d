/*
 * Turns attributes into a key-to-value map and drops empty keys; when a key repeats, the last
 * attribute's value wins.
 */
package com.belrelia.sdk.repositories.impl.user

import com.belrelia.sdk.api.models.user.UserAttribute
import com.belrelia.sdk.repositories.user.UserAttributesParser

internal class UserAttributesParserImpl : UserAttributesParser {
    override fun parse(attributes: List<UserAttribute>): Map<String, String?> =
        attributes.filter { it.key.isNotEmpty() }.associate { it.key to it.value }
}
