package com.rendarex.sdk.fragment.events

/**
 * Marker type that bounds the favorite-icon extension functions to fragments that opt in.
 */
interface EventFragmentWithFavorites {}
