/*
 * Bundles a user's id, e-mail, token, personal details, consents and merchant link; every part is
 * optional and defaults to null.
 */
package com.rendarex.data.client.model.v2.response

data class UserProfile(
    val id: Int? = null,
    val email: String? = null,
    val token: String? = null,
    val userInfo: UserInfo? = null,
    val userConsent: UserConsent? = null,
    val userPushConsents: List<UserPushConsent>? = null,
    val merchantCustomer: MerchantCustomer? = null
)
