/*
 * Contract for keeping the push token and whether it was synchronized.
 */
package com.rendarex.data.network.communicate.domain

interface PushNotificationStorage {

	fun removeToken()

	var token: String
	var hasTokenBeenSync: Boolean
}
