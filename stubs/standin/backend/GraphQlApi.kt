/*
 * Stand-in for the app backend's GraphQL endpoint (127.0.0.1:8302/graphql), part of StandInBackend: it
 * answers the app's operations by operationName from the in-memory state, honouring their variables, and
 * shapes each answer by the selection set of the document the client sends (fields, aliases, fragments),
 * so the answer holds exactly the fields the client's response adapters read.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant

internal object GraphQlApi {

    private val state get() = StandInBackend.state

    fun handle(call: Call): Reply {
        if (call.path != "/graphql" || call.method != "POST") throw Fault(404, "no route")
        val request = call.body.asJsonObject
        val vars = request["variables"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val doc = Document(request["query"].asString)
        // Only the first field of the operation's root selection is resolved and answered here,
        // unlike a GraphQL server, which resolves every root field of the operation. The resolver
        // is also picked by operationName, not by that field's name.
        val root = doc.operation.filterIsInstance<Field>().first()
        return try {
            // A missing or unmatched operationName is answered with an error in this stub. A
            // GraphQL server would instead use operationName to choose among several operations in
            // the document, and run a single anonymous operation without it.
            val resolver = resolvers[request["operationName"]?.asString] ?: throw Fault(400, "unknown operation")
            val value = resolver(vars, call)
            Reply(200, JsonObject().apply {
                add("data", JsonObject().apply { add(root.key, doc.project(value, root.children, root.name)) })
            })
        } catch (e: Fault) {
            // an expired or missing sign-in is reported as GraphQL servers do: the client's parser turns it into a 401
            val code = when (e.code) { 401 -> "UNAUTHENTICATED"; 403 -> "FORBIDDEN"; 404 -> "NOT_FOUND"; else -> "BAD_USER_INPUT" }
            Reply(200, JsonObject().apply {
                add("errors", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("message", e.message)
                        e.error?.let { addProperty("code", it) } // the app reads a basket error's kind here
                        add("extensions", JsonObject().apply { addProperty("code", code) })
                    })
                })
                add("data", JsonNull.INSTANCE)
            })
        }
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.int(name: String): Int? = get(name)?.takeIf { it.isJsonPrimitive }?.asInt
    private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
    private fun JsonObject.arr(name: String): List<JsonElement> = get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
    private fun objects(name: String) = state.list(name).map { it.asJsonObject }

    /** One page of a list, as the app's edges/nextPage connections carry it (pages count from 1). */
    private fun page(items: List<JsonElement>, pageSize: Int?, page: Int?): JsonObject {
        val size = pageSize ?: items.size.coerceAtLeast(1)
        val number = page ?: 1
        val from = ((number - 1) * size).coerceIn(0, items.size)
        val to = (from + size).coerceAtMost(items.size)
        return JsonObject().apply {
            add("edges", JsonArray().apply { items.subList(from, to).forEach { add(it) } })
            add("nextPage", if (to < items.size) JsonPrimitive(number + 1) else JsonNull.INSTANCE)
        }
    }

    /** Replaces the ids in a list field by the objects they name. */
    private fun JsonObject.linked(field: String, collection: String, expand: (JsonObject) -> JsonObject = { it }): JsonObject =
        deepCopy().apply {
            add(field, JsonArray().apply {
                this@linked.arr(field).mapNotNull { state.find(collection, it.asString) }.forEach { add(expand(it)) }
            })
        }

    private fun JsonObject.expandPoint() = linked("categories", "fulfilmentPointCategories").apply {
        add("venue", state.find("venues", this@expandPoint.str("venue")))
    }
    private fun fulfilmentPoint(id: String?) = state.find("fulfilmentPoints", id)?.expandPoint()
    private fun product(id: String?) = state.find("products", id)?.linked("fulfilmentPoints", "fulfilmentPoints") { it.expandPoint() }

    private fun screenWidgets(screen: JsonObject?, vars: JsonObject) =
        page(screen?.arr("widgets") ?: emptyList(), vars.int("pageSize"), vars.int("page"))

    private fun success(message: String) = JsonObject().apply {
        addProperty("success", true)
        addProperty("message", message)
    }

    private fun device(call: Call): JsonObject =
        state.devices.getOrPut(call.deviceId ?: throw Fault(400, "no device id")) {
            JsonObject().apply { addProperty("id", call.deviceId); add("notificationConsents", JsonObject()) }
        }

    /** A basket from the product ids sent: prices from the products' variants and modifier items. */
    private fun basket(input: JsonObject?): JsonObject {
        if (input == null) throw Fault(400, "input required")
        val point = fulfilmentPoint(input.str("fulfilmentPoint")) ?: throw Fault(400, "unknown fulfilment point")
        val items = JsonArray()
        var gross = 0
        for (element in input.arr("items")) {
            val item = element.asJsonObject
            val product = product(item.str("product")) ?: throw Fault(400, "unknown product ${item.str("product")}")
            if (product.str("status") == "SOLD_OUT") throw Fault(400, "${product.arr("translations").firstOrNull()?.asJsonObject?.str("title")} is sold out", "SELL_BASKET_OUT_OF_STOCK")
            val variants = product.arr("variants").map { it.asJsonObject }
            val variant = (item.str("productVariant")?.let { id -> variants.firstOrNull { it.str("id") == id } }
                ?: variants.firstOrNull()) ?: throw Fault(400, "product ${product.str("id")} has no variant")
            val modifierItems = product.arr("modifierLists").flatMap { it.asJsonObject.arr("items") }.map { it.asJsonObject }
            val selections = JsonArray()
            var modifierPrice = 0
            for (sel in item.arr("productModifierItems").filter { it.isJsonObject }.map { it.asJsonObject }) {
                val modifier = modifierItems.firstOrNull { it.str("id") == sel.str("productModifierItemId") }
                    ?: throw Fault(400, "unknown modifier item ${sel.str("productModifierItemId")}")
                val quantity = sel.int("quantity") ?: 1
                val price = (modifier.int("additionalPrice") ?: 0) * quantity
                modifierPrice += price
                selections.add(JsonObject().apply {
                    add("productModifierItem", modifier)
                    addProperty("quantity", quantity)
                    addProperty("totalPrice", price)
                })
            }
            val quantity = item.int("quantity") ?: 1
            if (quantity < 1) throw Fault(400, "quantity must be at least 1")
            val price = variant.int("price") ?: 0
            val total = (price + modifierPrice) * quantity
            gross += total
            items.add(JsonObject().apply {
                addProperty("id", item.str("id") ?: state.newId())
                addProperty("price", price)
                addProperty("modifierItemsPrice", modifierPrice)
                addProperty("quantity", quantity)
                addProperty("totalPrice", total)
                add("product", product)
                add("productVariant", variant)
                add("fulfilmentPoint", item.str("fulfilmentPoint")?.let { fulfilmentPoint(it) } ?: point)
                add("productModifierItems", selections)
                add("title", product.arr("translations").firstOrNull()?.asJsonObject?.get("title"))
                add("imageUrl", product.arr("images").firstOrNull()?.asJsonObject?.get("imageUrl"))
            })
        }
        val timeslot = point.arr("timeslots").map { it.asJsonObject }.firstOrNull { it.str("id") == input.str("timeslot") }
        return JsonObject().apply {
            addProperty("grossAmount", gross)
            addProperty("discountAmount", 0)
            addProperty("netAmount", gross)
            add("seatInfo", input["seatInfo"])
            add("timeslot", timeslot)
            add("collectionDate", input["collectionDate"])
            add("collectionPreferenceType", input["collectionPreferenceType"])
            add("fulfilmentPoint", point)
            add("items", items)
        }
    }

    /** A stored basket item as the app sends one, so that an update prices it again with the items it sends. */
    private fun itemInput(old: JsonObject) = JsonObject().apply {
        add("id", old["id"])
        listOf("product", "productVariant", "fulfilmentPoint").forEach { addProperty(it, old.obj(it)?.str("id")) }
        add("quantity", old["quantity"])
        add("productModifierItems", JsonArray().apply {
            old.arr("productModifierItems").map { it.asJsonObject }.forEach { m ->
                add(JsonObject().apply { addProperty("productModifierItemId", m.obj("productModifierItem")?.str("id")); add("quantity", m["quantity"]) })
            }
        })
    }

    private fun userId(call: Call) = state.user(call).str("id")!!

    /** An order's status, with the state its screens show: the status in words. */
    internal fun JsonObject.setStatus(status: String) {
        addProperty("status", status)
        add("state", JsonObject().apply {
            addProperty("workingState", status)
            addProperty("status", status)
            val title = status.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
            add("translations", JsonArray().apply { add(JsonObject().apply { addProperty("language", "en"); addProperty("title", title) }) })
        })
    }

    private fun myOrder(call: Call, id: String?): JsonObject {
        val userId = userId(call)
        // the user's ticket orders are among them: the app marks a declined payment of one here too
        return (state.orders.filter { it.obj("user")?.str("id") == userId } + state.user(call).arr("ticketOrders").map { it.asJsonObject })
            .firstOrNull { it.str("id") == id } ?: throw Fault(404, "no order $id")
    }

    /** The user's tickets, filtered (status, event, session dates) and ordered as asked. */
    private fun myTickets(call: Call, vars: JsonObject): JsonObject {
        val userId = userId(call)
        val f = vars.obj("filters") ?: JsonObject()
        var tickets = objects("tickets").filter { t ->
            t.str("userId") == userId &&
                listOf("status", "eventUId", "clientEmail").all { f.str(it) == null || t.str(it) == f.str(it) } &&
                (f.str("sessionDateAfter")?.let { (t.str("sessionDate") ?: "") > it } ?: true) &&
                (f.str("sessionDateBefore")?.let { (t.str("sessionDate") ?: "") < it } ?: true)
        }
        for (order in vars.arr("orderBy").reversed().map { it.asJsonObject }) {
            val field = order.str("field") ?: continue
            tickets = tickets.sortedBy { it.str(field) ?: "" }.let { if (order.str("direction").equals("desc", true)) it.reversed() else it }
        }
        return page(tickets, vars.int("pageSize"), vars.int("page"))
    }

    private fun sources(call: Call) = state.paymentSources.getOrPut(userId(call)) { mutableListOf() }

    /** A card as the wallet keeps it: the tokens and the last digits the client sends, never a card number. */
    private fun paymentSource(call: Call, input: JsonObject?, save: Boolean): JsonObject? {
        input ?: return null
        input.str("id")?.let { id -> return sources(call).firstOrNull { it.str("id") == id } ?: throw Fault(404, "no payment source $id") }
        val card = input.obj("card") ?: throw Fault(400, "card required")
        val source = JsonObject().apply {
            addProperty("id", state.newId())
            addProperty("type", "card")
            addProperty("default", sources(call).isEmpty())
            add("billingDetails", input["billingDetails"])
            add("card", card.deepCopy().apply { remove("securityCodeToken") })
        }
        if (save) sources(call).add(source)
        return source
    }

    private fun myIntent(call: Call, id: String?): JsonObject {
        val userId = userId(call)
        return state.paymentIntents.firstOrNull { it.str("id") == id && it.str("userId") == userId } ?: throw Fault(404, "no payment intent $id")
    }

    private val resolvers: Map<String, (JsonObject, Call) -> JsonElement?> = mapOf(
        // device and consents (keyed by the device id header)
        "syncDevice" to { v, c ->
            val input = v.obj("input") ?: throw Fault(400, "input required")
            device(c).apply { input.entrySet().forEach { (k, value) -> add(k, value) } }
            JsonObject().apply { addProperty("acknowledged", true) }
        },
        "UpdateMyDeviceConsent" to { v, c ->
            device(c).apply {
                val consent = obj("consent") ?: JsonObject().also { add("consent", it) }
                v.obj("input")?.entrySet()?.forEach { (k, value) -> consent.add(k, value) }
            }.obj("consent")!!.deepCopy().apply { addProperty("id", c.deviceId) }
        },
        "getNotificationConsents" to { v, _ ->
            val status = v.obj("filter")?.str("status")
            JsonArray().apply { objects("notificationConsents").filter { status == null || it.str("status") == status }.forEach { add(it) } }
        },
        "getMyDeviceNotificationConsents" to { _, c ->
            val chosen = device(c).obj("notificationConsents")!!
            JsonArray().apply {
                objects("notificationConsents").forEach { consent ->
                    add(JsonObject().apply {
                        add("id", consent["id"])
                        addProperty("enabled", chosen.get(consent.str("id"))?.asBoolean ?: false)
                        add("consent", consent)
                    })
                }
            }
        },
        "updateMyDeviceNotificationConsent" to { v, c ->
            val input = v.obj("input") ?: throw Fault(400, "input required")
            val consent = state.find("notificationConsents", input.str("notificationConsentId"))
                ?: throw Fault(404, "unknown consent")
            val enabled = input["enabled"]?.asBoolean ?: false
            device(c).obj("notificationConsents")!!.addProperty(consent.str("id"), enabled)
            JsonObject().apply { add("id", consent["id"]); addProperty("enabled", enabled); add("consent", consent) }
        },
        "getDeviceId" to { _, c -> JsonObject().apply { add("device", JsonObject().apply { addProperty("id", device(c).str("id")) }) } },
        "PutAnalyticEvent" to { v, _ ->
            state.analytics.add(v.obj("input") ?: throw Fault(400, "input required"))
            success("stored")
        },
        "belongsToAudienceWithExternalId" to { v, c ->
            val user = runCatching { state.user(c).str("id") }.getOrNull()
            val audience = objects("audiences").firstOrNull { it.str("externalId") == v.str("externalAudienceId") }
            val member = audience != null && (audience.arr("devices").any { it.asString == c.deviceId } ||
                audience.arr("users").any { it.asString == user })
            JsonObject().apply { add("device", JsonObject().apply { addProperty("belongsToAudienceWithExternalId", member) }) }
        },
        // identity
        "generateNonce" to { _, _ -> JsonObject().apply { addProperty("token", java.util.UUID.randomUUID().toString()) } },
        "GetSSO" to { v, _ ->
            val provider = objects("ssoProviders").firstOrNull { it.str("provider") == v.str("provider") }
                ?: throw Fault(404, "unknown provider")
            provider
        },
        "DeleteMyAccount" to { _, c ->
            val id = userId(c)
            state.list("users").remove(state.users().first { it.str("id") == id })
            state.revoke(c.bearer)
            success("account deleted")
        },
        // content
        "GetWidgetsByScreenType" to { v, _ -> screenWidgets(objects("screens").firstOrNull { it.str("type") == v.str("screenType") }, v) },
        "GetWidgetsByScreenId" to { v, _ -> screenWidgets(state.find("screens", v.str("screenId")) ?: throw Fault(404, "no screen"), v) },
        "getScreenByScreenType" to { v, _ -> objects("screens").firstOrNull { it.str("type") == v.str("type") } },
        "getScreenById" to { v, _ -> state.find("screens", v.str("id")) },
        "GetWebPageByType" to { v, _ -> objects("webPages").firstOrNull { it.str("type") == v.str("type") } },
        // shop
        "getProducts" to { v, _ ->
            val filters = v.obj("filters")
            fun wanted(name: String) = filters?.arr(name)?.filter { !it.isJsonNull }?.map { it.asString }
            val points = wanted("fulfilmentPoints")
            val categories = wanted("categories")
            val products = objects("products").filter { p ->
                (points.isNullOrEmpty() || p.arr("fulfilmentPoints").any { it.asString in points }) &&
                    (categories.isNullOrEmpty() || p.arr("categories").any { it.asJsonObject.str("id") in categories }) &&
                    (filters?.str("status") == null || p.str("status") == filters.str("status"))
            }
            page(products.map { product(it.str("id"))!! }, v.int("pageSize"), v.int("page"))
        },
        "getProductById" to { v, _ -> product(v.str("id")) ?: throw Fault(404, "no product") },
        "getFulfilmentPoints" to { v, _ ->
            val filters = v.obj("filters")
            val categories = filters?.arr("categories")?.map { it.asString }
            val points = objects("fulfilmentPoints").filter { p ->
                (categories.isNullOrEmpty() || p.arr("categories").any { it.asString in categories }) &&
                    (filters?.str("status") == null || p.str("status") == filters.str("status"))
            }
            page(points.map { fulfilmentPoint(it.str("id"))!! }, v.int("pageSize"), v.int("page"))
        },
        "getFulfilmentPointById" to { v, _ -> fulfilmentPoint(v.str("id")) ?: throw Fault(404, "no fulfilment point") },
        "getFulfilmentPointCategories" to { v, _ -> page(state.list("fulfilmentPointCategories").toList(), v.int("pageSize"), v.int("page")) },
        "getFulfilmentPointCategoryById" to { v, _ -> state.find("fulfilmentPointCategories", v.str("id")) ?: throw Fault(404, "no category") },
        "getMyBasket" to { _, c -> state.baskets[userId(c)] },
        "createMyBasket" to { v, c -> basket(v.obj("input")).also { state.baskets[userId(c)] = it } },
        "updateMyBasket" to { v, c ->
            val stored = state.baskets[userId(c)]?.arr("items")?.map { it.asJsonObject } ?: throw Fault(404, "no basket")
            // the app sends one item an update: it replaces the stored item of its id (a quantity of 0 removes it) or joins them
            val input = v.obj("input")?.deepCopy() ?: throw Fault(400, "input required")
            val sent = input.arr("items").map { it.asJsonObject }
            val items = stored.map { old -> sent.firstOrNull { it.str("id") == old.str("id") } ?: itemInput(old) } +
                sent.filter { new -> stored.none { it.str("id") == new.str("id") } }
            input.add("items", JsonArray().apply { items.filter { it.int("quantity") != 0 }.forEach { add(it) } })
            basket(input).also { state.baskets[userId(c)] = it }
        },
        "deleteMyBasket" to { _, c -> state.baskets.remove(userId(c)); success("basket deleted") },
        "checkoutMyBasket" to { v, c ->
            val user = state.user(c)
            val basket = state.baskets[user.str("id")] ?: throw Fault(400, "basket is empty")
            val amount = v.obj("input")?.int("netAmount")
            if (amount != null && amount != basket.int("netAmount")) throw Fault(400, "the basket's amount has changed")
            val now = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(java.time.ZoneOffset.UTC).format(Instant.now())
            val id = state.newId()
            // the order waits for its payment, which the REST payment-intents/confirm records
            val order = basket.deepCopy().apply {
                addProperty("id", id)
                addProperty("orderNumber", id)
                setStatus("PAYMENT_PENDING")
                addProperty("paymentStatus", "STANDING")
                addProperty("createdAt", now)
                addProperty("updatedAt", now)
                add("orderNotes", JsonArray())
                add("user", user)
            }
            state.orders.add(order)
            // the basket stays until the app deletes it, once the order is paid: its checkout screen still shows it
            order
        },
        "getMyOrders" to { v, c ->
            val userId = userId(c)
            // only orders that were paid for are the user's purchases; the app shows every other one as "to collect"
            page(state.orders.filter { it.obj("user")?.str("id") == userId && it.str("paymentStatus") == "SUCCEED" }.reversed(), v.int("pageSize"), v.int("page"))
        },
        "getMyOrderById" to { v, c -> myOrder(c, v.str("id")) },
        "updateMyOrder" to { v, c ->
            val order = myOrder(c, v.str("id"))
            val input = v.obj("input") ?: JsonObject()
            // a client can't mark its order paid: that is the payment provider's word, which payment-intents/confirm records
            input.str("status")?.let { order.setStatus(it) }
            input.str("collectionPreferenceType")?.let { order.addProperty("collectionPreferenceType", it) }
            input.str("checkInTime")?.let { order.addProperty("estimatedAt", it) }
            order.addProperty("updatedAt", Instant.now().toString())
            order
        },
        // tickets of the signed-in user
        "getMyTickets" to { v, c -> myTickets(c, v) },
        "getUpcomingTickets" to { v, c -> myTickets(c, v) },
        "getMyTicket" to { v, c ->
            val userId = userId(c)
            objects("tickets").firstOrNull { it.str("id") == v.str("id") && it.str("userId") == userId } ?: throw Fault(404, "no ticket")
        },
        "getMyTicketAuths" to { _, c -> val userId = userId(c); JsonArray().apply { objects("ticketAuths").filter { it.str("userId") == userId }.forEach { add(it) } } },
        "getUserAliases" to { _, c -> JsonObject().apply { add("user", state.user(c)) } },
        // payments: intents are made for an order's amount, but no payment is ever taken, so they stay unpaid
        "CreateMyPaymentIntent" to { v, c ->
            val input = v.obj("input") ?: throw Fault(400, "input required")
            val order = myOrder(c, input.str("orderId"))
            if (input.int("amount") != order.int("netAmount")) throw Fault(400, "the amount is not the order's")
            val save = input["savePaymentSource"]?.asBoolean ?: false
            JsonObject().apply {
                addProperty("id", state.newId())
                addProperty("userId", userId(c))
                listOf("orderType", "orderId", "amount", "currency", "livemode", "receiptEmail").forEach { add(it, input[it]) }
                addProperty("status", "requires_payment_method")
                addProperty("savePaymentSource", save)
                add("paymentSource", paymentSource(c, input.obj("paymentSource"), save))
            }.also { state.paymentIntents.add(it) }
        },
        "GetMyPaymentIntent" to { v, c -> myIntent(c, v.str("id")) },
        "UpdatePaymentIntent" to { v, c ->
            val intent = myIntent(c, v.str("id"))
            val input = v.obj("input") ?: JsonObject()
            val save = input["savePaymentSource"]?.takeIf { !it.isJsonNull }?.asBoolean ?: false
            paymentSource(c, input.obj("paymentSource"), save)?.let { intent.add("paymentSource", it) }
            if (input.str("status") == "canceled") {
                intent.addProperty("status", "canceled")
            } else if (intent.obj("paymentSource") != null) {
                intent.addProperty("lastPaymentError", "payments are not taken here")
            }
            intent
        },
        "GetMyPaymentSources" to { v, c -> page(sources(c).toList(), v.int("pageSize"), v.int("page")) },
        "AddPaymentSourceToMyWallet" to { v, c -> paymentSource(c, v.obj("input") ?: throw Fault(400, "input required"), true) },
        "deleteMyPaymentSource" to { v, c ->
            sources(c).firstOrNull { it.str("id") == v.str("id") }?.also { sources(c).remove(it) } ?: throw Fault(404, "no payment source")
        },
    )
}

/** A GraphQL document: the operation's selection set and the fragments it spreads. */
internal class Document(text: String) {
    private val tokens = Regex("""\.\.\.|"(?:[^"\\]|\\.)*"|[A-Za-z_][A-Za-z0-9_]*|-?[0-9]+(?:\.[0-9]+)?|[{}():!\[\]=$@]""")
        .findAll(text).map { it.value }.toList()
    private var pos = 0
    private val fragments = mutableMapOf<String, Pair<String, List<Node>>>()
    val operation: List<Node>

    init {
        var op: List<Node>? = null
        // The variable definitions group in parentheses is skipped, so default values declared
        // there are never applied. Resolvers see only the variables the request sends. When the
        // document holds several operations, the last top-level selection set wins, whatever
        // operationName says.
        while (pos < tokens.size) {
            when (tokens[pos]) {
                "fragment" -> {
                    val name = tokens[pos + 1]
                    val type = tokens[pos + 3]
                    pos += 4
                    fragments[name] = type to selections()
                }
                "{" -> op = selections()
                "(" -> skipGroup()
                else -> pos++
            }
        }
        operation = op ?: throw Fault(400, "no operation")
    }

    private fun skipGroup() {
        var depth = 0
        do {
            if (tokens[pos] == "(") depth++ else if (tokens[pos] == ")") depth--
            pos++
        } while (depth > 0)
    }

    private fun selections(): List<Node> {
        pos++ // {
        val nodes = mutableListOf<Node>()
        while (tokens[pos] != "}") {
            if (tokens[pos] == "...") {
                pos++
                nodes += Spread(tokens[pos++])
                continue
            }
            val first = tokens[pos++]
            val (key, name) = if (tokens[pos] == ":") { pos++; first to tokens[pos++] } else first to first
            // Arguments written inline on a field are skipped rather than read, unlike GraphQL,
            // where literal arguments count. Only the request's variables reach the resolvers.
            if (tokens[pos] == "(") skipGroup()
            val children = if (tokens[pos] == "{") selections() else emptyList()
            nodes += Field(key, name, children)
        }
        pos++ // }
        return nodes
    }

    /** The value cut to the selection: each selected field under its response name, missing ones as null. */
    fun project(value: JsonElement?, selection: List<Node>, fieldName: String): JsonElement = when {
        value == null || value.isJsonNull -> JsonNull.INSTANCE
        value.isJsonArray -> JsonArray().apply { value.asJsonArray.forEach { add(project(it, selection, fieldName)) } }
        value.isJsonObject && selection.isNotEmpty() -> JsonObject().also { out ->
            val obj = value.asJsonObject
            // Without a stored __typename, the type is inferred: first from the first spread
            // fragment's type condition, then from the field name with a capital first letter. A
            // GraphQL server gives the object's concrete type instead. For example, a field named
            // product with no spread answers Product.
            val typename = obj["__typename"]?.asString
                ?: selection.filterIsInstance<Spread>().firstOrNull()?.let { fragments[it.name]?.first }
                ?: fieldName.replaceFirstChar { it.uppercase() }
            select(out, obj, selection, typename)
        }
        else -> value
    }

    private fun select(out: JsonObject, obj: JsonObject, selection: List<Node>, typename: String) {
        // Every spread fragment is applied whatever its type condition says, unlike GraphQL, which
        // applies a fragment only when the object's type matches. Fragment fields may therefore
        // appear on objects of other types. Where a field or fragment selects the same response
        // key twice, object values are merged.
        for (node in selection) when (node) {
            is Spread -> fragments[node.name]?.let { select(out, obj, it.second, typename) }
            is Field -> {
                val v = if (node.name == "__typename") JsonPrimitive(typename) else project(obj[node.name], node.children, node.name)
                val old = out[node.key]
                if (old != null && old.isJsonObject && v.isJsonObject) merge(old.asJsonObject, v.asJsonObject) else out.add(node.key, v)
            }
        }
    }

    private fun merge(into: JsonObject, from: JsonObject) {
        for ((k, v) in from.entrySet()) {
            val old = into[k]
            if (old != null && old.isJsonObject && v.isJsonObject) merge(old.asJsonObject, v.asJsonObject) else into.add(k, v)
        }
    }
}

internal sealed class Node
internal class Field(val key: String, val name: String, val children: List<Node>) : Node()
internal class Spread(val name: String) : Node()
