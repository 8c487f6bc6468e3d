/*
 * Mutable connected flag shared between the network callback and its readers.
 */
package com.dranotix.presencesdk.network.monitoring

data class PresenceSdkNetworkStatus(var isConnected: Boolean)
