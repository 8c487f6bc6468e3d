/*
 * Trims strings to a length limit and decodes Base64 text.
 */
package com.rendarex.data.util

import android.util.Base64

fun String.cutToFirebaseParam() = checkStringLengthAndGetChars(100, true)

/**
 * Strings within the limit come back unchanged. Longer ones keep the first or last numberOfChar
 * characters; for example, "abcdef" with 4 and false gives "cdef".
 */
fun String.checkStringLengthAndGetChars(numberOfChar: Int, takeBeginning: Boolean) : String {
    var checkingString = this
    if (checkingString.length > numberOfChar) {
        if (takeBeginning) {
            checkingString = checkingString.take(numberOfChar)
        } else {
            checkingString = checkingString.substring(checkingString.length - numberOfChar)
        }
    }
    return checkingString
}

/**
 * Flag 0 is Base64.DEFAULT, and the bytes are read as UTF-8. Malformed input throws
 * IllegalArgumentException.
 */
fun String.decodeBase64() = Base64.decode(this, 0).decodeToString()
