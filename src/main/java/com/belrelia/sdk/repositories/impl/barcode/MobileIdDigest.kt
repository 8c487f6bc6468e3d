/*
 * Wraps a byte buffer as a function that returns the MD5 digest of the buffer's whole backing
 * array.
 */
package com.belrelia.sdk.repositories.impl.barcode

import java.nio.ByteBuffer
import java.security.MessageDigest

internal class MobileIdDigest(private val buffer: ByteBuffer) : (MobileIdDataGenerator) -> ByteArray {
    override fun invoke(generator: MobileIdDataGenerator): ByteArray =
        MessageDigest
            .getInstance("MD5")
            .digest(buffer.array())
}
