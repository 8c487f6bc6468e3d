package com.belrelia.sdk.ui.content.account.info

import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.api.models.user.ProfileUpdateInfo
import com.belrelia.sdk.api.models.user.UserAttribute
import com.belrelia.sdk.api.models.user.UserPreferenceResponse
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.content.auth.base.otp.OtpProtectedActionBaseViewModel
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.SaveUserProfile
import com.belrelia.sdk.usecases.user.profile.SendChangePhoneNumberEmail
import kotlinx.coroutines.launch

/**
 * The user's account as the account info screen shows and edits it: the names and e-mail (shown),
 * the zip code and the phone number (edited), and the Facebook link. The account is read from the
 * server; changes are saved with [SaveUserProfile], the account's own attributes holding what the
 * profile has no field for (zip code, Facebook link). A new phone number is saved only after the
 * user confirmed it: first by e-mail, then by a code sent to the phone.
 */
class AccountInfoViewModel(
    getCurrentUserProfile: GetCurrentUserProfile,
    private val userRepository: UserRepository,
    private val saveUserProfile: SaveUserProfile,
    private val sendChangePhoneNumberEmail: SendChangePhoneNumberEmail,
) : OtpProtectedActionBaseViewModel() {

    /** The account as shown; [phone] is in the form "+<country code> <number>". */
    data class UserAccount(
        val id: String?,
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val phone: String?,
        val lastLogin: String?,
        val attributes: Map<String, String?>,
    )

    enum class FBState { Connected, Disconnected, Processing }

    enum class OtpPurpose { SaveProfile, ConnectFacebook, DisconnectFacebook }

    sealed class Notification {
        object PhoneNumberUpdated : Notification()
        object SamePhoneNumber : Notification()
        data class PhoneNumberEmailError(val e: UseCase.Error?) : Notification()
    }

    private val profile = getCurrentUserProfile(GetCurrentUserProfile.Request()).data?.profile
    private var savedPhone: Pair<Int?, String>? = parsePhone(profile?.phoneNumber)

    val userAccount = MutableLiveData<UserAccount?>(null)

    val notification = AppLiveData<Notification?>(null)

    /** Set (to a new value) when a changed phone number must be confirmed before it is saved. */
    val phoneVerificationRequired = MutableLiveData<Unit>()

    /** The national number and the calling code of the phone being edited. */
    val phoneNumber = AppLiveData(savedPhone?.second.orEmpty())
    val phoneNumberCode = AppLiveData(savedPhone?.first)

    val inputForm = InputForm()

    val zipCode: InputForm.FormItem<String> = inputForm.register("").validateBy {
        check { it.isNullOrEmpty() || zipPattern().matches(it) }
    }

    private val phone: InputForm.FormItem<String> = inputForm.register(profile?.phoneNumber.orEmpty())

    val fbState = AppLiveData(FBState.Disconnected)

    /** Facebook can be unlinked only from an account that has a password to sign in with. */
    val fbDisconnectAvailable: Boolean
        get() = userAccount.value?.attributes?.get(ATTRIBUTE_HAS_PASSWORD).toBoolean()

    /** What the last OTP-guarded operation was, so it can be run again with the OTP cookie. */
    var otpPurpose: OtpPurpose? = null

    private var pendingFacebookUserId: String? = null

    /** The user confirmed the new phone number: the next save sends it. */
    private var phoneConfirmed = false

    init {
        loadAccount()
    }

    private fun loadAccount() {
        val token = userRepository.getAccessToken() ?: return
        scope.launch {
            val response = userRepository.loadUserProfile(token).executeAsync().data ?: return@launch
            showAccount(response)
        }
    }

    private fun showAccount(response: UserPreferenceResponse) {
        val account = UserAccount(
            id = response.userId,
            email = response.email,
            firstName = response.firstName,
            lastName = response.lastName,
            phone = response.phoneNumber,
            lastLogin = response.attributes.firstOrNull { it.key == ATTRIBUTE_LAST_LOGIN }?.value,
            attributes = response.attributes.associate { it.key to it.value },
        )
        savedPhone = parsePhone(account.phone)
        phoneNumber.value = savedPhone?.second.orEmpty()
        phoneNumberCode.value = savedPhone?.first
        zipCode.reset(account.attributes[ATTRIBUTE_ZIP_CODE].orEmpty())
        phone.reset(account.phone.orEmpty())
        phoneConfirmed = false
        fbState.value = fbStateOf(account)
        userAccount.value = account
    }

    private fun fbStateOf(account: UserAccount?) =
        if (account?.attributes?.get(ATTRIBUTE_FACEBOOK_USER_ID).isNullOrEmpty()) FBState.Disconnected else FBState.Connected

    private fun zipPattern() =
        if ((profile?.region ?: AXSRegionData.US) == AXSRegionData.US) US_ZIP_CODE else ZIP_CODE

    /** Shows the errors of the form; true when it can be saved. */
    fun isInputValid(): Boolean {
        inputForm.validate()
        return inputForm.isValid()
    }

    /** A full number as the country picker gives it (calling code and number, digits only). */
    fun setPhoneNumber(fullNumber: String) {
        val code = phoneNumberCode.value ?: DEFAULT_COUNTRY_CODE
        val number = fullNumber.removePrefix("+").removePrefix(code.toString())
        if (savedPhone == code to number) {
            phone.value = userAccount.value?.phone ?: phone.value
            phoneNumber.value = number
            notify(Notification.SamePhoneNumber)
            return
        }
        phoneNumber.value = number
        phoneNumberCode.value = code
        phone.value = formatPhone(code, number)
    }

    /**
     * Saves the changes. A new phone number is first confirmed by e-mail ([phoneVerificationRequired]);
     * the screen saves again, with the OTP cookie, once the phone is confirmed.
     */
    fun save(otpCookie: String? = null) {
        val account = userAccount.value ?: return
        if (phone.isModified() && !phoneConfirmed) {
            requestPhoneConfirmation()
            return
        }
        otpPurpose = OtpPurpose.SaveProfile
        val update = ProfileUpdateInfo(
            phoneNumber = phone.value.takeIf { phoneConfirmed },
            attributes = listOf(UserAttribute(ATTRIBUTE_ZIP_CODE, zipCode.value.orEmpty(), null, null)),
        )
        runProtectedOperation { saveAndShow(account, update, otpCookie) }
    }

    private fun requestPhoneConfirmation() {
        val number = phoneNumber.value
        val code = phoneNumberCode.value ?: DEFAULT_COUNTRY_CODE
        scope.launch {
            val result = sendChangePhoneNumberEmail.invokeAsync(SendChangePhoneNumberEmail.Request(number, code))
            if (result.success) phoneVerificationRequired.value = Unit
            else notify(Notification.PhoneNumberEmailError(result.error))
        }
    }

    /** The new phone number is confirmed: it goes into the next save. */
    fun savePhoneNumberIntoProfile() {
        phoneConfirmed = true
    }

    fun connectFacebook(facebookUserId: String, otpCookie: String? = null) {
        pendingFacebookUserId = facebookUserId
        updateFacebookLink(OtpPurpose.ConnectFacebook, facebookUserId, otpCookie)
    }

    fun disconnectFacebook(otpCookie: String? = null) {
        updateFacebookLink(OtpPurpose.DisconnectFacebook, "", otpCookie)
    }

    private fun updateFacebookLink(purpose: OtpPurpose, facebookUserId: String, otpCookie: String?) {
        val account = userAccount.value ?: return
        otpPurpose = purpose
        fbState.value = FBState.Processing
        val update = ProfileUpdateInfo(attributes = listOf(UserAttribute(ATTRIBUTE_FACEBOOK_USER_ID, facebookUserId, null, null)))
        runProtectedOperation {
            saveAndShow(account, update, otpCookie).also { fbState.value = fbStateOf(userAccount.value) }
        }
    }

    private suspend fun saveAndShow(account: UserAccount, update: ProfileUpdateInfo, otpCookie: String?): UseCase.Result<*> {
        val result = saveUserProfile.invokeAsync(SaveUserProfile.Request(update, otpCookie))
        if (result.success) {
            showAccount(
                UserPreferenceResponse(
                    userId = account.id,
                    email = account.email,
                    firstName = account.firstName,
                    lastName = account.lastName,
                    phoneNumber = update.phoneNumber ?: account.phone,
                    attributes = (account.attributes + update.attributes.associate { it.key to it.value })
                        .map { (key, value) -> UserAttribute(key, value, null, null) },
                )
            )
        }
        return result
    }

    /** Runs the operation that asked for the one-time password again, with its cookie. */
    fun retryOperationWithOtp(otpCookie: String?) {
        when (otpPurpose) {
            OtpPurpose.SaveProfile -> save(otpCookie)
            OtpPurpose.ConnectFacebook -> pendingFacebookUserId?.let { connectFacebook(it, otpCookie) }
            OtpPurpose.DisconnectFacebook -> disconnectFacebook(otpCookie)
            null -> Unit
        }
    }

    /** The user left the OTP steps: the operation is dropped. */
    fun onOtpResultFailed() {
        otpPurpose = null
        pendingFacebookUserId = null
        fbState.value = fbStateOf(userAccount.value)
    }

    fun notify(notification: Notification) {
        this.notification.value = notification
    }

    fun clearNotification() {
        notification.value = null
    }

    companion object {
        const val ATTRIBUTE_ZIP_CODE = "zipCode"
        const val ATTRIBUTE_FACEBOOK_USER_ID = "facebookUserId"
        const val ATTRIBUTE_HAS_PASSWORD = "hasPassword"
        const val ATTRIBUTE_LAST_LOGIN = "lastLogin"
        private const val DEFAULT_COUNTRY_CODE = 1
        private val US_ZIP_CODE = Regex("\\d{5}(-\\d{4})?")
        private val ZIP_CODE = Regex("[A-Za-z0-9][A-Za-z0-9 -]{1,9}")

        /** "+44 7700900123" -> (44, "7700900123"); a number without a calling code has none. */
        fun parsePhone(phone: String?): Pair<Int?, String>? {
            if (phone.isNullOrBlank()) return null
            val parts = phone.trim().split(' ', limit = 2)
            return if (parts.size == 2 && parts[0].startsWith("+")) parts[0].removePrefix("+").toIntOrNull() to parts[1]
            else null to phone.trim()
        }

        fun formatPhone(countryCode: Int, number: String) = "+$countryCode $number"
    }
}
