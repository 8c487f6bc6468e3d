/*
 * Startup screen that waits on SplashScreenViewModel and moves on according to the state it emits.
 * onCreate injects the factory, then listenToViewModel starts observing screenState, hands the app
 * id and remote config version to the view model and calls configure. Success opens MainActivity
 * with this intent's data and extras and closes the splash. A config failure shows a dialog to
 * close or retry loading, and a device registration failure shows a dialog to retry registering.
 */
package com.alriza.core.activity.splashScreen

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.alriza.core.R
import com.alriza.core.activity.BaseApplication
import com.alriza.core.activity.main.MainActivity
import com.rendarex.common.util.DialogUtil

import javax.inject.Inject

class SplashScreenActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read lazily on first access, so injection in onCreate must happen before
     * listenToViewModel touches the view model.
     */
    private val viewModel by viewModels<SplashScreenViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before listenToViewModel, or the lazy view model would read an uninitialised
        // factory.
        BaseApplication.get(this).component.inject(this)
        setContentView(R.layout.activity_splash_screen)

        listenToViewModel()
    }

    private fun handleScreenStates(splashScreenState: SplashScreenViewModel.SplashScreenState) {

        when (splashScreenState) {
            SplashScreenViewModel.SplashScreenState.SuccessState -> {
                launchMainActivity()
            }
            SplashScreenViewModel.SplashScreenState.FailureState -> {
                launchAlertDialog()
            }
            SplashScreenViewModel.SplashScreenState.DeviceRegisterFailureState -> {
                retryDeviceRegistration()
            }
        }
    }

    /**
     * Only a retry button, which calls registerDevice again; its outcome comes back through
     * screenState.
     */
    private fun retryDeviceRegistration() {
        DialogUtil.showSimpleDialog(
            this,
            resources.getString(R.string.remote_config_title),
            resources.getString(R.string.retry_device_register_message),
            resources.getString(R.string.remote_config_retry),
            DialogInterface.OnClickListener { _, _ -> viewModel.registerDevice() },
            false
        )
    }

    /**
     * True when the launching intent carries a data URI.
     */
    private val hasDeeplink: Boolean
        get() {
            return intent?.data != null
        }

    /**
     * Shows an alert dialog for failed remote configs.
     */
    private fun launchAlertDialog() {
        // Close finishes the splash; retry reloads the remote config, whose result is again
        // handled by the screenState observer.
        DialogUtil.showSimpleDialog(
            this,
            resources.getString(R.string.remote_config_title),
            resources.getString(R.string.remote_config_message),
            resources.getString(R.string.remote_config_close),
            DialogInterface.OnClickListener { _, _ -> finish() },
            resources.getString(R.string.remote_config_retry),
            DialogInterface.OnClickListener { _, _ -> viewModel.loadRemoteConfig() },
            false
        )
    }

    private fun launchMainActivity() {
        val intent = Intent(this, MainActivity::class.java).apply {
            // Forwards any deep link URI, and an opened push's extras, so MainActivity can handle them.
            data = getIntent().data
            putExtras(getIntent())
        }

        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, 0)

        // The splash leaves the back stack, so MainActivity is the task's root (its login cancel
        // reopens it from there) and its finish closes the app instead of showing this screen again.
        finish()
    }

    private fun listenToViewModel() {
        // The observer is registered before configure runs, so states produced by it reach
        // handleScreenStates.
        viewModel.screenState.observe(this) {
            handleScreenStates(it)
        }

        val appId = resources.getString(R.string.FameAppName)
        val remoteConfigVersion = resources.getInteger(R.integer.REMOTE_CONFIG_VERSION)

        // Both values are assigned before configure is called.
        viewModel.appId = appId
        viewModel.remoteConfigVersion = remoteConfigVersion

        viewModel.configure(hasDeeplink)
    }
}
