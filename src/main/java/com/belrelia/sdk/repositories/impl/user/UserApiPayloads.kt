/*
 * Plain data classes that Gson maps to and from the user API's JSON bodies. They cover request
 * payloads for password, attributes and magic-link sends, and small answer wrappers for
 * phone-change, customer, recent-contact and status calls.
 */
package com.belrelia.sdk.repositories.impl.user

import com.belrelia.sdk.api.models.user.AXSRecentContact
import com.belrelia.sdk.api.models.user.UserAttribute
import com.belrelia.sdk.models.AXSCustomerInfo

internal data class SetPasswordPayload(val userId: String, val password: String)

internal data class AdditionalAttributesPayload(val attributes: List<UserAttribute>)

internal data class SendMagicLinkPayload(val phoneNumber: String, val countryCode: String)

internal data class SendChangePhoneNumberResponse(val attempts: Int)

internal data class CheckChangePhoneNumberStatusResponse(val isVerified: Boolean)

internal data class GetCustomersDataResponse(val customers: List<AXSCustomerInfo>)

internal data class RecentTransferredContactListResponse(val transferredContactList: List<AXSRecentContact>)

internal data class Get1099StatusResponse(val status: String?)
