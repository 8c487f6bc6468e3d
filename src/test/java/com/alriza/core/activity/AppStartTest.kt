package com.alriza.core.activity

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.preference.SwitchPreferenceCompat
import androidx.viewpager.widget.ViewPager
import com.alriza.core.R
import com.alriza.core.activity.main.MainActivity
import com.alriza.core.activity.main.fragment.MainFragment
import com.alriza.core.activity.liveWall.LiveWallActivity
import com.alriza.core.activity.main.tabBar.view.TabBarView
import com.alriza.core.activity.splashScreen.SplashScreenActivity
import com.alriza.core.fragment.map.MapFragment
import com.alriza.core.fragment.photowall.PhotoWallFragment
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.exception.apolloExceptionHandler
import com.garnora.canvas.presentation.mainScreens.tabs.DiscoveryFragment
import com.google.firebase.messaging.RemoteMessage
import com.rendarex.common.fragment.fulfilmentPointCategorySelector.FulfilmentPointCategorySelectorFragment
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.FfpCategorySelectorClicked
import com.rendarex.data.model.tabbar.TabType
import com.rendarex.sdk.activity.EventDetailActivity
import com.rendarex.sdk.activity.login.LoginActivity
import com.rendarex.sdk.activity.news.NewsArticlesActivity
import com.rendarex.sdk.activity.settings.SettingsActivity
import com.rendarex.sdk.fragment.settings.SettingsFragment
import com.rendarex.sdk.receiver.NotificationActionReceiver
import com.rendarex.sdk.service.CliveFcmListenerService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * The app's start from its own manifest: the Application runs its whole chain, the launcher splash
 * fetches the remote config and registers the device at the stand-in backend, then opens MainActivity;
 * once the logged-out user skips the login, its main fragment shows the tabs the remote config orders.
 * Deep links come in through the splash too and are routed by MainActivity; the photo booth posts to the
 * live wall they reach; the food-and-drink category sheet stores the pick. GraphQL answers go into the
 * caches without failures; the settings' notifications switch turns pushes off; an opened push is reported
 * once Main opens; the photo booth shows the venue's frames; the backend's button and news links open the
 * venue map (with its locations) and the news; the Discover banner shows its image from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before fun startBackend() = StandInBackend.start()
    @After fun stopBackend() = StandInBackend.stop()

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Starts the splash with [intent] and then the MainActivity it opens. */
    private fun mainThroughSplash(intent: Intent?): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        var next: Intent? = null
        idleUntil("MainActivity to start") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun tabBarOf(main: MainActivity): TabBarView {
        val fragment = main.supportFragmentManager.findFragmentById(R.id.main_container)
        assertTrue(fragment is MainFragment)
        val tabBar = fragment!!.requireView().findViewById<TabBarView>(R.id.tabBar)
        idleUntil("the tab bar") { tabBar.tabList.isNotEmpty() }
        return tabBar
    }

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun splashOpensMainWithTheConfiguredTabs() {
        assertTrue(RuntimeEnvironment.getApplication() is Application)

        // logged out: Main asks for the login; skipping it reopens Main through the main deep link,
        // which the manifest routes to the splash again
        val first = mainThroughSplash(null)
        val login = shadowOf(first).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        shadowOf(first).receiveResult(login.intent, Activity.RESULT_CANCELED, Intent())
        val reopen = shadowOf(first).nextStartedActivity
        assertEquals("venueapp://main", reopen.dataString)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(reopen, 0)!!
        assertEquals(SplashScreenActivity::class.java.name, resolved.activityInfo.name)

        val main = mainThroughSplash(reopen)
        val tabBar = tabBarOf(main)
        // seed: Discover 0, Events 1, Shop 2, Account 3, the others hidden (-1)
        assertEquals(listOf(TabType.DISCOVER, TabType.EVENT, TabType.SHOP, TabType.WALLET),
            tabBar.tabList.map { it.type })
        assertEquals(TabType.DISCOVER, tabBar.currentState)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainContainer) is DiscoveryFragment)
    }

    @Test
    fun theSplashClosesOnceMainOpens() {
        // without a deep link too: Main is then the task's root, and its finish shows no stale splash
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idleUntil("MainActivity to start") { shadowOf(splash).nextStartedActivity != null }
        assertTrue(splash.isFinishing)
    }

    @Test
    fun deepLinksSwitchTabOrOpenTheirScreen() {
        // a tab host, or the main host with a tab path, switches the tab
        assertEquals(TabType.SHOP, tabBarOf(mainThroughSplash(link("venueapp://shop"))).currentState)
        assertEquals(TabType.EVENT, tabBarOf(mainThroughSplash(link("venueapp://main/events"))).currentState)

        // any other host opens its screen and Main closes
        val main = mainThroughSplash(link("venueapp://event/1"))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra(EventDetailActivity.EVENT_ID, -1))
        assertTrue(main.isFinishing)
    }

    @Test
    fun photoBoothPostsToTheLiveWallWhereAReportHidesIt() {
        val main = mainThroughSplash(link("venueapp://main"))
        idleUntil("the default venue") { main.preferences.getSelectedVenue() != null }

        // the booth's presenter uploads the picture, then posts its address to the wall
        val photo = Robolectric.buildActivity(PhotoActivity::class.java).setup().get()
        photo.photoPresenter.loadImageServer(byteArrayOf(1, 2, 3))
        idleUntil("the shared message") {
            snackbarText(photo) == photo.getString(R.string.success_share)
        }

        // the live wall, reached by its link, shows it
        val wallLink = mainThroughSplash(link("venueapp://livephoto"))
        val opened = shadowOf(wallLink).nextStartedActivity
        assertEquals(LiveWallActivity::class.java.name, opened.component!!.className)
        val wall = Robolectric.buildActivity(LiveWallActivity::class.java, opened).setup().get()
        val list = wall.findViewById<RecyclerView>(R.id.list)
        idleUntil("the posted photo") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)

        // tapping it opens the detail, whose report hides it from the wall
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detailIntent = shadowOf(wall).nextStartedActivity
        assertEquals(LiveWallDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(LiveWallDetailActivity::class.java, detailIntent).setup().get()
        shadowOf(detail).clickMenuItem(R.id.action_report)
        idleUntil("the report message") { snackbarText(detail) == detail.getString(R.string.report_message) }
        (wall.supportFragmentManager.findFragmentById(R.id.photoWallContainer) as PhotoWallFragment).onRefresh()
        idleUntil("the wall to empty") { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun fulfilmentPointCategoryPickStoresTheCategory() {
        val main = mainThroughSplash(link("venueapp://main"))
        tabBarOf(main)
        RxBus.publish(FfpCategorySelectorClicked())
        idleUntil("the category sheet") {
            main.supportFragmentManager.fragments.any { it is FulfilmentPointCategorySelectorFragment && it.view != null }
        }
        val sheet = main.supportFragmentManager.fragments.first { it is FulfilmentPointCategorySelectorFragment }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.fulfilmentCategoryRecyclerView)
        // the header, then the seed's one category ("all" is off in the remote config)
        idleUntil("the categories") { (list.adapter?.itemCount ?: 0) == 2 }
        idleUntil("the rows") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("fc1", main.preferences.getFulfilmentPointCategoryId())
        idleUntil("the sheet to close") { !sheet.isAdded }
    }

    @Test
    fun graphQlAnswersGoIntoTheCacheWithoutFailures() {
        // Apollo hands what fails in its caches (reads, merges) to this handler
        val failures = mutableListOf<Throwable>()
        val handler = apolloExceptionHandler
        apolloExceptionHandler = { failures += it }
        // the Discover tab's widgets come over GraphQL, after the start has dropped any cache of an earlier user
        val main = mainThroughSplash(link("venueapp://main"))
        idleUntil("the widgets") { shows(main.window.decorView, "Highlights") }
        apolloExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), failures)
    }

    @Test
    fun theNotificationsSwitchTurnsPushesOff() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            shadowOf(mainThroughSplash(link("venueapp://profile"))).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        val switch = fragment.findPreference<SwitchPreferenceCompat>(settings.getString(R.string.pref_key_general_notifications))!!
        assertTrue(switch.isChecked)
        switch.performClick()

        Robolectric.buildService(CliveFcmListenerService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("alert", "Doors at six") }))
        assertTrue(shadowOf(settings.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun anOpenedPushIsReportedByMain() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(CliveFcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("alert", "Gates open"); putString("url", "venueapp://main"); putString("track", "{\"campaign\":\"c1\"}")
        }))
        // a tap on it: the receiver opens its link, which the splash hands to Main
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        NotificationActionReceiver().onReceive(app, shadowOf(notification.contentIntent).savedIntent)
        mainThroughSplash(shadowOf(app).nextStartedActivity)
        idleUntil("the opened push's report") {
            synchronized(StandInBackend.lock) { StandInBackend.state.analytics.map { it.asJsonObject }.any { it["action"]?.asString == "opened" && "c1" in it["new"].toString() } }
        }
    }

    @Test
    fun thePhotoBoothShowsTheVenuesFrames() {
        val main = mainThroughSplash(link("venueapp://main"))
        idleUntil("the default venue") { main.preferences.getSelectedVenue() != null }
        main.preferences.saveIsSelfieUsed(true) // its intro was seen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

        val opened = shadowOf(mainThroughSplash(link("venueapp://selfie"))).nextStartedActivity
        val photo = Robolectric.buildActivity(PhotoActivity::class.java, opened).setup().get()
        val frames = photo.findViewById<ViewPager>(R.id.imageViewpager)
        idleUntil("the frames") { (frames.adapter?.count ?: 0) > 0 }
        assertEquals(1, frames.adapter!!.count)
    }

    @Test
    fun aPictureTakenAfterARetakeIsShownInThePreview() {
        mainThroughSplash(link("venueapp://main"))
        val photo = Robolectric.buildActivity(PhotoActivity::class.java).setup().get()
        val processed = ViewModelProvider(photo)[PhotoViewModel::class.java].processedBitmap
        processed.value = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        photo.findViewById<View>(R.id.buttonRedoCapture).performClick()

        val second = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        processed.value = second
        val preview = photo.findViewById<ImageView>(R.id.capturePreview)
        assertEquals(View.VISIBLE, preview?.visibility)
        assertSame(second, (preview!!.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun theAccountTabsMapButtonOpensTheVenueMapWithItsLocations() {
        val app = RuntimeEnvironment.getApplication()
        val main = mainThroughSplash(link("venueapp://account"))
        var button: View? = null
        idleUntil("the map button") { tappable(main.window.decorView, "Venue map").also { button = it } != null }
        // a tap within 600 ms of the clock's start counts as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(app).clearNextStartedActivities()
        button!!.performClick()

        val opened = shadowOf(mainThroughSplash(shadowOf(app).nextStartedActivity)).nextStartedActivity
        assertEquals(MapActivity::class.java.name, opened.component!!.className)
        val map = Robolectric.buildActivity(MapActivity::class.java, opened).setup().get()
        val fragment = map.supportFragmentManager.findFragmentById(R.id.container) as MapFragment
        // the search shows once the venue's locations arrive; it lists their groups
        idleUntil("the location search") { fragment.searchItem?.isVisible == true }
        fragment.searchView!!.setQuery("bar", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragment.searchView!!.suggestionsAdapter.count)
    }

    @Test
    fun theNewsViewAllOpensTheNewsList() {
        val app = RuntimeEnvironment.getApplication()
        val main = mainThroughSplash(link("venueapp://main"))
        var viewAll: View? = null
        idleUntil("the news' view-all card") {
            // it follows the news in their carousel, the last widget of the screen
            allViews(main.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
            main.findViewById<View>(R.id.view_all_card)?.also { viewAll = it.parent as View } != null
        }
        // a card of its own height, with its words
        idleUntil("the card's height") { viewAll!!.height > 0 }
        assertTrue(shows(viewAll!!, "View all"))
        shadowOf(app).clearNextStartedActivities()
        viewAll!!.performClick()

        val opened = shadowOf(mainThroughSplash(shadowOf(app).nextStartedActivity)).nextStartedActivity
        assertEquals(NewsArticlesActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun theDiscoverBannerShowsItsImageFromTheBackend() {
        val main = mainThroughSplash(link("venueapp://main"))
        idleUntil("the banner's image") {
            (main.findViewById<View>(R.id.banner_card)?.parent as? View)?.findViewById<ImageView>(R.id.image)?.drawable != null
        }
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun shows(view: View, text: String) =
        ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /** The first view with a click listener that shows [text]. */
    private fun tappable(view: View, text: String): View? = allViews(view).firstOrNull { it.hasOnClickListeners() && shows(it, text) }

    private fun snackbarText(activity: Activity) =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
