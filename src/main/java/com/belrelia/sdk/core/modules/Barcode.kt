/*
 * Registers the barcode dependencies in a Koin module. The generator's own lookups for the
 * mobile-ID data generator and branding manager resolve to the singles declared here, each built
 * lazily, once per container.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.tickets.mobileid.GenerateDigitalSeatLocatorQR
import com.belrelia.sdk.repositories.barcode.BarcodeGenerator
import com.belrelia.sdk.repositories.barcode.BarcodeRepository
import com.belrelia.sdk.repositories.impl.barcode.MobileIdDataGenerator
import com.belrelia.sdk.repositories.branding.BrandingManager
import com.belrelia.sdk.repositories.impl.branding.BrandingManagerImpl
import org.koin.dsl.module

internal val barcodeModule = module {
    single<BarcodeRepository>(definition = BarcodeRepositoryFactory)
    single<BarcodeGenerator>(definition = BarcodeGeneratorFactory)
    single<MobileIdDataGenerator>(definition = MobileIdDataGeneratorFactory)
    single<BrandingManager> { BrandingManagerImpl() }
    // Declared with factory rather than single, so every injection gets a new use-case instance.
    factory { GenerateDigitalSeatLocatorQR(get()) }
}
