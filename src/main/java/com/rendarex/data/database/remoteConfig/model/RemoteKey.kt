/*
 * One remote configuration entry, with its value held as a string beside a separate type string.
 */
package com.rendarex.data.database.remoteConfig.model

data class RemoteKey (
    val name: String,
    val type: String,
    val value: String,
    val environmentSpecific: Boolean

)
