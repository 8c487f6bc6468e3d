package com.belrelia.sdk.ui.content.account

import android.graphics.Bitmap
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.data.repositories.UiPreferencesRepository
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.locales.GetSupportedLocales
import com.belrelia.sdk.usecases.user.bank.GetAccountBalance
import com.belrelia.sdk.usecases.user.flash.GetFlashUsersWithSalesBalances
import com.belrelia.sdk.usecases.user.profile.CreateUserProfileImage
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.IsUserAuthorized
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The account home: who is signed in (name, e-mail, picture, linked accounts), the sales balance
 * of the linked accounts that have one, and the region's help page. [notification] is the notice
 * the screen was opened with.
 */
class MyAccountViewModel(
    notification: AXSAccountNotification,
    private val uiPreferencesRepo: UiPreferencesRepository,
    private val getAccountBalance: GetAccountBalance,
    private val isUserAuthorized: IsUserAuthorized,
    private val getCurrentUserProfile: GetCurrentUserProfile,
    private val getCurrentRegion: GetCurrentRegion,
    private val getSupportedLocales: GetSupportedLocales,
    private val createUserProfileImage: CreateUserProfileImage,
    private val getFlashUsersWithSalesBalances: GetFlashUsersWithSalesBalances,
) : BaseViewModel() {

    /** The signed-in user; [linkedUsersWithSalesBalance] are the linked accounts with money to pay out. */
    data class UserData(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val image: Bitmap?,
        val hasFlashAccounts: Boolean,
        val linkedUsersWithSalesBalance: List<AXSFlashUser>,
        val hasFlashAccountInRegion: Boolean,
    )

    /** [userData] is null when nobody is signed in. */
    data class Data(val authorized: Boolean, val userData: UserData?)

    val notificationData = AppLiveData(notification)

    /** Null until the first load has finished. */
    val data = AppLiveData<Data?>(null)

    /** The balance of the only linked account with one; null with none or several. */
    val balance = LoadableLiveData<Account.SalesBalance>(null)

    /** The region's help and support page; empty until the legal data has loaded. */
    var helpUrl: String = ""
        private set

    private var loading: Job? = null

    fun clearNotification() {
        notificationData.value = AXSAccountNotification.None
    }

    fun isSpecialThemeCustomized(): Boolean = uiPreferencesRepo.isSpecialThemeCustomized

    /** The ID can be customized by a user with a linked account in the current region. */
    fun isCustomizationSupported(): Boolean = data.value?.userData?.hasFlashAccountInRegion == true

    /** Reads the user again (after sign-in, sign-out or changes) and then the sales balance. */
    fun reload() {
        loading?.cancel()
        loading = scope.launch {
            val authorized = isUserAuthorized.invokeAsync(IsUserAuthorized.Request()).data?.isAuthorized == true
            val region = getCurrentRegion.invokeAsync(GetCurrentRegion.Request()).data?.region ?: AXSRegionData.US
            val profile = if (authorized) getCurrentUserProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile else null
            val userData = profile?.let {
                val withBalance = getFlashUsersWithSalesBalances.invokeAsync(GetFlashUsersWithSalesBalances.Request())
                if (!withBalance.success) notificationData.value = AXSAccountNotification.LoadBalancesError
                UserData(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    email = it.email,
                    image = createUserProfileImage.invokeAsync(CreateUserProfileImage.Request(it.firstName, it.lastName)).data?.image,
                    hasFlashAccounts = it.linkedFlashUsers.isNotEmpty(),
                    linkedUsersWithSalesBalance = withBalance.data?.balances.orEmpty().map { balance -> balance.user },
                    hasFlashAccountInRegion = it.linkedFlashUsers.any { user -> user.region == region },
                )
            }
            data.value = Data(authorized, userData)
            reloadBalance()
            getSupportedLocales.invokeAsync(GetSupportedLocales.Request(region)).data?.legalData?.helpUrl?.let { helpUrl = it }
        }
    }

    /** Loads the balance of the only linked account that has one; on failure the screen says so. */
    fun reloadBalance() {
        val user = data.value?.userData?.linkedUsersWithSalesBalance?.singleOrNull()
        if (user == null) {
            balance.set(null)
            return
        }
        balance.load(scope) {
            val result = getAccountBalance.invokeAsync(GetAccountBalance.Request(user))
            if (!result.success) notificationData.value = AXSAccountNotification.LoadBalancesError
            else if (notificationData.value == AXSAccountNotification.LoadBalancesError) clearNotification()
            result.data?.let { Account.SalesBalance(it.user, it.balance) }
        }
    }
}
