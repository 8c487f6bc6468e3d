/*
 * Koin definition that answers DataLoader requests with an SDKDataLoader, assembled from eight
 * order-history, event, profile, 1099 and auth use cases taken from the container.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.base.data.DataLoader
import com.belrelia.sdk.ui.base.data.SDKDataLoader
import com.belrelia.sdk.usecases.user.auth.GetAccountValidationStatus
import com.belrelia.sdk.usecases.user.auth.SignOut
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.belrelia.sdk.usecases.user.profile.form1099.Get1099Status
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.ReloadOrderHistory
import com.belrelia.sdk.usecases.user.tickets.upcoming.GetMostActualEvent
import org.koin.core.definition.Definition

/**
 * Arguments are passed by position, so their order has to follow the SDKDataLoader constructor,
 * and any use case without a Koin definition makes resolution fail.
 */
internal val DataLoaderDefinition: Definition<DataLoader> = {
    SDKDataLoader(
        get<ReloadOrderHistory>(),
        get<GetCachedOrderHistory>(),
        get<GetMostActualEvent>(),
        get<ReloadUserProfile>(),
        get<Get1099Status>(),
        get<GetAccountValidationStatus>(),
        get<GetCurrentUserProfile>(),
        get<SignOut>(),
    )
}
