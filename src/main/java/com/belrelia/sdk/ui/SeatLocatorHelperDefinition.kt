/*
 * Koin definition that builds SeatLocatorHelper from the Android Context, the registered
 * ContentSharingProvider and the digital seat locator QR use case.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.utils.SeatLocatorHelper
import com.belrelia.sdk.ui.utils.sharing.ContentSharingProvider
import com.belrelia.sdk.usecases.user.tickets.mobileid.GenerateDigitalSeatLocatorQR
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * The sharing provider is resolved by its ContentSharingProvider type, so whichever implementation
 * is bound to that type is injected.
 */
internal val SeatLocatorHelperDefinition: Definition<SeatLocatorHelper> = {
    SeatLocatorHelper(
        context = androidContext(),
        sharingProvider = get<ContentSharingProvider>(),
        generateQR = get<GenerateDigitalSeatLocatorQR>(),
    )
}
