package com.belrelia.sdk.core.api

/**
 * The SDK's server APIs; HostResolver gives each its base address, under the configured server
 * as the path segment named here.
 */
enum class ApiType(val path: String) {
    Unified("unified"),
    UnifiedAccounts("accounts"),
    Batch("batch"),
    Notification("notification"),
    Web("web"),
    Auth("auth"),
    Tickets("tickets"),
}
