/*
 * Builds an analytics event from a type, an action and optional values, stamps it with the app
 * version and a UTC time, and passes it on from the IO dispatcher. While General reports the
 * device unregistered, the event goes to the pending storage; otherwise it goes to the engine.
 * sendPendingEvents asks the engine to flush what is stored. Each callback is moved onto
 * dispatcherMain from inside the coroutine that produced the result.
 */
package com.rendarex.data.network.analytics

import com.rendarex.data.network.analytics.data.model.AnalyticEventWrapper
import com.rendarex.data.network.analytics.domain.AnalyticsEngine
import com.rendarex.data.network.analytics.domain.AnalyticsStorage
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.core.utils.DeviceCalendar
import com.rendarex.data.network.general.General
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The analytics facade. An event is sent through the engine once this device is registered with
 * the platform; until then, and whenever sending fails, it waits in the pending-events storage and
 * goes out with sendPendingEvents. Callbacks run on the main dispatcher.
 */
class Analytics(
    private val engine: AnalyticsEngine,
    private val storage: AnalyticsStorage,
    private val general: General,
    private val dispatcherIO: CoroutineDispatcher,
    private val dispatcherMain: CoroutineDispatcher,
    private val deviceCalendar: DeviceCalendar,
    private val configuration: ConfigurationStorage
) {

    fun track(
        type: String,
        action: String,
        new: String? = null,
        old: String? = null,
        callback: (Exception?, Boolean) -> Unit = { _, _ -> }
    ) {
        // The event is built on the caller's thread before any coroutine starts, so its timestamp
        // is the time of the call, not the time the IO work runs. An empty app version becomes
        // null rather than an empty string.
        val event = AnalyticEventWrapper(
            type = type,
            action = action,
            new = new,
            old = old,
            version = configuration.getAppVersion().takeIf { it.isNotEmpty() },
            timestamp = timestamp()
        )
        CoroutineScope(dispatcherIO).launch {
            // The registration flag is read on the IO dispatcher at send time. When the device is
            // unregistered, the event is stored, the engine is not called, and the callback gets
            // no error and false.
            if (!general.deviceRegistered) {
                storage.save(event)
                launch(dispatcherMain) { callback(null, false) }
                return@launch
            }
            engine.track(event) { e, success -> launch(dispatcherMain) { callback(e, success) } }
        }
    }

    fun sendPendingEvents(callback: (Boolean) -> Unit = {}) {
        CoroutineScope(dispatcherIO).launch {
            engine.sendPendingEvents { done -> launch(dispatcherMain) { callback(done) } }
        }
    }

    /** Now, in UTC ISO-8601. */
    private fun timestamp(): String =
        SimpleDateFormat(ISO_8601, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    companion object {
        // Each timestamp() call makes a new SimpleDateFormat, so no formatter is shared between
        // threads. The literal 'Z' is right only because the zone is set to UTC.
        private const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
