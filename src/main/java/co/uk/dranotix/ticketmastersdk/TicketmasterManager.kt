/*
 * Holds process-wide SDK settings in a companion object and starts the ticket screens. initialize
 * must run first, because fetchTickets only records the email while clientId is null. fetchTickets
 * looks up a refresh token saved per email, decrypts it and exchanges it for auth. On success it
 * opens the event list; when no token is saved, or the refresh fails, it opens the login screen
 * instead. The clear methods delete the saved token.
 */
package co.uk.dranotix.ticketmastersdk

import android.content.Context
import co.uk.dranotix.ticketmastersdk.utils.Api
import co.uk.dranotix.ticketmastersdk.utils.Encryption
import co.uk.dranotix.ticketmastersdk.utils.SharedPreferencesStorage
import co.uk.dranotix.ticketmastersdk.views.AuthActivity
import co.uk.dranotix.ticketmastersdk.views.EventListActivity

class TicketmasterManager {

    companion object {

        /**
         * Null until initialize runs; fetchTickets checks it before doing any other work.
         */
        internal var clientId: String? = null
        internal var email: String? = null
        /**
         * Replaced on each fetchTickets call that has a clientId; the refreshAuth callback reads
         * this field, so a later call redirects an earlier pending result.
         */
        internal var listener: TicketmasterListener? = null

        /**
         * Defaults used when initialize has not been called.
         */
        internal var domain = TicketmasterDomain.FINLAND
        internal var environment : TicketmasterEnvironment = TicketmasterEnvironment.TEST

        internal var refreshTokenKey = "TicketmasterSDKRT"; // preferences key of the saved refresh token
        internal var key = "<ENCRYPTION_KEY>"; // used to encrypt saved token

        @JvmStatic
        fun initialize(clientId: String, domain: TicketmasterDomain, environment: TicketmasterEnvironment) {
            TicketmasterManager.clientId = clientId
            TicketmasterManager.domain = domain
            TicketmasterManager.environment = environment
        }

        @JvmStatic
        fun showTicketList(email: String, context: Context) {
            // Needs no clientId and passes no auth to EventListActivity, unlike the refresh path
            // in fetchTickets.
            this.email = email
            val intent = EventListActivity.newIntent(context)
            context.startActivity(intent)
        }

        @JvmStatic
        fun fetchTickets(email: String, listener: TicketmasterListener, context: Context) {
            this.email = email

            clientId?.let { it ->
                this.listener = listener

                val sharedPreferencesStorage = SharedPreferencesStorage(context, email)
                // The storage is created with the email, so each email has its own saved token.
                var savedRefreshToken = sharedPreferencesStorage.retrieveString(refreshTokenKey)
                savedRefreshToken?.let {
                    val encryption = Encryption.getDefault(key, clientId!!, ByteArray(16))!!

                    encryption.decryptOrNull(savedRefreshToken)?.let { refreshToken ->

                        /**
                         * in case we have a refresh token we can obtain auth token and show user fetched tickets immediately
                         * don't need to show any UI to user during auth flow because token is ready
                         */
                        val api = Api(context)
                        // Runs asynchronously; on success it reports login and opens the event
                        // list with the obtained auth.
                        api.refreshAuth(refreshToken) { auth, errorMessage ->
                            auth?.let {
                                TicketmasterManager.listener?.onLoginSuccess()
                                val intent = EventListActivity.newIntent(auth, context)
                                context.startActivity(intent)
                            } ?: run {
                                // Deletes the rejected token, so the next fetch goes straight to
                                // the login screen instead of retrying it.
                                sharedPreferencesStorage.remove(refreshTokenKey)
                                TicketmasterManager.listener?.onLoginFail(errorMessage ?: "Unknown error while accessing token by refresh token")
                                val intent = AuthActivity.newIntent(clientId!!, domain, email, context)
                                context.startActivity(intent)
                            }
                        }
                    }
                } ?: run {
                    // With no saved token, the full login flow is shown, and no listener callback
                    // fires here.
                    val intent = AuthActivity.newIntent(clientId!!, domain, email, context)
                    context.startActivity(intent)
                }
            }
        }

        @JvmStatic
        fun clear(context: Context) {
            // Uses the email from the last showTicketList or fetchTickets call; does nothing if
            // neither has run yet.
            email?.let {
                val sharedPreferencesStorage = SharedPreferencesStorage(context, it)
                sharedPreferencesStorage.remove(refreshTokenKey)
            }
        }

        @JvmStatic
        fun clear(email: String, context: Context) {
            // Removes the token for the given email, whatever email is held in memory.
            val sharedPreferencesStorage = SharedPreferencesStorage(context, email)
            sharedPreferencesStorage.remove(refreshTokenKey)
        }
    }
}
