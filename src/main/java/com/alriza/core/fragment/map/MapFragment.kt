/*
 * Shows a map and a toolbar search box, and leaves all logic to an injected presenter. The
 * presenter is injected in onAttach, bound in onCreate and unbound in onDestroy. It calls back
 * through the MapFragmentView methods to show the search item, set up and refill suggestions, and
 * show snackbars. Each MapView lifecycle callback is forwarded from the matching fragment
 * callback, and the map itself reaches the presenter asynchronously. After the view is created,
 * the fragment shows a one-time location-permission dialog or, if fine location is already
 * granted, turns on the my-location layer.
 */
package com.alriza.core.fragment.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.cursoradapter.widget.CursorAdapter
import androidx.cursoradapter.widget.SimpleCursorAdapter

import com.bumptech.glide.request.target.SimpleTarget
import com.alriza.core.R
import com.alriza.core.activity.BaseApplication
import com.alriza.core.databinding.FragmentMapBinding
import com.google.android.gms.maps.MapsInitializer
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.PermissionUtils
import com.rendarex.sdk.fragment.PermissionFragment

import javax.inject.Inject

class MapFragment : CliveFragment(), MapFragmentView, SearchView.OnQueryTextListener,
        SearchView.OnSuggestionListener {

    @Inject
    lateinit var presenter: MapPresenter

    private var _binding: FragmentMapBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, because _binding is null there.
     */
    private val binding get() = _binding!!
    var searchItem: MenuItem? = null
    var searchView: SearchView? = null
    /**
     * Null until presentSearchSuggestion creates it, so presentSearchResult and onSuggestionClick
     * do nothing before then.
     */
    private var locationCursorAdapter: SimpleCursorAdapter? = null

    companion object {
        /**
         * Resource name and type looked up at runtime to reach the SearchView's internal text
         * field.
         */
        private const val SEARCH_SRC_TEXT = "search_src_text"
        private const val ID = "id"
        /**
         * Cursor column shown in each suggestion row and copied into the query when a suggestion
         * is clicked.
         */
        private const val TEXT = "text"

        fun newInstance(): MapFragment {
            return MapFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must happen before onCreate, which already uses the presenter.
        BaseApplication.get(context).component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Paired with unBindView in onDestroy, so the binding lasts across view recreation.
        presenter.bindView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_map, menu)

        searchItem = menu.findItem(R.id.action_search)
        // Stays hidden until the presenter calls presentSearchOption(true).
        searchItem?.isVisible = false

        // The hard cast requires the menu item to carry a SearchView action view.
        searchView = searchItem?.actionView as SearchView
        if (isAdded) {
            searchView?.apply {
                queryHint = getString(R.string.search_hint_map)
            }
            searchView?.apply {
                setOnQueryTextListener(this@MapFragment)
                // Called after searchItem and searchView are set, so presentSearchOption and
                // presentSearchSuggestion find them.
                presenter.updateContent()
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unBindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView is destroyed before the binding reference is dropped.
        binding.mapView.onDestroy()
        _binding = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Reads the nullable _binding because there may be no view at this point.
        _binding?.mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onQueryTextChange(newText: String): Boolean {
        presenter.querySearch(newText)
        // Forwards every keystroke, and true marks the change as handled.
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        searchView?.clearFocus()
        presenter.querySearch(query)
        return true
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onSuggestionClick(position: Int): Boolean {
        locationCursorAdapter?.let { adapter ->
            val locationId = adapter.getItemId(position).toInt()
            // Passing false fills the box without submitting, so onQueryTextSubmit is not
            // triggered.
            searchView?.setQuery(adapter
                    .cursor
                    .getString(adapter.cursor.getColumnIndex(TEXT)), false)
            searchView?.clearFocus()
            presenter.searchItemSelected(locationId)
        }
        // Returns true even without an adapter, which stops SearchView's own suggestion handling.
        return true
    }

    override fun onSuggestionSelect(position: Int): Boolean {
        // Returning false leaves selection to SearchView's default behaviour.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MapsInitializer.initialize(activity)
        // Restores the map's own state that was saved in onSaveInstanceState.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync {
            presenter.setGoogleMap(it, true)
        }
        // Runs after mapView.onCreate, so the getMapAsync inside can reach the created map.
        requestLocationPermission()
    }

    private fun requestLocationPermission() {
        // Example: never asked and not granted shows the dialog; already asked falls through, and
        // the my-location layer is enabled only if fine location is granted.
        if (shouldOpenLocationPermission()) {
            val message = getString(R.string.permissions_location_alwaysandwheninuse)
            val fragment = PermissionFragment.newInstance(
                    getString(R.string.location_permission_title),
                    message,
                    getString(R.string.location_permission_button),
                    R.drawable.ic_permission_location,
                    PermissionFragment.Permissions.LOCATION)
            activity?.let {
                fragment.show(it.supportFragmentManager, fragment.tag)
            }
        } else {
            context?.let {
                if (ContextCompat.checkSelfPermission(it,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    // Enabling my-location without the permission would throw a SecurityException,
                    // hence the check.
                    binding.mapView.getMapAsync { googleMap ->
                        googleMap?.let { googleMap.isMyLocationEnabled = true }
                    }
                }
            }
        }
    }

    private fun shouldOpenLocationPermission(): Boolean {
        return context?.let { context ->
            val permissionForLocation = PermissionUtils.hasPermissionForLocation(context)
            // The asked flag is only read here.
            !preferences.isLocationPermissionAsked() && !permissionForLocation
        } ?: false
    }

    override fun presentSearchOption(isVisible: Boolean) {
        searchItem?.isVisible = isVisible
    }

    override fun presentSearchResult(cursor: Cursor?) {
        // changeCursor also closes the previous cursor.
        locationCursorAdapter?.changeCursor(cursor)
    }

    override fun presentSearchSuggestion() {
        val fromColumns = arrayOf(TEXT)
        val toViews = intArrayOf(android.R.id.text1)
        // Starts with no cursor; rows arrive later through presentSearchResult.
        locationCursorAdapter = SimpleCursorAdapter(
                context,
                R.layout.suggestion_list_item,
                null,
                fromColumns,
                toViews,
                CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER)
        searchView?.suggestionsAdapter = locationCursorAdapter
        searchView?.setOnSuggestionListener(this)
        val searchSrcTextId = resources.getIdentifier(
                SEARCH_SRC_TEXT,
                ID,
                activity?.packageName)
        // If the identifier is not found, the lookup yields null and the threshold stays
        // unchanged.
        val searchAutoComplete = searchView?.findViewById<AutoCompleteTextView>(searchSrcTextId)
        // A threshold of 0 lets suggestions show even for empty text.
        searchAutoComplete?.threshold = 0
    }

    /**
     * Enables my-location when it is granted, but resumes the MapView either way.
     */
    fun showLocationButton() {
        context?.let {
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                binding.mapView.getMapAsync { googleMap -> googleMap?.let { googleMap.isMyLocationEnabled = true } }
            }
            binding.mapView.onResume()
        }
    }

    override fun showMessage(message: String?) {
        message?.let {
            // A null message shows nothing.
            val snackbar = Snackbar.make(binding.mapView, it, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }

    override fun updateTarget(updateView: SimpleTarget<BitmapDrawable>, url: String?) {
        // Skips the Glide load when detached.
        context?.let {
            GlideUtils.updateTarget(it, updateView, url)
        }
    }

    override fun showMessage(id: Int) {
        // Ignored when detached, since the string is resolved through the context.
        context?.let { Snackbar.make(binding.mapView, it.getString(id), Snackbar.LENGTH_SHORT).show() }
    }
}
