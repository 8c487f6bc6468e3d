/*
 * Whether the user is signed in, as the shared auth model reports it.
 */
package com.belrelia.sdk.ui.content.auth.base

enum class AuthorizationState {
    Authorized,
    Unauthorized
}
