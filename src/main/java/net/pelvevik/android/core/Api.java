/*
 * Talks to the positioning server over HttpURLConnection. Each fetch method sends a GET through
 * request and parses the JSON array or object into module types, tagging each one with the app
 * key; every failure along the way becomes null. send and sendMonitoringInfo POST a JSON object,
 * to which request adds appKey and deviceId before signing the exact bytes with an HMAC of the
 * secret. Each response, successful or not, passes its Date header and the measured round trip to
 * the shared TimeHandler.
 */
package net.pelvevik.android.core;

import android.os.SystemClock;
import android.util.Base64;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.BeaconType;
import net.pelvevik.android.core.modules.GeoZone;
import net.pelvevik.android.core.modules.MonitoringInfo;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Surface;

/**
 * Client of the positioning server: fetches the configuration of the app key and uploads what the
 * SDK gathered. Requests carry the app key and token, and a signature of the body made with the
 * secret; each response's Date header corrects the SDK clock. A fetch returns null on any failure.
 */
public final class Api {
    /** Server address: a setting, pointed at this machine */
    static String baseUrl = "http://127.0.0.1:8095/pelvevik/";

    /**
     * Used for both the connect and the read timeout, so a single request can wait up to 15 s at
     * each stage.
     */
    private static final int TIMEOUT_MS = 15000;

    private final String appKey;
    private final String token;
    private final String secret;
    private final String deviceId;
    private final TimeHandler timeHandler;

    /**
     * Package-private; Core builds the only instance and shares its TimeHandler.
     */
    Api(String appKey, String token, String secret, String deviceId, TimeHandler timeHandler) {
        this.appKey = appKey;
        this.token = token;
        this.secret = secret;
        this.deviceId = deviceId;
        this.timeHandler = timeHandler;
    }

    @Nullable
    public List<Beacon> getBeacons() {
        // A null array covers network, HTTP and parse failures alike, and the caller receives null
        // rather than an empty list.
        JSONArray array = fetchArray("beacons");
        if (array == null) return null;
        List<Beacon> beacons = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // A missing beaconType gives null here. beaconType turns any name that is not a
            // BeaconType constant into null as well.
            String type = o.optString("beaconType", null);
            beacons.add(new Beacon(o.optString("rfid"), o.optString("surfaceId", null),
                    o.optString("encryptedString", null), o.optInt("preEncryptedValueLength"), appKey,
                    beaconType(type)));
        }
        return beacons;
    }

    @Nullable
    public List<GeoZone> fetchGeoZones() {
        JSONArray array = fetchArray("geozones");
        if (array == null) return null;
        List<GeoZone> zones = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            zones.add(new GeoZone(o.optString("id"), appKey, o.optDouble("lat"), o.optDouble("lng"),
                    o.optInt("radius1"), o.optInt("radius2")));
        }
        return zones;
    }

    @Nullable
    public Settings fetchSettings() {
        String body = request("GET", "settings", null);
        if (body == null) return null;
        try {
            JSONObject o = new JSONObject(body);
            List<String> uuids = new ArrayList<>();
            JSONArray array = o.optJSONArray("beaconUuids");
            // A missing beaconUuids key yields an empty list. A non-string element makes getString
            // throw, and then the whole settings result is null.
            for (int i = 0; array != null && i < array.length(); i++) {
                uuids.add(array.getString(i));
            }
            // sendRawData has three states: null when absent or JSON null, otherwise its boolean
            // value.
            return new Settings(appKey, optDouble(o, "startingTx"),
                    o.isNull("sendRawData") ? null : o.optBoolean("sendRawData"), uuids);
        } catch (JSONException e) {
            return null;
        }
    }

    @Nullable
    public List<Surface> fetchSurfaces() {
        JSONArray array = fetchArray("surfaces");
        if (array == null) return null;
        List<Surface> surfaces = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // Nullable numeric fields go through optInt and optDouble, so absent values stay null.
            // Fields read straight with optDouble, such as originLat, become NaN when absent.
            surfaces.add(new Surface(o.optString("surfaceId"), o.optString("name", null), o.optDouble("originLat"),
                    o.optDouble("originLng"), appKey, optInt(o, "floor"), o.optBoolean("geoConversion"),
                    optDouble(o, "xCorrectionScale"), optDouble(o, "yCorrectionScale"), o.optString("type", null),
                    optInt(o, "versions"), optInt(o, "zoom"), optDouble(o, "maxX"), optDouble(o, "minY"),
                    optDouble(o, "xScalingFactor"), optDouble(o, "yScalingFactor")));
        }
        return surfaces;
    }

    /**
     * Uploads records as the lines their toString makes
     * @return true when the server took them
     */
    public boolean send(String path, List<?> records) {
        JSONArray lines = new JSONArray();
        for (Object record : records) {
            lines.put(String.valueOf(record));
        }
        try {
            // Any response body counts as success, even an empty one from a 2xx status. A null
            // from request means transport failure or a non-2xx status.
            return request("POST", path, new JSONObject().put("records", lines)) != null;
        } catch (JSONException e) {
            return false;
        }
    }

    public boolean sendMonitoringInfo(MonitoringInfo info) {
        try {
            // put throws JSONException for NaN or infinite doubles, and that case returns false.
            JSONObject body = new JSONObject()
                    .put("latestLat", info.getLatestLat())
                    .put("latestLng", info.getLatestLng())
                    .put("latestGeoTimestamp", info.getLatestGeoTimestamp())
                    .put("latestBt", info.getLatestBt());
            return request("POST", "monitoring", body) != null;
        } catch (JSONException e) {
            return false;
        }
    }

    @Nullable
    private JSONArray fetchArray(String path) {
        String body = request("GET", path, null);
        if (body == null) return null;
        try {
            return new JSONArray(body);
        } catch (JSONException e) {
            return null;
        }
    }

    @Nullable
    private String request(String method, String path, @Nullable JSONObject json) {
        HttpURLConnection connection = null;
        try {
            // Adds appKey and deviceId to the caller's object itself, then encodes it as UTF-8. A
            // GET has no JSON, so a zero-length body is signed.
            byte[] body = json == null ? new byte[0]
                    : json.put("appKey", appKey).put("deviceId", deviceId).toString().getBytes(StandardCharsets.UTF_8);
            // Only a GET carries the app key in the query string, URL-encoded. A POST carries it
            // in the body instead.
            String query = "GET".equals(method) ? "?appKey=" + java.net.URLEncoder.encode(appKey, "UTF-8") : "";
            connection = (HttpURLConnection) new URL(baseUrl + path + query).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method);
            connection.setRequestProperty("X-App-Key", appKey);
            connection.setRequestProperty("X-Token", token);
            // Headers have to be set before getOutputStream or getResponseCode opens the
            // connection. The signature covers the same bytes that are written below.
            connection.setRequestProperty("X-Signature", sign(body));
            // elapsedRealtime is monotonic, so the measured round trip is not affected by
            // wall-clock changes. It covers the upload and the wait for the status line.
            long sent = SystemClock.elapsedRealtime();
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            // The header may be absent, in which case null is passed. This runs before the status
            // check, so error responses still adjust the clock.
            timeHandler.processAPITime(connection.getHeaderField("Date"), SystemClock.elapsedRealtime() - sent);
            // For example, a 204 continues and returns its body, possibly "". A 404 or 500 returns
            // null without the body being read.
            if (code < 200 || code >= 300) {
                return null;
            }
            return read(connection.getInputStream());
        } catch (IOException | JSONException | GeneralSecurityException e) {
            return null;
        } finally {
            // Runs on every path, including early returns and exceptions.
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * HMAC-SHA256 keyed with the UTF-8 bytes of the secret, Base64-encoded with NO_WRAP so the
     * header value has no line breaks. A new Mac is created on each call, so no Mac state carries
     * over between requests.
     */
    private String sign(byte[] body) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.encodeToString(mac.doFinal(body), Base64.NO_WRAP);
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads until read stops returning a positive count, which at end of stream is -1.
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decodes only after all bytes are collected, so a multibyte UTF-8 character split
            // across two buffers still decodes correctly.
            return out.toString("UTF-8");
        }
    }

    @Nullable
    private static Double optDouble(JSONObject o, String name) {
        // isNull is true both for a missing key and for JSON null. A present value that is not
        // numeric comes back as NaN.
        return o.isNull(name) ? null : o.optDouble(name);
    }

    @Nullable
    private static BeaconType beaconType(@Nullable String type) {
        if (type == null) return null;
        try {
            // valueOf matches the exact constant name, case included, so "ibeacon" and "IBEACON"
            // are treated differently.
            return BeaconType.valueOf(type);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Nullable
    private static Integer optInt(JSONObject o, String name) {
        // As with optDouble: null when missing or JSON null, and 0 when the value cannot be read
        // as a number.
        return o.isNull(name) ? null : o.optInt(name);
    }
}
