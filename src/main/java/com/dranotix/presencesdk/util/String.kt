/*
 * String helpers that turn text into unpadded Base64: one hashes the UTF-8 bytes with SHA-256 and
 * encodes them URL-safe, the other encodes the raw bytes with the standard alphabet.
 */
package com.dranotix.presencesdk.util

import android.util.Base64
import java.security.MessageDigest

internal fun String.generateCodeChallenge(): String {
    val bytes = toByteArray()
    val md = MessageDigest.getInstance("SHA-256")
    md.update(bytes, 0, bytes.size)
    val digest = md.digest()
    // URL-safe, unpadded and unwrapped, so the 32-byte digest always becomes 43 characters.
    return Base64.encodeToString(digest, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
}

internal fun String.toBase64Encoded(): String {
    val bytes = toByteArray()
    return Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP)
}
