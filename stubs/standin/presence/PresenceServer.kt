/*
 * Stand-in for the ticket presence API and its account sign-in (a ticketing company's servers, which can't be
 * had): a plain local server at 127.0.0.1:8082, the address the presence SDK's settings name
 * (values/strings_dranotix.xml). /oauth/authorize signs a member in with email and password and hands the
 * SDK's login screen an access token in its redirect; below /tmx/ it answers the SDK's clients from in-memory
 * state, for the member whose issued token the request carries: member/events.json, events/securetickets/{id}.json
 * (orderIds[]) and {id}/info.json (ticketIds[]), postings/postings, events/{id}/transfers.json, transfers/host.json,
 * member/invites.json, PATCH member/invites/{id}.json (accepting gives the member the invite's event and
 * tickets), member/invites/{id}/event.json and member/verification.json. State is the seed below, reset by
 * each start(). Run: java -cp target/classes:<gson>:<kotlin-stdlib> standin.presence.PresenceServer
 */
package standin.presence

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object PresenceServer {
    const val PORT = 8082
    private var server: HttpServer? = null
    private lateinit var state: JsonObject
    private val tokens = ConcurrentHashMap<String, String>() // access token -> member id
    private val codes = ConcurrentHashMap<String, String>() // member id -> verification code sent

    /** Starts listening (port 0: any free port) with the state reset to the seed; returns the port. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = PORT): Int {
        stop()
        state = JsonParser.parseString(SEED).asJsonObject
        tokens.clear()
        codes.clear()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { ex ->
            try { runCatching { handle(ex) }.onFailure { e -> send(ex, 500, message(e.toString())) } } finally { ex.close() }
        }
        http.start()
        server = http
        return http.address.port
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println("presence stand-in on http://127.0.0.1:" + start(args.firstOrNull()?.toInt() ?: PORT) + "/")
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = params(ex.requestURI.rawQuery)
        when {
            path == "/oauth/authorize" -> authorize(ex, query)
            !path.startsWith("/tmx/") -> send(ex, if (ex.requestMethod == "HEAD") 200 else 404, message("not found"))
            ex.requestHeaders.getFirst("X-API-Key").isNullOrBlank() -> send(ex, 403, message("missing API key"))
            else -> {
                val member = listOf("Access-Token-Host", "Access-Token-Archtics").mapNotNull { ex.requestHeaders.getFirst(it) }
                    .plus(ex.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer "))
                    .firstNotNullOfOrNull { tokens[it] }
                if (member == null) send(ex, 401, message("unknown or missing access token"))
                else synchronized(this) { api(ex, member, path.removePrefix("/tmx/"), query) }
            }
        }
    }

    private fun api(ex: HttpExchange, member: String, path: String, query: Map<String, String>) {
        val segments = path.removeSuffix(".json").split("/")
        fun owned(name: String) = state.getAsJsonArray(name).objects().filter { it.str("member_id") == member }
        fun event(id: String) = owned("events").firstOrNull { it.str("event_id") == id || it.str("host_event_id") == id }
        fun ids(name: String) = query[name]?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        val answer: JsonElement? = when {
            path == "member/events.json" -> JsonObject().apply { add("events", owned("events").map { it.public() }.toArray()) }
            segments.size == 3 && segments[0] == "events" && segments[1] == "securetickets" -> event(segments[2])?.let { e ->
                val orders = ids("orderIds[]")
                JsonObject().apply {
                    add("tickets", owned("tickets").filter { it.str("event_id") == e.str("event_id") && (orders.isEmpty() || it.str("order_id") in orders) }
                        .map { it.public("price_code", "price_code_description") }.toArray())
                }
            }
            segments.size == 4 && segments[1] == "securetickets" && segments[3] == "info" -> ids("ticketIds[]").let { wanted ->
                owned("tickets").filter { it.str("ticket_id") in wanted }.map { t ->
                    JsonObject().apply { listOf("ticket_id", "price_code", "price_code_description").forEach { add(it, t.get(it)) } }
                }.toArray()
            }
            path == "postings/postings" -> owned("postings").filter { it.str("event_id") == event(query["event_id"].orEmpty())?.str("event_id") }.map { it.public() }.toArray()
            segments.size == 3 && segments[0] == "events" && segments[2] == "transfers" ->
                owned("transfers").filter { it.str("event_id") == event(segments[1])?.str("event_id") }.map { it.public() }.toArray()
            path == "transfers/host.json" -> ids("orderIds[]").let { orders -> owned("transfers").filter { it.str("order_id") in orders }.map { it.public() }.toArray() }
            path == "member/invites.json" -> owned("invites").filter { it.str("status") == "pending" }.map { it.public("event", "tickets") }.toArray()
            segments.size == 3 && segments[0] == "member" && segments[1] == "invites" -> invite(owned("invites"), segments[2])?.let { invite ->
                if (ex.requestMethod != "PATCH") return send(ex, 405, message("PATCH only"))
                val status = runCatching { JsonParser.parseString(body(ex)).asJsonObject.str("status") }.getOrNull()
                if (status != "accepted" || invite.str("status") != "pending") return send(ex, 409, message("invite is " + invite.str("status")))
                invite.addProperty("status", "accepted")
                state.getAsJsonArray("events").add(invite.getAsJsonObject("event").deepCopy().apply { addProperty("member_id", member) })
                invite.getAsJsonArray("tickets").objects().forEach { state.getAsJsonArray("tickets").add(it.deepCopy().apply { addProperty("member_id", member) }) }
                invite.public("event", "tickets")
            }
            segments.size == 4 && segments[1] == "invites" && segments[3] == "event" -> invite(owned("invites"), segments[2])?.let { invite ->
                val e = invite.getAsJsonObject("event")
                val tickets = invite.getAsJsonArray("tickets").size()
                JsonObject().apply {
                    addProperty("eventName", e.str("event_name")); addProperty("eventImageLink", e.getAsJsonObject("event_image")?.str("url"))
                    addProperty("streamingEvent", false); addProperty("ticketCount", tickets)
                    listOf("transferCount", "transferCompleteCount", "resaleCount", "resaleSoldCount").forEach { addProperty(it, 0) }
                    addProperty("eventDate", e.getAsJsonObject("event_date")?.str("date_time").orEmpty())
                    addProperty("eventVenue", e.getAsJsonObject("venue")?.str("venue_name"))
                }
            }
            path == "member/verification.json" && ex.requestMethod == "POST" -> {
                val sent = body(ex)
                if (sent.isBlank()) {
                    codes[member] = Random.nextInt(100000, 1000000).toString()
                    println("presence stand-in: verification code for $member is ${codes[member]}")
                    message("code sent")
                } else if (runCatching { JsonParser.parseString(sent).asJsonObject.str("code") }.getOrNull().let { it != null && it == codes[member] }) {
                    codes.remove(member); message("verified")
                } else return send(ex, 400, message("wrong code"))
            }
            else -> null
        }
        if (answer == null) send(ex, 404, message("no such resource: $path")) else send(ex, 200, answer)
    }

    private fun invite(invites: List<JsonObject>, id: String) =
        invites.firstOrNull { it.str("id") == id || it.getAsJsonArray("events").objects().any { e -> e.str("id") == id } }

    /** The sign-in page: GET shows the form, POST checks the member and redirects with a new access token. */
    private fun authorize(ex: HttpExchange, query: Map<String, String>) {
        val form = if (ex.requestMethod == "POST") params(body(ex)) else query
        val redirect = form["redirect_uri"] ?: return send(ex, 400, message("redirect_uri missing"))
        val member = state.getAsJsonArray("members").objects()
            .firstOrNull { it.str("email") == form["email"] && it.str("password") == form["password"] }
        if (ex.requestMethod != "POST" || member == null) {
            val hidden = listOf("client_id", "redirect_uri", "backend").joinToString("") {
                "<input type=\"hidden\" name=\"$it\" value=\"${form[it].orEmpty().html()}\">"
            }
            val page = "<html><body><form method=\"post\" action=\"/oauth/authorize\">$hidden" +
                (if (ex.requestMethod == "POST") "<p>Wrong email or password.</p>" else "") +
                "<input name=\"email\" value=\"${form["email"].orEmpty().html()}\"><input name=\"password\" type=\"password\">" +
                "<button type=\"submit\">Sign in</button></form></body></html>"
            return sendText(ex, if (ex.requestMethod == "POST") 401 else 200, "text/html", page)
        }
        val token = UUID.randomUUID().toString()
        // Tokens here never lapse: the map keeps each one until start() clears it, although the
        // redirect below announces expires_in 3600, which is the lifetime in seconds after which
        // an OAuth server stops accepting an access token.
        tokens[token] = member.str("id")!!
        val fragment = mapOf("access_token" to token, "expires_in" to "3600", "member_id" to member.str("id"),
            "email" to member.str("email"), "can_resell" to member.get("can_resell").toString(),
            "can_transfer" to member.get("can_transfer").toString())
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        ex.responseHeaders.add("Location", "$redirect#$fragment")
        ex.sendResponseHeaders(302, -1)
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonArray.objects() = map { it.asJsonObject }
    private fun List<JsonElement>.toArray() = JsonArray().also { array -> forEach { array.add(it) } }
    /** The record as the API shows it: without the owner and the given fields. */
    private fun JsonObject.public(vararg hidden: String) = deepCopy().apply { (hidden.toList() + "member_id").forEach { remove(it) } }
    private fun String.html() = replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")
    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }
    private fun body(ex: HttpExchange) = ex.requestBody.readBytes().decodeToString()
    private fun params(raw: String?) = raw.orEmpty().split("&").filter { "=" in it }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun send(ex: HttpExchange, code: Int, json: JsonElement) = sendText(ex, code, "application/json", json.toString())

    private fun sendText(ex: HttpExchange, code: Int, type: String, text: String) {
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(code, if (ex.requestMethod == "HEAD") -1 else bytes.size.toLong())
        if (ex.requestMethod != "HEAD") ex.responseBody.write(bytes)
    }

    private val SEED = """{
      "members": [{"id": "m1", "email": "fan@example.com", "password": "fan-password", "can_resell": true, "can_transfer": true}],
      "events": [{"member_id": "m1", "event_id": "E1", "host_event_id": "H1", "event_name": "Summer Concert", "is_host_event": true,
        "event_date": {"date_time": "2030-06-01T19:30:00Z"}, "venue": {"venue_name": "Arena", "venue_address": "1 Arena Way"},
        "host_orders": [{"order_id": "O1", "display_order_id": "O1"}], "ticket_count": 2}],
      "tickets": [
        {"member_id": "m1", "event_id": "E1", "ticket_id": "T1", "order_id": "O1", "section_label": "A", "row_label": "3", "seat_label": "7",
         "price_code": "ADULT", "price_code_description": "Adult", "delivery": {"type": "MOBILE", "description_line1": "Gate 2"}},
        {"member_id": "m1", "event_id": "E1", "ticket_id": "T2", "order_id": "O1", "section_label": "A", "row_label": "3", "seat_label": "8",
         "price_code": "CHILD", "price_code_description": "Child", "delivery": {"type": "MOBILE", "description_line1": "Gate 2"}}],
      "postings": [],
      "transfers": [],
      "invites": [{"member_id": "m1", "id": "I1", "events": [{"id": "E2"}], "sender": {"email": "friend@example.com", "memberType": "ARCHTICS"},
        "status": "pending", "note": "Enjoy the match", "creationDatetime": "2030-05-01T10:00:00Z", "expirationDatetime": "2030-08-01T10:00:00Z",
        "event": {"event_id": "E2", "event_name": "Autumn Match", "event_date": {"date_time": "2030-09-01T18:00:00Z"}, "venue": {"venue_name": "Stadium"}},
        "tickets": [{"event_id": "E2", "ticket_id": "T9", "order_id": "O9", "section_label": "B", "row_label": "1", "seat_label": "1"}]}]
    }"""
}
