/*
 * Hosts the settings screen under a toolbar with a back button and logs a SETTINGS_VIEW event.
 * Taps on the toolbar are counted through an Rx subscription; each group of five taps shows a
 * toast with the version name, version code, build type and device id. The subscription is kept in
 * a field and disposed in onDestroy.
 */
package com.rendarex.sdk.activity.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import com.jakewharton.rxbinding2.view.RxView
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.setUpToolbarWithBackButton
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ActivitySettingsBinding
import com.rendarex.sdk.fragment.settings.SettingsFragment
import io.reactivex.disposables.Disposable
import timber.log.Timber

class SettingsActivity : CliveAppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding

    /**
     * Holds the toolbar click subscription so that onDestroy can dispose it; it stays null until
     * onCreate subscribes.
     */
    private var disposable: Disposable? = null
    companion object {
        /**
         * A null context is accepted and passed straight to the Intent constructor.
         */
        fun getLaunchIntent(context: Context?): Intent {
            return Intent(context, SettingsActivity::class.java)
        }

        /**
         * Labels that appInfo joins, one per line, with NEW_LINE after every field except the
         * last.
         */
        private const val VERSION_NAME = "Version Name: "
        private const val VERSION_CODE = "Version Code: "
        private const val BUILD_TYPE = "Build Type: "
        private const val DEVICE_ID = "Device Id: "
        private const val NEW_LINE = "\n"
    }

    /**
     * Returning true opts this screen into the base activity's dynamic theme handling.
     */
    override fun isUsingDynamicTheme(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.SETTINGS_VIEW.type, null)

        val toolbar = binding.toolbar
        setUpToolbarWithBackButton(toolbar, getString(R.string.settings))

        // Every five taps on the toolbar show the app info
        disposable = RxView.clicks(binding.toolbar).buffer(5).subscribe {
            // buffer(5) emits a list only after every fifth click, so clicks 1 to 4 show nothing,
            // click 5 shows the toast, and the count then restarts with no time limit between
            // taps.
            Toast.makeText(applicationContext, appInfo(), Toast.LENGTH_LONG).show()
        }

        // The container's contents are replaced on every creation, not only when
        // savedInstanceState is null.
        supportFragmentManager.beginTransaction().replace(R.id.container, SettingsFragment()).commit()
    }

    override fun onDestroy() {
        // The subscription is disposed before super.onDestroy so the click listener stops
        // delivering toasts once the activity is torn down.
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * Builds a four-line string such as "Version Name: 2.1", "Version Code: 42", "Build Type:
     * release" and "Device Id: ..." from the package info and the stored device id.
     */
    private fun appInfo(): String? {
        val pm: PackageManager = packageManager
        try {
            val pInfo = pm.getPackageInfo(this.packageName, 0x00000001)
            val versionNameInfo: String = VERSION_NAME + pInfo.versionName + NEW_LINE
            val versionCodeInfo: String = VERSION_CODE + pInfo.versionCode + NEW_LINE
            val buildType: String = BUILD_TYPE + "release" + NEW_LINE
            val deviceId: String = DEVICE_ID + preferences.getDeviceId()
            return versionNameInfo + versionCodeInfo + buildType + deviceId
        } catch (e: PackageManager.NameNotFoundException) {
            // If this package's info cannot be found, the error is logged and the method falls
            // through to return null.
            Timber.e(e)
        }
        return null
    }
}
