/*
 * Builds the barcode generator from the Android context plus the mobile-ID data generator and
 * branding manager, both resolved from the same container.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.barcode.BarcodeGenerator
import com.belrelia.sdk.repositories.impl.barcode.BarcodeGeneratorImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val BarcodeGeneratorFactory: Definition<BarcodeGenerator> = {
    BarcodeGeneratorImpl(
        context = androidContext(),
        mobileIdDataGenerator = get(),
        brandingManager = get(),
    )
}
