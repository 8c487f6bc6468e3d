/*
 * Stand-in for the app's own backend (the product maker's server, which can't be had): a plain local
 * server that lets the project's code run. Three listeners on 127.0.0.1, the addresses the data layer's
 * settings name (values/strings_data.xml): REST v3 at :8301/v3/ (RestApi), GraphQL at :8302/graphql
 * (GraphQlApi) and the remote config at :8303/getRemoteConfig. State lives in memory, seeded from
 * standin/backend/seed.json on each start(). Not the real service: no payment is ever taken.
 */
package standin.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

object StandInBackend {
    const val REST_PORT = 8301
    const val GRAPHQL_PORT = 8302
    const val CONFIG_PORT = 8303

    private var servers: List<HttpServer> = emptyList()

    /** Held while a call is handled; a test that reads or changes the state while the app calls takes it too. */
    internal val lock = Any()

    internal lateinit var state: State
        private set

    /** Starts the three listeners (once) and resets the state to the seed. */
    @JvmStatic
    @Synchronized
    fun start() {
        state = State(JsonParser.parseReader(
            StandInBackend::class.java.getResourceAsStream("seed.json")!!.reader()).asJsonObject)
        if (servers.isEmpty()) {
            servers = listOf(
                listen(REST_PORT) { RestApi.handle(it) },
                listen(GRAPHQL_PORT) { GraphQlApi.handle(it) },
                listen(CONFIG_PORT) { remoteConfig(it) }
            )
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        servers.forEach { it.stop(0) }
        servers = emptyList()
    }

    private fun listen(port: Int, handler: (Call) -> Reply): HttpServer {
        var attempt = 0
        while (true) {
            try {
                return HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                    createContext("/") { ex -> Call(ex).let { call -> call.send(runCatching { synchronized(lock) { handler(call) } }.getOrElse { failure(it) }) } }
                    start()
                }
            } catch (e: BindException) {
                // a listener stopped a moment ago may still hold the port
                if (++attempt > 20) throw e
                Thread.sleep(100)
            }
        }
    }

    private fun failure(e: Throwable): Reply = when (e) {
        is Fault -> Reply(e.code, JsonObject().apply { addProperty("message", e.message) })
        else -> Reply(500, JsonObject().apply { addProperty("message", e.toString()) })
    }

    /** GET /getRemoteConfig?appId&version&platform: the sections of the app's config, keys with their values. */
    private fun remoteConfig(call: Call): Reply {
        val config = state.seed.getAsJsonObject("remoteConfig")
        if (call.path != "/getRemoteConfig" || call.query["appId"] != config["appId"].asString) throw Fault(404, "no config")
        return Reply(200, JsonObject().apply {
            addProperty("version", call.query["version"]?.toIntOrNull() ?: config["version"].asInt)
            add("values", config["values"])
        })
    }
}

/** Runs the stand-in until the process is ended (manual use). */
fun main() {
    StandInBackend.start()
    println("stand-in backend on 127.0.0.1:${StandInBackend.REST_PORT}/v3/, :${StandInBackend.GRAPHQL_PORT}/graphql, :${StandInBackend.CONFIG_PORT}/")
    Thread.currentThread().join()
}

internal class Fault(val code: Int, message: String, val error: String? = null) : Exception(message)

internal class Reply(val code: Int, val body: JsonElement?, val raw: ByteArray? = null, val type: String = "application/json")

/** One request: method, path, query, headers and JSON body. */
internal class Call(private val ex: HttpExchange) {
    val method: String = ex.requestMethod
    val path: String = ex.requestURI.path
    val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .associate { p -> p.substringBefore('=').decode() to p.substringAfter('=', "").decode() }
    val bytes: ByteArray by lazy { ex.requestBody.readBytes() }
    val body: JsonElement by lazy {
        val text = String(bytes)
        if (text.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(text)
    }
    val contentType: String? get() = ex.requestHeaders.getFirst("Content-Type")
    val deviceId: String? get() = ex.requestHeaders.getFirst("X-LS-DeviceId")
    val bearer: String? get() = ex.requestHeaders.getFirst("Authorization")
        ?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)

    fun send(reply: Reply) {
        val bytes = reply.raw ?: (reply.body?.let { GsonBuilder().serializeNulls().create().toJson(it) } ?: "").toByteArray()
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")
}

/** The backend's data: the seed's collections, with what callers add (devices, tokens, baskets, orders). */
internal class State(val seed: JsonObject) {
    /** access token -> user id ("" for an app token without a user) */
    private val tokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()
    val devices = mutableMapOf<String, JsonObject>()
    val baskets = mutableMapOf<String, JsonObject>()
    val orders = mutableListOf<JsonObject>()
    val paymentSources = mutableMapOf<String, MutableList<JsonObject>>()
    val paymentIntents = mutableListOf<JsonObject>()
    val analytics = JsonArray()
    /** uploaded files: id -> (content type, bytes) */
    val files = mutableMapOf<String, Pair<String, ByteArray>>()
    private var nextId = 1000

    fun newId() = (nextId++).toString()

    fun list(name: String): JsonArray = seed.getAsJsonArray(name) ?: JsonArray().also { seed.add(name, it) }

    fun find(name: String, id: String?): JsonObject? =
        list(name).map { it.asJsonObject }.firstOrNull { it["id"]?.takeIf { v -> !v.isJsonNull }?.asString == id }

    fun users(): List<JsonObject> = list("users").map { it.asJsonObject }

    /** Issues an access and a refresh token for the user ("" = the app itself). */
    fun issueToken(userId: String): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = userId
        refreshTokens[refresh] = userId
        return JsonObject().apply {
            addProperty("access_token", access)
            addProperty("expires_in", 3600)
            addProperty("token_type", "bearer")
            addProperty("scope", "")
            addProperty("refresh_token", refresh)
            addProperty("refresh_expiry", java.time.Instant.now().plus(30, java.time.temporal.ChronoUnit.DAYS).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString())
        }
    }

    fun refresh(refreshToken: String): JsonObject? = refreshTokens.remove(refreshToken)?.let { issueToken(it) }

    fun revoke(token: String?) { tokens.remove(token) }

    /** The signed-in user the call carries a token for: a 401 without a valid token, a 403 with the app's own. */
    fun user(call: Call): JsonObject {
        val id = tokens[call.bearer] ?: throw Fault(401, "Unauthorized")
        if (id.isEmpty()) throw Fault(403, "sign-in required")
        return users().firstOrNull { it["id"].asString == id } ?: throw Fault(401, "Unauthorized")
    }
}
