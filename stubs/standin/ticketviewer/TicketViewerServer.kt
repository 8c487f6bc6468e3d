/*
 * Stand-in for the ticket viewer's ticketing server (a ticketing company's OAuth sign-in and member API, which
 * can't be had): a plain local server at 127.0.0.1:8081, where the settings ticketmaster_finland_login_url,
 * ticketmaster_sweden_login_url and ticketmaster_production_base_url point. Its member has events of both markets.
 * GET /oauth/authorize shows a sign-in form, POST checks the member and redirects to redirect_uri?code=...;
 * POST /oauth/token swaps a code it issued (authorization_code) or a refresh token it issued (refresh_token) for
 * an access token; GET member/events lists the signed-in member's events with their tickets, and GET
 * member/orders/{orderId}/tickets gives the tickets of one of the member's orders as PNG images (base64) drawn
 * from the ticket ids. State lives in memory, reset to the seed below by each start().
 * Run: java -cp target/classes:<gson>:<kotlin-stdlib> standin.ticketviewer.TicketViewerServer
 */
package standin.ticketviewer

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

object TicketViewerServer {
    const val PORT = 8081
    private var server: HttpServer? = null
    private lateinit var state: JsonObject
    private val codes = ConcurrentHashMap<String, Pair<String, String>>() // code -> (client id, member email)
    private val refreshTokens = ConcurrentHashMap<String, Pair<String, String>>() // refresh token -> (client id, email)
    private val accessTokens = ConcurrentHashMap<String, String>() // access token -> member email

    /** Starts listening (port 0: any free port) with the state reset to the seed; returns the port. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = PORT): Int {
        stop()
        state = JsonParser.parseString(SEED).asJsonObject
        listOf(codes, refreshTokens, accessTokens).forEach { it.clear() }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { ex ->
            try { runCatching { handle(ex) }.onFailure { send(ex, 500, "application/json", error(it.toString())) } } finally { ex.close() }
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
        println("ticket viewer stand-in on http://127.0.0.1:" + start(args.firstOrNull()?.toInt() ?: PORT) + "/")
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimEnd('/')
        val email = accessTokens[ex.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ")]
        val member = state.getAsJsonArray("members").map { it.asJsonObject }.firstOrNull { it["email"].asString == email }
        when {
            path == "/oauth/authorize" -> authorize(ex)
            path == "/oauth/token" && ex.requestMethod == "POST" -> token(ex, params(body(ex)))
            !path.startsWith("/member/") -> send(ex, 404, "application/json", error("not found"))
            member == null -> send(ex, 401, "application/json", error("invalid or missing access token"))
            path == "/member/events" -> send(ex, 200, "application/json", JsonObject().apply { add("events", member["events"]) }.toString())
            path.startsWith("/member/orders/") && path.endsWith("/tickets") -> {
                val orderId = path.removePrefix("/member/orders/").removeSuffix("/tickets")
                val tickets = member.getAsJsonArray("events").flatMap { it.asJsonObject.getAsJsonArray("tickets") }
                    .map { it.asJsonObject }.filter { it["order_id"].asString == orderId }
                if (tickets.isEmpty()) return send(ex, 404, "application/json", error("no such order"))
                val answer = JsonArray()
                tickets.forEach { t -> answer.add(JsonObject().apply { add("id", t["id"]); addProperty("image_base64", barcode(t["id"].asString)) }) }
                send(ex, 200, "application/json", JsonObject().apply { add("tickets", answer) }.toString())
            }
            else -> send(ex, 404, "application/json", error("not found"))
        }
    }

    private fun authorize(ex: HttpExchange) {
        val query = params(ex.requestURI.rawQuery)
        val form = if (ex.requestMethod == "POST") params(body(ex)) else query
        val redirect = form["redirect_uri"] ?: return send(ex, 400, "text/plain", "redirect_uri missing")
        val member = state.getAsJsonArray("members").map { it.asJsonObject }
            .firstOrNull { it["email"].asString == form["username"] && it["password"].asString == form["password"] }
        if (ex.requestMethod != "POST" || member == null) {
            val page = "<html><body><form method=\"post\" action=\"/oauth/authorize\">" +
                "<input type=\"hidden\" name=\"apikey\" value=\"${form["apikey"].orEmpty().html()}\">" +
                "<input type=\"hidden\" name=\"redirect_uri\" value=\"${redirect.html()}\">" +
                (if (ex.requestMethod == "POST") "<p>Wrong email or password.</p>" else "") +
                "<input name=\"username\" value=\"${form["username"].orEmpty().html()}\"><input name=\"password\" type=\"password\">" +
                "<button type=\"submit\">Sign in</button></form></body></html>"
            return send(ex, if (ex.requestMethod == "POST") 401 else 200, "text/html", page)
        }
        val code = UUID.randomUUID().toString()
        codes[code] = form["apikey"].orEmpty() to member["email"].asString
        ex.responseHeaders.add("Location", redirect + (if ("?" in redirect) "&" else "?") + "code=" + code)
        ex.sendResponseHeaders(302, -1)
    }

    private fun token(ex: HttpExchange, form: Map<String, String>) {
        val client = form["client_id"].orEmpty()
        val grant = when (form["grant_type"]) {
            "authorization_code" -> codes.remove(form["code"].orEmpty())
            "refresh_token" -> refreshTokens[form["refresh_token"].orEmpty()]
            else -> null
        }
        if (grant == null || grant.first != client) return send(ex, 400, "application/json", error("invalid_grant"))
        // Access tokens never lapse here, and neither do unused codes or refresh tokens: each map
        // keeps its entries until start() clears them. The answer still announces expires_in 3600,
        // which is the lifetime in seconds after which an OAuth server stops accepting an access
        // token.
        val access = UUID.randomUUID().toString()
        accessTokens[access] = grant.second
        val answer = JsonObject().apply { addProperty("access_token", access); addProperty("token_type", "bearer"); addProperty("expires_in", 3600) }
        if (form["grant_type"] == "authorization_code") {
            val refresh = UUID.randomUUID().toString()
            refreshTokens[refresh] = grant
            answer.addProperty("refresh_token", refresh)
        }
        send(ex, 200, "application/json", answer.toString())
    }

    /** A black-and-white bar image of the ticket id's bits, as base64 PNG. */
    private fun barcode(id: String): String {
        val bits = id.toByteArray().flatMap { b -> (7 downTo 0).map { (b.toInt() shr it) and 1 } }
        val image = BufferedImage(bits.size * 2 + 8, 40, BufferedImage.TYPE_BYTE_BINARY)
        for (x in 0 until image.width) for (y in 0 until image.height) {
            val bit = bits.getOrNull((x - 4) / 2).takeIf { x >= 4 }
            image.setRGB(x, y, if (bit == 1) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
        }
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    private fun String.html() = replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")
    private fun error(text: String) = JsonObject().apply { addProperty("error", text) }.toString()
    private fun body(ex: HttpExchange) = ex.requestBody.readBytes().decodeToString()
    private fun params(raw: String?) = raw.orEmpty().split("&").filter { "=" in it }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun send(ex: HttpExchange, code: Int, type: String, text: String) {
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private val SEED = """{"members": [{"email": "fan@example.com", "password": "fan-password", "events": [
      {"id": "e1", "domain_id": "fi", "name": "Summer Concert", "url": "http://127.0.0.1:8081/events/e1", "day_of_week": "Sat",
       "eventdate": {"value": "2030-06-01T19:30:00Z"}, "venue": {"city": "Helsinki", "name": "Arena"},
       "properties": {"cancelled": false, "rescheduled": false, "seats_avail": true, "sold_out": false, "package": false, "upsell": false},
       "tickets": [{"id": "t1", "order_id": 7}, {"id": "t2", "order_id": 7}]},
      {"id": "e2", "domain_id": "se", "name": "Autumn Concert", "url": "http://127.0.0.1:8081/events/e2", "day_of_week": "Fri",
       "eventdate": {"value": "2030-09-20T19:00:00Z"}, "venue": {"city": "Stockholm", "name": "Hall"},
       "properties": {"cancelled": false, "rescheduled": false, "seats_avail": true, "sold_out": false, "package": false, "upsell": false},
       "tickets": [{"id": "t3", "order_id": 8}]}]}]}"""
}
