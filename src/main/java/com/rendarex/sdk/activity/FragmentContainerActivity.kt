/*
 * Generic host that instantiates a fragment by class name from the intent extras, hands it the
 * whole extras bundle as arguments, and shows an optional capitalized title on a toolbar with up
 * navigation. Callers must supply the FRAGMENT_NAME and FRAGMENT_TAG extras, while TITLE is
 * optional.
 */
package com.rendarex.sdk.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.sdk.R
import com.rendarex.sdk.util.WordUtils

class FragmentContainerActivity : CliveAppCompatActivity() {

    override fun isUsingDynamicTheme(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val extras = intent.extras

        // Runs before super.onCreate, so a missing bundle, name or tag fails fast with an
        // IllegalArgumentException.
        require(extras != null && extras.containsKey(FRAGMENT_NAME) && extras.containsKey(FRAGMENT_TAG)) { "Missing Fragment Information" }

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment)

        if (savedInstanceState == null) {
            // Only on first creation, because after recreation the fragment manager restores the
            // fragment under its tag.
            extras.getString(FRAGMENT_NAME)?.let { fragmentName ->
                val fragment = Fragment.instantiate(this, fragmentName, extras)

                supportFragmentManager.beginTransaction()
                        .add(R.id.container, fragment, extras.getString(FRAGMENT_TAG))
                        .commit()
            }
        }

        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        // The title and up button are set only when the toolbar actually became the action bar.
        if (supportActionBar != null) {
            extras.getString(TITLE)?.apply {
                supportActionBar?.title = WordUtils.capitalizeFirstLetter(this)
            }
            supportActionBar?.run {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    companion object {
        const val FRAGMENT_NAME = "sfaFragmentName"
        const val FRAGMENT_TAG = "sfaFragmentTag"
        const val TITLE = "sfaActivityTitle"
    }
}
