package com.alriza.core.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.alriza.core.R
import com.alriza.core.activity.main.MainActivity
import com.alriza.core.activity.main.fragment.MainFragment
import com.alriza.core.activity.liveWall.LiveWallActivity
import com.alriza.core.activity.main.tabBar.view.TabBarView
import com.alriza.core.activity.splashScreen.SplashScreenActivity
import com.alriza.core.fragment.photowall.PhotoWallFragment
import androidx.recyclerview.widget.RecyclerView
import com.garnora.canvas.presentation.mainScreens.tabs.DiscoveryFragment
import com.rendarex.common.fragment.fulfilmentPointCategorySelector.FulfilmentPointCategorySelectorFragment
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.FfpCategorySelectorClicked
import com.rendarex.data.model.tabbar.TabType
import com.rendarex.sdk.activity.EventDetailActivity
import com.rendarex.sdk.activity.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
 * live wall they reach; the food-and-drink category sheet stores the pick.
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

    private fun snackbarText(activity: Activity) =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
