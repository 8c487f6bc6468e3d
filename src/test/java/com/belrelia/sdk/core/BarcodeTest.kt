/*
 * Checks two barcode paths: the ticket QR bitmap produced through the repository from the SDK's
 * Koin container, and MobileIdDataGenerator driven by a clock the test controls. Koin is stopped
 * after each test so the next init starts clean.
 */
package com.belrelia.sdk.core

import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.barcode.BarcodeRepository
import com.belrelia.sdk.repositories.impl.barcode.MobileIdDataGenerator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarcodeTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun ticketQrIsDrawnWithTheLogoThroughTheSdk() {
        AXSSDK.init(RuntimeEnvironment.getApplication(), AXSSDK.Config.Builder("cid-1", "secret").build())
        val qr = AXSSDK.koin.get<BarcodeRepository>().getTicketQR("T-1", AXSRegionData.US, null, AXSOrder.System.Flash)
        // The test expects a 400-pixel-wide bitmap for ticket T-1 in the US region with the Flash
        // system.
        assertEquals(400, qr.width)
    }

    @Test
    fun mobileIdDataChangesEveryMinuteAndNeedsIds() {
        var now = 0L
        // The lambda reads the mutable now on each call, so the test moves the clock by assigning
        // it between calls.
        val generator = MobileIdDataGenerator("cid") { now }
        val first = generator.generateMobileIdData(42, 7)!!
        now = 59_000L
        // At 0 ms and 59,000 ms the data is equal, and at 60,000 ms it differs, so the value
        // changes when a 60-second boundary is crossed.
        assertEquals(first, generator.generateMobileIdData(42, 7))
        now = 60_000L
        assertNotEquals(first, generator.generateMobileIdData(42, 7))
        // A member id of 0 makes the generator return null.
        assertNull(generator.generateMobileIdData(0, 7))
    }
}
