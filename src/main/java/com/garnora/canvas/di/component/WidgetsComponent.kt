/*
 * Dagger component for the widget layer, scoped with WidgetScope and built on top of
 * CommonComponent. Dagger generates DaggerWidgetsComponent from it, and GarnoRaWidgets builds the
 * instance the app reads. The four listed modules add the bindings this component creates itself.
 * Its provision methods let code that holds the component pull objects directly, and its inject
 * methods fill the @Inject members of widget views, fragments and TicketViewUtil.
 */
package com.garnora.canvas.di.component

import com.rendarex.common.di.component.CommonComponent
import com.rendarex.common.manager.BasketIconManager
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.button.ButtonInteractor
import com.rendarex.data.interactor.event.EventInteractor
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor
import com.rendarex.data.interactor.product.ProductInteractor
import com.rendarex.data.interactor.socialPost.SocialPostInteractor
import com.rendarex.data.network.access.Access
import com.rendarex.data.network.communicate.Communicate
import com.rendarex.data.network.content.Content
import com.rendarex.data.network.general.General
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.NetworkUtil
import com.garnora.canvas.di.module.InteractorModule
import com.garnora.canvas.di.module.ScreenModule
import com.garnora.canvas.di.module.WidgetModule
import com.garnora.canvas.di.module.WidgetViewModelModule
import com.garnora.canvas.di.scope.WidgetScope
import com.garnora.canvas.domain.ItemInteractor
import com.garnora.canvas.domain.WidgetItemsFetcher
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment
import com.garnora.canvas.presentation.mainScreens.tabs.ShopFragment
import com.garnora.canvas.presentation.views.BannerItem
import com.garnora.canvas.presentation.views.ButtonItem
import com.garnora.canvas.presentation.views.CountdownItem
import com.garnora.canvas.presentation.views.EventActivityItem
import com.garnora.canvas.presentation.views.FixtureItem
import com.garnora.canvas.presentation.views.HeroItem
import com.garnora.canvas.presentation.views.InfoItem
import com.garnora.canvas.presentation.views.NewsItem
import com.garnora.canvas.presentation.views.SelectedEventItem
import com.garnora.canvas.presentation.views.SmallBannerItem
import com.garnora.canvas.presentation.views.SmallButtonItem
import com.garnora.canvas.presentation.views.SocialPostItem
import com.garnora.canvas.presentation.views.ViewAllItem
import com.garnora.canvas.presentation.views.base.WidgetListItem
import com.garnora.canvas.presentation.views.ticket.TicketViewUtil

import dagger.Component

@WidgetScope
@Component(
    dependencies = [CommonComponent::class],
    modules = [
        InteractorModule::class,
        WidgetViewModelModule::class,
        WidgetModule::class,
        ScreenModule::class
    ]
)
interface WidgetsComponent {
    /**
     * Provision methods return whatever the graph binds for that type, whether the binding comes
     * from these modules or from CommonComponent. Dagger fails at build time if a requested type
     * has no binding.
     */
    fun general(): General
    fun preferences(): Preferences
    fun content(): Content
    fun networkUtil(): NetworkUtil
    fun communicate(): Communicate
    fun access(): Access
    fun eventInteractor(): EventInteractor
    fun widgetFetcher(): WidgetItemsFetcher
    fun fulfilmentPointInteractor(): FulfilmentPointInteractor
    fun remoteConfig(): RemoteConfig
    fun itemInteractor(): ItemInteractor

    fun inject(bannerItem: BannerItem)
    fun inject(smallBannerItem: SmallBannerItem)
    fun inject(heroItem: HeroItem)
    fun inject(infoItem: InfoItem)
    fun inject(countdownItem: CountdownItem)
    fun inject(eventActivityItem: EventActivityItem)
    fun inject(fixtureItem: FixtureItem)
    fun inject(newsItem: NewsItem)
    fun inject(selectedEventItem: SelectedEventItem)
    fun inject(socialPostItem: SocialPostItem)

    fun inject(shopFragment: ShopFragment)

    fun inject(baseScreenFragment: BaseScreenFragment)

    fun inject(buttonItem: ButtonItem)
    fun inject(smallButtonItem: SmallButtonItem)

    fun inject(ticketViewUtil: TicketViewUtil)

    fun inject(viewAllItem: ViewAllItem)

    fun productInteractor(): ProductInteractor
    fun inject(widgetListItem: WidgetListItem)
    fun socialPostInteractor(): SocialPostInteractor
    fun firebaseManager(): FirebaseManager
    fun basketIconManager(): BasketIconManager
    fun buttonInteractor(): ButtonInteractor
}
