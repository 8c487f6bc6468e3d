package com.belrelia.sdk.ui.content.account

/** A notice the account screen shows when it opens. */
enum class AXSAccountNotification {
    None,
    LoadBalancesError,
    LoggedOut,
    PasswordUpdated
}
