package com.belrelia.sdk.core.modules

import com.belrelia.sdk.core.api.ApiDelegate
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.ConfigApiDelegate
import com.belrelia.sdk.repositories.impl.SDKApiDelegate
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** What every API is built with: the SDK's set-up and the user-dependent values. */
internal val coreModule = module {
    single<ApiDelegate> { ConfigApiDelegate(androidContext(), get()) }
    single<AxsApiDelegate> { SDKApiDelegate(get(), androidContext(), getKoin()) }
}
