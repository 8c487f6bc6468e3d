package com.belrelia.sdk.core.api

/**
 * Gives each ApiType its base address ("<server>/<path>/") under one server address, the setting
 * axs_sdk_api_url.
 */
class HostResolver(serverUrl: String) {
    private val server = serverUrl.trimEnd('/')

    fun resolve(apiType: ApiType): String = "$server/${apiType.path}/"
}
