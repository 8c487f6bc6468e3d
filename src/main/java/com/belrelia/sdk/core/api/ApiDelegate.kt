package com.belrelia.sdk.core.api

import com.belrelia.sdk.core.base.AXSEnvironment

/**
 * What every API needs from the SDK's set-up: where the servers are and which client calls them.
 */
interface ApiDelegate {
    val environment: AXSEnvironment
    val hostResolver: HostResolver
    val clientId: String
    val clientSecret: String
    val shortClientId: String
    val appId: String
    val locale: String
}
