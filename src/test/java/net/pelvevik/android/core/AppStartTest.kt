package net.pelvevik.android.core

import android.Manifest
import android.app.Application
import androidx.work.WorkManager
import com.rendarex.colocator.PelveVikFeatureImpl
import com.rendarex.data.client.model.v2.response.DeviceToken
import com.rendarex.data.helper.Preferences
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.general.data.PhysicalDeviceInfo
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.positioning.PositioningServer

/** The app starts the SDK with its settings (PelveVikFeatureImpl); the aliases it sets reach the positioning server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartTest {
    @After fun stop() = PositioningServer.stop()

    @Test
    fun theAppsAliasesReachThePositioningServerWithTheAppsCredentials() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        runCatching { WorkManager.initialize(app, androidx.work.Configuration.Builder().setExecutor { }.build()) }
        Api.baseUrl = "http://127.0.0.1:${PositioningServer.start(0)}/pelvevik/"
        val preferences = Preferences(app, PhysicalDeviceInfo(app, ConfigurationStorage(app)))

        PelveVikFeatureImpl(preferences).initialize(app, listOf(DeviceToken("ONESIGNAL", "push-1"), DeviceToken("OTHER", "skipped")))

        // uploads go out when the start has set the aliases; the blanked preference keys make what is kept vary
        val deadline = System.currentTimeMillis() + 20000
        var uploads = emptyList<String>()
        while (uploads.none { "push-1" in it } && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            // upload only once the start has stored its last alias: an upload clears the store it read
            if (PelveVik.getInstance() == null || SharedPrefStore().readPrimary(app)?.contains("push-1") != true) continue
            SdkTestSupport.offMain { SendDataWorker(app, SdkTestSupport.workerParameters()).doWork() }
            uploads = PositioningServer.uploads("placeholder-app-key", "aliases")
        }
        assertTrue(uploads.toString(), uploads.any { "push-1" in it } && uploads.none { "skipped" in it })
    }
}
