/*
 * Shows one live-wall photo with a report action in the menu. The photo id and URL arrive as
 * intent extras under the two companion keys. They are read only once the hosted
 * PhotoWallDetailFragment signals that it is ready; the fragment then receives the URL and the
 * toolbar is set up. Reporting sends the id through PhotoInteractor off the main thread and shows
 * the outcome in a Snackbar.
 */
package com.alriza.core.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar

import com.alriza.core.R
import com.alriza.core.fragment.PhotoWallDetailFragment
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.client.model.ReportResponse
import com.rendarex.data.interactor.photo.PhotoInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LiveWallDetailActivity : CliveAppCompatActivity(), PhotoWallDetailFragment.OnFragmentReadyListener {
    @Inject lateinit var photoInteractor: PhotoInteractor

    private var toolbar: Toolbar? = null
    private var rootLayout: RelativeLayout? = null
    /**
     * Zero means no id was supplied, and report() does nothing while it stays zero.
     */
    private var currentPhotoId = 0
    private var currentPhotoUrl: String = ""

    companion object {
        const val LIVE_WALL_PHOTO_ID = "live-wall-id"
        const val LIVE_WALL_PHOTO_URL = "live-wall-url"
    }

    override fun isUsingDynamicTheme() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_wall_detail)

        // Relies on the component built in BaseApplication.onCreate, which runs before any
        // activity is created.
        BaseApplication.get(this).component.inject(this)

        rootLayout = findViewById(R.id.root_layout)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let { setSupportActionBar(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.live_wall_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onFragmentLoaded() {
        intent?.let {
            currentPhotoId = it.getIntExtra(LIVE_WALL_PHOTO_ID, 0)
            currentPhotoUrl = it.getStringExtra(LIVE_WALL_PHOTO_URL).toString()
        }
        // Runs from the fragment's callback, so the fragment already exists when updateFragment
        // looks it up by R.id.fragment.
        updateFragment(currentPhotoUrl)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_report -> {
                report()
            }
        }
        // The report action still falls through to the superclass, and its return value is passed
        // back.
        return super.onOptionsItemSelected(item)
    }

    private fun report() {

        if (currentPhotoId != 0 && photoInteractor != null) {
            // The request runs on the io scheduler and delivers on the main thread, so the
            // Snackbar callbacks can touch views.
            photoInteractor.reportImage(currentPhotoId)?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : DisposableSingleObserver<ReportResponse>() {
                        override fun onError(e: Throwable) {
                            // rootLayout is assigned in onCreate, before any menu action can fire.
                            Snackbar.make(rootLayout!!, e.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }

                        override fun onSuccess(reportResponse: ReportResponse) {
                            Snackbar.make(rootLayout!!, getString(R.string.report_message), Snackbar.LENGTH_LONG).show()
                        }
                    })
        }
    }

    private fun updateFragment(livePhoto: String) {
        val liveWallDetailFragment = supportFragmentManager.findFragmentById(R.id.fragment) as PhotoWallDetailFragment?
        liveWallDetailFragment!!.onUpdate(livePhoto)

        // Clears the title and shows an up arrow whose click finishes the activity.
        supportActionBar?.run {
            setTitle(R.string.empty)
            setDisplayHomeAsUpEnabled(true)
            toolbar!!.setNavigationOnClickListener { finish() }
        }

    }
}
