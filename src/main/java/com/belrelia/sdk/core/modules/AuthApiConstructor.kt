/*
 * Constructor function that builds an AuthApi from a network delegate and a Gson instance;
 * AuthApiFactory passes it to buildApi as the first argument.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.user.auth.AuthApi
import com.google.gson.Gson

internal object AuthApiConstructor : Function2<AxsApiDelegate, Gson, AuthApi> {
    override fun invoke(
        networkDataSource: AxsApiDelegate,
        gson: Gson,
    ): AuthApi = AuthApi(networkDataSource, gson)
}
