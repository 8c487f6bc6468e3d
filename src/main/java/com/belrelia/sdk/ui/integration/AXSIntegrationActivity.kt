/*
 * Gives each SDK flow one host screen: a toolbar over a navigation-host container. onCreate
 * installs the toolbar and, on a fresh start only, a NavHostFragment for the graph passed to the
 * constructor. applyFragmentConfig restyles the toolbar and window from a screen's config. Back
 * and home presses go to the shown fragment first and fall back to goBack.
 */
package com.belrelia.sdk.ui.integration

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.template.FragmentConfigHost

/**
 * Hosts one of the SDK's navigation graphs, started with [navArgs] (the intent's extras unless a
 * subclass gives its own). The current screen's [BaseFragment.FragmentConfig] drives the toolbar; back and home
 * presses go to the screen first.
 */
abstract class AXSIntegrationActivity(@NavigationRes private val navGraphId: Int) :
    AppCompatActivity(), FragmentConfigHost {

    open val navArgs: Bundle? get() = intent.extras

    /**
     * The toolbar is set in onCreate; calling applyFragmentConfig before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar

    private val navHost: NavHostFragment?
        get() = supportFragmentManager.findFragmentById(R.id.axs_integration_nav_host) as? NavHostFragment

    /**
     * NavHostFragment marks the fragment it shows as its primary navigation fragment. This is null
     * when that fragment is not a BaseFragment.
     */
    private val currentScreen: BaseFragment<*>?
        get() = navHost?.childFragmentManager?.primaryNavigationFragment as? BaseFragment<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.axs_integration_activity)
        toolbar = findViewById(R.id.axs_integration_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On recreation the fragment manager restores the existing host, so adding one here again
        // would stack a second host.
        if (savedInstanceState == null) {
            // commitNow makes the host exist before onCreate returns. Making it primary lets it
            // take part in the system back stack.
            val host = NavHostFragment.create(navGraphId, navArgs)
            supportFragmentManager.beginTransaction()
                .replace(R.id.axs_integration_nav_host, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    override fun applyFragmentConfig(config: BaseFragment.FragmentConfig) {
        toolbar.visibility = if (config.toolbarVisible) View.VISIBLE else View.GONE
        // titleText wins over the title resource; with neither (title 0 and no text), the title is
        // cleared.
        toolbar.title = config.titleText ?: if (config.title != 0) getString(config.title) else null
        // A homeIcon of 0 leaves the current navigation icon in place.
        if (config.homeIcon != 0) toolbar.setNavigationIcon(config.homeIcon)
        toolbar.background.alpha = if (config.translucentToolbar) 0 else 255
        // The flag is cleared when secure is false, so one screen's setting does not carry over to
        // the next.
        if (config.secure) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (currentScreen?.onBackPressed() == true) return
        goBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (currentScreen?.onHomePressed() != true) goBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun goBack() {
        val screen = currentScreen
        // With no BaseFragment shown, the nav controller pops instead. When it has nothing left to
        // pop, the activity finishes.
        if (screen != null) screen.navigateUp()
        else if (navHost?.navController?.navigateUp() != true) finish()
    }
}
