/*
 * Constructor function that builds a RefreshTokenApi from a network delegate and a Gson instance;
 * RefreshTokenApiFactory hands it to buildApi with AccessTokenGsonConfig.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.token.RefreshTokenApi
import com.google.gson.Gson

internal object RefreshTokenApiConstructor : Function2<AxsApiDelegate, Gson, RefreshTokenApi> {
    override fun invoke(
        networkDataSource: AxsApiDelegate,
        gson: Gson,
    ): RefreshTokenApi = RefreshTokenApi(networkDataSource, gson)
}
