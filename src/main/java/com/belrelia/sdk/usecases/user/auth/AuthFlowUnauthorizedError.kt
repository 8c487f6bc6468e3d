/*
 * Marks a sign-in error as unauthorized by setting its flag in place.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSSignInError

private val unauthorizedError: (AXSSignInError) -> Unit = { it.unauthorized = true }
