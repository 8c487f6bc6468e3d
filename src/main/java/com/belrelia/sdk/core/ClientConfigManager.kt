package com.belrelia.sdk.core

import com.belrelia.sdk.api.models.user.auth.AXSClientConfig

/** The client's auth settings as the auth server last sent them with a sign-in answer. */
class ClientConfigManager {
    var config: AXSClientConfig = AXSClientConfig()
        private set

    fun update(config: AXSClientConfig?) {
        if (config != null) this.config = config
    }
}
