/*
 * Groups remote configuration keys under a named section of the response.
 */
package com.rendarex.data.database.remoteConfig.model

data class RemoteConfigSection(

        val name : String,
        val keys: List<RemoteKey>

)
