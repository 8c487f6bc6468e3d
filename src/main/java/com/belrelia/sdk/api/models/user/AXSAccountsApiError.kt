package com.belrelia.sdk.api.models.user

import com.belrelia.sdk.api.models.token.AXSAuthorizationApiError

/** Error of the accounts server's calls. */
open class AXSAccountsApiError : AXSAuthorizationApiError()
