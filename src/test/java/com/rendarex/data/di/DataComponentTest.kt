/*
 * Builds the data component through DataComponentInjector from a context whose resources point
 * API_V3_Url at a MockWebServer. It then fetches feed banners through a BannerInteractorImpl made
 * from the component's preferences, v3 API service and NetworkUtil. Both the mapped banners and
 * the request the server recorded are checked. Teardown shuts the server down and resets
 * RxJavaPlugins, so hooks installed during the test do not leak into others.
 */
package com.rendarex.data.di

import android.app.Application
import android.content.ContextWrapper
import android.content.res.Resources
import com.rendarex.data.R
import com.rendarex.data.di.component.DataComponent
import com.rendarex.data.interactor.banner.BannerInteractorImpl
import com.rendarex.data.repository.banner.BannerRepository
import com.rendarex.data.network.core.data.model.config.CoreConfiguration
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The data component as the app builds it, and a REST job through an interactor built from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataComponentTest {

    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
        RxJavaPlugins.reset()
    }

    private fun component(): DataComponent {
        // The app's context, with API_V3_Url pointed at this test's server.
        val app = RuntimeEnvironment.getApplication()
        // Only getString for API_V3_Url is overridden; every other lookup falls through to the
        // app's real resources.
        val res = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getString(id: Int): String =
                if (id == R.string.API_V3_Url) server.url("/v3/").toString() else super.getString(id)
        }
        // The wrapper returns the patched resources, so anything the injector reads through this
        // context sees the test server's URL.
        DataComponentInjector.initialize(object : ContextWrapper(app) { override fun getResources() = res }, CoreConfiguration())
        return DataComponentInjector.getComponent()
    }

    @Test
    fun feedBannersComeFromTheV3ServerThroughTheComponent() {
        val component = component()
        // The second banner has only an id and a language list, with no name or position, and it
        // must still come through as a banner.
        server.enqueue(MockResponse().setBody("""{"items":[{"id":4,"position":"top","name":"Offers","languages":[]},
            {"id":9,"languages":[{"id":1,"language":"en","title":"Tickets"}]}]}"""))

        // The widget canvas builds the banner interactor from the component's preferences, API and NetworkUtil.
        val interactor = BannerInteractorImpl(BannerRepository(component.preferences(), component.rendaRexApiServiceV3()), component.networkUtil())
        // The map is sent as query parameters, as the recorded path ?venue=3 shows.
        val banners = interactor.getFeedBanners(mapOf("venue" to "3")).toList().blockingGet()

        assertEquals(listOf(4, 9), banners.map { it.id })
        assertEquals("Offers", banners[0].name)
        assertEquals("Tickets", banners[1].languages[0].title)
        val request = server.takeRequest()
        // The path keeps the /v3/ prefix taken from the overridden API_V3_Url.
        assertEquals("/v3/display/banners?venue=3", request.path)
        assertEquals("no-cache", request.getHeader("Cache-Control"))
    }
}
