package com.belrelia.sdk.models

/** How a one-time password reaches the user's phone. */
enum class AXSOtpMode { TextMessage, VoiceCall }

/** What a one-time password is asked for. */
enum class AXSOtpType { AuthAction }
