/*
 * Drives an indoor venue map: it configures a GoogleMap, centres it on the selected venue, lays a
 * venue image over it, and draws markers for a chosen location group on the active indoor level.
 * setGoogleMap sets up the map, registers this presenter as its indoor-state listener and starts
 * the image load. updateContent fetches points and builds the search groups. querySearch filters
 * those groups into a cursor for the view. A selected suggestion or a level change calls
 * showLocationPoints, which rebuilds the markers from the shared state. Markers appear only once
 * setGoogleMap has supplied a map.
 */
package com.alriza.core.fragment.map

import android.database.MatrixCursor
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.alriza.core.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.IndoorBuilding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.LocationGroup
import com.rendarex.data.client.model.LocationPoint
import com.rendarex.data.client.model.LocationResponse
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.locationGroup.LocationGroupInteractor
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.Strings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class MapPresenter @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val preferences: Preferences,
    private val locationGroupInteractor: LocationGroupInteractor
) : MvpPresenter<MapFragmentView>(), GoogleMap.OnIndoorStateChangeListener {

    /**
     * Starts as DEFAULT_LEVEL and is compared case-insensitively with each point's level.
     */
    private var currentLevel = DEFAULT_LEVEL
    /**
     * Every point from the last successful response; it is replaced as a whole, never merged.
     */
    private var locationPoint: List<LocationPoint>? = mutableListOf()
    private var locationGroups: List<LocationGroup>? = mutableListOf()
    /**
     * An empty query resets this to 0. Unless some group has id 0, the lookup then returns null,
     * and only points whose group equals null would match.
     */
    private var currentLocationGroupId: Int = 0

    private var googleMap: GoogleMap? = null
    /**
     * Set by setImageLayer only when all four venue corners exist; the overlay target reads it
     * later.
     */
    private var bounds: LatLngBounds? = null
    /**
     * Tracks the markers on the map so that each redraw can remove the previous set first.
     */
    private val markers: MutableList<Marker> = mutableListOf()

    /**
     * Glide target for the venue image, which is stretched over bounds as a ground overlay; any
     * exception becomes a failed_to_load_map message, shown only while the view is attached.
     */
    private val simpleTarget = object : SimpleTarget<BitmapDrawable>() {
        override fun onResourceReady(resource: BitmapDrawable, transition: Transition<in BitmapDrawable>?) {
            try {
                val bitmap = resource.bitmap
                val groundOverlayOptions = GroundOverlayOptions()
                val mapImage = BitmapDescriptorFactory.fromBitmap(bitmap)
                groundOverlayOptions.image(mapImage).positionFromBounds(bounds)
                googleMap?.addGroundOverlay(groundOverlayOptions)
            } catch (e: Exception) {
                if (isViewAttached) {
                    view?.showMessage(R.string.failed_to_load_map)
                }
            }
        }
    }

    override fun onIndoorBuildingFocused() {
    }

    override fun onIndoorLevelActivated(indoorBuilding: IndoorBuilding) {
        val activeLevelName = indoorBuilding.levels[indoorBuilding.activeLevelIndex].shortName
        // Maps the level "G" to "0", so points stored as "0" appear on it; for example, shortName
        // "G" gives "0" and "2" stays "2".
        currentLevel = if (IGNORED_LEVEL == activeLevelName) DEFAULT_LEVEL else activeLevelName
        showLocationPoints()
    }

    /**
     * Builds a two-column cursor (_id, text) of groups whose names contain the query, ignoring
     * case under the default locale. An empty query matches every group, because contains("") is
     * true, and also clears markers and selection.
     */
    fun querySearch(query: String) {
        if (Strings.isNullOrEmpty(query)) {
            clearMapMarkers()
            currentLocationGroupId = 0
        }
        val cursor = MatrixCursor(arrayOf("_id", TEXT))
        if (locationGroups?.isNotEmpty() == true) {
            val locale = Locale.getDefault()
            locationGroups?.forEach {
                val (id, name) = it
                val lowerName = name.lowercase(locale)
                // Trims spaces and control characters (all chars <= ' '), so " Caf " becomes "caf"
                // and matches "Café Central".
                val lowerQuery = query.trim { char -> char <= ' ' }.lowercase(locale)
                if (lowerName.contains(lowerQuery)) {
                    cursor.addRow(arrayOf<Any>(id, name))
                }
            }
        }
        if (isViewAttached) {
            view?.presentSearchResult(cursor)
        }
    }

    fun searchItemSelected(itemId: Int) {
        currentLocationGroupId = itemId
        showLocationPoints()
    }

    /**
     * setUpMap runs first so zoom limits and UI settings are in place before setImageLayer moves
     * the camera.
     */
    fun setGoogleMap(googleMap: GoogleMap?, isLocationEnabled: Boolean) {
        this.googleMap = googleMap
        setUpMap(isLocationEnabled)
        setImageLayer()
    }

    fun updateContent() {
        // The fetch runs on the io scheduler and results arrive on the main thread, where view and
        // map calls belong; the returned disposable is not kept.
        locationGroupInteractor.getLocationObservable()?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribe(object : DisposableSingleObserver<LocationResponse>() {

            override fun onSuccess(responseWrapper: LocationResponse) {
                // Collects distinct groups by equals in order of first appearance; points in
                // groups A, B, A give [A, B].
                val locationGroups = mutableListOf<LocationGroup>()
                locationPoint = responseWrapper.items

                for (i in 0 until responseWrapper.items.size) {
                    val locGroup = responseWrapper.items[i].locationGroup
                    if (!locationGroups.contains(locGroup)) {
                        locationGroups.add(locGroup)
                    }
                }
                this@MapPresenter.locationGroups = locationGroups
                view?.presentSearchSuggestion()
                // Clears markers, resets the selection and pushes the full group list as the first
                // suggestions.
                querySearch("")
                view?.presentSearchOption(locationGroups.isNotEmpty())
            }

            override fun onError(e: Throwable) {
                if (isViewAttached) {
                    view?.showMessage(e.localizedMessage)
                }
            }
        })
    }

    private fun clearMapMarkers() {
        if (markers.isNotEmpty()) {
            for (marker in markers) {
                marker.remove()
            }
            markers.clear()
        }
    }

    /**
     * Returns the position even without a map, but a marker is recorded only when a map exists, so
     * the camera code downstream sees no markers.
     */
    private fun createMarker(locationPoint: LocationPoint): LatLng {
        val latLng = LatLng(locationPoint.lat.toDouble(), locationPoint.lon.toDouble())
        googleMap?.let { map ->
            val marker: Marker = map.addMarker(
                MarkerOptions().position(latLng)
                    .title(locationPoint.title)
            )
            markers.add(marker)
        }
        return latLng
    }

    /**
     * Linear scan that returns the first group with the id, or null when there is none or groups
     * are null.
     */
    private fun getLocationGroupWithId(itemId: Int): LocationGroup? {
        locationGroups?.let { groups ->
            for (group: LocationGroup in groups) {
                if (group.id == itemId) {
                    return group
                }
            }
        }
        return null
    }

    private fun levelMatches(locationPoint: LocationPoint, locationGroup: LocationGroup?): Boolean {
        // A point with a null or empty level shows on every level; otherwise its level must equal
        // currentLevel.
        return (Strings.isNullOrEmpty(locationPoint.level)
                || currentLevel.equals(locationPoint.level, ignoreCase = true))
                && locationPoint.locationGroup == locationGroup
    }

    /**
     * Reads the selected venue; with no venue, nothing changes.
     */
    private fun setImageLayer() {
        val venue = preferences.getSelectedVenue()
        val defaultMapZoom = remoteConfig.getDefaultVenueMapZoom()
        if (venue != null) {
            // Set map bounds
            if (venue.geoLatSouthEast != null && venue.geoLongSouthEast != null &&
                venue.geoLatNorthWest != null && venue.geoLongNorthWest != null
            ) {
                // Southwest corner is (latSouthEast, longNorthWest) and northeast is
                // (latNorthWest, longSouthEast); the coordinates arrive as strings and are parsed
                // here.
                bounds = LatLngBounds(
                    LatLng(
                        java.lang.Double.valueOf(venue.geoLatSouthEast!!).toDouble(),
                        java.lang.Double.valueOf(venue.geoLongNorthWest!!).toDouble()
                    ),
                    LatLng(
                        java.lang.Double.valueOf(venue.geoLatNorthWest!!).toDouble(),
                        java.lang.Double.valueOf(venue.geoLongSouthEast!!).toDouble()
                    )
                )
            }

            // Initialize position
            if (venue.geoLat != null && venue.geoLong != null) {
                // Centres on the venue point at the zoom given by remote config.
                val cameraPosition = CameraPosition.Builder()
                    .target(
                        LatLng(
                            venue.geoLat!!.toDouble(),
                            venue.geoLong!!.toDouble()
                        )
                    )
                    .zoom(defaultMapZoom).build()
                googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }

            // Ground Overlay
            val mapUrl = venue.mapImageUrl
            if (!Strings.isNullOrEmpty(mapUrl)) {
                // The view loads the image into simpleTarget, whose callback adds the overlay.
                view?.updateTarget(simpleTarget, mapUrl)
            }
        }
    }

    private fun setUpMap(locationServiceAvailable: Boolean) {
        googleMap?.let {
            it.uiSettings.isIndoorLevelPickerEnabled = true
            it.isIndoorEnabled = true
            // Enabling my-location can throw SecurityException when location permission is
            // missing; it is logged and setup continues.
            try {
                it.isMyLocationEnabled = locationServiceAvailable
            } catch (e: SecurityException) {
                Timber.e(e, "Couldn't explicitly disable location")
            }
            it.uiSettings.isCompassEnabled = true
            it.uiSettings.isMapToolbarEnabled = false
            it.setMaxZoomPreference(MAX_ZOOM)
            it.setMinZoomPreference(MIN_ZOOM)
            // Lets level switches in the indoor picker call onIndoorLevelActivated and redraw.
            it.setOnIndoorStateChangeListener(this)
        }
    }

    /**
     * Redraws markers for the selected group and level. With one marker, the camera centres on it
     * at DEFAULT_MARKER_ZOOM and opens its info window. With several, it fits their bounds with
     * 128 px padding. With none, the camera stays put.
     */
    private fun showLocationPoints() {
        clearMapMarkers()
        val boundsBuilder = LatLngBounds.Builder()
        val selectedLocationGroup = getLocationGroupWithId(currentLocationGroupId)
        locationPoint?.let { points ->
            for (locationPoint: LocationPoint in points) {
                if (levelMatches(locationPoint, selectedLocationGroup)) {
                    boundsBuilder.include(createMarker(locationPoint))
                }
            }
        }
        // build() is reached only when markers exist, because LatLngBounds.Builder throws when no
        // point was included.
        if (markers.isNotEmpty()) {
            val bounds = boundsBuilder.build()
            if (markers.size == 1) {
                val cameraPosition = CameraPosition.builder().target(bounds.center)
                    .zoom(DEFAULT_MARKER_ZOOM.toFloat()).build()
                markers[0].showInfoWindow()
                googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            } else {
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 128))
            }
        }
    }

    /**
     * The user can zoom between 12 and 18; the single-marker zoom equals the maximum.
     */
    companion object {
        private const val MIN_ZOOM = 12f
        private const val MAX_ZOOM = 18f
        private const val DEFAULT_MARKER_ZOOM = 18
        private const val IGNORED_LEVEL = "G"
        private const val DEFAULT_LEVEL = "0"
        private const val TEXT = "text"
    }
}
