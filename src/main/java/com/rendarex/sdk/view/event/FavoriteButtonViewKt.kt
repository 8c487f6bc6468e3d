package com.rendarex.sdk.view.event

fun <T> T.startFavouriteSelectionFragment() where T : FavoriteButtonView,
                                                                      T : FavouriteSelectionFragment.OnFavouriteSelectListener {
    // With no event, no fragment is built and nothing is shown.
    val selectFavouriteFragment = event?.let {
        FavouriteSelectionFragment.newInstance(
            remoteConfig.hasScheduledType(),
            remoteConfig.hasGoingType(),
            remoteConfig.hasInterestedType(),
            it
        )
    }
    selectFavouriteFragment?.setFavouriteSelectListener(this)

    // fragmentManager must be non-null here, or this throws.
    selectFavouriteFragment?.show(
        fragmentManager!!,
        selectFavouriteFragment.tag
    )
}
