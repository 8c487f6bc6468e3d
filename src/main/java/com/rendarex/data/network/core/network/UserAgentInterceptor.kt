/*
 * Adds identification headers to every OkHttp request: OS name, OS release, and the app version
 * and code from ConfigurationStorage. It also sets a User-Agent that joins the same four values
 * with slashes. The values are read on each request, so storage changes apply from the next call.
 */
package com.rendarex.data.network.core.network

import android.os.Build
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor @Inject constructor(
    private val storage: ConfigurationStorage
) : Interceptor {

    companion object {
        private const val X_OS: String = "X-OS"
        private const val X_OS_VERSION: String = "X-OS-Version"
        private const val X_APP_VERSION: String = "X-App-Version"
        private const val X_APP_CODE: String = "X-AppCode"
        private const val USER_AGENT: String = "User-Agent"
        private const val ANDROID_OS: String = "Android"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .apply {
                val appVersion = storage.getAppVersion()
                val appCode = storage.getAppCode()
                val osVersion = Build.VERSION.RELEASE
                addHeader(X_OS, ANDROID_OS)
                addHeader(X_OS_VERSION, osVersion)
                addHeader(X_APP_VERSION, appVersion)
                addHeader(X_APP_CODE, appCode)
                // header replaces any User-Agent already present, whereas the addHeader calls
                // above append. For example, release 14, version 1.2.0 and code 42 give
                // Android/14/1.2.0/42.
                header(USER_AGENT, "$ANDROID_OS/$osVersion/$appVersion/$appCode")
            }
            .build()

        return chain.proceed(request)
    }
}
