/*
 * Registers with Koin what lies behind the user's account. The user, auth, token, PLUS ID and bank
 * APIs and repositories are singles. The profile, sign-in, OTP, 1099, flash-account, cookie,
 * COVID-agreement and bank use cases are factories, made on each get(). A few helpers are singles
 * so that every consumer sees one instance: the sign-in flow, the client config, the error tracker
 * and the COVID UI manager. Most definitions are passed as named values. AXSSDK.plugin loads its
 * modules with allowOverride, so a plug-in can replace any binding here.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.analytics.AnalyticsProvider
import com.belrelia.sdk.analytics.errors.AXSErrorTracker
import com.belrelia.sdk.analytics.errors.LogErrorTracker
import com.belrelia.sdk.core.ClientConfigManager
import com.belrelia.sdk.core.buildApi
import com.belrelia.sdk.repositories.impl.user.bank.UserBankAccountApi
import com.belrelia.sdk.repositories.impl.user.bank.UserBankAccountApiRepository
import com.belrelia.sdk.repositories.user.bank.UserBankAccountRepository
import com.belrelia.sdk.usecases.user.bank.*
import com.belrelia.sdk.managers.covid.CovidUIManager
import com.belrelia.sdk.usecases.user.covid.save.SaveCovidAgreementForOrder
import com.belrelia.sdk.usecases.user.covid.save.SaveCovidAgreementForUser
import com.belrelia.sdk.usecases.user.covid.shouldshow.ShouldShowCovidAgreementForOrder
import com.belrelia.sdk.usecases.user.covid.shouldshow.ShouldShowCovidAgreementForUser
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.user.profile.IsUserAuthorized
import com.belrelia.sdk.usecases.user.profile.ChangePassword
import com.belrelia.sdk.usecases.user.profile.CreateNewPassword
import com.belrelia.sdk.usecases.user.profile.CreateUserProfileImage
import com.belrelia.sdk.usecases.user.auth.IsMarketingConsentSupported
import com.belrelia.sdk.usecases.user.auth.*
import com.belrelia.sdk.usecases.user.auth.response.*
import com.belrelia.sdk.usecases.user.auth.social.*
import com.belrelia.sdk.usecases.user.auth.social.plusid.*
import com.belrelia.sdk.usecases.user.flash.*
import com.belrelia.sdk.usecases.user.cookies.*
import com.belrelia.sdk.repositories.impl.token.RefreshTokenApi
import com.belrelia.sdk.repositories.impl.user.UserApi
import com.belrelia.sdk.repositories.impl.user.auth.AuthApi
import com.belrelia.sdk.repositories.impl.user.auth.PlusIdApi
import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.repositories.token.AccessTokenRepository
import com.belrelia.sdk.repositories.user.UserAttributesParser
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.repositories.user.cookies.CookieProvider
import com.belrelia.sdk.usecases.user.auth.ObtainNewAccessToken
import com.belrelia.sdk.usecases.user.auth.SignOut
import com.belrelia.sdk.usecases.user.auth.otp.RequestOtp
import com.belrelia.sdk.usecases.user.auth.SendMigrateEmail
import com.belrelia.sdk.usecases.user.flash.LoadFlashAccounts
import com.belrelia.sdk.usecases.user.auth.GetAccountValidationStatus
import com.belrelia.sdk.usecases.user.auth.SendResetPasswordEmail
import com.belrelia.sdk.usecases.user.auth.SendVerificationEmail
import com.belrelia.sdk.usecases.user.auth.otp.SubmitVerificationCode
import com.belrelia.sdk.usecases.user.cookies.ClearCookie
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.LoadUserProfile
import com.belrelia.sdk.usecases.user.profile.ParseProfileResponse
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.belrelia.sdk.usecases.user.profile.StoreUserProfile
import com.belrelia.sdk.core.utils.time.TimeProvider
import com.belrelia.sdk.usecases.user.auth.SetNewPassword
import com.belrelia.sdk.usecases.user.profile.CheckChangePhoneNumberStatus
import com.belrelia.sdk.usecases.user.profile.SaveUserProfile
import com.belrelia.sdk.usecases.user.profile.SendChangePhoneNumberEmail
import com.belrelia.sdk.usecases.user.profile.form1099.Get1099Status
import com.belrelia.sdk.usecases.user.profile.form1099.GetStored1099FormData
import com.belrelia.sdk.usecases.user.profile.form1099.Is1099FormApplicableForRegion
import com.belrelia.sdk.usecases.user.profile.form1099.Is1099FormRequired
import com.belrelia.sdk.usecases.user.profile.form1099.Mark1099TooltipAsShown
import com.belrelia.sdk.usecases.user.tickets.mobileid.IsTransferAllowedForUser
import org.koin.dsl.module

/** The user's account, session and token: APIs and repositories are shared, use cases made per use. */
internal val userModule = module {
    // The APIs and repositories are singles: one instance for the container's lifetime, created on
    // first request.
    single<UserApi>(definition = UserApiDefinition)
    single<UserRepository>(definition = UserRepositoryDefinition)
    single<UserAttributesParser>(definition = UserAttributesParserDefinition)
    single<CookieProvider>(definition = CookieProviderDefinition)
    single<RefreshTokenApi>(definition = RefreshTokenApiFactory)
    // Token API and token repository are both singles, so every caller shares the same token
    // repository instance.
    single<AccessTokenRepository>(definition = AccessTokenRepositoryFactory)
    single<AuthApi>(definition = AuthApiFactory)
    single<PlusIdApi>(definition = PlusIdApiFactory)
    single<AuthRepository>(definition = AuthRepositoryFactory)

    // From here on, use cases are factories, so each consumer gets its own instance and the
    // container keeps none of them.
    factory { GetCurrentUserProfile(get()) }
    // Profile storage, parsing and loading are separate factory bindings, each resolved afresh
    // whenever a use case that needs it is made.
    factory<StoreUserProfile>(definition = StoreUserProfileFactory)
    factory<ParseProfileResponse>(definition = ParseProfileResponseFactory)
    factory<LoadUserProfile>(definition = LoadUserProfileFactory)
    factory<ReloadUserProfile>(definition = ReloadUserProfileDefinition)
    factory<ObtainNewAccessToken>(definition = ObtainNewAccessTokenFactory)
    factory<SignOut>(definition = SignOutDefinition)
    factory<ClearCookie>(definition = ClearCookieFactory)
    // Every consumer reads wall-clock milliseconds through this one binding, so overriding it
    // changes the clock they all see.
    single<TimeProvider> { TimeProvider { System.currentTimeMillis() } }
    factory<SaveUserProfile>(definition = SaveUserProfileDefinition)
    factory<SetNewPassword>(definition = SetNewPasswordDefinition)
    factory<SendResetPasswordEmail>(definition = SendResetPasswordEmailDefinition)
    factory<SendVerificationEmail>(definition = SendVerificationEmailDefinition)
    factory<SendMigrateEmail>(definition = SendMigrateEmailFactory)
    factory<LoadFlashAccounts>(definition = LoadFlashAccountsFactory)
    factory<GetAccountValidationStatus>(definition = GetAccountValidationStatusDefinition)
    factory<RequestOtp>(definition = RequestOtpFactory)
    // The OTP request and submit steps are factories, so each consumer gets a new pair.
    factory<SubmitVerificationCode>(definition = SubmitVerificationCodeFactory)
    factory<SendChangePhoneNumberEmail>(definition = SendChangePhoneNumberEmailDefinition)
    factory<CheckChangePhoneNumberStatus>(definition = CheckChangePhoneNumberStatusDefinition)
    factory<Get1099Status>(definition = Get1099StatusDefinition)
    factory<GetStored1099FormData>(definition = GetStored1099FormDataDefinition)
    factory<Is1099FormApplicableForRegion>(definition = Is1099FormApplicableForRegionDefinition)
    factory<Is1099FormRequired>(definition = Is1099FormRequiredDefinition)
    factory<Mark1099TooltipAsShown>(definition = Mark1099TooltipAsShownDefinition)
    factory<IsTransferAllowedForUser>(definition = IsTransferAllowedForUserFactory)

    // Bound to its interface, so consumers of AXSErrorTracker receive LogErrorTracker.
    single<AXSErrorTracker> { LogErrorTracker() }
    single { AnalyticsProvider() }
    // This must stay a single, because update keeps the config from the latest sign-in answer. A
    // factory would give each consumer a fresh default with mfaRequired false. For example, after
    // an answer carrying mfaRequired true, a newly made instance would still report false.
    single { ClientConfigManager() }
    factory { GetCurrentRegion(get()) }
    factory { IsUserAuthorized(get()) }
    // A single, so every sign-in use case and screen that asks for AuthFlow shares the same
    // instance.
    single<AuthFlow>(definition = AuthFlowDefinition)
    // The sign-in entry points, made anew per use.
    factory<SignIn>(definition = SignInFactory)
    factory<ConfirmedPartnerSignIn>(definition = ConfirmedPartnerSignInFactory)
    factory<SignUp>(definition = SignUpFactory)
    factory<SignInWithSocial>(definition = SignInWithSocialDefinition)
    factory<SignInWithFacebook>(definition = SignInWithFacebookFactory)
    factory<SignInWithBlizzard>(definition = SignInWithBlizzardFactory)
    factory<SignInWithApple>(definition = SignInWithAppleDefinition)
    factory<CheckPlusIdStatus>(definition = CheckPlusIdStatusFactory)
    factory<FillPlusIdDetails>(definition = FillPlusIdDetailsFactory)
    factory<ParseOAuth>(definition = ParseOAuthFactory)
    factory<ParseAccessToken>(definition = ParseAccessTokenFactory)
    // The status-processing steps are separate bindings, so a plug-in can override one without
    // touching the others.
    factory<ProcessAuthResponseStatus>(definition = ProcessAuthResponseStatusDefinition)
    factory<ProcessAuthSuccessStatus>(definition = ProcessAuthSuccessStatusDefinition)
    factory<ProcessAuthMigrationRequiredStatus>(definition = ProcessAuthMigrationRequiredStatusDefinition)
    factory<ProcessAuthFailedStatus>(definition = ProcessAuthFailedStatusFactory)
    factory<AddMfaRequirements>(definition = AddMfaRequirementsFactory)
    factory<RemoveRequirement>(definition = RemoveRequirementDefinition)
    factory<SaveMarketingConsent>(definition = SaveMarketingConsentDefinition)
    factory<UpdateAccountMigrationRequirement>(definition = UpdateAccountMigrationRequirementDefinition)
    factory<IsUserMigrationRequired>(definition = IsUserMigrationRequiredDefinition)
    // Defined with a lambda and two dependencies resolved by type, unlike the named definitions
    // around it.
    factory { IsFlashSupportedForCurrentRegion(get(), get()) }
    factory<DoesUserHaveFlashAccountInCurrentRegion>(definition = DoesUserHaveFlashAccountInCurrentRegionFactory)
    factory<UpdateProfileWithFlashUsers>(definition = UpdateProfileWithFlashUsersFactory)
    factory<FinishAuthProcess>(definition = FinishAuthProcessFactory)
    // Cookie-writing steps, each made per use.
    factory<SaveTokenToCookie>(definition = SaveTokenToCookieFactory)
    factory<SaveGauToCookie>(definition = SaveGauToCookieFactory)

    factory { ShouldShowCovidAgreementForOrder(get()) }
    factory { ShouldShowCovidAgreementForUser(get()) }
    factory { SaveCovidAgreementForOrder(get(), get()) }
    factory { SaveCovidAgreementForUser(get(), get()) }
    // A single built with five resolved bindings. Any factories among them are created once here
    // and kept for the manager's lifetime, not renewed per use.
    single { CovidUIManager(get(), get(), get(), get(), get()) }

    // The bank API is built with buildApi's default configure, so its Gson has no extra adapters,
    // and it is shared as a single.
    single { buildApi(::UserBankAccountApi) }
    // Bound to its interface, over the single API above.
    single<UserBankAccountRepository> { UserBankAccountApiRepository(get()) }
    // Each bank use case resolves its constructor arguments by type on every get(), since it is a
    // factory.
    factory { GetAccountBalance(get(), get()) }
    factory { GetBankAccounts(get(), get()) }
    factory { AddBankAccount(get(), get()) }
    factory { DeleteBankAccount(get(), get()) }
    factory { TransferAccountBalance(get(), get()) }
    factory { GetCreditCards(get()) }
    factory { AddCreditCard(get()) }
    factory { GetFlashUsersWithSalesBalances(get(), get()) }
    factory { ChangePassword(get()) }
    factory { CreateNewPassword(get()) }
    // Takes nothing from the container, and a new instance is made each time it is asked for.
    factory { CreateUserProfileImage() }
    factory { IsMarketingConsentSupported() }
}
