/*
 * Shows a map fragment below a toolbar with an up button, and logs a map view event when created.
 * On a fresh start it adds a new fragment to the container. After recreation it looks up the one
 * the fragment manager restored. It keeps that reference so a granted location permission can be
 * passed on to the fragment.
 */
package com.alriza.core.activity

import android.os.Bundle
import com.alriza.core.R
import com.alriza.core.databinding.ActivityMapBinding
import com.alriza.core.fragment.map.MapFragment
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.PermissionUtils
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.fragment.PermissionFragment

class MapActivity : CliveAppCompatActivity(), PermissionFragment.OnSelectOption {
    private lateinit var binding: ActivityMapBinding
    private var mapFragment: MapFragment? = null

    override fun isUsingDynamicTheme(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the analytics call and before any other use of members the
        // component fills.
        BaseApplication.get(this).component.inject(this)

        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsFrag.GOOGLE_MAP_VIEW.type, null)

        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager has already restored the fragment, so adding
        // another here would stack a second map on the container.
        if (savedInstanceState == null) {
            val fragment = MapFragment.newInstance()
            mapFragment = fragment
            fragment?.let {
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.container,
                        it
                    )
                    .commit()
            }
        } else {
            // The safe cast gives null if the container holds no MapFragment; later calls use ?.
            // and then do nothing.
            mapFragment = supportFragmentManager.findFragmentById(R.id.container) as? MapFragment
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { actionBar ->
            val title = getString(R.string.hub_name_venue_map, getString(R.string.venue_type))
            actionBar.title = title
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference so the destroyed activity does not keep the fragment.
        mapFragment = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the location request code is handled, and only when the permission is now held; a
        // denial leaves the button hidden.
        if (requestCode == PermissionFragment.PERMISSIONS_REQUEST_LOCATION && PermissionUtils.hasPermissionForLocation(this)) {
            mapFragment?.showLocationButton()
        }
    }

    override fun onSelect(
        type: PermissionFragment.OnSelectOption.OptionType?,
        permission: PermissionFragment.Permissions?
    ) {
        // Records that location was asked whatever option type was chosen.
        if (permission === PermissionFragment.Permissions.LOCATION) {
            preferences.setLocationPermissionAsked(true)
        }
    }
}
