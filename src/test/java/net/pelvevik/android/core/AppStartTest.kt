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

        var aliases = emptyList<String>()
        repeat(100) {
            if (aliases.isEmpty() && PelveVik.getInstance() != null) {
                SdkTestSupport.offMain { SendDataWorker(app, SdkTestSupport.workerParameters()).doWork() }
                aliases = PositioningServer.uploads("placeholder-app-key", "aliases").filter { "push-1" in it }
            }
            if (aliases.isEmpty()) Thread.sleep(50)
        }
        // the blanked preference keys keep only the last alias set: the OneSignal id, the other provider skipped
        assertTrue(aliases.toString(), aliases.isNotEmpty() && aliases.none { "skipped" in it })
    }
}
