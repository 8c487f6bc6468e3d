/*
 * Builds the mobile-ID data generator from the shortClientId of the container's AXSSDK.Config.
 * Because barcodeModule registers the generator as a single, that id is read once.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.repositories.impl.barcode.MobileIdDataGenerator
import org.koin.core.definition.Definition

internal val MobileIdDataGeneratorFactory: Definition<MobileIdDataGenerator> = {
    MobileIdDataGenerator(get<AXSSDK.Config>().shortClientId)
}
