/*
 * A base activity that subclasses extend to share startup work. onCreate injects dependencies,
 * optionally applies the dynamic theme and status bar colour, and logs a push-open event when a
 * reference id extra is present. If remote config asks for it, onCreate also starts a connectivity
 * check on an IO thread, which reports back on the UI thread through a lazily built snackbar.
 * Deep-link getters read parts of the launching intent's data URI, and back and up navigation are
 * adjusted for this screen.
 */
package com.rendarex.common.activity

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.common.R
import com.rendarex.common.di.RendaRexCommon
import com.rendarex.common.util.ThemeUtil
import com.rendarex.common.util.openMainActivityViaDeeplink
import com.rendarex.data.helper.Preferences
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.model.FirebaseInfo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import javax.inject.Inject
import timber.log.Timber

abstract class CliveAppCompatActivity : AppCompatActivity() {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var preferences: Preferences

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Built on first access, which needs the content view to exist. LENGTH_INDEFINITE keeps it up
     * until its action or a successful check dismisses it.
     */
    private val snackbar: Snackbar by lazy {
        Snackbar.make(findViewById(android.R.id.content), R.string.poor_network_description, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.no_internet_connection_snack_bar) {
                snackbar.dismiss()
            }
    }

    // Pings a known host with a very short timeout; a timeout is treated as a slow connection.
    private fun checkIfInternetIsSlow() {
        // Runs on an IO scheduler via runInternetCheck, so every UI change below is posted with
        // runOnUiThread.
        try {
            val urlc = URL(PING_URL).openConnection() as HttpURLConnection;
            try {
                urlc.setRequestProperty(CONNECTION_KEY, CONNECTION_VALUE);
                urlc.connectTimeout = TIME_OUT_MS;
                urlc.connect();

                // Only a 200 clears a visible snackbar; any other status code leaves the UI as it
                // is.
                if (urlc.responseCode == RESPONSE_CODE_SUCCESS) {
                    runOnUiThread {
                        if (snackbar.isShown) {
                            snackbar.dismiss()
                        }
                    }
                }
            } finally {
                // Sits in finally so the connection is closed whether connect succeeds, times out
                // or throws.
                urlc.disconnect()
            }
        } catch (e: SocketTimeoutException) {
            Timber.e(e)
            runOnUiThread { showSnackBar() }
        } catch (e: MalformedURLException) {
            Timber.e(e)
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    private fun runInternetCheck() {
        // The check runs inside the Completable's body, so subscribeOn(Schedulers.io()) keeps the
        // network call off the main thread.
        Completable.create { checkIfInternetIsSlow() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun showSnackBar() {
        if (!snackbar.isShown) {
            snackbar.show()
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
     * statusBarColor to take effect. The colour comes from the theme's colorPrimaryVariant, so
     * this runs after setTheme.
     */
    @Suppress("DEPRECATION")
    private fun setStatusBarColor() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ThemeUtil.getThemeColor(this@CliveAppCompatActivity, R.attr.colorPrimaryVariant)
        }
    }

    protected val deepLink: Uri? get() {
        return if (hasDeepLink()) intent.data else null
    }

    private fun hasDeepLink() = intent?.data != null

    /**
     * Falls back to EMPTY when the intent, its extras or the REFERENCE_ID string is missing.
     */
    protected val referenceId: String get() {
        return intent?.extras?.getString(REFERENCE_ID) ?: EMPTY
    }

    /**
     * Drops the leading slash of the path, e.g. a path of /news/42 yields news/42. An absent or
     * empty path gives null.
     */
    val deepLinkPath: String? get() {
        if (hasDeepLink()) {
            intent?.data?.let {
                if (it.path != null && it.path!!.isNotEmpty()) {
                    return it.path!!.substring(1)
                }
            }
        }
        return null
    }

    /**
     * An empty authority is treated like a missing one and gives null.
     */
    val deepLinkAuthority: String? get() {
        if (hasDeepLink()) {
            intent?.data?.let {
                if (it.authority != null && it.authority!!.isNotEmpty()) {
                    return it.authority
                }
            }
        }
        return null
    }

    /**
     * Returns the value of the first name in queryParameterNames, e.g. ?id=7&tab=2 gives 7 when id
     * comes first. A URI with no query parameters gives null.
     */
    val deepLinkQuery: String? get() {
        if (hasDeepLink()) {
            intent?.data?.let {
                val param = it.queryParameterNames
                return param.firstOrNull()?.let { name -> it.getQueryParameter(name) }
            }
        }
        return null
    }

    /**
     * Subclasses override this to opt into RendaRexTheme and the themed status bar in onCreate.
     */
    open fun isUsingDynamicTheme() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen before remoteConfig is read further down.
        RendaRexCommon.getComponent().inject(this)

        if (isUsingDynamicTheme()) {
            setTheme(R.style.RendaRexTheme)

            setStatusBarColor()
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val extras = intent.extras

        // Only launches carrying REFERENCE_ID log the push-open event. The notification title is
        // added only when that extra is present too.
        if (extras != null && extras.getString(REFERENCE_ID) != null) {
            val bundle = Bundle()
            bundle.putString(REFERENCE_ID, extras.getString(REFERENCE_ID))
            if (extras.getString(NOTIFICATION_TITLE_EXTRA) != null) {
                bundle.putString(
                    FirebaseInfo.FirebaseAnalyticsCustomParameter.NOTIFICATION_TITLE.type,
                    extras.getString(NOTIFICATION_TITLE_EXTRA)
                )
            }
            firebaseAnalytics.logEvent(
                FirebaseInfo.FirebaseAnalyticsEvent.OPENED_PUSH_EVENT.type,
                bundle
            )
        }

        if (remoteConfig.hasToCheckNetworkConnection()) {
            runInternetCheck()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up/home finishes with any return transition and consumes the event; other items get the
        // default handling.
        return when (item.itemId) {
            android.R.id.home -> {
                ActivityCompat.finishAfterTransition(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
        
    override fun onBackPressed() {
        // When this activity is the last in its task, back calls openMainActivityViaDeeplink and
        // then finishes instead of using the default behaviour.
        if (isTaskRoot) {
            openMainActivityViaDeeplink()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * REFERENCE_ID and NOTIFICATION_TITLE_EXTRA are the extras read by onCreate and
         * referenceId.
         */
        const val REFERENCE_ID = "reference_id"
        const val IS_PN = "is_push_notification"
        const val PN_PAYLOAD = "push_notification_payload"
        const val EMPTY = ""
        const val NOTIFICATION_TITLE_EXTRA = "notification_title_extra"

        private const val PING_URL = "http://www.google.com"
        private const val CONNECTION_KEY = "Connection"
        private const val CONNECTION_VALUE = "close"

        private const val TIME_OUT_MS = 50
        private const val RESPONSE_CODE_SUCCESS = 200
    }
}
