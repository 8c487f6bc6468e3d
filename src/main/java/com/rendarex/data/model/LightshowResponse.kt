/*
 * Wraps a list of Lightshow items delivered together as one response.
 */
package com.rendarex.data.model

data class LightshowResponse(val items: List<Lightshow>)
