/*
 * Turns each kind of sign-in into token requests on RendaRexApiServiceV3 and reshapes every
 * response into an OAuthToken. All requests carry the same client id, built from the app code, and
 * the client secret from DeviceStrings. The Facebook and Google paths chain two calls: the
 * provider token is first swapped for an authorization code, which is then redeemed with the
 * authorization_code grant. Every success path moves the injected deviceCalendar forward by
 * CAL_DAYS and CAL_HOURS and stores its resulting time in the token.
 */
package com.rendarex.data.interactor.v2.authentication

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.SocialOAuthToken
import com.rendarex.data.client.model.v2.body.AccessTokenBody
import com.rendarex.data.client.model.v2.body.AccessTokenBodyV3
import com.rendarex.data.client.model.v2.body.AuthTokenBody
import com.rendarex.data.client.model.v2.body.SSOTokenBody
import com.rendarex.data.client.model.v2.body.V3RefreshTokenBody
import com.rendarex.data.client.model.v2.response.OAuthToken
import com.rendarex.data.util.calendar.DeviceCalendar
import com.rendarex.data.util.strings.DeviceStrings
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject

class AuthenticationInteractorImpl @Inject constructor(
        private val rendaRexApiServiceV3: RendaRexApiServiceV3,
        private val deviceStrings: DeviceStrings,
        private val deviceCalendar: DeviceCalendar
) : AuthenticationInteractor {

    /**
     * Grant-type strings sent to the token endpoint; GRANT_TYPE_SOCIAL_CREDENTIALS is used only by
     * getToken, despite the social flows existing.
     */
    companion object {
        private const val GRANT_TYPE_PASSWORD = "password"
        private const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        private const val GRANT_TYPE_AUTH_CODE = "authorization_code"
        private const val GRANT_TYPE_SOCIAL_CREDENTIALS = "client_credentials"
        private const val CLIENT_CREDENTIAL_PREFIX = "_0"
        /**
         * Together these give an offset of 14 days minus 2 hours, i.e. 334 hours: a calendar at
         * 12:00 on one day reads 10:00 fourteen days later.
         */
        private const val CAL_DAYS = 14
        private const val CAL_HOURS = -2
    }

    /**
     * Computed once at construction, so a later change to deviceStrings.appCode does not reach it;
     * e.g. an app code "abc" gives "abc_0".
     */
    private var CLIENT_CREDENTIAL_ID = "${deviceStrings.appCode}$CLIENT_CREDENTIAL_PREFIX"

    /**
     * Resource-owner password grant: the user's credentials go straight to the token endpoint with
     * the client id and secret.
     */
    override fun getAuthToken(username: String, password: String): Single<OAuthToken> {
        // AuthTokenBody is positional: grant type, client id, secret, username, password; swapping
        // arguments would still compile.
        return rendaRexApiServiceV3.getAuthToken(AuthTokenBody(
                GRANT_TYPE_PASSWORD,
                CLIENT_CREDENTIAL_ID,
                deviceStrings.clientSecret,
                username,
                password
        )).map { authToken ->
            deviceCalendar.run {
                // The offset is applied to the injected deviceCalendar instance itself, not to a
                // fresh calendar created here.
                add(Calendar.DAY_OF_YEAR, CAL_DAYS)
                add(Calendar.HOUR_OF_DAY, CAL_HOURS)
                // The map only runs when the request succeeds; a failed request reaches the
                // subscriber as the Single's error without building a token.
                OAuthToken(
                        authToken.accessToken,
                        authToken.expiresIn,
                        authToken.tokenType,
                        "",
                        authToken.refreshToken,
                        time
                )
            }

        }
    }

    /**
     * Redeems an authorization code from an SSO redirect; redirectUri is sent unchanged alongside
     * the code.
     */
    override fun getSSOAuthToken(code: String, redirectUri: String): Single<OAuthToken> {
        // SSOTokenBody takes its arguments in a different order from AuthTokenBody: client id and
        // secret come before the grant type.
        return rendaRexApiServiceV3.getSSOToken(SSOTokenBody(
                CLIENT_CREDENTIAL_ID,
                deviceStrings.clientSecret,
                GRANT_TYPE_AUTH_CODE,
                code,
                redirectUri
        )).map { authToken ->
            deviceCalendar.run {
                add(Calendar.DAY_OF_YEAR, CAL_DAYS)
                add(Calendar.HOUR_OF_DAY, CAL_HOURS)
                OAuthToken(
                        authToken.accessToken,
                        authToken.expiresIn,
                        authToken.tokenType,
                        "",
                        authToken.refreshToken,
                        time
                )
            }

        }    }

    /**
     * Asks for a token with only the client id and secret, with no user credentials involved.
     */
    override fun getToken(): Single<OAuthToken> {
        return rendaRexApiServiceV3.getAccessToken(
            AccessTokenBody(
                GRANT_TYPE_SOCIAL_CREDENTIALS,
                CLIENT_CREDENTIAL_ID,
                deviceStrings.clientSecret
            )
        ).map { authToken ->
            deviceCalendar.run {
                add(Calendar.DAY_OF_YEAR, CAL_DAYS)
                add(Calendar.HOUR_OF_DAY, CAL_HOURS)
                OAuthToken(
                    authToken.accessToken,
                    authToken.expiresIn,
                    authToken.tokenType,
                    "",
                    authToken.refreshToken,
                    time
                )
            }
        }
    }

    /**
     * Two steps: the first response supplies authorizationCode, which the second request redeems.
     */
    override fun getTokenFacebook(accessToken: String): Single<OAuthToken> {
        // flatMap means the second request starts only after the first succeeds; an error from
        // either call ends the Single with that error.
        return rendaRexApiServiceV3.getFacebookAccessToken(AccessTokenBodyV3(accessToken)).flatMap { socialAccessToken ->
            rendaRexApiServiceV3.getAccessTokenV3(
                SocialOAuthToken(
                    clientSecret = deviceStrings.clientSecret,
                    grantType = GRANT_TYPE_AUTH_CODE,
                    code = socialAccessToken.authorizationCode,
                    clientId = CLIENT_CREDENTIAL_ID,
                    redirectUrl = "/"
                )
            ).map { authToken ->
                deviceCalendar.run {
                    // Same expiry offset as in the other methods, applied only once the second
                    // call has returned.
                    add(Calendar.DAY_OF_YEAR, CAL_DAYS)
                    add(Calendar.HOUR_OF_DAY, CAL_HOURS)
                    OAuthToken(
                        authToken.accessToken,
                        authToken.expiresIn,
                        authToken.tokenType,
                        "",
                        authToken.refreshToken,
                        time
                    )
                }
            }
        }
    }

    /**
     * Same two-step exchange as getTokenFacebook, but the first call goes to the Google endpoint
     * with googleUid.
     */
    override fun getTokenGoogleSignIn(googleUid: String): Single<OAuthToken> {
        // The authorization code from the first response is redeemed with redirectUrl "/",
        // matching the Facebook flow.
        return rendaRexApiServiceV3.getGoogleAccessToken(AccessTokenBodyV3(googleUid)).flatMap { socialAccessToken ->
            rendaRexApiServiceV3.getAccessTokenV3(
                SocialOAuthToken(
                    clientSecret = deviceStrings.clientSecret,
                    grantType = GRANT_TYPE_AUTH_CODE,
                    code = socialAccessToken.authorizationCode,
                    clientId = CLIENT_CREDENTIAL_ID,
                    redirectUrl = "/"
                )
            ).map { authToken ->
                deviceCalendar.run {
                    add(Calendar.DAY_OF_YEAR, CAL_DAYS)
                    add(Calendar.HOUR_OF_DAY, CAL_HOURS)
                    OAuthToken(
                        authToken.accessToken,
                        authToken.expiresIn,
                        authToken.tokenType,
                        "",
                        authToken.refreshToken,
                        time
                    )
                }
            }
        }
    }

    /**
     * Exchanges a stored refresh token for a new token; the returned token's refreshToken field is
     * whatever the server sends back.
     */
    override fun refreshToken(refreshToken: String): Single<OAuthToken> {
        // V3RefreshTokenBody order: grant type, refresh token, client id, secret.
        return rendaRexApiServiceV3.refreshToken(V3RefreshTokenBody(
                GRANT_TYPE_REFRESH_TOKEN,
                refreshToken,
                CLIENT_CREDENTIAL_ID,
                deviceStrings.clientSecret
        )).map { authToken ->
            deviceCalendar.run {
                // A refreshed token gets the offset of 14 days minus 2 hours, the same as a first
                // sign-in.
                add(Calendar.DAY_OF_YEAR, CAL_DAYS)
                add(Calendar.HOUR_OF_DAY, CAL_HOURS)
                OAuthToken(
                        authToken.accessToken,
                        authToken.expiresIn,
                        authToken.tokenType,
                        "",
                        authToken.refreshToken,
                        time
                )
            }
        }
    }
}
