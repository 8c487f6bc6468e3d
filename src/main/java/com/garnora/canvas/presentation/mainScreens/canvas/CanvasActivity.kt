/*
 * Hosts one FloatingCanvasFragment for the canvas id passed in the launching intent. It also opens
 * the fulfilment point category selector as a dialog whenever an FfpCategorySelectorClicked event
 * arrives on the RxBus. That subscription is held in compositeDisposable, which onDestroy clears.
 */
package com.garnora.canvas.presentation.mainScreens.canvas

import android.os.Bundle

import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.fragment.fulfilmentPointCategorySelector.FulfilmentPointCategorySelectorFragment
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.FfpCategorySelectorClicked
import com.garnora.canvas.R

import io.reactivex.disposables.CompositeDisposable

class CanvasActivity : CliveAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_canvas)
        // May be null when the extra is absent; it is handed to the fragment unchanged.
        val canvasId = intent.getStringExtra(CANVAS_ID)

        val canvasFragment = FloatingCanvasFragment.newInstance(canvasId)
        // commitAllowingStateLoss lets the replace go through even if the activity state was
        // already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, canvasFragment).commitAllowingStateLoss()
        subscribeToFfpCategorySelectorClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the RxBus subscription, so later events no longer try to show the
        // dialog on this destroyed activity.
        compositeDisposable.clear()
    }

    private fun subscribeToFfpCategorySelectorClicks() {
        compositeDisposable.add(RxBus.listen(FfpCategorySelectorClicked::class.java)
            .subscribe {
                val selectorFragment =
                    FulfilmentPointCategorySelectorFragment.newInstance()
                selectorFragment.show(supportFragmentManager, selectorFragment.tag)
            })
    }

    /**
     * Property initializers run at construction, so this exists before onCreate subscribes, even
     * though it is declared below.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        const val CANVAS_ID = "canvasId"
    }
}
