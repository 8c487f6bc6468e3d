/*
 * Handles the update-identity response by ignoring its body and returning Unit.
 */
package com.belrelia.sdk.repositories.impl.identity

import java.io.InputStream

internal object UpdateIdentityResponseParser : (InputStream) -> Unit {
    override fun invoke(stream: InputStream) {
        // toss it
    }
}
