/*
 * Stand-in for the embedded ticketing SDK's server (com.belrelia.sdk), which can't be had: a plain
 * HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1:8093, the setting axs_sdk_api_url, that
 * keeps its state in memory. It answers the paths the SDK calls for accounts (sign-up, sign-in with
 * e-mail and password, token renewal, password reset, the profile and its attributes, linked
 * ticketing accounts with their mobile IDs), the supported countries, the user's orders and tickets, and the ticket
 * actions (transfer, recall of a pending transfer, share, the seller's fees, retracting a resale
 * listing), the phone number change (confirmed by e-mail, then by a one-time code), and a linked
 * account's sales balance, bank accounts and payouts, an order's refund (or its donation to a charity),
 * and the web pages it hands out as plain pages. An account may be flagged to need sign-in steps
 * (requires), a one-time code for transfers and shares, or a mobile ID (hasMobileId). Third-party
 * sign-ins (Facebook, Apple, Battle.net, PLUS ID) are refused. Run it with main() (it adds the
 * account fan@example.org / password, with orders, and mobile@example.org / password, with a mobile ID
 * and an order), or start it from a test with its own state.
 */
package standin.axs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class AxsStandInServer(port: Int = 8093) : AutoCloseable {

    class Account(
        val userId: String,
        val email: String,
        var password: String,
        var firstName: String?,
        var lastName: String?,
        val memberId: Long,
        val regionId: Int = 1,
        /** The linked account's mobile ID (the key of its rotating entry QR code). */
        val mobileId: Long = 0,
    ) {
        var phoneNumber: String? = null
        val attributes = ConcurrentHashMap<String, String>()
        val orders = mutableListOf<JsonObject>()

        /** Phone number change: e-mails sent for it, and whether the e-mail's link was opened. */
        var phoneChangeEmails = 0
        var phoneChangeConfirmed = false
        /** The last one-time code sent (by "text message") and the number it went to. */
        var otpCode: String? = null
        var otpRequests = 0
        val otpCookies = mutableSetOf<String>()
        /** The linked account's sales balance (in its region's currency) and the bank accounts it is paid out to. */
        var salesBalance = 0.0
        val bankAccounts = mutableListOf<JsonObject>()
        /**
         * The sign-in steps the account must still take (VerifyEmail, Otp, UpdatePassword, MarketingConsent),
         * named in each sign-in's answer; a step taken (e-mail link opened, code, password, consent) drops it.
         */
        val requires: MutableSet<String> = ConcurrentHashMap.newKeySet()
        /** Transfers and shares need a one-time code (428 without the cookie of a checked code). */
        var ticketActionsNeedOtp = false
        /** The linked account was entered with its mobile ID: only then does the profile name it (its orders can't be shared). */
        var hasMobileId = false
    }

    private val gson = Gson()
    private val accounts = ConcurrentHashMap<String, Account>()
    private val accessTokens = ConcurrentHashMap<String, Account>()
    private val refreshTokens = ConcurrentHashMap<String, Account>()
    private var nextMemberId = 1000L
    private var nextMobileId = 5000L

    /** The countries served: code, name, region id (US 1, UK 2, SE 3, CA 4, AU 5). */
    private val countries = listOf("US" to 1, "GB" to 2, "SE" to 3, "CA" to 4, "AU" to 5)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { ex ->
            try {
                answer(ex)
            } finally {
                ex.close()
            }
        }
        start()
    }

    @Synchronized
    fun addAccount(email: String, password: String, firstName: String?, lastName: String?): Account =
        Account(UUID.randomUUID().toString(), email, password, firstName, lastName, nextMemberId++, mobileId = nextMobileId++)
            .also { accounts[email.lowercase()] = it; it.attributes["hasPassword"] = password.isNotEmpty().toString() }

    /** Adds an order (the order-history form: orderId, event, tickets ...) to the account. */
    fun addOrder(account: Account, order: JsonObject) {
        order.addProperty("memberId", account.memberId)
        order.addProperty("regionId", account.regionId)
        synchronized(account) { account.orders += order }
    }

    override fun close() = server.stop(0)

    private fun answer(ex: HttpExchange) {
        val path = ex.requestURI.path
        val body = ex.requestBody.reader().readText().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }
        val json = body?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val user = bearer(ex)
        if (ex.requestMethod == "GET" && path.startsWith("/web/") && !path.endsWith(".json")) return page(ex, path)
        val (code, reply) = when {
            path == "/auth/v1/signin" -> signIn(json)
            path == "/auth/v1/signup" -> signUp(json)
            path.startsWith("/auth/v1/signin/") -> 401 to error("This sign-in provider is not available here")
            path == "/auth/v1/oauth/token" -> refreshTokens[json.str("refresh_token")]?.let { 200 to oauthTokens(it) }
                ?: (401 to error("Unknown refresh token"))
            path == "/auth/v1/password/reset" -> 200 to mapOf("success" to accounts.containsKey(json.str("email")?.lowercase()))
            path == "/auth/v1/flash/accounts" -> 200 to mapOf("users" to linkedAccounts(json))
            path == "/web/v4/supportedLocales.json" -> 200 to mapOf("countries" to countries.map { (code, region) ->
                mapOf("code" to code, "regionId" to region, "languages" to listOf("en"), "legalData" to legalData(code))
            })
            user == null -> 401 to error("Not signed in")
            path == "/auth/v1/email/verification" -> 200 to mapOf("emailVerified" to ("VerifyEmail" !in user.requires))
            // Account info: phone number change (confirmed by e-mail, then by a code), one-time codes.
            path == "/accounts/v1/users/verification/email/magic-link" && ex.requestMethod == "POST" -> synchronized(user) {
                if (user.phoneChangeEmails >= 3) 429 to error("Too many e-mails")
                else 200 to mapOf("attempts" to ++user.phoneChangeEmails).also { user.phoneChangeConfirmed = false }
            }
            path == "/accounts/v1/users/verification/email/magic-link" -> 200 to mapOf("isVerified" to user.phoneChangeConfirmed)
            path == "/auth/v1/otp/request" -> synchronized(user) {
                user.otpCode = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
                200 to mapOf("success" to true, "numberOfRequests" to ++user.otpRequests, "mfaToken" to UUID.randomUUID().toString())
            }
            path == "/auth/v1/otp/verify" -> synchronized(user) {
                if (user.otpCode == null || json.str("code") != user.otpCode) 400 to error("Wrong code")
                else 200 to mapOf("success" to true, "otpToken" to "otp=${UUID.randomUUID()}".also { user.otpCookies += it; user.otpCode = null })
                    .also { user.requires -= "Otp" }
            }
            path == "/unified/v1/users/0/preferences" && ex.requestMethod == "POST" && json.str("phoneNumber") != null &&
                json.str("phoneNumber") != user.phoneNumber && ex.requestHeaders.getFirst("Cookie") !in user.otpCookies ->
                428 to error("A one-time code is needed")
            path == "/unified/v1/users/0/preferences" && ex.requestMethod == "POST" -> 200 to profile(update(user, json))
            path == "/unified/v1/users/0/preferences" -> 200 to profile(user)
            path == "/accounts/v1/users/password" -> {
                user.password = json.str("password").orEmpty()
                user.attributes["hasPassword"] = user.password.isNotEmpty().toString()
                user.requires -= "UpdatePassword"
                200 to null
            }
            path == "/accounts/v1/users/${user.userId}/orders" -> 200 to mapOf("orders" to synchronized(user) { user.orders.toList() })
            user.ticketActionsNeedOtp && (path == "/tickets/v1/members/${user.memberId}/transfers" || path.endsWith("/share")) &&
                ex.requestHeaders.getFirst("Cookie") !in user.otpCookies -> 428 to error("A one-time code is needed")
            path == "/tickets/v1/members/${user.memberId}/transfers" -> transfer(user, json)
            path == "/tickets/v1/transfers/recall" -> recall(user, json)
            path.startsWith("/tickets/v1/orders/") && path.endsWith("/share") -> share(user, path.split('/')[4], json)
            path.startsWith("/tickets/v1/orders/") && path.contains("/listings/") && ex.requestMethod == "DELETE" ->
                retract(user, path.split('/')[4], path.split('/')[6])
            path.startsWith("/tickets/v1/orders/") && path.endsWith("/refund") -> refund(user, path.split('/')[4], json)
            path == "/tickets/v1/listings/fees" -> fees(query(ex))
            // Resale listing: the user's payout cards and adding one, listing tickets, converting tickets to digital ones.
            path == "/accounts/v1/cards" && ex.requestMethod == "POST" -> addCard(user, json)
            path == "/accounts/v1/cards" -> 200 to mapOf("cards" to cards[user.userId].orEmpty())
            path.startsWith("/tickets/v1/orders/") && path.endsWith("/listings") -> list(user, path.split('/')[4], json)
            path.startsWith("/tickets/v1/orders/") && path.endsWith("/conversion") -> convert(user, path.split('/')[4], json, true)
            path.startsWith("/tickets/v1/orders/") && path.endsWith("/conversion/status") -> convert(user, path.split('/')[4], json, false)
            // sales balance, bank accounts and payouts: /accounts/v1/users/{userId}/flash/{regionId}/{memberId}/...
            path.startsWith("/accounts/v1/users/${user.userId}/flash/") ->
                bank(user, ex.requestMethod, path.substringAfter("/flash/").split('/'), json)
            else -> 404 to error("No such path: $path")
        }
        val bytes = reply?.let { gson.toJson(it).toByteArray() } ?: ByteArray(0)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun signIn(json: JsonObject): Pair<Int, Any> {
        val account = accounts[json.str("email")?.lowercase()]
        if (account == null || account.password != json.str("password")) return 401 to error("Invalid e-mail or password")
        account.attributes["lastLogin"] = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        return 200 to signInAnswer(account)
    }

    @Synchronized
    private fun signUp(json: JsonObject): Pair<Int, Any> {
        val email = json.str("email")?.takeIf { it.contains('@') } ?: return 400 to error("An e-mail is needed")
        val password = json.str("password")?.takeIf { it.isNotEmpty() } ?: return 400 to error("A password is needed")
        if (accounts.containsKey(email.lowercase())) return 409 to error("This e-mail already has an account")
        val account = addAccount(email, password, json.str("firstName"), json.str("lastName"))
        account.attributes["marketingConsent"] = (json.get("marketingConsent")?.asBoolean ?: false).toString()
        return 200 to signInAnswer(account)
    }

    private fun signInAnswer(account: Account) = mapOf(
        "oauth" to mapOf("accessToken" to newToken(account, accessTokens), "refreshToken" to newToken(account, refreshTokens)),
        "userId" to account.userId,
        "requirements" to account.requires.toList(),
    )

    private fun oauthTokens(account: Account) =
        mapOf("access_token" to newToken(account, accessTokens), "refresh_token" to newToken(account, refreshTokens))

    private fun newToken(account: Account, store: MutableMap<String, Account>) =
        UUID.randomUUID().toString().also { store[it] = account }

    private fun bearer(ex: HttpExchange): Account? =
        ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { accessTokens[it] }

    private fun update(account: Account, json: JsonObject): Account {
        json.str("firstName")?.let { account.firstName = it }
        json.str("lastName")?.let { account.lastName = it }
        json.str("phoneNumber")?.let { account.phoneNumber = it }
        json.getAsJsonArray("attributes")?.forEach { a ->
            val o = a.asJsonObject
            o.str("key")?.let { key -> account.attributes[key] = o.str("value").orEmpty() }
            if (o.str("key") == "marketingConsent") account.requires -= "MarketingConsent"
        }
        return account
    }

    private fun profile(account: Account) = mapOf(
        "userId" to account.userId,
        "email" to account.email,
        "firstName" to account.firstName,
        "lastName" to account.lastName,
        "phoneNumber" to account.phoneNumber,
        "attributes" to account.attributes.map { (key, value) -> mapOf("key" to key, "value" to value) },
        "flashUsers" to listOf(mapOf("memberId" to account.memberId, "regionId" to account.regionId, "email" to account.email,
            "mobileId" to account.mobileId.takeIf { account.hasMobileId }?.toString())),
    )

    /** The owners of the asked linked accounts: body {"<regionId>": [memberId, ...]}. */
    private fun linkedAccounts(json: JsonObject) = json.entrySet().flatMap { (region, ids) ->
        ids.asJsonArray.mapNotNull { id ->
            accounts.values.firstOrNull { it.memberId == id.asLong && it.regionId.toString() == region }?.let {
                mapOf("memberId" to it.memberId, "regionId" to it.regionId, "email" to it.email, "firstName" to it.firstName, "lastName" to it.lastName)
            }
        }
    }

    /** The user's active tickets [ids] (all of them, or null when one is missing or not active). */
    private fun activeTickets(account: Account, ids: List<String>, orders: List<JsonObject> = account.orders): List<JsonObject>? {
        val tickets = orders.flatMap { it.getAsJsonArray("tickets")?.map { t -> t.asJsonObject }.orEmpty() }
            .filter { it.str("ticketId") in ids && it.str("status").equals("active", true) }
        return tickets.takeIf { ids.isNotEmpty() && it.size == ids.size }
    }

    /** Transfer: the tickets become "transferred" to the recipient, pending under a new transferActionId. */
    private fun transfer(account: Account, json: JsonObject): Pair<Int, Any> = synchronized(account) {
        val ids = json.getAsJsonArray("ticketIds")?.map { it.asString }.orEmpty()
        val recipient = json.getAsJsonObject("recipient")?.deepCopy()
        val tickets = activeTickets(account, ids)
        if (tickets == null || recipient?.str("email").isNullOrBlank()) return 400 to mapOf("success" to false, "message" to "Nothing to transfer")
        recipient!!.addProperty("transferActionId", UUID.randomUUID().toString())
        tickets.forEach { it.addProperty("status", "transferred"); it.add("transferRecipient", recipient) }
        200 to mapOf("success" to true)
    }

    /** Recall: the tickets of the pending transfers become active again. */
    private fun recall(account: Account, json: JsonObject): Pair<Int, Any?> = synchronized(account) {
        val ids = json.getAsJsonArray("transferActionIds")?.map { it.asString }.orEmpty()
        val tickets = account.orders.flatMap { it.getAsJsonArray("tickets")?.map { t -> t.asJsonObject }.orEmpty() }
            .filter { it.getAsJsonObject("transferRecipient")?.str("transferActionId") in ids }
        if (tickets.isEmpty()) return 404 to error("No such pending transfer")
        tickets.forEach { it.addProperty("status", "active"); it.remove("transferRecipient") }
        200 to null
    }

    /**
     * Share: e-mails the order's active tickets to the recipient (nothing changes in the order); a
     * recipient with an account here also finds them among its orders, marked shared.
     */
    private fun share(account: Account, orderId: String, json: JsonObject): Pair<Int, Any> = synchronized(account) {
        val order = account.orders.filter { it.str("orderId") == orderId }
        val ids = json.getAsJsonArray("ticketIds")?.map { it.asString }.orEmpty()
        val tickets = activeTickets(account, ids, order)
        val ok = tickets != null && !json.str("email").isNullOrBlank()
        val recipient = accounts[json.str("email")?.lowercase()]
        if (ok && recipient != null) order.first().deepCopy().apply {
            add("tickets", JsonArray().apply { tickets!!.forEach { add(it.deepCopy()) } })
            addProperty("shared", true)
            synchronized(recipient) { recipient.orders += this }
        }
        (if (ok) 200 else 400) to mapOf("success" to ok)
    }

    /** Retract: the listing's tickets are taken off resale and become active again. */
    private fun retract(account: Account, orderId: String, listingId: String): Pair<Int, Any?> = synchronized(account) {
        val tickets = account.orders.filter { it.str("orderId") == orderId }
            .flatMap { it.getAsJsonArray("tickets")?.map { t -> t.asJsonObject }.orEmpty() }
            .filter { it.getAsJsonObject("listing")?.str("listingId") == listingId }
        if (tickets.isEmpty()) return 404 to error("No such listing")
        tickets.forEach { it.addProperty("status", "active"); it.remove("listing") }
        200 to null
    }

    /** The charities a refund can be donated to, by id (the donations page lists them). */
    private val charities = mapOf("c1" to "City Food Bank", "c2" to "Music for Schools")

    /**
     * Refund: the order's tickets are cancelled and its value (totalPrice) goes back to the user, or to the
     * chosen charity ("donate"); the order keeps the refund.
     */
    private fun refund(account: Account, orderId: String, json: JsonObject): Pair<Int, Any?> = synchronized(account) {
        val order = account.orders.firstOrNull { it.str("orderId") == orderId } ?: return 404 to error("No such order")
        if (order.has("refund")) return 409 to error("The order was refunded already")
        val donate = json.get("donate")?.asBoolean == true
        if (donate && json.str("charityId") !in charities) return 400 to error("No such charity")
        order.add("refund", JsonObject().apply {
            addProperty("amount", order.get("totalPrice")?.asDouble ?: 0.0)
            addProperty("currencyCode", order.str("currencyCode"))
            if (donate) addProperty("charityId", json.str("charityId"))
        })
        order.getAsJsonArray("tickets")?.forEach { it.asJsonObject.addProperty("status", "cancelled") }
        200 to null
    }

    /**
     * The seller's fees for selling the tickets at a price: a connection fee of 10 % of the sale,
     * in the US with 8 % sales tax on that fee; the seller receives the rest.
     */
    private fun fees(query: Map<String, String>): Pair<Int, Any> {
        val count = query["ticketIds"]?.split(',')?.count { it.isNotBlank() } ?: 0
        val price = query["price"]?.toDoubleOrNull() ?: return 400 to error("A price is needed")
        val purchase = price * count
        val fee = purchase * 0.10
        val tax = if (query["regionId"] == "1") fee * 0.08 else 0.0
        return 200 to mapOf("purchasePrice" to purchase, "connectionFee" to fee, "salesTaxOnFee" to tax,
            "admissionTax" to 0.0, "totalPrice" to purchase - fee - tax)
    }

    /**
     * A linked account's money: the balance, the bank accounts (listed, added, removed; numbers kept
     * masked) and payouts, which take the amount off the balance. [rest] is regionId, memberId, what.
     */
    private fun bank(account: Account, method: String, rest: List<String>, json: JsonObject): Pair<Int, Any?> = synchronized(account) {
        if (rest.getOrNull(0) != account.regionId.toString() || rest.getOrNull(1) != account.memberId.toString()) {
            return 404 to error("No such linked account")
        }
        val done = mapOf("success" to true)
        when {
            rest.getOrNull(2) == "balance" -> 200 to mapOf("balance" to account.salesBalance, "currencyCode" to "USD")
            rest.getOrNull(2) == "bank-accounts" && method == "GET" -> 200 to mapOf("bankAccounts" to account.bankAccounts)
            rest.getOrNull(2) == "bank-accounts" && method == "POST" -> {
                val number = json.str("accountNumber").orEmpty()
                if (json.str("routingNumber")?.length != 9 || number.length !in 4..17) {
                    return 400 to mapOf("success" to false, "message" to "Check the routing and account numbers")
                }
                account.bankAccounts += JsonObject().apply {
                    addProperty("id", UUID.randomUUID().toString())
                    addProperty("accountType", json.str("accountType"))
                    addProperty("accountNumber", "****" + number.takeLast(4))
                    addProperty("routingNumber", json.str("routingNumber"))
                }
                200 to done
            }
            rest.getOrNull(2) == "bank-accounts" && method == "DELETE" ->
                if (account.bankAccounts.removeIf { it.str("id") == rest.getOrNull(3) }) 200 to done else 404 to error("No such bank account")
            rest.getOrNull(2) == "transfers" && method == "POST" -> {
                val amount = json.get("amount")?.asDouble ?: 0.0
                val known = account.bankAccounts.any { it.str("id") == json.str("bankAccountId") }
                if (!known || amount <= 0 || amount > account.salesBalance) {
                    return 400 to mapOf("success" to false, "message" to "This transfer can't be made")
                }
                account.salesBalance -= amount
                200 to done
            }
            else -> 404 to error("No such path")
        }
    }

    private val cards = ConcurrentHashMap<String, List<Map<String, Any?>>>()

    /** A new payout card: a number of 15 or 16 digits; its brand comes from the first digit. */
    private fun addCard(account: Account, json: JsonObject): Pair<Int, Any> {
        val number = json.str("cardNumber")?.takeIf { it.matches(Regex("\\d{15,16}")) } ?: return 400 to error("The card number is not valid")
        val brand = mapOf('3' to "amex", '4' to "visa", '5' to "mastercard", '6' to "discover")[number.first()] ?: "other"
        val card = mapOf("id" to UUID.randomUUID().toString(), "type" to brand, "lastDigits" to number.takeLast(4),
            "expirationMonth" to json.get("expirationMonth")?.asInt, "expirationYear" to json.get("expirationYear")?.asInt)
        cards.merge(account.userId, listOf(card)) { old, new -> old + new }
        return 200 to mapOf("card" to card)
    }

    /** Lists the order's active tickets for resale at a price no higher than their maxPrice: they become "listed". */
    private fun list(account: Account, orderId: String, json: JsonObject): Pair<Int, Any> = synchronized(account) {
        val ids = json.getAsJsonArray("ticketIds")?.map { it.asString }.orEmpty()
        val tickets = activeTickets(account, ids, account.orders.filter { it.str("orderId") == orderId })
            ?: return 400 to error("These tickets can't be listed")
        val price = json.get("price")?.asDouble ?: return 400 to error("A price is needed")
        if (tickets.any { t -> t.str("maxPrice")?.toDoubleOrNull()?.let { price > it } == true }) return 400 to error("The price is above the allowed maximum")
        val listing = JsonObject().apply {
            addProperty("listingId", UUID.randomUUID().toString())
            add("ticketIds", json.getAsJsonArray("ticketIds"))
            addProperty("price", price.toString())
            listOf("splitFormat", "expirationFormat", "notes").forEach { key -> json.str(key)?.let { addProperty(key, it) } }
            addProperty("created", java.time.Instant.now().toString().substringBefore('.'))
        }
        tickets.forEach { it.addProperty("status", "listed"); it.add("listing", listing) }
        200 to listing
    }

    /** Converts the order's tickets to digital ones ([start]), or tells whether they are all converted. */
    private fun convert(account: Account, orderId: String, json: JsonObject, start: Boolean): Pair<Int, Any> = synchronized(account) {
        val ids = json.getAsJsonArray("ticketIds")?.map { it.asString }.orEmpty()
        val tickets = account.orders.filter { it.str("orderId") == orderId }
            .flatMap { it.getAsJsonArray("tickets")?.map { t -> t.asJsonObject }.orEmpty() }.filter { it.str("ticketId") in ids }
        if (tickets.size != ids.size || ids.isEmpty()) return 404 to error("No such tickets")
        if (start) tickets.forEach { it.addProperty("conversionRequired", false) }
        200 to mapOf("converted" to tickets.none { it.str("conversionRequired").toBoolean() })
    }

    /** A country's legal, help, about and patents pages (addresses on this server). */
    private fun legalData(code: String) = listOf("terms", "privacy", "help", "about", "patents").associate { page ->
        "${page}Url" to "http://127.0.0.1:8093/web/v1/${code.lowercase()}/$page"
    }

    /**
     * The web pages this server hands out (the countries' legal pages, the help, delete-account and 1099
     * pages), each a plain page named by its address; the donations page lists the charities, and picking
     * one hands it to the SDK's page bridge (Android.setSelectedCharity).
     */
    private fun page(ex: HttpExchange, path: String) {
        val body = if (path == "/web/v1/donations") {
            "<h1>Donate your refund</h1>" + charities.entries.joinToString("") { (id, name) ->
                val charity = gson.toJson(gson.toJson(mapOf("id" to id, "name" to name)))
                "<p><label><input type=\"radio\" name=\"charity\" onclick='Android.setSelectedCharity($charity)'>$name</label></p>"
            }
        } else "<h1>${path.removePrefix("/web/").replace('/', ' ')}</h1>"
        val bytes = "<!DOCTYPE html><html><body>$body</body></html>".toByteArray()
        ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun query(ex: HttpExchange): Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&')
        .mapNotNull { p -> p.split('=', limit = 2).takeIf { it.size == 2 }?.let { java.net.URLDecoder.decode(it[0], "UTF-8") to java.net.URLDecoder.decode(it[1], "UTF-8") } }
        .toMap()

    private fun error(message: String) = mapOf("message" to message)

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
}

/** Runs the stand-in with an account that holds orders and one with a mobile ID, until the process ends. */
fun main() {
    val server = AxsStandInServer()
    val fan = server.addAccount("fan@example.org", "password", "Ann", "Fan")
    server.addOrder(fan, JsonParser.parseString(
        """{"orderId":"1001","currencyCode":"USD","system":"Flash","totalPrice":90.0,
           "event":{"eventId":"e1","title":"Summer Concert","startDate":"2030-07-01T19:30:00","timeZone":"America/New_York",
                    "venue":{"venueId":"v1","title":"City Arena"}},
           "tickets":[{"ticketId":"t1","section":"A","row":"1","seat":"1","status":"Active"},
                      {"ticketId":"t2","section":"A","row":"1","seat":"2","status":"Active"}]}""",
    ).asJsonObject)
    // An outbox order: the server issued the barcode of one ticket so far.
    server.addOrder(fan, JsonParser.parseString(
        """{"orderId":"1002","currencyCode":"USD","system":"Flash",
           "event":{"eventId":"e2","title":"Autumn Festival","startDate":"2030-10-01T18:00:00","timeZone":"America/New_York",
                    "venue":{"venueId":"v1","title":"City Arena"}},
           "tickets":[{"ticketId":"t3","section":"B","row":"4","seat":"7","status":"Active","renderedBarcode":"1002-t3-7731"},
                      {"ticketId":"t4","section":"B","row":"4","seat":"8","status":"Active"}]}""",
    ).asJsonObject)
    fan.salesBalance = 25.0
    // An account entered with its mobile ID, with a copy of the first order: its tickets show in the Mobile ID view.
    val mobile = server.addAccount("mobile@example.org", "password", "Max", "Mobile").apply { hasMobileId = true }
    server.addOrder(mobile, fan.orders.first().deepCopy().apply { addProperty("orderId", "1003") })
    println("AXS stand-in server on http://127.0.0.1:8093/")
    Thread.currentThread().join()
}
