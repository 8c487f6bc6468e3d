/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each method pairs a verb and a
 * relative path with annotated parameters, and Retrofit generates the implementation that builds,
 * sends and decodes the request. Most methods return an RxJava 2 Single or Flowable, which sends
 * nothing until subscribed and then emits one decoded response. The token and push-registration
 * methods that return Call do nothing until the caller runs execute() or enqueue(). Many reads
 * take a CacheMode sent as the Cache-Control header, plus a free-form query map that is appended
 * to the URL as filters.
 */
package com.rendarex.data.client

import com.rendarex.data.client.model.LocationResponse
import com.rendarex.data.client.model.ReportResponse
import com.rendarex.data.client.model.SocialOAuthToken
import com.rendarex.data.client.model.TicketAccessTokenBody
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.menu.MenusResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPCheckoutRequest
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPCheckoutResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPExistingBasketResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketRequest
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrder
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrderResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrderStatus
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProduct
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductItem
import com.rendarex.data.client.model.v2.body.AccessTokenBody
import com.rendarex.data.client.model.v2.body.AccessTokenBodyV3
import com.rendarex.data.client.model.v2.body.AuthTokenBody
import com.rendarex.data.client.model.v2.body.ChargeBody
import com.rendarex.data.client.model.v2.body.DeviceConsentBody
import com.rendarex.data.client.model.v2.body.EmailValidateBody
import com.rendarex.data.client.model.v2.body.LoginBody
import com.rendarex.data.client.model.v2.body.PaymentIntentBody
import com.rendarex.data.client.model.v2.body.PaymentIntentConfirmationBody
import com.rendarex.data.client.model.v2.body.PhotoBody
import com.rendarex.data.client.model.v2.body.ProviderTicketBody
import com.rendarex.data.client.model.v2.body.RegisterBody
import com.rendarex.data.client.model.v2.body.SSOTokenBody
import com.rendarex.data.client.model.v2.body.StripeTokenBody
import com.rendarex.data.client.model.v2.body.TicketLoginBody
import com.rendarex.data.client.model.v2.body.V3RefreshTokenBody
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.client.model.v2.dynamicForms.FormSubmitRequest
import com.rendarex.data.client.model.v2.request.Booking
import com.rendarex.data.client.model.v2.request.DeleteBookingBody
import com.rendarex.data.client.model.v2.request.DeviceAnswerRequest
import com.rendarex.data.client.model.v2.request.DeviceLocationRequest
import com.rendarex.data.client.model.v2.request.RedeemCode
import com.rendarex.data.client.model.v2.response.AppResponse
import com.rendarex.data.client.model.v2.response.AuthCode
import com.rendarex.data.client.model.v2.response.BannerResponse
import com.rendarex.data.client.model.v2.response.BookingResponse
import com.rendarex.data.client.model.v2.response.Button
import com.rendarex.data.client.model.v2.response.ButtonResponse
import com.rendarex.data.client.model.v2.response.CompetitionResponse
import com.rendarex.data.client.model.v2.response.CountDownClockResponse
import com.rendarex.data.client.model.v2.response.CountdownClock
import com.rendarex.data.client.model.v2.response.Device
import com.rendarex.data.client.model.v2.response.DevicePushConsentResponse
import com.rendarex.data.client.model.v2.response.EventResponse
import com.rendarex.data.client.model.v2.response.FilterResponse
import com.rendarex.data.client.model.v2.response.Fixture
import com.rendarex.data.client.model.v2.response.FixtureResponse
import com.rendarex.data.client.model.v2.response.FullscreenGallery
import com.rendarex.data.client.model.v2.response.GetVenuesResponse
import com.rendarex.data.client.model.v2.response.Hero
import com.rendarex.data.client.model.v2.response.HeroResponse
import com.rendarex.data.client.model.v2.response.ImageUrlResponse
import com.rendarex.data.client.model.v2.response.IntentPaymentResponse
import com.rendarex.data.client.model.v2.response.LeaderboardListResponse
import com.rendarex.data.client.model.v2.response.LeaderboardResult
import com.rendarex.data.client.model.v2.response.LeagueTableResponse
import com.rendarex.data.client.model.v2.response.NewsListResponse
import com.rendarex.data.client.model.v2.response.OAuthToken
import com.rendarex.data.client.model.v2.response.PaymentSourceResponse
import com.rendarex.data.client.model.v2.response.PhotoResponse
import com.rendarex.data.client.model.v2.response.PostCard
import com.rendarex.data.client.model.v2.response.PostCardResponse
import com.rendarex.data.client.model.v2.response.QuestionListResponse
import com.rendarex.data.client.model.v2.response.Quiz
import com.rendarex.data.client.model.v2.response.QuizListResponse
import com.rendarex.data.client.model.v2.response.QuizResponse
import com.rendarex.data.client.model.v2.response.SocialPostResponse
import com.rendarex.data.client.model.v2.response.SsoAxsTokenResponse
import com.rendarex.data.client.model.v2.response.SsoV2Url
import com.rendarex.data.client.model.v2.response.StageResponse
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.client.model.v2.response.TicketAuth
import com.rendarex.data.client.model.v2.response.TicketAuthRefreshInput
import com.rendarex.data.client.model.v2.response.TicketAuthResponse
import com.rendarex.data.client.model.v2.response.TicketEmail
import com.rendarex.data.client.model.v2.response.TicketEmailsResponse
import com.rendarex.data.client.model.v2.response.TicketResponse
import com.rendarex.data.client.model.v2.response.TicketShareLink
import com.rendarex.data.client.model.v2.response.TrackListResponse
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource
import com.rendarex.data.model.Banner
import com.rendarex.data.model.EventVisibilityFieldsRequest
import com.rendarex.data.model.LightshowResponse
import com.rendarex.data.model.VoteQuestion
import com.rendarex.data.model.VoteQuestionListResponse
import com.rendarex.data.model.news.News
import com.rendarex.data.model.socialpost.SocialPost
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.network.communicate.data.RegisterPushNotificationsResponse
import com.rendarex.data.client.model.TokenBody
import com.rendarex.data.network.core.data.model.auth.OAuthTokenResponse
import com.rendarex.data.network.core.data.model.device.DeviceRegisterRequest
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.network.core.data.model.token.RefreshTokenBody

import io.reactivex.Flowable
import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Interface intended for Retrofit to implement for API.
 */
interface RendaRexApiServiceV3 {

    /**
     * Both queries are non-null Strings, so every request carries screenName and type. The
     * Flowable emits the one parsed MenusResponse and then completes.
     */
    @GET("menus")
    fun getMenus(
            @Query("screenName") screenName: String,
            @Query("type") type: String
    ): Flowable<MenusResponse>

    /**
     * Retrofit sends the CacheMode argument as the Cache-Control header text, using its string
     * converter, which by default calls toString(). pageSize goes into the query unchanged,
     * including zero.
     */
    @GET("venues")
    fun getVenues(
            @Header("Cache-Control") cacheMode: CacheMode,
            @Query("pageSize") pageSize: Int
    ): Single<GetVenuesResponse>

    /**
     * There are no parameters, so every call issues the same GET request to app.
     */
    @GET("app")
    fun getDefaults(): Single<AppResponse>

    /**
     * venueId fills the {venueId} segment as text, so venueId 12 with pageSize 50 gives
     * venues/12/locations?pageSize=50.
     */
    @GET("venues/{venueId}/locations")
    fun getLocation(
            @Header("Cache-Control") cacheMode: CacheMode,
            @Path("venueId") venueId: Int,
            @Query("pageSize") pageSize: Int
    ): Single<LocationResponse>

    /**
     * It returns the v2 LocationResponse, written fully qualified because the imported
     * client.model LocationResponse, used by getLocation, already takes the simple name.
     */
    @GET("locations")
    fun getLocations(@Query("pageSize") pageSize: Int): Single<com.rendarex.data.client.model.v2.response.LocationResponse>

    /**
     * The part name embeds a filename, so the part's Content-Disposition reads name="file";
     * filename="photo.jpg" whatever the bytes are. imageFile's own media type becomes the part's
     * Content-Type. resource fills the path segment after file/upload.
     */
    @Multipart
    @POST("file/upload/{resource}")
    fun postPhotoUpload(
            @Path("resource") resource: String,
            @Part("file\"; filename=\"photo.jpg\" ") imageFile: RequestBody
    ): Single<ImageUrlResponse>

    /**
     * PhotoBody is serialised by the configured body converter, and the reply is only the generic
     * StandardResponse, not the created photo.
     */
    @POST("photobooth/photos")
    fun postPhotoCreate(
            @Body photoBody: PhotoBody
    ): Single<StandardResponse>

    /**
     * Every query is nullable and defaults to null, and Retrofit drops null queries. So
     * getBookings() sends the bare path, while getBookings(orderBy = "id") sends
     * device/me/bookings?orderBy=id. The dotted key event.eventDate.endAtAfter is sent as written.
     * The Kotlin defaults apply only to Kotlin callers.
     */
    @GET("device/me/bookings")
    fun getBookings(
            @Query("orderBy") orderBy: String? = null,
            @Query("orderDir") orderDir: String? = null,
            @Query("action") action: String? = null,
            @Query("event.eventDate.endAtAfter") endAtAfter: String? = null
    ): Single<BookingResponse>


    /**
     * This sends exactly the same request as getBookings() called with no arguments.
     */
    @GET("device/me/bookings")
    fun getBookingsWithParam(): Single<BookingResponse>

    /**
     * It posts to the same collection path that getBookings and getBookingsWithParam read with
     * GET.
     */
    @POST("device/me/bookings")
    fun postBooking(@Body booking: Booking): Single<StandardResponse>


    /**
     * All three filters are required Ints, so each request carries venueId, eventId and pageSize,
     * even when they are zero.
     */
    @GET("photobooth/frames")
    fun getFrames(
            @Query("venueId") venueId: Int,
            @Query("eventId") eventId: Int,
            @Query("pageSize") pageSize: Int
    ): Single<PostCardResponse>

    @GET("photobooth/frames/{id}")
    fun getFrameById(
            @Path("id") id: Int
    ): Single<PostCard>

    /**
     * justMe is sent under the key me as the text true or false. Both page and pageSize are
     * required on every call.
     */
    @GET("photobooth/photos")
    fun getPhotos(
            @Query("venueId") venueId: Int,
            @Query("eventId") eventId: Int,
            @Query("me") justMe: Boolean,
            @Query("pageSize") pageSize: Int,
            @Query("page") pageNum: Int
    ): Single<PhotoResponse>

    /**
     * This is a POST with no body, so only the id in the path identifies the photo being reported.
     */
    @POST("photobooth/photos/{id}/report")
    fun reportPhoto(@Path("id") id: Int
    ): Single<ReportResponse>


    @POST("device/me/event")
    fun postSelectedEvent(
            @Body deleteBookingBody: DeleteBookingBody?
    ): Single<StandardResponse>

    /**
     * token is percent-encoded into the path, so characters such as a slash are escaped instead of
     * adding path segments.
     */
    @DELETE("payment-sources/{token}")
    fun deletePaymentSources(@Path("token") token: String): Single<StandardResponse>

    /**
     * Both values travel in the query string of a POST that has no body.
     */
    @POST("authorize")
    fun authorize(
            @Query("redirectUri") redirectUri: String,
            @Query("state") state: String
    ): Single<StandardResponse>

    @HTTP(method = "DELETE", path = "device/me/bookings/delete-by-event", hasBody = true)
    fun deleteBooking(@Body deleteBookingBody: DeleteBookingBody): Single<StandardResponse>

    @GET("quizzes/{id}/questions")
    fun getQuestionsById(
            @Path("id") id: Int
    ): Single<QuestionListResponse>

    @GET("device/me")
    fun getDevice(): Single<Device>

    /**
     * Both ids fill path segments. The method returns a Flowable that emits one StandardResponse,
     * while most writes in this interface return Single.
     */
    @POST("votes/{voteId}/answer/{voteAnswerId}/vote-device-answer")
    fun registerPollingVote(
            @Path("voteId") voteId: Int,
            @Path("voteAnswerId") voteAnswerId: Int
    ): Flowable<StandardResponse>

    @GET("votes/{id}")
    fun getPollingSingleQuestion(
            @Path("id") id: Int
    ): Single<VoteQuestion>

    /**
     * getPollingSingleQuestion reads one vote by id under the same votes path.
     */
    @GET("votes")
    fun getPollingQuestion(
            @Query("pageSize") pageSize: Int
    ): Flowable<VoteQuestionListResponse>

    @POST("device/me/consent")
    fun postDeviceConsents(@Body deviceConsents: DeviceConsentBody): Single<StandardResponse>

    @GET("payment-sources")
    fun getPaymentSources(): Single<PaymentSourceResponse>

    /**
     * This writes to the same path that getDevicePushConsent reads with GET.
     */
    @POST("device/me/push-consent")
    fun postDevicePushConsent(@Body devicePushConsentBody: DevicePushConsentBody): Single<StandardResponse>

    @GET("device/me/push-consent")
    fun getDevicePushConsent(): Single<DevicePushConsentResponse>

    /**
     * The charge is posted under monetise/payment, and the reply is only the generic
     * StandardResponse.
     */
    @POST("monetise/payment/charge")
    fun chargePaymentSource(@Body paymentSourceToken: ChargeBody): Single<StandardResponse>

    /**
     * The payment-intent reply is an IntentPaymentResponse. paymentIntentConfirmation posts a
     * separate body to the confirm sub-path of the same collection.
     */
    @POST("monetise/payment/payment-intents")
    fun createPaymentIntent(@Body paymentIntentBody: PaymentIntentBody): Single<IntentPaymentResponse>

    @POST("monetise/payment/payment-intents/confirm")
    fun paymentIntentConfirmation(@Body paymentIntentConfirmationBody: PaymentIntentConfirmationBody): Single<StandardResponse>

    /**
     * The Stripe token body goes to payment-sources, the collection listed by getPaymentSources
     * and deleted by token in deletePaymentSources. The reply is the stored StripePaymentSource.
     */
    @POST("payment-sources")
    fun postPaymentSource(@Body paymentSourceToken: StripeTokenBody): Single<StripePaymentSource>

    /**
     * Login replies with a UserProfile directly, not with a token type.
     */
    @POST("users/login")
    fun loginUser(@Body loginBody: LoginBody): Single<UserProfile>

    @POST("users/register")
    fun registerUser(@Body registerBody: RegisterBody): Single<StandardResponse>

    @POST("users/logout")
    fun lsLogout(): Single<StandardResponse>

    /**
     * This is one of several methods posting to oauth/v2/token. They differ only in body type,
     * here V3RefreshTokenBody, and in return type. So the body converter's output for each class
     * decides which token request the server receives.
     */
    @POST("oauth/v2/token")
    fun refreshToken(@Body refreshTokenBody: V3RefreshTokenBody): Single<OAuthToken>

    /**
     * It returns a Call, so nothing is sent until execute() blocks on the calling thread or
     * enqueue() runs it asynchronously, and each Call runs only once. Its AccessTokenBody comes
     * from network.core and is written fully qualified because the v2 body class with that name is
     * imported for getAccessToken.
     */
    @POST("oauth/v2/token")
    fun getOAuthToken(@Body request: com.rendarex.data.network.core.data.model.token.AccessTokenBody): Call<OAuthTokenResponse>

    /**
     * The Facebook and Google logins share AccessTokenBodyV3 and both return AuthCode. Only the
     * final segment after users/login differs.
     */
    @POST("users/login/fb")
    fun getFacebookAccessToken(@Body accessTokenBody: AccessTokenBodyV3): Single<AuthCode>

    @POST("users/login/google")
    fun getGoogleAccessToken(@Body accessTokenBody: AccessTokenBodyV3): Single<AuthCode>

    /**
     * Both getSSOToken and getAuthToken hit the shared token path and return OAuthToken. Each
     * selects its request through its own body type.
     */
    @POST("oauth/v2/token")
    fun getSSOToken(@Body refreshTokenBody: SSOTokenBody): Single<OAuthToken>

    @POST("oauth/v2/token")
    fun getAuthToken(@Body accessTokenBody: AuthTokenBody): Single<OAuthToken>

    @GET("users/profile")
    fun getUserProfile(): Single<UserProfile>

    /**
     * provider is a required query, so every call names one.
     */
    @GET("users/sso/login_url")
    fun getSSOLoginUrl(@Query("provider") provider: String): Single<SsoV2Url>

    /**
     * The id here is a String, unlike the Int ids elsewhere, and it is percent-encoded into the
     * path. updateUserById addresses the same resource.
     */
    @GET("users/{id}")
    fun getUserById(@Path("id") id: String): Single<UserProfile>

    @GET("users/sso/token")
    fun getSSOaxsToken(@Query("provider") provider: String): Single<SsoAxsTokenResponse>

    /**
     * These ticket login and logout paths are separate from users/login and from the users/logout
     * call in lsLogout.
     */
    @POST("tickets/login")
    fun login(@Body ticketLoginBody: TicketLoginBody): Single<StandardResponse>

    @POST("tickets/logout")
    fun logout(): Single<StandardResponse>

    /**
     * resource fills the segment between display and content.
     */
    @GET("display/{resource}/content")
    fun getDisplayContentValue(
            @Header("Cache-Control") cacheMode: CacheMode,
            @Path("resource") resource: String): Single<EventVisibilityFieldsRequest>


    @GET("device/me/event")
    fun getSelectedEvent(): Single<Event>

    /**
     * Null queries are omitted, so getEvents(mode, 20, null, null, null) sends events?pageSize=20.
     * Several other methods here share the events path and differ only in which queries they send.
     */
    @GET("events")
    fun getEvents(
            @Header("Cache-Control") cacheMode: CacheMode,
            @Query("pageSize") pageSize: Int,
            @Query("userAction") userAction: String?,
            @Query("endAtAfter") endAtAfter: String?,
            @Query("startAtAfter") startAtAfter: String?
    ): Single<EventResponse>

    /**
     * A null pageNum leaves page out of the URL entirely. categoryId and pageSize are always
     * present.
     */
    @GET("events")
    fun getEventsByCategory(
            @Query("categoryId") categoryId: Int,
            @Query("pageSize") pageSize: Int,
            @Query("page") pageNum: Int?,
            @Query("endAtAfter") endAtAfter: String?,
            @Query("startAtAfter") startAtAfter: String?
    ): Single<EventResponse>

    @GET("events")
    fun getEventsByTitle(
            @Query("pageSize") pageSize: Int,
            @Query("page") pageNum: Int?,
            @Query("title") title: String?
    ): Single<EventResponse>

    /**
     * Retrofit appends queries in declaration order: categoryId, pageSize and page, then each map
     * entry, then the two date bounds. A map key that matches a named query, such as categoryId,
     * is sent twice rather than replaced. A null map key or value makes Retrofit throw.
     */
    @GET("events")
    fun getEventsByCategoryWithParams(
            @Query("categoryId") categoryId: Int,
            @Query("pageSize") pageSize: Int,
            @Query("page") pageNum: Int?,
            @QueryMap queryFilters: Map<String, @JvmSuppressWildcards String>,
            @Query("endAtAfter") endAtAfter: String?,
            @Query("startAtAfter") startAtAfter: String?
    ): Single<EventResponse>

    /**
     * This method has no venue parameter of its own and sends only paging and date bounds.
     */
    @GET("events")
    fun getEventsByVenue(
            @Query("pageSize") pageSize: Int,
            @Query("page") pageNum: Int?,
            @Query("endAtAfter") endAtAfter: String?,
            @Query("startAtAfter") startAtAfter: String?
    ): Single<EventResponse>

    @GET("events/{id}")
    fun getEventById(
            @Path("id") id: Int?,
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<Event>

    /**
     * The map entries come first in the query string and pageSize follows them.
     */
    @GET("sport/fixtures")
    fun getFixtures(
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Query("pageSize") pageSize: Int,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<FixtureResponse>

    @GET("sport/fixtures")
    fun getFixturesByCategory(
            @Query("categoryId") categoryId: Int,
            @Query("pageSize") pageSize: Int,
            @Query("page") pageNum: Int?
    ): Single<FixtureResponse>

    @GET("sport/fixtures")
    fun getFixturesByCategoryWithParams(
            @Query("categoryId") categoryId: Int,
            @Query("pageSize") pageSize: Int,
            @Query("page") pageNum: Int?,
            @QueryMap queryFilters: Map<String, @JvmSuppressWildcards String>
    ): Single<FixtureResponse>

    /**
     * Apart from pageSize, all filtering comes from params, which may be empty.
     */
    @GET("events")
    fun getFeedEvents(
            @Header("Cache-Control") cacheMode: CacheMode,
            @Query("pageSize") pageSize: Int,
            @QueryMap params: Map<String, @JvmSuppressWildcards String>
    ): Single<EventResponse>

    @GET("sport/fixtures/{id}")
    fun getFixtureById(
            @Path("id") id: Int,
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<Fixture>

    /**
     * getCategoriesByVenue adds only a venueId filter to this same path.
     */
    @GET("events/categories")
    fun getAllCategories(
            @Header("Cache-Control") cacheMode: CacheMode,
            @Query("pageSize") pageSize: Int,
            @Query("page") page: Int
    ): Single<FilterResponse>

    /**
     * A null venueId drops the filter, and the request then matches getAllCategories with the same
     * pageSize and page.
     */
    @GET("events/categories")
    fun getCategoriesByVenue(
            @Header("Cache-Control") cacheMode: CacheMode,
            @Query("venueId") venueId: Int?,
            @Query("pageSize") pageSize: Int,
            @Query("page") page: Int
    ): Single<FilterResponse>

    @GET("sport/fullscreen-galleries/{id}")
    fun getFullscreenGalleryById(
            @Path("id") id: Int,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<FullscreenGallery>

    /**
     * PUT replaces the ticket auth at ticketAuths/{id}. deleteTicketEmail removes that same path,
     * and getTicketAuths lists the collection.
     */
    @PUT("ticketAuths/{id}")
    fun putTicketAuth(@Path("id") id: Int, @Body accessToken: TicketAccessTokenBody):
            Single<StandardResponse>

    /**
     * The query string holds pageSize first and then the map entries. Cache-Control is set from
     * cacheMode.
     */
    @GET("sport/countdownclocks")
    fun getCountdownClock(@Query("pageSize") pageSize: Int,
                          @QueryMap params: Map<String, @JvmSuppressWildcards String>,
                          @Header("Cache-Control") cacheMode: CacheMode): Single<CountDownClockResponse>

    @GET("sport/countdownclocks/{id}")
    fun getCountdownClockById(
            @Path("id") clockId: Int,
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<CountdownClock>

    @GET("sport/competitions")
    fun getAllCompetitions(
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<CompetitionResponse>

    /**
     * Retrofit matches annotated parameters by annotation, not by position, so the body coming
     * first is fine. The two ids fill quizzes/{id}/questions/{questionId}.
     */
    @POST("quizzes/{id}/questions/{questionId}/device-answers")
    fun postAnswer(
            @Body deviceAnswerRequest: DeviceAnswerRequest,
            @Path("id") id: Int,
            @Path("questionId") questionId: Int
    ): Single<QuizResponse>

    @GET("quizzes/{id}/leaderboard")
    fun getLeaderboardById(
            @Path("id") id: Int
    ): Single<LeaderboardListResponse>

    /**
     * It returns a single LeaderboardResult for the same quiz id whose full board
     * getLeaderboardById returns.
     */
    @GET("quizzes/{id}/user-rank")
    fun getUserRankById(
            @Path("id") id: Int
    ): Single<LeaderboardResult>

    /**
     * The path key is id, while the Kotlin parameter is competitionId.
     */
    @GET("sport/competitions/{id}/league-table")
    fun getLeagueTableByCompetition(
            @Path("id") competitionId: Int,
            @Query("pageSize") pageSize: Int
    ): Single<LeagueTableResponse>

    /**
     * This returns a Flowable that emits the one decoded LightshowResponse.
     */
    @GET("lightshows")
    fun getLightshowList(): Flowable<LightshowResponse>

    @GET("quizzes")
    fun getQuizList(): Single<QuizListResponse>

    @GET("quizzes/{id}")
    fun getQuizById(@Path("id") id: Int): Single<Quiz>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * part of the base URL, unlike the relative paths elsewhere. A null trackCode omits
     * track_code.
     */
    @GET("/audioguide/tracks")
    fun getTrackList(@Query("track_code") trackCode: String?): Single<TrackListResponse>

    @GET("display/heroes")
    fun getHeroList(
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<HeroResponse>

    /**
     * heroId fills the {id} segment, and params adds optional filters after it.
     */
    @GET("display/heroes/{id}")
    fun getHeroById(
            @Path("id") heroId: Int,
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<Hero>

    /**
     * The PUT sends the whole UserProfile as the body, with id as a String path segment as in
     * getUserById.
     */
    @PUT("users/{id}")
    fun updateUserById(@Path("id") id: String, @Body userProfile: UserProfile): Single<StandardResponse>

    /**
     * The next and prev sub-paths of a news id each return a single News rather than a list.
     */
    @GET("media/news/{id}/next")
    fun getNextNewsArticle(
            @Path("id") newsId: Int
    ): Single<News>

    @GET("media/news/{id}/prev")
    fun getPreviousArticle(
            @Path("id") newsId: Int
    ): Single<News>
    
    @GET("media/news/{id}")
    fun getNewsById(
            @Header("Cache-Control") cacheMode: CacheMode,
            @Path("id") newsId: Int,
            @QueryMap params: Map<String, @JvmSuppressWildcards String>
    ): Single<News>

    @GET("media/news")
    fun getAllNewsArticles(
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<NewsListResponse>

    /**
     * A null pageNum drops page, while pageSize is always sent, followed by the map entries.
     */
    @GET("media/news")
    fun getAllNewsArticlesWithPagination(
            @Query("page") pageNum: Int?,
            @Query("pageSize") pageSize: Int,
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<NewsListResponse>

    @GET("social-posts")
    fun getSocialPosts(
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<SocialPostResponse>

    /**
     * Like getEventById, a null id fails in Retrofit before any request is made.
     */
    @GET("social-posts/{id}")
    fun getSocialPostById(
            @Path("id") id: Int?,
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<SocialPost>

    /**
     * This reads the same device/me/form-data/{form_id} path that postDynamicFormSubmission posts
     * to.
     */
    @GET("device/me/form-data/{form_id}")
    fun getSubmittedFormData(
            @Path("form_id") formId: Int
    ): Single<DynamicFormUserInputResponse>

    /**
     * With the Kotlin defaults, getNextUpcomingEvents(start) sends startAtAfter, then
     * order[eventDates.startAt]=asc, pageSize=1 and canOrder=1, asking for a single-item page. A
     * null start omits startAtAfter.
     */
    @GET("events")
    fun getNextUpcomingEvents(
            @Query("startAtAfter") startAtAfter: String?,
            @Query("order[eventDates.startAt]") orderBy: String = "asc",
            @Query("pageSize") pageSize: Int = 1,
            @Query("canOrder") canOrder: Int = 1
    ): Single<EventResponse>

    /**
     * This uses the same defaults and query order as getNextUpcomingEvents, but against
     * sport/fixtures.
     */
    @GET("sport/fixtures")
    fun getNextUpcomingFixtures(
            @Query("startAtAfter") startAtAfter: String?,
            @Query("order[eventDates.startAt]") orderBy: String = "asc",
            @Query("pageSize") pageSize: Int = 1,
            @Query("canOrder") canOrder: Int = 1
    ): Single<FixtureResponse>

    /**
     * userAction is a raw String body, so its form on the wire depends on the registered body
     * converter.
     */
    @POST("events/{eventId}/user-action")
    fun postUserAction(
        @Body userAction: String,
        @Path("eventId") eventId: Int): Single<StandardResponse>

    @DELETE("ticketAuths/{id}")
    fun deleteTicketEmail(
        @Path("id") id: Int): Single<StandardResponse>


    /**
     * getAccessToken and getAccessTokenV3 reuse the shared token path, with the v2 AccessTokenBody
     * and SocialOAuthToken bodies respectively.
     */
    @POST("oauth/v2/token")
    fun getAccessToken(@Body accessTokenBody: AccessTokenBody): Single<OAuthToken>

    @POST("oauth/v2/token")
    fun getAccessTokenV3(@Body tokenBody: SocialOAuthToken): Single<OAuthToken>

    @POST("tickets")
    fun postTicket(@Body providerTicket: ProviderTicketBody): Single<StandardResponse>

    /**
     * The RedeemCode body here has the same type that postTicketShare returns.
     */
    @POST("tickets/redeem")
    fun postTicketRedeem(@Body code: RedeemCode): Single<Ticket>

    /**
     * Queries go out as the map entries followed by pageSize. A second getTickets overload below
     * takes paging and an order status instead.
     */
    @GET("tickets")
    fun getTickets(
        @Header("Cache-Control") cacheMode: CacheMode,
        @QueryMap params: Map<String, @JvmSuppressWildcards String>,
        @Query("pageSize") pageSize: Int
    ): Single<TicketResponse>

    @POST("tickets/{id}/share")
    fun postTicketShare(@Path("id") id: Int): Single<RedeemCode>

    @GET("tickets/{id}")
    fun getTicketById(
        @Header("Cache-Control") cacheMode: CacheMode,
        @Path("id") id: Int,
        @QueryMap params: Map<String, @JvmSuppressWildcards String>
    ): Single<Ticket>

    @GET("tickets/{id}/share")
    fun getTicketShareLink(@Path("id") id: Int): Single<TicketShareLink>

    @GET("users/me/emails/default")
    fun getDefaultTicketEmail(): Single<TicketEmail>

    @GET("users/me/emails")
    fun getTicketEmails(@Query("pageSize") pageSize: Int): Single<TicketEmailsResponse>

    @POST("users/me/emails")
    fun postTicketEmail(@Body emailValidateBody: EmailValidateBody): Single<StandardResponse>

    @GET("ticketAuths")
    fun getTicketAuths(): Single<TicketAuthResponse>

    @POST("ticketAuths/refresh-token")
    fun refreshTokens(@Body refreshInput: TicketAuthRefreshInput): Single<TicketAuth>

    /**
     * This overloads getTickets by parameter list. status is turned into query text by the string
     * converter, by default toString(). orderBy defaults to DESC under the key order[createdAt].
     * The path's trailing slash is kept, so the URL has the form ticketing/orders/?page=…
     */
    @GET("ticketing/orders/")
    fun getTickets(@Query("page") page: Int,
                   @Query("pageSize") pageSize: Int,
                   @Query("status") status: NTPOrderStatus,
                   @Query("order[createdAt]") orderBy: String = "DESC"
    ): Single<NTPOrderResponse>

    @GET("ticketing/orders/{id}")
    fun getTicketOrderById(
        @Path("id") id: Int
    ): Single<NTPOrder>

    /**
     * Both methods are named createTicketingBasket, and Kotlin picks between them by argument
     * types. This one posts a new-basket request.
     */
    @POST("ticketing/basket/new")
    fun createTicketingBasket(
            @Body ntpNewBasketRequest: NTPNewBasketRequest
    ): Single<NTPNewBasketResponse>

    /**
     * This overload takes a basket id and posts a checkout request to that basket's checkout
     * sub-path. deleteTicketingBasket uses the same id.
     */
    @POST("ticketing/basket/{basketId}/checkout")
    fun createTicketingBasket(
            @Path("basketId") id: Int,
            @Body ntpCheckoutRequest: NTPCheckoutRequest
    ): Single<NTPCheckoutResponse>

    /**
     * page is nullable and defaults to 1. Leaving it out sends page=1, while passing null drops
     * page altogether. A null sessionDate omits the sessionDate[gte] key.
     */
    @GET("ticketing/ticket-products")
    fun getAllTicketProducts(
            @Query("page") page: Int? = 1,
            @Query("pageSize") pageSize: Int,
            @Query("sessionDate[gte]") sessionDate: String?,
            @Query("status") status: String
    ): Single<NTPProduct>

    @GET("ticketing/ticket-products/{id}")
    fun getTicketProductById(
            @Header("Cache-Control") cacheMode: CacheMode,
            @Path("id") id: Int,
            @QueryMap params: Map<String, @JvmSuppressWildcards String>
    ): Single<NTPProductItem>

    /**
     * status defaults to open. Passing null explicitly removes the status filter rather than using
     * the default.
     */
    @GET("ticketing/basket")
    fun getExistingTicketingOrder(
            @Query("status") status: String? = "open"
    ): Single<NTPExistingBasketResponse>

    @DELETE("ticketing/basket/{basketId}")
    fun deleteTicketingBasket(
            @Path("basketId") id: Int
    ): Single<StandardResponse>

    /**
     * Here page is a non-null Int defaulting to 1, so a page value is always sent. Any filters
     * come from params.
     */
    @GET("ticketing/ticket-products")
    fun getFeedTicketProducts(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int,
        @QueryMap params: Map<String, @JvmSuppressWildcards String>,
        @Header("Cache-Control") cacheMode: CacheMode
    ): Single<NTPProduct>

    @GET("display/buttons")
    fun getButtons(
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<ButtonResponse>

    @GET("display/buttons/{id}")
    fun getButton(
            @Path("id") id: Int,
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<Button>

    @GET("display/banners/{id}")
    fun getBanner(
            @Path("id") id: Int,
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<Banner>

    /**
     * A null eventId omits event_id. The result is a Flowable that emits one BannerResponse.
     */
    @GET("display/banners")
    fun getBanners(
            @Query("event_id") eventId: Int?,
            @QueryMap params: Map<String, @JvmSuppressWildcards String>,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Flowable<BannerResponse>

    @GET("display/forms/{id}")
    fun getDynamicForm(
            @Path("id") id: Int,
            @Header("Cache-Control") cacheMode: CacheMode
    ): Single<DynamicForm>

    /**
     * The form id fills the path, and FormSubmitRequest goes through the body converter.
     */
    @POST("device/me/form-data/{form_id}")
    fun postDynamicFormSubmission(
            @Path("form_id") formId: Int,
            @Body formSubmitRequest: FormSubmitRequest
    ): Single<StandardResponse>

    @GET("stages")
    fun getStages(): Single<StageResponse>

    /**
     * The device location is posted as a body, and the reply is only a StandardResponse.
     */
    @POST("locations/device-locations")
    fun setLocation(
            @Body deviceLocation: DeviceLocationRequest
    ): Single<StandardResponse>

    @POST("device/me/engagements")
    fun sendWidgetClick(@Body widgetContentBody: WidgetContentBody): Single<StandardResponse>

    /**
     * Device registration returns a Flowable that emits once.
     */
    @POST("device/register")
    fun registerDevice(@Body deviceRegisterRequest: DeviceRegisterRequest): Flowable<StandardResponse>

    /**
     * This posts to the shared token path with the network.core RefreshTokenBody. It returns a
     * Call, so it runs only when executed or enqueued.
     */
    @POST("oauth/v2/token")
    fun refreshAuthToken(@Body refreshTokenBody: RefreshTokenBody): Call<OAuthTokenResponse>

    /**
     * The device id is a String path segment. Because the method returns a Call, the caller
     * controls when the push token body is sent.
     */
    @POST("device/{id}/token")
    fun pushNotifications(
            @Path("id") id: String,
            @Body tokenBody: TokenBody
    ): Call<RegisterPushNotificationsResponse>
}
