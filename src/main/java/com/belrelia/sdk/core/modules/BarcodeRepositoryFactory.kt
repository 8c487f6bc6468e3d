/*
 * Builds the barcode repository, passing its one constructor dependency, which the container
 * resolves by type.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.barcode.BarcodeRepository
import com.belrelia.sdk.repositories.impl.barcode.BarcodeRepositoryImpl
import org.koin.core.definition.Definition

internal val BarcodeRepositoryFactory: Definition<BarcodeRepository> = {
    BarcodeRepositoryImpl(
        get()
    )
}
