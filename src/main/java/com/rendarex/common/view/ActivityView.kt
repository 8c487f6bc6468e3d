/*
 * Declares the activity navigation calls an MvpView must offer, so a caller holding only this
 * interface can start activities, request results with an optional options Bundle, and finish the
 * screen.
 */
package com.rendarex.common.view

import android.content.Intent
import android.os.Bundle

import com.rendarex.common.util.mvp.MvpView

interface ActivityView: MvpView {
    fun startActivity(intent: Intent?)
    fun startActivityForResult(intent: Intent?, requestCode: Int)
    fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?)
    fun finish()
}
