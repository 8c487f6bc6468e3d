/*
 * Event class holding one read-only Long, forceThrottling, which defaults to zero.
 */
package com.rendarex.common.util.rxEvents

class ForceRefresh(val forceThrottling: Long = 0)
