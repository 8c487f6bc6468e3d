/*
 * Requests tokens from a server over Volley and stores the results for the HOST backend.
 * exchangeToken and refreshToken each POST a form body and turn a 200 reply into a string. That
 * string is parsed into ResponseData and passed to handleSuccessfulTokenResponse, which sets a
 * flag in SPORTSXR_PREFERENCES and writes the id token and auth tokens through TokenManager.
 * Exchange reports its outcome to a Consumer, while refresh reports through TmxLoginNotifier
 * listeners and, on a network error, also calls checkForRelogin. logout sends a GET and clears the
 * flag only when the server answers 200.
 */
package com.dranotix.presencesdk.login

import android.content.Context
import androidx.core.util.Consumer
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.dranotix.presencesdk.common.appendUserAgent
import com.dranotix.presencesdk.login.TMLoginApi.BackendName
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import java.nio.charset.Charset
import java.util.LinkedHashMap

/**
 * Holds only the Context; the persistent flag lives in SharedPreferences, and every call reaches
 * TokenManager, TmxLoginNotifier, UserInfoManager and the request queue through
 * getInstance(context).
 */
class SportsXRRepository(private val context: Context) {

    companion object {
        private const val SPORTSXR_PREFERENCES = "SPORTSXR_PREFERENCES"
        private const val TOKEN_IS_FROM_SPORTS_XR = "TOKEN_IS_FROM_SPORTS_XR"
    }

    /**
     * A missing key yields false, so this stays false until a token has been saved and goes back
     * to false after a successful logout.
     */
    fun isTokenFromSportsXR(): Boolean {
        return context.getSharedPreferences(SPORTSXR_PREFERENCES, Context.MODE_PRIVATE).getBoolean(
            TOKEN_IS_FROM_SPORTS_XR,
            false
        )
    }

    /**
     * The consumer gets true only when a 200 reply has a non-empty body that parses into
     * ResponseData, and the tokens are saved before accept is called.
     */
    fun exchangeToken(urlString: String, requestBody: String, responseConsumer: Consumer<Boolean>) {
        val successListener = Response.Listener<String> { response ->
            val success = handleExchangeSuccessResponse(response)
            responseConsumer.accept(success)
        }

        // A non-200 status, a missing response or a parse failure arrives here. The consumer is
        // told first, then tokensRefreshFinished runs for HOST, and notifyLoginFailed gets
        // error.networkResponse, which is null when no response came back.
        val errorListener = Response.ErrorListener { error: VolleyError ->
            responseConsumer.accept(false)
            TokenManager.getInstance(context).tokensRefreshFinished(BackendName.HOST)
            TmxLoginNotifier.getInstance().notifyLoginFailed(context, BackendName.HOST, error.networkResponse)
        }

        // requestBody is sent unchanged as the POST body. Using String as the type means the reply
        // is not decoded as JSON here; that is left to ResponseData.fromJson.
        val request = object : JsonRequest<String>(
            Request.Method.POST,
            urlString,
            requestBody,
            successListener,
            errorListener
        ) {
            override fun getBodyContentType(): String {
                return "application/x-www-form-urlencoded; charset=UTF-8"
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = LinkedHashMap<String, String>()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                headers.appendUserAgent(context)
                return headers
            }

            // Only status 200 counts as success, so 204 or 401 become a NetworkError that carries
            // the response for the error listener. The charset comes from the Content-Type header,
            // with HttpHeaderParser falling back to ISO-8859-1; an unknown charset name makes
            // Charset.forName throw, which becomes a ParseError.
            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                if (response != null) {
                    if (response.statusCode == 200) {
                        return try {
                            val jsonStr = String(
                                response.data,
                                Charset.forName(HttpHeaderParser.parseCharset(response.headers))
                            )
                            Response.success(jsonStr, HttpHeaderParser.parseCacheHeaders(response))
                        } catch (e: Exception) {
                            Response.error(ParseError(e))
                        }
                    }
                    return Response.error(NetworkError(response))
                }
                // With no response at all the error has no networkResponse attached.
                return Response.error(NetworkError())
            }
        }

        TmxNetworkRequestQueue.getInstance(context).addNewRequest(request)
    }

    /**
     * An empty string or JSON that Gson cannot read returns false without touching stored tokens.
     */
    private fun handleExchangeSuccessResponse(response: String): Boolean {
        if (response.isNotEmpty()) {
            ResponseData.fromJson(response)?.let {
                handleSuccessfulTokenResponse(it)
                return true
            }
        }
        return false
    }

    /**
     * No consumer is taken; the outcome goes to login listeners as TOKEN_REFRESHED with the new
     * access token, or as REFRESH_TOKEN_FAILED.
     */
    fun refreshToken(urlString: String, requestBody: String) {
        val successListener = Response.Listener<String> { response ->
            handleRefreshSuccessResponse(response)
        }

        val errorListener = Response.ErrorListener { error: VolleyError ->
            TokenManager.getInstance(context).tokensRefreshFinished(BackendName.HOST)
            TmxLoginNotifier.getInstance().notifyLoginListeners(
                PresenceLoginListener.Method.REFRESH_TOKEN_FAILED,
                BackendName.HOST
            )
            // Unlike exchange, the error is also handed to checkForRelogin after the listeners are
            // told.
            TMLoginApi.getInstance(context).checkForRelogin(BackendName.HOST, error, context)
        }

        val request = object : JsonRequest<String>(
            Request.Method.POST,
            urlString,
            requestBody,
            successListener,
            errorListener
        ) {
            override fun getBodyContentType(): String {
                return "application/x-www-form-urlencoded; charset=UTF-8"
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = LinkedHashMap<String, String>()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                headers.appendUserAgent(context)
                return headers
            }

            // Same rules as the exchange parser: a 200 body becomes a string and anything else
            // becomes an error.
            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                if (response != null) {
                    if (response.statusCode == 200) {
                        return try {
                            val jsonStr = String(
                                response.data,
                                Charset.forName(HttpHeaderParser.parseCharset(response.headers))
                            )
                            Response.success(jsonStr, HttpHeaderParser.parseCacheHeaders(response))
                        } catch (e: Exception) {
                            Response.error(ParseError(e))
                        }
                    }
                    return Response.error(NetworkError(response))
                }
                return Response.error(NetworkError())
            }
        }

        // 30 s timeout, one retry and a backoff multiplier of 0, so the retry also waits 30 s. In
        // the worst case about 60 s pass before errorListener runs.
        request.setRetryPolicy(
            DefaultRetryPolicy(
                30000,
                1,
                0f
            )
        )

        TmxNetworkRequestQueue.getInstance(context).addNewRequest(request)
    }

    /**
     * A blank or unparsable body saves nothing. It still ends the refresh and tells listeners that
     * the refresh failed.
     */
    private fun handleRefreshSuccessResponse(response: String?) {
        if (!response.isNullOrBlank()) {
            ResponseData.fromJson(response)?.let {
                handleSuccessfulTokenResponse(it)
                // Tokens are stored before listeners hear TOKEN_REFRESHED, so a listener that
                // reads TokenManager sees the new values.
                notifyRefreshListeners(it)
                return
            }
        }
        TokenManager.getInstance(context).tokensRefreshFinished(BackendName.HOST)
        TmxLoginNotifier.getInstance().notifyLoginListeners(
            PresenceLoginListener.Method.REFRESH_TOKEN_FAILED,
            BackendName.HOST
        )
    }

    /**
     * tokensRefreshFinished runs before notifying, as on both failure paths, so each refresh
     * outcome calls it exactly once.
     */
    private fun notifyRefreshListeners(response: ResponseData) {
        TokenManager.getInstance(context).tokensRefreshFinished(BackendName.HOST)
        TmxLoginNotifier.getInstance().notifyLoginListeners(
            PresenceLoginListener.Method.TOKEN_REFRESHED,
            BackendName.HOST,
            response.accessToken
        )
    }

    /**
     * Order is flag, then id token, then access and refresh tokens with their expiry.
     */
    private fun handleSuccessfulTokenResponse(response: SportsXRRepository.ResponseData) {
        saveTokenIsFromSportXR()
        saveResponseData(BackendName.HOST, response)
        writeAuthTokens(BackendName.HOST, response)
    }

    /**
     * apply() writes to disk in the background, but the in-memory value changes at once, so
     * isTokenFromSportsXR sees true right away.
     */
    private fun saveTokenIsFromSportXR() {
        context.getSharedPreferences(SPORTSXR_PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(TOKEN_IS_FROM_SPORTS_XR, true)
            .apply()
    }

    private fun saveResponseData(backendName: BackendName, responseData: SportsXRRepository.ResponseData) {
        // HOST stores into hostIdToken; any other backend goes to setArchticsIdToken.
        if (backendName === BackendName.HOST) {
            TokenManager.getInstance(context).hostIdToken = responseData.idToken
        } else {
            TokenManager.getInstance(context).setArchticsIdToken(responseData.idToken)
        }
    }

    /**
     * Example: expiresIn 3600 gives 3600 * 1000 / 2 = 1,800,000 ms, so the stored expiry is now
     * plus 30 minutes. memberId is read from UserInfoManager at the moment of writing.
     */
    private fun writeAuthTokens(backendName: BackendName, responseData: SportsXRRepository.ResponseData) {
        // The stored expiry is set to half of the token lifetime so it gets refreshed early
        TokenManager.getInstance(context).writeAuthorizationTokens(
            backendName,
            responseData.accessToken,
            responseData.refreshToken,
            System.currentTimeMillis() + responseData.expiresIn * 1000 / 2,
            UserInfoManager.getInstance(context).memberId
        )
    }

    /**
     * Only a 200 reply counts and its body is ignored. The consumer is called before the flag is
     * cleared, and on error the flag stays set.
     */
    fun logout(urlString: String, consumer: Consumer<Boolean>) {
        val successListener = Response.Listener<String> {
            consumer.accept(true)
            clearTokenisFromSportsXR()
        }

        val errorListener = Response.ErrorListener {
            consumer.accept(false)
        }

        // GET with an empty body. No content type is overridden here, unlike the POST requests.
        val request = object : JsonRequest<String>(
            Request.Method.GET,
            urlString,
            "",
            successListener,
            errorListener
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = mutableMapOf("Accept" to "application/json")
                headers.appendUserAgent(context)
                return headers
            }

            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                if (response != null) {
                    if (response.statusCode == 200) {
                        return try {
                            // A fixed "Success" string is returned and the reply body is never
                            // read.
                            Response.success("Success", HttpHeaderParser.parseCacheHeaders(response))
                        } catch (e: Exception) {
                            Response.error(ParseError(e))
                        }
                    }
                    return Response.error(NetworkError(response))
                }
                return Response.error(NetworkError())
            }
        }

        TmxNetworkRequestQueue.getInstance(context).addNewRequest(request)
    }

    private fun clearTokenisFromSportsXR() {
        context.getSharedPreferences(SportsXRRepository.SPORTSXR_PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(SportsXRRepository.TOKEN_IS_FROM_SPORTS_XR, false)
            .apply()
    }

    /**
     * Gson maps the snake_case JSON keys through SerializedName. expiresIn is in seconds, as
     * writeAuthTokens multiplies it by 1000.
     */
    data class ResponseData(
        @SerializedName("access_token")
        val accessToken: String,

        @SerializedName("id_token")
        val idToken: String,

        @SerializedName("expires_in")
        val expiresIn: Long,

        @SerializedName("refresh_token")
        val refreshToken: String
    ) {
        companion object {
            /**
             * Any exception from Gson, such as malformed JSON, yields null. A new Gson instance is
             * built on each call.
             */
            fun fromJson(response: String): ResponseData? {
                return try {
                    val gson = GsonBuilder().create()
                    gson.fromJson(response, ResponseData::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

}
