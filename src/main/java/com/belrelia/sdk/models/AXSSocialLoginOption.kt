package com.belrelia.sdk.models

/** A third-party provider a user can sign in with. */
enum class AXSSocialLoginOption {
    FACEBOOK,
    APPLE,
    PLUS_ID,
    BLIZZARD,
}
