/*
 * Stand-in for the indoor positioning SDK's server (the positioning company's service, which can't be had): a
 * plain local server at 127.0.0.1:8095/pelvevik/, the SDK's Api.baseUrl setting. Each request must carry a
 * known app key (X-App-Key, and ?appKey= on GET), that app's token (X-Token) and the HMAC-SHA256 of its body
 * made with the app's secret (X-Signature, base64). GET beacons, geozones, settings and surfaces give the app's
 * configuration; POST positions, observations, steps, logs, aliases, batterylevels and lastseen ({"records":[...]})
 * and monitoring are kept per app and device. State lives in memory, reset to the seed below by each start()
 * (the seed's app is the one values/pelvevik.xml names). Every answer carries a Date header, the SDK's clock source.
 * Run: java -cp target/classes:<gson>:<kotlin-stdlib> standin.positioning.PositioningServer
 */
package standin.positioning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object PositioningServer {
    const val PORT = 8095
    private val UPLOADS = setOf("positions", "observations", "steps", "logs", "aliases", "batterylevels", "lastseen", "monitoring")
    private var server: HttpServer? = null
    private lateinit var apps: JsonObject

    /** Starts listening (port 0: any free port) with the state reset to the seed; returns the port. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = PORT): Int {
        stop()
        apps = JsonParser.parseString(SEED).asJsonObject
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/pelvevik/") { ex ->
            try { runCatching { handle(ex) }.onFailure { send(ex, 500, message(it.toString())) } } finally { ex.close() }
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

    /** What the app's devices uploaded under one path (records, or monitoring reports), each device's oldest first. */
    @JvmStatic
    @Synchronized
    fun uploads(appKey: String, path: String): List<String> =
        apps.getAsJsonObject(appKey)?.getAsJsonObject("uploads")?.entrySet().orEmpty()
            .flatMap { it.value.asJsonObject.getAsJsonArray(path) ?: JsonArray() }
            .map { if (it.isJsonPrimitive) it.asString else it.toString() }

    @JvmStatic
    fun main(args: Array<String>) {
        println("positioning stand-in on http://127.0.0.1:" + start(args.firstOrNull()?.toInt() ?: PORT) + "/pelvevik/")
    }

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes()
        val appKey = ex.requestHeaders.getFirst("X-App-Key").orEmpty()
        val app = apps.getAsJsonObject(appKey)
        val path = ex.requestURI.path.removePrefix("/pelvevik/")
        val signature = app?.let { Base64.getEncoder().encode(hmac(it["secret"].asString, body)) }
        val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        if (app == null || ex.requestHeaders.getFirst("X-Token") != app["token"].asString ||
            !MessageDigest.isEqual(signature, ex.requestHeaders.getFirst("X-Signature").orEmpty().toByteArray())) {
            return send(ex, 401, message("unknown app, token or signature"))
        }
        synchronized(this) {
            when {
                ex.requestMethod == "GET" && query["appKey"] != appKey -> send(ex, 400, message("appKey query differs"))
                ex.requestMethod == "GET" && path in setOf("beacons", "geozones", "settings", "surfaces") -> send(ex, 200, app.get(path).toString())
                ex.requestMethod == "POST" && path in UPLOADS -> {
                    val json = JsonParser.parseString(body.decodeToString()).asJsonObject
                    val device = json["deviceId"]?.asString ?: return send(ex, 400, message("deviceId missing"))
                    val uploads = app.getAsJsonObject("uploads").let { it.getAsJsonObject(device) ?: JsonObject().also { d -> it.add(device, d) } }
                    val kept = uploads.getAsJsonArray(path) ?: JsonArray().also { uploads.add(path, it) }
                    if (path == "monitoring") kept.add(json.deepCopy().apply { remove("appKey"); remove("deviceId") })
                    else kept.addAll(json.getAsJsonArray("records") ?: return send(ex, 400, message("records missing")))
                    send(ex, 200, JsonObject().apply { addProperty("accepted", kept.size()) }.toString())
                }
                else -> send(ex, 404, message("no such resource: $path"))
            }
        }
    }

    private fun hmac(secret: String, body: ByteArray): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }.doFinal(body)

    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }.toString()

    private fun send(ex: HttpExchange, code: Int, json: String) {
        val bytes = json.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private val SEED = """{"placeholder-app-key": {"token": "placeholder-token", "secret": "placeholder-secret",
      "beacons": [{"rfid": "b1", "surfaceId": "s1", "beaconType": "IBEACON", "encryptedString": null, "preEncryptedValueLength": 0}],
      "geozones": [{"id": "venue", "lat": 51.5560, "lng": -0.2796, "radius1": 300, "radius2": 600}],
      "settings": {"startingTx": -59.0, "sendRawData": false, "beaconUuids": ["f7826da6-4fa2-4e98-8024-bc5b71e0893e"]},
      "surfaces": [{"surfaceId": "s1", "name": "Ground floor", "originLat": 51.5555, "originLng": -0.2800, "floor": 0,
        "geoConversion": true, "xCorrectionScale": 1.0, "yCorrectionScale": 1.0, "type": "FLOOR", "versions": 1, "zoom": 18,
        "maxX": 120.0, "minY": -80.0, "xScalingFactor": 1.0, "yScalingFactor": 1.0}],
      "uploads": {}}}"""
}
