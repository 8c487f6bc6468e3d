/*
 * Ties a numeric id to an ImageView, so holding this value keeps that view referenced.
 */
package com.rendarex.data.client.model.v2

import android.widget.ImageView

data class EventImage(val id: Int, val image: ImageView)
