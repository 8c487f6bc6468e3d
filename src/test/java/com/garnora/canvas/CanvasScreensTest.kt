package com.garnora.canvas

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import com.alriza.core.activity.main.MainActivity
import com.alriza.core.activity.splashScreen.SplashScreenActivity
import com.garnora.canvas.presentation.mainScreens.canvas.CanvasActivity
import com.garnora.canvas.presentation.mainScreens.tabs.ShopFragment
import com.garnora.canvas.AppStart.idleUntil
import com.garnora.canvas.presentation.views.ButtonItem
import com.garnora.canvas.presentation.views.EventCardItem
import com.garnora.canvas.presentation.views.ProductCardItem
import com.garnora.type.StyleType
import com.garnora.type.WidgetType
import com.rendarex.sdk.activity.product.ProductDetailActivity
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.Button
import com.rendarex.data.model.Language
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.rendarex.data.util.PriceUtil
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * clients) against the stand-in backend: a main tab, a widget tap, and a screen opened by id.
 */
@RunWith(RobolectricTestRunner::class)
class CanvasScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StandInBackend.start()
        // A config in store, as an earlier start leaves it (a deep-linked start then goes on with it), with widget
        // engagements (DynamicYield) on, so a tap is reported.
        AppStart.loadRemoteConfig(mapOf("DynamicYield" to "true"))
    }

    @After
    fun stop() = StandInBackend.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app started by the shop tab's deep link, as the launcher splash hands it to MainActivity and its tabs. */
    private fun shopTabFromTheStart(): MainActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("venueapp://shop"))).setup().get()
        var main: Intent? = null
        idleUntil { shadowOf(splash).nextStartedActivity?.also { main = it } != null }
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also { activity ->
            idleUntil { "Lemonade" in texts(activity.window.decorView) }
        }
    }

    /** The first view that is tappable and shows the text. */
    private fun tappable(view: View, text: String): View? = view.takeIf { it.hasOnClickListeners() && text in texts(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tappable(group.getChildAt(it), text) } }

    @Test
    fun shopTabShowsItsWidgetsWithProductCards() {
        val main = shopTabFromTheStart()

        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainContainer) is ShopFragment)
        // The screen's title, then each widget's title and items: the category selector and the featured products
        // (in the order they arrive); the tab bar follows.
        val texts = texts(main.window.decorView)
        assertEquals(listOf("Food and drink", "Where are you?", "Choose location", "Favourites"), texts.take(4))
        assertEquals(setOf(listOf("Burger", PriceUtil.formatProductPrice(app, 850)), listOf("Lemonade", PriceUtil.formatProductPrice(app, 400))),
            texts.subList(4, 8).chunked(2).toSet())
    }

    @Test
    fun aProductTapOpensTheProductScreenAndReportsTheEngagement() {
        val main = shopTabFromTheStart()
        // A tap within 600 ms of the clock's start counts as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(app).clearNextStartedActivities()

        tappable(main.window.decorView, "Burger")!!.performClick()

        // The product screen, by the class name the application registers.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("pr1", opened.getStringExtra(ProductCardItem.PRODUCT_ITEM_ID))
        // The engagement names the widget (Product, id 5 in the backend's shop screen).
        val engagements = { synchronized(StandInBackend.lock) { StandInBackend.state.devices.values.mapNotNull { it.getAsJsonArray("engagements") }.flatten() } }
        idleUntil { engagements().isNotEmpty() }
        val engagement = engagements().single().asJsonObject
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

    /** A row view for the item, as the list creates it. */
    private fun <T : ViewDataBinding> holderFor(item: BindableItem<T>): GroupieViewHolder<T> {
        val context = ContextThemeWrapper(app, com.alriza.core.R.style.AppTheme)
        return item.createViewHolder(LayoutInflater.from(context).inflate(item.getLayout(), FrameLayout(context), false))
    }

    @Test
    fun anEventCardOfAWidgetWithoutAStyleShowsItsEvent() {
        val widget = Widget("7", null, null, WidgetType.Event, null, emptyList(), emptyList(), null, emptyList())
        val card = EventCardItem(Event(id = 1, title = "Summer fair"), widget = widget)
        val holder = holderFor(card)

        card.bind(holder, 0)

        assertEquals("Summer fair", holder.binding.eventTitle.text.toString())
    }

    @Test
    fun aRecycledButtonRowWithoutALinkOpensNothing() {
        fun button(id: Int, url: String?) =
            ButtonItem(Button(id, "", listOf(Language(id, "en", "Button $id", null, null, url, null, null))), StyleType.LIST) {}
        val linked = button(1, "venueapp://events")
        val holder = holderFor(linked)
        linked.bind(holder, 0)
        // The row view is reused for a button that has no link.
        button(2, null).bind(holder, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(app).clearNextStartedActivities()

        holder.binding.root.performClick()

        assertNull(shadowOf(app).nextStartedActivity)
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
