/*
 * Event class carrying one read-only deeplink string supplied at construction.
 */
package com.rendarex.common.util.rxEvents

class WidgetClicked(val deeplink: String)
