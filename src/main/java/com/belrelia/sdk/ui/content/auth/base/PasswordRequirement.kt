package com.belrelia.sdk.ui.content.auth.base

/** A rule a new password must pass; [Match] compares it with the repeated one. */
enum class PasswordRequirement {
    Uppercase,
    Lowercase,
    Number,
    Length,
    Match;

    fun validate(password: String, repeatedPassword: String = password): Boolean = when (this) {
        Uppercase -> password.any { it.isUpperCase() }
        Lowercase -> password.any { it.isLowerCase() }
        Number -> password.any { it.isDigit() }
        Length -> password.length >= MIN_LENGTH
        Match -> password.isNotEmpty() && password == repeatedPassword
    }

    companion object {
        const val MIN_LENGTH = 8
    }
}
