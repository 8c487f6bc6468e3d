/*
 * Koin definition that creates LocationRepository from the Android Context, so Koin must have been
 * started with one.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.base.data.repositories.LocationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val LocationRepositoryDefinition : Definition<LocationRepository>  = {
    LocationRepository(
        androidContext(),
    )
}
