package com.belrelia.sdk.core

import org.koin.core.module.Module

/** A part that plugs into the SDK (AXSSDK.plugin), such as the UI: its Koin modules. */
interface AXSSDKPlugin {
    val modules: List<Module>
}
