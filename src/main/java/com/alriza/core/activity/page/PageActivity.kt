/*
 * Shows a web page in a WebPageFragment, picking which page from an intent extra or, if given, a
 * deep link. onCreate reads the page type and JavaScript flag from the extras and closes at once
 * without a type. A deep link whose path matches a WebPageType raw value, ignoring case, replaces
 * the type with the link's host and path. Back opens MainActivity after normal back handling.
 */
package com.alriza.core.activity.page

import android.content.Intent
import android.os.Bundle

import com.alriza.core.R
import com.alriza.core.activity.main.MainActivity
import com.alriza.core.databinding.ActivityPageBinding
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.sdk.fragment.page.WebPageFragment
import com.garnora.type.WebPageType

import timber.log.Timber

class PageActivity : CliveAppCompatActivity() {
    private lateinit var binding: ActivityPageBinding

    override fun isUsingDynamicTheme() = true

    /**
     * This default is overwritten in onCreate by the extra; missing extras give null.
     */
    private var pageType: String? = WebPageType.about.rawValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            pageType = intent.extras?.getString(ARG_PARAM_TYPE)
        } catch (e: Exception) {
            Timber.e("Cannot find mPageType")
        }

        // finish() only schedules closing, so return to skip the setup below with a null pageType.
        if (pageType == null) {
            finish()
            return
        }

        // JavaScript stays on unless the extra sets it false.
        val enableJavaScript = try {
            intent.extras?.getBoolean(ARG_PARAM_JS, true) ?: true
        } catch (e: Exception) {
            Timber.e("Cannot find ARG_PARAM_JS")
            true
        }

        // Only a deep link whose path matches a known page changes pageType; any other link keeps
        // the extra's value.
        deepLink?.let {
            val urlString = it.host + "" + it.path
            for (page in WebPageType.values()) {
                if (page.rawValue.equals(it.path, true)) {
                    pageType = urlString
                    break
                }
            }
        }

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    WebPageFragment.newInstance(pageType, enableJavaScript)
                ).commit()
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, MainActivity::class.java))
    }

    companion object {
        const val ARG_PARAM_TYPE = "param_type"
        const val ARG_PARAM_JS = "param_javascript"
    }
}
