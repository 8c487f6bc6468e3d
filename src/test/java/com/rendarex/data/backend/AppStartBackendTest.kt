/*
 * Checks what the app fetches at start against the backend that StandInClients starts. A remote
 * config is fetched over FirebaseModule's own Retrofit service and stored in shared preferences.
 * It is then read back through RemoteConfig to build the tab bar. A second test lists venues over
 * REST and registers the device over GraphQL. It then pages one screen's widgets and reads another
 * screen's title through the Content facade. Callback results go into local vars and are collected
 * with clients.await, which gives up after ten seconds.
 */
package com.rendarex.data.backend

import android.app.Application
import com.garnora.type.ScreenType
import com.garnora.type.WidgetType
import com.rendarex.data.R
import com.rendarex.data.database.remoteConfig.RemoteConfigSharedPreferencesManager
import com.rendarex.data.database.remoteConfig.model.RemoteKey
import com.rendarex.data.di.module.FirebaseModule
import com.rendarex.data.di.module.network.ContentModule
import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractorImpl
import com.rendarex.data.interactor.tabbar.TabBarInteractorImpl
import com.rendarex.data.interactor.venue.VenueInteractorImpl
import com.rendarex.data.repository.venue.VenueRepository
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.model.tabbar.TabType
import com.rendarex.data.network.content.Content
import com.rendarex.data.network.content.screen.domain.ScreenRepository
import com.rendarex.data.network.content.webPage.domain.WebPageRepository
import com.rendarex.data.network.content.widgets.data.model.WidgetEdge
import com.rendarex.data.network.content.widgets.domain.WidgetsRepository
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.general.data.DeviceNetworkDataSourceImpl
import com.rendarex.data.network.general.data.PhysicalDeviceInfo
import com.rendarex.data.network.content.screen.data.model.Translation
import com.rendarex.data.shared.RemoteConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the splash screen and the main tabs fetch, through the data layer's clients, from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartBackendTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own StandInClients, whose
     * init starts StandInBackend.
     */
    private val clients = StandInClients()
    private val context = clients.context

    /**
     * Stops StandInBackend after every test, so the next test's StandInClients starts it again.
     */
    @After
    fun stop() = clients.stop()

    @Test
    fun theRemoteConfigDecidesTheTabs() {
        val firebase = FirebaseModule()
        // The service is built from a fresh OkHttpClient.Builder rather than StandInClients'
        // client, so StandInClients' OAuth and device-id interceptors are not on this call.
        val service = firebase.provideApiService(firebase.provideRetrofit(context, firebase.provideOkHttpClient(OkHttpClient.Builder())))
        // The repository writes fetched keys here and both RemoteConfig readers below read from
        // here, so the tab bar sees what storeRemoteConfig wrote.
        val storage = RemoteConfigSharedPreferencesManager(context)
        val interactor = RemoteConfigInteractorImpl(com.rendarex.data.repository.remoteConfig.RemoteConfigRepository(service, storage))

        var keys: List<RemoteKey>? = null
        // The subscriber keeps only the key list and ignores the error, so a failed fetch leaves
        // keys null; await then returns null after ten seconds and the !! below throws.
        interactor.fetchRemoteConfig(context.getString(R.string.FameAppName), context.resources.getInteger(R.integer.REMOTE_CONFIG_VERSION))
            .subscribe { k, _ -> keys = k }
        // Storing has to happen before the RemoteConfig reads below, or the tab bar would be built
        // without the fetched keys.
        interactor.storeRemoteConfig(clients.await { keys }!!)

        val tabs = TabBarInteractorImpl(RemoteConfig(storage)).getTabBarConfig().blockingFirst()
        // The order of the tab types is part of the check, not just which types appear.
        assertEquals(listOf(TabType.DISCOVER, TabType.EVENT, TabType.SHOP, TabType.WALLET), tabs.map { it.type })
        assertEquals(16f, RemoteConfig(storage).getDefaultVenueMapZoom()) // an environment key reads this build's value
    }

    @Test
    fun theVenueLoadsTheDeviceRegistersAndTheTabScreensComeWithTheirWidgets() {
        // single() requires exactly one venue in the backend's reply; any other count throws.
        val venues = VenueInteractorImpl(VenueRepository(clients.api), NetworkUtil(context)).getVenues().blockingGet()
        assertEquals("Riverside Arena", venues.items.single().name)
        // One ConfigurationStorage is shared by PhysicalDeviceInfo and the data source, so both
        // work on the same device configuration.
        val configuration = ConfigurationStorage(context)
        // registerDevice is a suspend function, hence runBlocking, and it must report true.
        assertTrue(runBlocking { DeviceNetworkDataSourceImpl(clients.apollo, PhysicalDeviceInfo(context, configuration), configuration).registerDevice() })

        // All three repositories get their data sources from ContentModule over the same
        // clients.apollo, so they carry StandInClients' interceptors.
        val content = Content(
            WebPageRepository(ContentModule.webPageDataSource(clients.apollo)),
            WidgetsRepository(ContentModule.widgetDataSource(clients.apollo)),
            ScreenRepository(ContentModule.screensDataSource(clients.apollo))
        )
        // Each request has its own var, so the three calls can be in flight together and be
        // awaited in any order.
        var first: WidgetEdge? = null
        var second: WidgetEdge? = null
        var title: List<Translation>? = null
        // The two calls differ only in their last argument; the first must report nextPage 2 and
        // the second no next page.
        content.getWidgetsByScreenType(ScreenType.discover, 1, 1) { _, edge -> first = edge }
        content.getWidgetsByScreenType(ScreenType.discover, 1, 2) { _, edge -> second = edge }
        content.getScreenTitleByScreenType(ScreenType.shop) { _, t -> title = t }

        val page1 = clients.await { first }!!
        // The first call must return exactly one widget, a Banner whose only content id is "1".
        assertEquals(WidgetType.Banner, page1.items.single().widgetType)
        assertEquals(listOf("1"), page1.items.single().contentIds)
        assertEquals(2, page1.nextPage)
        assertEquals(null, clients.await { second }!!.nextPage)
        // The shop title comes as a list of translations, of which exactly one is expected.
        assertEquals("Food and drink", clients.await { title }!!.single().title)
    }
}
