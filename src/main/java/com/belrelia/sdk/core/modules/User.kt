package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.token.RefreshTokenApi
import com.belrelia.sdk.repositories.impl.user.UserApi
import com.belrelia.sdk.repositories.token.AccessTokenRepository
import com.belrelia.sdk.repositories.user.UserAttributesParser
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.repositories.user.cookies.CookieProvider
import com.belrelia.sdk.usecases.user.auth.ObtainNewAccessToken
import com.belrelia.sdk.usecases.user.auth.SignOut
import com.belrelia.sdk.usecases.user.cookies.ClearCookie
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.LoadUserProfile
import com.belrelia.sdk.usecases.user.profile.ParseProfileResponse
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.belrelia.sdk.usecases.user.profile.StoreUserProfile
import org.koin.dsl.module

/** The user's account, session and token: APIs and repositories are shared, use cases made per use. */
internal val userModule = module {
    single<UserApi>(definition = UserApiDefinition)
    single<UserRepository>(definition = UserRepositoryDefinition)
    single<UserAttributesParser>(definition = UserAttributesParserDefinition)
    single<CookieProvider>(definition = CookieProviderDefinition)
    single<RefreshTokenApi>(definition = RefreshTokenApiFactory)
    single<AccessTokenRepository>(definition = AccessTokenRepositoryFactory)

    factory { GetCurrentUserProfile(get()) }
    factory<StoreUserProfile>(definition = StoreUserProfileFactory)
    factory<ParseProfileResponse>(definition = ParseProfileResponseFactory)
    factory<LoadUserProfile>(definition = LoadUserProfileFactory)
    factory<ReloadUserProfile>(definition = ReloadUserProfileDefinition)
    factory<ObtainNewAccessToken>(definition = ObtainNewAccessTokenFactory)
    factory<SignOut>(definition = SignOutDefinition)
    factory<ClearCookie>(definition = ClearCookieFactory)
}
