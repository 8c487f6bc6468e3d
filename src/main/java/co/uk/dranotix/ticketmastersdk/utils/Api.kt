/*
 * Calls the ticket service through one OkHttp client, and the calls depend on each other through
 * the token field. The token requests store the access token they return, and every authorized
 * request sends it as a Bearer header, so auth, refreshAuth or setToken has to run before
 * getEventsWithTickets. Asynchronous work goes through enqueue, which turns transport errors,
 * non-2xx replies and exceptions thrown while handling a body into the callback's error message.
 */
package co.uk.dranotix.ticketmastersdk.utils

import android.content.Context
import co.uk.dranotix.ticketmastersdk.TicketmasterManager
import co.uk.dranotix.ticketmastersdk.model.TicketmasterEventDetails
import co.uk.dranotix.ticketmastersdk.model.TicketmasterTicket
import java.io.IOException
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * The ticket API client. Callbacks run on OkHttp's worker threads.
 * Paths below the environment's base url: oauth/token (authorization_code and refresh_token grants),
 * member/events (events with their tickets), member/orders/{orderId}/tickets (ticket images).
 */
class Api(private val context: Context) {
    /**
     * Read once when the instance is built. Paths are appended with no separator, so the base url
     * has to end with a slash.
     */
    private val baseUrl = TicketmasterManager.environment.baseUrl(context)

    private val client = OkHttpClient()
    private val parser = Parser()
    /**
     * Written by requestToken on a worker thread and read by authorized. While it is null,
     * requests send "Bearer " with nothing after it.
     */
    private var token: String? = null

    fun setToken(token: String) {
        this.token = token
    }

    /**
     * A call that fails because it was canceled here does not reach its callback, because
     * onFailure checks isCanceled.
     */
    fun cancelAll() = client.dispatcher.cancelAll()

    /** Exchanges the login redirect's code for tokens; the refresh token is saved encrypted. */
    fun auth(code: String, callback: (Boolean, String?) -> Unit) {
        val form = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("client_id", TicketmasterManager.clientId.orEmpty())
            .add("redirect_uri", "tm" + TicketmasterManager.clientId.orEmpty().lowercase() + "://dl")
            .build()
        requestToken(form) { accessToken, error -> callback(accessToken != null, error) }
    }

    fun refreshAuth(refreshToken: String, callback: (String?, String?) -> Unit) {
        val form = FormBody.Builder()
            .add("grant_type", "refresh_token")
            .add("refresh_token", refreshToken)
            .add("client_id", TicketmasterManager.clientId.orEmpty())
            .build()
        requestToken(form, callback)
    }

    private fun requestToken(form: FormBody, callback: (String?, String?) -> Unit) {
        val request = Request.Builder().url(baseUrl + "oauth/token").post(form).build()
        // An exception thrown in this block, including one from the parser, is caught in enqueue
        // and reported as callback(null, message).
        enqueue(request, { callback(null, it) }) { body ->
            val accessToken = parser.tokenFromResponse(body)
            token = accessToken
            // a refresh grant may leave the saved refresh token as it is
            runCatching { parser.refreshTokenFromResponse(body) }.getOrNull()?.let { saveRefreshToken(it) }
            callback(accessToken, null)
        }
    }

    private fun saveRefreshToken(refreshToken: String) {
        // Returns quietly when the email or client id is unset or the encryption yields null, so a
        // refresh token that was not saved raises no error.
        val email = TicketmasterManager.email ?: return
        val clientId = TicketmasterManager.clientId ?: return
        val encrypted = Encryption.getDefault(TicketmasterManager.key, clientId, ByteArray(16))?.encryptOrNull(refreshToken) ?: return
        SharedPreferencesStorage(context, email).storeString(TicketmasterManager.refreshTokenKey, encrypted)
    }

    /** Events with their tickets and ticket images; the list is also cached, encrypted, under the email. */
    fun getEventsWithTickets(email: String, callback: (List<TicketmasterEventDetails>?, String?) -> Unit) {
        // The whole chain runs inside this worker callback. The order requests below use the
        // blocking execute, so one failed order throws into enqueue's catch, the callback gets
        // (null, message), and nothing is stored.
        enqueue(authorized("member/events"), { callback(null, it) }) { body ->
            val json = JSONObject(body)
            val events = parser.ticketmasterEventDetailsFromJSONResponse(json)
            val ticketsForEvents = parser.ticketmasterTicketsFromJSONResponse(json)
            val images = HashMap<String, TicketmasterTicket>()
            // Sends one blocking request per distinct order: tickets t1 and t2 in order A and t3
            // in order B give two requests, A and then B.
            ticketsForEvents.values.flatten().map { it.orderId }.distinct().forEach { orderId ->
                val orderBody = execute(authorized("member/orders/$orderId/tickets"))
                parser.ticketmasterTicketsWithPngFromJSONResponse(JSONObject(orderBody), orderId).forEach { images[it.id] = it }
            }
            // Tickets are matched by id, and a ticket with no image version keeps its plain form.
            // An event with no tickets in the map gets null.
            events.forEach { event -> event.tickets = ticketsForEvents[event.id]?.map { images[it.id] ?: it } }
            Storage.store(email, events, ListSerializer(TicketmasterEventDetails.serializer()), context)
            callback(events, null)
        }
    }

    private fun authorized(path: String): Request =
        Request.Builder().url(baseUrl + path).header("Authorization", "Bearer " + token.orEmpty()).build()

    private fun execute(request: Request): String = client.newCall(request).execute().use { readBody(it) }

    private fun readBody(response: Response): String {
        val body = response.body?.string().orEmpty()
        // The status code and the body go into the message, for example "HTTP 401: " followed by
        // the body, and this message is passed to the callbacks.
        if (!response.isSuccessful) throw IOException("HTTP " + response.code + ": " + body)
        return body
    }

    private fun enqueue(request: Request, onError: (String) -> Unit, onBody: (String) -> Unit) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!call.isCanceled()) onError(e.message ?: e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    onBody(response.use { readBody(it) })
                } catch (e: Exception) {
                    onError(e.message ?: e.toString())
                }
            }
        })
    }
}
