package com.belrelia.sdk.repositories.impl.barcode

import java.nio.ByteBuffer

/**
 * The data of the mobile-ID QR code: "<client>:<member id>:<mobile id>:<minute>:<digest>", where
 * the digest is the MD5 of those numbers and the minute is the current minute since the epoch, so
 * the code changes every minute and a copied one soon stops working.
 */
class MobileIdDataGenerator(
    private val shortClientId: String,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    fun generateMobileIdData(memberId: Long, mobileId: Long): String? {
        if (memberId <= 0 || mobileId <= 0) return null
        val minute = clock() / 60_000L
        val buffer = ByteBuffer.allocate(3 * Long.SIZE_BYTES + shortClientId.toByteArray().size)
            .putLong(memberId).putLong(mobileId).putLong(minute).put(shortClientId.toByteArray())
        val digest = MobileIdDigest(buffer).invoke(this).joinToString("") { "%02x".format(it) }
        return "$shortClientId:$memberId:$mobileId:$minute:$digest"
    }
}
