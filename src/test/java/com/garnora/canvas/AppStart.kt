package com.garnora.canvas

import android.os.Looper
import com.rendarex.common.di.RendaRexCommon
import com.rendarex.data.database.remoteConfig.model.RemoteKey
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the splash screen does before any tab shows, for tests that start past it. */
object AppStart {
    /** Runs the main looper until done() holds, or fails after 25 seconds (the splash takes some). */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 25_000
        var ok = done()
        while (!ok && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            ok = done()
        }
        assertTrue("timed out", ok)
    }

    /** Fetches and stores the remote config through the app's interactor; `changed` names keys to override. */
    fun loadRemoteConfig(changed: Map<String, String> = emptyMap()) {
        val app = RuntimeEnvironment.getApplication()
        val config = RendaRexCommon.getComponent().remoteConfigInteractor()
        var keys: List<RemoteKey>? = null
        config.fetchRemoteConfig(app.getString(R.string.FameAppName), app.resources.getInteger(R.integer.REMOTE_CONFIG_VERSION))
            .subscribe({ keys = it }, { throw AssertionError(it) })
        idleUntil { keys != null }
        config.storeRemoteConfig(keys!!.map { key -> changed[key.name]?.let { key.copy(value = it) } ?: key })
    }
}
