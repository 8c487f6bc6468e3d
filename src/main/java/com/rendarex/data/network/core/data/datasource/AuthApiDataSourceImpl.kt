/*
 * Both methods build a Retrofit call on the V3 API and pass it to execute, which runs it on the
 * calling thread and wraps the outcome in a Result.
 */
package com.rendarex.data.network.core.data.datasource

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.network.core.data.model.auth.OAuthTokenResponse
import com.rendarex.data.network.core.data.model.token.AccessTokenBody
import com.rendarex.data.network.core.data.model.token.RefreshTokenBody
import com.rendarex.data.network.core.utils.DeviceCalendar
import com.rendarex.data.network.core.utils.Result
import retrofit2.Call
import retrofit2.HttpException

/** Runs the OAuth calls on the calling thread; an HTTP error or a missing body is an Error. */
class AuthApiDataSourceImpl(
    private val apiV3: RendaRexApiServiceV3,
    private val deviceCalendar: DeviceCalendar
) : AuthApiDataSource {

    override fun getToken(body: AccessTokenBody): Result<OAuthTokenResponse> = execute(apiV3.getOAuthToken(body))

    override fun refreshToken(body: RefreshTokenBody): Result<OAuthTokenResponse> = execute(apiV3.refreshAuthToken(body))

    /**
     * Success needs a 2xx status and a body; a 2xx response with no body still becomes an Error,
     * and its HttpException carries that 2xx code. Network and body-parsing failures end up in the
     * catch.
     */
    private fun execute(call: Call<OAuthTokenResponse>): Result<OAuthTokenResponse> = try {
        val response = call.execute()
        val token = response.body()
        if (response.isSuccessful && token != null) Result.Success(token) else Result.Error(HttpException(response))
    } catch (e: Exception) {
        Result.Error(e)
    }
}
