/*
 * Koin definition that assembles Form1099Helper from the SDK configuration and four 1099 use
 * cases, all resolved from the container when the helper is requested.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.data.Form1099Helper
import com.belrelia.sdk.usecases.user.profile.form1099.Get1099Status
import com.belrelia.sdk.usecases.user.profile.form1099.GetStored1099FormData
import com.belrelia.sdk.usecases.user.profile.form1099.Is1099FormRequired
import com.belrelia.sdk.usecases.user.profile.form1099.Mark1099TooltipAsShown
import org.koin.core.definition.Definition

/**
 * Named arguments tie each dependency to its parameter, and resolution fails if AXSSDK.Config or
 * any of these use cases has no definition.
 */
internal val Form1099HelperDefinition: Definition<Form1099Helper> ={
    Form1099Helper(
        sdkConfig = get<AXSSDK.Config>(),
        is1099FormRequired = get<Is1099FormRequired>(),
        get1099Status = get<Get1099Status>(),
        getStored1099FormData = get<GetStored1099FormData>(),
        markFormTooltipShown = get<Mark1099TooltipAsShown>()
    )
}
