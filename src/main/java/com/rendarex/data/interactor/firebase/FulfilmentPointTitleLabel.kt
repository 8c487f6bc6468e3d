/*
 * Maps a nullable fulfilment point to its title through the imported title extension, giving empty
 * text when the point or its title is null.
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.title

private val FulfilmentPointTitleLabel: (FulfilmentPoint?) -> CharSequence =
    { it: FulfilmentPoint? -> it?.title.orEmpty() }
