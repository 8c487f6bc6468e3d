/*
 * Models a v2 device record, with its provider tokens nested as a list of DeviceToken entries.
 */
package com.rendarex.data.client.model.v2.response

data class Device(val id: Int, val token: String, val type: String, val status: String, val deviceTokens: List<DeviceToken>)
