/*
 * Dagger component at AppScope that builds on RendaRexComponent plus the Axs, widget, photo and
 * ViewModel modules. Each inject method fills the @Inject members of one activity, fragment or
 * presenter from this graph. The provision methods re-expose bindings so code holding an
 * AppComponent can fetch them directly. Most of these bindings come from the parent, and
 * photoWallPresenter comes from PhotoModule.
 */
package com.alriza.core.di.component

import android.content.Context
import com.alriza.core.activity.BaseApplication
import com.alriza.core.activity.LiveWallDetailActivity
import com.alriza.core.activity.MapActivity
import com.alriza.core.activity.PhotoActivity
import com.alriza.core.activity.main.MainActivity
import com.alriza.core.activity.main.fragment.MainFragment
import com.alriza.core.activity.splashScreen.SplashScreenActivity
import com.alriza.core.activity.ticketmaster.TicketmasterActivity
import com.alriza.core.di.module.PhotoModule
import com.alriza.core.di.module.ViewModelModule
import com.alriza.core.di.scope.AppScope
import com.alriza.core.fragment.map.MapFragment
import com.alriza.core.fragment.map.MapPresenter
import com.alriza.core.fragment.photo.PhotoPresenter
import com.alriza.core.fragment.photowall.PhotoWallFragment
import com.alriza.core.fragment.photowall.PhotoWallPresenter
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.axs.di.module.AxsModule
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.interactor.display.DisplayInteractor
import com.rendarex.data.interactor.locationGroup.LocationGroupInteractor
import com.rendarex.data.interactor.photo.PhotoInteractor
import com.rendarex.data.interactor.tabbar.TabBarInteractor
import com.rendarex.data.interactor.venue.VenueInteractor
import com.rendarex.data.manager.logout.LogOutManager
import com.rendarex.data.network.general.data.DeviceInfo
import com.rendarex.data.repository.photo.PhotoRepository
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.OAuthManager
import com.rendarex.sdk.di.component.RendaRexComponent
import com.garnora.canvas.di.module.WidgetModule
import dagger.Component

/**
 * Only types that RendaRexComponent exposes through its own provision methods can be injected
 * here. Other bindings in that component stay out of reach.
 */
@AppScope
@Component(
    dependencies = [
        RendaRexComponent::class
    ],
    modules = [
        AxsModule::class,
        WidgetModule::class,
        PhotoModule::class,
        ViewModelModule::class
    ]
)
interface AppComponent {
    /**
     * Dagger injects only the members visible on the declared parameter type. A subclass passed
     * here gets no injection of its own extra fields.
     */
    fun inject(baseApplication: BaseApplication)
    fun inject(splashScreenActivity: SplashScreenActivity)
    fun inject(ticketmasterActivity: TicketmasterActivity)
    fun inject(mainActivity: MainActivity)
    fun inject(mainFragment: MainFragment)
    fun inject(mapFragment: MapFragment)
    /**
     * The presenters are injected by members, so whoever creates them must call these methods
     * before using their fields.
     */
    fun inject(mapPresenter: MapPresenter)
    fun inject(photoPresenter: PhotoPresenter)
    fun inject(photoActivity: PhotoActivity)
    fun inject(photoWallFragment: PhotoWallFragment)
    fun inject(liveWallDetailActivity: LiveWallDetailActivity)
    fun inject(mapActivity: MapActivity)

    //expose parents methods
    fun preferences(): Preferences
    fun tabBarInteractor(): TabBarInteractor
    fun remoteConfig(): RemoteConfig
    /**
     * PhotoModule provides this with no scope annotation, so every call builds a new presenter.
     */
    fun photoWallPresenter(): PhotoWallPresenter
    fun oauthManager(): OAuthManager
    fun displayInteractor(): DisplayInteractor
    fun venueInteractor(): VenueInteractor
    fun photoInteractor(): PhotoInteractor
    fun photoRepository(): PhotoRepository
    fun firebaseAnalytics() : FirebaseAnalytics
    fun deviceInfo(): DeviceInfo
    fun logOutManager(): LogOutManager
    /**
     * This is bound without a qualifier, so every injection of a plain Context in this graph gets
     * this same binding.
     */
    fun appContext(): Context
    fun basketManager(): BasketManageable
    fun locationGroupInteractor(): LocationGroupInteractor
}
