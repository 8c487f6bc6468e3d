/*
 * Provides helpers for fragments that show a favourite-heart menu item. The generic bounds limit
 * the heart helpers to a Fragment that also implements the empty interface below, and limit the
 * login helper to a CliveFragment that is also a FavoriteButtonListener. animateHeart and
 * unfillHeart switch the same badge ImageView between its filled and outline drawables.
 */
package com.rendarex.sdk.fragment.events

import android.view.MenuItem
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.data.client.model.event.Event
import com.rendarex.sdk.R
import com.rendarex.sdk.util.askForLogin
import com.rendarex.sdk.view.event.FavoriteButtonListener

/**
 * Empty marker interface that carries no behaviour; implementing it opts a fragment into
 * animateHeart and unfillHeart.
 */
interface EventFragmentWithFavorites {}

fun <T> T.animateHeart(
    menuItem: MenuItem
) where T: Fragment, T : EventFragmentWithFavorites {
    menuItem.actionView?.findViewById<ImageView>(R.id.menu_badge_icon)?.setImageResource(R.drawable.ic_my_events_filled)
    // The fragment's host activity is the Context used to load the animation, which then plays on
    // the whole action view.
    val anim = AnimationUtils.loadAnimation(activity, R.anim.add_bag)
    menuItem.actionView?.startAnimation(anim)
}

fun <T> T.startLoginFlow(
    event: Event,
    eventTime: Long
) where T : CliveFragment, T : FavoriteButtonListener {
    // Passes the event's id, its title and the given time on to askForLogin.
    askForLogin(event.id, event.title, eventTime)
}

fun <T> T.unfillHeart(
    menuItem: MenuItem
) where T : Fragment, T : EventFragmentWithFavorites {
    menuItem.actionView?.findViewById<ImageView>(R.id.menu_badge_icon)?.setImageResource(R.drawable.ic_my_events)
}
