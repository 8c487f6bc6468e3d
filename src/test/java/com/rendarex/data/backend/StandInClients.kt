package com.rendarex.data.backend

import android.os.Looper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.rendarex.data.R
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.di.module.network.ApiV3Module
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.v2.authentication.AuthenticationInteractorImpl
import com.rendarex.data.interceptor.DeviceIdInterceptor
import com.rendarex.data.interceptor.OAuth2AuthenticationInterceptor
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.core.network.UnauthenticatedCaseParserInterceptor
import com.rendarex.data.network.general.data.PhysicalDeviceInfo
import com.rendarex.data.util.calendar.DeviceCalendarWrapper
import com.rendarex.data.util.strings.DeviceStringsWrapper
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * The data layer's REST and GraphQL clients with its own interceptors, pointed by the app's settings
 * (API_V3_Url, API_GraphQL_Url) at the stand-in backend, which each instance starts afresh.
 */
class StandInClients {
    init { StandInBackend.start() }

    val context = RuntimeEnvironment.getApplication()
    val preferences = Preferences(context, PhysicalDeviceInfo(context, ConfigurationStorage(context)))
    private val http = OkHttpClient.Builder()
        .addInterceptor(OAuth2AuthenticationInterceptor(preferences))
        .addInterceptor(DeviceIdInterceptor(preferences))
        .addNetworkInterceptor(UnauthenticatedCaseParserInterceptor())
        .build()
    val api: RendaRexApiServiceV3 = ApiV3Module().let { it.provideApiService(it.provideRetrofit(context, http)) }
    val apollo: ApolloClient = ApolloClient.Builder().serverUrl(context.getString(R.string.API_GraphQL_Url)).okHttpClient(http).build()
    val authentication = AuthenticationInteractorImpl(api, DeviceStringsWrapper(context), DeviceCalendarWrapper())

    /** Signs the seeded user in as the app does: the password grant's token goes to the preferences. */
    fun signIn() = preferences.saveOAuthToken(authentication.getAuthToken("fan@example.com", "fan-password").blockingGet())

    fun stop() = StandInBackend.stop()

    /** Runs the main looper until a facade's callback has answered (value or error). */
    fun <T> await(result: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (result() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result()
    }
}
