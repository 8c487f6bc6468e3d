/*
 * Pairs an image URL with venue and event integer ids.
 */
package com.rendarex.data.client.model.v2.body

class PhotoBody(val venueId: Int, val eventId: Int, val imageUrl: String)
