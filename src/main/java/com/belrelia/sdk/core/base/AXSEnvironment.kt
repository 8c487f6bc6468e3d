package com.belrelia.sdk.core.base

/**
 * Server environment the SDK is set up for (AXSSDK.Config). The server address itself is a setting
 * (string resource axs_sdk_api_url) that HostResolver reads.
 */
enum class AXSEnvironment {
    QA5,
    PRODUCTION,
}
