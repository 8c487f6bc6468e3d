/*
 * Routes a deep link opened in MainActivity to the screen named by its host, reading the
 * activity's deepLinkAuthority, deepLinkPath and deepLinkQuery. The public entry point compares
 * the lowercased authority with host strings from resources and either starts an activity directly
 * or calls a private helper. Most helpers copy the path, unparsed or parsed as an integer, into a
 * Bundle under a fixed key before calling redirectTo. One branch instead saves the path to
 * preferences, and one reads the raw Uri from the launching intent.
 */
package com.alriza.core.activity.main.utils

import android.content.Intent
import android.os.Bundle

import com.alriza.core.R
import com.alriza.core.activity.MapActivity
import com.alriza.core.activity.PhotoActivity
import com.alriza.core.activity.event.EventActivity
import com.alriza.core.activity.liveWall.LiveWallActivity
import com.alriza.core.activity.main.MainActivity
import com.alriza.core.activity.page.PageActivity
import com.alriza.core.activity.ticketmaster.TicketmasterActivity
import com.rendarex.common.util.redirectTo
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.manager.payment.vgs.VGSManager
import com.rendarex.data.model.PurchaseResponse
import com.rendarex.sdk.activity.EventDetailActivity
import com.rendarex.sdk.activity.axs.AxsActivity
import com.rendarex.sdk.activity.basket.BasketActivity
import com.rendarex.sdk.activity.fulfilmentPoint.FulfilmentPointActivity
import com.rendarex.sdk.activity.leagueTable.LeagueTableActivity
import com.rendarex.sdk.activity.leopard.LeopardActivity
import com.rendarex.sdk.activity.lightshow.LightshowActivity
import com.rendarex.sdk.activity.news.NewsArticlesActivity
import com.rendarex.sdk.activity.payment.SepaActivity
import com.rendarex.sdk.activity.payment.StripeCreditActivity
import com.rendarex.sdk.activity.player.AudioPinActivity
import com.rendarex.sdk.activity.player.PlayerActivity
import com.rendarex.sdk.activity.product.ProductDetailActivity
import com.rendarex.sdk.activity.purchase.OrdersActivity
import com.rendarex.sdk.activity.purchase.fbOrder.OrderDetailsActivity
import com.rendarex.sdk.activity.quiz.QuizStartActivity
import com.rendarex.sdk.activity.schedule.ScheduleBuilderActivity
import com.rendarex.sdk.activity.settings.SettingsActivity
import com.rendarex.sdk.activity.sso.SSOActivity
import com.rendarex.sdk.activity.tickets.LinkedTicketsActivity
import com.rendarex.sdk.activity.tickets.TicketActivity
import com.rendarex.sdk.activity.vote.main.VoteActivity
import com.rendarex.sdk.fragment.nativeTicketPurchasing.NTPActivity
import com.rendarex.sdk.util.askForLogin
import com.rendarex.sdk.util.redirectToForm
import com.rendarex.sdk.view.tickets.TicketLoginActivity
import com.garnora.canvas.presentation.mainScreens.canvas.CanvasActivity
import com.garnora.type.WebPageType

import java.math.BigDecimal

/**
 * Branches are compared top to bottom and the first equal string wins, so if two host resources
 * held the same text only the earlier branch could run. A null authority, or one that matches no
 * branch, does nothing because the when has no else.
 */
fun MainActivity.redirectToDeepLinkTarget() {

    // Only the authority is lowercased, so a host resource that contains an uppercase letter can
    // never match.
    when (deepLinkAuthority?.lowercase()) {

        getString(R.string.app_url_host_axs) -> {
            startActivity(AxsActivity.newIntent(this))
        }

        getString(R.string.app_url_host_selfie) -> {
            startActivity(Intent(this, PhotoActivity::class.java))
        }

        getString(R.string.app_url_host_basket) -> {
            startActivity(Intent(this, BasketActivity::class.java))
        }

        getString(R.string.app_url_host_livephoto) -> {
            startActivity(Intent(this, LiveWallActivity::class.java))
        }

        getString(R.string.app_url_host_purchases) -> {
            redirectToOrders()
        }

        getString(R.string.app_url_host_venuemap) -> {
            startActivity(Intent(this, MapActivity::class.java))
        }

        getString(R.string.app_url_host_aruba_map) -> {
            startArubaActivity()
        }

        getString(R.string.app_url_host_vote) -> {
            startActivity(Intent(this, VoteActivity::class.java))
        }

        getString(R.string.app_url_host_quiz) -> {
            startActivity(Intent(this, QuizStartActivity::class.java))
        }

        getString(R.string.app_url_host_schedule) -> {
            startActivity(Intent(this, ScheduleBuilderActivity::class.java))
        }

        getString(R.string.app_url_host_league_table) -> {
            startActivity(Intent(this, LeagueTableActivity::class.java))
        }

        getString(R.string.app_url_host_news_article) -> {
            redirectToNews()
        }

        getString(R.string.app_url_host_stripe_card) -> {
            startActivity(Intent(StripeCreditActivity.newInstance(this, null, null, orderType = null)))
        }

        getString(R.string.app_url_host_stripe_sepa) -> {
            redirectToSepa()
        }

        getString(R.string.app_url_host_login) -> {
            askForLogin()
        }

        getString(R.string.app_url_host_ticketmaster) -> {
            startActivity(Intent(this, TicketmasterActivity::class.java))
        }

        getString(R.string.app_url_host_profile) -> {
            startActivity(Intent(this, SettingsActivity::class.java))
        }

        getString(R.string.app_url_host_audio) -> {
            startActivity(Intent(this, AudioPinActivity::class.java))
        }

        getString(R.string.app_url_host_linking_tickets) -> {
            redirectToTickets()
        }

        getString(R.string.app_url_host_my_tickets) -> {
            redirectToMyTickets()
        }

        getString(R.string.app_url_host_event) -> {
            redirectToEvent()
        }

        getString(R.string.app_url_host_events) -> {
            startActivity(Intent(this, EventActivity::class.java))
        }

        getString(R.string.app_url_host_fulfilmentpoint) -> {
            redirectToFulfilmentPoint()
        }

        getString(R.string.app_url_host_dynamic_login) -> {
            redirectToForm()
        }

        getString(R.string.app_url_host_page) -> {
            redirectToPage()
        }

        getString(R.string.app_url_host_leopard) -> {
            redirectToCountdown()
        }

        getString(R.string.app_url_host_product) -> {
            redirectToProductDetails()
        }

        getString(R.string.app_url_host_lightshow) -> {
            startActivity(Intent(this, LightshowActivity::class.java))
        }

        getString(R.string.app_url_host_player) -> {
            startActivity(Intent(this, PlayerActivity::class.java))
        }

        getString(R.string.app_url_host_sso) -> {
            redirectToSSO()
        }

        getString(R.string.app_url_host_blueticket) -> {
            startActivity(TicketLoginActivity.newIntent(this))
        }

        getString(R.string.app_url_host_order_details) -> {
            redirectToOrderDetails()
        }

        getString(R.string.app_url_host_ticket_products) -> {
            redirectToTicketPurchasing()
        }

        // The canvas and screen hosts lead to the same helper, so both open CanvasActivity with
        // the path as the canvas id.
        getString(R.string.app_url_host_canvas) -> {
            redirectToCanvas()
        }

        getString(R.string.app_url_host_screen) -> {
            redirectToCanvas()
        }

        getString(R.string.app_url_host_vgscard) -> {
            redirectToVgs()
        }

        getString(R.string.app_url_host_vgs3Dsecure) -> {
            handleVgs3dSecure()
        }
        // This branch passes the whole Uri from the launching intent instead of the parsed path;
        // if the intent or its data is null, nothing starts.
        getString(R.string.app_url_venuenext) -> {
            intent?.data?.let { deepLinkUri ->
                startVenueNextActivity(deepLinkUri)
            }
        }
        getString(R.string.app_url_tmpresence) -> {
            startTmPresenceActivity()
        }
    }
}

/**
 * Nothing opens here: the path is only stored as the VGS payment id in preferences, and no check
 * is made on it first.
 */
private fun MainActivity.handleVgs3dSecure() {
    val vgs3DSecureId = deepLinkPath
   preferences.setVgsPaymentId(vgs3DSecureId)
}

private fun MainActivity.redirectToEvent() {
    // With no path, or a path that isn't a plain integer, nothing opens.
    deepLinkPath?.toIntOrNull()?.let { eventId ->
        startActivity(EventDetailActivity.newIntent(this, eventId, null))
    }
}

/**
 * The first literal "/products" is cut from the path, so "42/products" is stored as "42", and
 * "7/products/products" as "7/products". With no path the activity still opens, with an empty
 * bundle.
 */
private fun MainActivity.redirectToFulfilmentPoint() {
    redirectTo(FulfilmentPointActivity::class.java,
        Bundle().apply {
            deepLinkPath?.let {
                putString("fulfilment-point-id",
                    it.replaceFirst("/products", ""))
            }
        })
}

/**
 * The link's path is not used. The order id and amount come from a PurchaseResponse built from
 * fixed constructor values. The net amount goes through toLong, which would drop any fractional
 * part, and BigDecimal.valueOf(Long) gives a scale of zero.
 */
private fun MainActivity.redirectToSepa() {
    val purchaseResponse = PurchaseResponse(PaymentType.SEPA, 0, -1, "", false)
    val orderId = purchaseResponse.orderId.toString()
    val amount = BigDecimal.valueOf(purchaseResponse.netAmount.toLong())
    startActivity(
        SepaActivity.newIntent(this, orderId, amount)
    )
}

/**
 * The path is passed on unchanged as the countdown id, and a null path sends an empty bundle.
 */
private fun MainActivity.redirectToCountdown() {
    redirectTo(LeopardActivity::class.java,
        Bundle().apply { deepLinkPath?.let { putString("COUNTDOWN_ID", it) } }
    )
}

private fun MainActivity.redirectToPage() {

    redirectTo(PageActivity::class.java, Bundle().apply {

        // Each WebPageType is compared with the path ignoring case. On the first match the type's
        // own rawValue spelling is stored, not the link's casing.
        deepLinkPath?.let { pageType ->
            for (type in WebPageType.values()) {
                if (type.rawValue.equals(pageType, ignoreCase = true)) {
                    putString("param_type", type.rawValue)
                    // If no type matches, or the path is null, PageActivity still opens with an
                    // empty bundle.
                    break
                }
            }
        }

    })
}

/**
 * This helper takes no parameters, so the call below resolves to the imported one-argument
 * redirectToForm rather than calling itself.
 */
private fun MainActivity.redirectToForm() {
    val data = Bundle().apply {
        // With no path, or a path that isn't a plain integer, the form is opened with an empty
        // bundle.
        deepLinkPath?.toIntOrNull()?.let { putInt("FORM", it) }
    }
    redirectToForm(data)
}

private fun MainActivity.redirectToCanvas() {
    redirectTo(CanvasActivity::class.java, Bundle().apply {
        deepLinkPath?.let { putString("canvasId", it) }
    })
}

/**
 * Unlike the other helpers this one is public, so code outside this file can open the
 * linked-tickets screen too.
 */
fun MainActivity.redirectToTickets() {
    startActivity(Intent(this, LinkedTicketsActivity::class.java))
}

private fun MainActivity.redirectToMyTickets() {
    redirectTo(TicketActivity::class.java)
}

private fun MainActivity.redirectToNews() {
    redirectTo(NewsArticlesActivity::class.java, Bundle().apply {
        // Same integer parsing rule as the form link: a missing or non-numeric path sends an
        // empty bundle.
        deepLinkPath?.toIntOrNull()?.let { putInt("ARTICLE_NEWS_ID", it) }
    })
}

private fun MainActivity.redirectToOrders() {
    redirectTo(OrdersActivity::class.java)
}

/**
 * The whole path is used as the order id string, with both flags false. A null path starts
 * nothing.
 */
private fun MainActivity.redirectToOrderDetails() {
    deepLinkPath?.let {
        startActivity(
            OrderDetailsActivity.newIntent(
                context = this,
                orderId = it,
                isNewOrder = false,
                isOpenedFromOrderList = false
            )
        )
    }
}

private fun MainActivity.redirectToTicketPurchasing() {
    redirectTo(NTPActivity::class.java, Bundle().apply {
        deepLinkPath?.let { putString("ticketProductId", it) }
    })
}

/**
 * Path and query go through unchecked. Unlike most branches, this one starts the product screen
 * even when both are null.
 */
private fun MainActivity.redirectToProductDetails() {
    startActivity(ProductDetailActivity.newIntent(this, deepLinkPath, deepLinkQuery))
}

/**
 * The path is stored as the SSO method name, and a null path leaves the bundle empty.
 */
private fun MainActivity.redirectToSSO() {
    redirectTo(SSOActivity::class.java, Bundle().apply {
        deepLinkPath?.let { putString("SSO_METHOD", it) }
    })
}

private fun MainActivity.redirectToVgs() {
    // Both the remote-config flag and the local module flag must be true, or the link is silently
    // ignored.
    if (remoteConfig.isVgsEnabled() && vgsModuleEnabled) {
        var vgsLoginIntent: Intent? = null

        // The intent is captured from inside the callback. Only a value assigned before
        // initializeAndCallVGS returns can be seen by the start step below.
        VGSManager.initializeAndCallVGS {
            vgsLoginIntent = VGSManager.vgsFeature?.startVgsActivity(
                this,
                null,
                null,
                false,
                null
            )
        }

        // If VGSManager.vgsFeature was null, or the callback did not run in time, the variable is
        // still null and no activity starts.
        vgsLoginIntent?.let { startActivity(it) }
    }
}
