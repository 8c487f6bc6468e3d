package com.belrelia.sdk.ui.content.account.fanaccount

import android.graphics.Bitmap
import android.net.Uri
import com.belrelia.sdk.core.AXSDashboardOption
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.models.AXSLegalData
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.locales.GetSupportedLocales
import com.belrelia.sdk.usecases.user.profile.CreateUserProfileImage
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import kotlinx.coroutines.launch

/**
 * The fan-account dashboard: the signed-in user, the host's dashboard options (web pages shown
 * with the configured fan-account skin) and the region's legal, about and patents pages.
 */
class FADashboardViewModel(
    private val config: AXSSDK.Config,
    private val getCurrentUserProfile: GetCurrentUserProfile,
    private val createUserProfileImage: CreateUserProfileImage,
    getCurrentRegion: GetCurrentRegion,
    private val getSupportedLocales: GetSupportedLocales,
) : BaseViewModel() {

    data class UserData(val firstName: String?, val lastName: String?, val image: Bitmap?)

    /** [userData] is null when nobody is signed in. */
    data class Data(val userData: UserData?)

    data class RegionData(val aboutAxsUrl: String, val patentsUrl: String)

    private val region: AXSRegionData = getCurrentRegion(GetCurrentRegion.Request()).data?.region ?: AXSRegionData.US

    val sdkOptions: List<AXSDashboardOption>? get() = config.dashboardConfig.options

    /** Null after a failed load. */
    val legals = LoadableLiveData<AXSLegalData>(null)

    /** Null until the first load has finished. */
    val data = AppLiveData<Data?>(null)

    /** The about and patents pages, from the legal data (empty until it has loaded). */
    val regionData: RegionData get() = RegionData(legals.data?.aboutUrl.orEmpty(), legals.data?.patentsUrl.orEmpty())

    /** The option's page as the dashboard shows it: in the configured skin. */
    fun getWebInterfaceUrl(url: String): String =
        Uri.parse(url).buildUpon().appendQueryParameter(QUERY_SKIN, config.dashboardConfig.fanAccountSkin).build().toString()

    /** Reads the user and the region's legal pages again. */
    fun reload() {
        scope.launch {
            val profile = getCurrentUserProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile
            data.value = Data(profile?.let {
                UserData(it.firstName, it.lastName, createUserProfileImage.invokeAsync(CreateUserProfileImage.Request(it.firstName, it.lastName)).data?.image)
            })
        }
        legals.load(scope) { getSupportedLocales.invokeAsync(GetSupportedLocales.Request(region)).data?.legalData }
    }

    private companion object {
        const val QUERY_SKIN = "skin"
    }
}
