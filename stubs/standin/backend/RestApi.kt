/*
 * Stand-in for the app backend's REST API v3 (127.0.0.1:8301/v3/), part of StandInBackend: the content
 * lists (venues, events, news, banners, ...) come from the in-memory state, paged and filtered by the
 * query; sign-in issues OAuth tokens that the user's calls must carry; devices keep their bookings, quiz
 * answers and votes by the X-LS-DeviceId header.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant

internal object RestApi {

    private val state get() = StandInBackend.state

    /** Paths (after /v3/) of the plain lists: GET name and GET name/{id}. */
    private val collections = listOf(
        "venues", "locations", "menus", "events/categories", "events", "stages", "media/news", "social-posts",
        "display/banners", "display/buttons", "display/heroes", "sport/fixtures", "sport/countdownclocks",
        "quizzes", "votes", "ticketing/ticket-products", "lightshows", "photobooth/frames",
        "display/event/content", "display/orderconfirmation/content", "display/paymentcard/content",
        "sport/competitions", "sport/fullscreen-galleries"
    )

    /** Query parameters that shape the page rather than filter the items. */
    private val paging = setOf("page", "pageSize", "orderBy", "orderDir")

    private class Route(val method: String, pattern: String, val handler: (Call, List<String>) -> JsonElement) {
        val regex = Regex(pattern)
    }

    fun handle(call: Call): Reply {
        val path = call.path.removePrefix("/v3/").trimEnd('/')
        // the audio guide sits at the host's root: the tracks of a PIN (track_code), or all without one;
        // a PIN that names no track is refused
        if (call.method == "GET" && call.path.trimEnd('/') == "/audioguide/tracks") {
            val tracks = list("audioguide/tracks", call, state.list("audioguide/tracks").map { it.asJsonObject })
            if (call.query["track_code"] != null && tracks["total"].asInt == 0) throw Fault(404, "no tracks for this PIN")
            return Reply(200, tracks)
        }
        // the seed's images (/img/...): one plain placeholder for all
        if (call.method == "GET" && call.path.startsWith("/img/")) {
            return Reply(200, null, RestApi::class.java.getResourceAsStream("placeholder.png")!!.readBytes(), "image/png")
        }
        if (!call.path.startsWith("/v3/")) throw Fault(404, "no route")
        if (call.method == "GET" && path.startsWith("files/")) {
            val (type, bytes) = state.files[path.removePrefix("files/")] ?: throw Fault(404, "no file")
            return Reply(200, null, bytes, type)
        }
        for (route in routes) {
            val match = route.regex.matchEntire(path) ?: continue
            if (route.method == call.method) return Reply(200, route.handler(call, match.groupValues.drop(1)))
        }
        if (call.method == "GET") {
            collections.firstOrNull { path == it }?.let { return Reply(200, list(it, call)) }
            collections.firstOrNull { path.startsWith("$it/") && !path.removePrefix("$it/").contains('/') }?.let {
                return Reply(200, state.find(it, path.removePrefix("$it/")) ?: throw Fault(404, "not found"))
            }
        }
        throw Fault(404, "no route")
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun standard(message: String) = JsonObject().apply {
        addProperty("type", "success")
        addProperty("code", "200")
        addProperty("message", message)
    }

    /** A value at a dotted path of an item, lists searched through. */
    private fun values(item: JsonElement?, path: List<String>): List<JsonElement> = when {
        item == null || item.isJsonNull -> emptyList()
        path.isEmpty() -> if (item.isJsonArray) item.asJsonArray.toList() else listOf(item)
        item.isJsonArray -> item.asJsonArray.flatMap { values(it, path) }
        item.isJsonObject -> values(item.asJsonObject[path[0]], path.drop(1))
        else -> emptyList()
    }

    private fun matches(call: Call, item: JsonObject, key: String, value: String): Boolean = when {
        // the events the device marked going / interested / schedule
        key == "userAction" -> device(call).listOf("bookings").any {
            it.asJsonObject.str("action") == value && it.asJsonObject.getAsJsonObject("event").str("id") == item.str("id")
        }
        // photos: "me" keeps the device's own
        key == "me" -> value != "true" || item.str("deviceId") == call.deviceId
        key == "title" -> item.str("title")?.contains(value, ignoreCase = true) ?: false
        // startAtAfter / endAtAfter: one of the item's dates starts / ends after the moment ("now": the call's)
        key.endsWith("AtAfter") -> (if (value == "now") java.time.Instant.now().toString() else value)
            .let { moment -> values(item, listOf("dates", key.removeSuffix("After"))).any { it.asString > moment } }
        values(item, key.split('.')).isEmpty() && !item.has(key.substringBefore('.')) -> true // not a field of these items
        // values match whatever their case, as the server's filters do (the app asks its ticket orders with status=COMPLETE)
        else -> values(item, key.split('.')).any { it.isJsonPrimitive && it.asString.equals(value, ignoreCase = true) }
    }

    /** A page of a collection, filtered by the query's other parameters, in the lists' common wrapper. */
    private fun list(name: String, call: Call, items: List<JsonObject> = state.list(name).map { it.asJsonObject }): JsonObject {
        val filtered = items.filter { item -> call.query.filterKeys { it !in paging }.all { (k, v) -> matches(call, item, k, v) } }
        val size = call.query["pageSize"]?.toIntOrNull() ?: filtered.size.coerceAtLeast(1)
        val page = call.query["page"]?.toIntOrNull() ?: 1
        val from = ((page - 1) * size).coerceIn(0, filtered.size)
        val to = (from + size).coerceAtMost(filtered.size)
        return JsonObject().apply {
            addProperty("total", filtered.size)
            add("nextPage", if (to < filtered.size) JsonPrimitive(page + 1) else JsonNull.INSTANCE)
            add("previousPage", if (page > 1) JsonPrimitive(page - 1) else JsonNull.INSTANCE)
            add("next", if (to < filtered.size) JsonPrimitive("$name?page=${page + 1}") else JsonNull.INSTANCE)
            add("previous", if (page > 1) JsonPrimitive("$name?page=${page - 1}") else JsonNull.INSTANCE)
            add("items", JsonArray().apply { filtered.subList(from, to).forEach { add(it) } })
        }
    }

    /** The user as the REST models name its fields. */
    private fun profile(user: JsonObject) = JsonObject().apply {
        addProperty("id", user.str("id")!!.toInt())
        add("email", user["email"])
        // the app keeps this as its user id (analytics, users/{id})
        add("token", user["token"])
        add("userInfo", JsonObject().apply { listOf("firstName", "lastName", "gender", "dob", "phone").forEach { add(it, user[it]) } })
        add("userConsent", user["userConsent"])
    }

    private fun device(call: Call): JsonObject = StandInBackend.state.devices.getOrPut(call.deviceId ?: throw Fault(400, "no device id")) {
        JsonObject().apply { addProperty("id", call.deviceId); add("notificationConsents", JsonObject()) }
    }

    private fun JsonObject.listOf(name: String): JsonArray = getAsJsonArray(name) ?: JsonArray().also { add(name, it) }

    private fun event(id: String?) = state.find("events", id) ?: throw Fault(404, "no event $id")

    /** One of the user's orders: food and drink, or tickets. */
    private fun order(user: JsonObject, id: String?) = (state.orders.filter { it.getAsJsonObject("user")?.str("id") == user.str("id") } + user.listOf("ticketOrders").map { it.asJsonObject })
        .firstOrNull { it.str("id") == id } ?: throw Fault(404, "no order $id")

    /** Token requests: the app's own (client credentials), a user's (password or single sign-on code), and their refresh. */
    private fun token(call: Call): JsonElement {
        val body = call.body.asJsonObject
        val clients = state.seed.getAsJsonObject("clients")
        if (clients[body.str("client_id")]?.asString != body.str("client_secret")) throw Fault(401, "invalid_client")
        return when (body.str("grant_type")) {
            "client_credentials" -> state.issueToken("")
            "password" -> state.users().firstOrNull { it.str("email") == body.str("username") && it.str("password") == body.str("password") }
                ?.let { state.issueToken(it.str("id")!!) } ?: throw Fault(400, "invalid_grant")
            "refresh_token" -> state.refresh(body.str("refresh_token") ?: "") ?: throw Fault(400, "invalid_grant")
            // single sign-on: a code the provider gave the user after its sign-in page, good once
            "authorization_code" -> state.list("ssoCodes").firstOrNull { it.asJsonObject.str("code") == body.str("code") }
                ?.also { state.list("ssoCodes").remove(it) }?.let { state.issueToken(it.asJsonObject.str("userId")!!) }
                ?: throw Fault(400, "invalid_grant")
            else -> throw Fault(400, "unsupported_grant_type")
        }
    }

    private fun quizQuestions(id: String) = state.find("quizzes", id)?.getAsJsonArray("questions") ?: throw Fault(404, "no quiz $id")

    /** The quiz's answers by the device, question id -> answer id. */
    private fun quizAnswers(call: Call, quizId: String): JsonObject =
        device(call).getAsJsonObject("quizAnswers")?.getAsJsonObject(quizId)
            ?: JsonObject().also { answers -> device(call).let { d -> (d.getAsJsonObject("quizAnswers") ?: JsonObject().also { d.add("quizAnswers", it) }).add(quizId, answers) } }

    /** Ranks of the signed-in players of a quiz by their correct answers. */
    private fun leaderboard(quizId: String): List<JsonObject> {
        val questions = quizQuestions(quizId).map { it.asJsonObject }
        val correct = questions.associate { q -> q.str("id") to q.getAsJsonArray("answers").map { it.asJsonObject }.first { it["correct"].asBoolean }.str("id") }
        val rows = state.devices.values.mapNotNull { d ->
            val user = d.str("userId")?.let { id -> state.users().firstOrNull { it.str("id") == id } } ?: return@mapNotNull null
            val answers = d.getAsJsonObject("quizAnswers")?.getAsJsonObject(quizId) ?: return@mapNotNull null
            user to answers.entrySet().count { (q, a) -> correct[q] == a.asJsonObject.str("answerId") }
        }.sortedByDescending { it.second }
        return rows.mapIndexed { i, (user, count) ->
            JsonObject().apply {
                add("user", JsonObject().apply { add("id", user["id"]); add("firstName", user["firstName"]); add("lastName", user["lastName"]) })
                addProperty("rank", i + 1)
                addProperty("time", "")
                addProperty("correctAnswersCount", count)
                addProperty("totalQuestionsCount", questions.size)
            }
        }
    }

    private val routes: List<Route> = listOf(
        Route("POST", "oauth/v2/token") { c, _ -> token(c) },
        Route("POST", "users/login") { c, _ ->
            val body = c.body.asJsonObject
            profile(state.users().firstOrNull { it.str("email") == body.str("email") && it.str("password") == body.str("password") }
                // a bad request (the app reads its message as BadRequest): a 401 would send the app's authenticator round again
                ?: throw Fault(400, "wrong email or password"))
        },
        Route("POST", "users/register") { c, _ ->
            val body = c.body.asJsonObject
            if (state.users().any { it.str("email") == body.str("email") }) throw Fault(409, "email already registered")
            state.list("users").add(body.deepCopy().apply { state.newId().let { addProperty("id", it); addProperty("token", "u-$it") } })
            standard("registered")
        },
        Route("GET", "users/profile") { c, _ -> profile(state.user(c)) },
        Route("POST", "users/logout") { c, _ -> state.user(c); state.revoke(c.bearer); standard("signed out") },
        Route("GET", "tickets") { c, _ ->
            val user = state.user(c)
            list("tickets", c, state.list("tickets").map { it.asJsonObject }.filter { it.str("userId") == user.str("id") })
        },
        // partner ticket sign-in: the backend checks the partner account and keeps its session as one of the user's ticket accounts
        Route("POST", "tickets/login") { c, _ ->
            val user = state.user(c)
            val body = c.body.asJsonObject
            val account = state.list("ticketPartnerAccounts").map { it.asJsonObject }
                .firstOrNull { it.str("username") == body.str("username") && it.str("password") == body.str("password") }
                ?: throw Fault(400, "unknown ticket account or wrong password")
            val integration = account.getAsJsonObject("ticketIntegration")
            val auths = state.list("ticketAuths")
            auths.removeAll { it.asJsonObject.let { a -> a.str("userId") == user.str("id") && a.getAsJsonObject("ticketIntegration")?.str("name") == integration.str("name") } }
            auths.add(JsonObject().apply {
                addProperty("id", state.newId().toInt())
                add("userId", user["id"])
                add("userEmail", JsonObject().apply { add("id", user["id"]); add("email", user["email"]); addProperty("valid", true) })
                add("ticketIntegration", integration)
                addProperty("accessToken", java.util.UUID.randomUUID().toString())
                addProperty("refreshToken", java.util.UUID.randomUUID().toString())
                // the session lasts a day (local time, as the app reads it)
                addProperty("expireAt", java.time.LocalDateTime.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
                add("clientEmail", account["username"])
                add("clientId", account["clientId"])
            })
            standard("signed in to ${integration.str("name")}")
        },
        // ticket sign-out: the user's ticket accounts are unlinked
        Route("POST", "tickets/logout") { c, _ ->
            val userId = state.user(c).str("id")
            state.list("ticketAuths").removeAll { it.asJsonObject.str("userId") == userId }
            standard("signed out of the ticket accounts")
        },
        // ticket sharing: a code for one of the user's tickets (a new one replaces the last); whoever redeems it gets the ticket
        Route("POST", "tickets/([^/]+)/share") { c, (id) ->
            val user = state.user(c)
            val ticket = state.find("tickets", id)?.takeIf { it.str("userId") == user.str("id") } ?: throw Fault(404, "no ticket $id")
            if (ticket["canShare"]?.asBoolean != true) throw Fault(400, "this ticket can't be shared")
            val code = java.util.UUID.randomUUID().toString().replace("-", "").take(8).uppercase()
            ticket.addProperty("shareCode", code)
            JsonObject().apply { addProperty("code", code) }
        },
        // tickets bought at a partner (the AXS order history the app uploads): kept as the user's, one per bar code (a ticket
        // without one replaces one the user had before this upload that matches it field for field, else it is added); the
        // session date comes as Date.toString() writes it and is kept in the tickets' own form (UTC)
        Route("POST", "tickets") { c, _ ->
            val userId = state.user(c).str("id")
            val tickets = state.list("tickets")
            val had = tickets.filter { it.asJsonObject.str("userId") == userId }.toMutableList()
            val sent = java.text.SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.ENGLISH)
            val kept = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.ENGLISH).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            for (posted in c.body.asJsonObject.getAsJsonArray("ticketStoreRequests").map { it.asJsonObject }) {
                val barCode = posted.str("barCode")
                val ticket = posted.deepCopy().apply {
                    addProperty("userId", userId); addProperty("status", "ACTIVE")
                    posted.str("sessionDate")?.let { addProperty("sessionDate", kept.format(sent.parse(it))) }
                }
                if (barCode != null) tickets.removeAll { it.asJsonObject.let { t -> t.str("userId") == userId && t.str("barCode") == barCode } }
                else had.firstOrNull { it.asJsonObject.deepCopy().apply { remove("id") } == ticket }?.let { had.remove(it); tickets.remove(it) }
                tickets.add(ticket.apply { addProperty("id", state.newId()) })
            }
            standard("tickets stored")
        },
        Route("POST", "tickets/redeem") { c, _ ->
            val user = state.user(c)
            val code = c.body.asJsonObject.str("code")
            val ticket = state.list("tickets").map { it.asJsonObject }.firstOrNull { code != null && it.str("shareCode") == code }
                ?: throw Fault(400, "unknown ticket code")
            val sharer = state.users().firstOrNull { it.str("id") == ticket.str("userId") }
            ticket.remove("shareCode")
            ticket.add("userId", user["id"])
            ticket.add("sharerEmail", sharer?.get("email"))
            ticket.add("redeemerEmail", user["email"])
            ticket
        },
        // ticket linking: an address the user asks to link waits, unconfirmed, for the link mailed to it; a linked account can be dropped
        Route("POST", "users/me/emails") { c, _ ->
            val email = c.body.asJsonObject.str("emailToValidate")?.takeIf { '@' in it } ?: throw Fault(400, "no e-mail address")
            val emails = state.user(c).listOf("ticketEmails")
            if (emails.none { it.asJsonObject.str("email") == email })
                emails.add(JsonObject().apply { addProperty("id", state.newId()); addProperty("email", email); addProperty("valid", false) })
            standard("confirmation sent to $email")
        },
        // a ticket account's new access token (the AXS sign-in's, posted once the user signed in there)
        Route("PUT", "ticketAuths/([^/]+)") { c, (id) ->
            val userId = state.user(c).str("id")
            val auth = state.list("ticketAuths").map { it.asJsonObject }.firstOrNull { it.str("id") == id && it.str("userId") == userId }
                ?: throw Fault(404, "no ticket account $id")
            auth.add("accessToken", c.body.asJsonObject["accessToken"])
            standard("token saved")
        },
        Route("DELETE", "ticketAuths/([^/]+)") { c, (id) ->
            val userId = state.user(c).str("id")
            if (!state.list("ticketAuths").removeAll { it.asJsonObject.let { a -> a.str("id") == id && a.str("userId") == userId } })
                throw Fault(404, "no ticket account $id")
            standard("deleted")
        },
        Route("GET", "users/([^/]+)") { c, (id) ->
            state.user(c)
            profile(state.users().firstOrNull { it.str("id") == id || it.str("token") == id } ?: throw Fault(404, "no user"))
        },
        Route("PUT", "users/([^/]+)") { c, (id) ->
            val user = state.user(c)
            if (user.str("id") != id) throw Fault(403, "not your account")
            val body = c.body.asJsonObject
            body.str("email")?.let { user.addProperty("email", it) }
            body.getAsJsonObject("userInfo")?.entrySet()?.forEach { (k, v) -> if (!v.isJsonNull) user.add(k, v) }
            body.getAsJsonObject("userConsent")?.let { user.add("userConsent", it) }
            standard("updated")
        },
        // the device: registration and what it chose (keyed by its id header)
        Route("POST", "device/register") { c, _ ->
            device(c).apply { c.body.asJsonObject.entrySet().forEach { (k, v) -> add(k, v) } }
            standard("registered")
        },
        Route("GET", "device/me") { c, _ ->
            val d = device(c)
            JsonObject().apply {
                addProperty("id", state.devices.keys.indexOf(c.deviceId) + 1)
                addProperty("token", c.deviceId)
                add("type", d["type"] ?: JsonPrimitive("ANDROID"))
                addProperty("status", "active")
                add("deviceTokens", d.listOf("deviceTokens"))
            }
        },
        Route("POST", "device/([^/]+)/token") { c, (id) ->
            // the push token of a device, by its id in the path
            val tokens = state.devices.getOrPut(id) { JsonObject().apply { addProperty("id", id) } }.listOf("deviceTokens")
            val body = c.body.asJsonObject
            tokens.removeAll { it.asJsonObject.str("provider") == body.str("provider") }
            tokens.add(body)
            JsonObject().apply { addProperty("type", "success"); addProperty("message", "token saved") }
        },
        Route("POST", "locations/device-locations") { c, _ -> device(c).add("location", c.body); standard("saved") },
        // the points of a venue's map, each in a location group
        Route("GET", "venues/([^/]+)/locations") { c, (id) ->
            list("venues/$id/locations", c, state.list("venueLocations").map { it.asJsonObject }.filter { it.str("venueId") == id })
        },
        Route("GET", "app") { _, _ ->
            state.seed.getAsJsonObject("app").deepCopy().apply {
                add("defaultVenue", state.list("venues").map { it.asJsonObject }.firstOrNull { it["isDefault"]?.asBoolean == true })
            }
        },
        // card payments: the user's saved Stripe sources (tokens the app got from Stripe), the first one the default
        Route("GET", "payment-sources") { c, _ ->
            val sources = state.user(c).listOf("stripeSources")
            JsonObject().apply { addProperty("total", sources.size()); add("items", sources) }
        },
        Route("POST", "payment-sources") { c, _ ->
            val sources = state.user(c).listOf("stripeSources")
            val token = c.body.asJsonObject.str("stripe_token") ?: throw Fault(400, "no stripe_token")
            JsonObject().apply {
                addProperty("token", token)
                addProperty("sourceType", c.body.asJsonObject.str("source_type"))
                // what the card rows show; Stripe would give the brand and last digits, here only the token is known
                addProperty("reference", "Card ${token.takeLast(4)}")
                addProperty("default", if (sources.size() == 0) 1 else 0)
            }.also { sources.add(it) }
        },
        Route("DELETE", "payment-sources/([^/]+)") { c, (token) ->
            if (!state.user(c).listOf("stripeSources").removeAll { it.asJsonObject.str("token") == token }) throw Fault(404, "no source")
            standard("deleted")
        },
        // A payment intent for one of the user's unpaid orders, kept with its order and amount. No payment is taken
        // here: each intent waits for the card holder's action (3-D Secure) in the Stripe SDK, whose answer decides.
        Route("POST", "monetise/payment/payment-intents") { c, _ ->
            val user = state.user(c)
            val body = c.body.asJsonObject
            val order = order(user, body.str("orderId"))
            if (body.str("token") == null && body.str("paymentMethodId") == null) throw Fault(400, "no card")
            if (body["amount"]?.asInt != (order["netAmount"] ?: order["total"])?.asInt) throw Fault(400, "amount does not match the order")
            val id = "pi_" + state.newId()
            state.paymentIntents.add(JsonObject().apply {
                addProperty("id", id); add("userId", user["id"]); add("orderId", order["id"]); add("amount", body["amount"])
            })
            JsonObject().apply {
                addProperty("id", id)
                addProperty("secret", "${id}_secret_" + java.util.UUID.randomUUID().toString().take(8))
                addProperty("status", "REQUIRES_ACTION")
            }
        },
        // Stripe took the payment of one of the user's intents: its order is paid; a ticket order is completed
        // with a ticket for each reserved seat, among the user's tickets
        Route("POST", "monetise/payment/payment-intents/confirm") { c, _ ->
            val user = state.user(c)
            val intent = state.paymentIntents.firstOrNull { it.str("id") == c.body.asJsonObject.str("paymentIntentId") && it.str("userId") == user.str("id") }
                ?: throw Fault(404, "no payment intent ${c.body.asJsonObject.str("paymentIntentId")}")
            val order = order(user, intent.str("orderId"))
            if (order.has("reservedTickets")) {
                val product = order.getAsJsonObject("ticketProduct")
                // the tickets' session date as the seed's tickets give it (UTC, with milliseconds)
                val date = java.time.OffsetDateTime.parse(product.str("sessionDate"), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx"))
                    .atZoneSameInstant(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                order.add("tickets", JsonArray().apply {
                    order.getAsJsonArray("reservedTickets").map { it.asJsonObject }.forEach { seat ->
                        add(JsonObject().apply {
                            addProperty("id", state.newId()); add("userId", user["id"]); addProperty("status", "ACTIVE")
                            add("title", product.getAsJsonArray("translations")[0].asJsonObject["title"]); addProperty("sessionDate", date)
                            add("section", seat["block"]); add("row", seat["row"]); add("seat", seat["seat"])
                            addProperty("barCode", "NTP-${order.str("orderNumber")}-${seat.str("seat")}"); add("clientEmail", user["email"])
                        }.also { state.list("tickets").add(it) })
                    }
                })
                order.addProperty("status", "complete")
            } else {
                order.addProperty("paymentStatus", "SUCCEED")
                GraphQlApi.run { order.setStatus("CONFIRMED") }
                order.addProperty("updatedAt", Instant.now().toString())
            }
            standard("payment confirmed")
        },
        // ticketing: a user's basket reserves seats of a ticket product at its tariffs' prices until it expires;
        // its checkout turns it into an order that stays pending until paid
        Route("POST", "ticketing/basket/new") { c, _ ->
            val body = c.body.asJsonObject
            val product = state.find("ticketing/ticket-products", body.str("ticketProductId")) ?: throw Fault(404, "no ticket product")
            val reserved = JsonArray()
            for (want in body.getAsJsonArray("ticketsToReserve").map { it.asJsonObject }) {
                val tariff = product.getAsJsonArray("tariffs").map { it.asJsonObject }.firstOrNull { it.str("id") == want.str("tariffId") }
                    ?: throw Fault(400, "no tariff ${want.str("tariffId")}")
                // the seat's block: the chosen section by its name
                val block = product.getAsJsonArray("sections").map { it.asJsonObject }.firstOrNull { it.str("id") == want.str("sectionId") }
                    ?.getAsJsonArray("translations")?.firstOrNull()?.asJsonObject?.str("title")
                repeat(want["quantity"].asInt) {
                    reserved.add(JsonObject().apply {
                        addProperty("id", state.newId()); addProperty("block", block)
                        addProperty("row", "1"); addProperty("seat", (reserved.size() + 1).toString())
                        add("price", tariff["price"]); add("tariff", tariff)
                    })
                }
            }
            if (reserved.size() == 0 || reserved.size() > (product["maxQuantity"]?.asInt ?: Int.MAX_VALUE)) throw Fault(400, "quantity not allowed")
            val fee = product["bookingFee"]?.asInt ?: 0
            JsonObject().apply {
                addProperty("id", state.newId().toInt())
                add("ticketProduct", product)
                add("reservedTickets", reserved)
                add("chosenCategory", product.getAsJsonArray("categories").firstOrNull { it.asJsonObject.str("id") == body.getAsJsonArray("ticketsToReserve")[0].asJsonObject.str("categoryId") })
                add("chosenSection", product.getAsJsonArray("sections").firstOrNull { it.asJsonObject.str("id") == body.getAsJsonArray("ticketsToReserve")[0].asJsonObject.str("sectionId") })
                addProperty("reservationExpiresAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx")
                    .format(java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).plusMinutes(product["reservationMinutes"]?.asLong ?: 10)))
                addProperty("bookingFee", fee)
                addProperty("total", reserved.sumOf { it.asJsonObject["price"].asInt } + fee)
                addProperty("status", "open")
                add("termsUrl", product["termsUrl"])
            }.also { state.user(c).listOf("ticketingBaskets").add(it) }
        },
        Route("GET", "ticketing/basket") { c, _ ->
            list("ticketing/basket", c, state.user(c).listOf("ticketingBaskets").map { it.asJsonObject })
        },
        Route("DELETE", "ticketing/basket/([^/]+)") { c, (id) ->
            if (!state.user(c).listOf("ticketingBaskets").removeAll { it.asJsonObject.str("id") == id }) throw Fault(404, "no basket")
            standard("deleted")
        },
        Route("POST", "ticketing/basket/([^/]+)/checkout") { c, (id) ->
            val user = state.user(c)
            // a basket already checked out whose order is unpaid answers that order again, so a refused payment can be retried
            user.listOf("ticketOrders").map { it.asJsonObject }.firstOrNull { it.str("id") == id && it.str("status") != "complete" }?.let { return@Route it }
            val basket = user.listOf("ticketingBaskets").map { it.asJsonObject }.firstOrNull { it.str("id") == id && it.str("status") == "open" }
                ?: throw Fault(404, "no open basket $id")
            if (c.body.asJsonObject["total"]?.asInt != basket["total"].asInt) throw Fault(400, "total does not match the basket")
            basket.addProperty("status", "checkout")
            JsonObject().apply {
                listOf("id", "ticketProduct", "reservedTickets", "chosenCategory", "chosenSection", "bookingFee", "total").forEach { add(it, basket[it]) }
                add("tickets", JsonArray())
                addProperty("status", "pending")
                addProperty("orderNumber", state.newId().toInt())
                addProperty("createdAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(java.time.ZoneOffset.UTC).format(Instant.now()))
            }.also { user.listOf("ticketOrders").add(it) }
        },
        Route("GET", "ticketing/orders") { c, _ ->
            list("ticketing/orders", c, state.user(c).listOf("ticketOrders").map { it.asJsonObject }.sortedByDescending { it.str("createdAt") })
        },
        Route("GET", "ticketing/orders/([^/]+)") { c, (id) ->
            state.user(c).listOf("ticketOrders").firstOrNull { it.asJsonObject.str("id") == id } ?: throw Fault(404, "no order $id")
        },
        // photo booth and live wall: uploads are kept and served back; a reported photo leaves the wall
        Route("POST", "file/upload/([^/]+)") { c, _ ->
            val (type, bytes) = filePart(c)
            val id = state.newId()
            state.files[id] = type to bytes
            JsonObject().apply { addProperty("url", "http://127.0.0.1:${StandInBackend.REST_PORT}/v3/files/$id") }
        },
        Route("GET", "photobooth/photos") { c, _ ->
            list("photobooth/photos", c, state.list("photobooth/photos").map { it.asJsonObject }.filter { it["reported"]?.asBoolean != true }.reversed())
        },
        Route("POST", "photobooth/photos") { c, _ ->
            val body = c.body.asJsonObject
            val url = body.str("imageUrl") ?: throw Fault(400, "imageUrl required")
            val now = Instant.now().toString()
            state.list("photobooth/photos").add(JsonObject().apply {
                addProperty("id", state.newId().toInt())
                addProperty("imageUrl", url)
                addProperty("thumbImageUrl", url)
                addProperty("createdAt", now)
                addProperty("updatedAt", now)
                add("venueId", body["venueId"])
                add("eventId", body["eventId"])
                addProperty("deviceId", c.deviceId)
            })
            standard("photo saved")
        },
        Route("POST", "photobooth/photos/([^/]+)/report") { _, (id) ->
            val photo = state.find("photobooth/photos", id) ?: throw Fault(404, "no photo $id")
            photo.addProperty("reported", true)
            JsonObject().apply { addProperty("id", id.toInt()); addProperty("reported", true); addProperty("message", "reported") }
        },
        Route("POST", "device/me/consent") { c, _ -> device(c).add("consent", c.body); standard("saved") },
        Route("POST", "device/me/push-consent") { c, _ -> device(c).add("pushConsent", c.body); standard("saved") },
        Route("GET", "device/me/push-consent") { c, _ -> device(c)["pushConsent"] ?: JsonObject() },
        Route("POST", "device/me/engagements") { c, _ -> device(c).listOf("engagements").add(c.body); standard("saved") },
        Route("GET", "device/me/bookings") { c, _ -> list("bookings", c, device(c).listOf("bookings").map { it.asJsonObject }) },
        Route("POST", "device/me/bookings") { c, _ ->
            val body = c.body.asJsonObject
            val bookings = device(c).listOf("bookings")
            bookings.add(JsonObject().apply {
                addProperty("id", state.newId().toInt())
                add("event", event(body.str("eventId")))
                add("action", body["action"])
                add("type", body["type"])
                addProperty("createdAt", Instant.now().toString())
            })
            standard("booked")
        },
        Route("POST", "events/([^/]+)/user-action") { c, (id) ->
            device(c).listOf("bookings").add(JsonObject().apply {
                addProperty("id", state.newId().toInt())
                add("event", event(id))
                add("action", c.body)
                addProperty("createdAt", Instant.now().toString())
            })
            standard("saved")
        },
        Route("DELETE", "device/me/bookings/delete-by-event") { c, _ ->
            val body = c.body.asJsonObject
            device(c).listOf("bookings").removeAll { b ->
                b.asJsonObject.getAsJsonObject("event").str("id") == body.str("eventId") && b.asJsonObject.str("action") == body.str("action")
            }
            standard("deleted")
        },
        Route("GET", "device/me/event") { c, _ -> event(device(c).str("selectedEvent")) },
        Route("POST", "device/me/event") { c, _ ->
            val id = c.body.takeIf { it.isJsonObject }?.asJsonObject?.str("eventId")
            if (id == null) device(c).remove("selectedEvent") else device(c).addProperty("selectedEvent", event(id).str("id"))
            standard("saved")
        },
        // dynamic forms: the form with its fields, and the device's answers to it (one set a form, replaced on update)
        Route("GET", "display/forms/([^/]+)") { _, (id) -> state.find("dynamicForms", id) ?: throw Fault(404, "no form $id") },
        Route("GET", "device/me/form-data/([^/]+)") { c, (id) ->
            device(c).getAsJsonObject("formData")?.getAsJsonObject(id) ?: throw Fault(404, "no answers to form $id")
        },
        Route("POST", "device/me/form-data/([^/]+)") { c, (id) ->
            val form = state.find("dynamicForms", id) ?: throw Fault(404, "no form $id")
            val answers = c.body.asJsonObject.getAsJsonArray("data") ?: throw Fault(400, "no data")
            val given = answers.map { it.asJsonObject }.associate { it.str("key") to it.str("value") }
            form.getAsJsonArray("fields").map { it.asJsonObject }.firstOrNull { it["required"]?.asBoolean != false && given[it.str("key")].isNullOrBlank() }
                ?.let { throw Fault(400, "${it.str("key")} is required") }
            val all = device(c).getAsJsonObject("formData") ?: JsonObject().also { device(c).add("formData", it) }
            val now = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
            all.add(id, JsonObject().apply {
                addProperty("id", all.getAsJsonObject(id)?.get("id")?.asInt ?: state.newId().toInt())
                add("data", answers)
                addProperty("createdAt", all.getAsJsonObject(id)?.str("createdAt") ?: now)
                addProperty("updatedAt", now)
                add("expiresAt", JsonNull.INSTANCE)
            })
            standard("submitted")
        },
        // news in order of publication
        Route("GET", "media/news/([^/]+)/(next|prev)") { _, (id, way) ->
            val news = state.list("media/news").map { it.asJsonObject }.sortedBy { it.str("publishedAt") }
            val i = news.indexOfFirst { it.str("id") == id }.takeIf { it >= 0 } ?: throw Fault(404, "no article $id")
            news.getOrNull(if (way == "next") i + 1 else i - 1) ?: throw Fault(404, "no $way article")
        },
        // quizzes: the device answers once per question; signed-in players are ranked
        // league tables: a competition's rows, with when the table was last updated
        Route("GET", "sport/competitions/([^/]+)/league-table") { c, (id) ->
            state.find("sport/competitions", id) ?: throw Fault(404, "no competition $id")
            val rows = state.seed.getAsJsonObject("leagueTables")?.getAsJsonArray(id) ?: JsonArray()
            list("sport/competitions/$id/league-table", c, rows.map { it.asJsonObject }).apply {
                add("meta", JsonObject().apply { add("updatedAt", state.seed.getAsJsonObject("leagueTables")?.get("updatedAt")) })
            }
        },
        Route("GET", "quizzes") { c, _ ->
            val quizzes = state.list("quizzes").map { q ->
                q.asJsonObject.deepCopy().apply {
                    val answered = quizAnswers(c, str("id")!!).size()
                    val total = getAsJsonArray("questions")?.size() ?: 0
                    addProperty("deviceStatus", if (answered == 0) "unattempted" else if (answered < total) "attempted" else "completed")
                    remove("questions")
                }
            }
            JsonObject().apply { addProperty("total", quizzes.size); add("items", JsonArray().apply { quizzes.forEach { add(it) } }) }
        },
        Route("GET", "quizzes/([^/]+)/questions") { c, (id) ->
            val answers = quizAnswers(c, id)
            val questions = quizQuestions(id).map { q ->
                q.asJsonObject.deepCopy().apply { add("deviceAnswer", answers.getAsJsonObject(str("id"))?.get("answerId")) }
            }
            JsonObject().apply { addProperty("total", questions.size); add("items", JsonArray().apply { questions.forEach { add(it) } }) }
        },
        Route("POST", "quizzes/([^/]+)/questions/([^/]+)/device-answers") { c, (id, questionId) ->
            val question = quizQuestions(id).map { it.asJsonObject }.firstOrNull { it.str("id") == questionId } ?: throw Fault(404, "no question")
            val answer = c.body.asJsonObject
            if (question.getAsJsonArray("answers").none { it.asJsonObject.str("id") == answer.str("answerId") }) throw Fault(400, "no such answer")
            val answers = quizAnswers(c, id)
            if (answers.has(questionId)) throw Fault(409, "already answered")
            answers.add(questionId, answer)
            runCatching { state.user(c) }.getOrNull()?.let { device(c).add("userId", it["id"]) }
            JsonObject().apply { addProperty("code", 200); addProperty("type", "success"); addProperty("message", "answered") }
        },
        Route("GET", "quizzes/([^/]+)/leaderboard") { _, (id) ->
            val rows = leaderboard(id)
            JsonObject().apply { addProperty("total", rows.size); add("items", JsonArray().apply { rows.forEach { add(it) } }) }
        },
        Route("GET", "quizzes/([^/]+)/user-rank") { c, (id) ->
            val user = state.user(c)
            leaderboard(id).firstOrNull { it.getAsJsonObject("user")["id"] == user["id"] } ?: throw Fault(404, "not ranked")
        },
        // votes: one answer per device, counted
        Route("GET", "votes") { c, _ -> list("votes", c, state.list("votes").map { vote(c, it.asJsonObject) }) },
        Route("GET", "votes/([^/]+)") { c, (id) -> vote(c, state.find("votes", id) ?: throw Fault(404, "no vote $id")) },
        Route("POST", "votes/([^/]+)/answer/([^/]+)/vote-device-answer") { c, (id, answerId) ->
            val vote = state.find("votes", id) ?: throw Fault(404, "no vote $id")
            val answer = vote.getAsJsonArray("voteAnswers").map { it.asJsonObject }.firstOrNull { it.str("id") == answerId }
                ?: throw Fault(404, "no answer $answerId")
            val votes = device(c).getAsJsonObject("votes") ?: JsonObject().also { device(c).add("votes", it) }
            if (votes.has(id)) throw Fault(409, "already voted")
            votes.addProperty(id, answerId)
            answer.addProperty("count", (answer["count"]?.asInt ?: 0) + 1)
            standard("voted")
        },
    )

    /** The file of a multipart upload: its content type and bytes (the whole body when it is not multipart). */
    private fun filePart(call: Call): Pair<String, ByteArray> {
        val boundary = call.contentType?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return (call.contentType ?: "application/octet-stream") to call.bytes
        val text = String(call.bytes, Charsets.ISO_8859_1) // one char a byte, so offsets are byte offsets
        val start = text.indexOf("--$boundary")
        val headersEnd = text.indexOf("\r\n\r\n", start)
        val end = text.indexOf("\r\n--$boundary", headersEnd)
        if (start < 0 || headersEnd < 0 || end < 0) throw Fault(400, "bad multipart body")
        val type = Regex("(?i)content-type:\\s*([^\r\n]+)").find(text.substring(start, headersEnd))?.groupValues?.get(1) ?: "application/octet-stream"
        return type to call.bytes.copyOfRange(headersEnd + 4, end)
    }

    /** A vote as the device sees it: with the answer it gave. */
    private fun vote(call: Call, vote: JsonObject) = vote.deepCopy().apply {
        addProperty("submittedAnswerId", device(call).getAsJsonObject("votes")?.str(str("id")!!) ?: "0")
    }
}
