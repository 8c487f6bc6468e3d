package com.rendarex.data.di

import android.app.Application
import android.content.ContextWrapper
import android.content.res.Resources
import com.rendarex.data.R
import org.robolectric.RuntimeEnvironment
import com.rendarex.data.network.core.data.model.config.CoreConfiguration
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The data component as the app builds it, and a REST job through one of its interactors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataComponentTest {

    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
        RxJavaPlugins.reset()
    }

    @Test
    fun feedButtonsComeFromTheV3ServerThroughTheComponent() {
        // The app's context, with API_V3_Url pointed at this test's server.
        val app = RuntimeEnvironment.getApplication()
        val res = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getString(id: Int): String =
                if (id == R.string.API_V3_Url) server.url("/v3/").toString() else super.getString(id)
        }
        DataComponentInjector.initialize(object : ContextWrapper(app) { override fun getResources() = res }, CoreConfiguration())
        server.enqueue(MockResponse().setBody("""{"total":2,"next":null,"previous":null,"nextPage":null,
            "previousPage":null,"meta":null,"items":[{"id":4,"position":"top","languages":[]},
            {"id":9,"languages":[{"id":1,"language":"en","title":"Tickets"}]}]}"""))

        val buttons = DataComponentInjector.getComponent().buttonInteractor()
            .getFeedButtons(mapOf("venue" to "3")).toList().blockingGet()

        assertEquals(listOf(4, 9), buttons.map { it.id })
        assertEquals("Tickets", buttons[1].languages[0].title)
        val request = server.takeRequest()
        assertEquals("/v3/display/buttons?venue=3", request.path)
        assertEquals("no-cache", request.getHeader("Cache-Control"))
    }
}
