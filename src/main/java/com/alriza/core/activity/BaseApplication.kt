/*
 * Process-wide setup shared by the app's Application subclass. The init block records activity
 * class names in ClassPath as soon as the object is constructed. onCreate then sets up emoji
 * support and initialises RendaRex with a configuration built from string resources and the
 * package version name. It then builds the Dagger AppComponent on top of the RendaRex component
 * and injects this object's fields. Activities reach that component through get(context).
 */
package com.alriza.core.activity

import android.content.Context
import android.content.pm.PackageManager

import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat

import co.uk.dranotix.ticketmastersdk.TicketmasterDomain
import co.uk.dranotix.ticketmastersdk.TicketmasterEnvironment
import co.uk.dranotix.ticketmastersdk.TicketmasterManager

import com.alriza.core.R
import com.alriza.core.activity.main.MainActivity
import com.alriza.core.di.component.AppComponent
import com.alriza.core.di.component.DaggerAppComponent
import com.jakewharton.threetenabp.AndroidThreeTen
import com.rendarex.common.dynamicModules.aruba.ArubaManager
import com.rendarex.common.util.ClassPath
import com.rendarex.data.network.communicate.Communicate
import com.rendarex.data.network.core.data.model.config.CoreConfiguration
import com.rendarex.data.util.AppUtil
import com.rendarex.sdk.activity.EventDetailActivity
import com.rendarex.sdk.activity.fulfilmentPoint.FulfilmentPointActivity
import com.rendarex.sdk.activity.news.NewsArticlesActivity
import com.rendarex.sdk.activity.product.ProductDetailActivity
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.nativeTicketPurchasing.NTPActivity
import com.garnora.canvas.di.external.GarnoRaWidgets

import io.tempo.Tempo

import javax.inject.Inject

import timber.log.Timber

abstract class BaseApplication : android.app.Application() {

    @Inject lateinit var communicate: Communicate
    @Inject lateinit var arubaManager: ArubaManager

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var component: AppComponent

    companion object {
        /**
         * Casts the application context, so it throws ClassCastException if the running
         * Application is not a BaseApplication subclass.
         */
        fun get(context: Context): BaseApplication {
            return context.applicationContext as BaseApplication
        }
    }

    /**
     * Runs during construction, before onCreate, so the names are already in ClassPath when any
     * lifecycle callback or SDK code looks them up.
     */
    init {
        ClassPath.mainActivity = MainActivity::class.qualifiedName
        ClassPath.ntpActivity = NTPActivity::class.qualifiedName
        ClassPath.eventDetailsActivity = EventDetailActivity::class.qualifiedName
        ClassPath.newsArticlesActivity = NewsArticlesActivity::class.qualifiedName
        ClassPath.productDetailsActivity = ProductDetailActivity::class.qualifiedName
        ClassPath.fulfilmentPointsActivity = FulfilmentPointActivity::class.qualifiedName
    }

    private fun initEmojiCompat() {
        val config = BundledEmojiCompatConfig(this)
        EmojiCompat.init(config)
    }

    private fun initMeridianAruba() {
        arubaManager.initializeAndCallAruba { arubaManager.arubaFeature?.initMeridianAruba(it) }
    }

    override fun onCreate() {
        super.onCreate()

        initEmojiCompat()

        // RendaRex must be initialised first, because the Dagger component below is built from
        // RendaRex.getComponent().
        RendaRex.modulesInit(
            this.applicationContext,
            getString(R.string.AppCode),
            CoreConfiguration(
                getString(R.string.AppCode),
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName,
                getString(R.string.API_V3_AuthenticationClientSecret),
                getString(R.string.API_V3_Url),
                getString(R.string.API_GraphQL_Url)
            )
        )
        GarnoRaWidgets.initialize()
        component = DaggerAppComponent
            .builder()
            .rendaRexComponent(RendaRex.getComponent())
            .build()
        // Fills the @Inject fields communicate and arubaManager; neither may be read before this
        // call.
        component.inject(this)
        if (AppUtil.isLoggingEnabled()) {
            Timber.plant(Timber.DebugTree())
        }

        AndroidThreeTen.init(this)
        // The guard skips Tempo.initialize when Tempo is already initialised.
        if (!Tempo.initialized) {
            Tempo.initialize(this)
        }

        // Sets up the Ticketmaster SDK with the ID from resources, fixed to the Sweden domain and
        // the production environment.
        TicketmasterManager.initialize(getString(R.string.Ticketmaster_ID), TicketmasterDomain.SWEDEN, TicketmasterEnvironment.PRODUCTION)
    }
}
