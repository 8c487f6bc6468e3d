/*
 * Process-wide mutable holder of activity class names, all null until something assigns them.
 */
package com.rendarex.common.util

object ClassPath {
    var eventDetailsActivity: String? = null
    var ntpActivity: String? = null
    var newsArticlesActivity: String? = null
    var productDetailsActivity: String? = null
    var fulfilmentPointsActivity: String? = null
    var mainActivity: String? = null
}
