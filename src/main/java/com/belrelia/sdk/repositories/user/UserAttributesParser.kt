package com.belrelia.sdk.repositories.user

import com.belrelia.sdk.api.models.user.UserAttribute

/** Reads the account's attributes as key -> value (the last one of a key wins). */
interface UserAttributesParser {
    fun parse(attributes: List<UserAttribute>): Map<String, String?>
}
