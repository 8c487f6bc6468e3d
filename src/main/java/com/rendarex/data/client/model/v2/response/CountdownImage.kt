/*
 * Holds one countdown image from a v2 response: id, URL and day.
 */
package com.rendarex.data.client.model.v2.response

data class CountdownImage(val id: Int, val url: String, val day: String)
