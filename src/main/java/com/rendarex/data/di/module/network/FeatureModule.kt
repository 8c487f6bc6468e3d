/*
 * Wires the SDK's feature facades together for Dagger, building each from repositories, storages
 * and utilities that the graph supplies. Facades that take coroutine dispatchers get
 * Dispatchers.IO and Dispatchers.Main passed in directly rather than injected. Analytics needs
 * General, and Communicate and Identity in turn need Analytics, so a request for Identity makes
 * Dagger build General, then Analytics, then Identity. The providers are unscoped, so Dagger
 * invokes them again for each request.
 */
package com.rendarex.data.di.module.network

import android.content.Context
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.helper.Preferences
import com.rendarex.data.network.access.Access
import com.rendarex.data.network.access.data.AccessDataSource
import com.rendarex.data.network.analytics.Analytics
import com.rendarex.data.network.analytics.domain.AnalyticsEngine
import com.rendarex.data.network.analytics.domain.AnalyticsStorage
import com.rendarex.data.network.audiences.Audiences
import com.rendarex.data.network.audiences.repository.AudiencesRepository
import com.rendarex.data.network.communicate.Communicate
import com.rendarex.data.network.communicate.domain.NotificationConsentRepository
import com.rendarex.data.network.communicate.domain.PushNotificationsTokenStorage
import com.rendarex.data.network.core.data.database.preferences.auth.AuthTokenStorage
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.core.utils.ColorPallet
import com.rendarex.data.network.core.utils.DeviceCalendar
import com.rendarex.data.network.core.utils.NetworkUtil
import com.rendarex.data.network.general.General
import com.rendarex.data.network.general.data.PhysicalDeviceInfo
import com.rendarex.data.network.general.domain.DeviceRepository
import com.rendarex.data.network.general.domain.SdkInitializationPrecondition
import com.rendarex.data.network.identity.Identity
import com.rendarex.data.network.identity.domain.IdentityRepository
import com.rendarex.data.network.sell.Sell
import com.rendarex.data.network.sell.basket.BasketFeature
import com.rendarex.data.network.sell.fulfilmentpoint.FulfilmentPointFeature
import com.rendarex.data.network.sell.order.OrderFeature
import com.rendarex.data.network.sell.payment.PaymentFeature
import com.rendarex.data.network.sell.product.ProductFeature
import com.rendarex.data.network.sell.weboredering.WebOrderingFeature
import com.rendarex.data.network.sell.weboredering.WebViewWrapper
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module
object FeatureModule {

    /**
     * Dispatchers.IO goes before Dispatchers.Main here; Communicate, Identity and Audiences
     * receive the pair in the same IO-then-Main order.
     */
    @Provides
    fun analytics(
        analyticsEngine: AnalyticsEngine,
        analyticsStorage: AnalyticsStorage,
        general: General,
        deviceCalendar: DeviceCalendar,
        configuration: ConfigurationStorage
    ): Analytics = Analytics(
            analyticsEngine,
            analyticsStorage,
            general,
            Dispatchers.IO,
            Dispatchers.Main,
            deviceCalendar,
            configuration
        )

    /**
     * Marked internal, so only code in the same module can call it directly, yet Dagger still uses
     * it to satisfy every General request, including the one made while building Analytics.
     */
    @Provides
    internal fun general(
        deviceRepository: DeviceRepository,
        sdkInitializationPrecondition: SdkInitializationPrecondition,
        configuration: ConfigurationStorage,
        colorPallet: ColorPallet,
        physicalDeviceInfo: PhysicalDeviceInfo,
        preferences: Preferences
    ): General =
        General(
            deviceRepository,
            configuration,
            physicalDeviceInfo,
            preferences
        )

    /**
     * Needs the Analytics produced by the provider above, so building Communicate also builds
     * General and Analytics first.
     */
    @Provides
    internal fun communicate(
        tokenStorage: PushNotificationsTokenStorage,
        apiV3: RendaRexApiServiceV3,
        analytics: Analytics,
        context: Context,
        notificationConsentRepository: NotificationConsentRepository
    ): Communicate =
        Communicate(
            tokenStorage,
            apiV3,
            Dispatchers.IO,
            Dispatchers.Main,
            analytics,
            context,
            notificationConsentRepository
        )

    @Provides
    fun access(accessDataSource: AccessDataSource): Access = Access(accessDataSource)

    /**
     * The constructor takes the WebViewWrapper first and the repository second, the reverse of
     * this function's parameter order; the wrapper comes from webViewProvider below.
     */
    @Provides
    fun identity(
        identityRepository: IdentityRepository,
        webViewWrapper: WebViewWrapper,
        storage: AuthTokenStorage,
        configuration: ConfigurationStorage,
        analytics: Analytics,
    ): Identity =
        Identity(
            webViewWrapper,
            identityRepository,
            Dispatchers.IO,
            Dispatchers.Main,
            storage,
            configuration,
            analytics
        )

    /**
     * Gathers six sell features into one Sell object, passing them in the same order as the
     * parameters.
     */
    @Provides
    fun sell(
        paymentFeature: PaymentFeature,
        productFeature: ProductFeature,
        basketFeature: BasketFeature,
        orderFeature: OrderFeature,
        fulfillmentPointFeature: FulfilmentPointFeature,
        webOrderingFeature: WebOrderingFeature
    ): Sell = Sell(
        paymentFeature,
        productFeature,
        basketFeature,
        orderFeature,
        fulfillmentPointFeature,
        webOrderingFeature
    )

    /**
     * Builds the WebViewWrapper that Identity receives from the network utility, configuration and
     * auth token storage; being unscoped, each request yields a separate wrapper.
     */
    @Provides
    fun webViewProvider(
        configuration: ConfigurationStorage,
        networkUtil: NetworkUtil,
        storage: AuthTokenStorage
    ): WebViewWrapper =
        WebViewWrapper(networkUtil, configuration, storage)

    /**
     * Audiences gets its repository plus the IO and Main dispatchers and the Context.
     */
    @Provides
    internal fun audiences(
        audiencesRepository: AudiencesRepository,
        context: Context
    ): Audiences =
        Audiences(
            audiencesRepository,
            Dispatchers.IO,
            Dispatchers.Main,
            context
        )

}
