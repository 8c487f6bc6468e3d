/*
 * Constructor function that builds a PlusIdApi from a network delegate and a Gson instance;
 * PlusIdApiFactory passes it to buildApi.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.user.auth.PlusIdApi
import com.google.gson.Gson

internal object PlusIdApiConstructor : Function2<AxsApiDelegate, Gson, PlusIdApi> {
    override fun invoke(
        networkDataSource: AxsApiDelegate,
        gson: Gson,
    ): PlusIdApi = PlusIdApi(networkDataSource, gson)
}
