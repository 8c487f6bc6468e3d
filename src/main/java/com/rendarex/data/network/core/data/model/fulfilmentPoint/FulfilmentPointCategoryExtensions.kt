package com.rendarex.data.network.core.data.model.fulfilmentPoint

import com.rendarex.data.util.translationForUserLanguage

/** The category's title in the device language, else in its first translation. */
fun FulfilmentPointCategory.getName(): String? = translationForUserLanguage?.title
