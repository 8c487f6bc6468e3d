package com.garnora.canvas

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alriza.core.activity.main.utils.TabUtils
import com.alriza.core.activity.splashScreen.SplashScreenActivity
import com.garnora.canvas.presentation.mainScreens.canvas.CanvasActivity
import com.garnora.canvas.presentation.mainScreens.tabs.ShopFragment
import com.garnora.canvas.AppStart.idleUntil
import com.garnora.canvas.presentation.views.ProductCardItem
import com.rendarex.sdk.activity.product.ProductDetailActivity
import com.rendarex.data.model.tabbar.TabType
import com.rendarex.data.util.PriceUtil
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/**
 * The canvas as the app joins it (its Application, GarnoRaWidgets' component, the app's own GraphQL and REST
 * clients) against the stand-in backend: the main tabs, a widget tap, and a screen opened by id.
 */
@RunWith(RobolectricTestRunner::class)
class CanvasScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StandInBackend.start()
        // Widget engagements (DynamicYield) on, so a tap is reported.
        AppStart.loadRemoteConfig(mapOf("DynamicYield" to "true"))
    }

    @After
    fun stop() = StandInBackend.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The tab fragment as MainFragment's TabManager makes it, shown in a host activity. */
    private fun showTab(type: TabType, lastText: String): Fragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = TabUtils.getFragmentFor(type)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idleUntil { lastText in texts(tab.requireView()) }
        return tab
    }

    /** The first view that is tappable and shows the text. */
    private fun tappable(view: View, text: String): View? = view.takeIf { it.hasOnClickListeners() && text in texts(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tappable(group.getChildAt(it), text) } }

    @Test
    fun shopTabShowsItsWidgetsWithProductCards() {
        val tab = showTab(TabType.SHOP, "Lemonade")

        assertTrue(tab is ShopFragment)
        // The screen's title, then each widget's title and items: the category selector and the featured products
        // (in the order they arrive).
        val texts = texts(tab.requireView())
        assertEquals(listOf("Food and drink", "Where are you?", "Choose location", "Favourites"), texts.take(4))
        assertEquals(setOf(listOf("Burger", PriceUtil.formatProductPrice(app, 850)), listOf("Lemonade", PriceUtil.formatProductPrice(app, 400))),
            texts.drop(4).chunked(2).toSet())
    }

    @Test
    fun aProductTapOpensTheProductScreenAndReportsTheEngagement() {
        val tab = showTab(TabType.SHOP, "Lemonade")
        // A tap within 600 ms of the clock's start counts as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        tappable(tab.requireView(), "Burger")!!.performClick()

        // The product screen, by the class name the application registers.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("pr1", opened.getStringExtra(ProductCardItem.PRODUCT_ITEM_ID))
        // The engagement names the widget (Product, id 5 in the backend's shop screen).
        idleUntil { StandInBackend.state.devices.values.any { it.has("engagements") } }
        val engagement = StandInBackend.state.devices.values.single().getAsJsonArray("engagements").single().asJsonObject
        assertEquals("Product", engagement["contentType"].asString)
        assertEquals(5, engagement["contentId"].asInt)
    }

    @Test
    fun aCanvasShowsTheScreenOfItsIdAndItsBannerOpensItsDeepLink() {
        // As the canvas deep link opens it.
        val canvas = Robolectric.buildActivity(CanvasActivity::class.java,
            Intent(app, CanvasActivity::class.java).putExtra(CanvasActivity.CANVAS_ID, "s1")).setup().get()
        idleUntil { "Gates open early" in texts(canvas.window.decorView) }
        assertTrue(texts(canvas.window.decorView).containsAll(listOf("Discover", "Highlights", "Welcome", "News")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        tappable(canvas.window.decorView, "Welcome")!!.performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("venueapp://events"), opened.data)
        // The app's deep-link entry takes it.
        assertEquals(SplashScreenActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
    }

    @Test
    fun aCanvasWithoutAScreenOffersToClose() {
        val canvas = Robolectric.buildActivity(CanvasActivity::class.java,
            Intent(app, CanvasActivity::class.java).putExtra(CanvasActivity.CANVAS_ID, "s9")).setup().get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.close), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(canvas.isFinishing)
    }
}
