/*
 * Koin definition that builds AppViewModel from the container's DataLoader and AXSSDK instances.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.base.data.DataLoader
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import org.koin.core.definition.Definition

internal val AppViewModelDefinition : Definition<AppViewModel> = {
    AppViewModel(get<DataLoader>(), get<AXSSDK>())
}
