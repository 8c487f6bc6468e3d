/*
 * Shows the venues the presenter loads and returns the chosen one to the caller as the activity
 * result. onCreate inflates the binding, injects the presenter and prepares the list, then binds
 * the view before asking for venues, so presenter callbacks find a ready screen; onDestroy unbinds
 * it. The presenter drives the screen through showVenues, showMessage and selectedVenue. A choice
 * made here goes back through the presenter, which then calls selectedVenue to finish the
 * activity.
 */
package com.rendarex.common.activity.venue

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.R
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.databinding.ActivityVenueSelectionBinding
import com.rendarex.common.di.RendaRexCommon
import com.rendarex.data.network.core.data.model.venue.Venue
import com.rendarex.data.util.model.FirebaseInfo
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import javax.inject.Inject

class VenueSelectionActivity : CliveAppCompatActivity(),
    VenueSelectionView {
    /**
     * Binding priorly binded in onCreate()
     */
    private lateinit var binding: ActivityVenueSelectionBinding


    /**
     * Presenter injected in onCreate()
     */
    @Inject
    lateinit var presenter: VenueSelectionPresenter

   

    /**
     * Created once per activity; showVenues only ever adds rows to it and nothing here clears it.
     */
    private var groupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    private fun setAdapter() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = groupAdapter
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVenueSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the presenter is used below, because the lateinit field is unset until
        // injection.
        RendaRexCommon.getComponent().inject(this)
        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsFrag.VENUE_SELECTOR_VIEW.type, null)
        setAdapter()
        presenter.bindView(this)
        presenter.findVenues()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unBindView()
    }

    /**
     * Puts the venue under the VENUE key in the result intent, then closes the screen with
     * RESULT_OK.
     */
    override fun selectedVenue(venue: Venue?) {
        val activityResult = Intent()
        activityResult.putExtra(VENUE, venue)
        setResult(RESULT_OK, activityResult)
        finish()
    }

    override fun showMessage(message: String) {
        val snackbar = Snackbar.make(
            binding.venueButtonLayout,
            message,
            Snackbar.LENGTH_SHORT
        )
        snackbar.show()
    }

    override fun showVenues(venues: List<Venue>) {
        // The count picks the flow: zero shows a notice, exactly one is chosen without user input,
        // and two or more are listed for the user to tap.
        when (venues.size) {
            0 -> {
                binding.progressBar.visibility = View.GONE


                // LENGTH_INDEFINITE keeps the notice on screen until it is dismissed, since there
                // is no list to choose from.
                Snackbar.make(
                    binding.venueButtonLayout,
                    R.string.no_venue_available,
                    Snackbar.LENGTH_INDEFINITE
                ).show()
            }
            // The progress bar is not hidden here because selectVenue leads to selectedVenue,
            // which finishes the activity.
            1 -> {
                presenter.selectVenue(venues.first())
            }
            else -> {
                binding.progressBar.visibility = View.GONE

                venues.forEach {
                    // Each row's tap goes through the presenter, so the venue is saved in
                    // preferences before the activity returns it.
                    val item = VenueItem(it) { venue ->
                        presenter.selectVenue(venue)
                    }
                    groupAdapter.add(item)
                }
            }
        }
    }

    /**
     * VENUE is the extra key that holds the selected venue in the result intent.
     */
    companion object {
        /**
         * Constants of the Venue
         */
        const val VENUE = "venue"
    }
}
