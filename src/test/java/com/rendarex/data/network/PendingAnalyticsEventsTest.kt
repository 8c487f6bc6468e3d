/*
 * Checks the queue of analytics events that are still waiting to be sent. AnalyticsStorage, over
 * the Room data source, is expected to return saved events in save order and to drop one that is
 * removed. RltBackendAnalyticsEngine, when every request gets a 503, must report that not all
 * events were sent and must leave the event stored exactly once, even after a second pass. Storage
 * calls run on a single-thread executor and are awaited with get(), while the engine's suspend
 * calls run inside runBlocking.
 */
package com.rendarex.data.network

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import com.rendarex.data.network.analytics.data.database.PendingAnalyticEventsDatabase
import com.rendarex.data.network.analytics.data.model.AnalyticEventWrapper
import com.rendarex.data.network.analytics.domain.AnalyticsStorage
import com.rendarex.data.network.analytics.domain.RltBackendAnalyticsEngine
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Analytics events that could not be sent wait in the Room database until they are. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingAnalyticsEventsTest {

    @Test
    fun savedEventsComeBackInOrderUntilRemoved() {
        val database = PendingAnalyticEventsDatabase.build(RuntimeEnvironment.getApplication())
        val storage = AnalyticsStorage(database.dataSource())
        // Storage calls are submitted to this one-thread executor and awaited with get(), so they
        // stay off the test thread. An assertion that fails inside a task comes back out of get()
        // wrapped in an ExecutionException.
        val io = Executors.newSingleThreadExecutor()

        val left = io.submit<List<AnalyticEventWrapper>> {
            storage.save(AnalyticEventWrapper("push", "opened", new = """{"id":"7"}""", timestamp = "2026-01-01T10:00:00.000Z"))
            storage.save(AnalyticEventWrapper("identity", "sso", version = "3.1", timestamp = "2026-01-01T10:00:01.000Z"))
            val pending = storage.getAll()
            // Save order is expected back: opened before sso.
            assertEquals(listOf("opened", "sso"), pending.map { it.event.action })
            // Removes the first pending entry, the opened event, so only sso should be left.
            storage.remove(pending.first())
            storage.getAll().map { it.event }
        }.get()

        // Compares whole wrappers with equals, so the remaining event's version and timestamp must
        // come back as they were saved.
        assertEquals(
            listOf(AnalyticEventWrapper("identity", "sso", version = "3.1", timestamp = "2026-01-01T10:00:01.000Z")),
            left
        )
        database.close()
        io.shutdown()
    }

    @Test
    fun anEventThatStillCannotBeSentWaitsAsASingleCopy() {
        val database = PendingAnalyticEventsDatabase.build(RuntimeEnvironment.getApplication())
        val storage = AnalyticsStorage(database.dataSource())
        val io = Executors.newSingleThreadExecutor()
        // Every request gets a 503, so no send can succeed.
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(503)
            }
        }
        val engine = RltBackendAnalyticsEngine(ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build(), storage)
        val event = AnalyticEventWrapper("push", "opened", new = """{"id":"7"}""", timestamp = "2026-01-01T10:00:00.000Z")
        io.submit { storage.save(event) }.get()

        var allSent: Boolean? = null
        runBlocking {
            // The first pass records the callback's flag. The second pass runs against the same
            // failing server, so an event that was stored again on each failure would show up as a
            // duplicate.
            engine.sendPendingEvents { allSent = it }
            engine.sendPendingEvents { }
        }

        assertEquals(false, allSent)
        // Exactly one copy must remain after two failed passes.
        assertEquals(listOf(event), io.submit<List<AnalyticEventWrapper>> { storage.getAll().map { it.event } }.get())
        server.shutdown()
        database.close()
        io.shutdown()
    }
}
