/*
 * Holds SSO token fields; all four are nullable, including the `Date` expiry.
 */
package com.rendarex.data.client.model.v2.response

import java.util.Date

data class SsoAxsTokenResponse (
    val accessToken: String?,
    val refreshToken: String?,
    val expires: Date?,
    val sub: String?,
)
